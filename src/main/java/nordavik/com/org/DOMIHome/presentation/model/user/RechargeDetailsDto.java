/*
 * Holds one page of the user's recharge records. DataBean gives the record list and the total page
 * count, and each record has a description, an amount and a time, all as strings. Getters only;
 * unfilled fields read as null.
 */
package nordavik.com.org.DOMIHome.presentation.model.user;

import java.util.List;

/**
 * Description:充值明细
 */
public class RechargeDetailsDto {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RechargeListBean> rechargeList;
        private int totalPageNumber;

        public List<RechargeListBean> getRechargeList() {
            return rechargeList;
        }

        public int getTotalPageNumber() {
            return totalPageNumber;
        }

        public static class RechargeListBean {

            private String rechargeIntro;
            /**
             * The amount is text, so parse it before summing.
             */
            private String rechargeMoney;
            private String rechargeTime;

            public String getRechargeIntro() {
                return rechargeIntro;
            }

            public String getRechargeMoney() {
                return rechargeMoney;
            }

            public String getRechargeTime() {
                return rechargeTime;
            }
        }
    }
}
