/*
 * Shows a dialog between a member and an expert as a list of chat bubbles, one row per message,
 * with a timestamp and either the member's or the expert's bubble visible. initData takes the
 * message list plus the two avatar URLs used for every row, so avatars come from these fields
 * rather than from each message. The public flags isNullData and isFailNet swap the whole list for
 * one no-data or network-failure row, the former winning when both are set.
 */
package nordavik.com.org.DOMIHome.presentation.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.expert.ChatAskListDto;
import nordavik.com.org.DOMIHome.util.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

/**
 * 专家问答
 */

public class ChatListAdapter extends BaseAdapter {
    /**
     * context
     */
    private Context mContext;
    //设置数据
    private List<ChatAskListDto.DataBean.DialogListBean> mData;
    /**
     * Loaded into every member bubble; set together with the list in initData.
     */
    private String memberAvatar;
    /**
     * Loaded into every expert bubble; set together with the list in initData.
     */
    private String expertAvatar;
    public boolean isFailNet = false;
    public boolean isNullData = false;

    public ChatListAdapter(Context context) {
        this.mContext = context;
    }

    //初始化数据
    public void initData(List<ChatAskListDto.DataBean.DialogListBean> list, String memberAvatar, String expertAvatar) {
        // The list is stored by reference, so later changes to it show up when rows are next
        // drawn.
        this.mData = list;
        this.memberAvatar = memberAvatar;
        this.expertAvatar = expertAvatar;
    }


    @Override
    public int getCount() {
        // One row is reported so the status layout can fill the list.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data, null);
        } else if (isFailNet) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail, null);
        } else if (mData != null && mData.size() > 0) {
            ItemViewHolder itemViewHolder = null;
            if ((convertView != null) || (convertView == null)) {
                itemViewHolder = new ItemViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.chat_with_expert_item, null);
                itemViewHolder.user_headimg = (ImageView) convertView.findViewById(R.id.user_headimg);
                itemViewHolder.expert_headimg = (ImageView) convertView.findViewById(R.id.expert_headimg);
                itemViewHolder.chat_with_time = (TextView) convertView.findViewById(R.id.chat_with_time);
                itemViewHolder.user_ask_content = (TextView) convertView.findViewById(R.id.user_ask_content);
                itemViewHolder.expert_asked_content = (TextView) convertView.findViewById(R.id.expert_asked_content);
                itemViewHolder.user_ask = (RelativeLayout) convertView.findViewById(R.id.user_ask);
                itemViewHolder.expert_asked = (RelativeLayout) convertView.findViewById(R.id.expert_asked);
                convertView.setTag(itemViewHolder);
            } else {
                itemViewHolder = (ItemViewHolder) convertView.getTag();
            }

            final ChatAskListDto.DataBean.DialogListBean dialogListBean = mData.get(position);
            // The timestamp is shown for every message type, blank when missing.
            itemViewHolder.chat_with_time.setText(dialogListBean.getCreatedAt() != null ? dialogListBean.getCreatedAt() : "");
            // Type "1" is the member's question: the member bubble is shown, the expert bubble
            // hidden and the member avatar loaded. Type "2" is the expert's reply and does the
            // reverse. Any other type changes neither bubble's visibility and loads no avatar, so
            // the layout's own defaults stay.
            if (dialogListBean.getMessageType().equals("1")) {
                itemViewHolder.user_ask.setVisibility(View.VISIBLE);
                itemViewHolder.expert_asked.setVisibility(View.GONE);
                itemViewHolder.user_ask_content.setText(dialogListBean.getMessage() != null ? dialogListBean.getMessage() : "");

                Glide.with(mContext).load(memberAvatar)
                        .transform(new CenterCrop(mContext), new GlideCircleTransform(mContext))
                        .placeholder(R.drawable.user_head)
                        .error(R.drawable.user_head)
                        .into(itemViewHolder.user_headimg);

            } else if (dialogListBean.getMessageType().equals("2")) {
                itemViewHolder.user_ask.setVisibility(View.GONE);
                itemViewHolder.expert_asked.setVisibility(View.VISIBLE);
                itemViewHolder.expert_asked_content.setText(dialogListBean.getMessage() != null ? dialogListBean.getMessage() : "");

                // The expert avatar also falls back to the user_head drawable while loading and on
                // failure, the same as the member's.
                Glide.with(mContext).load(expertAvatar)
                        .transform(new CenterCrop(mContext), new GlideCircleTransform(mContext))
                        .placeholder(R.drawable.user_head)
                        .error(R.drawable.user_head)
                        .into(itemViewHolder.expert_headimg);
            }

        }

        return convertView;
    }

    class ItemViewHolder {
        /**
         * Each row holds both bubbles; only the visibility set in getView decides which one
         * appears.
         */
        ImageView user_headimg, expert_headimg;
        TextView chat_with_time;
        TextView user_ask_content, expert_asked_content;
        RelativeLayout user_ask, expert_asked;
    }
}
