// Stand-in for the pull-to-refresh list me.maxwin.view.XListView (not served), with the app's own
// additions Refresh(), isPullRefreshing() and isPullLoading().
package me.maxwin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView with a pull-down refresh header and a load-more footer. Pulling the first row down far
 * enough starts a refresh; tapping the footer or stopping the scroll at the end loads more.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
    private static final int PULL_HEIGHT = 60; // dp pulled down to start a refresh

    private TextView headerText;
    private TextView footerText;
    private IXListViewListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean pullRefreshing;
    private boolean pullLoading;
    private float lastY = -1;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        headerText = newText(context);
        LinearLayout header = new LinearLayout(context);
        header.addView(headerText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addHeaderView(header, null, false);

        footerText = newText(context);
        footerText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        LinearLayout footer = new LinearLayout(context);
        footer.addView(footerText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addFooterView(footer, null, false);
        footerText.setVisibility(GONE);
        super.setOnScrollListener(this);
    }

    private TextView newText(Context context) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(0xFF666666);
        int padding = dp(12);
        text.setPadding(0, padding, 0, padding);
        return text;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private void setHeaderHeight(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerText.getLayoutParams();
        params.height = Math.max(height, 0);
        headerText.setLayoutParams(params);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        if (!enable && !pullRefreshing)
            setHeaderHeight(0);
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footerText.setVisibility(enable ? VISIBLE : GONE);
        if (enable && !pullLoading)
            footerText.setText("查看更多");
    }

    public boolean isPullRefreshing() {
        return pullRefreshing;
    }

    public boolean isPullLoading() {
        return pullLoading;
    }

    /**
     * Starts a refresh as if the user had pulled the list down.
     */
    public void Refresh() {
        pullRefreshing = true;
        headerText.setText("正在刷新...");
        setHeaderHeight(dp(PULL_HEIGHT));
        if (listener != null)
            listener.onRefresh();
    }

    public void stopRefresh() {
        if (pullRefreshing) {
            pullRefreshing = false;
            // The header collapses at once here; the library's XListView instead animates it back
            // with a Scroller.
            setHeaderHeight(0);
        }
    }

    private void startLoadMore() {
        if (!pullLoadEnable || pullLoading || pullRefreshing)
            return;
        pullLoading = true;
        footerText.setText("正在加载...");
        if (listener != null)
            listener.onLoadMore();
    }

    public void stopLoadMore() {
        if (pullLoading) {
            pullLoading = false;
            footerText.setText("查看更多");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0)
                    lastY = ev.getRawY();
                float pulled = (ev.getRawY() - lastY) / 2;
                if (pullRefreshEnable && !pullRefreshing && getFirstVisiblePosition() == 0 && pulled > 0) {
                    setHeaderHeight((int) pulled);
                    headerText.setText(pulled > dp(PULL_HEIGHT) ? "松开刷新" : "下拉刷新");
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!pullRefreshing && lastY >= 0) {
                    if (pullRefreshEnable && (ev.getRawY() - lastY) / 2 > dp(PULL_HEIGHT) && getFirstVisiblePosition() == 0)
                        Refresh();
                    else
                        setHeaderHeight(0);
                }
                lastY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer, so this fires when scrolling stops with the
        // footer in view. The library's XListView loads more only on a pull up past a threshold at
        // the end, or on a footer tap.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1)
            startLoadMore();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
