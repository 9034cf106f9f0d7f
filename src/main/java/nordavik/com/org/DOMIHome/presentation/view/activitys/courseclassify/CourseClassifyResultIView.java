/*
 * Callbacks the presenter uses to report a course page: data on success, a message on failure, or
 * an error.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.courseclassify;

import nordavik.com.org.DOMIHome.presentation.model.video.CourseClassifyDto;

public interface CourseClassifyResultIView {
    void responseCourseSuccess(CourseClassifyDto.DataBean datas);
    void responseCourseFailed(String msg);
    void responseCourseError();
}
