/*
 * Runs a search screen. It keeps the query text and a type filter, a history list read from
 * DBManager, and a ranked hot-search list fetched on a worker thread. A search click saves the
 * query and calls load. load fetches results on a new thread and fills the adapter inherited from
 * XListModel. Each load raises loadGeneration under this object's lock, and a worker stops adding
 * items once a newer load has started, so only the latest request's items remain. Type items
 * report checks through notifyCheckedChanged, which reloads page 1 when results are already shown.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.DBManager;
import nordavik.com.org.DOMIHome.NotifyParentCheckedChanged;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

public class SearchModel extends XListModel implements NotifyParentCheckedChanged {

    /**
     * Holds the type filter items built in initSearchType; each item has this model as parent and
     * reports its check changes back here.
     */
    private ListBindingAdapter<CheckedMenuItem> searchTypes;

    @Bindable
    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
        notifyPropertyChanged(189);
    }

    @Bindable
    public boolean isSearched() {
        return searched;
    }

    public void setSearched(boolean searched) {
        this.searched = searched;
        notifyPropertyChanged(191);
    }

    @Bindable
    public ListBindingAdapter getHistoryList() {
        return historyList;
    }

    private ListBindingAdapter historyList;


    private String searchText;
    private boolean searched;
    /**
     * Code of the checked type item, sent with each search; the worker thread reads it once when
     * it starts.
     */
    private String searchType;
    /**
     * Counts load calls; it is read and written only under this object's lock, together with the
     * adapter's clear and add calls.
     */
    private int loadGeneration;


    @Bindable
    public ListBindingAdapter getHotSearch() {
        return hotSearch;
    }


    private ListBindingAdapter hotSearch;
    @Bindable
    public ListBindingAdapter<CheckedMenuItem> getSearchTypes() {
        return searchTypes;
    }

    private  void initSearchType(){
        searchTypes = new ListBindingAdapter<>(getContext(), 134);
        CheckedMenuItem search = new CheckedMenuItem(getContext(),R.layout.checked_menu);
        search.setTitle("全部");
        search.setCode("all");
        search.setChecked(true);
        search.setParent(this);
        // Set to match the one item checked at start. A later check of "all" then compares equal
        // in notifyCheckedChanged and does not trigger a reload.
        searchType="all";
        searchTypes.add(search);

        CheckedMenuItem video = new CheckedMenuItem(getContext(),R.layout.checked_menu);
        video.setTitle("视频");
        video.setCode("v");
        video.setParent(this);
        video.setChecked(false);
        searchTypes.add(video);

        CheckedMenuItem other = new CheckedMenuItem(getContext(),R.layout.checked_menu);
        other.setTitle("文章");
        other.setCode("w");
        other.setParent(this);
        other.setChecked(false);
        searchTypes.add(other);
    }

    public SearchModel(Context context) {
        super(context);
        super.getHandler().setTitle("搜索");

        historyList = new ListBindingAdapter<>(getContext(), 180);
        hotSearch = new ListBindingAdapter<>(getContext(), 180);
        getAdapter().setVariableId(122);
        initSearchType();
        init();
    }

    private void init() {
        // History rows come from the database on the calling thread; each gets the context, layout
        // and parent that its database constructor left unset.
        List<SearchRecord> list = DBManager.getInstance(getContext()).querySearchRecord();
        for (SearchRecord record : list) {
            record.setContext(getContext());
            record.setLayout(R.layout.i_search_history);
            record.setParent(this);
            historyList.add(record);
        }

        // The hot list is fetched off the calling thread. When the call returns null, the list
        // stays empty and no change is announced.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList hotSearches = WebApi.hotSearch(getContext());

                if (hotSearches!=null){
                    // Rank numbers start at 1, so the third returned entry shows as 3.
                    int no = 1;
                    for (Object item :
                            hotSearches) {
                        // Each entry is cast to a gson LinkedTreeMap; any other element type
                        // throws ClassCastException on this thread, where nothing catches it.
                        LinkedTreeMap map = (LinkedTreeMap) item;
                        SearchRecord searchRecord = new SearchRecord(getContext(),R.layout.i_search_hot);
                        searchRecord.setText((String) map.get("title"));
                        searchRecord.setNo(no);
                        searchRecord.setParent(SearchModel.this);
                        hotSearch.add(searchRecord);
                        no++;
                    }
                    notifyDataSetChanged(hotSearch);
                }
            }
        }).start();
    }

    public void onClickSearch(View view) {
        if (Utils.isNullOrEmpty(searchText)) {
            showToast("请输入搜索内容");
        } else {
            // searched is set directly here because load returns at once while it is false, and
            // load itself calls setSearched(true) to notify the view.
            setCurrentPage(1);
            searched = true;
            DBManager.getInstance(getContext()).updateSearchRecord(searchText);
            load(1);
        }
    }

    public void onClickClear(View view) {
        DBManager.getInstance(getContext()).clearSearchRecord();
        historyList.clear(true);
    }


    @Override
    public void notifyCheckedChanged(CheckedMenuItem item) {
        // Only an item turning checked with a code different from the current one counts;
        // unchecking, or checking the same type again, changes nothing.
        if (item.isChecked() && searchType != null && !searchType.equals(item.getCode())) {
            searchType = item.getCode();
            // Before the first search only the new type is stored, and the next search uses it.
            if (searched) {
                getAdapter().clear(true);
                notifyDataSetChanged(getAdapter());
                setCurrentPage(1);
                load(1);
            }
        }
    }

    @Override
    public void load(final int page) {
        if (!searched) {
            return;
        }
        setNoMore();
        final XListAdapterInterface adapter = getAdapter();
        final int generation;
        // Raising the counter and clearing the adapter in one locked step means an older worker's
        // item is either added before the clear, and so removed, or rejected by the generation
        // check.
        synchronized (this) {
            generation = ++loadGeneration;
            adapter.clear(true);
        }
        setSearched(true);
        new Thread(new Runnable() {
            @Override
            public void run() {


                // The type is captured once, so every row of one response uses the same field
                // mapping even if the user switches type while the request runs.
                final String currentType = searchType;
                ArrayList result = WebApi.search(
                        getContext(), searchText, currentType);
                try {
                    for (Object item :
                            result) {
                        LinkedTreeMap map = (LinkedTreeMap) item;
                        SearchItem searchItem = new SearchItem(getContext(), R.layout.i_search,currentType);
                        String type = (String) map.get("type");
                        if(type!=null){
                            searchItem.setType(type);
                        }

                        //根据searchType的类型来判断要显示哪些返回值
                        switch (currentType){
                            // Field names differ by type: "w" takes its id from articleid, "other"
                            // takes id from questionid and content from questiondesc and sets no
                            // image, and a code matching no case leaves only the type set. The
                            // menu built here offers only all, v and w.
                            case "all":
                                searchItem.setId(Utils.getIntValue(map.get("id")));
                                searchItem.setImg((String) map.get("avatar"));
                                searchItem.setTitle((String) map.get("title"));
                                searchItem.setContent((String) map.get("context"));
                                searchItem.setNickName((String) map.get("nickname"));
                                searchItem.setClick(Utils.getIntValue(map.get("click")));
                                break;
                            case "v":
                                searchItem.setImg((String) map.get("avatar"));
                                searchItem.setId(Utils.getIntValue(map.get("id")));
                                searchItem.setTitle((String) map.get("title"));
                                searchItem.setContent((String) map.get("context"));
                                searchItem.setNickName((String) map.get("nickname"));
                                searchItem.setClick(Utils.getIntValue(map.get("click")));
                                break;
                            case "w":
                                searchItem.setId(Utils.getIntValue(map.get("articleid")));
                                searchItem.setImg((String) map.get("avatar"));
                                searchItem.setTitle((String) map.get("title"));
                                searchItem.setContent((String) map.get("context"));
                                searchItem.setNickName((String) map.get("nickname"));
                                searchItem.setClick(Utils.getIntValue(map.get("click")));
                                break;
                            case "other":
                                searchItem.setId(Utils.getIntValue(map.get("questionid")));
                                searchItem.setTitle((String) map.get("title"));
                                searchItem.setContent((String) map.get("questiondesc"));
                                searchItem.setNickName((String) map.get("nickname"));
                                searchItem.setClick(Utils.getIntValue(map.get("click")));
                                break;
                        }
                        // The check and the add share the lock with load, so an item can't be
                        // added after a newer load has cleared the adapter.
                        synchronized (SearchModel.this) {
                            if (generation != loadGeneration) {
                                return;
                            }
                            adapter.add(searchItem);
                        }
                    }
                    // A superseded load returns here, so it neither moves the current page nor
                    // announces a change.
                    synchronized (SearchModel.this) {
                        if (generation != loadGeneration) {
                            return;
                        }
                    }
                    // The page advances only when rows came back; an empty result leaves the
                    // current page as it was.
                    if (result.size() > 0) {
                        setCurrentPage(page);
                    }
                } catch (Exception e) {
                    showToast("解析数据时发生错误");
                }
                notifyDataSetChanged(result);
            }
        }).start();
    }
}
