/*
 * Carries one search result row and, on tap, hands off to the list item class for its type. It
 * builds a throwaway VideoItem, ArticleItem or QuestionItem with layout id 0, copies the id (and
 * the title for the latter two) into it, and calls that item's own click handler. nickName and
 * click are stored but not read in this class.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.support.annotation.LayoutRes;
import android.view.View;

import nordavik.com.org.DOMIHome.adapter.BindingListItem;

/**
 * One search hit. The type starts as the search type and is replaced by the row's own type:
 * "v" video, "w" article, "other" reward question.
 */
public class SearchItem extends BindingListItem {

    private int id;
    private int click;
    private String img;
    private String title;
    private String content;
    private String nickName;
    private String type;

    public SearchItem(Context context, @LayoutRes int layoutId, String searchType) {
        super(context, layoutId);
        // Until setType runs, type holds the search type given here, so a hit whose row type is
        // never set opens according to the search type.
        this.type = searchType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Bindable
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
        notifyPropertyChanged(115);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(219);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(76);
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Opens the hit through the handler of its own row type, so a search hit opens like a list row.
     */
    public void onClickItem(View view) {
        // type must not be null here, since a switch on a null String throws NullPointerException.
        // A type matching no case makes the tap do nothing.
        switch (type) {
            case "v":
                // Layout id 0 is enough because this item is only used for its click handler,
                // which receives the tapped view and this row's context.
                VideoItem video = new VideoItem(getContext(), 0);
                video.setVideoid(id);
                video.onItemClick(view);
                break;
            case "w":
                ArticleItem article = new ArticleItem(getContext(), 0);
                article.setArticleId(id);
                article.setTitle(title);
                article.onClickItem(view);
                break;
            case "other":
                QuestionItem question = new QuestionItem(getContext(), 0);
                question.setId(id);
                question.setTitle(title);
                question.onClickItem(view);
                break;
        }
    }
}
