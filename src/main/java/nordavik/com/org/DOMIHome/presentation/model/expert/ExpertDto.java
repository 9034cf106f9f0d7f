/*
 * Unwraps one page of experts: data holds expertList and totalPageNumber, with every expert value
 * a read-only string.
 */
package nordavik.com.org.DOMIHome.presentation.model.expert;

import java.util.List;

/**
 * Description:按类型的专家列表
 */
public class ExpertDto {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ExpertListBean> expertList;
        /**
         * Reads as 0 when the reply omits it, the same as a reply with no pages.
         */
        private int totalPageNumber;

        public List<ExpertListBean> getExpertList() {
            return expertList;
        }

        public int getTotalPageNumber() {
            return totalPageNumber;
        }

        /**
         * Has the same six fields as ConsultAllExpert but no setters, so entries are read as
         * received, while ConsultAllExpert can also be filled in code.
         */
        public static class ExpertListBean {

            private String expertId;
            private String expertName;
            private String expertAvatar;
            private String company;
            private String replyNumber;
            private String askPrice;

            public String getExpertId() {
                return expertId;
            }

            public String getExpertName() {
                return expertName;
            }

            public String getExpertAvatar() {
                return expertAvatar;
            }

            public String getCompany() {
                return company;
            }

            public String getReplyNumber() {
                return replyNumber;
            }

            public String getAskPrice() {
                return askPrice;
            }
        }
    }
}
