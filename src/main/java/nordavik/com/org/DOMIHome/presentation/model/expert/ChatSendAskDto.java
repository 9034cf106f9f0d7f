/*
 * Keeps data as a bare Object, so its shape is left to whoever reads it; message is a plain
 * string.
 */
package nordavik.com.org.DOMIHome.presentation.model.expert;

/**
 * Description:提问结果
 */
public class ChatSendAskDto {

    private String message;
    private Object data;

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
