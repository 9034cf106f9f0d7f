/*
 * Exposes the version and apk strings of an update reply; getData returns null when the reply has
 * no data object, so callers check it first.
 */
package nordavik.com.org.DOMIHome.presentation.model;

/**
 * Description:版本更新信息
 */
public class UpdateApkDto {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String version;
        private String apk;

        public String getVersion() {
            return version;
        }

        public String getApk() {
            return apk;
        }
    }
}
