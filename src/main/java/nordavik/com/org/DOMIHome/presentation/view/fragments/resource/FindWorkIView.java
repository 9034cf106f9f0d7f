/*
 * Callbacks that report a find-work submission's outcome: success, failure message, or error.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.resource;

public interface FindWorkIView {
	void responseFindWorkSuccess(String message);

	void responseFindWorkFailed(String message);

	void responseFindWorkError();

}
