/*
 * A reusable fragment whose layout, binding variable id, data model and view-created callback come
 * through setters instead of subclassing. onCreateView inflates the layout with data binding, runs
 * the callback, then binds the model. setDataModel rebinds whenever a binding already exists, so a
 * model delivered after the view was built still reaches it. The layout id must be set before the
 * view is created.
 */
package nordavik.com.org.DOMIHome.Fragments;

import android.app.Fragment;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.ViewModel.ContextObservable;

public class CommonFragment extends Fragment {

    private Callback initCallback;
    private ContextObservable dataModel;
    @LayoutRes
    private int layoutId;
    private int variableId;
    /**
     * Binding of the latest created view; it stays null until onCreateView runs, which is how
     * setDataModel knows whether to rebind.
     */
    private ViewDataBinding binding;

    public CommonFragment() {

    }

    public Callback getInitCallback() {
        return initCallback;
    }

    public void setInitCallback(Callback initCallback) {
        this.initCallback = initCallback;
    }

    public ContextObservable getDataModel() {
        return dataModel;
    }

    public void setDataModel(ContextObservable dataModel) {
        this.dataModel = dataModel;
        if (binding != null) {
            binding.setVariable(variableId, this.dataModel);
        }
    }


    public int getVariableId() {
        return variableId;
    }

    public void setVariableId(int variableId) {
        this.variableId = variableId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        initView(binding.getRoot());
        if (this.dataModel != null) {
            binding.setVariable(variableId, this.dataModel);
        }
        return binding.getRoot();
    }

    /**
     * for Extends
     *
     * @param View
     */
    protected void initView(View View) {
        if (initCallback != null) {
            initCallback.viewCreated(View);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface Callback {
        void viewCreated(View View);
    }
}
