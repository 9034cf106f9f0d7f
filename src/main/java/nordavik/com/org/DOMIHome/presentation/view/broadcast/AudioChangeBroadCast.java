/*
 * Broadcast receiver that marks which course entry is playing audio and refreshes the course list
 * adapter. For its own action it reads the "audioPlay" and "audioUrl" extras. It sets each entry's
 * play flag, then refills the shared list in place and calls notifyDataSetChanged. The adapter and
 * list must be supplied through the three-argument constructor before it receives a broadcast.
 */
package nordavik.com.org.DOMIHome.presentation.view.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import nordavik.com.org.DOMIHome.presentation.model.expert.CourseEveyDto;
import nordavik.com.org.DOMIHome.presentation.view.adapters.ExpertEveryCourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class AudioChangeBroadCast extends BroadcastReceiver {
    private ExpertEveryCourseAdapter adapter;
    private List<CourseEveyDto> list;
    /**
     * Scratch buffer, cleared at the start of each matching broadcast. It collects the same entry
     * objects in their original order before they are copied back into list.
     */
    private List<CourseEveyDto> mData;
    private Context mContext;
    public static final String AUDIO_BROADCART_ACTION="nordavik.com.org.DOMIHome.action.AUDIO_CHANGE";

    public AudioChangeBroadCast(ExpertEveryCourseAdapter adapter, List<CourseEveyDto> list, Context context){
        this.adapter=adapter;
        this.list=list;
        this.mContext=context;
        mData=new ArrayList<>();
    }
    public  AudioChangeBroadCast(){

    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if(AUDIO_BROADCART_ACTION.equals(intent.getAction())){
            mData.clear();
            boolean isPlay=intent.getBooleanExtra("audioPlay",false);
            if(isPlay){
                String audioUrl=intent.getStringExtra("audioUrl");
                for(CourseEveyDto courseEveyDto:list){
                    // An entry with a null URL never matches, and a null audioUrl matches nothing.
                    // If several entries share the URL, all of them are marked as playing.
                    if(courseEveyDto.getCourseUrl()!=null&&courseEveyDto.getCourseUrl().equals(audioUrl)){
                        courseEveyDto.setIfAudioPlay(true);
                        mData.add(courseEveyDto);
                    }else {
                        courseEveyDto.setIfAudioPlay(false);
                        mData.add(courseEveyDto);
                    }
                }
                // The list object is cleared and refilled rather than replaced, so any code
                // holding a reference to it sees the updated flags.
                list.clear();
                list.addAll(mData);
                adapter.notifyDataSetChanged();
            }else {
                for(CourseEveyDto courseEveyDto:list){
                    courseEveyDto.setIfAudioPlay(false);
                    mData.add(courseEveyDto);
                }
                list.clear();
                list.addAll(mData);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
