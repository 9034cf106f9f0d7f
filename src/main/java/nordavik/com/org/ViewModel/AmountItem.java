/*
 * One preset amount button in a reward editor: clicking it copies its value into the owning
 * EditReward as text.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;

public class AmountItem extends BindingListItem {
    private String title;
    private double amount;
    @Bindable
    public String getTitle() {
        return title;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    private EditReward parent;
    public AmountItem(Context atv, String s, double am, EditReward p)
    {
        super(atv, R.layout.i_amount);
        title = s;
        amount = am;
        parent = p;
    }

    /**
     * The amount is sent as Java's double-to-text form, so a preset of 5 arrives as "5.0" rather
     * than "5".
     */
    public void onClickAmount(View v)
    {
        parent.setAmount(String.valueOf(amount));
    }
}
