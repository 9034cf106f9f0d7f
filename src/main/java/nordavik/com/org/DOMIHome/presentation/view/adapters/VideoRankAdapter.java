/*
 * Adapter for a ranked video list that shows one placeholder row when no data or a network failure
 * is flagged, and otherwise one row per ranked entry. The caller sets the public flags isNullData
 * and isFailNet and hands over the list through initData; getCount and getView both read that
 * state, so they stay in step. Each data row is inflated fresh and filled with the name, type and
 * author. The view count is shortened to 万 units above 10000, the first three ranks get a number
 * and highlight colour, and the cover image is loaded through Glide with center crop and rounded
 * corners.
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
import nordavik.com.org.DOMIHome.presentation.model.video.VideoRankDto;
import nordavik.com.org.DOMIHome.util.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

/*视频排行的适配器*/
public class VideoRankAdapter extends BaseAdapter {
    private Context mContext;
    private List<VideoRankDto.DataBean> mData;
    /**
     * Set by the caller when loading failed; turns the list into a single network-failure row.
     */
    public boolean isFailNet=false;
    /**
     * Set by the caller when the result was empty; turns the list into a single no-data row and
     * takes precedence over isFailNet.
     */
    public boolean isNullData=false;

    public VideoRankAdapter(Context context){
        this.mContext=context;
    }
    /**
     * Stores the caller's list as is; later changes to that list show up on the next getView
     * without another call.
     */
    public void initData(List<VideoRankDto.DataBean> mData){
        this.mData=mData;
    }
    @Override
    public int getCount() {
        // Either flag gives exactly one row for the placeholder; otherwise it is the list size, or
        // 0 when no list was set (for example, no flags and 5 entries gives 5).
        return isFailNet||isNullData?1:mData!=null?mData.size():0;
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
        // The no-data check comes first, so with both flags set the no-data layout is shown.
        if(isNullData){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.layout_no_data,null);
        }else {
            if (isFailNet) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail, null);
            } else {
               // With no flags and an empty or null list, getCount is 0, so data rows are only
               // built when entries exist.
               if(mData!=null&&mData.size()>0) {
                   ItemViewHolder itemViewHolder;
                   // 每次都重新创建条目视图，不复用 convertView
                   if (convertView != null && 0 != 0) {
                       itemViewHolder = (ItemViewHolder) convertView.getTag();
                   } else {
                       itemViewHolder = new ItemViewHolder();
                       convertView = LayoutInflater.from(mContext).inflate(R.layout.video_rank_item, null);
                       itemViewHolder.rank_video_img = (ImageView) convertView.findViewById(R.id.rank_video_img);
                       itemViewHolder.rank_see_img = (ImageView) convertView.findViewById(R.id.rank_see_img);
                       itemViewHolder.rank_video_name = (TextView) convertView.findViewById(R.id.rank_video_name);
                       itemViewHolder.rank_video_author = (TextView) convertView.findViewById(R.id.rank_video_author);
                       itemViewHolder.rank_video_type = (TextView) convertView.findViewById(R.id.rank_video_type);
                       itemViewHolder.rank_video_seenum = (TextView) convertView.findViewById(R.id.rank_video_seenum);
                       itemViewHolder.rank_num = (TextView) convertView.findViewById(R.id.video_rank_num);
                       itemViewHolder.spli_line = convertView.findViewById(R.id.rank_spli_line);
                       convertView.setTag(itemViewHolder);
                   }
                   VideoRankDto.DataBean dataBean = mData.get(position);
                   itemViewHolder.rank_video_name.setText(dataBean.getVedioname() != null ? dataBean.getVedioname() : "");
                   itemViewHolder.rank_video_type.setText(dataBean.getType_name() != null ? dataBean.getType_name() : "");
                   itemViewHolder.rank_video_author.setText(dataBean.getExpertname() != null ? dataBean.getExpertname() : "");
                   // A view count that is null or not a decimal integer string counts as 0 and
                   // is shown as given.
                   int see_num;
                   try {
                       see_num=Integer.parseInt(dataBean.getNumbers());
                   } catch (NumberFormatException e) {
                       see_num=0;
                   }
                   // Only counts strictly above 10000 are shortened, and the decimal is truncated:
                   // 123456 gives bit 12, remainder 3456, lian 3, shown as "12.3万". A count of
                   // exactly 10000 is shown as "10000".
                   if(see_num>10000){
                       int bit=see_num/10000;
                       int see_az=(see_num%10000);
                       int lian=see_az/1000;
                       StringBuffer stringBuffer=new StringBuffer();
                       stringBuffer.append(bit);
                       stringBuffer.append(".");
                       stringBuffer.append(lian);
                       itemViewHolder.rank_video_seenum.setText(stringBuffer.toString()+"万");
                   }else {
                       itemViewHolder.rank_video_seenum.setText(dataBean.getNumbers() != null ? "" + dataBean.getNumbers() : "");
                   }

                   // Sets the grey icon and colour as the defaults before the rank check below may
                   // replace them.
                   itemViewHolder.rank_see_img.setBackgroundResource(R.drawable.see);
                   itemViewHolder.rank_video_seenum.setTextColor(Color.parseColor("#989898"));

                   // Positions 0 to 2 are the top three ranks; they show "01" to "03" with an
                   // orange count and the rank eye icon, and the rank number is hidden for every
                   // other row.
                   if (position == 0 || position == 1 || position == 2) {
                       itemViewHolder.rank_num.setVisibility(View.VISIBLE);
                       itemViewHolder.rank_num.setText("0" + (position + 1));
                       itemViewHolder.rank_video_seenum.setTextColor(Color.parseColor("#ffab72"));
                       itemViewHolder.rank_see_img.setBackgroundResource(R.drawable.rank_eyes);
                   } else {
                       itemViewHolder.rank_num.setVisibility(View.GONE);
                       itemViewHolder.rank_see_img.setBackgroundResource(R.drawable.see);
                       itemViewHolder.rank_video_seenum.setTextColor(Color.parseColor("#989898"));
                   }

                   // The separator is hidden on the first row, so lines appear only between rows.
                   if (position == 0) {
                       itemViewHolder.spli_line.setVisibility(View.GONE);
                   } else {
                       itemViewHolder.spli_line.setVisibility(View.VISIBLE);
                   }

                   // Crops to fill first, then rounds the corners, and fades in over 1000 ms;
                   // base_videoimg is shown while loading and if the load fails.
                   Glide.with(mContext).load(dataBean.getImg()).transform(new CenterCrop(mContext),
                           new RoundedCornersTransformation(mContext)).crossFade(1000)
                           .placeholder(R.drawable.base_videoimg).error(R.drawable.base_videoimg).into(itemViewHolder.rank_video_img);
               }
            }
        }
        return convertView;
    }
    /**
     * Holds the row's child views, looked up once per inflation and stored as the row view's tag.
     */
    class ItemViewHolder{
        ImageView rank_video_img;//图片
        ImageView rank_see_img;//观看次数图标
        TextView rank_video_name;//视频的名称
        TextView rank_video_author;//视频作者
        TextView rank_video_type;//视频类型
        TextView rank_video_seenum;//视频观看次数
        TextView rank_num;
        View spli_line;
    }
}
