/*
 * Binds one SearchRecord to a single TextView that shows the record's text and forwards clicks to
 * the record. setRecord, and property changes from the observed record, only set bits in
 * mDirtyFlags and request a rebind. executeBindings copies and clears those bits under the lock,
 * then sets the text on any dirty bit but replaces the click listener only when the record itself
 * or invalidate-all is dirty. The listener object is created once and re-targeted at each record,
 * and bind checks the view's tag before building an instance.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.ViewModel.SearchRecord;

public class ISearchHistoryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.TextView mTextView;
    private SearchRecord mRecord;
    /**
     * Built lazily on the first pass with a record and then reused; setValue points it at the
     * current record.
     */
    private OnClickListenerImpl mClickHandler;

    public ISearchHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, filled by setRecord through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Finds the one bound view and clears its tag; setRootTag then links the root back to this
        // binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mTextView = (android.widget.TextView) bindings[0];
        this.mTextView.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit so the first pass sets text and listener even with no
        // record.
        invalidateAll();
    }

    /**
     * Bit 2 (0x4) alone suffices because both masks in executeBindings include it.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 180 is the only variable this layout accepts; others return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 180 :
                setRecord((SearchRecord) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(SearchRecord Record) {
        // Moves the observer to the new record; bit 0 lies in both masks, so text and listener are
        // both refreshed.
        updateRegistration(0, Record);
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    public SearchRecord getRecord() {
        return mRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecord((SearchRecord) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 marks the whole record, id 215 only bit 1. Example: flags 0x2 give 0x2 & 0x5 = 0, so
     * the listener is left alone, while 0x2 & 0x7 is non-zero, so the text is set again. Other ids
     * return false.
     */
    private boolean onChangeRecord(SearchRecord Record, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a change made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordText = null;
        SearchRecord record = mRecord;
        OnClickListenerImpl androidViewViewOnClickListenerOnTextViewClickedAndroidViewView = null;

        // 0x7 is every bit, so any dirty flag re-reads the text; it needs no mask of its own.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 = record | invalidate all, so a text-only change skips this; with no record the
            // listener stays null and the click listener is cleared below.
            if (((dirtyFlags & 0x5L) != 0)) {

                    if (record != null) {
                        androidViewViewOnClickListenerOnTextViewClickedAndroidViewView = (((mClickHandler == null) ? (mClickHandler = new OnClickListenerImpl()) : mClickHandler).setValue(record));
                    }
            }

                if (record != null) {
                    // read record.text
                    recordText = record.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mTextView.setOnClickListener(androidViewViewOnClickListenerOnTextViewClickedAndroidViewView);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, recordText);
        }
    }
    /**
     * Wraps one record; onClick hands the clicked view to that record's onClickItem.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private SearchRecord value;
        public OnClickListenerImpl setValue(SearchRecord value) {
            this.value = value;
            // A null record yields no listener, so setOnClickListener receives null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickItem(arg0);
        }
    }
    // bit 0: record, bit 1: record.text, bit 2: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses DataBindingUtil's default component.
     */
    public static ISearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ISearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates i_search_history and returns the binding it created.
        return (ISearchHistoryBinding)DataBindingUtil.inflate(inflater, nordavik.com.org.DOMIHome.R.layout.i_search_history, root, attachToRoot, bindingComponent);
    }
    public static ISearchHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ISearchHistoryBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then sent through bind for the tag check.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.i_search_history, null, false), bindingComponent);
    }
    public static ISearchHistoryBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ISearchHistoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; anything else throws rather than binding a
        // different layout.
        if (!"layout/i_search_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ISearchHistoryBinding(bindingComponent, view);
    }
}
