/*
 * Lists the videos of a collection as numbered rows, with the row whose id matches the one given
 * at construction drawn in a different text color from the rest. initData hands over the list; the
 * public flags isNullData and isFailNet replace the whole list with one placeholder row, and
 * getCount and getView both read them. Rows are inflated fresh on each call and bound from the
 * entry at their position.
 */
package nordavik.com.org.DOMIHome.presentation.view.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.video.PlayVideoDto;

import java.util.List;

public class PlayVideoCourseAdapter extends BaseAdapter {
    private Context mContext;
    private List<PlayVideoDto.DataBean.CollectVideosBean> mData;
    public boolean isFailNet = false;
    public boolean isNullData=false;
    /**
     * Id of the video to mark; compared with equals against each entry's collect video id.
     */
    private String currentId;
    public PlayVideoCourseAdapter(Context context,String collectVideoId) {
        this.mContext = context;
        this.currentId=collectVideoId;
    }

    public void initData(List<PlayVideoDto.DataBean.CollectVideosBean> mData) {
        // Keeps the caller's list by reference; null is allowed and counts as zero rows.
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // Either flag yields exactly one placeholder row; otherwise the row count is the list
        // size, or 0 for a null list.
        if (isFailNet||isNullData){
            return 1;
        }else {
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
        // The empty-state check comes first, so it wins over the network-failure flag when both
        // are set.
        if(isNullData){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data, null);
        }else if (isFailNet){
            convertView=LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail,null);
        }else {
            if (mData != null && mData.size() > 0) {
                // always inflate a new row instead of reusing convertView
                if (convertView == null || null == null) {
                    itemViewHolder = new ItemViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.play_video_course_item, null);
                    itemViewHolder.playing_course_num = (TextView) convertView.findViewById(R.id.playing_course_num);
                    itemViewHolder.playing_course_name = (TextView) convertView.findViewById(R.id.playing_course_name);
                    convertView.setTag(itemViewHolder);
                } else {
                    itemViewHolder = (ItemViewHolder) convertView.getTag();
                }
                PlayVideoDto.DataBean.CollectVideosBean data = mData.get(position);
                // Every entry needs a non-null collect video id, since equals is called on it. A
                // match gets the first color on both texts and any other row the second, so each
                // row always gets an explicit color.
                if(data.getCollectVideoId().equals(currentId)){
                    itemViewHolder.playing_course_num.setTextColor(Color.parseColor("#528fed"));
                    itemViewHolder.playing_course_name.setTextColor(Color.parseColor("#528fed"));
                }else {
                    itemViewHolder.playing_course_num.setTextColor(Color.parseColor("#656565"));
                    itemViewHolder.playing_course_name.setTextColor(Color.parseColor("#656565"));
                }
                // Numbering is one-based: position 0 shows "1." and position 4 shows "5.".
                itemViewHolder.playing_course_num.setText((position+1)+".");
                // A null title is shown as empty text.
                itemViewHolder.playing_course_name.setText(data.getCollectVideoTitle() != null ? data.getCollectVideoTitle() : "");
            }
        }
        return convertView;
    }

    class ItemViewHolder {
        TextView playing_course_num;
        TextView playing_course_name;
    }
}
