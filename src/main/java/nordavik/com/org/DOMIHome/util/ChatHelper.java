package nordavik.com.org.DOMIHome.util;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;

/**
 * Login to the Hyphenate IM server. A refused call (SDK not set up) is reported through the
 * callback, so the app login never fails because of the chat login.
 */
public class ChatHelper {

    private static ChatHelper instance;

    private ChatHelper() {
    }

    /**
     * Synchronized so two first calls at the same time still create one instance.
     */
    public static synchronized ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    public void login(String username, String password, EMCallBack callBack) {
        try {
            EMClient.getInstance().login(username, password, callBack);
        } catch (RuntimeException e) {
            callBack.onError(EMError.GENERAL_ERROR, e.getMessage());
        }
    }
}
