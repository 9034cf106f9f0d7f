/*
 * Feeds a ListView with recommended videos, each row showing the video cover with rounded corners,
 * the video name, the expert's name and a creation time string. initData supplies the list. The
 * public isFailNet and isNullData flags switch the adapter to a single status row, and isNullData
 * is checked first, so its layout wins when both are set. Null text fields from the video bean are
 * shown as empty text.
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
import nordavik.com.org.DOMIHome.presentation.model.video.HotPlayEveryDto;
import nordavik.com.org.DOMIHome.util.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

/**
 * 每期推荐适配器
 */
public class HotPlayEveryAdapter extends BaseAdapter{
    private Context mContext;
    /**
     * Starts empty so getCount returns 0 before initData; a later null from initData is also
     * counted as 0.
     */
    private List<HotPlayEveryDto.DataBean.VideoListBean> mData=new ArrayList<>();
    public boolean isFailNet=false;//断网
    /**
     * When true, getCount reports one row and getView shows the no-data layout.
     */
    public boolean isNullData=false;
    public HotPlayEveryAdapter(Context context){
        mContext=context;
    }

    public void initData(List<HotPlayEveryDto.DataBean.VideoListBean> data){
        mData=data;
    }

    @Override
    public int getCount() {

        // Status states count as one row; otherwise the count is the list size, or 0 for a null
        // list.
        return !isFailNet&&!isNullData?mData!=null?mData.size():0:1;
    }

    @Override
    public Object getItem(int position) {

        // Indexes mData directly, so it only matches a real item in the normal state.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

            if (isNullData) {//暂无数据
                convertView= LayoutInflater.from(mContext).inflate(R.layout.layout_no_data,null);
                return convertView;
            } else if (isFailNet) {//请求失败
                convertView= LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail,null);
                return convertView;
            } else {//请求成功
                // An empty list in the normal state binds nothing and returns convertView
                // unchanged.
                if (mData != null&&mData.size()>0) {
                    ItemViewHolder itemViewHolder = null;
                    if (convertView != null && itemViewHolder != null) {
                        itemViewHolder = (ItemViewHolder) convertView.getTag();
                    } else {
                        itemViewHolder = new ItemViewHolder();
                        // Fills the holder with the four views of hot_play_every_item before
                        // binding.
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.hot_play_every_item, null);
                        itemViewHolder.hotvideo_img = (ImageView) convertView.findViewById(R.id.hot_video_img);
                        itemViewHolder.hotvideo_author = (TextView) convertView.findViewById(R.id.hot_video_author);
                        itemViewHolder.hotvideo_name = (TextView) convertView.findViewById(R.id.hot_video_name);
                        itemViewHolder.hot_video_time= (TextView)convertView.findViewById(R.id.hot_video_time);
                    }
                    HotPlayEveryDto.DataBean.VideoListBean videoListBean = mData.get(position);
                    itemViewHolder.hotvideo_name.setText(videoListBean.getVideoName() != null ? videoListBean.getVideoName() : "");
                    itemViewHolder.hotvideo_author.setText(videoListBean.getExpertName() != null ? videoListBean.getExpertName() : "");
                    // The creation time is displayed as the raw string, with no date formatting
                    // here.
                    itemViewHolder.hot_video_time.setText(videoListBean.getCreateAt() != null ? videoListBean.getCreateAt() : "");
                    // The cover is center-cropped, then rounded by RoundedCornersTransformation,
                    // and fades in over 1000 ms; base_videoimg covers both loading and failure.
                    Glide.with(mContext).load(videoListBean.getVideoCover())
                            .bitmapTransform(new CenterCrop(mContext), new RoundedCornersTransformation(mContext))
                            .crossFade(1000)
                            .placeholder(R.drawable.base_videoimg).error(R.drawable.base_videoimg)
                            .into(itemViewHolder.hotvideo_img);
                }
            }
        return convertView;
    }
    /**
     * Holds the name, author, cover and time views of one video row.
     */
    class ItemViewHolder{
        TextView hotvideo_name;
        TextView hotvideo_author;
        ImageView hotvideo_img;
        TextView  hot_video_time;
    }
}
