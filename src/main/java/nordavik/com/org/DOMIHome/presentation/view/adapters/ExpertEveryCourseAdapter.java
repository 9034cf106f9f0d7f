/*
 * Binds a list of an expert's individual courses to rows that show a circular cover, the name, the
 * length and a play-state icon. The constructor fixes a type that decides the icon's visibility: 1
 * hides it, 2 shows it, and any other value leaves it as it is. initData supplies the list, and
 * the public isFailNet and isNullData flags, read on every getCount and getView call, switch the
 * list to one status row. For each row, getView picks the pause icon when the course's ifAudioPlay
 * flag is true and the play icon otherwise.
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
import nordavik.com.org.DOMIHome.presentation.model.expert.CourseEveyDto;
import nordavik.com.org.DOMIHome.util.GlideCircleTransform;

import com.bumptech.glide.Glide;

import java.util.List;

public class ExpertEveryCourseAdapter extends BaseAdapter {

    private Context mContext;
    private List<CourseEveyDto> mData;
    public boolean isFailNet = false;
    public boolean isNullData = false;
    /**
     * Read on every bind; only the values 1 and 2 change the state icon's visibility.
     */
    private int type;

    public ExpertEveryCourseAdapter(Context context, int type) {
        mContext = context;
        this.type = type;
    }

    /**
     * 初始化数据
     *
     * @param data 数据源
     */
    public void initData(List<CourseEveyDto> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        // A status flag yields one row; otherwise the list size, or 0 for a null list.
        return isFailNet || isNullData ? 1 : mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Needs a non-null list that holds the position.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The no-data state is checked before the network failure, so it wins if both flags are
        // true.
        if (isNullData) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data, null);
        } else if (isFailNet) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail, null);
        } else {
            if (mData != null && mData.size() > 0) {
                ItemViewHolder itemViewHolder = null;
                if (convertView == null || null == itemViewHolder) {

                    itemViewHolder = new ItemViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.expert_course_every, null);

                    itemViewHolder.every_courseimg = (ImageView) convertView.findViewById(R.id.every_courseimg);
                    itemViewHolder.every_coursestate = (ImageView) convertView.findViewById(R.id.every_coursestate);
                    itemViewHolder.every_coursename = (TextView) convertView.findViewById(R.id.every_coursename);
                    itemViewHolder.every_coursetime = (TextView) convertView.findViewById(R.id.every_coursetime);
                    convertView.setTag(itemViewHolder);
                } else {
                    itemViewHolder = (ItemViewHolder) convertView.getTag();
                }
                //给控件设置数据
                CourseEveyDto data = mData.get(position);
                // Visibility is set on each bind from the adapter-wide type, so every row of one
                // adapter behaves the same way.
                if (type == 1) {
                    itemViewHolder.every_coursestate.setVisibility(View.GONE);
                } else if (type == 2) {
                    itemViewHolder.every_coursestate.setVisibility(View.VISIBLE);
                }
                itemViewHolder.every_coursename.setText(data.getCourseName() != null ? data.getCourseName() : "");
                itemViewHolder.every_coursetime.setText(data.getCourseLength() != null ? data.getCourseLength() : "");

                // bitmapTransform applies only the circle crop, with no CenterCrop step, and
                // user_head shows while loading and on failure.
                Glide.with(mContext)
                        .load(data.getCourseCover())
                        .bitmapTransform(new GlideCircleTransform(mContext))
                        .placeholder(R.drawable.user_head)
                        .error(R.drawable.user_head)
                        .into(itemViewHolder.every_courseimg);
                // The icon reflects each item's own play flag: the pause image while it is
                // playing, and the play image otherwise.
                if (data.isIfAudioPlay()) {
                    itemViewHolder.every_coursestate.setImageResource(R.drawable.course_pause);
                } else {
                    itemViewHolder.every_coursestate.setImageResource(R.drawable.course_play);
                }
            }
        }
        return convertView;
    }

    /**
     * Public, and every_coursestate is public too, so code outside this adapter that gets the
     * holder from a row's tag can change the state icon directly.
     */
    public class ItemViewHolder {
        ImageView every_courseimg;
        public ImageView every_coursestate;
        TextView every_coursename;
        TextView every_coursetime;
    }
}
