/*
 * Holds three string fields for one wallet detail entry (message, status and time), each exposed
 * through a plain getter and setter pair with no checks or conversion.
 */
package nordavik.com.org.DOMIHome.presentation.model.user;

/**
 * No constructor is declared, so a new instance starts with all three fields null until they are
 * set.
 */
public class WalletDetailDto {

    /**
     * 钱包详细信息：关系钱数的说明
     */
    private String walletDetailMessage;

    /**
     * 关系钱包交易明细
     */
    private String walletDetailStatus;

    /**
     * 钱包详细创建时间
     */
    private String walletDetailTime;


    public String getWalletDetailMessage() {
        return walletDetailMessage;
    }

    public void setWalletDetailMessage(String walletDetailMessage) {
        this.walletDetailMessage = walletDetailMessage;
    }

    public String getWalletDetailTime() {
        return walletDetailTime;
    }

    public void setWalletDetailTime(String walletDetailTime) {
        this.walletDetailTime = walletDetailTime;
    }

    public String getWalletDetailStatus() {
        return walletDetailStatus;
    }

    public void setWalletDetailStatus(String walletDetailStatus) {
        this.walletDetailStatus = walletDetailStatus;
    }
}
