/*
 * Shows pushed notices as list rows with a title, push time and content beside the app logo drawn
 * as a circle. The owner passes the list through initData and flips the public isNullData or
 * isFailNet flags to replace the list with one placeholder row; getCount and getView both check
 * them. Rows reuse the message_item layout, but only the image, name, time and detail views are
 * looked up and bound.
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
import nordavik.com.org.DOMIHome.presentation.model.user.PushMessageDto;
import nordavik.com.org.DOMIHome.util.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class PushMessageAdapter extends BaseAdapter {
    private Context mContext;
    private List<PushMessageDto.DataBean.VideoListBean> mData;
    public boolean isFailNet = false;
    public boolean isNullData = false;

    public PushMessageAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list by reference; null is allowed and counts as zero rows.
     */
    public void initData(List<PushMessageDto.DataBean.VideoListBean> mData) {
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // Either flag yields one placeholder row regardless of the list.
        if (isFailNet || isNullData) {
            return 1;
        } else {
            return mData != null ? mData.size() : 0;
        }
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder itemViewHolder;
        // Empty state is checked before network failure, so it wins when both flags are set.
        if (isNullData) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.push_message_null, null);
        } else if (isFailNet) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail, null);
        } else if (mData != null && mData.size() > 0) {
            // always inflate a new row instead of reusing convertView
            if (convertView == null || null == null) {
                itemViewHolder = new ItemViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.message_item, null);
                itemViewHolder.message_img = (ImageView) convertView.findViewById(R.id.message_img);
                itemViewHolder.message_name = (TextView) convertView.findViewById(R.id.message_name);
                itemViewHolder.message_time = (TextView) convertView.findViewById(R.id.message_time);
                itemViewHolder.message_detail = (TextView) convertView.findViewById(R.id.message_detail);
                convertView.setTag(itemViewHolder);
            } else {
                itemViewHolder = (ItemViewHolder) convertView.getTag();
            }
            PushMessageDto.DataBean.VideoListBean data = mData.get(position);
            // Null title, push time and content are shown as empty text.
            itemViewHolder.message_name.setText(data.getTitle() != null ? "" + data.getTitle() : "");
            itemViewHolder.message_time.setText(data.getPushAt() != null ? data.getPushAt() : "");


            itemViewHolder.message_detail.setText(data.getContent() != null ? data.getContent() : "");
            // Every row gets the same bundled logo rather than an image from the entry,
            // center-cropped and then made circular; no placeholder or error image is set.
            Glide.with(mContext).load(R.drawable.logo).transform(new CenterCrop(mContext), new GlideCircleTransform(mContext)).into(itemViewHolder.message_img);
        }
        return convertView;
    }

    class ItemViewHolder {
        ImageView message_img;
        TextView message_name;
        TextView message_time;
        TextView message_detail;
    }

    public void changeTime(String messageTime) {


    }

}
