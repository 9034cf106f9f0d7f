/*
 * Binds video search results to list rows with cover, title, tag, expert name and watch count.
 * initData hands over the results; the public isNullData and isFailNet flags collapse the list to
 * a single placeholder row, read by both getCount and getView. Watch counts above 10000 are
 * shortened to tens of thousands with one decimal digit. The icon next to the count and the
 * count's color are set on every bind.
 */
package nordavik.com.org.DOMIHome.presentation.view.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.video.SearchVideoDto;
import nordavik.com.org.DOMIHome.util.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class SearchVideoResultAdapter extends BaseAdapter {
    private Context mContext;
    private List<SearchVideoDto> mData;
    /**
     * When true, the list shows one network-failure row in place of results.
     */
    public boolean isFailNet=false;
    /**
     * When true, the list shows one empty-state row; it takes priority over isFailNet.
     */
    public boolean isNullData=false;
    public SearchVideoResultAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void initData(List<SearchVideoDto> mData) {
        // Keeps the caller's list by reference; null counts as zero rows.
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // Either flag yields exactly one placeholder row.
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
        // Empty state is checked first, so it wins when both flags are set.
        if(isNullData){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data, null);
        }else if (isFailNet){
            convertView=LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail,null);
        }else {
            if (mData != null && mData.size() > 0) {
                // always inflate a new row instead of reusing convertView
                if (convertView == null || null == null) {
                    itemViewHolder = new ItemViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.search_video_item, null);
                    itemViewHolder.search_video_img = (ImageView) convertView.findViewById(R.id.search_video_img);
                    itemViewHolder.search_see_img = (ImageView) convertView.findViewById(R.id.search_see_img);
                    itemViewHolder.search_video_name = (TextView) convertView.findViewById(R.id.search_video_name);
                    itemViewHolder.search_video_author = (TextView) convertView.findViewById(R.id.search_video_author);
                    itemViewHolder.search_video_type = (TextView) convertView.findViewById(R.id.search_video_type);
                    itemViewHolder.search_video_seenum = (TextView) convertView.findViewById(R.id.search_video_seenum);
                    convertView.setTag(itemViewHolder);
                } else {
                    itemViewHolder = (ItemViewHolder) convertView.getTag();
                }
                SearchVideoDto data = mData.get(position);
                // Null title, tag and expert name are shown as empty text.
                itemViewHolder.search_video_name.setText(data.getVideoName() != null ? data.getVideoName() : "");
                itemViewHolder.search_video_type.setText(data.getTag() != null ? data.getTag() : "");
                itemViewHolder.search_video_author.setText(data.getExpertName() != null ? data.getExpertName() : "");
                // 25800 gives qw 2 and sa 5800 / 1000 = 5, shown as "2.5万". The decimal digit is
                // truncated, so 29999 shows "2.9万", and exactly 10000 stays "10000".
                if (data.getWatchTimes() > 10000) {
                    // show counts above 10000 as "x.y万"
                    int qw = data.getWatchTimes() / 10000;
                    int sa = data.getWatchTimes() % 10000 / 1000;
                    StringBuffer sb = new StringBuffer();
                    sb.append(qw);
                    sb.append(".");
                    sb.append(sa);
                    itemViewHolder.search_video_seenum.setText(sb.toString() + "万");
                } else {
                    // Concatenating with an empty string turns the number into text.
                    itemViewHolder.search_video_seenum.setText(data.getWatchTimes() + "");
                }
                // The icon background and the count's text color are the same for all entries.
                itemViewHolder.search_see_img.setBackgroundResource(R.drawable.see);
                itemViewHolder.search_video_seenum.setTextColor(Color.parseColor("#989898"));
                // The cover is center-cropped, given rounded corners and faded in over 1000 ms;
                // the base video image covers loading and failure.
                Glide.with(mContext).load(data.getCoverImage()).transform(new CenterCrop(mContext), new RoundedCornersTransformation(mContext)).crossFade(1000).placeholder(R.drawable.base_videoimg).error(R.drawable.base_videoimg).into(itemViewHolder.search_video_img);
            }
        }
        return convertView;
    }

    class ItemViewHolder {
        ImageView search_video_img;
        TextView search_video_name;
        TextView search_video_author;
        TextView search_video_type;
        TextView search_video_seenum;
        ImageView search_see_img;
    }
}
