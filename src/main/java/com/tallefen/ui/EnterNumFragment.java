/*
 * Collects a phone number and country calling code for login, and asks for an SMS verification
 * code before moving on to VerifyCodeFragment. The country label follows the view model's code
 * LiveData, which changes when CountryCodesActivity returns a picked item through the launcher
 * registered in onAttach. The text watcher pushes each edit into the view model and enables
 * continue for 9 to 14 characters. Continue either reuses a request made under a minute ago for
 * the same number, or stores the time and number and asks the view model for a code. The observed
 * result then opens the verify page and starts the shared VerifyCodeTimer, or re-enables the
 * button and resets the stored time.
 */
package com.tallefen.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tallefen.R;
import com.tallefen.country.CountryCodeItem;
import com.tallefen.me.viewmodel.EnterNumViewModel;
import com.tallefen.widget.BaseTitleBar;
import com.tallefen.widget.ConfirmDialogFragment;

import result.ConfirmCodeResult;

import logging.Logger2;

import java.util.HashMap;

import helpers.KeyboardUtils;
import helpers.VerifyCodeTimer;

import toast.ToastHelper;

import viewutil.ViewUtils;

import com.melrora.base.core.net.NetUtils;

import event.EventReporter;

import app.AppContext;

public class EnterNumFragment extends BaseFragment {

	/**
	 * A window in milliseconds, compared in clickBtn against the gap between
	 * System.currentTimeMillis and the last request time.
	 */
	private static final long ONE_MINUTE_TIME = 60000L;
	private EnterNumViewModel mViewModel;
	private ActivityResultLauncher<Intent> mActivityResultLauncher;
	private TextView mCountryCodeView,mBtn;
	private View mClearInputBtn;
	private EditText mPhoneEditView;

	/**
	 * The number of the last code request from this fragment instance; it starts empty, so the
	 * first click on a new instance asks for a code. The time of that request lives in the static
	 * CommonActivity.mLastRequestSmsTime.
	 */
	private String mLastRequestPhoneNumber = "";

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.enter_num_fragment, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// initViewModel has to run before initDefData, which calls into mViewModel.
		initView(view);
		initViewModel();
		initDefData();
		// The countdown callback sits in the static VerifyCodeTimer.callbacks list; removing it in
		// onDestroyView keeps it from touching views after they are gone.
		VerifyCodeTimer.callbacks.add(mCountDownCallback);
		collectPageIn();
	}

	private void initDefData() {
		mViewModel.initDefCountryCode();
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		VerifyCodeTimer.callbacks.remove(mCountDownCallback);
		// Clears the input-reported flag that the text watcher sets on the first edit.
		mViewModel.setReportStats(false);
		collectPageOut();
	}

	private void collectPageIn() {
		Context iContext = AppContext.context;
		HashMap<String, Object> params = new HashMap<>();
		// A null context is only logged; the event is still built and reported with it.
		if (iContext == null) {
			Logger2.log("PlayItStatusHelper", "iContext is null");
		}
		// The runtime class's simple name is used, so a subclass reports its own name.
		params.put("pve_cur", getClass().getSimpleName());
		new EventReporter(iContext, "in_page", params, null).report();
	}
	private void collectPageOut() {
		Context iContext = AppContext.context;
		HashMap<String, Object> params = new HashMap<>();
		if (iContext == null) {
			Logger2.log("PlayItStatusHelper", "iContext is null");
		}
		params.put("pve_cur", getClass().getSimpleName());
		new EventReporter(iContext, "out_page", params, null).report();
	}


	@Override
	public String getPage() {
		return "EnterNumFragment";
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// registerForActivityResult must be called before the fragment is created, so it is done
		// here rather than on click.
		initActivityResultLauncher();
	}
	@Override
	public boolean onBackPressed() {
		// Consumes back by returning true; the screen closes only through the dialog's back
		// button.
		showExitConfirmDialog();
		return true;
	}
	private void initActivityResultLauncher(){
		mActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result->{
			int code = result.getResultCode();
			Intent data = result.getData();
			// A cancelled pick, or one without data, leaves the current code unchanged; otherwise
			// the code, e.g. "+49", goes to the view model, whose observer updates the label.
			if(code == Activity.RESULT_OK && data !=null ){
				CountryCodeItem codeItem = (CountryCodeItem) data.getSerializableExtra("countryCodeItem");
				if(codeItem != null){
					mViewModel.setCountryCode(codeItem.mCode);
				}
			}
		});
	}

	/** The country picker's result: the picked item's calling code goes to the view model. */
	public static void onCountrySelected(EnterNumFragment fragment, androidx.activity.result.ActivityResult result) {
		int code = result.getResultCode();
		Intent data = result.getData();
		if(code == Activity.RESULT_OK && data !=null ){
			CountryCodeItem codeItem = (CountryCodeItem) data.getSerializableExtra("countryCodeItem");
			if(codeItem != null){
				fragment.mViewModel.setCountryCode(codeItem.mCode);
			}
		}
	}

	private void clickBtn(View view) {
		// A click within 2000 of the previous one on this view is refused with a toast.
		if (ViewUtils.isFastClick(view, 2000L)) {
			ToastHelper.show(getString(R.string.common_content_click_frequenty), Toast.LENGTH_LONG);
			return;
		}
		// Without a network connection nothing is requested and the stored time and number stay as
		// they were.
		if (!NetUtils.isNetworkConnected(getContext())) {
			ToastHelper.show(getString(R.string.common_content_no_net_work), Toast.LENGTH_LONG);
			return;
		}

		// Within a minute of the last request for the same number, go on without requesting a new code
		if (System.currentTimeMillis() - CommonActivity.mLastRequestSmsTime < ONE_MINUTE_TIME
				&& mLastRequestPhoneNumber.equals(mPhoneEditView.getText().toString())) {
			startVerifyCodePage();
		} else {
			// The time and number are stored before the request goes out, and a failed result
			// resets the time to 0 so the next click asks again. Example: after a request at t, a
			// click at t+30000 with the same number opens the verify page directly, while a click
			// at t+61000 asks again.
			CommonActivity.mLastRequestSmsTime = System.currentTimeMillis();
			mLastRequestPhoneNumber = mPhoneEditView.getText().toString();
			mViewModel.getVerifyCode();
		}
	}

	private void initView(View root){
		BaseTitleBar titleBar = root.findViewById(R.id.title_bar);
		BaseTitleBar.Config conf = new BaseTitleBar.Config();
		conf.showBack = true;
		conf.showTitle = true;
		conf.onLeftClick = this::onCloseClick;
		conf.title = getString(R.string.common_operate_login);
		titleBar.setConfig(conf);
		mPhoneEditView = root.findViewById(R.id.phone_num_edit);
		mPhoneEditView.addTextChangedListener(mTextWatcher);
		mCountryCodeView = root.findViewById(R.id.country_code_input);
		mCountryCodeView.setOnClickListener(this::onCountryInputClick);
		mBtn = root.findViewById(R.id.continue_btn);
		// Continue starts disabled; only the text watcher or the countdown's finish enables it.
		mBtn.setEnabled(false);
		mBtn.setOnClickListener(this::onContinueClick);
		mClearInputBtn = root.findViewById(R.id.clear_btn);
		// Clearing the field fires the watcher, which disables continue and hides this button.
		mClearInputBtn.setOnClickListener(view -> {
			mPhoneEditView.setText("");
		});
	}
	private void initViewModel(){
		// Scoped to this fragment, so the view model outlives the view; the observers are tied to
		// the view lifecycle and stop with it.
		mViewModel = new ViewModelProvider(this).get(EnterNumViewModel.class);
		mViewModel.getCountryCode().observe(getViewLifecycleOwner(),this::updateViewAfterCountryChanged);
		mViewModel.getConfirmCodeResult().observe(getViewLifecycleOwner(),this::updateViewAfterGetVerifyCodeRequest);
	}

	/**
	 * onTick ignores the remaining time; only the finish event changes the button.
	 */
	private final VerifyCodeTimer.TickCallback mCountDownCallback = new VerifyCodeTimer.TickCallback() {
		@Override
		public void onTick(long remainingTime) {
		}

		@Override
		public void onFinished() {
			// Re-enabled when the shared countdown finishes, if the field holds 9 to 14 characters.
			mBtn.setEnabled(8 < mPhoneEditView.length());
		}
	};
	private final TextWatcher mTextWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

		}
		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

		}
		@Override
		public void afterTextChanged(Editable editable) {
			// Input longer than 14 characters returns before anything is updated (the layout's
			// maxLength keeps the field at 14).
			if(editable.toString().length() > 14) {
				return;
			}
			boolean enable = false;
			// Example: 9 characters enable continue, while 8 or fewer disable it.
			if (8 < editable.length() && editable.length() <= 14) {
				enable = true;
			}
			mBtn.setEnabled(enable);

			// The clear button is shown only while the field holds text.
			if (editable.length() > 0) {
				mClearInputBtn.setVisibility(View.VISIBLE);
			}else{
				mClearInputBtn.setVisibility(View.GONE);
			}

			// The number is lowercased before it reaches the view model.
			mViewModel.setPhoneNum(editable.toString().toLowerCase());

			// The first edit after the view is created sets the report flag; onDestroyView clears
			// it again.
			if(!mViewModel.hasReportInput()) {
				mViewModel.setReportStats(true);
			}
		}
	};
	/**
	 * The confirm button is labelled stay and only dismisses; the cancel button, labelled back,
	 * dismisses and finishes the host activity.
	 */
	private void showExitConfirmDialog(){
		ConfirmDialogFragment dialog = new ConfirmDialogFragment();
		dialog.setOnConfirmListener(new BaseDialogFragment.OnConfirmListener() {
			@Override
			public void onConfirm() {
				dialog.dismiss();
			}

			@Override
			public void onCancel() {
				dialog.dismiss();
				getActivity().finish();
			}
		});
		Bundle args = new Bundle();
		args.putString("msg",getString(R.string.login_phone_leave_confirm_content));
		args.putString("ok_button",getString(R.string.common_operate_stay_caps));
		args.putString("cancel_button",getString(R.string.common_operate_back_caps));
		dialog.setArguments(args);
		dialog.show(getActivity().getSupportFragmentManager(),"confirm_dialog  ");
	}
	private void onCloseClick(View view) {
		showExitConfirmDialog();
	}

	/** The title bar's close click on the given fragment: asks to stay or leave. */
	public static void onCloseClick(EnterNumFragment fragment, View view) {
		fragment.onCloseClick(view);
	}

	private void onContinueClick(View view) {
		clickBtn(view);
	}

	private void startCountrySelectPage(){
		// The view model decides whether the picker may open; when it refuses, the click does
		// nothing.
		if(!mViewModel.selectCountryCodeEnable()) {
			return;
		}
		// The "Login" label goes into the picker's portal extra, and the pick comes back to the
		// launcher callback from initActivityResultLauncher.
		Intent i = CountryCodesActivity.getStartIntent(getActivity(), "Login");
		mActivityResultLauncher.launch(i);
	}
	private void onCountryInputClick(View view) {
		startCountrySelectPage();
	}
	/**
	 * Runs on each country code change: the cursor moves to the end of the number, and the
	 * keyboard opens 300 ms later through postDelayed. Any exception is printed and dropped.
	 */
	private void updateViewAfterCountryChanged(String code){
		try {
			mCountryCodeView.setText(code);
			mPhoneEditView.requestFocus();
			mPhoneEditView.setSelection(mPhoneEditView.getText().length());
			mPhoneEditView.postDelayed(this::showPhoneInputKeyboard,300);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void showPhoneInputKeyboard(){
		KeyboardUtils.showKeyboard(getContext(),mPhoneEditView);
	}
	private void updateViewAfterGetVerifyCodeRequest(ConfirmCodeResult result){
		// On success the verify page opens first, and then the shared timer starts if one exists;
		// its finish re-enables continue through mCountDownCallback.
		if(result.success) {
			startVerifyCodePage();
			if (VerifyCodeTimer.timer != null) {
				VerifyCodeTimer.timer.start();
			}
		}else{
			// On failure continue is enabled again, the shared request time goes back to 0 so the
			// next click asks again, and the button label is restored.
			mBtn.setEnabled(true);
			CommonActivity.mLastRequestSmsTime = 0;
			mBtn.setText(AppContext.context.getString(R.string.common_operate_continue_caps));
			ToastHelper.show("Failed to get verification code", Toast.LENGTH_LONG);
		}
	}

	private void startVerifyCodePage(){

		VerifyCodeFragment fragment = new VerifyCodeFragment();
		Bundle arg = new Bundle();
		arg.putString("country_code", mViewModel.getCountryCode().getValue());
		arg.putString("phone_num", mViewModel.getPhoneNum().getValue());
		// The code length is added only when the view model holds a request result; otherwise the
		// argument is left out.
		if (mViewModel.getGetConfirmCodeResult().getValue() != null){
			arg.putInt("verify_code_length", mViewModel.getGetConfirmCodeResult().getValue().codeLength);
		}
		fragment.setArguments(arg);
		CommonActivity.startActivity(getContext(),fragment);
	}
}
