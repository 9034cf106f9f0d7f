package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.support.annotation.LayoutRes;
import android.view.View;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.WebApi;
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

    public void onClickItem(View view) {
        CommonFragment fragment = new CommonFragment();
        switch (type) {
            case "v":
                // The video page opens at once; its model is attached when the detail arrives.
                final CommonFragment videoFragment = HomeActivity.openVideoDetail(getContext(), id, null);
                LoadingDialog.getInstance(getContext()).show();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            VideoDetail videoDetail = WebApi.getVideoDetail(getContext(), getId());
                            videoFragment.setDataModel(videoDetail);
                        } catch (Exception e) {
                        }
                        LoadingDialog.getInstance(getContext()).dismiss();
                    }
                }).start();
                return;
            case "w":
                ArticleItem article = new ArticleItem(getContext(), 0);
                article.setArticleId(id);
                article.setTitle(title);
                fragment.setDataModel(new ArticleDetail(getContext(), article));
                fragment.setLayoutId(R.layout.f_article_detail);
                break;
            case "other":
                QuestionItem question = new QuestionItem(getContext(), 0);
                question.setId(id);
                question.setTitle(title);
                RewardDetail detail = new RewardDetail(getContext());
                detail.setQuestion(question);
                fragment.setDataModel(detail);
                fragment.setLayoutId(R.layout.f_xuanshang_detail);
                break;
            default:
                return;
        }
        fragment.setVariableId(87);
        HomeActivity.switchFragment((Activity) getContext(), fragment);
    }
}
