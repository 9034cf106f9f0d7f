/*
 * Callbacks through which the presenter reports a submission's outcome: success or failure with a
 * message, or error.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.resource;

public interface CorporateraiderIView {

    /**
     * 提交成功
     */
    void responseCorporateraiderSuccess(String str);

    /**
     * 提交失败
     */
    void responseCorporateraiderFailed(String str);

    /**
     * 提交异常
     */
    void responseCorporateraiderError();
}
