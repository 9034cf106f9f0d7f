/*
 * Outcomes of the add-card request, each carrying a message to show the user.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

public interface AddBankCardIView {
    void responseAddBankCardSuccess(String data);
    void responseAddBankCardFailed(String date);
    void responseAddBankCardError(String date);
}
