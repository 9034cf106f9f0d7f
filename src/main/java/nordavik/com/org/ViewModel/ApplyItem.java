/*
 * One step row in the expert application progress list, holding its title, icon, completed flag
 * and position. Tapping any row, whatever its index, opens the agreement page in a new
 * CommonFragment.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.support.annotation.LayoutRes;
import android.view.View;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;

public class ApplyItem extends BindingListItem {
    private String title;
    private int imageSrc;
    private boolean completed;
    @Bindable
    public boolean isCompleted() {
        return completed;
    }

    /**
     * Marking a step completed forces the apply1 icon, overriding any icon set earlier. Clearing
     * the flag leaves the current icon as it is. So calling setImageSrc and then
     * setCompleted(true) always ends on apply1.
     */
    public void setCompleted(boolean completed) {
        this.completed = completed;
        if (completed)
        {
            setImageSrc(R.mipmap.apply1);
        }
    }
    private int stepIndex;

    @Bindable
    public int getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(int imageSrc) {
        this.imageSrc = imageSrc;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * New items start with the apply2 icon until setImageSrc or setCompleted changes it.
     */
    public ApplyItem(Context context, @LayoutRes int layoutId, int index)
    {
        super(context, layoutId);
        stepIndex = index;
        imageSrc = R.mipmap.apply2;
    }

    public void onClickItem(View v)
    {
        ApplyExpertContractModel model = new ApplyExpertContractModel(getContext());
        CommonFragment fragment = new CommonFragment();
        fragment.setLayoutId(R.layout.f_apply_expert_contract);
        fragment.setVariableId(78);
        fragment.setDataModel(model);
        HomeActivity.switchFragment((Activity)getContext(), fragment);

    }
}
