/*
 * Unwraps one page of an album's audio lessons: data holds the list and totalPageNumber, and each
 * AudioListBean is read-only with every value kept as a string.
 */
package nordavik.com.org.DOMIHome.presentation.model.expert;

import java.util.List;

/**
 * Description:专辑中的音频课程
 */
public class CourseEveyAudioDto {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<AudioListBean> audioList;
        private int totalPageNumber;

        public List<AudioListBean> getAudioList() {
            return audioList;
        }

        public int getTotalPageNumber() {
            return totalPageNumber;
        }

        public static class AudioListBean {

            /**
             * Fields match CourseEveyVideoDto.VideoListBean except that the count is listenNumbers
             * instead of watchNumbers, so the two cannot share one mapping by name.
             */
            private String audioId;
            private String audioName;
            private String audioCover;
            /**
             * Length and price are strings, so no unit or currency is fixed here and formatting is
             * left to the reader.
             */
            private String audioLength;
            private String audioPrice;
            private String audioUrl;
            private String listenNumbers;

            public String getAudioId() {
                return audioId;
            }

            public String getAudioName() {
                return audioName;
            }

            public String getAudioCover() {
                return audioCover;
            }

            public String getAudioLength() {
                return audioLength;
            }

            public String getAudioPrice() {
                return audioPrice;
            }

            public String getAudioUrl() {
                return audioUrl;
            }

            public String getListenNumbers() {
                return listenNumbers;
            }
        }
    }
}
