/*
 * Grid adapter over a list of expert type beans; each cell inflates expert_type_item and shows the
 * bean's type name.
 */
package nordavik.com.org.DOMIHome.presentation.view.adapters;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.expert.ExpertTypeDto;

import java.util.List;

/**
 * 专家类型选择网格，每格显示类型名称
 */
public class ExpertTypeGridAdapter extends BaseAdapter {

    private FragmentActivity mContext;
    private List<ExpertTypeDto.DataBean> mData;

    public ExpertTypeGridAdapter(FragmentActivity context, List<ExpertTypeDto.DataBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows nothing. getItem and getView are only
        // asked for positions below this count, so they never touch a null list.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when the grid supplies one and inflates a new cell only when there is
        // none.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.expert_type_item, parent, false);
        }
        TextView expert_type_name = (TextView) convertView.findViewById(R.id.expert_type_name);
        String name = mData.get(position).getTypeName();
        // A null type name becomes empty text.
        expert_type_name.setText(name != null ? name : "");
        return convertView;
    }
}
