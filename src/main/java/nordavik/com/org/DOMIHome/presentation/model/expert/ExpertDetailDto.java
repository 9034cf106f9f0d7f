/*
 * Unwraps one expert's detail reply: data carries profile strings, two int flags and a
 * collectionList of the expert's albums. Everything is read-only; a missing string stays null, a
 * missing int stays 0, and a missing list stays null rather than empty.
 */
package nordavik.com.org.DOMIHome.presentation.model.expert;

import java.util.List;

/**
 * Description:专家详情
 */
public class ExpertDetailDto {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String expertName;
        private String expertAvatar;
        private String expertBackground;
        private String company;
        private String expertIntro;
        private String expertClassIntro;
        /**
         * consultPrice and totalMediaPlayTimes are strings, so callers parse them before any
         * arithmetic.
         */
        private String consultPrice;
        private String totalMediaPlayTimes;
        private String asMemberId;
        /**
         * isAttention and isSupportCoupon are ints, not booleans; since a missing key also gives
         * 0, absence reads the same as the flag being off.
         */
        private int isAttention;
        private int isSupportCoupon;
        private List<CollectionListBean> collectionList;

        public String getExpertName() {
            return expertName;
        }

        public String getExpertAvatar() {
            return expertAvatar;
        }

        public String getExpertBackground() {
            return expertBackground;
        }

        public String getCompany() {
            return company;
        }

        public String getExpertIntro() {
            return expertIntro;
        }

        public String getExpertClassIntro() {
            return expertClassIntro;
        }

        public String getConsultPrice() {
            return consultPrice;
        }

        public String getTotalMediaPlayTimes() {
            return totalMediaPlayTimes;
        }

        public String getAsMemberId() {
            return asMemberId;
        }

        public int getIsAttention() {
            return isAttention;
        }

        public int getIsSupportCoupon() {
            return isSupportCoupon;
        }

        public List<CollectionListBean> getCollectionList() {
            return collectionList;
        }

        /**
         * Each collection is four read-only strings; collectionTag is free text, with no set of
         * allowed values checked here.
         */
        public static class CollectionListBean {

            private String collectionId;
            private String collectionTitle;
            private String collectionCover;
            private String collectionTag;

            public String getCollectionId() {
                return collectionId;
            }

            public String getCollectionTitle() {
                return collectionTitle;
            }

            public String getCollectionCover() {
                return collectionCover;
            }

            public String getCollectionTag() {
                return collectionTag;
            }
        }
    }
}
