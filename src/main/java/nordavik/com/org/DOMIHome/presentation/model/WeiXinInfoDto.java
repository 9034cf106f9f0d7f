/*
 * Carries payment order values as a list of DataBean, each holding read-only strings from which a
 * payment request is built.
 */
package nordavik.com.org.DOMIHome.presentation.model;

import java.util.List;

/**
 * Description:微信支付预下单信息
 */
public class WeiXinInfoDto {

    /**
     * A null or empty list means no order values arrived, so callers check both before taking an
     * element.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String packageName;
        private String noncestr;
        /**
         * Kept as a string, so the timestamp is passed on exactly as received, with no numeric
         * conversion.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
