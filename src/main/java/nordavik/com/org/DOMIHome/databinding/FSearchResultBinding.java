/*
 * Binds a search screen layout to a SearchModel. It looks up eleven views from the inflated
 * layout, records which model properties changed as bits in a mask, and on rebind pushes only the
 * affected values into the views. Setting the model, or a property-change callback from the model
 * or its go-back handler, ORs bits into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears that mask under the instance lock and applies each view update whose mask
 * overlaps it. Text typed in the search field flows back into the model through an inverse
 * listener, and clicks reach the model or handler through reusable listener holders.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.StretchGridView;
import nordavik.com.org.DOMIHome.StretchListView;
import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;
import nordavik.com.org.ViewModel.CheckedMenuItem;
import nordavik.com.org.ViewModel.SearchModel;

import me.maxwin.view.XListView;

public class FSearchResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener holders are created on first need and then reused, so each rebind only re-points
     * them at the current model or handler instead of allocating new ones.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private final LinearLayout backButton;
    private final LinearLayout mboundView0;
    private SearchModel mSearchModel;
    // Two-way binding: pushes the edited text back into the model
    private InverseBindingListener mSearchTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once the watcher is installed, which happens only on a full
            // invalidation.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FSearchResultBinding.this.searchEdit);
            // localize variables for thread safety
            final SearchModel searchModel = mSearchModel;

            // model != null
            boolean modelJavaLangObjectNotNull = false;

            // Text typed before any model is set is dropped rather than stored.
            modelJavaLangObjectNotNull = (searchModel) != (null);
            if (modelJavaLangObjectNotNull) {
                searchModel.setSearchText(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x100. 0x1
     * marks a handler change, 0x2 a model swap or whole-model change, 0x4 through 0x80 single
     * model properties, and 0x100 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout searchButton;
    private final Button searchButton1;
    private final EditText searchEdit;
    private final StretchGridView historyGrid;
    private final StretchListView hotSearchList;
    private final LinearLayout resultLayout;
    private final RadioGroup searchTypeGroup;
    private final ScrollView scrollView;
    private final XListView resultList;

    static {
        // Null tables tell mapBindings there are no included layouts and no views found by id
        // alone, so all eleven array entries come from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: slot 0 watches the go-back handler and slot 1 the model, matching
        // the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Index order in this array fixes which view each field gets, e.g. index 2 is the search
        // EditText and index 10 the result list.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.backButton = (LinearLayout) bindings[1];
        // Each setTag(null) removes the binding tag string mapBindings used to locate the view.
        this.backButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resultList = (XListView) bindings[10];
        this.resultList.setTag(null);
        this.searchButton = (LinearLayout) bindings[5];
        this.searchButton.setTag(null);
        this.searchButton1 = (Button) bindings[3];
        this.searchButton1.setTag(null);
        this.searchEdit = (EditText) bindings[2];
        this.searchEdit.setTag(null);
        this.historyGrid = (StretchGridView) bindings[6];
        this.historyGrid.setTag(null);
        this.hotSearchList = (StretchListView) bindings[7];
        this.hotSearchList.setTag(null);
        this.resultLayout = (LinearLayout) bindings[8];
        this.resultLayout.setTag(null);
        this.searchTypeGroup = (RadioGroup) bindings[9];
        this.searchTypeGroup.setTag(null);
        this.scrollView = (ScrollView) bindings[4];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Forces the first bind to fill every view and install the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x100 is part of every update mask below, so the next bind
            // refreshes all views, and it is the only bit that installs the text watcher.
            mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only the search model's id is accepted; any other id returns false so the caller
            // knows this binding has no such variable.
            case 188:
                setSearchModel((SearchModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSearchModel(SearchModel searchModel) {
        // Moves the slot 1 property-change registration from the previous model to this one, so
        // later changes in this model reach onChangeSearchModel.
        updateRegistration(1, searchModel);
        this.mSearchModel = searchModel;
        synchronized (this) {
            // 0x2 appears in every view mask except the 0x100-only text watcher mask, so swapping
            // models refreshes all views but does not re-add the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    public SearchModel getSearchModel() {
        return mSearchModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result means a dirty
        // bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0:
                return onChangeHandler((FragmentGoBackHandler) object, fieldId);
            case 1:
                return onChangeSearchModel((SearchModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandler(FragmentGoBackHandler handler, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 (whole-object change) counts for the handler; it sets 0x1, which
            // feeds only the back button mask 0x103.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSearchModel(SearchModel searchModel, int fieldId) {
        // Each property id maps to one bit that feeds one update mask: 2 to 0x80 (adapter, 0x182),
        // 105 to 0x10 (history, 0x112), 108 to 0x20 (hot search, 0x122), 189 to 0x4 (text, 0x106),
        // 190 to 0x40 (search types, 0x142) and 191 to 0x8 (searched state, 0x10a). Any other id
        // returns false, so no rebind follows.
        switch (fieldId) {
            case 2: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 105: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 189: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 190: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 108: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 191: {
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
        // Snapshot and clear under the lock, so a change that arrives during this bind sets fresh
        // bits and triggers another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int scrollViewVisibility = 0;
        int resultLayoutVisibility = 0;
        FragmentGoBackHandler handler = null;
        View.OnClickListener clearClickListener = null;
        View.OnClickListener goBackClickListener = null;
        View.OnClickListener searchClickListener = null;
        ListBindingAdapter<CheckedMenuItem> modelSearchTypes = null;
        ListBindingAdapter modelHistoryList = null;
        ListBindingAdapter modelHotSearch = null;
        XListAdapterInterface modelAdapter = null;
        String modelSearchText = null;
        boolean modelSearchedGet = false;
        // localize variables for thread safety
        SearchModel model = mSearchModel;

        // 0x1ff covers every bit from 0x1 to 0x100, so model reads are skipped only when nothing
        // is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // With no model, modelSearchText stays null and that null is what gets pushed to the
            // EditText.
            if ((dirtyFlags & 0x106L) != 0 && model != null) {
                modelSearchText = model.getSearchText();
            }
            // Example: property 191 sets 0x8, and 0x8 & 0x10a is nonzero, so isSearched is read.
            // If it is true, the scroll view becomes GONE and the result layout VISIBLE.
            if ((dirtyFlags & 0x10aL) != 0) {
                if (model != null) {
                    modelSearchedGet = model.isSearched();
                }
                if ((dirtyFlags & 0x10aL) != 0) {
                    if (modelSearchedGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
                // searched ? View.GONE : View.VISIBLE
                scrollViewVisibility = ((modelSearchedGet) ? (View.GONE) : (View.VISIBLE));
                // searched ? View.VISIBLE : View.GONE
                resultLayoutVisibility = ((modelSearchedGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Re-registers slot 0 on each pass so handler notifications follow the model's current
            // handler. With a null model or handler, goBackClickListener stays null and the back
            // button loses its click listener.
            if ((dirtyFlags & 0x103L) != 0) {
                if (model != null) {
                    handler = model.getHandler();
                }
                updateRegistration(0, handler);
                if (handler != null) {
                    OnClickListenerImpl1 impl;
                    if (mAndroidViewViewOnCl1 == null) {
                        impl = new OnClickListenerImpl1();
                        mAndroidViewViewOnCl1 = impl;
                    } else {
                        impl = mAndroidViewViewOnCl1;
                    }
                    // The handler is non-null here, so setValue returns the holder itself.
                    goBackClickListener = impl.setValue(handler);
                }
            }
            if ((dirtyFlags & 0x112L) != 0 && model != null) {
                modelHistoryList = model.getHistoryList();
            }
            // Both the clear and the search listeners depend only on the model itself, so they
            // share mask 0x102.
            if ((dirtyFlags & 0x102L) != 0 && model != null) {
                OnClickListenerImpl impl;
                if (mAndroidViewViewOnCl == null) {
                    impl = new OnClickListenerImpl();
                    mAndroidViewViewOnCl = impl;
                } else {
                    impl = mAndroidViewViewOnCl;
                }
                clearClickListener = impl.setValue(model);
                OnClickListenerImpl2 impl2;
                if (mAndroidViewViewOnCl2 == null) {
                    impl2 = new OnClickListenerImpl2();
                    mAndroidViewViewOnCl2 = impl2;
                } else {
                    impl2 = mAndroidViewViewOnCl2;
                }
                searchClickListener = impl2.setValue(model);
            }
            if ((dirtyFlags & 0x182L) != 0 && model != null) {
                modelAdapter = model.getAdapter();
            }
            if ((dirtyFlags & 0x142L) != 0 && model != null) {
                modelSearchTypes = model.getSearchTypes();
            }
            if ((dirtyFlags & 0x122L) != 0 && model != null) {
                modelHotSearch = model.getHotSearch();
            }
        }
        // View updates run after all values are read. Each group runs only when its mask overlaps
        // the snapshot, even if the model is null, which clears those views.
        if ((dirtyFlags & 0x103L) != 0) {
            this.backButton.setOnClickListener(goBackClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ListViewUtil.XListViewLoad(this.resultList, modelAdapter);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, modelSearchText);
        }
        // The watcher is added only on full invalidation (0x100), not on model swaps, because it
        // reads mSearchModel when it fires rather than holding a model.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mSearchTextChangedListener);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.searchButton1.setOnClickListener(searchClickListener);
            this.searchButton.setOnClickListener(clearClickListener);
        }
        // The two visibilities are always opposite, so exactly one of the idle scroll view and the
        // result layout shows.
        if ((dirtyFlags & 0x10aL) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            this.resultLayout.setVisibility(resultLayoutVisibility);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            ListViewUtil.listLoad(this.historyGrid, modelHistoryList);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            ListViewUtil.listLoad(this.hotSearchList, modelHotSearch);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            ListViewUtil.loadParagraph(this.searchTypeGroup, modelSearchTypes);
        }
    }

    public static FSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FSearchResultBinding) DataBindingUtil.<FSearchResultBinding>inflate(inflater, R.layout.f_search_result, root, attachToRoot, bindingComponent);
    }

    public static FSearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FSearchResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.f_search_result, null, false), bindingComponent);
    }

    public static FSearchResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FSearchResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other view throws with the tag it
        // actually had.
        if (!"layout/f_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FSearchResultBinding(bindingComponent, view);
    }
    /**
     * Holder for the search button. setValue returns null for a null model, so the button gets no
     * listener rather than one that would dereference null.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private SearchModel value;

        public OnClickListenerImpl2 setValue(SearchModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's search action with the clicked view.
            this.value.onClickSearch(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private FragmentGoBackHandler value;

        /**
         * Returns null for a null handler, so the back button then has no listener.
         */
        public OnClickListenerImpl1 setValue(FragmentGoBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the back button click to the handler with the clicked view.
            this.value.onClickGoBack(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private SearchModel value;

        /**
         * Holder for the clear button, re-pointed at the current model on each rebind that
         * includes 0x102.
         */
        public OnClickListenerImpl setValue(SearchModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's clear action with the clicked view.
            this.value.onClickClear(arg0);
        }
    }
}
