/*
 * Drives a ranking screen with five tabs, where each tab's code picks the ranking the server
 * returns and the response fields used to fill each row. The tabs are CheckedMenuItem objects in
 * their own bindable adapter, and each has this model as parent, so checking one calls
 * notifyCheckedChanged, which records the code in currentType and reloads page 1. load fetches on
 * a worker thread behind the loading flag, so one request runs at a time, and adds RankItem rows
 * to the list adapter inherited from XListModel. A tab change that arrives while a request is
 * running is picked up when that request ends.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.NotifyParentCheckedChanged;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class RankModel extends XListModel implements NotifyParentCheckedChanged {
    /**
     * Adapter for the tab bar, built once in the constructor and exposed to the layout through
     * getRankType.
     */
    private ListBindingAdapter<CheckedMenuItem> rankType;
    @Bindable
    public ListBindingAdapter<CheckedMenuItem> getRankType() {
        return rankType;
    }
    private int selectedType;

    public RankModel(Context context) {
        super(context);
        super.getHandler().setTitle("搜索");
        // The row binding variable id is set once here, so every later load adds its RankItem rows
        // to an adapter already configured for them.
        getAdapter().setVariableId(122);
        initRankType();
    }

    /**
     * Builds the five tabs in display order. Only the first, code "v", starts checked, and
     * currentType is set to match it, so the first load requests that ranking without any tab
     * event. The last two tabs use their display title as their code, and the switch in load has
     * cases for exactly those strings.
     */
    private void initRankType() {
        rankType = new ListBindingAdapter<>(getContext(), 134);
        CheckedMenuItem vType = new CheckedMenuItem(getContext(), R.layout.checked_menu);
        vType.setTitle("视频");
        vType.setCode("v");
        vType.setChecked(true);
        vType.setParent(this);
        rankType.add(vType);
        currentType="v";
        CheckedMenuItem wType = new CheckedMenuItem(getContext(), R.layout.checked_menu);
        wType.setTitle("文章");
        wType.setCode("w");
        wType.setChecked(false);
        wType.setParent(this);
        rankType.add(wType);
        CheckedMenuItem eType = new CheckedMenuItem(getContext(), R.layout.checked_menu);
        eType.setTitle("专家");
        eType.setCode("e");
        eType.setChecked(false);
        eType.setParent(this);
        rankType.add(eType);
        CheckedMenuItem rType = new CheckedMenuItem(getContext(), R.layout.checked_menu);
        rType.setTitle("董秘");
        rType.setCode("董秘");
        rType.setChecked(false);
        rType.setParent(this);
        rankType.add(rType);
        CheckedMenuItem nType = new CheckedMenuItem(getContext(), R.layout.checked_menu);
        nType.setTitle("新人");
        nType.setCode("新人");
        nType.setChecked(false);
        nType.setParent(this);
        rankType.add(nType);
    }

    /**
     * Code of the tab most recently checked. load reads it once when a request starts and again at
     * the end to detect a switch.
     */
    private String currentType;
    /**
     * Opens the ranking-rules page in a CommonFragment whose data model only supplies a titled
     * back-navigation handler; the context must be an Activity for the cast to work.
     */
    public void onClickRankRule(View view) {
        CommonFragment commonFragment = new CommonFragment();
        commonFragment.setLayoutId(R.layout.f_rank_rule);
        ObservableWithGoBackHandler goBackHandler = new ObservableWithGoBackHandler(getContext());
        goBackHandler.getHandler().setTitle("排行规则");
        commonFragment.setVariableId(104);
        commonFragment.setDataModel(goBackHandler);
        HomeActivity.switchFragment((Activity) getContext(), commonFragment);
    }

    @Override
    public void notifyCheckedChanged(CheckedMenuItem item) {
        // Unchecked notifications are ignored, so only the newly checked tab triggers work.
        // Checking the tab that is already current still clears the list and reloads page 1.
        if (item.isChecked()) {
            if (currentType == null || !currentType.equals(item.getCode())) {
                currentType = item.getCode();
            }
            // Clearing here empties the list at once even if load below returns early because a
            // request is running; that request then reloads when it sees currentType differ from
            // its captured type.
            getAdapter().clear(true);
            setCurrentPage(1);
            load(1);
        }
    }

    /**
     * True while a request is in flight. It is reset on the worker thread at the end of a load,
     * and load does nothing while it is set.
     */
    private boolean loading;

    @Override
    public void load(int page) {
        // A call made while loading is dropped, not queued; the end-of-load check only recovers a
        // changed tab, not a repeated page request.
        if (!loading) {
            loading = true;
            setNoMore();
            final XListAdapterInterface listAdapter = getAdapter();
            // Captured so the request, the field mapping and the end-of-load comparison all use
            // one type, even if the user switches tabs in the meantime.
            final String type = currentType;
            listAdapter.clear(true);
            notifyDataSetChanged(listAdapter);
            new Thread(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Runs on a worker thread. The type is taken once when the load starts,
                            // so every row of this response uses the same type's fields.
                            ArrayList list = WebApi.getRank(getContext(), type);
                            try {
                                for (Object o : list) {
                                    LinkedTreeMap json = (LinkedTreeMap) o;
                                    RankItem rankItem = new RankItem(getContext(), R.layout.i_rank);
                                    rankItem.setType(type);
                                    // Each ranking names its fields differently. With type "v",
                                    // for example, the id comes from videoid and the hot degree
                                    // from play, while "w" uses articleid and click. A type that
                                    // matches no case still adds a RankItem with only its type
                                    // set.
                                    switch (type) {
                                        case "w":
                                            rankItem.setNo(Utils.getIntValue(json.get("rowno")));
                                            rankItem.setId(Utils.getIntValue(json.get("articleid")));
                                            rankItem.setTitle((String) json.get("title"));
                                            rankItem.setImg((String) json.get("avatar"));
                                            rankItem.setDesc((String) json.get("content"));
                                            rankItem.setNickName((String) json.get("nickname"));
                                            rankItem.setHotDegree(Utils.getIntValue(json.get("click")));
                                            break;
                                        case "v":
                                            rankItem.setNo(Utils.getIntValue(json.get("rowno")));
                                            rankItem.setId(Utils.getIntValue(json.get("videoid")));
                                            rankItem.setTitle((String) json.get("videoname"));
                                            rankItem.setImg((String) json.get("cover"));
                                            rankItem.setDesc((String) json.get("videodesc"));
                                            rankItem.setNickName((String) json.get("nickname"));
                                            rankItem.setHotDegree(Utils.getIntValue(json.get("play")));
                                            break;
                                        // The three people rankings share one mapping. nickname is
                                        // used as both title and nickname, and expertdomain
                                        // becomes the description.
                                        case "e":
                                        case "董秘":
                                        case "新人":
                                            rankItem.setNo(Utils.getIntValue(json.get("rowno")));
                                            rankItem.setId(Utils.getIntValue(json.get("uid")));
                                            rankItem.setNickName((String) json.get("nickname"));
                                            rankItem.setImg((String) json.get("avatar"));
                                            rankItem.setRealName((String) json.get("realname"));
                                            rankItem.setDesc((String) json.get("expertdomain"));
                                            rankItem.setTitle((String) json.get("nickname"));
                                            rankItem.setHotDegree(Utils.getIntValue(json.get("click")));
                                            break;
                                    }
                                    listAdapter.add(rankItem);
                                    // The list is notified after each row, so rows show up as they
                                    // are added.
                                    notifyDataSetChanged(list);
                                }
                                // An empty response leaves the current page number unchanged.
                                if (list.size() > 0) {
                                    setCurrentPage(page);
                                }
                            } catch (Exception ex) {
                                showToast("解析数据时发生错误");
                            }
                            loading = false;
                            // A tab switch dropped during this load is loaded now, on the UI
                            // thread.
                            if (!type.equals(currentType)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        load(1);
                                    }
                                });
                            }
                        }
                    }
            ).start();
        }
    }
}
