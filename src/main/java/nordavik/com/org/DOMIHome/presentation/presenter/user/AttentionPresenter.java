/*
 * Contract for loading one page of the member's followed experts.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

public interface AttentionPresenter {
    void attentionExpert(int page);
}
