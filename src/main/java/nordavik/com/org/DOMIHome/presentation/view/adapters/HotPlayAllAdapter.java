/*
 * Feeds a ListView with themed collections, one row per theme showing its cover image and a title
 * built from the theme name and period. Data comes in through initData. The public isFailNet and
 * isNullData flags switch the adapter to a single status row showing the network-failure or
 * no-data layout, and no-data wins when both are set.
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
import nordavik.com.org.DOMIHome.presentation.model.video.HotPlayAllDto;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 热播专题适配器
 */
public class HotPlayAllAdapter extends BaseAdapter{
    private Context mContext;
    /**
     * Starts as an empty list, so getCount returns 0 before initData; initData may also set null,
     * which getCount likewise treats as 0.
     */
    private List<HotPlayAllDto.DataBean.ThemeListBean> mData=new ArrayList<>();
    /**
     * When true, getCount reports one row and getView shows the network-failure layout, unless
     * isNullData is also set.
     */
    public boolean isFailNet=false;//断网
    public boolean isNullData=false;

    public HotPlayAllAdapter(Context context){
        mContext=context;
    }

    public void initData(List<HotPlayAllDto.DataBean.ThemeListBean> data){
        this.mData=data;
    }

    @Override
    public int getCount() {
        // A status state reports exactly one row for its layout; otherwise the count is the list
        // size or 0 for a null list.
        return !isFailNet&&!isNullData?mData!=null?mData.size():0:1;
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
        if (isNullData) {
            convertView= LayoutInflater.from(mContext).inflate(R.layout.layout_no_data,null);
            return convertView;
        } else if (isFailNet) {
            convertView= LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail,null);
            return convertView;
        } else {
            // An empty list binds nothing, and the incoming convertView is returned unchanged.
            if (mData != null&&mData.size()>0) {
                ItemViewHolder itemViewHolder = null;
                if (convertView != null && itemViewHolder != null) {
                    itemViewHolder = (ItemViewHolder) convertView.getTag();
                } else {
                    itemViewHolder = new ItemViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.hot_play_item, null);
                    itemViewHolder.hotplay_img = (ImageView) convertView.findViewById(R.id.hotplay_img);
                    itemViewHolder.hotplay_name = (TextView) convertView.findViewById(R.id.hotplay_name);
                    convertView.setTag(itemViewHolder);
                }
                HotPlayAllDto.DataBean.ThemeListBean themeListBean = mData.get(position);
                // The title is the theme name followed directly by its period with no separator. A
                // null part is skipped, and both null leave empty text.
                StringBuilder CentName = new StringBuilder();

                if(themeListBean.getThemeName()!=null) {
                    CentName.append(themeListBean.getThemeName());
                }

                if(themeListBean.getThemePeriod()!=null) {
                    CentName.append(themeListBean.getThemePeriod());
                }

                itemViewHolder.hotplay_name.setText(CentName.toString() != null ? CentName.toString() : "");
                // The cover is center-cropped, and base_banner is shown while loading and when the
                // load fails.
                Glide.with(mContext).load(themeListBean.getThemeCover()).centerCrop()
                        .placeholder(R.drawable.base_banner).error(R.drawable.base_banner)
                        .into(itemViewHolder.hotplay_img);
            }
        }
        return convertView;
    }

    /**
     * Holds the cover image and title views of one hot_play_item row.
     */
    class ItemViewHolder{
        ImageView hotplay_img;
        TextView  hotplay_name;
    }
}
