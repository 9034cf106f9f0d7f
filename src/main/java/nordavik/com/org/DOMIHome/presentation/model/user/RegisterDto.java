/*
 * Carries only the result code and the message returned by a registration request.
 */
package nordavik.com.org.DOMIHome.presentation.model.user;

/**
 * Description:注册结果
 */
public class RegisterDto {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
