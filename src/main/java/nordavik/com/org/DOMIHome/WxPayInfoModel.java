/*
 * Holds the WeChat Pay order fields returned by the server so they can be copied into a PayReq;
 * each field is a plain string with a getter and setter and no checks, so any field left unset
 * stays null.
 */
package nordavik.com.org.DOMIHome;

/**
 * 微信支付订单信息，由服务器返回的 orderinfo 填入，用于组成 PayReq
 */
public class WxPayInfoModel {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String timestamp;
    private String noncestr;
    /**
     * Named packageValue because package is a reserved word in Java; getPackage and setPackage
     * still expose it under the name package.
     */
    private String packageValue;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPackage() {
        return packageValue;
    }

    public void setPackage(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
