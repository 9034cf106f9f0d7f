/*
 * Holds one page of the experts the user follows. The wrapper's DataBean gives the expert list and
 * the total page count, and each entry gives the expert's id, name and avatar plus the name and
 * update time of their latest video. Fields have getters only and keep Java defaults unless filled
 * reflectively.
 */
package nordavik.com.org.DOMIHome.presentation.model.user;

import java.util.List;

/**
 * Description:关注的专家列表
 */
public class AttentionDto {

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
            private String latestVideoName;
            /**
             * The update time is plain text; any date parsing is up to the caller.
             */
            private String latestUpdateTime;

            public String getExpertId() {
                return expertId;
            }

            public String getExpertName() {
                return expertName;
            }

            public String getExpertAvatar() {
                return expertAvatar;
            }

            public String getLatestVideoName() {
                return latestVideoName;
            }

            public String getLatestUpdateTime() {
                return latestUpdateTime;
            }
        }
    }
}
