/*
 * Binds one ParagraphItem to an inflated paragraph row. A text view shows the paragraph content, a
 * control panel is shown or hidden by the item's allowEdit flag, and four buttons forward clicks
 * to the item's update, remove, move-up and move-down handlers. Setting the paragraph, or a change
 * reported by the observed item, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views whose mask overlaps
 * them. The static inflate and bind factories build the object after checking that the root view
 * carries the expected layout tag.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.ParagraphItem;

public class IEditTextParagraphBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout controlPanel;
    /**
     * Views are held by their position in the bindings array: 0 is the root layout, 1 the content
     * text, 2 the control panel, and 3 to 6 the update, remove, move-up and move-down buttons.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // variables
    @Nullable
    private ParagraphItem mParagraph;
    // listeners
    @Nullable
    private OnClickListenerImpl2 mRemoveListener;
    /**
     * Each listener is created on first use and then retargeted through setValue, so one instance
     * per action stays attached across rebinds for different paragraphs.
     */
    @Nullable
    private OnClickListenerImpl1 mUpdateListener;
    @Nullable
    private OnClickListenerImpl mMoveUpListener;
    @Nullable
    private OnClickListenerImpl3 mMoveDownListener;
    // Dirty flag v
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // Dirty flag ^

    public IEditTextParagraphBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // One observable local field is declared: the paragraph at slot 0, which
        // updateRegistration and onFieldChange both refer to.
        super(component, root, 1);
        // Collects the seven tagged views of the layout into an array indexed by binding position;
        // the casts below depend on that layout, and a view of another type fails with
        // ClassCastException.
        final Object[] bindings = mapBindings(component, root, 7, sIncludes, sViewsWithIds);
        this.controlPanel = (android.widget.LinearLayout) bindings[2];
        // The tags were only needed to find the views, so each one is cleared once the view is
        // held in a field.
        this.controlPanel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the _all bit, so the first pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x8 is part of each mask (0x9,
                // 0xb, 0xd) that executeBindings checks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a change until the executeBindings pass that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 156, the paragraph, is known; any other id returns false and leaves
            // the binding unchanged. A non-null value of another type fails the cast with
            // ClassCastException.
            switch (variableId) {
            // paragraph
            case 156 :
                setParagraph((ParagraphItem) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setParagraph(@Nullable ParagraphItem paragraph) {
        // Moves the slot-0 observer to the new item so that its property changes reach
        // onFieldChange; with null, nothing is observed.
        updateRegistration(0, paragraph);
        this.mParagraph = paragraph;
        synchronized(this) {
            // Bit 0x1 lies in every mask, so a new paragraph, or null, refreshes the text, the
            // control panel and all four buttons.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its paragraph variable changed, then schedules
        // the rebind.
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Nullable
    public ParagraphItem getParagraph() {
        return mParagraph;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id is ignored and returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeParagraph((ParagraphItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the item to its own flag bit, so only views reading that
     * property are refreshed. Returning true makes the base class request a rebind; an unknown id
     * returns false and does nothing.
     */
    private boolean onChangeParagraph(ParagraphItem Paragraph, int fieldId) {
        switch (fieldId) {
            // _all
            case 0: {
                synchronized(this) {
                    // A whole-object change is treated like a new paragraph and refreshes every
                    // view.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // content
            case 76: {
                synchronized(this) {
                    // Example: a content change sets 0x2, and only mask 0xb (0x1|0x2|0x8) contains
                    // it, so just the content text is redrawn while the listeners and panel stay
                    // untouched.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // allowEdit
            case 13: {
                synchronized(this) {
                    // Bit 0x4 falls only in mask 0xd, so only the control panel's visibility is
                    // recomputed.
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
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change arriving while views
            // are being updated sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paragraphContent = null;
        boolean paragraphAllowEdit = false;
        nordavik.com.org.ViewModel.ParagraphItem paragraph = mParagraph;
        int paragraphAllowEditViewVISIBLEViewGONE = 0;
        nordavik.com.org.DOMIHome.databinding.IEditTextParagraphBinding.OnClickListenerImpl3 paragraphOnClickMoveDownAndroidViewViewOnClickListener = null;
        nordavik.com.org.DOMIHome.databinding.IEditTextParagraphBinding.OnClickListenerImpl2 paragraphOnClickRemoveParagraphAndroidViewViewOnClickListener = null;
        nordavik.com.org.DOMIHome.databinding.IEditTextParagraphBinding.OnClickListenerImpl1 paragraphOnClickUpdateAndroidViewViewOnClickListener = null;
        nordavik.com.org.DOMIHome.databinding.IEditTextParagraphBinding.OnClickListenerImpl paragraphOnClickMoveUpAndroidViewViewOnClickListener = null;

        // 0xf covers all four bits; if none is set, no getter is called and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                // With no paragraph, allowEdit stays false and the panel is hidden.
                if (paragraph != null) {
                    // read paragraph.allowEdit
                    paragraphAllowEdit = paragraph.isAllowEdit();
                }


                if((dirtyFlags & 0xdL) != 0) {
                    if(paragraphAllowEdit) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read paragraph.allowEdit ? View.VISIBLE : View.GONE
                paragraphAllowEditViewVISIBLEViewGONE = ((paragraphAllowEdit) ? (0) : (8));
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // When the paragraph is null every listener local stays null, so the buttons below
                // get null listeners and lose any earlier click handler.
                if (paragraph != null) {
                    // read paragraph.onClickMoveDown()
                    paragraphOnClickMoveDownAndroidViewViewOnClickListener = (((mMoveDownListener == null) ? (mMoveDownListener = new OnClickListenerImpl3()) : mMoveDownListener).setValue(paragraph));
                    // read paragraph.onClickRemoveParagraph()
                    paragraphOnClickRemoveParagraphAndroidViewViewOnClickListener = (((mRemoveListener == null) ? (mRemoveListener = new OnClickListenerImpl2()) : mRemoveListener).setValue(paragraph));
                    // read paragraph.onClickUpdate()
                    paragraphOnClickUpdateAndroidViewViewOnClickListener = (((mUpdateListener == null) ? (mUpdateListener = new OnClickListenerImpl1()) : mUpdateListener).setValue(paragraph));
                    // read paragraph.onClickMoveUp()
                    paragraphOnClickMoveUpAndroidViewViewOnClickListener = (((mMoveUpListener == null) ? (mMoveUpListener = new OnClickListenerImpl()) : mMoveUpListener).setValue(paragraph));
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // A null paragraph leaves the content null, which is still passed on to
                // ViewUtil.setValue.
                if (paragraph != null) {
                    // read paragraph.content
                    paragraphContent = paragraph.getContent();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // 0 is View.VISIBLE and 8 is View.GONE, so the panel takes no layout space when
            // editing is not allowed.
            this.controlPanel.setVisibility(paragraphAllowEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewUtil.setValue(this.mboundView1, paragraphContent);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All four buttons are reassigned together because they depend only on the paragraph
            // object, not on any of its properties.
            this.mboundView3.setOnClickListener(paragraphOnClickUpdateAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(paragraphOnClickRemoveParagraphAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(paragraphOnClickMoveUpAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(paragraphOnClickMoveDownAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ParagraphItem value;
        /**
         * Points this shared listener at the given item and returns itself, or returns null for a
         * null item so the result can be passed straight to setOnClickListener to clear the
         * handler.
         */
        public OnClickListenerImpl2 setValue(ParagraphItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because setValue is only called with a non-null paragraph,
            // and a null result is never attached.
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
            this.value.onClickMoveUp(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ParagraphItem value;
        public OnClickListenerImpl3 setValue(ParagraphItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMoveDown(arg0); 
        }
    }
    @NonNull
    public static IEditTextParagraphBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IEditTextParagraphBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the paragraph row layout, optionally attaching it to root; the cast relies on
        // that layout being bound to this class.
        return (IEditTextParagraphBinding)DataBindingUtil.<IEditTextParagraphBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.i_edit_text_paragraph, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IEditTextParagraphBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IEditTextParagraphBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied, then binds
        // through the tag check in bind.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.i_edit_text_paragraph, null, false), bindingComponent);
    }
    @NonNull
    public static IEditTextParagraphBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IEditTextParagraphBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this row's layout tag; a view from another layout raises a
        // RuntimeException that reports the tag it found, including null.
        if (!"layout/i_edit_text_paragraph_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IEditTextParagraphBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): paragraph
        flag 1 (0x2L): paragraph.content
        flag 2 (0x4L): paragraph.allowEdit
        flag 3 (0x8L): android.databinding.tool.BR._all
    flag mapping end*/
}
