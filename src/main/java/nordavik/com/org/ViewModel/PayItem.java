/*
 * Holds one pay option's label, icon resource and type, plus the PayModel that owns the list and
 * the prepared pay data. Only name and src notify data binding; the other fields are plain state.
 * A tap only forwards the item to its parent.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.support.annotation.LayoutRes;
import android.view.View;

import nordavik.com.org.DOMIHome.adapter.BindingListItem;

/**
 * One payment method in a pay dialog; type is PayModel.PAY_ALI, PAY_WX or PAY_SCORE. The pay data
 * is the Alipay order string or a WxPayInfoModel.
 */
public class PayItem extends BindingListItem {

    private String name;
    private int src;
    private int type;
    private PayModel parent;
    /**
     * Typed Object because its class depends on type, so a reader must cast it according to type.
     */
    private Object payData;

    public PayItem(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(144);
    }

    @Bindable
    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
        notifyPropertyChanged(207);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PayModel getParent() {
        return parent;
    }

    public void setParent(PayModel parent) {
        this.parent = parent;
    }

    public Object getPayData() {
        return payData;
    }

    public void setPayData(Object payData) {
        this.payData = payData;
    }

    public void onClickItem(View view) {
        // parent must be set before the row can be tapped, otherwise this throws
        // NullPointerException.
        parent.onPay(this);
    }
}
