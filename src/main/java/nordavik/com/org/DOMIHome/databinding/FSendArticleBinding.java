/*
 * Binds an ArticleEditModel to the f_send_article layout: title, label and content edit texts, two
 * tag grids, a paragraph container, three buttons and an included tab bar that receives the
 * model's handler. setEditor stores and observes the model, and change events from the model or
 * its handler each set one bit in mDirtyFlags. executeBindings later reads those bits and
 * refreshes only the views that depend on what changed. Typing in the three edit texts flows back
 * into the model through inverse listeners, and the buttons forward clicks to the model.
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
import android.widget.LinearLayout;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.NestedEditText;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.StretchGridView;
import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;
import nordavik.com.org.ViewModel.ArticleEditModel;
import nordavik.com.org.ViewModel.ParagraphItem;

public class FSendArticleBinding extends ViewDataBinding {

    /**
     * Eleven binding slots: views 0 to 9 plus slot 10, which holds the binding of the
     * v_tabbar_dimgray layout included under the root view at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"v_tabbar_dimgray"}, new int[]{10}, new int[]{R.layout.v_tabbar_dimgray});
        // Null means no view is looked up by id; every view is reached through its numbered slot.
        sViewsWithIds = null;
    }

    // views
    private final VTabbarDimgrayBinding mboundView0;
    private final LinearLayout mboundView01;
    private final EditText mboundView1;
    private final EditText mboundView2;
    private final StretchGridView mboundView3;
    private final StretchGridView mboundView4;
    private final LinearLayout mboundView5;
    private final NestedEditText mboundView6;
    private final Button mboundView7;
    private final Button mboundView8;
    private final Button mboundView9;
    // variables
    private ArticleEditModel mEditor;
    /**
     * Created on the first bind with a non-null editor and reused afterwards; later binds only
     * swap the model they call.
     */
    private FSendArticleBinding.OnClickListenerImpl mAddParagraphListener;
    private FSendArticleBinding.OnClickListenerImpl1 mPublishListener;
    private FSendArticleBinding.OnClickListenerImpl2 mAddImageListener;
    // listeners
    private InverseBindingListener mboundView1androidTe = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editor.title
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            ArticleEditModel editor = mEditor;
            boolean editorJavaLangObjectNull = false;

            // Copies the edit text's current text into the editor's title; when no editor is bound
            // the typed text is simply dropped.
            editorJavaLangObjectNull = (editor) != (null);
            if (editorJavaLangObjectNull) {
                editor.setTitle(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the title listener, but writes the second edit text into the editor's label.
     */
    private InverseBindingListener mboundView2androidTe = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editor.label
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            ArticleEditModel editor = mEditor;
            boolean editorJavaLangObjectNull = false;

            editorJavaLangObjectNull = (editor) != (null);
            if (editorJavaLangObjectNull) {
                editor.setLabel(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern again, writing the NestedEditText's text into the editor's content.
     */
    private InverseBindingListener mboundView6androidTe = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editor.content
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            ArticleEditModel editor = mEditor;
            boolean editorJavaLangObjectNull = false;

            editorJavaLangObjectNull = (editor) != (null);
            if (editorJavaLangObjectNull) {
                editor.setContent(((String) (callbackArg_0)));
            }
        }
    };

    public FSendArticleBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observed objects: local id 0 is the editor's handler and local id 1
        // is the editor, matching the switch in onFieldChange.
        super(bindingComponent, root, 2);
        // Slot 10 holds the included tab bar's binding rather than a plain view, so it is cast to
        // VTabbarDimgrayBinding below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (VTabbarDimgrayBinding) bindings[10];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit; every mask tested in executeBindings includes it,
                // so this single bit refreshes all views and replaces any pending bits without
                // losing work.
                mDirtyFlags = 0x200L;
        }
        // The included tab bar keeps its own flags, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here or if the included binding still has its
            // own.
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
        // 92 is the variable id for editor, the same id passed to notifyPropertyChanged in
        // setEditor; any other id returns false to report it was not handled.
        if (92 == variableId) {
            setEditor((ArticleEditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditor(ArticleEditModel Editor) {
        // Registering at local id 1 moves observation from any previous editor to this one, so
        // onFieldChange(1, ...) only fires for the current model.
        updateRegistration(1, Editor);
        this.mEditor = Editor;
        synchronized(this) {
            // 0x2 means the editor was replaced; every property mask includes it, so a new editor
            // refreshes all its properties.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public ArticleEditModel getEditor() {
        return mEditor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration slots, 0 for the handler and 1 for the editor; any
        // other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((FragmentGoBackHandler) object, fieldId);
            case 1 :
                return onChangeEditor((ArticleEditModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(FragmentGoBackHandler Handler, int fieldId) {
        // Field 0 means the whole handler changed; bit 0x1 is read by mask 0x203 in
        // executeBindings to pass the handler to the tab bar again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditor(ArticleEditModel Editor, int fieldId) {
        // Each known field sets its own bit: 0x4 title, 0x8 label, 0x10 hot tags, 0x20 normal
        // tags, 0x40 paragraphs, 0x80 content, 0x100 updating, while field 0 reuses the
        // editor-replaced bit 0x2. Returning true schedules a rebind; unknown field ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 219) {
            // editor.title
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 127) {
            // editor.label
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 109) {
            // editor.hotTags
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 148) {
            // editor.normalTags
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 158) {
            // editor.paragraphs
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 76) {
            // editor.content
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 225) {
            // editor.updating
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a change arriving while bindings
            // run sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ArticleEditModel editor = mEditor;
        // editor != null ? editor.getHandler() : null
        FragmentGoBackHandler editorHandler = null;
        // editor != null ? editor.getHotTags() : null
        ListBindingAdapter editorHotTags = null;
        // editor != null ? editor.getNormalTags() : null
        ListBindingAdapter editorNormalTags = null;
        // editor != null ? editor.getParagraphs() : null
        ListBindingAdapter<ParagraphItem> editorParagraphs = null;
        // editor != null ? editor.getTitle() : null
        String editorTitle = null;
        // editor != null ? editor.getLabel() : null
        String editorLabel = null;
        // editor != null ? editor.getContent() : null
        String editorContent = null;
        // editor.isUpdating
        boolean editorIsUpdating = false;
        // editor.isUpdating() ? getResources().getString(R.string.article_update_text) : getResources().getString(R.string.article_add_text)
        String editorIsUpdatingGetResourcesGetStringRNordavikXcomXorgXDOMIUnderhomeStringArticleUpdateTextGetResourcesGetStringRNordavikXcomXorgXDOMIUnderhomeStringArticleAddTextEditorIsUpdating = null;

        // 0x3ff covers every bit from 0x1 to 0x200; with none set, nothing is read from the
        // editor.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x282L) != 0) {
                    // Example: 0x282 is 0x200 | 0x80 | 0x2, so content is read on full rebind,
                    // content change or new editor; after a title-only change the flags are 0x4,
                    // 0x282 & 0x4 is 0, and content is skipped.
                    editorContent = ((editor) != null) ? editor.getContent() : null;
            }
            if ((dirtyFlags & 0x212L) != 0) {
                    editorHotTags = ((editor) != null) ? editor.getHotTags() : null;
            }
            if ((dirtyFlags & 0x222L) != 0) {
                    editorNormalTags = ((editor) != null) ? editor.getNormalTags() : null;
            }
            if ((dirtyFlags & 0x242L) != 0) {
                    editorParagraphs = ((editor) != null) ? editor.getParagraphs() : null;
            }
            if ((dirtyFlags & 0x203L) != 0) {
                    editorHandler = ((editor) != null) ? editor.getHandler() : null;
                    // Re-registering at local id 0 moves observation to the handler now in use, or
                    // drops it when the handler or editor is null.
                    updateRegistration(0, editorHandler);
            }
            if ((dirtyFlags & 0x206L) != 0) {
                    editorTitle = ((editor) != null) ? editor.getTitle() : null;
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                    editorLabel = ((editor) != null) ? editor.getLabel() : null;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (editor != null) {
                    // With no editor, isUpdating stays false and the add text is chosen.
                    editorIsUpdating = editor.isUpdating();
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(editorIsUpdating) {
                            // 0x800 and 0x400 only record which branch was taken in the local copy
                            // of the flags.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // The string is looked up through the button's own resources.
                    editorIsUpdatingGetResourcesGetStringRNordavikXcomXorgXDOMIUnderhomeStringArticleUpdateTextGetResourcesGetStringRNordavikXcomXorgXDOMIUnderhomeStringArticleAddTextEditorIsUpdating = ((editorIsUpdating) ? (this.mboundView7.getResources().getString(R.string.article_update_text)) : (this.mboundView7.getResources().getString(R.string.article_add_text)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x203L) != 0) {
            // Hands the editor's handler, or null, to the included tab bar.
            this.mboundView0.setHandler(editorHandler);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps the title listener's write-back from looping; a null editor gives null
            // text.
            TextViewBindingAdapter.setText(this.mboundView1, editorTitle);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Watchers are installed only under 0x200, such as on the first bind; they then stay
            // attached and write each edit into whatever editor mEditor holds at that moment.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTe);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTe);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTe);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, editorLabel);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            // Hot tags fill the grid in slot 3, normal tags the grid in slot 4, each only when its
            // own bit, a new editor or a full rebind is set.
            ListViewUtil.listLoad(this.mboundView3, editorHotTags);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            ListViewUtil.listLoad(this.mboundView4, editorNormalTags);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // Paragraphs are loaded into the LinearLayout in slot 5 rather than a grid.
            ListViewUtil.loadParagraph(this.mboundView5, editorParagraphs);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, editorContent);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // With a non-null editor each button's cached listener is pointed at it: slot 7 adds a
            // paragraph, slot 8 adds an image, slot 9 publishes; a null editor yields null and
            // removes all three listeners.
            this.mboundView7.setOnClickListener(((editor != null) ? (((mAddParagraphListener == null) ? (mAddParagraphListener = new OnClickListenerImpl()) : mAddParagraphListener).setValue(editor)) : null));
            this.mboundView8.setOnClickListener(((editor != null) ? (((mAddImageListener == null) ? (mAddImageListener = new OnClickListenerImpl2()) : mAddImageListener).setValue(editor)) : null));
            this.mboundView9.setOnClickListener(((editor != null) ? (((mPublishListener == null) ? (mPublishListener = new OnClickListenerImpl1()) : mPublishListener).setValue(editor)) : null));
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Button 7's label is refreshed under mask 0x302: an updating change, a new editor or
            // a full rebind.
            TextViewBindingAdapter.setText(this.mboundView7, editorIsUpdatingGetResourcesGetStringRNordavikXcomXorgXDOMIUnderhomeStringArticleUpdateTextGetResourcesGetStringRNordavikXcomXorgXDOMIUnderhomeStringArticleAddTextEditorIsUpdating);
        }
        // Runs the tab bar's pending bindings in this same pass so the handler set above reaches
        // its views at once.
        this.mboundView0.executePendingBindings();
    }

    public static FSendArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below inflates f_send_article through
        // DataBindingUtil, which returns this binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FSendArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FSendArticleBinding) DataBindingUtil.inflate(inflater, R.layout.f_send_article, root, attachToRoot, bindingComponent);
    }

    public static FSendArticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FSendArticleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root's tag.
        return bind(inflater.inflate(R.layout.f_send_article, null, false), bindingComponent);
    }

    public static FSendArticleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FSendArticleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted; any other view throws a RuntimeException
        // naming the tag found.
        if (!"layout/f_send_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FSendArticleBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ArticleEditModel value;
        public OnClickListenerImpl setValue(ArticleEditModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, clearing the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model's add-paragraph action.
            this.value.onClickAddParagraph(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ArticleEditModel value;
        public OnClickListenerImpl1 setValue(ArticleEditModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model's publish action.
            this.value.onClickPublish(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ArticleEditModel value;
        public OnClickListenerImpl2 setValue(ArticleEditModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model's add-image action.
            this.value.onClickAddImage(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
