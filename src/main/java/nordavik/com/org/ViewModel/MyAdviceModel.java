/*
 * Backs a paged list of consultations with two modes that exclude each other: questions the user
 * asked (advice) and questions the user is to answer as an expert (unreply). Turning either mode
 * on through its setter switches the other off, clears the adapter and reloads from page 1. load
 * fetches one page on a background thread and appends the built items. A non-expert who picks the
 * answer mode gets a dialog instead of a list, and a confirmed result from that dialog starts the
 * expert application in onActivityResult.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;

import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.PopupActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.RefreshContent;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.WaitActivityResult;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class MyAdviceModel extends XListModel implements WaitActivityResult,RefreshContent
{
    /**
     * Fixed at construction; decides whether the answer mode loads a list or opens the apply
     * dialog.
     */
    private boolean expert;
    public @Bindable boolean isExpert(){
        return expert;
    }

    private boolean advice;
    public @Bindable boolean isAdvice(){
        return advice;
    }
    /**
     * Only the true branch calls setUnreply, and setUnreply(false) does not call back, so the two
     * setters stop after one step: setAdvice(true) sets unreply to false, then clears the list and
     * loads page 1.
     */
    public void setAdvice(boolean advice){
        this.advice=advice;
        if(this.advice){
            setUnreply(false);
            getAdapter().clear(true);
            setCurrentPage(1);
            load(1);
        }
        notifyPropertyChanged(3);
    }

    private boolean unreply;
    public @Bindable boolean isUnreply(){
        return unreply;
    }
    /**
     * When a non-expert turns this on, advice is switched off but no list is loaded; the popup
     * opens with request code 11, which onActivityResult checks for.
     */
    public void setUnreply(boolean unreply){
        this.unreply=unreply;
        if(this.unreply){
            setAdvice(false);
            if(!expert) {
                DialogModel model=new DialogModel(getContext());
                PopupActivity.startActivityForResult((Activity) getContext(), R.layout.v_dialog_apply_expert, 11, 140, model);
            }else {
                getAdapter().clear(true);
                setCurrentPage(1);
                load(1);
            }
        }
        notifyPropertyChanged(224);
    }

    /**
     * advice is assigned directly rather than through setAdvice, so building the model loads
     * nothing by itself.
     */
    public MyAdviceModel(Context conetxt,boolean isExpert) {
        super(conetxt);
        getHandler().setTitle("我的咨询");
        getAdapter().setVariableId(6);
        this.expert=isExpert;
        advice=true;
    }

    @Override
    public void load(int page){
        // The dialog is shown on the calling thread and dismissed at the end of the worker thread.
        LoadingDialog.getInstance(getContext()).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                XListAdapterInterface adapter=getAdapter();
                Context context=getContext();
                AdviceListItem item;
                ArrayList list=null;
                try {
                    // Both branches build the same item type. They differ in the WebApi call,
                    // whether delete is allowed, whether the name comes from expertname or
                    // username, and the expert flag on the item.
                    if(advice) {
                        list = WebApi.myExpertAsk(getContext(), page);
                        for (Object objectItem : list) {
                            LinkedTreeMap itemMap = (LinkedTreeMap) objectItem;
                             item = new AdviceListItem(context, R.layout.i_myadvice);
                            item.setAllowDelete(true);
                            item.setSystime(Utils.getDateFromFormat(itemMap.get("systime"), "yyyy/MM/dd HH:mm:ss"));
                            item.setAdviceId(Utils.getIntValue(itemMap.get("consultid")));
                            item.setExpertId(Utils.getIntValue(itemMap.get("expertid")));
                            item.setUid(Utils.getIntValue(itemMap.get("uid")));
                            item.setQuestion((String) itemMap.get("question"));
                            item.setPayflag(Utils.getBooleanValue(itemMap.get("payflag")));
                            item.setStatus((String) itemMap.get("status"));
                            item.setName((String) itemMap.get("expertname"));
                            item.setExpert(false);
                            adapter.add(item);
                        }
                    }else {
                        list = WebApi.myExpertAnswer(getContext(), page);
                        for (Object objectItem : list) {
                            LinkedTreeMap itemMap = (LinkedTreeMap) objectItem;
                            item = new AdviceListItem(context, R.layout.i_myadvice);
                            item.setAllowDelete(false);
                            item.setSystime(Utils.getDateFromFormat(itemMap.get("systime"), "yyyy/MM/dd HH:mm:ss"));
                            item.setAdviceId(Utils.getIntValue(itemMap.get("consultid")));
                            item.setExpertId(Utils.getIntValue(itemMap.get("expertid")));
                            item.setUid(Utils.getIntValue(itemMap.get("uid")));
                            item.setQuestion((String) itemMap.get("question"));
                            item.setPayflag(Utils.getBooleanValue(itemMap.get("payflag")));
                            item.setStatus((String) itemMap.get("status"));
                            item.setName((String) itemMap.get("username"));
                            item.setExpert(true);
                            adapter.add(item);
                        }
                    }
                } catch (Exception e) {
                    showToast("解析数据时发生错误");
                }
                // The page counter moves only for a page that has rows, so an empty page 3 after
                // page 2 leaves the current page at 2.
                if(list.size()>0){
                    setCurrentPage(page);
                }
                notifyDataSetChanged(list);
                LoadingDialog.getInstance(getContext()).dismiss();
            }
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and RESULT_OK must match, so a cancelled apply dialog does
        // nothing.
        if(resultCode==Activity.RESULT_OK &&requestCode==11){
            HomeActivity.beginApplyExpert(getContext());
        }
    }

    @Override
    public void refresh() {
        // Clearing and resetting to page 1 first keeps refreshed rows from being appended after
        // the old ones.
        getAdapter().clear(true);
        setCurrentPage(1);
        load(1);
    }
}
