package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.support.annotation.LayoutRes;

/**
 * Checked menu entry of the reward tab that also shows the total reward money.
 */
public class RewardCheckMenu extends CheckedMenuItem {

    /**
     * Kept as text, so the caller decides the format of the amount; notified with the same id as
     * BalanceItem.value.
     */
    private String value;

    public RewardCheckMenu(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    @Bindable
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        notifyPropertyChanged(236);
    }
}
