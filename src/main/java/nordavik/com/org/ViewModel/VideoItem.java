/*
 * Row model for one video in bound lists, holding the fields WebApi returns for a video. Some
 * setters notify bound views, and others only store the value. A tap shows the row's extra view
 * and opens the detail page at once, then fills it later: the full VideoDetail is fetched on a
 * background thread and handed to the fragment. Tapping the avatar opens the personal page for the
 * row's uid.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.view.View;
import android.widget.RelativeLayout;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;

import java.util.Date;

public class VideoItem extends BindingListItem {
    private RelativeLayout fragmentRoot;
    private int videoid;
    private String videoname;
    private String videodesc;
    private String cover;
    private String videopath;
    private String videotype;
    private double price;
    private int freeflag;
    private int uid;
    private String speaker;
    private Date uploadate;
    private String notepath;
    /**
     * Set to View.VISIBLE when the row is tapped. No code in this class sets it back.
     */
    private int otherVisibility;

    @Bindable
    public int getVideoid() {
        return videoid;
    }

    /**
     * Stored without a notification, so a bound view shows a new id only when the row is bound
     * again.
     */
    public void setVideoid(int videoid) {
        this.videoid = videoid;
    }

    @Bindable
    public String getVideoname() {
        return videoname;
    }

    public void setVideoname(String videoname) {
        this.videoname = videoname;
        notifyPropertyChanged(245);
    }

    @Bindable
    public String getVideodesc() {
        return videodesc;
    }

    public void setVideodesc(String videodesc) {
        this.videodesc = videodesc;
        notifyPropertyChanged(242);
    }

    @Bindable
    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getVideopath() {
        return videopath;
    }

    public void setVideopath(String videopath) {
        this.videopath = videopath;
    }

    @Bindable
    public String getVideotype() {
        return videotype;
    }

    public void setVideotype(String videotype) {
        this.videotype = videotype;
    }

    @Bindable
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
        notifyPropertyChanged(168);
    }

    @Bindable
    public int getFreeflag() {
        return freeflag;
    }

    public void setFreeflag(int freeflag) {
        this.freeflag = freeflag;
    }

    @Bindable
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @Bindable
    public String getSpeaker() {
        return speaker;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
        notifyPropertyChanged(206);
    }

    @Bindable
    public Date getUploadate() {
        return uploadate;
    }

    public void setUploadate(Date uploadate) {
        this.uploadate = uploadate;
        notifyPropertyChanged(228);
    }

    @Bindable
    public String getNotepath() {
        return notepath;
    }

    public void setNotepath(String notepath) {
        this.notepath = notepath;
        notifyPropertyChanged(149);
    }

    @Bindable
    public int getOtherVisibility() {
        return otherVisibility;
    }

    public void setOtherVisibility(int otherVisibility) {
        this.otherVisibility = otherVisibility;
        notifyPropertyChanged(154);
    }

    public VideoItem(Context context, int layout) {
        super(context, layout);
    }

    /**
     * The fragment opens with only the id, before the data arrives. The background fetch then
     * gives the returned VideoDetail this row's context and sets it as the fragment's model. Any
     * exception, including one from a null detail, is shown as a toast with its message.
     */
    public void onItemClick(View view) {
        final Activity context = (Activity) view.getContext();
        setOtherVisibility(View.VISIBLE);
        final CommonFragment fragment = HomeActivity.openVideoDetail(getContext(), videoid, null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    VideoDetail dm = WebApi.getVideoDetail(getContext(), getVideoid());
                    // The model is built by WebApi rather than from this row, so it gets its
                    // context here before the fragment receives it.
                    dm.setContext(getContext());
                    fragment.setDataModel(dm);
                }catch (Exception ex) {
                    showToast(ex.getMessage());
                }
            }
        }).start();
    }

    public void onClickAvatar(View view) {
        HomeActivity.showPersonalCentral(getContext(), getUid());
    }
}
