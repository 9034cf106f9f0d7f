/*
 * Binds one hot-search row to a SearchRecord: one text shows the record's number as a string,
 * another shows its text, and a click anywhere on the row calls the record's onClickItem.
 * setRecord subscribes to the record's change events. onChangeRecord maps each reported field id
 * to a dirty bit, and executeBindings uses the bits to refresh only the affected views. Instances
 * come from the static inflate and bind methods, which check the layout's root tag.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class IHotSearchBinding extends android.databinding.ViewDataBinding {

        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final android.util.SparseIntArray sViewsWithIds = null;
        // views
        private final android.widget.LinearLayout mboundView0;
        /**
         * Text that receives String.valueOf of the record's number.
         */
        private final android.widget.TextView mboundView1;
        private final android.widget.TextView mboundView2;
        // variables
        private nordavik.com.org.ViewModel.SearchRecord mRecord;
        // listeners
        private OnClickListenerImpl mAndroidViewViewOnCl;
        /**
         * Dirty bits: 0x1 record replaced, 0x2 field 147, 0x4 field 215, and 0x8 is the full
         * refresh. The initial -1 is replaced by invalidateAll in the constructor.
         */
        private long mDirtyFlags = -1L;

        public IHotSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
            // One observable slot, local field id 0, holds the bound record for change tracking.
            super(bindingComponent, root, 1);
            // Three tagged views are captured: index 0 is the root, index 1 the number text and
            // index 2 the record text.
            final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (android.widget.TextView) bindings[1];
            this.mboundView1.setTag(null);
            this.mboundView2 = (android.widget.TextView) bindings[2];
            this.mboundView2.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                // 0x8 lies in every mask used below (0xf, 0xb, 0xd, 0x9), so this one bit forces
                // all views to be written.
                mDirtyFlags = 0x8L;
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

        /**
         * Only variable id 180 sets the record. Any other id returns false.
         */
        public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            switch (variableId) {
                case 180 :
                    setRecord((nordavik.com.org.ViewModel.SearchRecord) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
        }

        public void setRecord(nordavik.com.org.ViewModel.SearchRecord Record) {
            // Moves the change subscription from any previous record to this one, so its
            // notifications arrive through onFieldChange with local id 0.
            updateRegistration(0, Record);
            this.mRecord = Record;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(180);
            // Dirty bit 0x1 was set just above and matches every mask, so the requested pass
            // rewrites both texts and the listener.
            super.requestRebind();
        }
        public nordavik.com.org.ViewModel.SearchRecord getRecord() {
            return mRecord;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeRecord((nordavik.com.org.ViewModel.SearchRecord) object, fieldId);
            }
            return false;
        }
        /**
         * Field 147 sets 0x2 and field 215 sets 0x4; field 0 means the whole record changed and
         * sets 0x1. Any other field id returns false, so no rebind is requested.
         */
        private boolean onChangeRecord(nordavik.com.org.ViewModel.SearchRecord Record, int fieldId) {
            switch (fieldId) {
                case 147: {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                case 215: {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                case 0: {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
                // Copies and clears the flags under the lock, so changes that arrive during the
                // view updates are not lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            int recordNo = 0;
            java.lang.String stringValueOfRecordNo = null;
            nordavik.com.org.ViewModel.SearchRecord record = mRecord;
            java.lang.String recordText = null;
            android.view.View.OnClickListener androidViewViewOnCli = null;

            if ((dirtyFlags & 0xfL) != 0) {

                // 0xb = 0x8 | 0x2 | 0x1, so field 147 alone (0x2) re-reads the number but not the
                // text.
                if ((dirtyFlags & 0xbL) != 0) {

                    // With a null record, recordNo stays 0, so the number text shows "0" rather
                    // than empty.
                    if (record != null) {
                        // read record.no
                        recordNo = record.getNo();
                    }
                    // read String.valueOf(record.no)
                    stringValueOfRecordNo = java.lang.String.valueOf(recordNo);
                }


                // 0xd = 0x8 | 0x4 | 0x1, so field 215 alone (0x4) updates only the record text.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (record != null) {
                            // read record.text
                            recordText = record.getText();
                        }
                }
                // The listener depends only on which record is bound or a full refresh, not on any
                // field change.
                if ((dirtyFlags & 0x9L) != 0) {



                        if (record != null) {
                            // read record::onClickItem
                            if (mAndroidViewViewOnCl == null) {
                                mAndroidViewViewOnCl = new OnClickListenerImpl();
                            }
                            mAndroidViewViewOnCl.setValue(record);
                        }

                        // A null record gives a null listener, which removes click handling from
                        // the row.
                        androidViewViewOnCli = ((record) != null) ? mAndroidViewViewOnCl : null;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                // With dirty 0x2 alone, 0x2 & 0x9 is 0, so the listener set earlier stays in
                // place.
                this.mboundView0.setOnClickListener(androidViewViewOnCli);
            }
            if ((dirtyFlags & 0xbL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfRecordNo);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordText);
            }
        }
        // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private nordavik.com.org.ViewModel.SearchRecord value;
            /**
             * Returns null for a null record so the result can be used directly as the listener.
             */
            public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.SearchRecord value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(View arg0) {
            	// Forwards the clicked row view to the bound record's onClickItem.
            	this.value.onClickItem(arg0); 
            }
        }

    public static IHotSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IHotSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout, returns its binding and attaches it to root when
        // attachToRoot is true.
        return (IHotSearchBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.i_hot_search, root, attachToRoot, bindingComponent);
    }
    public static IHotSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IHotSearchBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.i_hot_search, null, false), bindingComponent);
    }
    public static IHotSearchBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IHotSearchBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact layout string is accepted. Otherwise a
        // RuntimeException naming the actual tag is thrown.
        if (!"layout/i_hot_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IHotSearchBinding(bindingComponent, view);
    }
}
