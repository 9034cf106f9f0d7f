/*
 * Builds a numeric keypad in code: a tap-to-close bar stacked over a 3-column GridView of twelve
 * cells. The constructor fills the label list first, because the grid's adapter reads straight
 * from that list for its count and for each cell's text. No click listeners are set here; callers
 * take the grid, the bar and the list through the getters and attach their own handling. Every
 * size comes from one 50dp cell height, so the bar, the rows and the grid's total height scale
 * together.
 */
package nordavik.com.org.DOMIHome.presentation.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Numeric keypad: a "收起" bar over a 4 x 3 grid. Positions 0-8 are 1-9, 9 is blank, 10 is 0 and
 * 11 is backspace; each cell's label is under "name" in getValueList().
 */
public class VirtualKeyboardView extends RelativeLayout {

    private GridView gridView;
    private RelativeLayout layoutBack;
    /**
     * Backing list for the grid: one map per cell, holding the cell's label under "name".
     */
    private ArrayList<Map<String, String>> valueList = new ArrayList<>();

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 12; i++) {
            Map<String, String> map = new HashMap<>();
            // Traced by position: i = 0..8 gives "1".."9", i = 9 gives an empty label, i = 10
            // gives "0", and i = 11 gives the backspace label.
            map.put("name", i < 9 ? String.valueOf(i + 1) : i == 10 ? "0" : i == 11 ? "删除" : "");
            valueList.add(map);
        }
        // One cell height in pixels, e.g. 100px at density 2; the bar and the grid height below
        // are derived from it.
        final int cellHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.parseColor("#d2d5db"));
        layoutBack = new RelativeLayout(context);
        TextView back = new TextView(context);
        back.setText("收起");
        back.setTextColor(Color.parseColor("#528fed"));
        back.setGravity(Gravity.CENTER);
        // The bar is three quarters of a cell tall, so 75px when the cell is 100px.
        layoutBack.addView(back, new LayoutParams(LayoutParams.MATCH_PARENT, cellHeight * 3 / 4));
        content.addView(layoutBack);
        gridView = new GridView(context);
        gridView.setNumColumns(3);
        gridView.setHorizontalSpacing(1);
        gridView.setVerticalSpacing(1);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return valueList.size();
            }

            @Override
            public Object getItem(int position) {
                return valueList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell may come from another position (a grey backspace cell reused for
                // a white digit), so every property below is set again rather than only the text.
                TextView key = convertView != null ? (TextView) convertView : new TextView(getContext());
                key.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, cellHeight));
                key.setGravity(Gravity.CENTER);
                key.setTextSize(22);
                key.setTextColor(Color.parseColor("#282828"));
                // Cells 9 (blank) and 11 (backspace) take the panel's own background colour; the
                // digit cells are white.
                key.setBackgroundColor(position == 9 || position == 11 ? Color.parseColor("#d2d5db") : Color.WHITE);
                key.setText(valueList.get(position).get("name"));
                return key;
            }
        });
        // Fixed height of four rows plus the three 1px gaps from setVerticalSpacing(1), so all
        // rows show without scrolling: 100px cells give 403px.
        content.addView(gridView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, cellHeight * 4 + 3));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Exposed so callers can handle taps; the keypad sets no item listener itself.
     */
    public GridView getGridView() {
        return gridView;
    }

    public RelativeLayout getLayoutBack() {
        return layoutBack;
    }

    /**
     * Returns the live list the adapter reads, not a copy; a tapped position's label is found here
     * under "name".
     */
    public ArrayList<Map<String, String>> getValueList() {
        return valueList;
    }
}
