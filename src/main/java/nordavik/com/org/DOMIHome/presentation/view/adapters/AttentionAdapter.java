/*
 * Feeds a list view with the experts a user follows, one row per entry of the list given to
 * initData, showing name, latest video title, update time and a round-cropped avatar. Two public
 * flags, set by the caller, override the data: while either is true the list reports one row and
 * getView returns a whole empty-list or network-failure layout instead. The adapter never clears
 * these flags itself.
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
import nordavik.com.org.DOMIHome.presentation.model.user.AttentionDto;
import nordavik.com.org.DOMIHome.util.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

/**
 * 我的关注
 */

public class AttentionAdapter extends BaseAdapter {
    /**
     * context
     */
    private Context mContext;
    //设置数据
    private List<AttentionDto.DataBean.ExpertListBean> mData;
    public boolean isFailNet = false;
    /**
     * getView checks this flag before isFailNet, so with both set the empty-list layout is shown.
     */
    public boolean isNullData = false;
    public AttentionAdapter(Context context) {
        this.mContext = context;
    }

    //初始化数据
    public void initData(List<AttentionDto.DataBean.ExpertListBean> list) {
        // Keeps the caller's list itself, not a copy, so getView reads whatever it holds when a
        // row is drawn.
        this.mData = list;

    }


    @Override
    public int getCount() {
        // One row is enough to host the full-screen status layout, and the data size is ignored
        // here.
        if (isFailNet || isNullData) {
            return 1;
        }

        return mData != null ? mData.size() : 0;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Because a status layout returns before any data row is built, no rows appear while a
        // flag is set; with no flag and a null or empty list, convertView is returned as passed
        // in.
        if (isNullData) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.attention_null, null);
        } else if (isFailNet) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail, null);
        } else if (mData != null && mData.size() > 0) {
            ItemViewHolder itemViewHolder = null;
            if((convertView != null) || (convertView == null)){
                itemViewHolder = new ItemViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.attention_item, null);
                itemViewHolder.attention_expert_img = (ImageView) convertView.findViewById(R.id.attention_expert_img);
                itemViewHolder.attention_expert_name = (TextView) convertView.findViewById(R.id.attention_expert_name);
                itemViewHolder.attention_study_name = (TextView) convertView.findViewById(R.id.attention_study_name);
                itemViewHolder.attention_expert_time = (TextView) convertView.findViewById(R.id.attention_expert_time);
                convertView.setTag(itemViewHolder);
            }else{
                itemViewHolder = (ItemViewHolder) convertView.getTag();
            }

            final AttentionDto.DataBean.ExpertListBean expertListBean = mData.get(position);
            itemViewHolder.attention_expert_name.setText(expertListBean.getExpertName()!=null? expertListBean.getExpertName() : "");
            itemViewHolder.attention_study_name.setText(expertListBean.getLatestVideoName()!=null? expertListBean.getLatestVideoName() : "");
            // The "更新" (updated) suffix is added only when a time exists, so a missing time leaves
            // the field blank rather than showing the suffix alone.
            itemViewHolder.attention_expert_time.setText(expertListBean.getLatestUpdateTime()!=null? expertListBean.getLatestUpdateTime() + "更新" : "");


            // Glide loads the avatar URL, applies CenterCrop then GlideCircleTransform in that
            // order, and shows the expert_head drawable while loading and on failure.
            Glide.with(mContext).load(expertListBean.getExpertAvatar())
                    .transform(new CenterCrop(mContext), new GlideCircleTransform(mContext))
                    .placeholder(R.drawable.expert_head)
                    .error(R.drawable.expert_head)
                    .into(itemViewHolder.attention_expert_img);



        }

        return convertView;
    }

    class ItemViewHolder {
        ImageView attention_expert_img;
        TextView attention_expert_name;
        TextView attention_study_name;
        TextView attention_expert_time;
    }
}
