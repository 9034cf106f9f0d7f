/*
 * Lists the comments on a video, each row with the commenter's round avatar, nickname, time and
 * comment text. initData replaces the list; the public isNullData and isFailNet flags swap the
 * list for one placeholder row, and getCount and getView both read them. The list starts as an
 * empty ArrayList, so before initData the count is zero without relying on the null check.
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
import nordavik.com.org.DOMIHome.presentation.model.video.VideoCommentDto;
import nordavik.com.org.DOMIHome.util.GlideCircleTransform;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class VideoCommentAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts empty so getCount and getView see zero rows until data arrives.
     */
    private List<VideoCommentDto.DataBean.VideoListBean> mData = new ArrayList<>();
    public boolean isFailNet = false;
    public boolean isNullData = false;

    public VideoCommentAdapter(Context context) {
        this.mContext = context;
    }

    public void initData(List<VideoCommentDto.DataBean.VideoListBean> mData) {
        // The caller's list replaces the initial empty one by reference; passing null is still
        // handled by getCount as zero rows.
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // Either flag yields exactly one placeholder row, whatever the list holds.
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
        if(isNullData){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data, null);
        }else if (isFailNet) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail, null);
        } else {
            if (mData != null && mData.size() > 0) {
                // always inflate a new row instead of reusing convertView
                if (convertView == null || null == null) {
                    itemViewHolder = new ItemViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.video_comment_item, null);
                    itemViewHolder.comment_headimg = (ImageView) convertView.findViewById(R.id.comment_headimg);
                    itemViewHolder.comment_name = (TextView) convertView.findViewById(R.id.comment_name);
                    itemViewHolder.comment_time = (TextView) convertView.findViewById(R.id.comment_time);
                    itemViewHolder.comment_sub = (TextView) convertView.findViewById(R.id.comment_sub);
                    convertView.setTag(itemViewHolder);
                } else {
                    itemViewHolder = (ItemViewHolder) convertView.getTag();
                }
                VideoCommentDto.DataBean.VideoListBean data = mData.get(position);
                // Values are bound as returned, with no null substitution.
                itemViewHolder.comment_name.setText(data.getMemberNickName());
                itemViewHolder.comment_time.setText(data.getCreatedTime());
                itemViewHolder.comment_sub.setText(data.getComment());
                // bitmapTransform applies only the circle transform, with no center crop first;
                // the comment head image covers loading and failure.
                Glide.with(mContext).load(data.getMemberAvatar()).bitmapTransform(new GlideCircleTransform(mContext)).placeholder(R.drawable.comment_head).error(R.drawable.comment_head).into(itemViewHolder.comment_headimg);
            }
        }
        return convertView;
    }

    class ItemViewHolder {
        ImageView comment_headimg;
        TextView comment_name;
        TextView comment_time;
        TextView comment_sub;
    }
}
