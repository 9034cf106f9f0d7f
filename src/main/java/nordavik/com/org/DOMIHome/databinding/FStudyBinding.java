/*
 * Binds a study screen's layout to a StudyModel. A study is handed in through setStudy or
 * setVariable, and the binding then listens to it in observer slot 0. Change callbacks from the
 * model are turned into bits in mDirtyFlags. executeBindings takes those bits and refreshes only
 * the affected parts: the two click listeners, the video list and the menu container. The static
 * inflate and bind methods are the entry points; each ends in the constructor, which maps the
 * views and marks everything dirty for the first pass.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;
import nordavik.com.org.ViewModel.ClickMenuItem;
import nordavik.com.org.ViewModel.StudyModel;
import nordavik.com.org.ViewModel.VideoItem;

public class FStudyBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view pager is the only view located by resource id, landing in slot 5 of the
        // bindings array; the other views are located by their tags.
        sViewsWithIds.put(R.id.normal_view_pager, 5);
    }
    // views
    private final android.widget.LinearLayout mContainer;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.Button mboundView3;
    private final nordavik.com.org.DOMIHome.StretchListView mboundView4;
    public final android.widget.LinearLayout menus;
    public final nordavik.com.org.DOMIHome.RollPagerView normalViewPager;
    // variables
    private StudyModel mStudy;
    // listeners
    private OnClickListenerImpl mClickFreeListener;
    private OnClickListenerImpl1 mClickAllListener;

    public FStudyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed-object slots; slot 0 is the one used for the study model
        // in setStudy and onFieldChange.
        super(bindingComponent, root, 1);
        // Six slots, indexes 0 to 5, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (nordavik.com.org.DOMIHome.StretchListView) bindings[4];
        this.mboundView4.setTag(null);
        this.menus = (android.widget.LinearLayout) bindings[2];
        this.menus.setTag(null);
        // The pager was found by id rather than by tag, so unlike the views above its tag is not
        // cleared.
        this.normalViewPager = (nordavik.com.org.DOMIHome.RollPagerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask executeBindings tests (0xb, 0xd, 0x9), so this one
                // value forces all views to refresh; it replaces the flags instead of OR-ing them
                // in.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones initial value, before the first invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 211 is the only id this binding accepts; any other id returns false and changes
            // nothing.
            case 211 :
                setStudy((StudyModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setStudy(StudyModel Study) {
        // Moves observation of slot 0 to the new model, dropping the old one, so later field
        // changes arrive through onFieldChange.
        updateRegistration(0, Study);
        this.mStudy = Study;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new study refreshes the listeners, the menus and the
            // video list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    public StudyModel getStudy() {
        return mStudy;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStudy((StudyModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudy(StudyModel Study, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports a change to the whole object and is handled the same way as
            // setting a new study.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Sets 0x2, which only the 0xb mask contains, so only the menu container is reloaded.
            case 135: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Sets 0x4, which only the 0xd mask contains, so only the video list is reloaded.
            case 238: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Other field ids are ignored; returning false tells the caller there is nothing to
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListBindingAdapter<ClickMenuItem> studyMenus  = null;
        nordavik.com.org.ViewModel.StudyModel study = mStudy;
        ListBindingAdapter<VideoItem> studyVideoItems  = null;
        android.view.View.OnClickListener studyClickFreeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener studyClickAllAndroidViewViewOnClickListener = null;

        // Example: dirty 0x4 gives 0x4 & 0xb = 0 and 0x4 & 0xd = 0x4, so only videoItems is read
        // and only the list view is reloaded, while listeners stay as they are.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xbL) != 0) {
                    // With a null study these locals stay null and the null values are still
                    // handed to the views below.
                    if (study != null) {
                        // read study.menus
                        studyMenus = study.getMenus();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (study != null) {
                        // read study.videoItems
                        studyVideoItems = study.getVideoItems();
                    }
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

                // Each listener object is created once and reused; setValue only points it at the
                // current study.
                if (study != null) {
                    // read study::clickFree
                    studyClickFreeAndroidViewViewOnClickListener = (((mClickFreeListener == null) ? (mClickFreeListener = new OnClickListenerImpl()) : mClickFreeListener).setValue(study));
                    // read study::onClickAll
                    studyClickAllAndroidViewViewOnClickListener = (((mClickAllListener == null) ? (mClickAllListener = new OnClickListenerImpl1()) : mClickAllListener).setValue(study));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setOnClickListener(studyClickAllAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(studyClickFreeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the video adapter read above, which is null when there is no study.
            ListViewUtil.listLoad(this.mboundView4, studyVideoItems);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives the menu adapter, again null when there is no study.
            ListViewUtil.loadParagraph(this.menus, studyMenus);
        }
    }

    public static FStudyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FStudyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FStudyBinding) DataBindingUtil.inflate(inflater, R.layout.f_study, root, attachToRoot, bindingComponent);
    }
    public static FStudyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FStudyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.f_study, null, false), bindingComponent);
    }
    public static FStudyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FStudyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must mark it as this layout; any other view is rejected with a
        // RuntimeException.
        if (!"layout/f_study_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FStudyBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private StudyModel value;
        public OnClickListenerImpl1 setValue(StudyModel value) {
            this.value = value;
            // Returning null for a null model means the view gets no listener at all, rather than
            // one whose onClick would dereference null.
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClickAll on whichever study was last set through setValue.
            this.value.onClickAll(arg0); 
        } 
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StudyModel value;
        public OnClickListenerImpl setValue(StudyModel value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls clickFree on whichever study was last set through setValue.
            this.value.clickFree(arg0); 
        } 
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): study
        flag 1 (0x2L): study.menus
        flag 2 (0x4L): study.videoItems
        flag 3 (0x8L): null
    flag mapping end*/
}
