/*
 * Lists articles a user has collected: title, a view count shortened to units of ten thousand when
 * large, creation time and a title image loaded through Glide. initData hands over the article
 * list, and the two public flags replace all rows with a single collection_article_null or
 * network-failure row, the empty one winning if both are set. Rows are read from the list at draw
 * time.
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
import nordavik.com.org.DOMIHome.presentation.model.article.CollectionArticleListDto;
import nordavik.com.org.DOMIHome.util.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

/**
 * 收藏的文章
 */

public class CollectionArticleAdapter extends BaseAdapter {
    /**
     * context
     */
    private Context mContext;
    //设置数据
    private List<CollectionArticleListDto.DataBean.ArticleListBean> mData;
    public boolean isFailNet = false;
    public boolean isNullData = false;
    public CollectionArticleAdapter(Context context) {
        this.mContext = context;
    }

    //初始化数据
    public void initData(List<CollectionArticleListDto.DataBean.ArticleListBean> list) {
        // The caller's list is kept by reference, not copied.
        this.mData = list;

    }


    @Override
    public int getCount() {
        // One row suffices for the status layout.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.collection_article_null, null);
        } else if (isFailNet) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail, null);
        } else if (mData != null && mData.size() > 0) {
            ItemViewHolder itemViewHolder = null;
            if((convertView != null) || (convertView == null)){
                itemViewHolder = new ItemViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.collection_article_item, null);
                itemViewHolder.collection_article_img = (ImageView) convertView.findViewById(R.id.collection_article_img);
                itemViewHolder.collection_article_name = (TextView) convertView.findViewById(R.id.collection_article_name);
                itemViewHolder.collection_article_seenum = (TextView) convertView.findViewById(R.id.collection_article_seenum);
                itemViewHolder.collection_article_time = (TextView) convertView.findViewById(R.id.collection_article_time);
                convertView.setTag(itemViewHolder);
            }else{
                itemViewHolder = (ItemViewHolder) convertView.getTag();
            }

            final CollectionArticleListDto.DataBean.ArticleListBean articleListBean = mData.get(position);
            itemViewHolder.collection_article_name.setText(articleListBean.getTitle()!=null? articleListBean.getTitle() : "");
            // Counts strictly above 10000 are shown as whole ten-thousands plus one truncated
            // decimal digit and the "万" (ten thousand) unit: 12345 gives a=1 and b=2345/1000=2, so
            // "1.2万"; 19999 gives "1.9万", not rounded up. Exactly 10000 takes the else branch and
            // shows "10000".
            if(articleListBean.getWatchNumbers()>10000){
                int a = articleListBean.getWatchNumbers()/10000;
                int b = articleListBean.getWatchNumbers()%10000/1000;
                StringBuffer num = new StringBuffer();
                num.append(a);
                num.append(".");
                num.append(b);
                itemViewHolder.collection_article_seenum.setText(num.toString() + "万");
            }else{
                // Appending "" turns the int count into text.
                itemViewHolder.collection_article_seenum.setText(articleListBean.getWatchNumbers()+"");
            }
            // A missing creation time shows as blank.
            itemViewHolder.collection_article_time.setText(articleListBean.getCreatedTime()!=null? articleListBean.getCreatedTime() : "");


            // The title image goes through CenterCrop then GlideCircleTransform, and the user_head
            // drawable is shown while loading and on failure.
            Glide.with(mContext).load(articleListBean.getTitleImage())
                    .transform(new CenterCrop(mContext), new GlideCircleTransform(mContext))
                    .placeholder(R.drawable.user_head)
                    .error(R.drawable.user_head)
                    .into(itemViewHolder.collection_article_img);



        }

        return convertView;
    }

    class ItemViewHolder {
        ImageView collection_article_img;
        TextView collection_article_name;
        TextView collection_article_seenum;
        TextView collection_article_time;
    }
}
