/*
 * Loop pager adapter built around a RollPagerView; it overrides the page view and real page count
 * hooks of LoopPagerAdapter.
 */
package nordavik.com.org.DOMIHome.adapter;

import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.DOMIHome.RollPagerView;

public class LoopImageAdapter extends LoopPagerAdapter {

    public LoopImageAdapter(RollPagerView viewPager){
        super(viewPager);
    }
    @Override
    public View getView(ViewGroup container, int position){
        return null;
    }

    @Override
    public int getRealCount(){
        return 0;
    }

}
