/*
 * Lists a user's bank cards, showing bank name, card type and a card number masked by
 * changeBnakCardNum. The two public flags replace all rows with a single status row: the
 * bank_card_null layout when isNullData is set, the network-failure layout when only isFailNet is
 * set. The card list is passed in through initData and read each time a row is drawn.
 */
package nordavik.com.org.DOMIHome.presentation.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.user.BankCardDto;

import java.util.List;

/**
 * 我的银行卡
 */

public class BankCardAdapter extends BaseAdapter {
    /**
     * context
     */
    private Context mContext;
    //设置数据
    private List<BankCardDto.DataBean.BankCardListBean> mData;
    public boolean isFailNet = false;
    public boolean isNullData = false;
    public BankCardAdapter(Context context) {
        this.mContext = context;
    }

    //初始化数据
    public void initData(List<BankCardDto.DataBean.BankCardListBean> list) {
        // The list is referenced, not copied, so rows always reflect its current contents.
        this.mData = list;

    }


    @Override
    public int getCount() {
        // A single row holds the status layout, whatever the data holds.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bank_card_null, null);
        } else if (isFailNet) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_net_fail, null);
        } else if (mData != null && mData.size() > 0) {
            ItemViewHolder itemViewHolder = null;
            if((convertView != null) || (convertView == null)){
                itemViewHolder = new ItemViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.bank_card_item, null);
                itemViewHolder.bankcard_name = (TextView) convertView.findViewById(R.id.bankcard_name);
                itemViewHolder.bankcard_type = (TextView) convertView.findViewById(R.id.bankcard_type);
                itemViewHolder.bankcard_num = (TextView) convertView.findViewById(R.id.bankcard_num);
                convertView.setTag(itemViewHolder);
            }else{
                itemViewHolder = (ItemViewHolder) convertView.getTag();
            }

            final BankCardDto.DataBean.BankCardListBean bankCardListBean = mData.get(position);
            // Appending "" turns the bank value into text whatever its type.
            itemViewHolder.bankcard_name.setText(bankCardListBean.getBelongsToBank()!=null? bankCardListBean.getBelongsToBank() + "" : "");
            itemViewHolder.bankcard_type.setText(bankCardListBean.getCardType()!=null? bankCardListBean.getCardType() : "");
            // Only the tail of the number reaches the screen, and the number is passed through
            // changeBnakCardNum only when it is present.
            itemViewHolder.bankcard_num.setText(bankCardListBean.getCardNumber()!=null? changeBnakCardNum(bankCardListBean.getCardNumber()) : "");

        }

        return convertView;
    }

    /**
     * 设置银行卡隐私
     */
    public String changeBnakCardNum(String cardNum){
        // Every full group of four characters except the last piece is written as "****  ", and
        // only the trailing characters are kept as they are.
        StringBuilder newCardNum = new StringBuilder();
        int num = cardNum.length()/4;
        int last = cardNum.length()%4;
        // For a 16-character number, num is 4 and last is 0, so three masks are written and the
        // final four characters are kept; for 19 characters, num is 4 and last is 3, so four masks
        // precede the final three characters.
        if(last==0){
            for (int i=0; i<(num-1); i++){
                newCardNum.append("****  ");
            }
            newCardNum.append(cardNum.substring(cardNum.length()-4,cardNum.length()));
        }else{
            for (int i=0; i<(num); i++){
                newCardNum.append("****  ");
            }
            newCardNum.append(cardNum.substring(cardNum.length()-last,cardNum.length()));
        }
        return newCardNum.toString();
    }

    class ItemViewHolder {
        TextView bankcard_name;
        TextView bankcard_type;
        TextView bankcard_num;
    }
}
