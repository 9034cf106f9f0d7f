package nordavik.com.org.DOMIHome.presentation.model.video;

/**
 * Description:收藏视频结果
 */
public class CollectionVideoDto {
}
