/*
 * Holds one page of hot-play themes. DataBean gives the theme list and the total page count, and
 * each theme has an id, a name, a cover and a period, all as strings. Getters only; unfilled
 * fields read as null.
 */
package nordavik.com.org.DOMIHome.presentation.model.video;

import java.util.List;

/**
 * Description:热播专题列表
 */
public class HotPlayAllDto {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ThemeListBean> themeList;
        private int totalPageNumber;

        public List<ThemeListBean> getThemeList() {
            return themeList;
        }

        public int getTotalPageNumber() {
            return totalPageNumber;
        }

        public static class ThemeListBean {

            private String themeId;
            private String themeName;
            private String themeCover;
            /**
             * The period is a string, and its format is not checked here.
             */
            private String themePeriod;

            public String getThemeId() {
                return themeId;
            }

            public String getThemeName() {
                return themeName;
            }

            public String getThemeCover() {
                return themeCover;
            }

            public String getThemePeriod() {
                return themePeriod;
            }
        }
    }
}
