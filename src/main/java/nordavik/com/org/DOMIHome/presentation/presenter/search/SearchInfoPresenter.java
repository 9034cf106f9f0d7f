package nordavik.com.org.DOMIHome.presentation.presenter.search;

/*
 * 搜索
 */
public interface SearchInfoPresenter {
    /*
        课程列表
     */
    void searchVideoList();

}
