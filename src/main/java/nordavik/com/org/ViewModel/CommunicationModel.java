/*
 * Backs a screen with three modes (articles, questions and experts) as a data-binding view model
 * over the inherited paged list. Three boolean flags select the mode and are kept mutually
 * exclusive. The selected mode decides which filter menu is built into menus, which loader load
 * runs and what the action button opens. Loads run on worker threads that fetch from WebApi, turn
 * each returned LinkedTreeMap into an item for the list adapter, and post view changes back
 * through runOnUiThread. Menu checks, mode clicks and the sort popup's result all reset the list
 * to page 1 and reload, with sortCode and selectedAreas carrying the current filter between those
 * calls.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.NotifyParentCheckedChanged;
import nordavik.com.org.DOMIHome.PopupActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.WaitActivityResult;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Implements WaitActivityResult so the sort popup's result reaches onActivityResult, and
 * NotifyParentCheckedChanged so menu items given setParent(this) report check changes back here.
 */
public class CommunicationModel extends XListModel implements WaitActivityResult,NotifyParentCheckedChanged {
    public static final int APPLY_EXPERT_ERROR=-1;
    public static final int GOTO_COMPLETE_INFO=0;
    public static final int GOTO_PROGRESS_PAGE=1;

    private boolean suspend = false;
    /**
     * Set while a load is in progress so that load(int) ignores overlapping calls; cleared at the
     * end of the worker thread, or at once when the question mode has no checked menu item.
     */
    private boolean loading;
    private boolean articleSelected;
    private ListBindingAdapter<CheckedMenuItem> menus;//expert 机构过滤

    private boolean answerSelected;
    private boolean expertSelected;
    /**
     * Built only for the question mode and kept after switching modes; loadAnswers writes the
     * summed reward amount into it whenever it is non-null.
     */
    private RewardCheckMenu checkMenu;
    private String buttonText;

    /**
     * Sort option returned by the sort popup and passed to the question and expert requests; reset
     * to empty whenever the question or expert menu is rebuilt.
     */
    private String sortCode;
    private String selectedAreas="";//专家页面选择过的机构,多个使用逗号拼接成的字符串

    //专家领域
    private ArrayList expertDomain;

    //地区
    private ListBindingAdapter areas;
    //排序
    private ListBindingAdapter sortMenu;

    /**
     * The menus adapter must exist before setMenuList, which clears it; with the article mode
     * preselected, setMenuList leaves it empty. init then starts the domain fetch, and sortCode is
     * cleared last.
     */
    public CommunicationModel(Context context) {
        super(context);
        List<Integer> layouts=new ArrayList<>();
        layouts.add(R.layout.checked_menu);
        layouts.add(R.layout.i_checkbox_menu);
        // Registers both menu layouts so menus can render the checked_menu items of the question
        // mode and the i_checkbox_menu items of the expert mode.
        menus=new ListBindingAdapter<>(getContext(), 134,layouts);

        articleSelected=true;
        buttonText="发文";
        selectedAreas="";
        setMenuList();
        init();
        sortCode="";
    }

    @Bindable
    public boolean isArticleSelected() {
        return articleSelected;
    }

    /**
     * Selecting a mode clears the other two flags through their setters; passing false skips those
     * setters' own branch, so the calls do not recurse back. Once the flags settle, setMenuList
     * rebuilds the filter menu for the new mode, which for articles means an empty menu.
     */
    public void setArticleSelected(boolean articleSelected) {
        this.articleSelected = articleSelected;
        if(articleSelected){
            this.setExpertSelected(false);
            this.setAnswerSelected(false);
            this.setButtonText("发文");

            setMenuList();
        }
        notifyPropertyChanged(33);
    }

    @Bindable
    public boolean isAnswerSelected() {
        return answerSelected;
    }

    public void setAnswerSelected(boolean answerSelected) {
        this.answerSelected = answerSelected;
        if(answerSelected){
            this.setArticleSelected(false);
            this.setExpertSelected(false);
            this.setButtonText("提问");
            setMenuList();
        }
        notifyPropertyChanged(23);
    }

    @Bindable
    public boolean isExpertSelected() {
        return expertSelected;
    }

    public void setExpertSelected(boolean expertSelected) {
        this.expertSelected = expertSelected;
        if(expertSelected){
            this.setArticleSelected(false);
            this.setAnswerSelected(false);
            this.setButtonText("申请专家");
            setMenuList();
        }
        notifyPropertyChanged(96);
    }

    @Bindable
    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        notifyPropertyChanged(47);
    }

    @Bindable
    public ListBindingAdapter<CheckedMenuItem> getMenus() {
        return menus;
    }

    /**
     * Rebuilds menus from scratch for the current mode: questions get an initially checked item,
     * the reward menu and a question filter, experts get one checkbox per fetched domain, and
     * articles stay empty.
     */
    private void setMenuList() {

        menus.clear(true);
        Context context=getContext();
        if(answerSelected){
            CheckedMenuItem menu=new CheckedMenuItem(context,R.layout.checked_menu,"全部","all");
            menu.setChecked(true);
            menu.setParent(this);
            menus.add(menu);

            checkMenu=new RewardCheckMenu(context,R.layout.i_checked_menu_reward);
            checkMenu.setCode("xs");
            checkMenu.setTitle("悬赏");
            checkMenu.setParent(this);
            menus.add(checkMenu);


            menu=new CheckedMenuItem(context,R.layout.checked_menu,"问题","tw");
            menu.setParent(this);
            menus.add(menu);
            sortCode="";

        }else if(expertSelected){
            // expertDomain stays null until the background fetch in init returns; until then the
            // expert menu is left empty.
            if(expertDomain!=null){
                //设置专家领域
                ArrayList<String> domains=new ArrayList<String>();
                // Pre-checks domains chosen earlier: with selectedAreas "A,B", a domain titled B
                // starts checked and one titled C does not.
                if(selectedAreas!=null) Collections.addAll(domains, selectedAreas.split(","));
                for(Object aDomain:expertDomain){
                    // Each domain arrives as a Gson LinkedTreeMap whose param1 entry becomes the
                    // menu title.
                    LinkedTreeMap map=(LinkedTreeMap)aDomain;
                    CheckedMenuItem menu1=new CheckedMenuItem(getContext(),R.layout.i_checkbox_menu);
                    menu1.setTitle((String)map.get("param1"));
                    menu1.setChecked(domains.contains(menu1.getTitle()));
                    menu1.setParent(this);
                    menus.add(menu1);
                }
            }
            sortCode="";
        }
        menus.notifyDataSetChanged();
    }

    /**
     * Each mode click empties the list, switches the mode and reloads page 1. Clearing first keeps
     * rows from the previous mode out of the new list, and resetting the page makes paging start
     * over.
     */
    public void onClickArticle(View view) {
        this.getAdapter().clear(true);
        this.setArticleSelected(true);
        this.setCurrentPage(1);
        load(1);
    }

    public void onClickAnswer(View view) {
        this.getAdapter().clear(true);
        this.setAnswerSelected(true);
        this.setCurrentPage(1);
        load(1);
    }

    public void onClickExpert(View view) {
        this.getAdapter().clear(true);
        this.setExpertSelected(true);
        this.setCurrentPage(1);
        load(1);
    }

    /**
     * In expert mode this starts the expert application; otherwise it checks permission before
     * opening an editor for articles or questions.
     */
    public void onClickButton(View view){
        if(expertSelected){
            HomeActivity.beginApplyExpert(this.getContext());
        }else{
            //提问或者发文
            LoadingDialog.getInstance(this.getContext()).show();
            // WebApi.allowAction runs on a worker thread. The editor is opened, back on the UI
            // thread, only when it returns true, while the loading dialog is dismissed in either
            // case.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if(WebApi.allowAction(getContext())){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The editor follows the mode at the time the check completes: the
                                // article editor for articles, the reward-question editor for
                                // questions.
                                if(articleSelected){
                                    //发文
                                    ArticleEditModel model=new ArticleEditModel(getContext());
                                    CommonFragment fragment = new CommonFragment();
                                    fragment.setLayoutId(R.layout.f_send_article);
                                    fragment.setVariableId(92);
                                    fragment.setDataModel(model);
                                    HomeActivity.switchFragment((Activity)getContext(), fragment);
                                }else if(answerSelected){
                                    //提问
                                    EditReward model=new EditReward(getContext());
                                    CommonFragment fragment = new CommonFragment();
                                    fragment.setLayoutId(R.layout.f_send_xuanshang);
                                    fragment.setVariableId(92);
                                    fragment.setDataModel(model);
                                    HomeActivity.switchFragment((Activity)getContext(), fragment);
                                }
                            }
                        });
                    }
                    LoadingDialog.getInstance(getContext()).dismiss();
                }
            }).start();

        }
    }

    /**
     * Registers the three item layouts the list adapter can render, then fetches the expert domain
     * list in the background into expertDomain, where setMenuList reads it later.
     */
    private void init() {
        List<Integer> typeList=new ArrayList<>();
        typeList.add(R.layout.i_advice);
        typeList.add(R.layout.i_question);
        typeList.add(R.layout.i_article);
        this.getAdapter().setViewType(typeList);

        new Thread(new Runnable() {
            @Override
            public void run() {
                expertDomain= WebApi.getExpertDomainList(getContext());
                // Items are added here only when the expert mode is already selected when the
                // fetch returns; otherwise setMenuList builds them on the next switch to that
                // mode. Items added here all start unchecked, without consulting selectedAreas.
                if (expertSelected && expertDomain!=null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int i=0;
                            for(Object aDomain:expertDomain){
                                LinkedTreeMap map=(LinkedTreeMap)aDomain;
                                CheckedMenuItem menu=new CheckedMenuItem(getContext(),R.layout.i_checkbox_menu);
                                menu.setTitle((String)map.get("param1"));
                                menu.setChecked(false);
                                menu.setParent(CommunicationModel.this);
                                menus.add(menu);
                                i++;
                            }
                            menus.notifyDataSetChanged();
                            notifyPropertyChanged(135);
                        }
                    });

                }
            }
        }).start();
    }

    /**
     * Drops the call while another load is running. On the question mode the first checked menu
     * item supplies the filter code, and with none checked nothing is loaded. On the other modes
     * item stays null, and only loadAnswers would read it.
     */
    @Override
    public void load(final int page) {

        if(loading)
            return;
        loading=true;
        CheckedMenuItem item=null;
        if(answerSelected){
            for(int i=0;i<menus.getCount();i++){
                CheckedMenuItem menu=menus.getItem(i);
                if(menu.isChecked()){
                    item=menu;
                    break;
                }
            }
            if(item==null){
                loading=false;
                return;
            }

        }
        load(item, page);
    }


    /**
     * Shows the loading dialog, then on a worker thread picks the loader for the current mode,
     * hands its raw result list to notifyDataSetChanged, dismisses the dialog and clears loading
     * last so later loads are accepted.
     */
    private void load(final MenuItem menu,final int page) {
        LoadingDialog.getInstance(this.getContext()).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList result;
                if(expertSelected){
                    //专家
                    result=loadExpert(getContext(),sortCode,page);
                }else if(articleSelected){
                    //发文
                    result=loadArticle(getContext(), page);
                }else{
                    //提问
                    result=loadAnswers(getContext(), menu, sortCode,page);
                }
                CommunicationModel.this.notifyDataSetChanged(result);
                LoadingDialog.getInstance(getContext()).dismiss();
                loading=false;
            }

        }).start();
    }

    /**
     * Unlike the other two loaders it neither clears the adapter nor marks the end of data, so
     * each page is appended and paging stays enabled.
     */
    private ArrayList loadArticle(final Context context, final int page) {

        //有更多
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setHaveMore();
            }
        });
        ArrayList result=WebApi.getArticleList(getContext(), page);
        final XListAdapterInterface adapter = getAdapter();

        adapter.setVariableId(31);
        // Any parsing failure, such as a cast error or a missing list, shows a toast and returns
        // the raw result without advancing the current page or changing the margins.
        try {
            for(Object anObj:result){
                LinkedTreeMap map=(LinkedTreeMap)anObj;
                final ArticleItem item=new ArticleItem(context,R.layout.i_article);

                item.setAvatar((String)map.get("avatar"));
                item.setAuthor((String)map.get("nickname"));
                item.setTitle((String)map.get("title"));
                item.setArticleId(Utils.getIntValue(map.get("articleid")));
                item.setSystime((String)map.get("systime"));
                item.setReplycoun(Utils.getIntValue(map.get("commentcount")));
                item.setLikecoun(Utils.getIntValue(map.get("doclikecount")));
                item.setTag((String)map.get("job"));
                item.setLabel((String)map.get("label"));
                item.setUid(Utils.getIntValue(map.get("uid")));

                ArrayList contentList=(ArrayList)map.get("content");
                // The description is the content of the first entry in content, or empty when that
                // list is empty.
                item.setDescription(contentList.size()>0?(String)((LinkedTreeMap)contentList.get(0)).get("content"):"");

                ArrayList imageList=(ArrayList)map.get("contentimg");
                ListBindingAdapter images=item.getImageList();
                images.setVariableId(207);
                for(Object anImage:imageList){
                    LinkedTreeMap imageMap=(LinkedTreeMap)anImage;
                    ImageItem image=new ImageItem(getContext());
                    image.setSrc((String)imageMap.get("content"));
                    images.add(image);

                    //最多显示6张
                    if (images.getCount()>5){
                        break;
                    }
                }

                adapter.add(item);
            }

            setXListMargin(true);

        } catch (Exception e) {
            showToast("解析数据时发生错误");
            return result;
        }

        // The current page advances only when the server returned rows, so an empty page leaves
        // paging on the last page that had data.
        if(result.size()!=0){
            this.setCurrentPage(page);
        }
        return result;
    }

    /**
     * Fetches a map holding the question list and the reward total for the active menu's code and
     * the sort; a null response yields an empty list. The adapter is cleared and marked as having
     * no more pages, so each load replaces the list instead of appending to it.
     */
    private ArrayList loadAnswers(final Context context, MenuItem activeMenu, final String sortCode,final int page) {

        LinkedTreeMap result=WebApi.getQuestionList(getContext(), activeMenu.getCode(), sortCode, page);
        final XListAdapterInterface adapter = getAdapter();
        if(result==null){
            return new ArrayList();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.clear(true);
                setNoMore();
            }
        });
        if(checkMenu!=null){
            double money=Utils.getDoubleValue(result.get("sumprice"));
            // Shows the reward total in units of ten thousand with one decimal; for example,
            // sumprice 125000 gives 12.5 followed by the 万元 unit.
            checkMenu.setValue(String.format(Locale.CHINESE, "%.1f万元",money/10000));
        }
        ArrayList list= (ArrayList)result.get("list");
        if(list==null){
            list=new ArrayList();
            return list;
        }
        adapter.setVariableId(169);
        // Rank badges for the first five users of a question, in list order.
        final List<Integer> rankList=new ArrayList<>();
        rankList.add(R.mipmap.rank1);
        rankList.add(R.mipmap.rank2);
        rankList.add(R.mipmap.rank3);
        rankList.add(R.mipmap.rank4);
        rankList.add(R.mipmap.rank5);
        try {
            for(Object anObj:list){
                LinkedTreeMap map=(LinkedTreeMap)anObj;
                final QuestionItem item=new QuestionItem(context,R.layout.i_question);

                ArrayList contentList=(ArrayList)map.get("content");
                if(contentList!=null && contentList.size()>0){
                    LinkedTreeMap contentMap=(LinkedTreeMap)contentList.get(0);
                    item.setDesc((String)contentMap.get("content"));
                }
                item.setTitle((String)map.get("title"));
                item.setNickname((String)map.get("nickname"));
                item.setAvatar((String)map.get("avatar"));
                item.setJob((String)map.get("job"));
                item.setLabel((String)map.get("label"));
                item.setSystime((String)map.get("systime"));
                item.setLefttime(Utils.getIntValue(map.get("lefttime")));

                int status=Utils.getIntValue(map.get("status"));
                // Overrides the server lefttime by status: 0 stores -1, 2 stores 0 and then falls
                // into case 1, and 1 or any other status keeps the value read above.
                switch (status){
                    case 0:
                        item.setLefttime(-1);
                        break;
                    case 2://剩余时间是0
                        item.setLefttime(0);
                    case 1:
                        break;
                    default:
                }
                item.setStartdate(Utils.getDateFromFormat(map.get("startdate"), "yyyy-MM-dd HH:mm:ss"));
                item.setBrowser(Utils.getIntValue(map.get("browser")));
                item.setAnswercoun(Utils.getIntValue(map.get("answercoun")));
                item.setMoney(Utils.getDoubleValue(map.get("money")));
                item.setId(Utils.getIntValue(map.get("questionid")));
                item.setUid(Utils.getIntValue(map.get("uid")));
                // Started only after lefttime holds its final value, since the status switch may
                // replace it.
                item.startTimer();

                ArrayList userList=(ArrayList)map.get("users");
                ListBindingAdapter users=item.getUsers();
                users.setVariableId(232);
                int i=0;
                for(Object aUser:userList){
                    LinkedTreeMap userMap=(LinkedTreeMap)aUser;
                    UserItem user=new UserItem(getContext());
                    user.setAvatar((String)userMap.get("avatar"));
                    user.setUid(Utils.getIntValue(userMap.get("uid")));
                    user.setLikecount(Utils.getIntValue(userMap.get("likecou")));
                    // Users at positions 0 to 4 get rank1 to rank5; the sixth user and later ones
                    // get no badge.
                    if(i<5){
                        user.setRankRes(rankList.get(i));
                    }

                    i++;
                    users.add(user);
                }

                adapter.add(item);
            }

        } catch (Exception e) {
            showToast("解析数据时发生错误");
            return list;
        }

        if(list.size()!=0){
            this.setCurrentPage(page);
        }
        setXListMargin(false);
        return list;
    }

    /**
     * Requests experts filtered by the comma-joined selectedAreas and by sortCode. Like
     * loadAnswers, it clears the adapter and turns off further paging, so every load shows a fresh
     * list.
     */
    private ArrayList loadExpert(final Context context, String sortCode,final int page) {

        ArrayList result=WebApi.getExpertList(getContext(), selectedAreas, sortCode, page);
        final XListAdapterInterface adapter = getAdapter();
        adapter.setVariableId(3);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.clear(true);
                setNoMore();
            }
        });
        try {
            for(Object anObj:result){
                LinkedTreeMap map=(LinkedTreeMap)anObj;

                ExpertItem item=new ExpertItem(context);
                item.setNickname((String)map.get("nickname"));
                item.setAvatar((String)map.get("avatar"));
                item.setJob((String)map.get("job"));
                item.setIntroduction((String)map.get("introduction"));
                item.setUid(Utils.getIntValue(map.get("uid")));
                item.setConsultmoney(Utils.getDoubleValue(map.get("consultmoney")));
                item.setJudgerank(Utils.getIntValue(map.get("judgerank")));

                // The expertdomain string is shown as the item label.
                item.setLabel((String)map.get("expertdomain"));

                adapter.add(item);
            }

        } catch (Exception e) {
            showToast("解析数据时发生错误");
            return result;
        }

        if(result.size()!=0){
            this.setCurrentPage(page);
        }
        setXListMargin(false);
        return result;
    }

    /**
     * Posted to the UI thread because it changes the list view's layout. true gives the
     * page_margin dimension on both sides and a 1px divider (used for articles); false removes
     * margins and dividers (used for questions and experts). Setting the params back makes the
     * view apply them.
     */
    private void setXListMargin(final boolean margin){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XListAdapterInterface adapter = getAdapter();
                ViewGroup.MarginLayoutParams params=(ViewGroup.MarginLayoutParams)adapter.getxListView().getLayoutParams();
                if(!margin) {
                    params.leftMargin=0;
                    params.rightMargin=0;
                    adapter.getxListView().setDividerHeight(0);
                }else{
                    params.rightMargin=(int)getContext().getResources().getDimension(R.dimen.page_margin);
                    params.leftMargin=(int)getContext().getResources().getDimension(R.dimen.page_margin);
                    adapter.getxListView().setDividerHeight(1);
                }
                adapter.getxListView().setLayoutParams(params);

            }
        });
    }


    /**
     * Keeps a single checked item: when one becomes checked every other item is unchecked, and
     * calls for an item becoming unchecked do nothing. In expert mode selectedAreas is replaced by
     * that one title, dropping any earlier multi-selection. The list is then reset and page 1 is
     * reloaded, with the checked item passed straight to the private load.
     */
    @Override
    public void notifyCheckedChanged(CheckedMenuItem item){
        if(item.isChecked()){
            for(int i=0;i<menus.getCount();i++){
                CheckedMenuItem menu=menus.getItem(i);
                if(menu!=item)
                    menu.setChecked(false);
            }
            if(expertSelected) {
                //专家页面记录选中的机构。答疑页面选择一个菜单标识
                selectedAreas=item.getTitle();
            }
            this.getAdapter().clear(true);
            this.setCurrentPage(1);
            load(item, 1);
        }
    }

    /*
    * 处理popup拾取排序参数
    * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Request code 4 matches onClickSort, so only the sort popup's OK result is handled. The
        // new sort, and on the expert mode the selected areas, replace the current filter before
        // reloading from page 1.
        if(resultCode==Activity.RESULT_OK && requestCode==4){
            sortCode=data.getStringExtra("sort");
            if(expertSelected) {
                selectedAreas=data.getStringExtra("selectedArea");
            }
            this.getAdapter().clear(true);
            this.setCurrentPage(1);
            load(1);
        }
    }

    /**
     * Opens the sort popup only in question or expert mode, with a mode-specific layout and a page
     * index of 1 or 0 for SortModel. The model is handed over through PopupActivity.setDataModel
     * before the activity starts; it carries the current sortCode, the areas split out of
     * selectedAreas and the menus adapter.
     */
    public void onClickSort(View view){
        int currentPage;
        Intent intent=new Intent(getContext(), PopupActivity.class);
        if(answerSelected){

            intent.putExtra("layoutId",R.layout.v_dialog_ques_sort);
            currentPage=1;
        }else if(expertSelected){
            intent.putExtra("layoutId",R.layout.v_dialog_expert_sort);
            currentPage=0;
        }else{
            return;
        }
        intent.putExtra("variableId",8);
        ArrayList<String> checkedMenuCodes=new ArrayList<>();
        // When selectedAreas holds names, each comma-separated part becomes a checked code, so
        // "A,B" gives A and B.
        if(!"".equals(selectedAreas) && selectedAreas!=null){
            String[] areas=selectedAreas.split(",");
            for(String str:areas){
                checkedMenuCodes.add(str);
            }
        }
        SortModel sortModel=new SortModel(getContext(),currentPage,sortCode,checkedMenuCodes);
        sortModel.setAreaList(menus);
        PopupActivity.setDataModel(sortModel);
        ((Activity)getContext()).startActivityForResult(intent, 4);

    }

}
