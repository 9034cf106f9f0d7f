/*
 * Holds one page of an expert ranking as nested read-only beans. The outer object wraps a
 * DataBean, which carries the expert list and the total page count, and each expert carries its
 * own list of category entries. There are no setters or constructors, so every field keeps its
 * Java default (null for lists and strings, 0 for the page count) unless something fills it
 * reflectively, as a JSON mapper does.
 */
package nordavik.com.org.DOMIHome.presentation.model.expert;

import java.util.List;

/**
 * Description:专家排行
 */
public class ExpertRankDto {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ExpertListBean> expertList;
        private int totalPageNumber;

        public List<ExpertListBean> getExpertList() {
            return expertList;
        }

        public int getTotalPageNumber() {
            return totalPageNumber;
        }

        public static class ExpertListBean {

            private String expertId;
            private String expertName;
            private String expertAvatar;
            private String company;
            /**
             * Reply count and asking price are both kept as text, so convert them before any
             * arithmetic or numeric sort.
             */
            private String replyNumber;
            private String askPrice;
            /**
             * Each entry exposes only a category name; the list stays null if nothing populates
             * it.
             */
            private List<AssortmentBean> assortment;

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

            public List<AssortmentBean> getAssortment() {
                return assortment;
            }

            public static class AssortmentBean {

                private String assort_name;

                public String getAssort_name() {
                    return assort_name;
                }
            }
        }
    }
}
