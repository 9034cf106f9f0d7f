/*
 * Holds one page of the user's bank cards. DataBean gives the card list and the total page count,
 * and each card gives its id, number, type and bank name, all as strings. Getters only; unfilled
 * fields read as null, and the page count as 0.
 */
package nordavik.com.org.DOMIHome.presentation.model.user;

import java.util.List;

/**
 * Description:银行卡列表
 */
public class BankCardDto {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BankCardListBean> bankCardList;
        private int totalPageNumber;

        public List<BankCardListBean> getBankCardList() {
            return bankCardList;
        }

        public int getTotalPageNumber() {
            return totalPageNumber;
        }

        public static class BankCardListBean {

            private String cardId;
            /**
             * The number is returned exactly as stored, with no masking or formatting here.
             */
            private String cardNumber;
            private String cardType;
            private String belongsToBank;

            public String getCardId() {
                return cardId;
            }

            public String getCardNumber() {
                return cardNumber;
            }

            public String getCardType() {
                return cardType;
            }

            public String getBelongsToBank() {
                return belongsToBank;
            }
        }
    }
}
