/*
 * Article row for a collection entry, adding collect count and collect id to ArticleItem, plus a
 * delete action. Delete shows the shared loading dialog and, on a new thread, calls
 * WebApi.removeCollection with type "w" and the article id. Unless the result is -1, it passes
 * this item to HomeActivity.notifyListChange.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.Utils.WebApi;

public class CollectArticleItem extends ArticleItem {

    private int collectcoun;
    private int collectId;

    @Bindable
    public int getCollectcoun() {
        return collectcoun;
    }

    public void setCollectcoun(int collectcoun) {
        this.collectcoun = collectcoun;
    }

    public int getCollectId() {
        return collectId;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }

    public CollectArticleItem(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void onClickDelete(View view) {
        LoadingDialog.getInstance(getContext()).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int result = WebApi.removeCollection(getContext(), "w", getArticleId());
                if (result != -1) HomeActivity.notifyListChange(2, CollectArticleItem.this);
                // Dismissed on every path, whether or not the removal succeeded.
                LoadingDialog.getInstance(getContext()).dismiss();
            }
        }).start();
    }
}
