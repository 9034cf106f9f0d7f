/*
 * Feeds a list view with a user's chat threads, one row per entry showing avatar, name, last
 * update time, message text and an unread marker. The owner hands over the list through initData
 * and sets the public isNullData or isFailNet flags to replace the whole list with a single
 * placeholder row. getCount and getView both read those flags, so a change to them shows only once
 * the list redraws. Each data row is inflated fresh and its views are bound from the entry at that
 * position.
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
import nordavik.com.org.DOMIHome.presentation.model.user.PersonalMessageDto;
import nordavik.com.org.DOMIHome.util.GlideCircleTransform;
import nordavik.com.org.DOMIHome.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class PersonalMessageAdapter extends BaseAdapter {
    /**
     * Used both to inflate row layouts and as the Glide request context.
     */
    private Context mContext;
    private List<PersonalMessageDto.DataBean.ChatListBean> mData;
    /**
     * When true, the list shows one network-failure row in place of the data.
     */
    public boolean isFailNet = false;
    /**
     * When true, the list shows one empty-state row; getView tests it before isFailNet, so it wins
     * if both flags are set.
     */
    public boolean isNullData = false;

    public PersonalMessageAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list appear on the next
     * redraw. The list must hold at least one entry, because the first entry's order number is
     * read for logging.
     */
    public void initData(List<PersonalMessageDto.DataBean.ChatListBean> mData) {
        this.mData = mData;
        Log.i("聊天", mData.get(0).getOrderNumber());
    }

    @Override
    public int getCount() {
        // Either flag reduces the list to a single placeholder row, whatever mData holds; with
        // neither flag set, a null list counts as zero rows.
        if (isFailNet || isNullData) {
            return 1;
        } else {
            return mData != null ? mData.size() : 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // Position maps straight to the list index.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder itemViewHolder;
        if (isNullData) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.personal_message_null, null);
        } else if (isFailNet) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail, null);
        } else if (mData != null && mData.size() > 0) {
            // always inflate a new row instead of reusing convertView
            if (convertView == null || null == null) {
                // The holder caches the row's child views and is stored as the row's tag.
                itemViewHolder = new ItemViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.message_item, null);
                itemViewHolder.message_img = (ImageView) convertView.findViewById(R.id.message_img);
                itemViewHolder.message_name = (TextView) convertView.findViewById(R.id.message_name);
                itemViewHolder.message_time = (TextView) convertView.findViewById(R.id.message_time);
                itemViewHolder.message_detail = (TextView) convertView.findViewById(R.id.message_detail);
                itemViewHolder.isUnread = (ImageView) convertView.findViewById(R.id.isUnread);
                convertView.setTag(itemViewHolder);
            } else {
                itemViewHolder = (ItemViewHolder) convertView.getTag();
            }


            PersonalMessageDto.DataBean.ChatListBean data = mData.get(position);
            // "1" shows the unread marker and "2" hides it; any other value leaves the visibility
            // the freshly inflated layout gives it.
            if(data.getIsUnread().equals("1")){
                itemViewHolder.isUnread.setVisibility(View.VISIBLE);
            }else if(data.getIsUnread().equals("2")){
                itemViewHolder.isUnread.setVisibility(View.GONE);
            }

            // Null name, time and message are shown as empty text.
            itemViewHolder.message_name.setText(data.getName() != null ? "" + data.getName() : "");
            itemViewHolder.message_time.setText(data.getUpdatedAt()!=null ? data.getUpdatedAt() :"");


            itemViewHolder.message_detail.setText(data.getMessage() != null ? data.getMessage() : "");
            // Loads the avatar center-cropped and then clipped to a circle; the default head image
            // stands in while loading and when the load fails.
            Glide.with(mContext).load(data.getAvatar()).transform(new CenterCrop(mContext), new GlideCircleTransform(mContext)).placeholder(R.drawable.user_head).error(R.drawable.user_head).into(itemViewHolder.message_img);
        }
        return convertView;
    }

    class ItemViewHolder {
        ImageView message_img;
        TextView message_name;
        TextView message_time;
        TextView message_detail;
        ImageView isUnread;
    }

    public void changeTime(String messageTime) {


    }

}
