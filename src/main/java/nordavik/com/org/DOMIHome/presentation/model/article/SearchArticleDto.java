/*
 * Holds one search hit as plain strings with getters and setters; unlike
 * SearchArticleResultDto.DataBean it has no id or url, so it carries nothing that identifies or
 * opens the article.
 */
package nordavik.com.org.DOMIHome.presentation.model.article;

/**
 * Description:搜索结果中的一篇文章
 */
public class SearchArticleDto {

    private String title;
    private String img;
    private String begintime;
    private String number;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
