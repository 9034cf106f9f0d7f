/*
 * Shows a video's slides in a pager, or only a cover image when there are no slides. initData
 * receives a cover URL and a JSON slide description. When all three views are bound, it parses the
 * JSON with Gson, sorts the slides by numeric page, and builds page labels and a pager adapter.
 * Pager position 0 always shows the cover, and position n shows sorted slide n-1, loaded from the
 * domain given in the JSON plus the image name. A null JSON string, an empty slide list or any
 * exception while parsing or sorting falls back to the single cover image.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.playingvideo;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.video.VideoPPTDto;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 播放界面的 PPT页面
 */

@EFragment(R.layout.fragment_play_video_ppt)
public class PlayVideoPPTFragment extends Fragment {

    @ViewById   // ViewPager   放  ppt的图
    ViewPager ppt_vp;
    @ViewById  //  vp页码
    TextView ppt_page;
    @ViewById  // 放封面
    ImageView ppt_null;
    private List<VideoPPTDto.PPTBean> mData;//ppt 图片列表
    private List<Integer> mPageNum;//给 viewpager 页码服务的
    private String pptFile;//ppt 信息的 json 字符串
    private String pptCover;//封面
    private boolean flag=false;
    private String pptCoverImgUrl;

    /**
     * If this is called before the views are injected, only the two strings are stored and nothing
     * is displayed.
     */
    public void initData(String pptCover,String pptFile) {
        this.pptCover = pptCover;
        this.pptFile = pptFile;
        if(ppt_vp!=null&& ppt_null!=null&&ppt_page!=null) {
            if (pptFile == null) {   //等于空就显示封面
                ppt_null.setVisibility(View.VISIBLE);
                ppt_vp.setVisibility(View.GONE);
                ppt_page.setVisibility(View.GONE);

                Glide.with(getActivity()).load(pptCover).error(R.drawable.videoppt_base).into(ppt_null);//加载封面
            } else {//pptFile  有的话就显示在viewpager里
                ppt_null.setVisibility(View.GONE);
                ppt_vp.setVisibility(View.VISIBLE);
                ppt_page.setVisibility(View.VISIBLE);
                // The label starts at 1 because the pager opens on the cover at position 0.
                ppt_page.setText("1");

                mData = new ArrayList<>();
                mPageNum = new ArrayList<>();
                Gson gson = new Gson();
                try {
                    VideoPPTDto video = gson.fromJson(pptFile, VideoPPTDto.class);
                    // A missing image list or a page value that is not an integer throws inside
                    // the try, so the catch below shows the cover instead.
                    mData = video.getImageList();
                    pptCoverImgUrl = video.getOssDomain();
                    // Sorts in ascending integer page order, so pages "10" and "2" end up as 2
                    // then 10 rather than in string order.
                    Collections.sort(mData, new Comparator<VideoPPTDto.PPTBean>() {   //需要排序
                        @Override
                        public int compare(VideoPPTDto.PPTBean lhs, VideoPPTDto.PPTBean rhs) {
                            int lhsP = Integer.parseInt(lhs.getPage());
                            int rhsP = Integer.parseInt(rhs.getPage());
                            return lhsP > rhsP ? 1 : (lhsP < rhsP ? -1 : 0);
                        }
                    });

                    if (mData != null && mData.size() > 0) {
                        LayoutInflater.from(getActivity()).inflate(R.layout.ppt_vp_img, null);

                        for (int i = 0; i < mData.size(); i++) {
                            // Each label is the slide's page value plus one; a slide whose page is
                            // "4" is labelled 5.
                            mPageNum.add(Integer.parseInt(mData.get(i).getPage()) + 1);
                        }

                        PPTVideoAdapter adapter = new PPTVideoAdapter();
                        ppt_vp.setAdapter(adapter);
                        ppt_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Position 0 is the cover and always reads 1; any other position
                                // reads mPageNum at position - 1, the label of the slide shown
                                // there.
                                ppt_page.setText("" + (position == 0 ? 1 : mPageNum.get(position - 1)));
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    }else {
                        ppt_null.setVisibility(View.VISIBLE);
                        ppt_vp.setVisibility(View.GONE);
                        ppt_page.setVisibility(View.GONE);
                        Glide.with(getActivity()).load(pptCover).error(R.drawable.videoppt_base).into(ppt_null);//加载封面
                    }
                }catch (Exception e){//解析失败时直接显示封面
                    ppt_null.setVisibility(View.VISIBLE);
                    ppt_vp.setVisibility(View.GONE);
                    ppt_page.setVisibility(View.GONE);
                    Glide.with(getActivity()).load(pptCover).error(R.drawable.videoppt_base).into(ppt_null);//加载封面
                }
            }
        }

    }

    @AfterViews
    public void initView() {

    }

    class PPTVideoAdapter extends PagerAdapter{

        @Override
        public int getCount() {
            // Adds one page for the cover in front of the slides, so 3 slides give 4 pages.
            return mData.size() + 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Because the key is the view, destroying a page only detaches it from the pager.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) { //初始化
            // Creates a new ImageView for each page; FIT_XY stretches the image to fill the page
            // whatever its aspect ratio.
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (position == 0) {
                Glide.with(getActivity()).load(pptCover).placeholder(R.drawable.videoppt_base).error(R.drawable.videoppt_base).into(imageView);
            } else {
                // The URL joins the domain from the JSON and the slide's image name with a slash;
                // the placeholder and the error image are both the default slide drawable.
                Glide.with(getActivity()).load(pptCoverImgUrl + "/" + mData.get(position - 1).getImage()).placeholder(R.drawable.videoppt_base).error(R.drawable.videoppt_base).into(imageView);
            }
            ViewParent viewParent = imageView.getParent();
            if (viewParent != null) {
                ViewGroup parent = (ViewGroup) viewParent;// 获得图片的父控件
                parent.removeView(imageView);// 移除之前的控件
            }
            container.addView(imageView);
            return imageView;
        }
    }
}
