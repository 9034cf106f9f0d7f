/*
 * Binds a web page screen's layout to a WebViewModel: the model's url is loaded into the WebView,
 * and its handler is passed to an included tab-bar binding. Two objects are observed. The web
 * model sits in slot 0, and the handler read from it sits in slot 1; the handler's registration is
 * renewed on each pass that re-reads it. Their change callbacks set bits in mDirtyFlags, and
 * executeBindings uses those bits to decide what to re-read. Invalidation, pending-state checks
 * and binding passes are passed on to the included binding as well.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.WebViewModel;

public class FWebviewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits in the root (index 0), and its binding object is stored in slot 2 of
        // the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"v_tabbar_dimgray"},
            new int[] {2},
            new int[] {R.layout.v_tabbar_dimgray});
        // No view is looked up by id; all views are located through their tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mWebContainer;
    private final VTabbarDimgrayBinding mboundView2;
    private final android.webkit.WebView webview;
    // variables
    private WebViewModel mWebModel;

    public FWebviewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observer slots: 0 for the web model and 1 for its handler.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 2 holds the included binding rather than a view, so there is no tag to clear on it.
        this.mboundView2 = (VTabbarDimgrayBinding) bindings[2];
        this.mWebContainer = (android.widget.LinearLayout) bindings[0];
        this.mWebContainer.setTag(null);
        this.webview = (android.webkit.WebView) bindings[1];
        this.webview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks executeBindings tests (0xb and 0xd), so the handler and the
                // url are both re-read.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so it also redraws on the next pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 255 is the only id accepted; any other id returns false and changes nothing.
            case 255 :
                setWebModel((WebViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setWebModel(WebViewModel WebModel) {
        // Slot 0 now observes the new model and no longer observes the previous one.
        updateRegistration(0, WebModel);
        this.mWebModel = WebModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    public WebViewModel getWebModel() {
        return mWebModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebModel((WebViewModel) object, fieldId);
            case 1 :
                // Slot 1 holds whatever handler was last registered in executeBindings.
                return onChangeHandlerWebMo((FragmentGoBackHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebModel(WebViewModel WebModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change counts like a new model, which through 0x1 refreshes both the
            // handler and the url.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Sets 0x4, which only the 0xd mask holds, so only the url is re-read.
            case 231: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHandlerWebMo(FragmentGoBackHandler HandlerWebMo, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the handler sets 0x2; any other field id on it returns
            // false and schedules nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nordavik.com.org.ViewModel.WebViewModel webModel = mWebModel;
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler handlerWebModel = null;
        java.lang.String urlWebModel = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xb is 0x1 | 0x2 | 0x8: a new model, a handler change or a full invalidation
                // re-reads the handler.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (webModel != null) {
                        // read webModel.handler
                        handlerWebModel = webModel.getHandler();
                    }
                    // Runs even when webModel is null; registering null then stops observing the
                    // previous handler.
                    updateRegistration(1, handlerWebModel);
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (webModel != null) {
                        // read webModel.url
                        urlWebModel = webModel.getUrl();
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView2.setHandler(handlerWebModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The url may be null here when there is no model.
            ViewUtil.setUrl(this.webview, urlWebModel);
        }
        // Runs on every pass, whatever the flags, so the include's own pending changes are applied
        // along with this binding's.
        mboundView2.executePendingBindings();
    }

    public static FWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FWebviewBinding) DataBindingUtil.inflate(inflater, R.layout.f_webview, root, attachToRoot, bindingComponent);
    }
    public static FWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FWebviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.f_webview, null, false), bindingComponent);
    }
    public static FWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FWebviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted; otherwise a RuntimeException is thrown.
        if (!"layout/f_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FWebviewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webModel
        flag 1 (0x2L): webModel.handler
        flag 2 (0x4L): webModel.url
        flag 3 (0x8L): null
    flag mapping end*/
}
