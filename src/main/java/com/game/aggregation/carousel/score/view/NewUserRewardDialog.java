/*
 * Shows a dialog with a new user's coin reward and its approximate cash value, filled from
 * NewUserRewardViewModel. onViewCreated binds the views, then subscribes to the view model's data,
 * then asks it to load from the fragment arguments, and finally records a show event. The observer
 * fills every text view and stores the link for the tips text. The order matters: the observer
 * writes to the view fields, so they must be bound first, and mViewModel must exist before
 * loadData uses it. Button taps run the base dialog's onOk or onCancel, then record the matching
 * click event.
 */
package com.game.aggregation.carousel.score.view;

import com.game.aggregation.carousel.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tallefen.reward.newuser.NewUserRewardRsp;
import com.tallefen.ui.BaseDialogFragment;
import com.game.aggregation.carousel.score.util.NewUserRewardViewModel;

import java.math.BigDecimal;

public class NewUserRewardDialog extends BaseDialogFragment {
    private TextView mTitleView;
    private TextView mMoneyView;
    private TextView mCoinView;
    private TextView mContentView;
    private TextView mTipsView;
    /**
     * Set only by the data observer, so tapping the tips text does nothing until a response with a
     * non-empty link arrives.
     */
    private String jumpUrl;

    private NewUserRewardViewModel mViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_user_reward_income_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initViewModel();

        loadData();

        mViewModel.statsShowDialog();
    }

    private void initView(View view) {
        mMoneyView = view.findViewById(R.id.new_user_reward_number_r);
        mCoinView = view.findViewById(R.id.new_user_reward_number);
        mContentView = view.findViewById(R.id.new_user_reward_content);
        mTitleView = view.findViewById(R.id.new_user_reward_title);
        mTipsView = view.findViewById(R.id.new_user_reward_switch_text);

        view.findViewById(R.id.new_user_reward_ok).setOnClickListener(this::onOkClick);
        view.findViewById(R.id.new_user_reward_cancel).setOnClickListener(this::onCancelClick);
        mTipsView.setOnClickListener(this::openJumpUrl);
    }

    private void initViewModel() {
        // Scoped to this fragment's ViewModelStore, so repeated lookups from this fragment return
        // the same instance.
        mViewModel = new ViewModelProvider(this)
                .get(NewUserRewardViewModel.class);

        // Observing with the view's lifecycle owner stops updates once the dialog's view is
        // destroyed, so the observer never writes to stale views.
        mViewModel.getData().observe(this.getViewLifecycleOwner(), rsp -> {
            if (rsp == null) return;

            mTitleView.setText(rsp.pre_text);
            int newUserReward = rsp.new_user_reward;
            mCoinView.setText(String.valueOf(newUserReward));
            int rate = rsp.rate == 0 ? 1 : rsp.rate;// avoid division by zero
            // Integer division truncates before the BigDecimal is built: a reward of 5000 at rate
            // 100 shows "≈" plus the currency prefix and 50, and 150 at rate 100 shows 1.
            BigDecimal money = BigDecimal.valueOf(rsp.new_user_reward / rate);
            mMoneyView.setText("≈" + rsp.currency_pre + money.intValue());
            mContentView.setText(rsp.post_text);
            mTipsView.setText(rsp.auto_coin_text);
            jumpUrl = rsp.auto_coin_jump_url;
        });
    }

    private void onOkClick(View view) {
        onOk();
        mViewModel.statsBtnClick();
    }

    private void onCancelClick(View view) {
        onCancel();
        mViewModel.statsCancelClick();
    }

    private void openJumpUrl(View view) {
        if (TextUtils.isEmpty(jumpUrl)) return;
        Intent intent = new Intent(mContext, BrowserActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("carousel_url_key", jumpUrl);
        bundle.putString("carousel_title_key", "");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void loadData() {
        Bundle arguments = getArguments();
        mViewModel.loadData(arguments);
    }
}
