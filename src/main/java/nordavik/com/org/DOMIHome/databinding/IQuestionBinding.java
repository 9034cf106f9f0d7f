/*
 * Shows one QuestionItem in a row: an avatar, eight text fields, a click handler on the root
 * layout and a grid of users. setQuestion, or setVariable with id 169, observes the item as slot 0
 * and sets dirty bit 0x1. onChangeQuestion maps each reported property to one bit, from 0x2 for
 * avatar up to 0x1000 for users. Bit 0x2000 is set by invalidateAll and forces every view.
 * executeBindings copies and clears the bits, reads each property whose mask matches (its own bit,
 * 0x1 or 0x2000), then writes the matching views using the same masks. Static inflate and bind
 * helpers build instances from the i_question layout, and bind checks the root tag first.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;
import nordavik.com.org.ViewModel.QuestionItem;

import de.hdodenhof.CircleImageView;

public class IQuestionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final CircleImageView imageView3;
    private final LinearLayout mLayout;
    private final TextView mAnswerCount;
    private final TextView mBrowser;
    private final GridView mUsersGrid;
    private final TextView mNickname;
    private final TextView mJob;
    private final TextView mLabel;
    private final TextView mSysTime;
    private final TextView mTitle;
    private final TextView mDesc;
    private final TextView mMoney;
    private final TextView mLeftTime;
    // variables
    private QuestionItem mQuestion;
    // OnClickListeners
    private OnClickListenerImpl mOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Maps the 13 views into indexes 0 to 12, with the root LinearLayout at index 0. Each
        // setTag(null) below clears a view's tag once it has been mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imageView3 = (CircleImageView) bindings[1];
        this.imageView3.setTag(null);
        this.mLayout = (LinearLayout) bindings[0];
        this.mLayout.setTag(null);
        this.mAnswerCount = (TextView) bindings[10];
        this.mAnswerCount.setTag(null);
        this.mBrowser = (TextView) bindings[11];
        this.mBrowser.setTag(null);
        this.mUsersGrid = (GridView) bindings[12];
        this.mUsersGrid.setTag(null);
        this.mNickname = (TextView) bindings[2];
        this.mNickname.setTag(null);
        this.mJob = (TextView) bindings[3];
        this.mJob.setTag(null);
        this.mLabel = (TextView) bindings[4];
        this.mLabel.setTag(null);
        this.mSysTime = (TextView) bindings[5];
        this.mSysTime.setTag(null);
        this.mTitle = (TextView) bindings[6];
        this.mTitle.setTag(null);
        this.mDesc = (TextView) bindings[7];
        this.mDesc.setTag(null);
        this.mMoney = (TextView) bindings[8];
        this.mMoney.setTag(null);
        this.mLeftTime = (TextView) bindings[9];
        this.mLeftTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits; 0x2000 is part of every read and write mask,
                // so the next pass refreshes all views.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // question
            case 169 :
                setQuestion((QuestionItem) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setQuestion(@Nullable QuestionItem Question) {
        // Moves the slot 0 listener from the previous item to this one, so later property events
        // come through onFieldChange with localFieldId 0.
        updateRegistration(0, Question);
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Nullable
    public QuestionItem getQuestion() {
        return mQuestion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion((QuestionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestion(QuestionItem Question, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // avatar
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // nickname
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // job
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // label
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // systime
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // title
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // desc
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // money
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // lefttime
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // answercoun
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // browser
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // users
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Returning false for an unknown fieldId leaves the bits unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionAvatar = null;
        int questionLefttime = 0;
        nordavik.com.org.ViewModel.QuestionItem question = mQuestion;
        int questionBrowser = 0;
        java.lang.String questionNickname = null;
        java.lang.String questionJob = null;
        java.lang.String questionLabel = null;
        android.view.View.OnClickListener questionOnClickItemAndroidViewViewOnClickListener = null;
        ListBindingAdapter questionUsers = null;
        java.lang.String questionSystime = null;
        java.lang.String questionTitle = null;
        int questionAnswercoun = 0;
        java.lang.String questionDesc = null;
        double questionMoney = 0;
        boolean questionMoneyInt0 = false;
        int questionMoneyInt0VIS = 0;
        java.lang.String questionAnswercounToString = null;
        java.lang.String questionBrowserToString = null;
        java.lang.String questionMoneyToString = null;

        // 0x3fff covers bits 0x1 through 0x2000. Example: a title change sets only 0x40, so only
        // the 0x2041 blocks run and only mTitle is written; the other locals keep their defaults,
        // but their write blocks are skipped because they share the same masks.
        if ((dirtyFlags & 0x3fffL) != 0) {

        // Each mask is one property bit plus 0x1 and 0x2000. Here 0x200 makes only the left-time
        // value come from the item.
        if ((dirtyFlags & 0x2201L) != 0) {
                if (question != null) {
                    // read question.lefttime
                    questionLefttime = question.getLefttime();
                }
        }
        if ((dirtyFlags & 0x2005L) != 0) {
                if (question != null) {
                    // read question.nickname
                    questionNickname = question.getNickname();
                }
        }
        if ((dirtyFlags & 0x2081L) != 0) {
                if (question != null) {
                    // read question.desc
                    questionDesc = question.getDesc();
                }
        }
        if ((dirtyFlags & 0x2021L) != 0) {
                if (question != null) {
                    // read question.systime
                    questionSystime = question.getSystime();
                }
        }
        // The count is turned into text even when question is null, so an empty row shows "0".
        if ((dirtyFlags & 0x2401L) != 0) {
                if (question != null) {
                    // read question.answercoun
                    questionAnswercoun = question.getAnswercoun();
                }
                // read String.valueOf(question.answercoun)
                questionAnswercounToString = String.valueOf(questionAnswercoun);
        }
        // Money affects two views, the text of mMoney and the visibility of mLeftTime, so both are
        // computed under the single mask 0x2101.
        if ((dirtyFlags & 0x2101L) != 0) {
                if (question != null) {
                    // read question.money
                    questionMoney = question.getMoney();
                }
                // read question.money > 0
                questionMoneyInt0 = questionMoney > 0.0;
                // read String.valueOf(question.money)
                questionMoneyToString = String.valueOf(questionMoney);
            if((dirtyFlags & 0x2101L) != 0) {
                if(questionMoneyInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read question.money > 0 ? View.VISIBLE : View.GONE
                questionMoneyInt0VIS = (questionMoneyInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
                if (question != null) {
                    // read question.title
                    questionTitle = question.getTitle();
                }
        }
        // Like the answer count, a null question gives browser 0, shown as "0".
        if ((dirtyFlags & 0x2801L) != 0) {
                if (question != null) {
                    // read question.browser
                    questionBrowser = question.getBrowser();
                }
                // read String.valueOf(question.browser)
                questionBrowserToString = String.valueOf(questionBrowser);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
                if (question != null) {
                    // read question.job
                    questionJob = question.getJob();
                }
        }
        if ((dirtyFlags & 0x2011L) != 0) {
                if (question != null) {
                    // read question.label
                    questionLabel = question.getLabel();
                }
        }
        // The listener depends only on which question is bound or on invalidate, never on property
        // bits. One OnClickListenerImpl is reused with its target swapped, and a null question
        // gives a null listener, which clears the row's click handler.
        if ((dirtyFlags & 0x2001L) != 0) {
                if (question != null) {
                    // read question::onClickItem
                    questionOnClickItemAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(question));
                }
        }
        // Users has its own bit 0x1000, so a users change alone reloads only the grid.
        if ((dirtyFlags & 0x3001L) != 0) {
                if (question != null) {
                    // read question.users
                    questionUsers = question.getUsers();
                }
        }
        // 0x2003 is the avatar bit 0x2 plus a new item or invalidate.
        if ((dirtyFlags & 0x2003L) != 0) {
                if (question != null) {
                    // read question.avatar
                    questionAvatar = question.getAvatar();
                }
        }
        }
        // From here each block writes with the same mask that guarded its read, so a view never
        // receives a default value unless its property was read as missing in this pass.
        if ((dirtyFlags & 0x2003L) != 0) {

            ViewUtil.imageLoader(this.imageView3, questionAvatar);
        }
        if ((dirtyFlags & 0x2001L) != 0) {

            this.mLayout.setOnClickListener(questionOnClickItemAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAnswerCount, questionAnswercounToString);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mBrowser, questionBrowserToString);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Hands the grid the item's ListBindingAdapter, which is null when no question is
            // bound.
            ListViewUtil.listLoad(this.mUsersGrid, questionUsers);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNickname, questionNickname);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mJob, questionJob);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, questionLabel);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSysTime, questionSystime);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, questionTitle);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDesc, questionDesc);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mMoney, questionMoneyToString);
            // mLeftTime's visibility follows money, not lefttime, so a money change alone can show
            // or hide the left-time view.
            this.mLeftTime.setVisibility(questionMoneyInt0VIS);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            // The left-time text is set from its own bit 0x200, apart from the visibility set
            // under the money mask above.
            ViewUtil.setLeftHour(this.mLeftTime, questionLefttime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private QuestionItem value;
        public OnClickListenerImpl setValue(QuestionItem value) {
            this.value = value;
            // A null value yields no listener, so onClick below only runs with a bound question.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickItem(arg0); 
        }
    }

    @NonNull
    public static IQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (IQuestionBinding)android.databinding.DataBindingUtil.<IQuestionBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.i_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the tag.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.i_question, null, false), bindingComponent);
    }
    @NonNull
    public static IQuestionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IQuestionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; any other view, or one with no tag, throws a
        // RuntimeException instead of being bound.
        if (!"layout/i_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IQuestionBinding(bindingComponent, view);
    }
}
