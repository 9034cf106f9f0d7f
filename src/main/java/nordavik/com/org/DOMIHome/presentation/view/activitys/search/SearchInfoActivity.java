/*
 * Search entry screen with a type switch (video or article), a text field and a flow of tappable
 * hot-search tags. Article tags come from a fixed list built in initViews. Video tags arrive later
 * from the presenter through responseSearchVideoListSuccess, so the tag area stays empty until
 * that callback runs. Choosing a type in the dropdown popup updates the label, the shared type
 * field and the tags. Tapping a tag or pressing search on the keyboard opens SearchResultActivity_
 * with that type, which is read when the click happens, not when a tag is built.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.search;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.video.SearchVideoClassifyDto;
import nordavik.com.org.DOMIHome.presentation.presenter.search.SearchInfoPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.search.SearchInfoPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.widgets.HotSearchFlowLayout;
import nordavik.com.org.DOMIHome.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_search_info)
public class SearchInfoActivity extends BaseActivity implements SearchInfoIView {

    /**
     * Values of type; the chosen one is also handed to the result screen as its searchType.
     */
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_ARTICLE = 2;

    @ViewById
    HotSearchFlowLayout hot_search;

    @ViewById
    TextView tv_type;
    @ViewById
    ImageView type_choose;
    /**
     * Popup content, inflated once in initTypeView; initPopupWindow and setListener both need it
     * to exist first.
     */
    private View typeView;
    private PopupWindow mPopupWindow;
    private TextView tv_video;
    private TextView tv_article;
    /**
     * Holds only the most recently built tag, since each pass of initChildViews overwrites it.
     */
    private TextView view;
    int type = TYPE_VIDEO; // 1表示视频,2表示文章,默认视频
    @ViewById
    RelativeLayout parentll;
    private SearchInfoPresenter mPresenter;

    /**
     * Tag texts for video mode; starts empty and is refilled from the presenter's category list.
     */
    private List<String> videoHot;
    /**
     * Tag texts for article mode; fixed, and padded with two spaces on each side like the video
     * tags.
     */
    private List<String> infoHot;

    @ViewById(R.id.search_search_edittext)
    EditText mSearchEdittext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new SearchInfoPresenterImpl(this);
    }

    @AfterViews
    public void initViews() {
        videoHot = new ArrayList<String>();
        infoHot = new ArrayList<>();
        infoHot.add("  新三板  ");
        infoHot.add("  董秘  ");
        infoHot.add("  上市  ");
        infoHot.add("  投资  ");
        infoHot.add("  IPO  ");
        infoHot.add("  市场  ");
        infoHot.add("  政策  ");
        infoHot.add("  资本  ");

        // The order matters: initTypeView inflates the popup views that initPopupWindow and
        // setListener use.
        initTypeView();
        initPopupWindow();
        setListener();
        // The reply lands in responseSearchVideoListSuccess, which builds the first set of tags.
        mPresenter.searchVideoList();
    }

    /**
     * Rebuilds the whole tag area from mNames, with every tag sharing one layout-params object
     * that has 30 px right and top margins. In video mode a click sends the tag's 1-based position
     * as the search key with flag true, so the third tag sends "3". In article mode it sends the
     * tag text itself, padding included, with flag false.
     */
    private void initChildViews(List<String> mNames) {
        hot_search.removeAllViews();
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = 30;
        lp.topMargin = 30;

        for (int i = 0; i < mNames.size(); i++) {
            final String num = String.valueOf(i + 1);
            final String acticle = mNames.get(i);
            view = new TextView(this);
            view.setTextSize(14);
            view.setTextColor(getResources().getColor(R.color.color_528fed));
            view.setText(mNames.get(i));
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.hot_search_shape));
            hot_search.addView(view, lp);
            // Because removeAllViews emptied the layout, child i is the tag that was just added.
            hot_search.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // type is read at click time, so a tag follows whichever type is selected when
                    // it is tapped.
                    if (type == TYPE_VIDEO) {
                        SearchResultActivity_.intent(SearchInfoActivity.this)
                                .searchType(type)
                                .flag(true)
                                .searchKey(num)
                                .start();
                    } else {
                        SearchResultActivity_.intent(SearchInfoActivity.this)
                                .searchType(type)
                                .flag(false)
                                .searchKey(acticle)
                                .start();
                    }
                }
            });
        }
        hot_search.invalidate();
    }


    /**
     * Shows the label for the current type and asks for the keyboard in either case, then inflates
     * the popup layout; parentll only supplies layout params, because attachToRoot is false.
     */
    public void initTypeView() {
        if (type == TYPE_VIDEO) {
            tv_type.setText("视频");
            showInput();
        } else {
            tv_type.setText("文章");
            showInput();
        }

        // 选择类别的pop
        typeView = LayoutInflater.from(this).inflate(R.layout.search_popup_layout, parentll, false);
        tv_video = (TextView) typeView.findViewById(R.id.tv_video);
        tv_article = (TextView) typeView.findViewById(R.id.tv_article);
    }

    // 初始化popupwindow
    public void initPopupWindow() {
        // Width is 65 dp converted to pixels and height wraps the content; true makes the popup
        // focusable, so it takes touches and Back while open.
        mPopupWindow = new PopupWindow(typeView, ScreenUtils.dpToPxInt(this, 65), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // On older Android versions a popup needs a background to close on outside touches or
        // Back, and an empty BitmapDrawable provides one.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // An outside touch closes the popup without going through hidePopupWindow, so the arrow is
        // reset here as well.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                type_choose.setBackgroundResource(R.drawable.down);
            }
        });
    }

    @Click(R.id.type)
    public void clickType() {
        // -115 is a horizontal pixel offset from the arrow icon; showOrHidePop adds a fixed 60 px
        // downward offset.
        showOrHidePop(-115);
    }

    /**
     * Toggles the popup and swaps the arrow between up and down; does nothing if initPopupWindow
     * has not run.
     */
    public void showOrHidePop(int offerX) {
        if (mPopupWindow != null) {
            if (!mPopupWindow.isShowing()) {
                type_choose.setBackgroundResource(R.drawable.up);
                mPopupWindow.showAsDropDown(type_choose, offerX, 60);
            } else {
                type_choose.setBackgroundResource(R.drawable.down);
                mPopupWindow.dismiss();
            }
        }
    }

    /**
     * Closes the popup only if it is open, so a second call has no effect.
     */
    public void hidePopupWindow() {
        if (mPopupWindow != null) {
            if (mPopupWindow.isShowing()) {
                type_choose.setBackgroundResource(R.drawable.down);
                mPopupWindow.dismiss();
            }
        }
    }

    public void setListener() {

        mSearchEdittext.setOnEditorActionListener(onEditorActionListener);

        // Picking the type that is already selected just closes the popup; otherwise the label,
        // type and tags switch and the keyboard is requested again.
        tv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type != TYPE_VIDEO) {
                    tv_type.setText("视频");
                    type = TYPE_VIDEO;
                    initChildViews(videoHot);
                    showInput();
                }
                hidePopupWindow();
            }
        });
        tv_article.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type != TYPE_ARTICLE) {
                    tv_type.setText("文章");
                    // The tags are built before type changes, which works because their listeners
                    // read type only when clicked.
                    initChildViews(infoHot);
                    type = TYPE_ARTICLE;
                    showInput();
                }
                hidePopupWindow();
            }
        });
    }

    TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Fires on the keyboard's search action or on a plain Enter key event; thanks to the
            // || short-circuit, event is read only when actionId is IME_NULL. The typed text is
            // sent as-is, even when empty, and returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (actionId == EditorInfo.IME_NULL && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                //搜索功能代码
                SearchResultActivity_.intent(SearchInfoActivity.this)
                        .searchType(type)
                        .flag(false)
                        .searchKey(mSearchEdittext.getText().toString())
                        .start();
                return true;
            }
            return false;
        }
    };

    /**
     * Shows the keyboard for the search field after a 500 ms delay on a Timer thread, so the view
     * can take focus first; the request itself runs on the UI thread. A new Timer is created on
     * every call.
     */
    private void showInput() {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) mSearchEdittext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(mSearchEdittext, 0);
                    }
                });
            }
        }, 500);
    }

    /**
     * Closes the screen without starting a search.
     */
    @Click(R.id.tv_search_cancel)
    public void searchCancel() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void responseSearchVideoListSuccess(List<SearchVideoClassifyDto.DataBean> dataBean) {
        // Each category name gets two spaces on each side to match the article tags; an empty list
        // leaves the tag area empty.
        videoHot.clear();
        for (int i = 0; i < dataBean.size(); i++) {
            videoHot.add("  "+dataBean.get(i).getType_name() + "  ");
        }
        initChildViews(videoHot);
    }

    /**
     * Leaves the current tags as they are, as responseSearchVideoListError also does.
     */
    @Override
    public void responseSearchVideoListFailed(String error_msg) {
    }

    @Override
    public void responseSearchVideoListError() {
    }
}
