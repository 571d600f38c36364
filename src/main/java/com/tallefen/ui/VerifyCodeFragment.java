/*
 * Step 2 of phone sign-in. The view model holds the arguments, the pair shown in the tip and the
 * login result; the fragment renders them and feeds typed input back. The resend button is driven
 * by the shared VerifyCodeTimer: the fragment registers a tick callback in onViewCreated and
 * removes it in onDestroyView, so the timer never updates a destroyed view. Typing a full-length
 * code calls login, and the observed result either finishes the host activity or clears the field
 * for another try.
 */
package com.tallefen.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tallefen.R;
import com.tallefen.me.viewmodel.VerifyCodeViewModel;

import helpers.VerifyCodeTimer;

/**
 * Phone sign-in step 2: the user types the code sent to the number; a full-length code is
 * submitted, resend asks for a new code once the countdown ends, and a successful sign-in closes
 * the page.
 */
public class VerifyCodeFragment extends BaseFragment {
    private VerifyCodeViewModel mViewModel;
    private EditText mCodeEdit;
    private TextView mResendBtn;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.verify_code_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCodeEdit = view.findViewById(R.id.verify_code_edit);
        mResendBtn = view.findViewById(R.id.resend_btn);
        TextView tip = view.findViewById(R.id.verify_code_tip);

        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change.
        mViewModel = new ViewModelProvider(this).get(VerifyCodeViewModel.class);
        mViewModel.initData(getArguments());
        // The pair's first and second fill the two placeholders of the sent-code tip; when the
        // pair is null the layout's default text stays.
        if (mViewModel.getCodeAndNum().getValue() != null) {
            tip.setText(getString(R.string.login_verify_code_sent,
                    mViewModel.getCodeAndNum().getValue().first, mViewModel.getCodeAndNum().getValue().second));
        }
        mViewModel.getLoginResult().observe(getViewLifecycleOwner(), result -> {
            if (result.success) {
                requireActivity().finish();
            } else {
                // Clearing the field fires afterTextChanged with length 0, which does not trigger
                // another login.
                mCodeEdit.setText("");
            }
        });

        // Starts disabled; onFinished in the tick callback is what enables it again after each
        // countdown.
        mResendBtn.setEnabled(false);
        mResendBtn.setOnClickListener(v -> {
            mResendBtn.setEnabled(false);
            mViewModel.getVerifyCode();
        });
        VerifyCodeTimer.callbacks.add(mTickCallback);

        mCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Integer length = mViewModel.getVerifyCodeLength().getValue();
                // Submits when the length is known, positive and matched exactly: with a length of
                // 6, typing the sixth digit calls login once, and a seventh character does not.
                if (length != null && length > 0 && s.length() == length) {
                    mViewModel.login(s.toString());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        VerifyCodeTimer.callbacks.remove(mTickCallback);
    }

    /**
     * Kept in a field so that the very same object is added to and removed from
     * VerifyCodeTimer.callbacks.
     */
    private final VerifyCodeTimer.TickCallback mTickCallback = new VerifyCodeTimer.TickCallback() {
        @Override
        public void onTick(long remainingTime) {
            mResendBtn.setEnabled(false);
            // Divided by 1000 and truncated, so a remainingTime of 59999 shows 59.
            mResendBtn.setText(getString(R.string.login_resend_code_in, (int) (remainingTime / 1000)));
        }

        @Override
        public void onFinished() {
            mResendBtn.setEnabled(true);
            mResendBtn.setText(R.string.login_resend_code);
        }
    };
}
