/*
 * Connects the form in R.layout.f_send_xuanshang to one EditReward view model. It copies the
 * editor's title, label, content, amount, dates, tag lists, paragraphs and button caption into
 * fifteen mapped views and an included tab bar. Changes reported by the editor or its handler set
 * bits in mDirtyFlags and request a rebind; executeBindings then snapshots and clears those bits
 * and refreshes only the views whose masks match. Text typed into the four inputs flows back
 * through inverse listeners into the editor's setters, and five reusable click listeners forward
 * taps to editor methods. Bit 0x2000, set by invalidateAll, forces a full rebind.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.NestedEditText;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.StretchGridView;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;
import nordavik.com.org.ViewModel.ParagraphItem;

public class FSendXuanshangBinding extends ViewDataBinding {
    /**
     * Fifteen slots, the same count passed to mapBindings in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes v_tabbar_dimgray, and that include's binding lands at index
        // 14 of the bindings array.
        sIncludes.setIncludes(0, new String[]{"v_tabbar_dimgray"}, new int[]{14}, new int[]{R.layout.v_tabbar_dimgray});
        // A null table means every view kept here is found through its binding index, not by view
        // id.
        sViewsWithIds = null;
    }
    /**
     * Binding of the included tab bar. Its handler comes from editor.getHandler(), and its own
     * pending bindings are flushed at the end of each executeBindings.
     */
    private final VTabbarDimgrayBinding mboundView0;
    private final LinearLayout mboundView01;
    /**
     * Title input, written from editor.title and read back by mTitleInverseBindingListener.
     */
    private final EditText mboundView1;
    /**
     * End-date text, shown through ViewUtil.setDate; taps call editor.onPickEndDate.
     */
    private final TextView mboundView10;
    /**
     * Amount input, two-way bound to editor.amount.
     */
    private final EditText mboundView11;
    /**
     * Grid filled from editor.getAmountList().
     */
    private final StretchGridView mboundView12;
    /**
     * Publish button; taps go to editor.onClickPublish.
     */
    private final Button mboundView13;
    /**
     * Label input, two-way bound to editor.label.
     */
    private final EditText mboundView2;
    /**
     * Grid filled from editor.hotTags; the next grid is filled from editor.normalTags.
     */
    private final StretchGridView mboundView3;
    private final StretchGridView mboundView4;
    /**
     * Container that ListViewUtil.loadParagraph fills from editor.paragraphs.
     */
    private final LinearLayout mboundView5;
    /**
     * Content input, two-way bound to editor.content.
     */
    private final NestedEditText mboundView6;
    /**
     * Add-paragraph button. Its caption switches between article_update_text and article_add_text
     * on editor.updating.
     */
    private final Button mboundView7;
    /**
     * Add-image button; taps go to editor.onClickAddImage.
     */
    private final Button mboundView8;
    /**
     * Start-date text; taps call editor.onPickStartDate.
     */
    private final TextView mboundView9;
    
    /**
     * The listener holders start null and are created on first use in executeBindings. After that
     * they are reused, so binding a new editor only swaps the target inside the existing object.
     */
    private OnClickListenerImpl mEndDateClickListener;
    
    private OnClickListenerImpl1 mAddParagraphClickListener;
    
    private OnClickListenerImpl2 mPublishClickListener;
    
    private OnClickListenerImpl3 mStartDateClickListener;
    
    private OnClickListenerImpl4 mAddImageClickListener;
    /**
     * Fires on each text change in mboundView1 once setTextWatcher installs it. It reads mEditor
     * at call time, so it keeps working after setEditor swaps editors without being reinstalled.
     */
    private android.databinding.InverseBindingListener mTitleInverseBindingListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editor.title
            //         is editor.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            nordavik.com.org.ViewModel.EditReward editor = mEditor;
            // editor != null
            boolean editorJavaLangObjectNull = false;
            editorJavaLangObjectNull = (editor) != (null);
            // Without an editor, typed text changes only the view and reaches no model.
            if (editorJavaLangObjectNull) {
                editor.setTitle(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the title listener, pushing mboundView11's text into editor.setAmount.
     */
    private android.databinding.InverseBindingListener mAmountInverseBindingListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editor.amount
            //         is editor.setAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            nordavik.com.org.ViewModel.EditReward editor = mEditor;
            // editor != null
            boolean editorJavaLangObjectNull = false;
            editorJavaLangObjectNull = (editor) != (null);
            if (editorJavaLangObjectNull) {
                editor.setAmount(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern, pushing mboundView2's text into editor.setLabel.
     */
    private android.databinding.InverseBindingListener mLabelInverseBindingListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editor.label
            //         is editor.setLabel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            nordavik.com.org.ViewModel.EditReward editor = mEditor;
            // editor != null
            boolean editorJavaLangObjectNull = false;
            editorJavaLangObjectNull = (editor) != (null);
            if (editorJavaLangObjectNull) {
                editor.setLabel(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern, pushing the NestedEditText mboundView6's text into editor.setContent.
     */
    private android.databinding.InverseBindingListener mContentInverseBindingListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editor.content
            //         is editor.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            nordavik.com.org.ViewModel.EditReward editor = mEditor;
            // editor != null
            boolean editorJavaLangObjectNull = false;
            editorJavaLangObjectNull = (editor) != (null);
            if (editorJavaLangObjectNull) {
                editor.setContent(callbackArg_0);
            }
        }
    };

    /**
     * The only bound variable: id 92 in setVariable and observable slot 1, so its property changes
     * arrive in onChangeEditor.
     */
    private nordavik.com.org.ViewModel.EditReward mEditor;

    /**
     * Expects a root already tagged for this layout (see bind). Passing 2 to the superclass
     * reserves two observable slots: 0 for the handler and 1 for the editor.
     */
    public FSendXuanshangBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // mapBindings walks the tagged view tree and places each view at the index its tag names,
        // with the tab bar's binding at 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = (VTabbarDimgrayBinding) bindings[14];
        this.mboundView01 = (LinearLayout) bindings[0];
        // Each view's tag is cleared after lookup; only the root keeps a link, through setRootTag,
        // so the binding can be found from the root view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (StretchGridView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (StretchGridView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (StretchGridView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (NestedEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show editor values once pending bindings
        // run, not when the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x2000 is part of every mask
                // tested in executeBindings. This one bit refreshes every view and installs the
                // text watchers.
                mDirtyFlags = 0x2000L;
        }
        // The included tab bar is invalidated as well, so both are rebuilt in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts both this binding's bits and any work left in the included tab
            // bar.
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
        // Only variable id 92, the editor, is accepted. Any other id changes nothing and returns
        // false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 92 :
                setEditor((nordavik.com.org.ViewModel.EditReward) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observable callbacks by slot: 0 is the handler registered in executeBindings and
        // 1 is the editor registered in setEditor. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler) object, fieldId);
            case 1 :
                return onChangeEditor((nordavik.com.org.ViewModel.EditReward) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandler(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler handlerEditor, int fieldId) {
        // Only fieldId 0, meaning the whole handler changed, marks bit 0x1. Notices about a single
        // handler property return false and request no rebind.
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeEditor(nordavik.com.org.ViewModel.EditReward editor, int fieldId) {
        // fieldId 0 means the whole editor changed and sets 0x2, which appears in every mask. Each
        // other id maps one property to one bit; for example 219 (title) sets 0x4, so only
        // mboundView1 is refreshed. Unknown ids return false.
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            case 18 :
                {
                    // amount
                    synchronized(this) {
                            mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
            case 19 :
                {
                    // amountList
                    synchronized(this) {
                            mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
            case 76 :
                {
                    // content
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
            case 93 :
                {
                    // endDate
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
            case 109 :
                {
                    // hotTags
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
            case 127 :
                {
                    // label
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
            case 148 :
                {
                    // normalTags
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
            case 158 :
                {
                    // paragraphs
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
            case 208 :
                {
                    // startDate
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
            case 219 :
                {
                    // title
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
            case 225 :
                {
                    // updating
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
        }
        return false;
    }

    public void setEditor(nordavik.com.org.ViewModel.EditReward editor) {
        // Registering first moves the observer from the old editor to the new one before the field
        // changes; a null editor just unregisters slot 1.
        updateRegistration(1, editor);
        this.mEditor = editor;
        synchronized(this) {
            // Bit 0x2 is in all masks, so a new editor refreshes every view and points all five
            // click listeners at it.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that variable 92 changed before the rebind is
        // requested.
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.EditReward getEditor() {
        return mEditor;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock the change callbacks use. A change
        // arriving during the bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String editorContent = null;
        // Every read below uses this local copy. With a null editor each value stays null or
        // false, so views are cleared rather than left showing old data.
        nordavik.com.org.ViewModel.EditReward editor = mEditor;
        java.util.Date editorEndDate = null;
        ListBindingAdapter<ParagraphItem> editorParagraphs = null;
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler handlerEditor = null;
        android.view.View.OnClickListener editorOnPickEndDateEditorAndroidViewViewOnClickListener = null;
        java.util.Date editorStartDate = null;
        java.lang.String editorTitle = null;
        android.view.View.OnClickListener editorOnClickAddParagraphEditorAndroidViewViewOnClickListener = null;
        java.lang.String editorAmount = null;
        java.lang.String editorUpdatingMboundView7MboundView7JavaLangObjectNullMboundView7GetResourcesGetStringR_string_article_update_textMboundView7GetResourcesGetStringR_string_article_add_text = null;
        android.view.View.OnClickListener editorOnPickStartDateEditorAndroidViewViewOnClickListener = null;
        java.lang.String editorLabel = null;
        ListBindingAdapter editorAmountList = null;
        android.view.View.OnClickListener editorOnClickPublishEditorAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener editorOnClickAddImageEditorAndroidViewViewOnClickListener = null;
        boolean editorUpdating = false;
        ListBindingAdapter editorHotTags = null;
        ListBindingAdapter editorNormalTags = null;

        // 0x3fff covers bits 0 to 13, every bit that the callbacks, setEditor and invalidateAll
        // can set.
        if ((dirtyFlags & 0x3fffL) != 0) {
                // Each mask joins a property bit with 0x2 (editor replaced) and 0x2000 (full
                // rebind). Here 0x2082 = 0x2000 | 0x80 | 0x2, so content is reread when it
                // changes, when the editor changes, or on invalidateAll.
                if ((dirtyFlags & 0x2082L) != 0) {
                        if (editor != null) {
                            // read editor.content
                            editorContent = editor.getContent();
                        }
                }
                // 0x2002 has no property bit, because the listeners depend only on which editor is
                // bound; property changes never rebuild them.
                if ((dirtyFlags & 0x2002L) != 0) {
                        if (editor != null) {
                            // read editor.onPickEndDate(android.view.View)
                            editorOnPickEndDateEditorAndroidViewViewOnClickListener = (((mEndDateClickListener == null) ? (mEndDateClickListener = new OnClickListenerImpl()) : mEndDateClickListener).setValue(editor));
                            // read editor.onClickAddParagraph(android.view.View)
                            editorOnClickAddParagraphEditorAndroidViewViewOnClickListener = (((mAddParagraphClickListener == null) ? (mAddParagraphClickListener = new OnClickListenerImpl1()) : mAddParagraphClickListener).setValue(editor));
                            // read editor.onClickPublish(android.view.View)
                            editorOnClickPublishEditorAndroidViewViewOnClickListener = (((mPublishClickListener == null) ? (mPublishClickListener = new OnClickListenerImpl2()) : mPublishClickListener).setValue(editor));
                            // read editor.onPickStartDate(android.view.View)
                            editorOnPickStartDateEditorAndroidViewViewOnClickListener = (((mStartDateClickListener == null) ? (mStartDateClickListener = new OnClickListenerImpl3()) : mStartDateClickListener).setValue(editor));
                            // read editor.onClickAddImage(android.view.View)
                            editorOnClickAddImageEditorAndroidViewViewOnClickListener = (((mAddImageClickListener == null) ? (mAddImageClickListener = new OnClickListenerImpl4()) : mAddImageClickListener).setValue(editor));
                        }
                }
                if ((dirtyFlags & 0x2802L) != 0) {
                        if (editor != null) {
                            // read editor.amount
                            editorAmount = editor.getAmount();
                        }
                }
                if ((dirtyFlags & 0x2012L) != 0) {
                        if (editor != null) {
                            // read editor.hotTags
                            editorHotTags = editor.getHotTags();
                        }
                }
                if ((dirtyFlags & 0x2022L) != 0) {
                        if (editor != null) {
                            // read editor.normalTags
                            editorNormalTags = editor.getNormalTags();
                        }
                }
                if ((dirtyFlags & 0x2202L) != 0) {
                        if (editor != null) {
                            // read editor.startDate
                            editorStartDate = editor.getStartDate();
                        }
                }
                if ((dirtyFlags & 0x2042L) != 0) {
                        if (editor != null) {
                            // read editor.paragraphs
                            editorParagraphs = editor.getParagraphs();
                        }
                }
                // 0x2003 adds the handler bit 0x1 to the usual pair, since a new editor may bring
                // a new handler.
                if ((dirtyFlags & 0x2003L) != 0) {
                        if (editor != null) {
                            // read editor.handler
                            handlerEditor = editor.getHandler();
                        }
                        // Outside the null check, so with no editor handlerEditor is null and slot
                        // 0 is unregistered. Otherwise the observer moves to the current handler,
                        // whose changes then set bit 0x1.
                        updateRegistration(0, handlerEditor);
                }
                // 0x2006 = 0x2000 | 0x4 | 0x2 for title. The same shape follows for end date
                // (0x400), label (0x8), updating (0x100) and amount list (0x1000).
                if ((dirtyFlags & 0x2006L) != 0) {
                        if (editor != null) {
                            // read editor.title
                            editorTitle = editor.getTitle();
                        }
                }
                if ((dirtyFlags & 0x2402L) != 0) {
                        if (editor != null) {
                            // read editor.endDate
                            editorEndDate = editor.getEndDate();
                        }
                }
                if ((dirtyFlags & 0x200aL) != 0) {
                        if (editor != null) {
                            // read editor.label
                            editorLabel = editor.getLabel();
                        }
                }
                // With no editor, editorUpdating stays false and the button gets article_add_text.
                if ((dirtyFlags & 0x2102L) != 0) {
                        if (editor != null) {
                            // read editor.updating
                            editorUpdating = editor.isUpdating();
                        }
                    // Records the chosen caption branch in bit 0x8000 or 0x4000 of the local copy
                    // only; mDirtyFlags is not touched here.
                    if((dirtyFlags & 0x2102L) != 0) {
                        if(editorUpdating) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read editor.updating ? @string/article_update_text : @string/article_add_text
                        editorUpdatingMboundView7MboundView7JavaLangObjectNullMboundView7GetResourcesGetStringR_string_article_update_textMboundView7GetResourcesGetStringR_string_article_add_text = ((editorUpdating) ? (mboundView7.getResources().getString(R.string.article_update_text)) : (mboundView7.getResources().getString(R.string.article_add_text)));
                }
                // 0x3002 = 0x2000 | 0x1000 | 0x2, so the amount list reloads on bit 12, a new
                // editor or a full rebind.
                if ((dirtyFlags & 0x3002L) != 0) {
                        if (editor != null) {
                            // read editor.amountList
                            editorAmountList = editor.getAmountList();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2003L) != 0) {
            // When only the handler changed (bit 0x1 alone), this call is the only view update in
            // the pass.
            this.mboundView0.setHandler(handlerEditor);
        }
        if ((dirtyFlags & 0x2006L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, editorTitle);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Watchers are installed only on a full rebind, which the constructor guarantees at
            // least once. They read mEditor when fired, so a new editor does not require
            // reinstalling them.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mTitleInverseBindingListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mAmountInverseBindingListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mLabelInverseBindingListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mContentInverseBindingListener);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            // With no editor these listeners are null, which removes earlier click handlers from
            // the date, publish, add-paragraph and add-image views.
            this.mboundView10.setOnClickListener(editorOnPickEndDateEditorAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(editorOnClickPublishEditorAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(editorOnClickAddParagraphEditorAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(editorOnClickAddImageEditorAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(editorOnPickStartDateEditorAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            // Dates go through ViewUtil.setDate, which receives null when there is no editor.
            nordavik.com.org.DOMIHome.Utils.ViewUtil.setDate(this.mboundView10, editorEndDate);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, editorAmount);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // The three grids and the paragraph container are filled by ListViewUtil with the
            // adapters the editor returns, or with null when there is no editor.
            nordavik.com.org.DOMIHome.Utils.ListViewUtil.listLoad(this.mboundView12, editorAmountList);
        }
        if ((dirtyFlags & 0x200aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, editorLabel);
        }
        if ((dirtyFlags & 0x2012L) != 0) {
            nordavik.com.org.DOMIHome.Utils.ListViewUtil.listLoad(this.mboundView3, editorHotTags);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            nordavik.com.org.DOMIHome.Utils.ListViewUtil.listLoad(this.mboundView4, editorNormalTags);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            nordavik.com.org.DOMIHome.Utils.ListViewUtil.loadParagraph(this.mboundView5, editorParagraphs);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, editorContent);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, editorUpdatingMboundView7MboundView7JavaLangObjectNullMboundView7GetResourcesGetStringR_string_article_update_textMboundView7GetResourcesGetStringR_string_article_add_text);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            nordavik.com.org.DOMIHome.Utils.ViewUtil.setDate(this.mboundView9, editorStartDate);
        }
        // Runs after this binding's own views, so the tab bar applies the handler set above within
        // the same pass.
        mboundView0.executePendingBindings();
    }

    /**
     * The variants without a DataBindingComponent use DataBindingUtil's default one. The parent
     * and attachToRoot are handed on to DataBindingUtil.inflate.
     */
    public static FSendXuanshangBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FSendXuanshangBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FSendXuanshangBinding>inflate(inflater, R.layout.f_send_xuanshang, root, attachToRoot, bindingComponent);
    }
    public static FSendXuanshangBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FSendXuanshangBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, LayoutInflater does not apply the root's XML layout parameters until
        // the caller adds the view somewhere.
        return bind(inflater.inflate(R.layout.f_send_xuanshang, null, false), bindingComponent);
    }
    public static FSendXuanshangBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FSendXuanshangBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from this layout's root. A mismatch throws a
        // RuntimeException that names the tag found.
        if (!"layout/f_send_xuanshang_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FSendXuanshangBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.EditReward value;
        /**
         * Returning null for a null editor lets executeBindings pass the result straight to
         * setOnClickListener. onClick calls value without a check; the holder is only attached
         * after setValue received a non-null editor.
         */
        public OnClickListenerImpl4 setValue(nordavik.com.org.ViewModel.EditReward value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to editor.onClickAddImage.
            this.value.onClickAddImage(arg0); 
        }
    }
    /**
     * Same holder pattern; taps go to editor.onPickStartDate.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.EditReward value;
        public OnClickListenerImpl3 setValue(nordavik.com.org.ViewModel.EditReward value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPickStartDate(arg0); 
        }
    }
    /**
     * Same holder pattern; taps go to editor.onClickPublish.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.EditReward value;
        public OnClickListenerImpl2 setValue(nordavik.com.org.ViewModel.EditReward value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPublish(arg0); 
        }
    }
    /**
     * Same holder pattern; taps go to editor.onClickAddParagraph.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.EditReward value;
        public OnClickListenerImpl1 setValue(nordavik.com.org.ViewModel.EditReward value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAddParagraph(arg0); 
        }
    }
    /**
     * Same holder pattern; taps go to editor.onPickEndDate.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.EditReward value;
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.EditReward value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPickEndDate(arg0); 
        }
    }

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x2000
     * before any bind runs. The mapping below names what each bit tracks.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editor.handler
        flag 1 (0x2L): editor
        flag 2 (0x4L): editor.title
        flag 3 (0x8L): editor.label
        flag 4 (0x10L): editor.hotTags
        flag 5 (0x20L): editor.normalTags
        flag 6 (0x40L): editor.paragraphs
        flag 7 (0x80L): editor.content
        flag 8 (0x100L): editor.updating
        flag 9 (0x200L): editor.startDate
        flag 10 (0x400L): editor.endDate
        flag 11 (0x800L): editor.amount
        flag 12 (0x1000L): editor.amountList
        flag 13 (0x2000L): null
        flag 14 (0x4000L): editor.updating ? @string/article_update_text : @string/article_add_text
        flag 15 (0x8000L): editor.updating ? @string/article_update_text : @string/article_add_text
    flag mapping end*/
}
