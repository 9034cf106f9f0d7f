/*
 * Binds a list of course-category videos to rows that show a rounded cover image, the title, the
 * expert name and the duration. Callers pass the list to initData and may set the public isFailNet
 * or isNullData flags. getCount and getView read these flags on every call, so while either flag
 * is set the list shows a single status row instead of the data. For each data row, getView
 * inflates course_classify_item, fills the text fields from one VideoListBean and hands the cover
 * image to Glide, which loads it asynchronously into the row's ImageView.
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
import nordavik.com.org.DOMIHome.presentation.model.video.CourseClassifyDto;
import nordavik.com.org.DOMIHome.util.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class CourseClassifyAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference exactly as passed to initData, so changes the caller makes to that list
     * appear at the next refresh; a null list counts as zero rows.
     */
    private List<CourseClassifyDto.DataBean.VideoListBean> mData;

    /**
     * When this is true and isNullData is false, the one row shown is the network-failure layout.
     */
    public boolean isFailNet = false;
    public boolean isNullData = false;


    public CourseClassifyAdapter(Context context) {
        mContext = context;
    }

    /**
     * 初始化数据
     *
     * @param data 数据源
     */
    public void initData(List<CourseClassifyDto.DataBean.VideoListBean> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        // Either flag forces exactly one row so that a status layout fills the list; otherwise a
        // null list gives 0 instead of throwing.
        return isFailNet || isNullData ? 1 : mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Reads the list directly, so it needs a non-null list that holds this position.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // isNullData is checked before isFailNet, so when both are set the no-data layout wins.
        if (isNullData) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data, null);
        } else if (isFailNet) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail, null);
        } else {
            // With neither flag set, getCount is already 0 for a null or empty list, so this guard
            // only matters for direct calls.
            if (mData != null && mData.size() > 0) {
                ItemViewHolder itemViewHolder = null;
                if (convertView == null || null == itemViewHolder) {

                    itemViewHolder = new ItemViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.course_classify_item, null);

                    itemViewHolder.classiry_video_img = (ImageView) convertView.findViewById(R.id.classiry_video_img);
                    itemViewHolder.classify_video_name = (TextView) convertView.findViewById(R.id.classify_video_name);
                    itemViewHolder.classify_video_author = (TextView) convertView.findViewById(R.id.classify_video_author);
                    itemViewHolder.classify_video_time = (TextView) convertView.findViewById(R.id.classify_video_time);
                    // The holder is stored as the tag so the else branch can get it back with
                    // getTag.
                    convertView.setTag(itemViewHolder);
                } else {
                    itemViewHolder = (ItemViewHolder) convertView.getTag();
                }
                //给控件设置数据
                CourseClassifyDto.DataBean.VideoListBean data = mData.get(position);
                // Each null field is replaced with an empty string before setText.
                itemViewHolder.classify_video_name.setText(data.getVideoName() != null ? data.getVideoName() : "");
                itemViewHolder.classify_video_time.setText(data.getLengthOfTime() != null ? data.getLengthOfTime() : "");
                itemViewHolder.classify_video_author.setText(data.getExpertName() != null ? data.getExpertName() : "");
                // CenterCrop runs before the rounded-corner transformation, so the corners are cut
                // on the cropped bitmap. base_videoimg shows while the image loads and again if
                // loading fails, and a loaded image fades in over 1000 ms.
                Glide.with(mContext)
                        .load(data.getCoverImage())
                        .transform(new CenterCrop(mContext), new RoundedCornersTransformation(mContext))
                        .crossFade(1000)
                        .placeholder(R.drawable.base_videoimg)
                        .error(R.drawable.base_videoimg)
                        .into(itemViewHolder.classiry_video_img);
            }
        }
        return convertView;

    }

    /**
     * Holds the four row views that are looked up right after inflation; it travels with the row
     * view as its tag.
     */
    class ItemViewHolder {
        ImageView classiry_video_img;
        TextView classify_video_name;
        TextView classify_video_time;
        TextView classify_video_author;
    }
}
