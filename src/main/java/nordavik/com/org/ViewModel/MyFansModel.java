/*
 * Shows the followers of a given user as one full list, fetched in a single request rather than
 * page by page. load skips calls while a fetch is running, marks the list as having no more pages,
 * clears it and fills it from a background thread. Once a UserInfoModel is attached through
 * setSelf, follow and unfollow actions reported by rows adjust its wdgz count. A helper builds a
 * row for the current user from that same UserInfoModel.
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

public class MyFansModel extends XListModel{
    /**
     * The user whose followers are listed; passed to WebApi on every load.
     */
    private int uid;
    private UserItemModel mySelfItem;

    /**
     * True while a fetch runs; any load call made during that time is ignored.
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

    /**
     * Both branches set the same title; only the branch for a user other than the current one sets
     * mySelfItem to null.
     */
    public MyFansModel(Context context,int uid) {
        super(context);
        this.uid=uid;
        if(uid==User.getCurrentUser().getUid())
            super.getHandler().setTitle("粉丝");
        else {
            super.getHandler().setTitle("粉丝");
            mySelfItem=null;
        }
        super.getAdapter().setVariableId(232);
    }

    /**
     * Creates the row at once but fills it on a worker thread after self.getMoreInfo(), so the row
     * can be seen before its nickname, avatar and other fields are set. The row always starts as
     * not followed.
     */
    private void getMySelfItem(){
        if(self==null){
            mySelfItem=null;
        }
        mySelfItem=new UserItemModel(getContext(),R.layout.i_fans);
        mySelfItem.setUid(User.getCurrentUser().getUid());
        new Thread(new Runnable() {
            @Override
            public void run() {
                self.getMoreInfo();
                mySelfItem.setNickName(self.getNickname());
                mySelfItem.setExpert(self.isExpertflag());
                mySelfItem.setAttented(false);
                mySelfItem.setParent(MyFansModel.this);
                mySelfItem.setAvatar(self.getAvatar());
                mySelfItem.setJob(self.getJob());
                mySelfItem.setCompany(self.getCompany());
                mySelfItem.setLabel(self.getIndustry());
            }
        }).start();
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
                    ArrayList list= WebApi.getMyFans(getContext(),uid);
                    try{
                        // A null response becomes an empty list, so the loop and
                        // notifyDataSetChanged always get a list.
                        if(list==null)list=new ArrayList();
                        for (Object objectItem: list){
                            LinkedTreeMap itemMap = (LinkedTreeMap) objectItem;
                            UserItemModel item=new UserItemModel(getContext(),R.layout.i_fans);
                            item.setAttented(Utils.getBooleanValue(itemMap.get("gzflag")));
                            item.setAvatar((String)itemMap.get("avatar"));
                            item.setCompany((String)itemMap.get("company"));
                            ArrayList jobList=(ArrayList) itemMap.get("job");
                            // setJob is called once for each entry of the job array, in order.
                            if(jobList!=null)
                                for (Object job:jobList){
                                    item.setJob((String)job);
                                }
                            item.setExpert(Utils.getBooleanValue(itemMap.get("expertflag")));
                            item.setNickName((String)itemMap.get("nickname"));
                            item.setUid(Utils.getIntValue(itemMap.get("uid")));
                            item.setParent(MyFansModel.this);
                            adapter.add(item);
                        }
                    }catch (Exception e){
                        showToast("数据解析时发生错误");
                    }
                    notifyDataSetChanged(list);
                    // Cleared only after the list is handed on, so the next load cannot start
                    // earlier.
                    loading=false;
                }
            }).start();
        }
    }

    @Override
    public void notifyListChanged(int action, BindingListItem item) {
        // Action 2 lowers self's wdgz by one and action 1 raises it. Other actions, or a null
        // self, change nothing, and the base handler is not called.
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
