/*
 * Builds the fixed five-step progress list for becoming an expert and exposes it for binding; only
 * the first step is marked completed.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;

public class ApplyExpertProgress extends ObservableWithGoBackHandler {
    private ListBindingAdapter applyList;
    @Bindable
    public ListBindingAdapter getApplyList() {
        return applyList;
    }

    public ApplyExpertProgress(Context context) {
        super(context);
        getHandler().setTitle("申请成为专家");
        applyList = new ListBindingAdapter(context, 27);
        init();
    }


    /**
     * Steps are added in display order with indexes 0 to 4. The last step uses a separate layout,
     * and the last three steps share the apply3 icon. For the first step, setCompleted(true)
     * selects apply1 again, so its explicit icon has no extra effect.
     */
    private void init()
    {
        ApplyItem item = new ApplyItem(getContext(), R.layout.i_apply_item, 0);
        item.setTitle("完善个人信息");
        item.setImageSrc(R.mipmap.apply1);
        item.setCompleted(true);
        applyList.add(item);

        item = new ApplyItem(getContext(), R.layout.i_apply_item, 1);
        item.setTitle("同意并签约平台协议");
        item.setImageSrc(R.mipmap.apply2);
        applyList.add(item);

        item = new ApplyItem(getContext(), R.layout.i_apply_item, 2);
        item.setTitle("预约审核");
        item.setImageSrc(R.mipmap.apply3);
        applyList.add(item);

        item = new ApplyItem(getContext(), R.layout.i_apply_item, 3);
        item.setTitle("审核");
        item.setImageSrc(R.mipmap.apply3);
        applyList.add(item);

        item = new ApplyItem(getContext(), R.layout.i_apply_item_last, 4);
        item.setTitle("成为专家");
        item.setImageSrc(R.mipmap.apply3);
        applyList.add(item);
    }
}
