/*
 * Callbacks from the presenter for the article's favorite status query and the favorite request,
 * each split into success, failure and error.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.web;

public interface WebDetailIView {

    void responseIfCollectionSuccess(int data);
    void responseIfCollectionFailed(String data);
    void responseIfCollectionError();

    void responseCollectionSuccess(String data);
    void responseCollectionFailed(String data);
    void responseCollectionError();
}
