/*
 * Binds the home-page video list to rows that show a rounded cover image, the title, the type
 * name, the expert name and a view count. initData hands over the list, and the public isFailNet
 * and isNullData flags, which getCount and getView read on every call, switch the list to one
 * status row. getView inflates dongmi_video_item for each data row, fills the text from one
 * VideoListBean, formats the watch count so that counts above ten thousand are shown in 万 units,
 * and lets Glide load the cover asynchronously.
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
import nordavik.com.org.DOMIHome.presentation.model.video.DMHomeDto;
import nordavik.com.org.DOMIHome.util.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class DoMiVideoAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference as given to initData; null counts as zero rows.
     */
    private List<DMHomeDto.DataBean.VideoListBean> mData;

    /**
     * If this is true and isNullData is false, the single row is the network-failure layout.
     */
    public boolean isFailNet = false;
    public boolean isNullData = false;


    public DoMiVideoAdapter(Context context) {
        mContext = context;
    }

    /**
     * 初始化数据
     *
     * @param data 数据源
     */
    public void initData(List<DMHomeDto.DataBean.VideoListBean> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        // Either flag yields one row so the status layout can be shown, even when the list is
        // null.
        return isFailNet || isNullData ? 1 : mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // No flag or bounds check here: this needs a non-null list that contains the position.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // The no-data state takes priority over the network-failure state when both flags are set.
        if (isNullData) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data, null);
        } else if (isFailNet) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail, null);
        } else {
            if (mData != null && mData.size() > 0) {
                ItemViewHolder itemViewHolder = null;
                if (convertView == null || null == itemViewHolder) {

                    itemViewHolder = new ItemViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.dongmi_video_item, null);

                    itemViewHolder.video_img = (ImageView) convertView.findViewById(R.id.video_img);
                    itemViewHolder.video_name = (TextView) convertView.findViewById(R.id.video_name);
                    itemViewHolder.video_author = (TextView) convertView.findViewById(R.id.video_author);
                    itemViewHolder.video_type = (TextView) convertView.findViewById(R.id.video_type);
                    itemViewHolder.video_seenum = (TextView) convertView.findViewById(R.id.video_seenum);
                    // The holder rides on the view as its tag so the else branch can reach its
                    // views.
                    convertView.setTag(itemViewHolder);
                } else {
                    itemViewHolder = (ItemViewHolder) convertView.getTag();
                }
                //给控件设置数据
                DMHomeDto.DataBean.VideoListBean data = mData.get(position);
                // Null names are mapped to an empty string before display.
                itemViewHolder.video_name.setText(data.getVideoName() != null ? data.getVideoName() : "");
                itemViewHolder.video_type.setText(data.getVideoTypeName() != null ? data.getVideoTypeName() : "");
                itemViewHolder.video_author.setText(data.getExpertName() != null ? data.getExpertName() : "");
                // The test is strict, so exactly 10000 is still printed as "10000". Above that, a
                // is the whole ten-thousands and b is the next digit, truncated rather than
                // rounded. For example, 12345 gives a=1 and b=2345/1000=2, which shows "1.2万", and
                // 19999 shows "1.9万".
                if (data.getWatchTimes() > 10000) {
                    int a = data.getWatchTimes() / 10000;
                    int b = data.getWatchTimes() % 10000 / 1000;
                    StringBuffer num = new StringBuffer();
                    num.append(a).append(".").append(b);
                    itemViewHolder.video_seenum.setText(num.toString() + "万");
                } else {
                    itemViewHolder.video_seenum.setText(data.getWatchTimes() + "");
                }
                // The grey count colour is applied on every bind, whichever branch produced the
                // text.
                itemViewHolder.video_seenum.setTextColor(Color.parseColor("#989898"));
                // The cover is centre-cropped first and its corners rounded afterwards. The
                // placeholder covers both the loading and the failure cases, and the loaded image
                // fades in over 1000 ms.
                Glide.with(mContext)
                        .load(data.getVideoCover())
                        .transform(new CenterCrop(mContext), new RoundedCornersTransformation(mContext))
                        .crossFade(1000)
                        .placeholder(R.drawable.base_videoimg)
                        .error(R.drawable.base_videoimg)
                        .into(itemViewHolder.video_img);
            }
        }
        return convertView;

    }

    /**
     * Caches the five views found in the inflated row.
     */
    class ItemViewHolder {
        ImageView video_img;
        TextView video_name;
        TextView video_type;
        TextView video_author;
        TextView video_seenum;
    }
}
