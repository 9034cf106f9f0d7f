/*
 * Declares requests for a status's paged article list and its banners.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.infor;

public interface InforChildPresenter {
    void inforList(String status,int page);

    void inforBanner(String status);

}
