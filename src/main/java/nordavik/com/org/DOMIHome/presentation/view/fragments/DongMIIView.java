package nordavik.com.org.DOMIHome.presentation.view.fragments;

import nordavik.com.org.DOMIHome.presentation.model.UpdateApkDto;
import nordavik.com.org.DOMIHome.presentation.model.video.DMHomeDto;

/**
 * 懂米前台页面view
 */
public interface DongMIIView {
	// 响应video删选成功
	void responseDMHotCourseSuccess(DMHomeDto.DataBean bean);
	// 响应video删选失败
	void responseDMHotCourseFailed(String msg);
	// 响应video删选出错
	void responseDMHotCourseError();


	// 响应ifUpdate检查是否需要升级apk成功
	void responseIfUpdateSuccess(UpdateApkDto.DataBean dataBean);
	// 响应ifUpdate检查是否需要升级apk失败
	void responseIfUpdateFailed();
	// 响应ifUpdate检查是否需要升级apk出错
	void responseIfUpdateError();
}
