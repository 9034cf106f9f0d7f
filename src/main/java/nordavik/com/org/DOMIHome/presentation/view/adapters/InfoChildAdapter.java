/*
 * Feeds a ListView with articles, one row per article showing its image, title, start time and
 * view count. The caller supplies the list through initData and sets isFailNet or isNullData to
 * replace the rows with a single network-failure or no-data layout, no-data taking precedence.
 * View counts above 10000 are abbreviated in units of 万, and smaller ones are shown as received.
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
import nordavik.com.org.DOMIHome.presentation.model.article.ArticleDto;
import nordavik.com.org.DOMIHome.util.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

/**
 * 资视讯适配器
 */
public class InfoChildAdapter extends BaseAdapter {
    /**
     * Unset until initData is called, so getCount returns 0 until then.
     */
    private List<ArticleDto.DataBean> mData;
    private Context mContext;
    public boolean isFailNet=false;//断网
    /**
     * When true, getCount reports one row and getView shows the no-data layout, even if isFailNet
     * is also set.
     */
    public boolean isNullData=false;

    public InfoChildAdapter(Context contxt){
        mContext=contxt;
    }

    public void initData(List<ArticleDto.DataBean> data){
        mData=data;
    }

    @Override
    public int getCount() {

        // Status states count as one row; otherwise the count is the list size, or 0 while no list
        // is set.
        return !isFailNet&&!isNullData?mData!=null?mData.size():0:1;
    }

    @Override
    public Object getItem(int position) {
        // Indexes mData directly, so it only matches a real article in the normal state.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            // Status layouts are inflated without a parent and returned at once, skipping all
            // article binding.
            if (isNullData) {
                convertView= LayoutInflater.from(mContext).inflate(R.layout.layout_no_data,null);
                return convertView;
            } else if (isFailNet) {//断网
                convertView= LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail,null);
                return convertView;
            } else {
                // An empty list binds nothing and returns convertView as received.
                if (mData != null&&mData.size()>0) {
                    ItemViewHolder itemViewHolder = null;
                    if (convertView != null && itemViewHolder != null) {
                        itemViewHolder = (ItemViewHolder) convertView.getTag();
                    } else {
                        itemViewHolder = new ItemViewHolder();
                        // Looks up the four article views once and stores the holder as the row's
                        // tag.
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.infor_recycler_item, null);
                        itemViewHolder.article_img = (ImageView) convertView.findViewById(R.id.article_img);
                        itemViewHolder.article_name = (TextView) convertView.findViewById(R.id.article_name);
                        itemViewHolder.article_time = (TextView) convertView.findViewById(R.id.article_time);
                        itemViewHolder.article_seenum = (TextView) convertView.findViewById(R.id.article_seenum);
                        convertView.setTag(itemViewHolder);
                    }
                    ArticleDto.DataBean dataBean = mData.get(position);
                    itemViewHolder.article_name.setText(dataBean.getTitle() != null ? dataBean.getTitle() : "");
                    // The start time is shown as the raw string, or empty when null.
                    itemViewHolder.article_time.setText(dataBean.getBegintime() != null ? dataBean.getBegintime() : "");
                    // The count is stored as a string; null counts as 0, and a non-numeric value
                    // makes Integer.parseInt throw NumberFormatException.
                    int numbers = dataBean.getNumber() != null ? Integer.parseInt(dataBean.getNumber()) : 0;
                    // Above 10000 the count becomes tens of thousands with one truncated decimal.
                    // For example, 25600 gives a=2 and b=5600/1000=5, so the text is 2.5万. Exactly
                    // 10000 stays in the else branch.
                    if (numbers > 10000) {
                        int a = numbers / 10000;
                        int b = numbers % 10000 / 1000;
                        StringBuffer num = new StringBuffer();
                        num.append(a);
                        num.append(".");
                        num.append(b);
                        itemViewHolder.article_seenum.setText(num.toString() + "万");
                    } else {
                        // The raw string is shown otherwise, and a null count displays 0 rather
                        // than empty text.
                        itemViewHolder.article_seenum.setText((dataBean.getNumber() != null ? "" + dataBean.getNumber()
                                : "0"));
                    }
                    // The image is center-cropped and rounded, fades in over 1000 ms, and shows
                    // base_videoimg while loading and on failure.
                    Glide.with(mContext).load(dataBean.getImg()).transform(new CenterCrop(mContext), new RoundedCornersTransformation(mContext))
                            .crossFade(1000)
                            .placeholder(R.drawable.base_videoimg)
                            .error(R.drawable.base_videoimg)
                            .into(itemViewHolder.article_img);
                }
            }
        return convertView;
    }

    /**
     * Holds the image, title, time and count views of one article row.
     */
    class ItemViewHolder{

        ImageView article_img;
        TextView article_name;
        TextView article_time;
        TextView article_seenum;
    }
}
