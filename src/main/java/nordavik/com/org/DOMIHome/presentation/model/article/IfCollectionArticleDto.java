/*
 * A single int flag, which reads as 0 when the reply lacks data.
 */
package nordavik.com.org.DOMIHome.presentation.model.article;

/**
 * Description:文章是否已收藏：1 已收藏
 */
public class IfCollectionArticleDto {

    private int data;

    public int getData() {
        return data;
    }
}
