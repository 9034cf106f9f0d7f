/*
 * Drives the article editor screen on top of ArticleEditorBase. When an id is already set, load
 * fetches the title, label and paragraphs on a worker thread and fills the paragraph adapter.
 * Publishing validates the article, calls the web API off the UI thread and then opens a success
 * popup with request code 8. When onActivityResult sees that code, it tells the parent list model
 * and closes the fragment. Leaving goes through save, which either closes at once or asks for
 * confirmation. For an article with no id yet, confirming first posts the pending content as a new
 * text paragraph through saveToDraftBox.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.PopupActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.SaveContent;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.WaitActivityResult;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class ArticleEditModel extends ArticleEditorBase implements WaitActivityResult, SaveContent{

    /**
     * Owning list model. It is optional, and notifyParent skips it when it is null.
     */
    private XListModel parent;
    public XListModel getParent() {
        return parent;
    }
    public void setParent(XListModel parent) {
        this.parent = parent;
    }

    public ArticleEditModel(Context context) {
        super(context);
        this.getHandler().setTitle("发文章");
    }

    /**
     * Runs only when the article already has an id. It does not call super.load, so fetched
     * paragraphs are appended to whatever the adapter already holds. The first entry of "list"
     * supplies the title and label. Each "listcontent" entry becomes an editable ParagraphItem,
     * and its contenttype picks the paragraph type.
     */
    @Override
    public void load() {

        if (getId() != null) {
            final Context context = getContext();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    LinkedTreeMap res = WebApi.getParagraphList(context, getId());
                    if (res != null) {
                        ArrayList<LinkedTreeMap> paras = (ArrayList<LinkedTreeMap>)res.get("list");
                        if (paras != null && paras.size() > 0) {
                            LinkedTreeMap para = paras.get(0);
                            setTitle((String)para.get("title"));
                            // The label is read from the key "lable", spelled as the code uses it.
                            setLabel((String)para.get("lable"));
                        }

                        ArrayList<LinkedTreeMap> cons = (ArrayList<LinkedTreeMap>)res.get("listcontent");
                        // A cast or parse failure in the content list shows an error toast instead
                        // of ending the worker thread with an exception. Paragraphs added before
                        // the failure stay in the adapter, but no change notification is sent for
                        // them.
                        try {
                            if (cons != null) {
                                for (Object obj : cons) {
                                    LinkedTreeMap item = (LinkedTreeMap) obj;
                                    int type = Utils.getIntValue(item.get("contenttype"));
                                    ParagraphItem para1 = new ParagraphItem(getContext(), type);
                                    para1.setId(Utils.getIntValue(item.get("id")));
                                    para1.setParent(ArticleEditModel.this);
                                    para1.setContent((String) item.get("content"));
                                    para1.setAllowEdit(true);
                                    getParagraphs().add(para1);
                                }
                            }
                            notifyDataSetChanged(getParagraphs());
                        } catch (Exception e) {
                            showToast("解析数据时发生错误");
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * The loading dialog is shown first, so each failed check must dismiss it. The checks run in
     * order: empty article, then title, then label. The id is only set by addParagraph from the
     * server reply, so a null id means nothing has been stored yet.
     */
    @Override
    public void onClickPublish(View view) {
        LoadingDialog.getInstance(getContext()).show();
        if (getId() == null || getParagraphs().getCount() == 0) {
            showToast("文章内容不能为空");
            LoadingDialog.getInstance(getContext()).dismiss();
        } else if (getTitle() == null || getTitle().equals("")) {
            showToast("标题不能为空");
            LoadingDialog.getInstance(getContext()).dismiss();
        } else if (getLabel() == null || getLabel().equals("")) {
            showToast("标签不能为空");
            LoadingDialog.getInstance(getContext()).dismiss();
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // On failure nothing is shown beyond dismissing the dialog. On success the
                    // popup uses request code 8, which onActivityResult matches to refresh the
                    // parent and close the editor.
                    if (WebApi.publishParagraph(getContext(), getId())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Activity context = (Activity)getContext();
                                DialogModel model = new DialogModel(context);
                                PopupActivity.startActivityForResult(context, R.layout.v_dialog_article_send_success,
                                    8, 89, model);
                            }
                        });
                    }
                    LoadingDialog.getInstance(getContext()).dismiss();
                }
            }).start();
        }
    }

    /**
     * Overrides the base version without any network call. Each paragraph is already sent to the
     * server when it is added through addParagraph, so this only confirms and pops the fragment.
     */
    @Override
    public void onClickSave(View view) {
        showToast("文章保存成功");
        HomeActivity.popFragment();
    }

    /**
     * Posts the pending text as one more text paragraph (type 1). It closes the fragment unless
     * addParagraph throws. The validation order matches onClickAddParagraph.
     */
    private void saveToDraftBox() {
        if (getContent() == null || getContent().equals("")) {
            showToast("文章内容不能为空");
        } else if (getTitle() == null || getTitle().equals("")) {
            showToast("标题不能为空");
        } else if (getLabel() == null || getLabel().equals("")) {
            showToast("标签不能为空");
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        ParagraphItem para = new ParagraphItem(getContext(), 1);
                        para.setContent(getContent());
                        para.setAllowEdit(true);
                        addParagraph(para);
                    } catch (Exception e) {
                        showToast("保存文章时发生错误");
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HomeActivity.cancelFragment();
                        }
                    });
                }
            }).start();
        }
    }
    /**
     * Tells the owning list model, if one was set, that this editor changed.
     */
    private void notifyParent() {
        if (parent != null)
            parent.notifyListChanged(3, null);
    }

    /**
     * Accepts unconditionally; no validation runs here.
     */
    @Override
    public boolean check() {
        return true;
    }

    /**
     * With no typed content and no id there is nothing to keep, so the fragment closes at once.
     * Otherwise a confirm dialog appears. Confirming with no id creates the article from the
     * pending content through saveToDraftBox. Confirming with an existing id just closes, since
     * its paragraphs were sent when they were added.
     */
    @Override
    public void save() {
        if (Utils.isNullOrEmpty(getContent()) && getId() == null) {
            HomeActivity.cancelFragment();
        } else {
            new AlertDialog.Builder(getContext()).setTitle("提示").setMessage("确定退出编辑并保存至草稿箱吗？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (getId() == null)
                                saveToDraftBox();
                            else
                                HomeActivity.cancelFragment();
                        }
                    }).setNegativeButton("取消", null).show();
        }
    }
    /**
     * Request code 8 comes from the publish success popup. The base class still receives every
     * result, so photo picks with request code 3 keep being handled there.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 8) {
            notifyParent();
            HomeActivity.cancelFragment();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
