/*
 * Shows the users a given user follows, fetched as one list on a background thread, with the same
 * loading guard, no-more flag and clearing as the fans list. Rows offer unfollow only when a
 * UserInfoModel has been attached through setSelf. When a row reports action 2, it is removed from
 * the adapter on the UI thread and the attached model's wdgz count drops by one.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class MyFollowModel extends XListModel {
    /**
     * The user whose followed list is loaded.
     */
    private int uid;
    /**
     * Set while a fetch runs, so overlapping load calls are dropped.
     */
    private boolean loading;
    //用户信息对象
    private UserInfoModel self;
    public UserInfoModel getSelf() {
        return self;
    }

    public void setSelf(UserInfoModel self) {
        this.self = self;
    }

    public MyFollowModel(Context context,int uid) {
        super(context);
        this.uid=uid;
        // Both branches set the same title.
        if(uid==User.getCurrentUser().getUid())
            super.getHandler().setTitle("关注");
        else super.getHandler().setTitle("关注");
        super.getAdapter().setVariableId(232);
    }

    @Override
    public void load(int page) {
        if(!loading){
            setNoMore();
            loading=true;
            getAdapter().clear(true);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    XListAdapterInterface adapter= getAdapter();
                    ArrayList list= WebApi.getMyFollow(getContext(),uid);
                    try{
                        if(list==null)list=new ArrayList();
                        for (Object objectItem: list){
                            LinkedTreeMap itemMap = (LinkedTreeMap) objectItem;
                            UserItemModel item=new UserItemModel(getContext(),R.layout.i_follow);
                            ArrayList jobList=(ArrayList) itemMap.get("job");
                            if(jobList!=null)
                                for (Object job:jobList){
                                    item.setJob((String)job);
                                }
                            // Depends on self at the time this load runs, so rows loaded before
                            // setSelf is called do not offer unfollow.
                            item.setAllowUnAttetion(self!=null);
                            item.setExpert(Utils.getBooleanValue(itemMap.get("expertflag")));
                            item.setAttented(Utils.getBooleanValue(itemMap.get("gzflag")));
                            item.setAvatar((String)itemMap.get("avatar"));
                            item.setCompany((String)itemMap.get("company"));
                            item.setNickName((String)itemMap.get("nickname"));
                            item.setUid(Utils.getIntValue(itemMap.get("uid")));
                            item.setParent(MyFollowModel.this);
                            adapter.add(item);
                        }
                    }catch (Exception e){
                        showToast("数据解析时发生错误");
                    }
                    notifyDataSetChanged(list);
                    loading=false;
                }
            }).start();
        }
    }

    @Override
    public void notifyListChanged(int action, final BindingListItem item) {

        if(action==2){
            // The adapter changes on the UI thread, while the count below is updated at once on
            // the calling thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getAdapter().remove(item);
                    getAdapter().notifyDataSetChanged();
                }
            });

            // Lowers self's wdgz by one when self is set.
            if(action==2){
                //变换关注数
                if(self!=null)
                    self.setWdgz(self.getWdgz()-1);
            }else if(action==1){
                if(self!=null)
                    self.setWdgz(self.getWdgz()+1);
            }
        }
    }



}
