/*
 * Declares a bill request taking member, device, type, paging and sort values, all as strings.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

public interface ApplyBillPresenter {

    void getApplyBill(String memberId, String DeviceId,String type,String page,String perPage,String sortBy);
}
