/*
 * Backs the expert agreement page. It exposes a fixed agreement address and an agreed flag that
 * starts false. Its next-step action moves on to booking a review time.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

public class ApplyExpertContractModel extends ObservableWithGoBackHandler {
    private boolean agreed;
    private String url;
    private String content;
    @Bindable
    public boolean isAgreed() {
        return agreed;
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getUrl() {
        return url;
    }



    @Bindable
    public String getContent() {
        return content;
    }

    public ApplyExpertContractModel(Context atv)
    {
        super(atv);
        url = "http://portal.example/MobileJson/Index/protocle";
        getHandler().setTitle("申请成为专家");
        agreed = false;
    }
    /**
     * ApplyReserve.showFragment pops the current page before pushing the booking page, so this
     * page does not stay underneath it.
     */
    public void onClickNextStep(View v)
    {
        ApplyReserve.showFragment(getContext());
    }
}
