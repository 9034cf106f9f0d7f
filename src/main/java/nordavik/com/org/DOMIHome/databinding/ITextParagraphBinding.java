/*
 * Shows a ParagraphItem's content in a TextView mapped with a LinearLayout. setParagraph, or a
 * change the observed paragraph reports, sets dirty bits and requests a rebind. executeBindings
 * takes and clears those bits under the lock and, for any set bit, passes the content through
 * ViewUtil.setValue. Only a root that carries this layout's marker tag is accepted by bind.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.ParagraphItem;

public class ITextParagraphBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextView mContentText;
    private ParagraphItem mParagraph;
    private final LinearLayout mLayout;
    /**
     * Bit 1 means the paragraph was replaced, bit 2 that field 76 changed, and bit 4 a full
     * refresh. Any of them re-reads the content.
     */
    private long mDirtyFlags;

    public ITextParagraphBinding(DataBindingComponent bindingComponent, View root) {
        // One observed object, the paragraph in slot 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Two tagged views are mapped: the LinearLayout at index 0 and the content TextView at
        // index 1. Each has its marker tag cleared once captured.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mLayout = (LinearLayout)bindings[0];
        this.mLayout.setTag((Object)null);
        this.mContentText = (TextView)bindings[1];
        this.mContentText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // Bit 4 alone triggers the content update, because mask 7 includes it.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch(variableId) {
            // Only variable id 156 is applied. Other ids return false, and a wrong type fails at
            // the cast.
            case 156:
                this.setParagraph((ParagraphItem)variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setParagraph(ParagraphItem paragraph) {
        // Moves the slot-0 observation to this paragraph, so its change reports reach
        // onFieldChange.
        this.updateRegistration(0, paragraph);
        this.mParagraph = paragraph;
        synchronized(this){
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(156);
        super.requestRebind();
    }

    public ParagraphItem getParagraph() {
        return this.mParagraph;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            // Only slot 0, the paragraph, is observed.
            case 0:
                changed = this.onChangeParagraph((ParagraphItem)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeParagraph(ParagraphItem paragraph, int fieldId) {
        boolean changed = true;
        // Field 0 marks bit 1 and 76 marks bit 2. Other ids return false, and no rebind follows.
        switch(fieldId) {
            case 0:
                synchronized(this){
                    this.mDirtyFlags |= 1L;
                    break;
                }
            case 76:
                synchronized(this){
                    this.mDirtyFlags |= 2L;
                    break;
                }
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String contentParagraph = null;
        // Taking and clearing under the lock keeps a change reported during the pass for the next
        // one.
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ParagraphItem paragraph = this.mParagraph;
        // Example: dirty 2 (field 76) gives 2&7=2, so getContent is called again. With a null
        // paragraph, contentParagraph stays null.
        if((dirtyFlags & 7L) != 0L && paragraph != null) {
            contentParagraph = paragraph.getContent();
        }

        // This check is separate from the null test, so a null paragraph still passes null to
        // ViewUtil.setValue.
        if((dirtyFlags & 7L) != 0L) {
            ViewUtil.setValue(this.mContentText, contentParagraph);
        }

    }

    public static ITextParagraphBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ITextParagraphBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ITextParagraphBinding)DataBindingUtil.<ITextParagraphBinding>inflate(inflater, R.layout.i_text_paragraph, root, attachToRoot, bindingComponent);
    }

    public static ITextParagraphBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ITextParagraphBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.i_text_paragraph, (ViewGroup)null, false), bindingComponent);
    }

    public static ITextParagraphBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ITextParagraphBinding bind(View view, DataBindingComponent bindingComponent) {
        // The marker must be the root's tag. The constructor clears the tags of the views it maps,
        // so binding the same root twice throws here.
        if(!"layout/i_text_paragraph_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ITextParagraphBinding(bindingComponent, view);
        }
    }

    static {
        // Nothing is included and no views are found by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
