/*
 * Wraps a profile DataBean that declares no fields, so it carries no profile details.
 */
package nordavik.com.org.DOMIHome.presentation.model.user;

/**
 * Description:个人资料
 */
public class UserDto {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
