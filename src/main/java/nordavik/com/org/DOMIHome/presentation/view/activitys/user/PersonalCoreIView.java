/*
 * Callbacks for three user requests (loading user data, changing the head image and changing the
 * position), each with a success result, a failure carrying a message and an error with no
 * arguments.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import nordavik.com.org.DOMIHome.presentation.model.user.UserDto;

public interface PersonalCoreIView {

    void responseUserDataSuccess(UserDto.DataBean userDto);
    void responseUserDataFailed(String message);
    void responseUserDataError();

    void responseAlterUserHeadSuccess(String result);
    void responseAlterUserHeadFailed(String message);
    void responseAlterUserHeadError();


    void responseAlterUserPositionSuccess(String result);
    void responseAlterUserPositionFailed(String message);
    void responseAlterUserPositionError();
}
