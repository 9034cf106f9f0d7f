/*
 * Lists a user's coupons, each row showing price, description, start and end dates trimmed to the
 * day by changeTime, and a background and stamp chosen by the coupon's status. initData supplies
 * the list, read when rows are drawn. The public flags isNullData and isFailNet replace all rows
 * with one coupon_null or network-failure row, the empty one winning when both are set.
 */
package nordavik.com.org.DOMIHome.presentation.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.user.CouponDto;

import java.util.List;

public class CouponAdapter extends BaseAdapter {
    /**
     * context
     */
    private Context mContext;
    //设置数据
    private List<CouponDto.DataBean.CouponListBean> mData;
    public boolean isFailNet = false;
    public boolean isNullData = false;
    public CouponAdapter(Context context) {
        this.mContext = context;
    }

    //初始化数据
    public void initData(List<CouponDto.DataBean.CouponListBean> list) {
        // Stored by reference; the adapter never copies the list.
        this.mData = list;

    }


    @Override
    public int getCount() {
        // One row holds the status layout.
        if (isFailNet || isNullData) {
            return 1;
        }

        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (isNullData) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.coupon_null, null);
        } else if (isFailNet) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail, null);
        } else if (mData != null && mData.size() > 0) {
            ItemViewHolder itemViewHolder = null;
            if((convertView != null) || (convertView == null)){
                itemViewHolder = new ItemViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.coupon_item, null);
                itemViewHolder.coupon_bg = (LinearLayout) convertView.findViewById(R.id.coupon_bg);
                itemViewHolder.coupon_num = (TextView) convertView.findViewById(R.id.coupon_num);
                itemViewHolder.coupon_type = (ImageView) convertView.findViewById(R.id.coupon_type);
                itemViewHolder.coupon_title = (TextView) convertView.findViewById(R.id.coupon_title);
                itemViewHolder.coupon_starttime = (TextView) convertView.findViewById(R.id.coupon_starttime);
                itemViewHolder.coupon_endtime = (TextView) convertView.findViewById(R.id.coupon_endtime);
                convertView.setTag(itemViewHolder);
            }else{
                itemViewHolder = (ItemViewHolder) convertView.getTag();
            }

            final CouponDto.DataBean.CouponListBean couponListBean = mData.get(position);
            //1可使用 2已使用 3失效
            String status = couponListBean.getStatus();
            // Status "1" hides the stamp but keeps its space (INVISIBLE, not GONE) and uses the
            // usable background. "2" and "3" show the stamp with the used or timeout image over
            // the unusable background. Any other value leaves the inflated layout's defaults.
            if(status .equals("1")){
                itemViewHolder.coupon_type.setVisibility(View.INVISIBLE);
                itemViewHolder.coupon_bg.setBackgroundResource(R.drawable.coupon_canuse);

            }else if(status .equals("2")){
                itemViewHolder.coupon_type.setVisibility(View.VISIBLE);
                itemViewHolder.coupon_type.setBackgroundResource(R.drawable.used);
                itemViewHolder.coupon_bg.setBackgroundResource(R.drawable.coupon_cannotuse);

            }else if(status .equals("3")){
                itemViewHolder.coupon_type.setVisibility(View.VISIBLE);
                itemViewHolder.coupon_type.setBackgroundResource(R.drawable.timeout);
                itemViewHolder.coupon_bg.setBackgroundResource(R.drawable.coupon_cannotuse);

            }

            itemViewHolder.coupon_title.setText(couponListBean.getInfo()!=null? couponListBean.getInfo() : "");
            // Both dates go through changeTime, which splits the text it is given, so each date
            // must be present.
            itemViewHolder.coupon_starttime.setText(changeTime(couponListBean.getStartAt()));
            itemViewHolder.coupon_endtime.setText(changeTime(couponListBean.getEndAt()));
            // The price is shown as given, blank when missing.
            itemViewHolder.coupon_num.setText(couponListBean.getPrice()!=null? couponListBean.getPrice() : "");


        }

        return convertView;
    }

    /**
     * Keeps the part before the first space and turns each hyphen into a dot, so "YYYY-MM-DD
     * hh:mm:ss" becomes "YYYY.MM.DD"; a value with no space is converted whole.
     */
    public String changeTime(String couponTime){
        String changedTime;
        String newCouponTime = couponTime;
        String time = newCouponTime.split(" ")[0];
        // replaceAll takes a regular expression: "\\-" matches a literal hyphen, and the
        // replacement "\\." writes a literal dot.
        changedTime = time.replaceAll("\\-","\\.");
        return changedTime;
    }

    class ItemViewHolder {
        LinearLayout coupon_bg;
        TextView coupon_num;
        ImageView coupon_type;
        TextView coupon_title;
        TextView coupon_starttime;
        TextView coupon_endtime;
    }
}
