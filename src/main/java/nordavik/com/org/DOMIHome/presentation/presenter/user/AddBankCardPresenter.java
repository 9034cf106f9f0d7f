package nordavik.com.org.DOMIHome.presentation.presenter.user;

public interface AddBankCardPresenter {

    /**
     * 添加银行卡
     *
     * @param cardNumber
     * @param bankName
     * @param branchBank
     * @param realName
     */
    void addBankCard(String cardNumber, String bankName, String branchBank, String realName);
}
