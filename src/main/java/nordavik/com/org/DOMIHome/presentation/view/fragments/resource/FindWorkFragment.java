/*
 * Collects a job-application form (name, sex, education, contact details, industry, experience,
 * desired post, salary and work area), checks it in a fixed order, and passes the values to a
 * presenter that is created once the views are bound. Five of the selection fields open one shared
 * bottom popup with a wheel list. currentTextView records which field opened the popup, so the OK
 * handler knows which array was loaded and which TextView to fill. Picking the last industry entry
 * switches to a second, centered popup for free text. Each popup dims the activity window while it
 * is shown, and presenter callbacks either clear the form or show a toast.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.resource;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.presenter.resource.FindWorkPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.resource.FindWorkPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.widgets.WheelView;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * The fragment is its own OnClickListener for the popup buttons. The annotated click methods are
 * attached to layout ids by the subclass once the view exists.
 */
@SuppressWarnings("ALL")
@EFragment(R.layout.fragment_find_work)
public class FindWorkFragment extends Fragment implements FindWorkIView,
		View.OnClickListener {
	@ViewById
	EditText put_name_word;
	@ViewById
	TextView put_study_work;
	@ViewById
	TextView put_industy_work;
	@ViewById
	TextView put_time_work;
	@ViewById
	TextView put_post_work;
	@ViewById
	EditText put_salary_work;
	@ViewById
	TextView put_address_work;
	@ViewById
	Button go_find_work;
	@ViewById
	EditText put_emil_work;
	@ViewById
	ImageView select_man;
	@ViewById
	ImageView select_woman;
	@ViewById
	EditText put_phone_work;
	/**
	 * Created in initView, so submissions rely on views having been bound first.
	 */
	private FindWorkPresenter mPresenter;
	/**
	 * Shared wheel popup. It is built on first use and reused for all five selection fields, so
	 * its view and buttons are looked up only once.
	 */
	private PopupWindow mPopupWindow;
	private WheelView mWheelView;
	private Button mBtnOK;
	private Button mBtnCancel;
	private View mWindowView;
	private String name;
	private String study;
	private String emil;
	private String phone;
	private String industy;
	private String time;
	private String post;
	private String salary;
	private String address;
	/**
	 * "1" for man and "2" for woman. It starts as "1" to match the default selected icon, and
	 * responseFindWorkSuccess resets it to "1".
	 */
	private String sex = "1";
	/**
	 * Each array is rebuilt from string resources on every field click. showPopupWindow reads
	 * whichever one currentTextView names, so that array must be set before its popup opens.
	 */
	private String[] STUDY_ARRAY;
	private String[] INDUST_ARRAY;
	private String[] TIME_ARRAY;
	private String[] POST_ARRAY;
	private String[] ADDRESS_ARRAY;
	/**
	 * 1 study, 2 industry, 3 time, 4 post, 5 address. It is set by each click handler before the
	 * popup opens and read again by onClick when OK is pressed.
	 */
	private int currentTextView = 1;
	/**
	 * Second popup, used only for typing a custom industry. It is also built lazily and reused.
	 */
	private PopupWindow mInPutIndustryPopupWindow;
	private Button mInPutIndustryBtnOK;
	private Button mInPutIndustryBtnCancel;
	private EditText mInPutIndustry;
	private View mInPutIndustryWindowView;

	@AfterViews
	public void initView() {
		// The presenter receives this fragment as its callback target and the host activity.
		mPresenter = new FindWorkPresenterImpl(this, getActivity());
	}

	@Click(R.id.choose_man)
	public void chooseManClick() {
		// Swaps the selected and unselected drawables and stores the code that is sent on submit.
		select_man.setBackgroundResource(R.drawable.choose_rechargeway);
		select_woman.setBackgroundResource(R.drawable.not_choose_rechargeway);
		sex = "1";

	}

	@Click(R.id.choose_woman)
	public void chooseWomanClick() {
		select_man.setBackgroundResource(R.drawable.not_choose_rechargeway);
		select_woman.setBackgroundResource(R.drawable.choose_rechargeway);
		sex = "2";
	}

	@Click(R.id.put_study_work)
	public void studyWorkClick() {
		currentTextView = 1;
		// Hides the soft keyboard before the popup appears at the bottom of the window.
		closeEdit();
		// Array order is the wheel order. The chosen item's text, not its index, is copied into
		// the field.
		STUDY_ARRAY = new String[]{getResources().getString(R.string.phd),
				getResources().getString(R.string.postgraduate),
				getResources().getString(R.string.university),
				getResources().getString(R.string.juniorcollege)};
		showPopupWindow();
	}

	@Click(R.id.put_industy_work)
	public void industyWorkClick() {
		currentTextView = 2;
		closeEdit();
		// The last entry must stay last, because onClick treats index length-1 as a request for
		// free text. With these 31 entries, index 30 opens the input popup.
		INDUST_ARRAY = new String[]{getResources().getString(R.string.estate),
				getResources().getString(R.string.financial_investment),
				getResources().getString(R.string.energy),
				getResources().getString(R.string.tour),
				getResources().getString(R.string.machine),
				getResources().getString(R.string.electron),
				getResources().getString(R.string.textile),
				getResources().getString(R.string.environmental),
				getResources().getString(R.string.national),
				getResources().getString(R.string.electric),
				getResources().getString(R.string.car),
				getResources().getString(R.string.inculcate),
				getResources().getString(R.string.food),
				getResources().getString(R.string.collectible),
				getResources().getString(R.string.appliances),
				getResources().getString(R.string.mineral),
				getResources().getString(R.string.forestry),
				getResources().getString(R.string.build),
				getResources().getString(R.string.medical),
				getResources().getString(R.string.IT),
				getResources().getString(R.string.culture),
				getResources().getString(R.string.admin),
				getResources().getString(R.string.base),
				getResources().getString(R.string.aviation),
				getResources().getString(R.string.traffic),
				getResources().getString(R.string.sport),
				getResources().getString(R.string.wholesale),
				getResources().getString(R.string.park),
				getResources().getString(R.string.chemistry),
				getResources().getString(R.string.warehousing),
				getResources().getString(R.string.other)};
		showPopupWindow();
	}

	@Click(R.id.put_time_work)
	public void timeWorkClick() {
		currentTextView = 3;
		closeEdit();
		TIME_ARRAY = new String[]{getResources().getString(R.string.timeone),
				getResources().getString(R.string.timetwo),
				getResources().getString(R.string.timethree),
				getResources().getString(R.string.timefour)};
		showPopupWindow();
	}

	@Click(R.id.put_post_work)
	public void postWorkClick() {
		currentTextView = 4;
		closeEdit();
		POST_ARRAY = new String[]{getResources().getString(R.string.find_dong_mi),
				getResources().getString(R.string.find_credit_card),
				getResources().getString(R.string.find_wealth_total)};
		showPopupWindow();
	}

	@Click(R.id.put_salary_work)
	public void salaryWorkClick() {

	}

	@Click(R.id.put_address_work)
	public void addressWorkClick() {
		currentTextView = 5;
		closeEdit();
		ADDRESS_ARRAY = new String[]{getResources().getString(R.string.beijing),
				getResources().getString(R.string.shanghai),
				getResources().getString(R.string.tianjin),
				getResources().getString(R.string.chongqing),
				getResources().getString(R.string.heilongjiang),
				getResources().getString(R.string.jilin),
				getResources().getString(R.string.liaoling),
				getResources().getString(R.string.hebei),
				getResources().getString(R.string.henan),
				getResources().getString(R.string.shangdong),
				getResources().getString(R.string.jiangsu),
				getResources().getString(R.string.shangxi),
				getResources().getString(R.string.shanxi),
				getResources().getString(R.string.gansu),
				getResources().getString(R.string.sichun),
				getResources().getString(R.string.qinghai),
				getResources().getString(R.string.hunan),
				getResources().getString(R.string.hubei),
				getResources().getString(R.string.anhui),
				getResources().getString(R.string.jiangxi),
				getResources().getString(R.string.zhejiang),
				getResources().getString(R.string.fujian),
				getResources().getString(R.string.taiwan),
				getResources().getString(R.string.guangdong),
				getResources().getString(R.string.guizhou),
				getResources().getString(R.string.yunnan),
				getResources().getString(R.string.hainan),
				getResources().getString(R.string.neimeng),
				getResources().getString(R.string.xinjiang),
				getResources().getString(R.string.ningxia),
				getResources().getString(R.string.guangxi),
				getResources().getString(R.string.xizhang),
				getResources().getString(R.string.xianggang),
				getResources().getString(R.string.aomen),
				getResources().getString(R.string.jingwai),
				getResources().getString(R.string.other_eara)};
		showPopupWindow();
	}

	@Click(R.id.go_find_work)
	public void goFindWorkClick() {
		// Reads every field fresh from the views. Selection fields hold whatever the wheel or the
		// free-text popup last wrote.
		name = put_name_word.getText().toString();
		study = put_study_work.getText().toString();
		emil = put_emil_work.getText().toString();
		phone = put_phone_work.getText().toString();
		industy = put_industy_work.getText().toString();
		time = put_time_work.getText().toString();
		post = put_post_work.getText().toString();
		salary = put_salary_work.getText().toString();
		address = put_address_work.getText().toString();
		// Checks stop at the first failure, so one tap shows at most one toast. Email is optional
		// and is validated only when non-empty.
		if (TextUtils.isEmpty(name)) {
			ToastUtils.show(getActivity().getApplicationContext(), "请输入姓名",
					Toast.LENGTH_SHORT);
		} else if (TextUtils.isEmpty(study)) {
			ToastUtils.show(getActivity().getApplicationContext(), "请选择学历",
					Toast.LENGTH_SHORT);
		} else if (TextUtils.isEmpty(phone)) {
			ToastUtils.show(getActivity().getApplicationContext(), "请输入手机号",
					Toast.LENGTH_SHORT);
		} else if (phone.length() != 11) {
			ToastUtils.show(getActivity().getApplicationContext(), "请输入正确的手机号码",
					Toast.LENGTH_SHORT);
		} else if (TextUtils.isEmpty(industy)) {
			ToastUtils.show(getActivity().getApplicationContext(), "请选择熟悉行业",
					Toast.LENGTH_SHORT);
		} else if (TextUtils.isEmpty(time)) {
			ToastUtils.show(getActivity().getApplicationContext(), "请选择从业时间",
					Toast.LENGTH_SHORT);
		} else if (TextUtils.isEmpty(post)) {
			ToastUtils.show(getActivity().getApplicationContext(), "请选择应聘岗位",
					Toast.LENGTH_SHORT);
		} else if (TextUtils.isEmpty(salary)) {
			ToastUtils.show(getActivity().getApplicationContext(), "请期望年薪",
					Toast.LENGTH_SHORT);
		} else if (TextUtils.isEmpty(address)) {
			ToastUtils.show(getActivity().getApplicationContext(), "请期望工作地址",
					Toast.LENGTH_SHORT);
		} else if (!TextUtils.isEmpty(emil) && !isEmail(emil)) {
			ToastUtils.show(getActivity().getApplicationContext(),
					"请输入正确的邮箱", Toast.LENGTH_SHORT);
		} else {
			// Sex is sent as the stored code, not read back from the icons.
			mPresenter.findWorkSubmit(name, sex, study, emil, phone, industy,
					time, post, salary, address);
		}
	}

	public boolean isEmail(String email) {
		String str = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
		Pattern p = Pattern.compile(str);
		Matcher m = p.matcher(email);
		return m.matches();
	}

	/**
	 * Builds the popup on the first call only, at full width and wrapped height. Later calls just
	 * reload the items and show it again. Outside touch is enabled together with a background
	 * drawable, so a tap outside can dismiss it.
	 */
	private void showPopupWindow() {
		if (mPopupWindow == null) {
			mPopupWindow = new PopupWindow(getActivity());
			mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			mPopupWindow.setOutsideTouchable(true);
			mPopupWindow.setFocusable(true);
			mPopupWindow.setBackgroundDrawable(new ColorDrawable());

			// Inflated once and kept, so later openings reuse the same wheel and buttons.
			if (mWindowView == null) {
				mWindowView = (LinearLayout) getActivity()
						.getLayoutInflater().inflate(R.layout.industry_dialog,
								null);
			}
			mPopupWindow.setContentView(mWindowView);
			// Runs on every dismissal, whether by OK, Cancel or an outside tap, and puts the
			// window alpha back to full.
			mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

				@Override
				public void onDismiss() {
					WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
					params.alpha = 1f;
					getActivity().getWindow().setAttributes(params);
				}
			});
			mWheelView = (WheelView) mWindowView.findViewById(R.id.industry_wheelView);
			mWheelView.setOverScrollMode(View.OVER_SCROLL_NEVER);
			mBtnOK = (Button) mWindowView.findViewById(R.id.industry_ok);
			mBtnCancel = (Button) mWindowView.findViewById(R.id.industry_cancel);

			// Both buttons report to onClick, which tells them apart by view id.
			mBtnOK.setOnClickListener(this);
			mBtnCancel.setOnClickListener(this);
		}

		// Loads the array for the field that opened the popup. Any other value leaves the previous
		// items in place.
		if (currentTextView == 1) {
			mWheelView.setItems(Arrays.asList(STUDY_ARRAY));
		} else if (currentTextView == 2) {
			mWheelView.setItems(Arrays.asList(INDUST_ARRAY));
		} else if (currentTextView == 3) {
			mWheelView.setItems(Arrays.asList(TIME_ARRAY));
		} else if (currentTextView == 4) {
			mWheelView.setItems(Arrays.asList(POST_ARRAY));
		} else if (currentTextView == 5) {
			mWheelView.setItems(Arrays.asList(ADDRESS_ARRAY));
		}
		// Resets to the first item on every opening, so an earlier choice is not preselected.
		mWheelView.setSeletion(0);

		// Halves the activity window alpha while the popup is shown. onDismiss sets it back to 1.
		WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
		params.alpha = 0.5f;
		getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getActivity().getWindow().setAttributes(params);

		// Anchored to the decor view and aligned bottom-center with no offset.
		mPopupWindow.showAtLocation(
				getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	private void closePopupWindow() {
		// Dismisses only when the popup is showing, so a call while it is closed does nothing.
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();
		}
	}

	/**
	 * Handles the four popup buttons by id. For OK, the popup is closed before the TextView named
	 * by currentTextView is filled, and closing runs onDismiss, which restores the alpha.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.industry_ok) {
			if (currentTextView == 1) {
				closePopupWindow();
				put_study_work.setText(mWheelView.getSeletedItem());
			} else if (currentTextView == 2) {
				int index = mWheelView.getSeletedIndex();
				// The last industry entry means free text: instead of writing a value, the wheel
				// popup closes and the input popup opens. With 31 entries that is index 30.
				if (index == INDUST_ARRAY.length - 1) {
					closePopupWindow();
					showInPutIndustryPopupWindow();
				} else {
					closePopupWindow();
					put_industy_work.setText(mWheelView.getSeletedItem());
				}

			} else if (currentTextView == 3) {
				closePopupWindow();
				put_time_work.setText(mWheelView.getSeletedItem());
			} else if (currentTextView == 4) {
				closePopupWindow();
				put_post_work.setText(mWheelView.getSeletedItem());
			} else if (currentTextView == 5) {
				closePopupWindow();
				put_address_work.setText(mWheelView.getSeletedItem());
			}
		} else if (v.getId() == R.id.industry_cancel) {
			closePopupWindow();
		} else if (v.getId() == R.id.edit_industry_ok) {
			// The typed text replaces the industry value even when it is empty; goFindWorkClick
			// then reports industry as missing. The input box is cleared so the next opening
			// starts blank.
			put_industy_work.setText(mInPutIndustry.getText().toString());
			mInPutIndustry.setText("");
			closeInputIndustryPopupWindow();
		} else if (v.getId() == R.id.edit_industry_cancel) {
			closeInputIndustryPopupWindow();
		}
	}

	/**
	 * Hides the keyboard from the window of the currently focused view, but only when the input
	 * method manager reports that it is active.
	 */
	public void closeEdit() {
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * Resets every input, moves focus back to name and restores the default sex, so the form is
	 * ready for a new entry. It then shows the message passed in.
	 */
	@Override
	public void responseFindWorkSuccess(String message) {
		put_name_word.setText("");
		put_study_work.setText("");
		put_emil_work.setText("");
		put_phone_work.setText("");
		put_industy_work.setText("");
		put_time_work.setText("");
		put_post_work.setText("");
		put_salary_work.setText("");
		put_address_work.setText("");
		put_name_word.requestFocus();
		select_man.setBackgroundResource(R.drawable.choose_rechargeway);
		select_woman.setBackgroundResource(R.drawable.not_choose_rechargeway);
		sex = "1";
		ToastUtils.show(getActivity().getApplicationContext(), message,
				Toast.LENGTH_SHORT);
	}

	@Override
	public void responseFindWorkFailed(String message) {
		ToastUtils.show(getActivity().getApplicationContext(), message,
				Toast.LENGTH_SHORT);
	}

	@Override
	public void responseFindWorkError() {
		ToastUtils.show(getActivity().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT);
	}


	/**
	 * Builds, on first use, a centered popup sized to its content that holds one EditText. Dimming
	 * here and restoring in onDismiss both go through setBackgroundAlpha, which also toggles the
	 * dim-behind flag.
	 */
	private void showInPutIndustryPopupWindow() {
		if (mInPutIndustryPopupWindow == null) {
			mInPutIndustryPopupWindow = new PopupWindow(getActivity());
			mInPutIndustryPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			mInPutIndustryPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			mInPutIndustryPopupWindow.setOutsideTouchable(true);
			mInPutIndustryPopupWindow.setFocusable(true);
			mInPutIndustryPopupWindow.setBackgroundDrawable(new ColorDrawable());

			if (mInPutIndustryWindowView == null) {
				mInPutIndustryWindowView = (LinearLayout) getActivity()
						.getLayoutInflater().inflate(R.layout.edit_industry_dialog,
								null);
			}
			mInPutIndustryPopupWindow.setContentView(mInPutIndustryWindowView);
			mInPutIndustryPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

				@Override
				public void onDismiss() {
					setBackgroundAlpha(getActivity(), 1f);
				}
			});
			// Field names aside, behavior follows view ids: onClick treats edit_industry_ok as
			// confirm and edit_industry_cancel as cancel, whichever field holds each button.
			mInPutIndustryBtnOK = (Button) mInPutIndustryWindowView.findViewById(R.id.edit_industry_cancel);
			mInPutIndustryBtnCancel = (Button) mInPutIndustryWindowView.findViewById(R.id.edit_industry_ok);
			mInPutIndustry = (EditText) mInPutIndustryWindowView.findViewById(R.id.input_industry);

			mInPutIndustryBtnOK.setOnClickListener(this);
			mInPutIndustryBtnCancel.setOnClickListener(this);
		}

		// Dims the window behind the input popup. onDismiss sets alpha back to 1 and clears the
		// flag.
		setBackgroundAlpha(getActivity(), 0.5f);

		mInPutIndustryPopupWindow.showAtLocation(
				getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}


	private void closeInputIndustryPopupWindow() {
		// Dismisses only when the popup is showing; dismissal triggers the alpha restore.
		if (mInPutIndustryPopupWindow != null && mInPutIndustryPopupWindow.isShowing()) {
			mInPutIndustryPopupWindow.dismiss();
		}
	}

	/**
	 * Writes the alpha into the window attributes. FLAG_DIM_BEHIND is added for any value other
	 * than exactly 1 and cleared at 1, so 0.5f adds the flag and 1f clears it. The method is
	 * static and works on whichever activity is passed in.
	 */
	public static void setBackgroundAlpha(Activity mActivity, float bgAlpha) {
		// 通过Activity获取当前窗口参数，并设置透明度
		WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		if (bgAlpha == 1) {
			mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		} else {
			mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		}
		mActivity.getWindow().setAttributes(lp);
	}
}
