/*
 * Observable model that gives data-bound layouts a title and a second title, and passes back and
 * cancel clicks to the static navigation methods of HomeActivity. Each setter fires a fixed
 * property id so bound views refresh.
 */
package nordavik.com.org.DOMIHome.Fragments;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.HomeActivity;

/**
 * 提供顶层返回Back事件，以及Title传输能力
 */
public class FragmentGoBackHandler extends BaseObservable {


    private String title;
    private String secondTitle;

    @Bindable
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(219);
    }

    @Bindable
    public String getSecondTitle() {
        return this.secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
        notifyPropertyChanged(194);
    }

    public void onClickGoBack(View view) {
        HomeActivity.popFragment();
    }

    //取消子界面，直接退回那个根节点界面
    public void onClickCancel(View view){
       HomeActivity.cancelFragment();
    }


}
