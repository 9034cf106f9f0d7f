/*
 * Binds article search results to list rows showing cover image, title, start time and a view
 * count. initData hands over the results; the public isNullData and isFailNet flags collapse the
 * list to a single placeholder row and are read by both getCount and getView. View counts above
 * 10000 are shortened to tens of thousands with one decimal digit, and smaller counts show as
 * given.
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
import nordavik.com.org.DOMIHome.presentation.model.article.SearchArticleDto;
import nordavik.com.org.DOMIHome.util.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class SearchArticleResultAdapter extends BaseAdapter {

    private Context mContext;
    private List<SearchArticleDto> mData;
    /**
     * When true, the list shows one network-failure row in place of results.
     */
    public boolean isFailNet=false;
    /**
     * When true, the list shows one empty-state row; it takes priority over isFailNet.
     */
    public boolean isNullData=false;
    public SearchArticleResultAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void initData(List<SearchArticleDto> mData) {
        // Keeps the caller's list by reference; null counts as zero rows.
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // Either flag yields exactly one placeholder row.
        if (isFailNet||isNullData){
            return 1;
        }else {
            return mData != null ? mData.size() : 0;
        }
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
        ItemViewHolder itemViewHolder;
        if(isNullData){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data, null);
        }else if (isFailNet){
            convertView=LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail,null);
        }else {
            if (mData != null && mData.size() > 0) {
                // always inflate a new row instead of reusing convertView
                if (convertView == null || null == null) {
                    itemViewHolder = new ItemViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.search_article_item, null);
                    itemViewHolder.search_article_img = (ImageView) convertView.findViewById(R.id.search_article_img);
                    itemViewHolder.search_article_name = (TextView) convertView.findViewById(R.id.search_article_name);
                    itemViewHolder.search_article_time = (TextView) convertView.findViewById(R.id.search_article_time);
                    itemViewHolder.search_article_seenum = (TextView) convertView.findViewById(R.id.search_article_seenum);
                    convertView.setTag(itemViewHolder);
                } else {
                    itemViewHolder = (ItemViewHolder) convertView.getTag();
                }
                SearchArticleDto data = mData.get(position);
                itemViewHolder.search_article_name.setText(data.getTitle() != null ? data.getTitle() : "");
                itemViewHolder.search_article_time.setText(data.getBegintime() != null ? data.getBegintime() : "");
                // The count arrives as a string and is parsed to an int; a null count becomes 0,
                // and a non-numeric or out-of-range string makes parseInt throw
                // NumberFormatException.
                int num = data.getNumber() != null ? Integer.parseInt(data.getNumber()) : 0;
                if (num > 10000) {
                    // show counts above 10000 as "x.y万"
                    int qw = num / 10000;
                    // The digit after the point is truncated, not rounded: 123456 gives qw 12 and
                    // sa 3456 / 1000 = 3, shown as "12.3万". Exactly 10000 is not above the limit
                    // and shows unchanged.
                    int sa = num % 10000 / 1000;
                    StringBuffer sb = new StringBuffer();
                    sb.append(qw);
                    sb.append(".");
                    sb.append(sa);
                    itemViewHolder.search_article_seenum.setText(sb.toString() + "万");
                } else {
                    // A null count reaches here as 0 and is shown as empty text, not as "0".
                    itemViewHolder.search_article_seenum.setText(data.getNumber() != null ? "" + data.getNumber() : "");
                }
                // The cover is center-cropped, given rounded corners and faded in over 1000 ms;
                // the base video image covers loading and failure.
                Glide.with(mContext).load(data.getImg()).transform(new CenterCrop(mContext), new RoundedCornersTransformation(mContext)).crossFade(1000).placeholder(R.drawable.base_videoimg).error(R.drawable.base_videoimg).into(itemViewHolder.search_article_img);

            }
        }
        return convertView;
    }

    class ItemViewHolder {
        ImageView search_article_img;
        TextView search_article_seenum;
        TextView search_article_name;
        TextView search_article_time;
    }
}
