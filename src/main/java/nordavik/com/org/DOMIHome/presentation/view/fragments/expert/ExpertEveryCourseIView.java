/*
 * Callbacks through which the presenter reports a page of courses with the total page count, a
 * failure message, or a network error.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.expert;

import nordavik.com.org.DOMIHome.presentation.model.expert.CourseEveyDto;

import java.util.List;

public interface ExpertEveryCourseIView {

    void responseStudyEverySuccess(List<CourseEveyDto> dataBean, int totlePage);

    void responseStudyEveryFailed(String errorMsg);

    void responseStudyEveryError();

}
