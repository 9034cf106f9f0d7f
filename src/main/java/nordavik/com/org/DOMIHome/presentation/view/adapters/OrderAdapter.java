/*
 * Feeds the order list for OrderActivity. Each entry is one of three row kinds chosen by the
 * bean's type: a top row with the order number and a selection toggle, a middle row for one
 * product, or a bottom row with the total price and payment method. getItemViewType passes the
 * bean's type to the ListView, and getView inflates and binds the matching layout. Tapping the
 * toggle flips the bean's ifChoose flag, swaps the icon and calls the activity's changeAllChoose,
 * so selection state lives in the beans. isNullData or isFailNet replaces all rows with one status
 * row, using order_null when there are no orders.
 */
package nordavik.com.org.DOMIHome.presentation.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.user.OrderDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.OrderActivity;
import nordavik.com.org.DOMIHome.util.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

/**
 * 我的订单适配器
 */
public class OrderAdapter extends BaseAdapter {
    public boolean isFailNet = false;//断网
    public boolean isNullData = false;
    private Context mContext;
    private List<OrderDto.DataBean.OrderListBean> mData;
    /**
     * Kept so the selection toggle can call changeAllChoose after every change.
     */
    private OrderActivity mActivity;

    /**
     * Takes a context for inflation and Glide, and the activity that receives selection callbacks.
     */
    public OrderAdapter(Context context,OrderActivity activity){
        mContext=context;
        mActivity=activity;
    }

    public void initData(List<OrderDto.DataBean.OrderListBean> mData) {
        this.mData = mData;
    }

    @Override
    public int getItemViewType(int position) {
        // Status states and an unset list report type 0; otherwise the bean's own type is used.
        // ListView requires that type to lie in the range 0 to 4, since getViewTypeCount returns
        // 5.
        if(!isFailNet&&!isNullData) {
            if(mData!=null){
                return mData.get(position).getType();
            }
        }
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Five types, 0 to 4, bound every value getItemViewType may return; the inflation switch
        // below builds rows for types 1, 2 and 3.
        return 5;
    }

    @Override
    public int getCount() {
        // Status states count as one row; otherwise the count is the list size, or 0 while no list
        // is set.
        return !isFailNet && !isNullData ? mData != null ? mData.size() : 0 : 1;
    }

    @Override
    public Object getItem(int position) {
        // Indexes mData directly, so it only matches a real entry in the normal state.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // No orders uses order_null rather than the shared no-data layout used by the other lists.
        if (isNullData) {//暂无订单
            convertView = LayoutInflater.from(mContext).inflate(R.layout.order_null,null);
            return convertView;
        } else if (isFailNet) {//请求失败
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail,null);
            return convertView;
        } else {
            if (mData != null && mData.size() > 0) {
                ItemViewHolder itemViewHolder = null;
                if (convertView != null && itemViewHolder != null) {
                        itemViewHolder = (ItemViewHolder) convertView.getTag();
                } else {
                    itemViewHolder = new ItemViewHolder();
                        // Each type inflates its own layout and fills only the holder fields that
                        // layout contains; the other fields stay null, so binding must use the
                        // same type.
                        switch (getItemViewType(position)){
                            case 1:
                                convertView= View.inflate(mContext, R.layout.item_order_top,null);
                                itemViewHolder.choose_order = (ImageView) convertView.findViewById(R.id.choose_order);
                                itemViewHolder.order_num = (TextView) convertView.findViewById(R.id.order_num);
                                break;
                           case 2:
                               convertView = View.inflate(mContext, R.layout.item_order_middle,null);
                               itemViewHolder.order_img = (ImageView) convertView.findViewById(R.id.order_img);
                               itemViewHolder.order_name = (TextView) convertView.findViewById(R.id.order_name);
                               itemViewHolder.order_title = (TextView) convertView.findViewById(R.id.order_title);
                               itemViewHolder.order_time = (TextView) convertView.findViewById(R.id.order_time);
                               itemViewHolder.order_money = (TextView) convertView.findViewById(R.id.order_money);
                               break;
                            case 3:
                                convertView = View.inflate(mContext, R.layout.item_order_bottom,null);
                                itemViewHolder. order_allmoney= (TextView) convertView.findViewById(R.id.order_allmoney);
                                itemViewHolder.order_payforway= (TextView) convertView.findViewById(R.id.order_payforway);
                                break;
                    } convertView.setTag(itemViewHolder);
                }
                // Final copy for the click listener, which runs later and must update this row's
                // icon.
                final ItemViewHolder finalHolder=itemViewHolder;
                switch (getItemViewType(position)){
                    case 1:
                        // Top row: the order number as text, with the icon reflecting the bean's
                        // current ifChoose flag.
                        itemViewHolder. order_num.setText(""+mData.get(position).getOrderNumber());
                        if(mData.get(position).isIfChoose()){
                            itemViewHolder.choose_order.setImageResource(R.drawable.choose_rechargeway);
                        }else{
                            itemViewHolder.choose_order.setImageResource(R.drawable.not_choose_rechargeway);
                        }
                        // At click time the listener reads the bean through the captured position,
                        // toggles ifChoose, swaps the icon and then notifies the activity. For
                        // example, a chosen order becomes unchosen and shows
                        // not_choose_rechargeway before changeAllChoose runs.
                        itemViewHolder.choose_order.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(mData.get(position).isIfChoose()) {
                                    mData.get(position).setIfChoose(false);
                                    finalHolder.choose_order.setImageResource(R.drawable.not_choose_rechargeway);
                                }else{
                                    mData.get(position).setIfChoose(true);
                                    finalHolder.choose_order.setImageResource(R.drawable.choose_rechargeway);
                                }
                                mActivity.changeAllChoose();
                            }
                        });
                        break;
                        case 2:
                        // Middle row: orderPosition picks which entry of this bean's orders list
                        // the row shows, so it must be a valid index into getOrders().
                        int tempP=mData.get(position).getOrderPosition();
                            Glide.with(mContext).load(mData.get(position).getOrders().get(tempP).getImage())
                                    .transform(new CenterCrop(mContext), new RoundedCornersTransformation(mContext))
                                    .crossFade(1000)
                                    .placeholder(R.drawable.base_videoimg).error(R.drawable.base_videoimg)
                                    .into(itemViewHolder.order_img);
                            itemViewHolder.order_name.setText(mData.get(position).getOrders().get(tempP).getIntro());
                            itemViewHolder.order_title.setText(mData.get(position).getOrders().get(tempP).getTitle());
                            itemViewHolder.order_time.setText(mData.get(position).getOrders().get(tempP).getCreatedAt());
                            // The product price is shown as plain text, without the ￥ prefix used
                            // for the total.
                            itemViewHolder.order_money.setText(""+mData.get(position).getOrders().get(tempP).getPrice());
                        break;
                    case 3:
                        // Bottom row: the total price gets a 合计:￥ prefix, and the payment method
                        // string is shown as received.
                        itemViewHolder. order_allmoney.setText("合计:￥"+mData.get(position).getTotalPrice());
                        itemViewHolder.order_payforway.setText(mData.get(position).getPayWay());
                        break;
                }
            }
        }
        return convertView;
    }

    /**
     * One holder class serves all three row types; only the fields for the inflated type are set.
     */
    class ItemViewHolder {
        ImageView choose_order;
        TextView order_num;
        ImageView order_img;
        TextView order_name;
        TextView order_title;
        TextView order_time;
        TextView order_money;
        TextView order_allmoney;
        TextView order_payforway;
    }
}
