/*
 * Wires the about entry to AboutActivity and embeds FeedbackFragment as a child in
 * R.id.me_feedback.
 */
package com.game.aggregation.carousel.business.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.game.aggregation.carousel.R;
import com.game.aggregation.carousel.business.activity.AboutActivity;

import feedback.FeedbackFragment;

/**
 * The "me" page: the login bar, the about entry and the feedback item.
 */
public class MeFragment extends Fragment {

    /**
     * The value is stored under "param" in the arguments; nothing in this class reads it back.
     */
    public static Fragment newInstance(String param) {
        MeFragment fragment = new MeFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // R.id.me_about must exist in fragment_me, or this throws NullPointerException.
        view.findViewById(R.id.me_about).setOnClickListener(
                v -> startActivity(new Intent(requireContext(), AboutActivity.class)));
        // After recreation the child manager restores the FeedbackFragment itself, so it is added
        // only on first creation; replacing it again would drop its restored state.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.me_feedback, new FeedbackFragment())
                    .commit();
        }
    }
}
