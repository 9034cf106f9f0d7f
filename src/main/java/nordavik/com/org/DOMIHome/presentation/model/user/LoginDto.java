/*
 * Carries a login response: a numeric code and a message at the top, and a DataBean with the
 * member's id, device id, nickname, phone, avatar, level and points. All member fields are strings
 * with getters only. A missing data block leaves getData() null, so callers that read member
 * fields must check it first.
 */
package nordavik.com.org.DOMIHome.presentation.model.user;

/**
 * Description:登录结果和会员信息
 */
public class LoginDto {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String memberId;
        private String deviceId;
        private String nickName;
        private String phone;
        private String avatar;
        private String level;
        private String pointsNumber;

        public String getMemberId() {
            return memberId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLevel() {
            return level;
        }

        public String getPointsNumber() {
            return pointsNumber;
        }
    }
}
