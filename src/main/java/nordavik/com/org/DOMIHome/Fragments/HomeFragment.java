/*
 * Builds the home screen as a TabHost with three tabs described by TabItem objects made in
 * onCreate. onCreateView binds a fresh HomeModel, adds one tab per item with this fragment as
 * content factory, and listens for tab changes to toggle the top bar and reload the chosen tab's
 * model. createTabContent picks the tab by the TabHost's current index, makes each tab's model
 * once and stores it on the TabItem, so rebuilt views reuse it. The study tab also hosts a banner
 * pager that loadBanner fills from a background network call, and a banner click opens a video
 * detail or a web page.
 */
package nordavik.com.org.DOMIHome.Fragments;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.RollPagerView;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.LoopPagerAdapter;
import nordavik.com.org.DOMIHome.adapter.StaticPagerAdapter;
import nordavik.com.org.DOMIHome.databinding.FComunicationBinding;
import nordavik.com.org.DOMIHome.databinding.FHomeBinding;
import nordavik.com.org.DOMIHome.databinding.FMineBinding;
import nordavik.com.org.DOMIHome.databinding.FStudyBinding;
import nordavik.com.org.ViewModel.BannerItem;
import nordavik.com.org.ViewModel.CommunicationModel;
import nordavik.com.org.ViewModel.HomeModel;
import nordavik.com.org.ViewModel.Mine_HomeModel;
import nordavik.com.org.ViewModel.StudyModel;
import nordavik.com.org.ViewModel.TabItem;
import nordavik.com.org.ViewModel.VideoDetail;
import nordavik.com.org.ViewModel.WebViewModel;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends CommonFragment implements TabHost.TabContentFactory {

    private TabHost tabHost;
    private RollPagerView viewPager;


    private NormalAdapter mBannerAdapter;

    /**
     * Tab descriptors in display order; a tab's position here must match the case numbers in
     * onTabChanged and createTabContent, and each item carries that tab's model once built.
     */
    private List<TabItem> tabItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, not onCreateView, so the list and the models later stored on its
        // items outlive view recreation while this fragment instance lives.
        tabItems = new ArrayList<TabItem>();
        TabItem tabItem = new TabItem("LEARN", R.drawable.learn_tabitem, R.layout.f_study, R.layout.tab_item);
        tabItems.add(tabItem);
        tabItem = new TabItem("COMMUNICATE", R.drawable.communicate_tabitem, R.layout.f_comunication, R.layout.tab_item);
        tabItems.add(tabItem);
        tabItem = new TabItem("MY", R.drawable.my_tabitem, R.layout.f_mine, R.layout.tab_item);
        tabItems.add(tabItem);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A new HomeModel is made for every view; setDataModel only stores it, because this
        // override never fills the inherited binding, so the explicit setVariable below does the
        // binding.
        final HomeModel homeModel = new HomeModel(getActivity(), null, tabItems);
        ((CommonFragment) this).setDataModel(homeModel);  //默认数据模型

        FHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.f_home, container, false);

        binding.setVariable(106, getDataModel());
        View view = binding.getRoot();

        // Same as CommonFragment.initView: the callback sees the root before the TabHost is set
        // up.
        Callback initCallback = getInitCallback();
        if (initCallback != null) {
            initCallback.viewCreated(view);
        }

        tabHost = (TabHost) view.findViewById(R.id.customTabHost);
        homeModel.setTopBarVisible(true);
        homeModel.setTabHost(tabHost);

        // setup() has to run before any addTab call, since it finds the tab widget and content
        // frame inside the TabHost.
        tabHost.setup();
        for (TabItem tab : tabItems) {
            TabHost.TabSpec spec = tabHost.newTabSpec(tab.getTitle());
            // The indicator layout's root must be a LinearLayout or this cast fails; the tab's
            // icon resource becomes its background.
            LinearLayout convertView = (LinearLayout) inflater.inflate(tab.getLayout(), null);
            convertView.setBackgroundResource(tab.getIcon_resource());
            spec.setIndicator(convertView);
            // Content is not built here; TabHost asks createTabContent on this fragment when the
            // tab is first shown.
            spec.setContent(this);
            tabHost.addTab(spec);
        }

        // Restoring the tab happens before the change listener is attached, so it does not run the
        // load logic below.
        if (savedInstanceState != null && savedInstanceState.containsKey("currentTab")) {
            int tabPosition = savedInstanceState.getInt("currentTab");
            tabHost.setCurrentTab(tabPosition);
        }

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {

                // The selected item is found by current index, not by the tabId tag.
                TabItem item = tabItems.get(tabHost.getCurrentTab());


                switch (tabHost.getCurrentTab()) {

                    // Case 0 has no break, so after reloading the study model it runs into case 1,
                    // which sets the same top bar state. For example, choosing tab 0 shows the top
                    // bar and calls StudyModel.load(); choosing tab 2 hides it and calls
                    // Mine_HomeModel.load().
                    case 0: {
                        homeModel.setTopBarVisible(true);

                        // The model is null while createTabContent has stored none for this tab,
                        // and then nothing is loaded here.
                        StudyModel model = item == null ? null : (StudyModel) item.getModel();
                        if (model != null)
                            model.load();
                    }
                    case 1: {
                        homeModel.setTopBarVisible(true);
                    }
                    break;
                    case 2: {
                        homeModel.setTopBarVisible(false);
                        Mine_HomeModel model = item == null ? null : (Mine_HomeModel) item.getModel();
                        if (model != null)
                            model.load();
                    }
                    break;
                }


            }
        });


        return view;
    }


    @Override
    public View createTabContent(String tag) {

        // The branch comes from the TabHost's current index, which it has already moved to the tab
        // being built, so the tag argument is not used.
        TabItem item = tabItems.get(tabHost.getCurrentTab());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        ViewDataBinding binding = null;
        // Null on the first build of a tab; later builds reuse the model saved on the TabItem.
        Object model = item.getModel();
        switch (tabHost.getCurrentTab()) {

            case 0: {
                FStudyBinding st = DataBindingUtil.inflate(inflater, item.getContent(), tabHost.getTabContentView(), false);

                binding = st;
                // The model is created only on first build; later builds reuse the saved model
                // but set up the banner pager of the new view each time.
                if (model == null) {
                    StudyModel studyModel = new StudyModel(getActivity());
                    model = studyModel;
                    item.setModel(model);
                    studyModel.load();
                }

                // The banner pager and its adapter are replaced on each build, so mBannerAdapter
                // points to the adapter of the latest build when loadBanner posts its results.
                viewPager = st.normalViewPager;

                mBannerAdapter = new NormalAdapter(viewPager);
                viewPager.setAdapter(mBannerAdapter);
                viewPager.setHintView(null);
                viewPager.setPlayDelay(Integer.MAX_VALUE);

                // Started after the adapter is assigned, because the background result is
                // delivered to mBannerAdapter.
                loadBanner();

                st.setStudy((StudyModel) model);
            }
            break;

            case 1: {
                FComunicationBinding binding1 = DataBindingUtil.inflate(inflater, item.getContent(), tabHost.getTabContentView(), false);
                binding = binding1;

                if (model == null) {
                    CommunicationModel communicationModel = new CommunicationModel(getActivity());
                    model = communicationModel;
                    item.setModel(model);
                }


                // The communication model is created but not loaded here, and the tab change
                // listener has no load step for tab 1.
                binding1.setVariable(70, model);


            }
            break;

            case 2:   //我的
            {
                FMineBinding myBinding = DataBindingUtil.inflate(inflater, item.getContent(), tabHost.getTabContentView(), false);
                binding = myBinding;

                // Unlike the study tab, this model is not loaded on creation; loading happens in
                // the tab change listener when tab 2 is selected.
                if (model == null) {
                    Mine_HomeModel mineModel = new Mine_HomeModel(getActivity());
                    model = mineModel;
                    item.setModel(model);
                }
                myBinding.setModel((Mine_HomeModel) model);
            }
            break;
        }


        return binding != null ? binding.getRoot() : null;


    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    private void loadBanner() {
        // Captured before the thread starts, so the worker uses this activity for the request and
        // for posting back even if the fragment detaches meanwhile.
        final Activity activity = getActivity();
        new Thread(new Runnable() {

            @Override
            public void run() {
                final ArrayList<BannerItem> bannerList = new ArrayList<>();
                // Network call on a background thread; uses the activity captured before the
                // thread started.
                ArrayList banners = WebApi.getBanner(activity);


                // Each entry is expected to be a LinkedTreeMap with img, tid and url keys; a tid
                // of 32 keeps url as a string, any other tid turns url into an integer video id
                // through Utils.getIntValue.
                try {

                    for (Object obj : banners) {
                        LinkedTreeMap map = (LinkedTreeMap) obj;
                        BannerItem bannerItem = new BannerItem();
                        bannerItem.setImg((String) map.get("img"));
                        bannerItem.setTid(Utils.getIntValue(map.get("tid")));

                        if (bannerItem.getTid() == 32)
                            bannerItem.setUrl((String) map.get("url"));
                        else
                            bannerItem.setVideoId(Utils.getIntValue(map.get("url")));

                        bannerList.add(bannerItem);
                    }
                } catch (Exception e) {
                    // Any failure while parsing, including a null result from getBanner, shows a
                    // toast on the UI thread; entries parsed before the failure are still posted
                    // below, so with an error on the third entry the banner shows two pages.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "解析数据时发生错误", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                // The adapter is changed on the UI thread, where pager adapters must be updated;
                // setImgs replaces the list and notifies the pager.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBannerAdapter.setImgs(bannerList);
                    }
                });

            }
        }).start();


    }


    private class TestLoopAdapter extends LoopPagerAdapter {

        ArrayList<BannerItem> imgs;

        public void setImgs(ArrayList<BannerItem> imgs) {
            this.imgs = imgs;
            notifyDataSetChanged();
        }


        public TestLoopAdapter(RollPagerView viewPager) {
            super(viewPager);
        }

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            final BannerItem item = imgs.get(position);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getTid() == 33) {
                        final CommonFragment fragment = HomeActivity.openVideoDetail(getActivity(), item.getVideoId(), null);
                        Thread thread = new Thread(new Runnable() {

                            @Override
                            public void run() {
                                try {
                                    VideoDetail videoDetail = WebApi.getVideoDetail(getActivity(), item.getVideoId());
                                    fragment.setDataModel(videoDetail);
                                } catch (Exception e) {
                                }
                            }
                        });
                        thread.start();
                    } else {
                        WebViewModel webViewModel = new WebViewModel(getActivity());
                        CommonFragment fragment = new CommonFragment();
                        fragment.setDataModel(webViewModel);
                        webViewModel.setUrl(item.getUrl());
                        fragment.setVariableId(255);
                        fragment.setLayoutId(R.layout.f_webview);
                        HomeActivity.switchFragment(getActivity(), fragment);
                    }
                }
            });
            view.setMaxWidth(viewPager.getWidth());
            view.setMaxHeight(viewPager.getHeight());
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setAdjustViewBounds(true);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewUtil.imageLoader(view, item.getImg());
            return view;
        }

        @Override
        public int getRealCount() {
            return imgs == null ? 0 : imgs.size();
        }
    }

    /**
     * Reports zero pages until setImgs supplies a list, then builds one ImageView per banner item.
     */
    private class NormalAdapter extends StaticPagerAdapter {

        ArrayList<BannerItem> imgs;

        public void setImgs(ArrayList<BannerItem> imgs) {
            this.imgs = imgs;
            notifyDataSetChanged();
        }

        public NormalAdapter(RollPagerView viewPager) {

        }

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());

            final BannerItem item = imgs.get(position);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tid of 33 opens the video detail screen at once with no model, then
                    // fetches the detail on a new thread and hands it over through setDataModel,
                    // which rebinds if the fragment's view already exists. Any other tid opens the
                    // item's url in a web view page.
                    if (item.getTid() == 33) {
                        final CommonFragment fragment = HomeActivity.openVideoDetail(getActivity(), item.getVideoId(), null);
                        Thread thread = new Thread(new Runnable() {

                            @Override
                            public void run() {
                                try {
                                    VideoDetail videoDetail = WebApi.getVideoDetail(getActivity(), item.getVideoId());
                                    fragment.setDataModel(videoDetail);
                                } catch (Exception e) {
                                }
                            }
                        });
                        thread.start();
                    } else {
                        // The model is set before the variable id, which works because the new
                        // fragment has no binding yet; onCreateView reads both together.
                        WebViewModel webViewModel = new WebViewModel(getActivity());
                        CommonFragment fragment = new CommonFragment();
                        fragment.setDataModel(webViewModel);
                        webViewModel.setUrl(item.getUrl());
                        fragment.setVariableId(255);
                        fragment.setLayoutId(R.layout.f_webview);
                        HomeActivity.switchFragment(getActivity(), fragment);
                    }
                }
            });
            // The image is capped to the pager's current size and stretched with FIT_XY to fill
            // it.
            view.setMaxWidth(viewPager.getWidth());
            view.setMaxHeight(viewPager.getHeight());
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setAdjustViewBounds(true);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewUtil.imageLoader(view, item.getImg());
            return view;
        }


        @Override
        public int getCount() {
            // Zero before the first setImgs call, so the pager shows no pages until the banner
            // request finishes.
            return imgs == null ? 0 : imgs.size();
        }
    }
}
