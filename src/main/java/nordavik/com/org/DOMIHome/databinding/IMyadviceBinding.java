/*
 * Binds one advice list item to a row: a clickable content container, an image, a question text, a
 * time text and a delete button whose visibility follows the item's allowDelete value. The item is
 * observed in slot 0. Its property notifications set dirty bits 0x1 (whole item), 0x2 (question),
 * 0x4 (systime), 0x8 (image) and 0x10 (allowDelete), and 0x20 marks a full invalidation.
 * executeBindings takes and clears these bits, reads only the properties whose masks are hit, and
 * writes them to the views; the image and time go through ViewUtil helpers. Two listener objects
 * send clicks to the item's onClickItem and onClickDelete.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.view.View;

public class IMyadviceBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout contentContainer;
    public final android.widget.ImageView image;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.Button mboundView5;
    // variables
    private nordavik.com.org.ViewModel.AdviceListItem mAdviceInfo;
    /**
     * Listeners kept across rebinds, one for the row click and one for the delete button; each
     * pass points them at the current item through setValue.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public IMyadviceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Six bound views fill bindings[0..5]; the index order is not the field order, e.g. the
        // container is at 1 and the image at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contentContainer = (android.widget.LinearLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.image = (android.widget.ImageView) bindings[4];
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every refresh mask below, so this one bit makes every view update on
                // the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the advice variable, the same one setAdviceInfo passes to
        // notifyPropertyChanged; other ids are rejected with false.
        if (6 == variableId) {
            setAdviceInfo((nordavik.com.org.ViewModel.AdviceListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdviceInfo(nordavik.com.org.ViewModel.AdviceListItem AdviceInfo) {
        // Moves slot 0's observation to the new item, so its later property changes reach
        // onChangeAdviceInfo.
        updateRegistration(0, AdviceInfo);
        this.mAdviceInfo = AdviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.AdviceListItem getAdviceInfo() {
        return mAdviceInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdviceInfo((nordavik.com.org.ViewModel.AdviceListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdviceInfo(nordavik.com.org.ViewModel.AdviceListItem AdviceInfo, int fieldId) {
        // Maps property ids to dirty bits: 0 is the whole item (0x1), 169 the question (0x2), 213
        // systime (0x4), 112 image (0x8) and 12 allowDelete (0x10). Any other id returns false, so
        // no rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change made during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item is null: image 0, no time, no question and
        // allowDelete false, which hides the delete button.
        int adviceInfoImage = 0;
        android.view.View.OnClickListener androidViewViewOnCli = null;
        java.util.Date adviceInfoSystime = null;
        java.lang.String adviceInfoQuestion = null;
        boolean adviceInfoAllowDelete = false;
        nordavik.com.org.ViewModel.AdviceListItem adviceInfo = mAdviceInfo;
        android.view.View.OnClickListener adviceInfoDeleteClickListener = null;
        int viewVISIBLEViewGONE = 0;

        // 0x3f covers the six bits 0x1 through 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x29 = 0x1 | 0x8 | 0x20: the image is reloaded only when the item is replaced,
                // its image changes or everything is invalidated.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (adviceInfo != null) {
                            // read AdviceInfo.image
                            adviceInfoImage = adviceInfo.getImage();
                        }
                }
                if ((dirtyFlags & 0x21L) != 0) {

                        // Both listeners share mask 0x21, so they are rebuilt only when the item
                        // itself changes or on full invalidation; a null item leaves both null,
                        // which clears the row and button listeners.
                        if (adviceInfo != null) {
                            // read AdviceInfo::onClickItem
                            androidViewViewOnCli = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(adviceInfo));
                            // read AdviceInfo::onClickDelete
                            adviceInfoDeleteClickListener = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(adviceInfo));
                        }
                }
                // 0x25 = 0x1 | 0x4 | 0x20 selects the systime read.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (adviceInfo != null) {
                            // read AdviceInfo.systime
                            adviceInfoSystime = adviceInfo.getSystime();
                        }
                }
                // 0x23 = 0x1 | 0x2 | 0x20 selects the question read.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (adviceInfo != null) {
                            // read AdviceInfo.question
                            adviceInfoQuestion = adviceInfo.getQuestion();
                        }
                }
                // 0x31 = 0x1 | 0x10 | 0x20. Example: an allowDelete change sets only 0x10, so this
                // block and the visibility update run while the question, time and image stay
                // untouched.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (adviceInfo != null) {
                            // read AdviceInfo.allowDelete
                            adviceInfoAllowDelete = adviceInfo.isAllowDelete();
                        }
                        // Marks on the local copy which branch of the visibility choice applies,
                        // 0x80 for VISIBLE and 0x40 for GONE; mDirtyFlags was already cleared and
                        // is not changed.
                        if((dirtyFlags & 0x31L) != 0) {
                            if(adviceInfoAllowDelete) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        // true gives VISIBLE; false, including the null-item case, gives GONE, so
                        // the button takes no layout space.
                        viewVISIBLEViewGONE = ((adviceInfoAllowDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // The row click goes to contentContainer, not the root, and mboundView5 is the delete
            // button.
            this.contentContainer.setOnClickListener(androidViewViewOnCli);
            this.mboundView5.setOnClickListener(adviceInfoDeleteClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // adviceInfoImage is an int passed as it is; for a null item it is 0.
            nordavik.com.org.DOMIHome.Utils.ViewUtil.imageLoader(this.image, adviceInfoImage);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, adviceInfoQuestion);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The Date goes through ViewUtil.toString together with mboundView3; null is passed
            // when the item is null.
            nordavik.com.org.DOMIHome.Utils.ViewUtil.toString(this.mboundView3, adviceInfoSystime);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView5.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.AdviceListItem value;
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.AdviceListItem value) {
            this.value = value;
            // A null input gives null, so a listener holding a null item is never installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickItem(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.AdviceListItem value;
        public OnClickListenerImpl1 setValue(nordavik.com.org.ViewModel.AdviceListItem value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl, but onClick forwards to onClickDelete.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDelete(arg0); 
        }
    }
    public static IMyadviceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IMyadviceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the root and attachToRoot arguments are honoured; the
        // result is cast to this class.
        return (IMyadviceBinding)android.databinding.DataBindingUtil.<IMyadviceBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.i_myadvice, root, attachToRoot, bindingComponent);
    }
    public static IMyadviceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IMyadviceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the tag through bind.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.i_myadvice, null, false), bindingComponent);
    }
    public static IMyadviceBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IMyadviceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/i_myadvice_0"; a view from another layout fails here
        // with a RuntimeException instead of a wrong cast later.
        if (!"layout/i_myadvice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IMyadviceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): AdviceInfo
        flag 1 (0x2L): AdviceInfo.question
        flag 2 (0x4L): AdviceInfo.systime
        flag 3 (0x8L): AdviceInfo.image
        flag 4 (0x10L): AdviceInfo.allowDelete
        flag 5 (0x20L): null
        flag 6 (0x40L): AdviceInfo.allowDelete?android.view.View.VISIBLE:android.view.View.GONE
        flag 7 (0x80L): AdviceInfo.allowDelete?android.view.View.VISIBLE:android.view.View.GONE
    flag mapping end*/
}
