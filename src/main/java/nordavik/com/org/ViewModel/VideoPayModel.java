/*
 * Backs a pay screen where exactly one of three purchase options (single video, season, or all
 * videos) is picked, each with its own price, alongside a score value. The three selection setters
 * keep the options mutually exclusive: turning one on turns the other two off through their own
 * setters, and each setter sends its own binding notification. The constructor passes 0.0 to the
 * base model, calls addScorePay, and starts with the single-video option chosen.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

public class VideoPayModel extends PayModel {

    private double score;

    @Bindable
    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    private boolean videoSelected;

    @Bindable
    public boolean isVideoSelected() {
        return this.videoSelected;
    }

    /**
     * Only a true value clears the siblings, and those calls pass false, so the chain stops after
     * one level instead of recursing back here. Each cleared sibling raises its own notification
     * from its own setter.
     */
    public void setVideoSelected(boolean videoSelected) {
        this.videoSelected = videoSelected;
        if(videoSelected)
        {
            this.setSeasonSelected(false);
            this.setAllSelected(false);
        }
        this.notifyPropertyChanged(240);
    }

    private boolean seasonSelected;

    @Bindable
    public boolean isSeasonSelected() {
        return this.seasonSelected;
    }

    public void setSeasonSelected(boolean seasonSelected) {
        this.seasonSelected = seasonSelected;
        if(seasonSelected)
        {
            this.setVideoSelected(false);
            this.setAllSelected(false);
        }
        this.notifyPropertyChanged(193);
    }

    private boolean allSelected;

    @Bindable
    public boolean isAllSelected() {
        return this.allSelected;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
        if(allSelected)
        {
            this.setSeasonSelected(false);
            this.setVideoSelected(false);
        }
        this.notifyPropertyChanged(9);
    }

    private double videoPrice;

    @Bindable
    public double getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(double videoPrice) {
        this.videoPrice = videoPrice;
    }

    private double seasonPrice;

    @Bindable
    public double getSeasonPrice() {
        return seasonPrice;
    }

    public void setSeasonPrice(double seasonPrice) {
        this.seasonPrice = seasonPrice;
    }

    private double allVideoPrice;

    @Bindable
    public double getAllVideoPrice() {
        return allVideoPrice;
    }

    public void setAllVideoPrice(double allVideoPrice) {
        this.allVideoPrice = allVideoPrice;
    }

    /**
     * videoSelected is assigned directly, so no notification fires and the other two flags keep
     * their default false.
     */
    public VideoPayModel(Context context)
    {
        super(context,0.0);
        super.addScorePay();
        this.videoSelected = true;
    }

    /**
     * Click handlers only ever select their option and never toggle it off, so one option stays
     * chosen after the first choice.
     */
    public void onClickVideo(View v)
    {
        this.setVideoSelected(true);
    }

    public void onClickSeason(View v)
    {
        this.setSeasonSelected(true);
    }

    public void onClickAll(View v)
    {
        this.setAllSelected(true);
    }
}
