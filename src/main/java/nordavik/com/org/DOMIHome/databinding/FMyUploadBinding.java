/*
 * Binds a MyUploadModel to a layout holding two radio buttons, an XListView and an included tab
 * bar binding. setUpload or setVariable registers the model for change callbacks, and
 * onFieldChange turns those callbacks into bits in mDirtyFlags. executeBindings then reads only
 * the model values those bits affect and pushes them into the views. The two radio buttons are
 * two-way: their inverse listeners copy the checked state back into the model. The model's handler
 * is observed separately under local field 0 and handed to the tab bar binding, whose own pending
 * bindings run at the end of each pass.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;
import nordavik.com.org.ViewModel.MyUploadModel;

import me.maxwin.view.XListView;

public class FMyUploadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RadioButton articleCheckBox;
    @NonNull
    private final RadioButton videoCheckBox;
    @Nullable
    private MyUploadModel mUpload;
    // Writes the checked state of the article button back into the model
    private InverseBindingListener articleCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = articleCheckBox.isChecked();
            MyUploadModel upload = mUpload;
            // With no model bound, the user's click is not stored anywhere; nothing is written
            // until setUpload supplies a model.
            boolean uploadNotNull = upload != null;
            if (uploadNotNull) {
                upload.setArticleSelected(checked);
            }
        }
    };
    // Writes the checked state of the video button back into the model
    private InverseBindingListener videoCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = videoCheckBox.isChecked();
            MyUploadModel upload = mUpload;
            boolean uploadNotNull = upload != null;
            if (uploadNotNull) {
                upload.setVideoSelected(checked);
            }
        }
    };
    @NonNull
    private final XListView listView;
    @NonNull
    private final VTabbarDimgrayBinding tabbarBinding;
    /**
     * Bits: 0x1 handler changed, 0x2 model replaced or changed as a whole, 0x4, 0x8 and 0x10 model
     * changes reported under field ids 33, 240 and 2, and 0x20 full rebind. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        // Five binding slots; the root in slot 0 includes the tab bar layout, whose binding is
        // placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"v_tabbar_dimgray"}, new int[]{4}, new int[]{R.layout.v_tabbar_dimgray});
        sViewsWithIds = null;
    }

    public FMyUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields, 0 for the handler and 1 for the model, matching the numbers
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.tabbarBinding = (VTabbarDimgrayBinding) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.rootLayout.setTag(null);
        this.articleCheckBox = (RadioButton) bindings[1];
        this.articleCheckBox.setTag(null);
        this.videoCheckBox = (RadioButton) bindings[2];
        this.videoCheckBox.setTag(null);
        this.listView = (XListView) bindings[3];
        this.listView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which shows the still-null model and attaches the radio
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 on its own matches every mask in executeBindings, and
            // it is the only bit that attaches the inverse listeners.
            mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its views refresh in the same pass that runs
        // its pending bindings.
        tabbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only one variable id is accepted; any other id leaves the binding unchanged and returns
        // false.
        switch (variableId) {
            case 226:
                setUpload((MyUploadModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setUpload(@Nullable MyUploadModel Upload) {
        // Moves the change observer from the previous model to this one before storing it, so
        // callbacks from a replaced model no longer mark this binding dirty.
        updateRegistration(1, Upload);
        this.mUpload = Upload;
        synchronized (this) {
            // 0x2 is in every per-value mask, so swapping models refreshes all four values on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    @Nullable
    public MyUploadModel getUpload() {
        return mUpload;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandlerUpload((FragmentGoBackHandler) object, fieldId);
            case 1:
                return onChangeUpload((MyUploadModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandlerUpload(FragmentGoBackHandler HandlerUpload, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A change on the handler object sets 0x1, which only the 0x23 mask includes,
                    // so upload.handler is read again and re-sent to the tab bar.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUpload(MyUploadModel Upload, int fieldId) {
        // Field id 0 marks the whole model dirty; each other listed id sets one bit that one view
        // update checks, for example 33 sets 0x4, which only the 0x26 articleSelected mask
        // includes. Unlisted ids return false and schedule nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 33: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 240: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive while the views are being
            // updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean videoSelected = false;
        FragmentGoBackHandler HandlerUpload = null;
        XListAdapterInterface adapter = null;
        MyUploadModel Upload = mUpload;
        boolean articleSelected = false;

        // 0x3f is the union of all six bits. Each inner mask is its own value's bit plus 0x2 and
        // 0x20. Example: a field-240 change gives 0x8, so only 0x2a matches, and only
        // videoSelected is read and applied.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x2aL) != 0) {
                // A null model keeps the defaults: both buttons unchecked, a null handler and a
                // null adapter.
                if (Upload != null) {
                    // read upload.videoSelected
                    videoSelected = Upload.isVideoSelected();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (Upload != null) {
                    // read upload.handler
                    HandlerUpload = Upload.getHandler();
                }
                // Switches observation to whichever handler was just read and drops the previous
                // one; with no model, this registers null.
                updateRegistration(0, HandlerUpload);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (Upload != null) {
                    // read upload.adapter
                    adapter = Upload.getAdapter();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (Upload != null) {
                    // read upload.articleSelected
                    articleSelected = Upload.isArticleSelected();
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.tabbarBinding.setHandler(HandlerUpload);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.articleCheckBox, articleSelected);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Inverse listeners are attached only when 0x20 is set, and invalidateAll is the only
            // place in this class that sets it.
            CompoundButtonBindingAdapter.setListeners(this.articleCheckBox, (CompoundButton.OnCheckedChangeListener) null, articleCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.videoCheckBox, (CompoundButton.OnCheckedChangeListener) null, videoCheckedListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.videoCheckBox, videoSelected);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The adapter is handed to ListViewUtil again whenever the model is replaced or its
            // adapter change (0x10) is reported.
            ListViewUtil.XListViewLoad(this.listView, adapter);
        }
        // Runs after setHandler, so the tab bar applies the new handler in this same pass.
        this.tabbarBinding.executePendingBindings();
    }

    @NonNull
    public static FMyUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FMyUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, attaching to root only if attachToRoot is
        // true.
        return DataBindingUtil.<FMyUploadBinding>inflate(inflater, R.layout.f_my_upload, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FMyUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FMyUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting view.
        return bind(inflater.inflate(R.layout.f_my_upload, null, false), bindingComponent);
    }

    @NonNull
    public static FMyUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FMyUploadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, or no tag, throws.
        if (!"layout/f_my_upload_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FMyUploadBinding(bindingComponent, view);
    }
}
