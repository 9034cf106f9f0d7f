/*
 * Binds a list of consultation experts to rows that show a circular avatar, the name, the price
 * per consultation, the company and a reply count. initData supplies the list, and the public
 * isFailNet and isNullData flags, read on each getCount and getView call, replace the data with
 * one status row. getView inflates consult_expert_item, fills it from one ConsultAllExpert,
 * converts the string reply count to an int so that counts above ten thousand can be shown in 万
 * units, and has Glide load a circle-cropped avatar. dealWithMoney is a separate helper that
 * strips the decimal part from a price string.
 */
package nordavik.com.org.DOMIHome.presentation.view.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.expert.ConsultAllExpert;
import nordavik.com.org.DOMIHome.util.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class ExpertAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference as passed to initData; null means no rows.
     */
    private List<ConsultAllExpert> mData;
    /**
     * When true and isNullData is false, the one row is the network-failure layout.
     */
    public boolean isFailNet = false;
    public boolean isNullData = false;


    public ExpertAdapter(Context context) {
        mContext = context;
    }

    /**
     * 初始化数据
     *
     * @param data 数据源
     */
    public void initData(List<ConsultAllExpert> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        // A status flag gives exactly one row; otherwise the row count is the list size, or 0 for
        // null.
        return isFailNet || isNullData ? 1 : mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Needs a non-null list holding this position.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The no-data check comes first, so it wins when both flags are set.
        if (isNullData) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data, null);
        } else if (isFailNet) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail, null);
        } else {
            if (mData != null && mData.size() > 0) {
                ItemViewHolder itemViewHolder = null;
                if (convertView == null || null == itemViewHolder) {

                    itemViewHolder = new ItemViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.consult_expert_item, null);

                    itemViewHolder.consult_img = (ImageView) convertView.findViewById(R.id.consult_img);
                    itemViewHolder.consult_name = (TextView) convertView.findViewById(R.id.consult_name);
                    itemViewHolder.consult_money = (TextView) convertView.findViewById(R.id.consult_money);
                    itemViewHolder.consult_company = (TextView) convertView.findViewById(R.id.consult_company);
                    itemViewHolder.consult_seenum = (TextView) convertView.findViewById(R.id.consult_seenum);
                    convertView.setTag(itemViewHolder);
                } else {
                    itemViewHolder = (ItemViewHolder) convertView.getTag();
                }
                //给控件设置数据
                ConsultAllExpert data = mData.get(position);
                itemViewHolder.consult_name.setText(data.getExpertName() != null ? data.getExpertName() : "");
                // When the price is present, the unit suffix is appended; when it is null, the
                // field is left empty.
                itemViewHolder.consult_money.setText(data.getAskPrice() != null ? data.getAskPrice() + "元 / 次" : "");
                itemViewHolder.consult_company.setText(data.getCompany() != null ? data.getCompany() : "");
                // Stays 0 when the reply number is null, which sends control to the plain-text
                // branch below.
                int numbers = 0;
                if (data.getReplyNumber() != null) {
                    //判断是否大于10000，大于万+
                    numbers = Integer.parseInt(data.getReplyNumber());
                }
                // The test is strict, so 10000 is shown as is. 23456 gives a=2 and b=3456/1000=3,
                // which shows "2.3万", and the extra digits are truncated.
                if (numbers > 10000) {
                    int a = numbers / 10000;
                    int b = numbers % 10000 / 1000;
                    StringBuffer num = new StringBuffer();
                    num.append(a).append(".").append(b);
                    itemViewHolder.consult_seenum.setText(num.toString() + "万");
                } else {
                    // Shows the original string unchanged, or "0" when the reply number is null.
                    itemViewHolder.consult_seenum.setText(data.getReplyNumber() != null ? data.getReplyNumber() + "" : "0");
                }
                // CenterCrop is applied before the circle transformation so that the circle is cut
                // from a square-filled bitmap. expert_head shows while loading and on failure, and
                // no crossFade is requested here.
                Glide.with(mContext)
                        .load(data.getExpertAvatar())
                        .transform(new CenterCrop(mContext), new GlideCircleTransform(mContext))
                        .placeholder(R.drawable.expert_head)
                        .error(R.drawable.expert_head)
                        .into(itemViewHolder.consult_img);
            }
        }
        return convertView;

    }

    public String dealWithMoney(String money) {
        // Keeps the text before the first dot, so "12.50" becomes "12" and ".5" becomes "". A null
        // or empty input returns "", and a string with no dot is returned unchanged.
        return !TextUtils.isEmpty(money) ? money.indexOf(".") != -1 ? money.split("\\.")[0] : money : "";
    }

    /**
     * Caches the five views of an inflated expert row.
     */
    class ItemViewHolder {
        ImageView consult_img;
        TextView consult_name;
        TextView consult_money;
        TextView consult_company;
        TextView consult_seenum;
    }
}
