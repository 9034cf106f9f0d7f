/*
 * Binds an editable image paragraph row to a ParagraphItem. The paragraph's content is loaded into
 * an image view, its allowEdit flag shows or hides a control panel, and four buttons (update,
 * remove, move up, move down) forward clicks to the paragraph. Setting the paragraph, or a
 * property change it reports, ORs a bit into mDirtyFlags and requests a rebind. The bits are 0x1
 * for a replaced paragraph, 0x2 for content, 0x4 for allowEdit and 0x8 for everything.
 * executeBindings takes and clears those bits and updates only the views whose masks they hit.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.ParagraphItem;

public class IEditImageParagraphBinding extends ViewDataBinding  { 
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Each of the four listener fields is created on the first bind with a non-null paragraph and
     * then reused, with setValue swapping the target paragraph.
     */
    private OnClickListenerImpl1 mUpdateListener;
    private OnClickListenerImpl2 mRemoveListener;
    private OnClickListenerImpl mMoveUpListener;
    private OnClickListenerImpl3 mMoveDownListener;
    private final LinearLayout mContainer;
    /**
     * Public so code outside the binding can reach the panel whose visibility follows allowEdit.
     */
    public final LinearLayout controlPanel;
    private final ImageView mImageView;
    private ParagraphItem mParagraph;
    private final Button mMoveDownButton;
    private final Button mMoveUpButton;
    private final Button mRemoveButton;
    private final Button mUpdateButton;
    /**
     * Pending-change bits, guarded by synchronized(this); all ones until invalidateAll in the
     * constructor sets them to 8.
     */
    private long mDirtyFlags = -1L;

    public IEditImageParagraphBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Seven views are mapped by index: 0 container, 1 image, 2 control panel, 3 update, 4
        // remove, 5 move up, 6 move down.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.controlPanel = (LinearLayout) bindings[2];
        this.controlPanel.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mImageView = (ImageView) bindings[1];
        this.mImageView.setTag(null);
        this.mMoveDownButton = (Button) bindings[6];
        this.mMoveDownButton.setTag(null);
        this.mMoveUpButton = (Button) bindings[5];
        this.mMoveUpButton.setTag(null);
        this.mRemoveButton = (Button) bindings[4];
        this.mRemoveButton.setTag(null);
        this.mUpdateButton = (Button) bindings[3];
        this.mUpdateButton.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so with no paragraph yet the panel starts hidden and every
        // button has no handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 8 is in masks 0xf, 0xd, 0xb and 0x9, so every view, the panel visibility and
                // all four listeners are refreshed.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // paragraph
            case 156 :
                setParagraph((ParagraphItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }    return variableSet;
    }

    public void setParagraph(ParagraphItem Paragraph) {
        // Registers this paragraph as observed local field 0 and drops the registration on the
        // previous one, so its later changes arrive in onFieldChange.
        updateRegistration(0, Paragraph);
        this.mParagraph = Paragraph;
        synchronized(this) {
            // 0x1 is in every mask below, so a new paragraph reloads the image, recomputes the
            // panel visibility and rebinds all four buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public ParagraphItem getParagraph() {
        return mParagraph;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the registered paragraph, is observed; a true return from the handler
        // leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeParagraph((ParagraphItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParagraph(ParagraphItem Paragraph, int fieldId) {
        // A recognised property id sets only its own bit, so a content change reloads the image
        // without touching visibility or listeners. An unrecognised id returns false.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // content
            case 76: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // allowEdit
            case 13: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean paragraphAllowEdit = false;
        int paragraphAllowEditViewVISIBLEViewGONE = 0;
        nordavik.com.org.ViewModel.ParagraphItem paragraph = mParagraph;
        android.view.View.OnClickListener paragraphOnClickUpdateAndroidViewViewOnClickListener = null;
        String paragraphContent = null;
        android.view.View.OnClickListener paragraphOnClickRemoveParagraphAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener paragraphOnClickMoveUpAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener paragraphOnClickMoveDownAndroidViewViewOnClickListener = null;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a property change during this pass
            // sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd (paragraph, allowEdit or all) decides whether allowEdit is re-read. A null
            // paragraph leaves it false.
            if (((dirtyFlags & 0xdL) != 0) && (paragraph != null)) {
                    // read paragraph.allowEdit
                paragraphAllowEdit = paragraph.isAllowEdit();
            }
            if (((dirtyFlags & 0xdL) != 0)) {
                if (paragraphAllowEdit) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The listeners depend only on paragraph identity (mask 0x9). A null paragraph leaves
            // all four null, which clears every button's handler below.
            if (((dirtyFlags & 0x9L) != 0) && (paragraph != null)) {
                    paragraphOnClickUpdateAndroidViewViewOnClickListener = (((mUpdateListener == null) ? (mUpdateListener = new OnClickListenerImpl1()) : mUpdateListener).setValue(paragraph));
                    paragraphOnClickRemoveParagraphAndroidViewViewOnClickListener = (((mRemoveListener == null) ? (mRemoveListener = new OnClickListenerImpl2()) : mRemoveListener).setValue(paragraph));
                    paragraphOnClickMoveUpAndroidViewViewOnClickListener = (((mMoveUpListener == null) ? (mMoveUpListener = new OnClickListenerImpl()) : mMoveUpListener).setValue(paragraph));
                    paragraphOnClickMoveDownAndroidViewViewOnClickListener = (((mMoveDownListener == null) ? (mMoveDownListener = new OnClickListenerImpl3()) : mMoveDownListener).setValue(paragraph));
            }
            // Mask 0xb (paragraph, content or all): the content is read only when needed, and
            // stays null without a paragraph.
            if (((dirtyFlags & 0xbL) != 0) && (paragraph != null)) {
                    // read paragraph.content
                    paragraphContent = paragraph.getContent();
            }

                // Runs on any dirty pass. For example, a null paragraph keeps paragraphAllowEdit
                // false, so the panel gets GONE and takes no layout space, while true gives
                // VISIBLE.
                paragraphAllowEditViewVISIBLEViewGONE = ((paragraphAllowEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The visibility is applied only under mask 0xd, so a content-only change (0x2) leaves
            // the panel as it is.
            this.controlPanel.setVisibility(paragraphAllowEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The content string, possibly null, goes to ViewUtil.imageLoader together with the
            // target image view.
            ViewUtil.imageLoader(this.mImageView, paragraphContent);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All four buttons are set together under the same 0x9 condition that built their
            // listeners.
            this.mMoveDownButton.setOnClickListener(paragraphOnClickMoveDownAndroidViewViewOnClickListener);
            this.mMoveUpButton.setOnClickListener(paragraphOnClickMoveUpAndroidViewViewOnClickListener);
            this.mRemoveButton.setOnClickListener(paragraphOnClickRemoveParagraphAndroidViewViewOnClickListener);
            this.mUpdateButton.setOnClickListener(paragraphOnClickUpdateAndroidViewViewOnClickListener);
        }
    }
    public static IEditImageParagraphBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IEditImageParagraphBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IEditImageParagraphBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.i_edit_image_paragraph, root, attachToRoot, bindingComponent);
    }
    public static IEditImageParagraphBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IEditImageParagraphBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.i_edit_image_paragraph, null, false), bindingComponent);
    }
    public static IEditImageParagraphBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IEditImageParagraphBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only views tagged for the i_edit_image_paragraph layout pass; any other tag throws
        // before children are cast by index.
        if (!"layout/i_edit_image_paragraph_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IEditImageParagraphBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ParagraphItem value;
        public OnClickListenerImpl3 setValue(ParagraphItem value) {
            this.value = value;
            // A null paragraph gives a null listener, so a button is never left with a handler
            // that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Move-down button: calls onClickMoveDown on the bound paragraph.
            this.value.onClickMoveDown(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ParagraphItem value;
        public OnClickListenerImpl2 setValue(ParagraphItem value) {
            this.value = value;
            // Same null rule as the other forwarders.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Remove button: calls onClickRemoveParagraph on the bound paragraph.
            this.value.onClickRemoveParagraph(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ParagraphItem value;
        public OnClickListenerImpl1 setValue(ParagraphItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Update button: calls onClickUpdate on the bound paragraph.
            this.value.onClickUpdate(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ParagraphItem value;
        public OnClickListenerImpl setValue(ParagraphItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Move-up button: calls onClickMoveUp on the bound paragraph.
            this.value.onClickMoveUp(arg0); 
        }
    }
}
