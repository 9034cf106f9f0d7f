/*
 * Holds one ledger row for a list adapter and inflates it with the i_jifen_detail layout. Each
 * setter stores its value and then notifies data binding, so the bound row view redraws.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;

import java.util.Date;

/**
 * One row of the balance or points ledger: when, what for (type) and the signed amount.
 */
public class BalanceItem extends BindingListItem {

    private Date date;
    private String type;
    private double value;

    public BalanceItem(Context context) {
        super(context, R.layout.i_jifen_detail);
    }

    @Bindable
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
        // notifyPropertyChanged takes the generated binding id of the property, so a renamed or
        // new bindable getter needs its matching id in its setter.
        notifyPropertyChanged(81);
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(221);
    }

    @Bindable
    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
        notifyPropertyChanged(236);
    }
}
