/*
 * Shared view model for editing a document made of paragraphs, either an article or, when
 * isArticle returns false, the other document kind, which uses the askid and questionid server
 * fields. It holds a bindable title, label, pending content and updating flag, plus adapters for
 * paragraphs and for hot and used tags. Server calls go through WebApi on new threads with
 * LoadingDialog shown around them, and adapter changes are posted back with runOnUiThread. The
 * content field is the input for a new text paragraph, or the edit buffer for currentUpdate while
 * updating is true. Images are picked in PopupActivity with request code 3 and uploaded through
 * OSSUtil before they become or replace an image paragraph.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.net.Uri;
import android.view.View;

import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.NotifyParentCheckedChanged;
import nordavik.com.org.DOMIHome.ParagraphEditor;
import nordavik.com.org.DOMIHome.PopupActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.OSSUtil;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.WaitActivityResult;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

public class ArticleEditorBase extends ObservableWithGoBackHandler implements WaitActivityResult, ParagraphEditor, NotifyParentCheckedChanged {

    /**
     * Subclasses return false to switch the server reply keys and the WebApi flag to the other
     * document kind.
     */
    protected boolean isArticle(){return true;}

    /**
     * Null until addParagraph stores the document id from the server reply. Subclasses treat null
     * as meaning the document does not exist on the server yet.
     */
    private Integer id;
    public Integer getId() {return id;}
    protected void setId(int id) {this.id = id;}

    /**
     * True while content holds an edit of currentUpdate rather than text for a new paragraph;
     * onClickAddParagraph branches on it.
     */
    private boolean updating;
    @Bindable
    public boolean isUpdating() {
        return updating;
    }
    public void setUpdating(boolean currentUpdating) {
        this.updating = currentUpdating;
        notifyPropertyChanged(225);
    }

    private String content;
    @Bindable
    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(76);
    }

    /**
     * The text paragraph being edited while updating is true. It is set by updateParagraph and
     * read by onClickAddParagraph.
     */
    private ParagraphItem currentUpdate;
    public ParagraphItem getCurrentUpdate() {
        return currentUpdate;
    }
    protected void setCurrentUpdate(ParagraphItem currentUpdate) {
        this.currentUpdate = currentUpdate;
    }

    /**
     * Semicolon-terminated tag list, such as "a;b;", built by addTag and trimmed by removeTag.
     */
    private String label;
    @Bindable
    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(127);
    }

    private String title;
    @Bindable
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(219);
    }

    private ListBindingAdapter<ParagraphItem> paragraphs;
    @Bindable
    public ListBindingAdapter<ParagraphItem> getParagraphs() {
        return paragraphs;
    }

    private ListBindingAdapter hotTags;
    @Bindable
    public ListBindingAdapter getHotTags() {
        return hotTags;
    }

    private ListBindingAdapter normalTags;
    @Bindable
    public ListBindingAdapter getNormalTags() {
        return normalTags;
    }

    protected ArticleEditorBase(Context context) {
        super(context);
        List<Integer> layouts = new ArrayList<>();
        // The layout list is ordered image then text, the same order as content types 0 (image)
        // and 1 (text) used elsewhere in this class.
        layouts.add(R.layout.i_edit_image_paragraph);
        layouts.add(R.layout.i_edit_text_paragraph);
        paragraphs = new ListBindingAdapter<>(getContext(),
                156, layouts);
        hotTags = new ListBindingAdapter<>(getContext(), 214);
        normalTags = new ListBindingAdapter<>(getContext(), 214);
        // initTags starts its own worker thread, so the tag lists fill in after the constructor
        // returns.
        initTags();
    }

    /**
     * Turns off automatic change notification before clearing the paragraph list.
     */
    public void load() {
        paragraphs.setNotifyOnChange(false);
        paragraphs.clear(true);
    }

    /**
     * Every caller here runs this on a worker thread, because WebApi is called synchronously; only
     * the adapter insertion is posted to the UI thread. The reply supplies the paragraph number
     * (colid for articles, askid otherwise) and the document id (docid or questionid), so the
     * first paragraph also creates the document. It returns true only when a paragraph number came
     * back. In that case it also clears the pending content and ends update mode.
     */
    protected boolean addParagraph(final ParagraphItem para) {
        boolean ret = false;
        LinkedTreeMap res = WebApi.addParagraph(getContext(), this.id, this.label, this.title, para, isArticle());

        Integer number;
        if (isArticle()) {
            number = Utils.getIntegerValue(res.get("colid"));
            // The document id is stored before the paragraph number is checked.
            setId(Utils.getIntValue(res.get("docid")));
        }
        else {
            number = Utils.getIntegerValue(res.get("askid"));
            setId(Utils.getIntValue(res.get("questionid")));
        }

        if (number != null) {
            ret = true;
            para.setId(number);
            para.setParent(this);
            if (updating)
                setUpdating(false);
            setContent("");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    paragraphs.add(para);
                    paragraphs.notifyDataSetChanged();
                }
            });
        }
        return ret;
    }

    /**
     * Validates content, title and label, in that order, before any network work. In update mode
     * the pending text replaces currentUpdate's content on the server and then locally, and update
     * mode ends. Otherwise the text becomes a new text paragraph (type 1). Exceptions are
     * swallowed, so the dialog is dismissed on every path.
     */
    public void onClickAddParagraph(View view) {
        if (getContent() == null || getContent().equals("")) {
            showToast("文章内容不能为空");
        } else if (getTitle() == null || getTitle().equals("")) {
            showToast("标题不能为空");
        } else if (getLabel() == null || getLabel().equals("")) {
            showToast("标签不能为空");
        } else {
            LoadingDialog.getInstance(getContext()).show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (updating) {
                            if (currentUpdate == null) {
                                LoadingDialog.getInstance(getContext()).dismiss();
                                return;
                            }
                            if (WebApi.updateParagraph(getContext(), currentUpdate.getId(), content, isArticle())) {
                                currentUpdate.setContent(content);
                                setUpdating(false);
                                setContent("");
                            }
                        } else {
                                ParagraphItem para = new ParagraphItem(getContext(), 1);
                                para.setContent(getContent());
                                para.setAllowEdit(true);
                                addParagraph(para);
                        }
                    } catch (Exception e) {
                    }
                    LoadingDialog.getInstance(getContext()).dismiss();
                }
            }).start();
        }
    }

    public void onClickAddImage(View view) {
        showSelectPhoto(null);
    }

    /**
     * Only shows the loading dialog and dismisses it from a worker thread; ArticleEditModel
     * overrides this method.
     */
    public void onClickSave(View view) {
        LoadingDialog.getInstance(getContext()).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.getInstance(getContext()).dismiss();
            }
        }).start();
    }
    /**
     * Does nothing here; subclasses supply publishing.
     */
    public void onClickPublish(View view) {}

    /**
     * Appends the tag plus a semicolon, adding a separator first if the label lacks a trailing
     * one. For example, "a" plus "b" gives "a;b;", "a;" plus "b" also gives "a;b;", and an empty
     * label gives "b;".
     */
    private void addTag(String tag) {
        if (label != null && !"".equals(label)) {
            if (label.endsWith(";"))
                setLabel(label + tag + ";");
            else
                setLabel(label + ";" + tag + ";");
        }
        else
            setLabel(tag + ";");
    }
    /**
     * Looks at the first occurrence of the tag. If a semicolon follows it, every "tag;" substring
     * is removed; otherwise every bare "tag" substring is removed. For example, "a;b;" with "a"
     * removed: the index is 0, the character at index 1 is ';', and the result is "b;".
     */
    private void removeTag(String tag) {
        if (label == null || label.equals("")) {
            return;
        }
        int index = label.indexOf(tag);
        if (index != -1) {
            if (index + tag.length() < label.length()) {
                char last = label.charAt(index + tag.length());
                if (last == ';')
                    setLabel(label.replace(tag + ";", ""));
                else
                    setLabel(label.replace(tag, ""));
            } else {
                // Covers a tag at the very end of the label with no semicolon after it.
                setLabel(label.replace(tag,""));
            }
            notifyPropertyChanged(127);
        }
    }

    /**
     * A null id means a new image paragraph and is sent as -1; any other id names the paragraph to
     * replace. Request code 3 and the paragraphId extra return to onActivityResult. The data model
     * is set statically on PopupActivity before the activity starts.
     */
    private void showSelectPhoto(Integer id) {
        Activity activity = (Activity) getContext();
        Intent intent = new Intent();
        intent.setClass(activity, PopupActivity.class);
        PopupActivity.setDataModel(new SelectPhotoModel(activity));
        intent.putExtra("layoutId", R.layout.v_dialog_modify_photo);
        intent.putExtra("variableId", 167);
        intent.putExtra("paragraphId", (id == null ? -1 : id));
        activity.startActivityForResult(intent, 3);
    }

    /**
     * Fills hotTags from "hotlabels" and normalTags from "usedlabels". Each entry becomes a
     * CheckedMenuItem with this editor as parent, which notifyCheckedChanged receives. A missing
     * list throws inside the try and shows the parse-error toast, and any tags already loaded
     * stay.
     */
    public void initTags() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    LinkedTreeMap res = WebApi.getLabel(getContext());
                    if (res != null) {
                        ArrayList<LinkedTreeMap> tags = (ArrayList<LinkedTreeMap>)res.get("hotlabels");
                        for (Object obj : tags) {
                            LinkedTreeMap map = (LinkedTreeMap)obj;
                            CheckedMenuItem item = new CheckedMenuItem(getContext(), R.layout.i_tag);
                            item.setTitle((String)map.get("title"));
                            item.setParent(ArticleEditorBase.this);
                            hotTags.add(item);
                        }
                        notifyDataSetChanged(hotTags);
                        tags = (ArrayList<LinkedTreeMap>)res.get("usedlabels");
                        for (Object obj : tags) {
                            LinkedTreeMap map = (LinkedTreeMap) obj;
                            CheckedMenuItem item = new CheckedMenuItem(getContext(), R.layout.i_tag);
                            item.setTitle((String) map.get("title"));
                            item.setParent(ArticleEditorBase.this);
                            normalTags.add(item);
                        }
                        notifyDataSetChanged(normalTags);
                    }
                } catch (Exception e) {
                    showToast("解析数据时发生错误");
                }
            }
        }).start();
    }

    /**
     * Items with an empty title are ignored. Checking an item adds its title to the label, and
     * unchecking removes it.
     */
    @Override
    public void notifyCheckedChanged(CheckedMenuItem item) {
        if (item.getTitle() == null || item.getTitle().equals("")) return;
        if (item.isChecked()) {
            addTag(item.getTitle());
        }
        else {
            removeTag(item.getTitle());
        }
    }

    /**
     * Handles only results that are RESULT_OK with request code 3. The picked image is resolved to
     * a file path and uploaded, and the returned URL is used in one of two ways. When paragraphId
     * is -1 it becomes a new image paragraph (type 0). Otherwise, once the server accepts the
     * update, it becomes the content of the existing paragraph. A failure shows the exception
     * message, and the dialog is dismissed either way.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3) {
                final Uri uri = data.getData();
                final int paragraphId = data.getIntExtra("paragraphId", -1);
                LoadingDialog.getInstance(getContext()).show();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String path = Utils.getPathByUri(uri, getContext());
                            String url = OSSUtil.uploadFile(getContext().getApplicationContext(), path);
                            if (paragraphId == -1) {
                                ParagraphItem para = new ParagraphItem(getContext(), 0);
                                para.setAllowEdit(true);
                                para.setContent(url);
                                addParagraph(para);
                            } else if (WebApi.updateParagraph(getContext(), paragraphId, url, isArticle())) {
                                // Matches by id against every adapter item, not only the first.
                                for (int i = 0; i < paragraphs.getCount(); ++i) {
                                    ParagraphItem item = paragraphs.getItem(i);
                                    if (item.getId() == paragraphId) {
                                        item.setContent(url);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            showToast(e.getMessage());
                        }
                        LoadingDialog.getInstance(getContext()).dismiss();
                    }
                }).start();
            }
        }
    }

    /**
     * The local list changes only after the server confirms the deletion; on failure the dialog
     * just closes.
     */
    @Override
    public void removeParagraph(final ParagraphItem item) {
        LoadingDialog.getInstance(getContext()).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (WebApi.deleteParagraph(getContext(), getId(), item.getId(), isArticle())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            paragraphs.remove(item);
                            paragraphs.notifyDataSetChanged();
                        }
                    });
                }
                LoadingDialog.getInstance(getContext()).dismiss();
            }
        }).start();
    }

    /**
     * The index is read before the request. Index 0 (already first) or -1 (not in the list) skips
     * the call. After the server confirms, the item is reinserted one slot up; for example,
     * [A,B,C] moving C from 2 gives [A,C,B].
     */
    @Override
    public void moveUpParagraph(final ParagraphItem item) {
        LoadingDialog.getInstance(getContext()).show();
        final int index = paragraphs.getPosition(item);
        if (index <= 0) {
            LoadingDialog.getInstance(getContext()).dismiss();
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (WebApi.upMoveParagraph(getContext(), getId(), item.getId(), isArticle())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                paragraphs.remove(item);
                                paragraphs.insert(item, index - 1);
                                paragraphs.notifyDataSetChanged();
                            }
                        });
                    }
                    LoadingDialog.getInstance(getContext()).dismiss();
                }
            }).start();
        }
    }

    /**
     * The last item, at index count-1, is left in place. Removing the item first and then
     * inserting it at index+1 puts it after its old next neighbour. For example, in [A,B,C],
     * moving A from 0 gives [B,C], then inserting at 1 gives [B,A,C].
     */
    @Override
    public void moveDownParagraph(final ParagraphItem item) {
        LoadingDialog.getInstance(getContext()).show();
        final int index = paragraphs.getPosition(item);
        if (index >= paragraphs.getCount() - 1) {
            LoadingDialog.getInstance(getContext()).dismiss();
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (WebApi.downMoveParagraph(getContext(), getId(), item.getId(), isArticle())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                paragraphs.remove(item);
                                paragraphs.insert(item, index + 1);
                                paragraphs.notifyDataSetChanged();
                            }
                        });
                    }
                    LoadingDialog.getInstance(getContext()).dismiss();
                }
            }).start();
        }
    }

    /**
     * Image paragraphs (type 0) reopen the photo picker with their id, so the upload replaces
     * them. Text paragraphs are copied into the content field and start update mode, unless
     * another text edit is already in progress.
     */
    @Override
    public void updateParagraph(ParagraphItem item) {
        if (item.getContentType() == 0)
            showSelectPhoto(item.getId());
        else {
            if (updating) {
                showToast("正在编辑其它文字");
            } else {
                currentUpdate = item;
                setContent(item.getContent());
                setUpdating(true);
            }
        }
    }
}
