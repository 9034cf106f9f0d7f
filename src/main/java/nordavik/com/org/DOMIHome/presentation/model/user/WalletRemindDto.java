/*
 * Carries the wallet balance as a single string in data, not as a number.
 */
package nordavik.com.org.DOMIHome.presentation.model.user;

/**
 * Description:钱包余额
 */
public class WalletRemindDto {

    private String data;

    public String getData() {
        return data;
    }
}
