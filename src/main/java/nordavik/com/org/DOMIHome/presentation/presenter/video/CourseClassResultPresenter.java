/*
 * Contract for loading one page of courses in a classification.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.video;

/** 课程分类结果
 */
public interface CourseClassResultPresenter {

    void courseResult(String classifyId, int page);
}
