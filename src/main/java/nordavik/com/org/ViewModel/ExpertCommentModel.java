/*
 * Shows an expert's profile for one consultation and lets the user rate the expert, follow or
 * unfollow them, or file a complaint. The constructor stores the given ids and starts load, which
 * fetches the details on a worker thread, fills the bindable fields and replaces uid and consultId
 * with server values. A submitted rating, if accepted, opens a popup with request code 8. When
 * that popup returns RESULT_OK, onActivityResult closes this fragment and opens a message fragment
 * addressed to the expert.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;
import android.widget.EditText;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.PopupActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.WaitActivityResult;

import com.solidfire.gson.internal.LinkedTreeMap;

public class ExpertCommentModel extends ObservableWithGoBackHandler implements WaitActivityResult
{
    private String avatar;
    private String company;
    private String nickName;
    private String job;
    private String realName;
    private float rating;
    private String content;
    /**
     * Expert user id used by the follow, rating, complaint and message flows.
     */
    private int uid;
    private int consultId;

    /**
     * Follow state as reported by the server's gzflag field, then flipped by onClickAttention
     * after a successful call.
     */
    private boolean attentioned;

    public int getConsultId()
    {
        return consultId;
    }

    public void setConsultId(int consultId)
    {
        this.consultId = consultId;
    }

    public int getUid()
    {
        return uid;
    }

    @Bindable
    public String getAvatar()
    {
        return avatar;
    }

    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
        notifyPropertyChanged(41);
    }

    @Bindable
    public String getCompany()
    {
        return company;
    }

    public void setCompany(String company)
    {
        this.company = company;
        notifyPropertyChanged(71);
    }

    @Bindable
    public String getNickName()
    {
        return nickName;
    }

    public void setNickName(String nickName)
    {
        this.nickName = nickName;
        notifyPropertyChanged(145);
    }

    @Bindable
    public String getJob()
    {
        return job;
    }

    public void setJob(String job)
    {
        this.job = job;
        notifyPropertyChanged(125);
    }

    @Bindable
    public String getRealName()
    {
        return realName;
    }

    public void setRealName(String realName)
    {
        this.realName = realName;
        notifyPropertyChanged(177);
    }

    @Bindable
    public float getRating()
    {
        return rating;
    }

    /**
     * Rounds to the nearest whole star before storing, so 3.5 becomes 4.0 and 3.4 becomes 3.0.
     */
    public void setRating(float rating)
    {
        this.rating = Math.round(rating);
        notifyPropertyChanged(175);
    }

    @Bindable
    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    @Bindable
    public boolean isAttentioned()
    {
        return attentioned;
    }

    public void setAttentioned(boolean attentioned)
    {
        this.attentioned = attentioned;
        notifyPropertyChanged(39);
    }

    public ExpertCommentModel(Context context, int expertId, int consultId)
    {
        super(context);

        super.getHandler().setTitle("我的咨询");
        // The expert and consult ids are set before load() so they are available at once; load
        // may overwrite the expert id with the server's expertid.
        uid = expertId;
        this.consultId = consultId;

        load();
    }

    /**
     * Calls follow or unfollow on a worker thread depending on the current flag. The flag changes
     * only when the server call returns true, so a failed call leaves the state as it was.
     */
    public void onClickAttention(View view)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                if(!attentioned)
                {
                    if(WebApi.addAttention(getContext(), getUid()))
                    {
                        setAttentioned(true);
                    }
                }
                else
                {
                    if(WebApi.unAttention(getContext(), getUid()))
                    {
                        setAttentioned(false);
                    }
                }
            }
        }).start();
    }

    /**
     * Opens the complaint fragment for the same expert, copying the displayed profile fields and
     * the consult id into its model.
     */
    public void onClickComplain(View view)
    {
        Activity activity = (Activity)getContext();

        ExpertComplainModel model = new ExpertComplainModel(activity, uid);

        model.setAvatar(getAvatar());
        model.setJob(getJob());
        model.setConsultId(getConsultId());
        model.setNickName(getNickName());
        model.setRealName(getRealName());
        model.setCompany(getCompany());

        CommonFragment fragment = new CommonFragment();
        fragment.setDataModel(model);
        fragment.setLayoutId(R.layout.f_complain);
        fragment.setVariableId(72);

        HomeActivity.switchFragment(activity, fragment);
    }

    public void onClickSubmit(View view)
    {
        // A rating of zero means no score was chosen, so submission is refused with a toast.
        if(rating <= 0)
        {
            showToast("请选择评分");
        }
        else
        {
            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Posts the expert id, consult id, comment text and rating. Only success opens
                    // the result popup, and that popup has to be started on the UI thread.
                    if(WebApi.doJudjer(getContext(), getUid(), getConsultId(), getContent(), rating))
                    {
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                DialogModel model = new DialogModel(getContext());
                                PopupActivity.startActivityForResult((Activity)getContext(),
                                        R.layout.f_advice_comment_commit, 8, 88, model);
                            }
                        });
                    }
                }
            }).start();
        }
    }

    /**
     * Fetches the profile keyed by consultId, and a null result leaves every field unchanged. The
     * real name is not read here, so it keeps whatever setRealName last stored. The loading dialog
     * is dismissed in both cases.
     */
    private void load()
    {
        LoadingDialog.getInstance(getContext()).show();

        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                LinkedTreeMap<String, Object> result = WebApi.expertComplain(getContext(), getConsultId());
                if(result != null)
                {
                    uid = Utils.getIntValue(result.get("expertid"));
                    setAvatar((String) result.get("avatar"));
                    setNickName((String) result.get("nickname"));

                    setCompany((String) result.get("company"));
                    setJob((String) result.get("job"));

                    setConsultId(Utils.getIntValue(result.get("consultid")));
                    setAttentioned(Utils.getBooleanValue(result.get("gzflag")));
                }

                LoadingDialog.getInstance(getContext()).dismiss();
            }
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Acts only on a successful return from the rating popup: it pops this fragment and opens
        // a message fragment for the expert with the text box focused.
        if(resultCode == Activity.RESULT_OK && requestCode == 8)
        {
            HomeActivity.popFragment();

            final AdviceInfo adviceInfo = new AdviceInfo(getContext(), getRealName(), "专家", false);
            adviceInfo.setExpertId(uid);

            CommonFragment fragment = new CommonFragment();
            fragment.setDataModel(adviceInfo);
            fragment.setVariableId(6);
            fragment.setLayoutId(R.layout.f_send_advice);
            fragment.setInitCallback(new CommonFragment.Callback()
            {
                @Override
                public void viewCreated(View v)
                {
                    EditText editText = (EditText)v.findViewById(R.id.advice_content);
                    editText.requestFocus();
                }
            });

            HomeActivity.switchFragment((Activity)adviceInfo.getContext(), fragment);
        }
    }
}
