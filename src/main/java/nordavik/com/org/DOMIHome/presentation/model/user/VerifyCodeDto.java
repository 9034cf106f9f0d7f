/*
 * Carries only the code and the message returned when a verification code is requested.
 */
package nordavik.com.org.DOMIHome.presentation.model.user;

/**
 * Description:获取验证码结果
 */
public class VerifyCodeDto {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
