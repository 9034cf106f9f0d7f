/*
 * Feeds a ListView with the expert ranking. Each row shows an expert's avatar, name, company, up
 * to two category tags and a reply count, and the first three rows are marked as ranks 01 to 03.
 * The caller supplies the list through initData and sets the public isFailNet and isNullData
 * flags. While either flag is set, the adapter reports a single row and getView returns a no-data
 * or network-failure layout instead, with no-data winning when both are set. Nothing here notifies
 * observers, so the list redraws only when the caller asks for it after changing data or flags.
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
import nordavik.com.org.DOMIHome.presentation.model.expert.ExpertRankDto;
import nordavik.com.org.DOMIHome.util.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

/**
 * 名家排行适配器
 */
public class ExpertRankAdapter extends BaseAdapter{

    /**
     * Used for every layout inflation and as the context for each Glide image request.
     */
    private Context mContext;
    /**
     * When true, getCount reports one row and getView shows the network-failure layout, unless
     * isNullData is also true.
     */
    public boolean isFailNet=false;
    /**
     * When true, getCount reports one row and getView shows the no-data layout, taking precedence
     * over isFailNet.
     */
    public boolean isNullData=false;
    /**
     * Holds the reference passed to initData, so later changes the caller makes to that same list
     * appear on the next redraw.
     */
    private List<ExpertRankDto.DataBean.ExpertListBean> mData;

    public  ExpertRankAdapter(Context context){
        mContext=context;
    }

    /**
     * Only swaps the backing list reference and does not trigger a redraw by itself.
     */
    public void initData(List<ExpertRankDto.DataBean.ExpertListBean> data){
        mData=data;
    }

    @Override
    public int getCount() {
        // A status state counts as exactly one row so its layout has a slot; otherwise the count
        // is the list size, or 0 while no list has been set.
        return !isFailNet&&!isNullData?mData!=null?mData.size():0:1;
    }

    @Override
    public Object getItem(int position) {
        // Reads straight from mData, so it only matches a real item in the normal state, not for
        // the single status row.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
            // Status layouts are inflated with no parent, so layout params on their root elements
            // are not applied.
            if (isNullData) {
                convertView= LayoutInflater.from(mContext).inflate(R.layout.layout_no_data,null);
                return convertView;
            } else if (isFailNet) {
                convertView= LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail,null);
                return convertView;
            } else {
                // With an empty list in the normal state nothing is bound and convertView is
                // returned as it came in.
                if (mData != null&&mData.size()>0) {
                    ItemViewHolder itemViewHolder = null;
                    if (convertView != null && itemViewHolder != null) {
                        itemViewHolder = (ItemViewHolder) convertView.getTag();
                    } else {
                        // Looks up each child view of expert_rank_item once and stores the holder
                        // as the row's tag.
                        itemViewHolder = new ItemViewHolder();
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.expert_rank_item, null);
                        itemViewHolder.author_img = (ImageView) convertView.findViewById(R.id.author_img);
                        itemViewHolder.see_img = (ImageView) convertView.findViewById(R.id.see_img);
                        itemViewHolder.author_name = (TextView) convertView.findViewById(R.id.author_name);
                        itemViewHolder.author_company = (TextView) convertView.findViewById(R.id.author_company);
                        itemViewHolder.author_type_one = (TextView) convertView.findViewById(R.id.author_type_one);
                        itemViewHolder.author_type_two = (TextView) convertView.findViewById(R.id.author_type_two);
                        itemViewHolder.author_seenum = (TextView) convertView.findViewById(R.id.author_seenum);
                        itemViewHolder.rank_num = (TextView) convertView.findViewById(R.id.rank_num);
                        itemViewHolder.expert_spli_line= convertView.findViewById(R.id.expert_spli_line);
                        convertView.setTag(itemViewHolder);
                    }
                    ExpertRankDto.DataBean.ExpertListBean expertListBean = mData.get(position);
                    // Null name or company becomes empty text.
                    itemViewHolder.author_name.setText(expertListBean.getExpertName() != null ? expertListBean.getExpertName() : "");
                    itemViewHolder.author_company.setText(expertListBean.getCompany() != null ? expertListBean.getCompany() : "");
                    // The reply count arrives as a string; null counts as 0, and a non-numeric
                    // value makes Integer.parseInt throw NumberFormatException.
                    int numbers=expertListBean.getReplyNumber()!=null?Integer.parseInt(expertListBean.getReplyNumber()):0;
                    // Counts above 10000 are shown in units of 万 with one truncated decimal. For
                    // example, 12345 gives a=1 and b=2345/1000=2, so the text is 1.2万, and 19999
                    // gives 1.9万. Exactly 10000 takes the else branch and shows unchanged.
                    if(numbers>10000){
                        int a=numbers/10000;
                        int b=numbers%10000/1000;
                        StringBuffer num=new StringBuffer();
                        num.append(a);
                        num.append(".");
                        num.append(b);
                        itemViewHolder.author_seenum.setText(num.toString()+"万");
                    }else {
                        // Below the threshold the original string is shown, so a null count shows
                        // empty text even though it was treated as 0 above.
                        itemViewHolder.author_seenum.setText(expertListBean.getReplyNumber() != null ? expertListBean.getReplyNumber() : "");
                    }
                    // At most the first two category entries are shown, and any further ones are
                    // ignored. A null or empty list hides both tag views.
                    if (expertListBean.getAssortment() != null && expertListBean.getAssortment().size() > 0) {
                        if (expertListBean.getAssortment().size() > 1) {
                            itemViewHolder.author_type_one.setVisibility(View.VISIBLE);
                            itemViewHolder.author_type_two.setVisibility(View.VISIBLE);
                            itemViewHolder.author_type_one.setText(expertListBean.getAssortment().get(0).getAssort_name() != null ? expertListBean.getAssortment().get(0).getAssort_name() : "");
                            itemViewHolder.author_type_two.setText(expertListBean.getAssortment().get(1).getAssort_name() != null ? expertListBean.getAssortment().get(1).getAssort_name() : "");
                        } else {
                            itemViewHolder.author_type_one.setVisibility(View.VISIBLE);
                            itemViewHolder.author_type_two.setVisibility(View.GONE);
                            itemViewHolder.author_type_one.setText(expertListBean.getAssortment().get(0).getAssort_name() != null ? expertListBean.getAssortment().get(0).getAssort_name() : "");
                        }
                    } else {
                        itemViewHolder.author_type_one.setVisibility(View.GONE);
                        itemViewHolder.author_type_two.setVisibility(View.GONE);
                    }
                    // Positions 0 to 2 get a two-digit rank label from position+1 (01, 02, 03)
                    // plus their own count color and icon. Every other row hides the label and
                    // uses the other color and icon, so each branch sets all three properties.
                    if(position==0||position==1||position==2) {
                        itemViewHolder.rank_num.setVisibility(View.VISIBLE);
                        int tempPosition = position+1;
                        itemViewHolder.rank_num.setText("0"+tempPosition);
                        itemViewHolder.author_seenum.setTextColor(Color.parseColor("#ffab72"));
                        itemViewHolder.see_img.setBackgroundResource(R.drawable.consult);
                    }else{
                        itemViewHolder.rank_num.setVisibility(View.GONE);
                        itemViewHolder.author_seenum.setTextColor(Color.parseColor("#989898"));
                        itemViewHolder.see_img.setBackgroundResource(R.drawable.consult_norml);
                    }

                    // The divider is hidden only on the first row, so there is no line above the
                    // top of the list.
                    if(position!=0){
                        itemViewHolder.expert_spli_line.setVisibility(View.VISIBLE);
                    }else{
                        itemViewHolder.expert_spli_line.setVisibility(View.GONE);
                    }
                    // The avatar is center-cropped and then made circular by GlideCircleTransform;
                    // expert_head is shown while loading and when the load fails.
                    Glide.with(mContext).load(expertListBean.getExpertAvatar())
                            .transform(new CenterCrop(mContext), new GlideCircleTransform(mContext))
                            .placeholder(R.drawable.expert_head)
                            .error(R.drawable.expert_head).into(itemViewHolder.author_img);
                }
            }
        return convertView;
    }

    /**
     * Caches the row's child views so binding needs no repeated findViewById calls.
     */
    class ItemViewHolder{
        ImageView author_img;
        ImageView see_img;
        TextView author_name;
        TextView author_company;
        TextView author_type_one;
        TextView author_type_two;
        TextView author_seenum;
        TextView rank_num;
        View expert_spli_line;
    }
}
