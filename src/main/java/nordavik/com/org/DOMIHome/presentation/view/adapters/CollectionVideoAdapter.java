/*
 * Lists videos a user has collected, each row showing the video name, its length and a cover image
 * loaded through Glide. initData supplies the list, which is read when rows are drawn. The public
 * flags isNullData and isFailNet make the list report one row holding the collention_video_null or
 * network-failure layout, the empty one taking precedence.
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
import nordavik.com.org.DOMIHome.presentation.model.video.CollectionVideoListDto;
import nordavik.com.org.DOMIHome.util.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

/**
 * 收藏的视频
 */

public class CollectionVideoAdapter extends BaseAdapter {
    /**
     * context
     */
    private Context mContext;
    //设置数据
    private List<CollectionVideoListDto.DataBean.VideoListBean> mData;
    public boolean isFailNet = false;
    public boolean isNullData = false;
    public CollectionVideoAdapter(Context context) {
        this.mContext = context;
    }

    //初始化数据
    public void initData(List<CollectionVideoListDto.DataBean.VideoListBean> list) {
        // The list is held by reference, so its current contents are what rows show.
        this.mData = list;

    }


    @Override
    public int getCount() {
        // A single row is enough to hold the status layout.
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
        if (isNullData) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.collention_video_null, null);
        } else if (isFailNet) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail, null);
        } else if (mData != null && mData.size() > 0) {
            ItemViewHolder itemViewHolder = null;
            if((convertView != null) || (convertView == null)){
                itemViewHolder = new ItemViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.collection_video_item, null);
                itemViewHolder.collection_video_img = (ImageView) convertView.findViewById(R.id.collection_video_img);
                itemViewHolder.collection_video_name = (TextView) convertView.findViewById(R.id.collection_video_name);
                itemViewHolder.collection_video_time = (TextView) convertView.findViewById(R.id.collection_video_time);
                convertView.setTag(itemViewHolder);
            }else{
                itemViewHolder = (ItemViewHolder) convertView.getTag();
            }

            final CollectionVideoListDto.DataBean.VideoListBean videoListBean = mData.get(position);
            // A missing name is shown as blank text.
            itemViewHolder.collection_video_name.setText(videoListBean.getVideoName()!=null? videoListBean.getVideoName() : "");
            // Length is checked for null first because appending "" to null would print the word
            // "null"; any other value is shown as its text form.
            if(videoListBean.getVideoLength()==null){
                itemViewHolder.collection_video_time.setText("");
            }else{
                itemViewHolder.collection_video_time.setText(videoListBean.getVideoLength()+"");
            }

            // The cover goes through CenterCrop then GlideCircleTransform, with user_head shown
            // while loading and on failure.
            Glide.with(mContext).load(videoListBean.getVideoCover())
                    .transform(new CenterCrop(mContext), new GlideCircleTransform(mContext))
                    .placeholder(R.drawable.user_head)
                    .error(R.drawable.user_head)
                    .into(itemViewHolder.collection_video_img);

        }

        return convertView;
    }

    class ItemViewHolder {
        ImageView collection_video_img;
        TextView collection_video_name;
        TextView collection_video_time;
    }
}
