/*
 * Reads the shared reply fields; with no setters they stay 0 and null unless set reflectively.
 */
package nordavik.com.org.DOMIHome.presentation.model;

/**
 * Description:返回结果的公共部分：状态码和提示信息
 */
public class BaseDto {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
