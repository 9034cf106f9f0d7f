/*
 * Binds an expert's course collections to rows that show a rounded cover image, a title and an
 * optional tag label. initData supplies the list, and the public isFailNet and isNullData flags,
 * read on every getCount and getView call, turn the list into one status row. getView inflates
 * expert_course_all for each data row, fills it from one CollectionListBean, hides the tag label
 * when the tag is empty, and lets Glide load the cover asynchronously.
 */
package nordavik.com.org.DOMIHome.presentation.view.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.expert.ExpertDetailDto;
import nordavik.com.org.DOMIHome.util.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class ExpertAllCourseAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference as passed to initData; a null list counts as zero rows.
     */
    private List<ExpertDetailDto.DataBean.CollectionListBean> mData;
    /**
     * If set while isNullData is false, the network-failure layout is the only row.
     */
    public boolean isFailNet = false;
    public boolean isNullData = false;

    public ExpertAllCourseAdapter(Context context) {
        mContext = context;
    }

    /**
     * 初始化数据
     *
     * @param data 数据源
     */
    public void initData(List<ExpertDetailDto.DataBean.CollectionListBean> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        // One row while a status flag is set; otherwise the list size, or 0 when the list is null.
        return isFailNet || isNullData ? 1 : mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Relies on a non-null list that holds the position.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // When both flags are set, the no-data layout is shown because it is checked first.
        if (isNullData) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data, null);
        } else if (isFailNet) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail, null);
        } else {
            if (mData != null && mData.size() > 0) {
                ItemViewHolder itemViewHolder = null;
                if (convertView == null || null == itemViewHolder) {

                    itemViewHolder = new ItemViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.expert_course_all, null);

                    itemViewHolder.course_allimg = (ImageView) convertView.findViewById(R.id.course_allimg);
                    itemViewHolder.course_allname = (TextView) convertView.findViewById(R.id.course_allname);
                    itemViewHolder.course_alltype = (TextView) convertView.findViewById(R.id.course_alltype);
                    // Stores the holder as the tag so the else branch can read back the looked-up
                    // views.
                    convertView.setTag(itemViewHolder);
                } else {
                    itemViewHolder = (ItemViewHolder) convertView.getTag();
                }
                //给控件设置数据
                ExpertDetailDto.DataBean.CollectionListBean data = mData.get(position);
                itemViewHolder.course_allname.setText(data.getCollectionTitle() != null ? data.getCollectionTitle() : "");
                // TextUtils.isEmpty covers both null and "" here. GONE removes the label from the
                // layout instead of leaving a blank gap.
                if (TextUtils.isEmpty(data.getCollectionTag())) {
                    itemViewHolder.course_alltype.setVisibility(View.GONE);
                } else {
                    // The label is switched back to VISIBLE before its text is set, so a GONE
                    // state does not carry over to a row that has a tag.
                    if (itemViewHolder.course_alltype.getVisibility() == View.GONE) {
                        itemViewHolder.course_alltype.setVisibility(View.VISIBLE);
                    }
                    itemViewHolder.course_alltype.setText(data.getCollectionTag() != null ? data.getCollectionTag() + "" : "");
                }

                // The cover is centre-cropped, then its corners are rounded. base_videoimg stands
                // in while loading and on error, and the loaded image fades in over 1000 ms.
                Glide.with(mContext)
                        .load(data.getCollectionCover())
                        .transform(new CenterCrop(mContext), new RoundedCornersTransformation(mContext))
                        .crossFade(1000)
                        .placeholder(R.drawable.base_videoimg)
                        .error(R.drawable.base_videoimg)
                        .into(itemViewHolder.course_allimg);
            }
        }
        return convertView;

    }

    /**
     * Holds the three views looked up in the inflated row.
     */
    class ItemViewHolder {
        ImageView course_allimg;
        TextView course_allname;
        TextView course_alltype;
    }
}
