/*
 * A bound list item for one paragraph shown by a ParagraphEditor, either an image or text. The
 * content type is fixed when the item is built and, together with the edit flag, picks one of four
 * layouts. Click handlers forward the item to its parent editor, which does the removing, updating
 * and moving.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.ParagraphEditor;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;

public class ParagraphItem extends BindingListItem {
    public static final int IMAGE_PARAGRAPH = 0;
    public static final int TEXT_PARAGRAPH  = 1;

    private Integer id;
    private String content;
    private int contentType;
    private boolean allowEdit;
    /**
     * Owner that applies this item's click actions.
     */
    private ParagraphEditor parent;

    @Bindable
    public boolean isAllowEdit() {
        return allowEdit;
    }

    /**
     * Any type other than IMAGE_PARAGRAPH counts as text; for example, TEXT_PARAGRAPH with editing
     * on gets i_edit_text_paragraph.
     */
    public void setAllowEdit(boolean allowEdit) {
        this.allowEdit = allowEdit;
        if (this.allowEdit) {
            if (this.contentType == IMAGE_PARAGRAPH)
                setLayout(R.layout.i_edit_image_paragraph);
            else
                setLayout(R.layout.i_edit_text_paragraph);
        } else {
            if (this.contentType == IMAGE_PARAGRAPH)
                setLayout(R.layout.i_image_paragraph);
            else
                setLayout(R.layout.i_text_paragraph);
        }
        notifyPropertyChanged(13);
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public ParagraphEditor getParent() {
        return parent;
    }

    public void setParent(ParagraphEditor parent) {
        this.parent = parent;
    }

    @Bindable
    public int getContentType() {
        return contentType;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(76);
    }

    public ParagraphItem(Context context, int contentType) {
        // New items start in the read-only layout for their type; setAllowEdit switches them
        // later.
        super(context, contentType == IMAGE_PARAGRAPH ? R.layout.i_image_paragraph : R.layout.i_text_paragraph);
        this.contentType = contentType;
    }

    /**
     * setParent must have been called before any click, since parent is used without a check.
     */
    public void onClickRemoveParagraph(View view) {
        parent.removeParagraph(this);
    }

    public void onClickUpdate(View view) {
        parent.updateParagraph(this);
    }

    public void onClickMoveUp(View view) {
        parent.moveUpParagraph(this);
    }

    public void onClickMoveDown(View view) {
        parent.moveDownParagraph(this);
    }
}
