/*
 * Loads personal data and updates the user's position or head image address.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

public interface PersonalCorePresenter {
    void personalCoreData();

    void alterUserPosition(String position);

    void alterUserHead(String headUrl);
}
