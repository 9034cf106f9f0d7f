/*
 * Adapter for wallet history rows in one of two modes, chosen by currentNum at construction: 0 or
 * 1. The mode decides which empty-state layout appears and whether the status amount gets a
 * leading "+". As in the other list adapters, the caller sets isNullData or isFailNet to show a
 * single placeholder row, or calls initData with the entries. Each data row is inflated fresh and
 * filled with the message, the time and the status text.
 */
package nordavik.com.org.DOMIHome.presentation.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.user.WalletDetailDto;

import java.util.List;

public class WalletDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<WalletDetailDto> mData;
    public boolean isFailNet = false;
    public boolean isNullData = false;
    /**
     * Fixed for the adapter's life. 0 selects the recharge empty layout and a "+" prefix on the
     * status, and 1 selects the withdraw empty layout with the status as given.
     */
    private int currentNum;

    public WalletDetailAdapter(Context context,int currentNum) {
        this.mContext = context;
        this.currentNum=currentNum;
    }

    public void initData(List<WalletDetailDto> mData) {
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // Either flag gives one placeholder row; otherwise it is the list size, or 0 if no list
        // was set.
        return isFailNet || isNullData ? 1 : mData != null ? mData.size() : 0;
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
        // No-data is checked before the network failure, and the empty layout depends on the mode.
        if (isNullData) {
            if(currentNum==0) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.recharge_detail_null, null);
            }else if(currentNum==1){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.withdraw_detail_null, null);
            }
        } else {
            if (isFailNet) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail, null);
            } else {
                if (mData != null && mData.size() > 0) {
                    ItemViewHolder itemViewHolder;
                    // 每次都重新创建条目视图，不复用 convertView
                    if (convertView != null && 0 != 0) {
                        itemViewHolder = (ItemViewHolder) convertView.getTag();
                    } else {
                        itemViewHolder = new ItemViewHolder();
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.wallet_detail_item, null);
                        itemViewHolder.wallet_detail_message = (TextView) convertView.findViewById(R.id.wallet_detail_message);
                        itemViewHolder.wallet_detail_time = (TextView) convertView.findViewById(R.id.wallet_detail_time);
                        itemViewHolder.wallet_detail_status= (TextView) convertView.findViewById(R.id.wallet_detail_status);
                        convertView.setTag(itemViewHolder);
                    }
                    WalletDetailDto walletDetailDto=mData.get(position);
                    // Null fields are shown as empty text rather than "null".
                    itemViewHolder.wallet_detail_message.setText(walletDetailDto.getWalletDetailMessage() != null ? walletDetailDto.getWalletDetailMessage() : "");
                    itemViewHolder.wallet_detail_time.setText(walletDetailDto.getWalletDetailTime() != null ? walletDetailDto.getWalletDetailTime() : "");
                    // The status text varies by mode. In mode 0 a status of "50" shows "+50"; in
                    // mode 1 it shows "50". A null status is blank in both modes.
                    if(currentNum==0) {
                        itemViewHolder.wallet_detail_status.setText(walletDetailDto.getWalletDetailStatus() != null ? "+" + walletDetailDto.getWalletDetailStatus() : "");
                    }else if(currentNum==1){
                        itemViewHolder.wallet_detail_status.setText(walletDetailDto.getWalletDetailStatus() != null ? walletDetailDto.getWalletDetailStatus() : "");
                    }
                }
            }
        }
        return convertView;
    }

    ;

    /**
     * Caches the three text views of a row, stored as the row view's tag.
     */
    class ItemViewHolder {
        TextView wallet_detail_message;
        TextView wallet_detail_time;
        TextView wallet_detail_status;
    }
}
