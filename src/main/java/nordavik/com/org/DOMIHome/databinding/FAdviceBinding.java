/*
 * Binds an AdviceInfo model to the f_advice layout. It fills the content EditText, the timeline
 * text and the list, and shows or hides the content box, the send and reply rows and the comment
 * button according to the model's expert, allowSend, allowReply and allowComment values. It also
 * points the send and comment buttons at the model's click methods. setAdviceInfo and property
 * notifications routed through onFieldChange each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and updates only the views whose masks
 * match. The model's handler is passed to the included tab bar binding, and the inverse listener
 * copies text typed into the EditText back into the model.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;
import nordavik.com.org.ViewModel.AdviceInfo;

public class FAdviceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText adviceContent;
    public final ImageView inputVoice;
    public final ListView list;
    private AdviceInfo mAdviceInfo;
    /**
     * Binding of the included v_tabbar_white layout; invalidateAll, hasPendingBindings and
     * executeBindings each pass their call on to it, so the tab bar is rebound together with this
     * screen.
     */
    private final VTabbarWhiteBinding mboundView0;
    private final LinearLayout mboundView01;
    private final LinearLayout mboundView2;
    private final TextView mboundView4;
    private final Button mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;
    private final Button mboundView8;
    // writes the edited text back into adviceInfo.content
    private InverseBindingListener adviceContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // adviceContent.text
            String adviceContentText = TextViewBindingAdapter.getTextString(adviceContent);
            // adviceInfo
            AdviceInfo adviceInfo = mAdviceInfo;
            // adviceInfo != null
            boolean adviceInfoNotNull = (adviceInfo) != (null);
            // With no model bound, the typed text is dropped instead of stored.
            if (adviceInfoNotNull) {
                adviceInfo.setContent(adviceContentText);
            }
        }
    };
    /**
     * The two listener objects are created on first use and then reused, with setValue pointing
     * them at whichever model is current.
     */
    private OnClickListenerImpl mCommentListener;
    /**
     * Bit set of pending changes: 0x1 is the whole AdviceInfo, 0x2 its handler, 0x4 to 0x100
     * single AdviceInfo properties (mapped in onChangeAdviceInfo) and 0x200 full invalidation. It
     * starts as -1, all bits set, and every read or write of it is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private OnClickListenerImpl1 mSendListener;
    public final Button sendBtn;
    public final TextView tips;

    /**
     * The 2 passed to super is the number of observable slots: slot 0 watches the AdviceInfo and
     * slot 1 its handler. mapBindings locates 13 views; indices 9 to 12 come from the tables in
     * the static block.
     */
    public FAdviceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.adviceContent = ((EditText) (bindings[3]));
        // Views that carry binding expressions have their mapping tag cleared, while the id-only
        // views sendBtn, inputVoice and tips are left as found.
        this.adviceContent.setTag(null);
        this.inputVoice = ((ImageView) (bindings[11]));
        this.list = ((ListView) (bindings[1]));
        this.list.setTag(null);
        this.mboundView0 = ((VTabbarWhiteBinding) (bindings[9]));
        this.mboundView01 = ((LinearLayout) (bindings[0]));
        this.mboundView01.setTag(null);
        this.mboundView2 = ((LinearLayout) (bindings[2]));
        this.mboundView2.setTag(null);
        this.mboundView4 = ((TextView) (bindings[4]));
        this.mboundView4.setTag(null);
        this.mboundView5 = ((Button) (bindings[5]));
        this.mboundView5.setTag(null);
        this.mboundView6 = ((LinearLayout) (bindings[6]));
        this.mboundView6.setTag(null);
        this.mboundView7 = ((TextView) (bindings[7]));
        this.mboundView7.setTag(null);
        this.mboundView8 = ((Button) (bindings[8]));
        this.mboundView8.setTag(null);
        this.sendBtn = ((Button) (bindings[10]));
        this.tips = ((TextView) (bindings[12]));
        setRootTag(root);
        // Schedules the first full bind; with no model set yet, executeBindings falls back to
        // null, false and 0 defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the one bit contained in every mask that executeBindings tests against the
            // snapshot, so setting it alone refreshes every view. It is also the only bit that
            // attaches the text watcher.
            mDirtyFlags = 0x200L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings count as pending if either this binding's own flags or the included tab
            // bar's are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 belongs to this layout; any other id returns false so the caller
        // knows the value was not applied.
        switch (variableId) {
            case 6:
                setAdviceInfo((AdviceInfo) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setAdviceInfo(AdviceInfo adviceInfo) {
        // The new model is registered in slot 0 before it is stored, so its later property
        // notifications reach onFieldChange.
        updateRegistration(0, adviceInfo);
        this.mAdviceInfo = adviceInfo;
        synchronized (this) {
            // 0x1 appears in every model-derived mask, so a new model recomputes every view except
            // the text-watcher step, which needs 0x200.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public AdviceInfo getAdviceInfo() {
        return mAdviceInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls, 0 for the model and 1 for the handler;
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAdviceInfo((AdviceInfo) object, fieldId);
            case 1:
                return onChangeHandler((FragmentGoBackHandler) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAdviceInfo(AdviceInfo adviceInfo, int fieldId) {
        // Maps each property id to one dirty bit: 0 gives 0x1, 4 gives 0x4 (list), 94 gives 0x8
        // (content box, send and reply rows), 15 gives 0x10 (send and reply rows), 16 gives 0x20
        // (send row), 76 gives 0x40 (content text), 217 gives 0x80 (timeline) and 11 gives 0x100
        // (comment button). Any unlisted id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 217) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandler(FragmentGoBackHandler handler, int fieldId) {
        // Only field id 0 on the handler sets 0x2, which makes executeBindings read the handler
        // again and pass it to the tab bar.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a change that arrives during the pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // adviceInfo.handler
        FragmentGoBackHandler adviceInfoHandler = null;
        // adviceInfo.timeline
        String adviceInfoTimeline = null;
        // adviceInfo
        AdviceInfo adviceInfo = mAdviceInfo;
        // adviceInfo.content
        String adviceInfoContent = null;
        // adviceInfo != null
        boolean adviceInfoJavaLangObjectNull = false;
        // adviceInfo.isExpert()
        boolean adviceInfoIsExpert = false;
        // adviceInfo.adviceContentList
        ListBindingAdapter adviceInfoAdviceContentList = null;
        // adviceInfo.allowReply && adviceInfo.isExpert()
        boolean adviceInfoAllowReplyAdviceInfoIsExpert = false;
        // !adviceInfo.isExpert()
        boolean adviceInfoIsExpert1 = false;
        // adviceInfo.allowSend && !adviceInfo.isExpert() || adviceInfo.allowReply && adviceInfo.isExpert()
        boolean adviceInfoAllowSendAdviceInfoIsExpertAdviceInfoAllowSendAdviceInfoIsExpertAdviceInfoAllowReplyAdviceInfoIsExpert = false;
        // adviceInfo.isAllowComment
        boolean adviceInfoIsAllowComment = false;
        // adviceInfo.allowSend && !adviceInfo.isExpert()
        boolean adviceInfoAllowSendAdviceInfoIsExpert = false;
        // adviceInfo.allowReply
        boolean adviceInfoAllowReply = false;
        // adviceInfo.allowSend
        boolean adviceInfoAllowSend = false;
        int replyLayoutVISIBLEReplyLayoutGONE = 0;
        int adviceContentVISIBLEReplyLayoutGONE = 0;
        int sendLayoutVISIBLESendLayoutGONE = 0;
        android.view.View.OnClickListener mboundView8AndroidViewViewOnClickListener = null;
        int mboundView5VISIBLEMboundView4VISIBLE = 0;
        android.view.View.OnClickListener mboundView5AndroidViewViewOnClickListener = null;
        int mboundView8VISIBLEGONE = 0;

        // 0x3ff covers all ten incoming bits. With no model bound every local keeps its default,
        // so a null adviceInfo shows the content box and mboundView5 and hides mboundView4, the
        // send row, the reply row and the comment button.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if (((dirtyFlags & 0x301L) != 0)) {

                    if (adviceInfo != null) {
                        // read adviceInfo.isAllowComment
                        adviceInfoIsAllowComment = adviceInfo.isAllowComment();
                    }
                if (((dirtyFlags & 0x301L) != 0)) {
                    if (adviceInfoIsAllowComment) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read adviceInfo.isAllowComment ? View.VISIBLE : View.GONE
                    mboundView8VISIBLEGONE = ((adviceInfoIsAllowComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x205L) != 0)) {


                    // read adviceInfo != null
                    adviceInfoJavaLangObjectNull = (adviceInfo) != (null);
                if (adviceInfoJavaLangObjectNull) {


                        // read adviceInfo.getAdviceContentList()
                        adviceInfoAdviceContentList = adviceInfo.getAdviceContentList();
                }
            }
            // isExpert feeds three visibility outputs, so it is read when any of 0x1, 0x8, 0x10,
            // 0x20 or 0x200 is set.
            if (((dirtyFlags & 0x239L) != 0)) {


                    if (adviceInfo != null) {
                        // read adviceInfo.isExpert()
                        adviceInfoIsExpert = adviceInfo.isExpert();
                    }
                if (((dirtyFlags & 0x209L) != 0)) {
                    if (adviceInfoIsExpert) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if (((dirtyFlags & 0x239L) != 0)) {
                    if (adviceInfoIsExpert) {
                            // 0x800000 records that isExpert is true, the only case in which
                            // allowReply can change allowReply && isExpert.
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if (((dirtyFlags & 0x209L) != 0)) {
                    if (adviceInfoIsExpert) {
                            // An expert sees the voice-reply hint mboundView4 and the content
                            // EditText is hidden. A non-expert sees the opposite. The send button
                            // mboundView5 follows the content box.
                            adviceContentVISIBLEReplyLayoutGONE = android.view.View.GONE;
                            mboundView5VISIBLEMboundView4VISIBLE = android.view.View.VISIBLE;
                    }
                    else {
                            adviceContentVISIBLEReplyLayoutGONE = android.view.View.VISIBLE;
                            mboundView5VISIBLEMboundView4VISIBLE = android.view.View.GONE;
                    }
                }
            }
            if (((dirtyFlags & 0x281L) != 0)) {


                    if (adviceInfo != null) {
                        // read adviceInfo.timeline
                        adviceInfoTimeline = adviceInfo.getTimeline();
                    }
            }
            if (((dirtyFlags & 0x201L) != 0)) {


                    if (adviceInfo != null) {
                        // read adviceInfo::onClickComment
                        mboundView8AndroidViewViewOnClickListener = ((mCommentListener == null) ? (mCommentListener = new OnClickListenerImpl()) : mCommentListener).setValue(adviceInfo);



                        // read adviceInfo::onClickSend
                        mboundView5AndroidViewViewOnClickListener = ((mSendListener == null) ? (mSendListener = new OnClickListenerImpl1()) : mSendListener).setValue(adviceInfo);
                    }
            }
            if (((dirtyFlags & 0x241L) != 0)) {


                    if (adviceInfo != null) {
                        // read adviceInfo.content
                        adviceInfoContent = adviceInfo.getContent();
                    }
            }
            if (((dirtyFlags & 0x203L) != 0)) {

                    // read adviceInfo.handler
                    adviceInfoHandler = (adviceInfo != null) ? adviceInfo.getHandler() : null;


                    // Moves the slot-1 observation to the current handler so its changes reach
                    // onChangeHandler; this runs on every model change as well as on handler
                    // changes.
                    updateRegistration(1, adviceInfoHandler);
            }
        }
        if (((dirtyFlags & 0x800000L) != 0)) {

                if (adviceInfo != null) {
                    // read adviceInfo.allowReply
                    adviceInfoAllowReply = adviceInfo.isAllowReply();
                }
        }
        // 0x4000 below records that allowReply && isExpert came out false, the only case in which
        // the allowSend half of the later || is evaluated.
        if (((dirtyFlags & 0x239L) != 0)) {


                // read adviceInfo.allowReply && adviceInfo.isExpert()
                adviceInfoAllowReplyAdviceInfoIsExpert = adviceInfoAllowReply && adviceInfoIsExpert;
            if (((dirtyFlags & 0x239L) != 0)) {
                if (adviceInfoAllowReplyAdviceInfoIsExpert) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if (((dirtyFlags & 0x219L) != 0)) {
                if (adviceInfoAllowReplyAdviceInfoIsExpert) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if (((dirtyFlags & 0x219L) != 0)) {
                if (adviceInfoAllowReplyAdviceInfoIsExpert) {
                        replyLayoutVISIBLEReplyLayoutGONE = android.view.View.VISIBLE;
                }
                else {
                        replyLayoutVISIBLEReplyLayoutGONE = android.view.View.GONE;
                }
            }
        }
        // Computes !isExpert; 0x20000 then records it as true, gating the read of allowSend the
        // same way 0x800000 gated allowReply.
        if (((dirtyFlags & 0x4000L) != 0)) {


                // read !adviceInfo.isExpert()
                adviceInfoIsExpert1 = !adviceInfoIsExpert;
            if (((dirtyFlags & 0x4000L) != 0)) {
                if (adviceInfoIsExpert1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if (((dirtyFlags & 0x20000L) != 0)) {

                if (adviceInfo != null) {
                    // read adviceInfo.allowSend
                    adviceInfoAllowSend = adviceInfo.isAllowSend();
                }
        }
        if (((dirtyFlags & 0x4000L) != 0)) {


                // read adviceInfo.allowSend && !adviceInfo.isExpert()
                adviceInfoAllowSendAdviceInfoIsExpert = adviceInfoAllowSend && adviceInfoIsExpert1;
        }
        // Example: an expert with allowReply true shows the reply and send rows, and with
        // allowReply false hides both. A non-expert with allowSend true shows the send row and
        // hides the reply row, and with allowSend false hides both.
        if (((dirtyFlags & 0x239L) != 0)) {


                // read adviceInfo.allowSend && !adviceInfo.isExpert() || adviceInfo.allowReply && adviceInfo.isExpert()
                adviceInfoAllowSendAdviceInfoIsExpertAdviceInfoAllowSendAdviceInfoIsExpertAdviceInfoAllowReplyAdviceInfoIsExpert = adviceInfoAllowSendAdviceInfoIsExpert || adviceInfoAllowReplyAdviceInfoIsExpert;
            if (((dirtyFlags & 0x239L) != 0)) {
                if (adviceInfoAllowSendAdviceInfoIsExpertAdviceInfoAllowSendAdviceInfoIsExpertAdviceInfoAllowReplyAdviceInfoIsExpert) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            // read adviceInfo.allowSend && !adviceInfo.isExpert() || adviceInfo.allowReply && adviceInfo.isExpert() ? View.VISIBLE : View.GONE
            sendLayoutVISIBLESendLayoutGONE = ((adviceInfoAllowSendAdviceInfoIsExpertAdviceInfoAllowSendAdviceInfoIsExpertAdviceInfoAllowReplyAdviceInfoIsExpert) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if (((dirtyFlags & 0x241L) != 0)) {
            // Refreshed on 0x1, 0x40 or 0x200; a null model passes null as the text.
            TextViewBindingAdapter.setText(this.adviceContent, adviceInfoContent);
        }
        if (((dirtyFlags & 0x209L) != 0)) {
            this.adviceContent.setVisibility(adviceContentVISIBLEReplyLayoutGONE);
            this.mboundView4.setVisibility(mboundView5VISIBLEMboundView4VISIBLE);
            this.mboundView5.setVisibility(adviceContentVISIBLEReplyLayoutGONE);
        }
        // Attached only on full invalidation, so replacing the model keeps the same watcher.
        if (((dirtyFlags & 0x200L) != 0)) {
            TextViewBindingAdapter.setTextWatcher(this.adviceContent, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    adviceContentandroidTextAttrChanged);
        }
        if (((dirtyFlags & 0x205L) != 0)) {
            // Reloaded on 0x1, 0x4 or 0x200 with the model's adviceContentList, or with null when
            // no model is bound.
            ListViewUtil.listLoad(this.list, adviceInfoAdviceContentList);
        }
        if (((dirtyFlags & 0x203L) != 0)) {
            this.mboundView0.setHandler(adviceInfoHandler);
        }
        if (((dirtyFlags & 0x239L) != 0)) {
            this.mboundView2.setVisibility(sendLayoutVISIBLESendLayoutGONE);
        }
        if (((dirtyFlags & 0x201L) != 0)) {
            // onClickSend
            this.mboundView5.setOnClickListener(mboundView5AndroidViewViewOnClickListener);
            // onClickComment
            this.mboundView8.setOnClickListener(mboundView8AndroidViewViewOnClickListener);
        }
        if (((dirtyFlags & 0x219L) != 0)) {
            this.mboundView6.setVisibility(replyLayoutVISIBLEReplyLayoutGONE);
        }
        if (((dirtyFlags & 0x281L) != 0)) {
            TextViewBindingAdapter.setText(this.mboundView7, adviceInfoTimeline);
        }
        if (((dirtyFlags & 0x301L) != 0)) {
            this.mboundView8.setVisibility(mboundView8VISIBLEGONE);
        }
        // Runs the included tab bar's pending bindings right away, after its handler has been set
        // above.
        mboundView0.executePendingBindings();
    }

    /**
     * Overloads given a parent inflate f_advice through DataBindingUtil; the overloads without one
     * inflate the layout detached and then go through bind.
     */
    public static FAdviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FAdviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return ((FAdviceBinding)(DataBindingUtil.<ViewDataBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.f_advice, root, attachToRoot, bindingComponent)));
    }
    public static FAdviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FAdviceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.f_advice, null, false), bindingComponent);
    }
    public static FAdviceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FAdviceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's binding tag is accepted; any other view,
        // including one with no tag, throws RuntimeException.
        if (!"layout/f_advice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FAdviceBinding(bindingComponent, view);
    }
    static {
        // Layout table for 13 views: root index 0 includes v_tabbar_white at index 9, and
        // send_btn, inputVoice and tips map by id to 10, 11 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"v_tabbar_white"}, new int[]{9}, new int[]{nordavik.com.org.DOMIHome.R.layout.v_tabbar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nordavik.com.org.DOMIHome.R.id.send_btn, 10);
        sViewsWithIds.put(nordavik.com.org.DOMIHome.R.id.inputVoice, 11);
        sViewsWithIds.put(nordavik.com.org.DOMIHome.R.id.tips, 12);
    }
    /**
     * Send-click adapter; setValue returns this object only for a non-null model, so binding null
     * clears the button's listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AdviceInfo value;
        public OnClickListenerImpl1 setValue(AdviceInfo value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In this code setValue is only called with a non-null model, so an installed listener
            // has a model to call.
            this.value.onClickSend(arg0); 
        }
    }
    /**
     * Same pattern as the send adapter, but for the comment button, calling onClickComment.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AdviceInfo value;
        public OnClickListenerImpl setValue(AdviceInfo value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickComment(arg0); 
        }
    }
}
