/*
 * Holds one page of the user's withdrawal records. DataBean gives the record list and the total
 * page count, and each record has a description, a status and a time, all as strings. Getters
 * only; unfilled fields read as null.
 */
package nordavik.com.org.DOMIHome.presentation.model.user;

import java.util.List;

/**
 * Description:提现明细
 */
public class WithDrawDetailsDto {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<WithdrawListBean> withdrawList;
        private int totalPageNumber;

        public List<WithdrawListBean> getWithdrawList() {
            return withdrawList;
        }

        public int getTotalPageNumber() {
            return totalPageNumber;
        }

        public static class WithdrawListBean {

            private String withdrawIntro;
            /**
             * Status is raw text, and mapping it to a state belongs to the caller.
             */
            private String withdrawStatus;
            private String withdrawTime;

            public String getWithdrawIntro() {
                return withdrawIntro;
            }

            public String getWithdrawStatus() {
                return withdrawStatus;
            }

            public String getWithdrawTime() {
                return withdrawTime;
            }
        }
    }
}
