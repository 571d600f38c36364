/*
 * Fragment that inflates its view binding and sends taps on the feedback view to a shared
 * ClickListener, which is given this fragment.
 */
package feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.game.aggregation.carousel.databinding.FragmentFeedbackBinding;

import app.ui.clicks.ClickListener;

/**
 * The feedback item: shows the support e-mail address; a tap copies it.
 */
public class FeedbackFragment extends Fragment {
    /**
     * Public so the click handler can reach the views; it stays null until onCreateView has run.
     */
    public FragmentFeedbackBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentFeedbackBinding.inflate(inflater, container, false);
        // ClickListener receives this fragment and index 1, and the index picks the action this
        // view triggers.
        mBinding.viewFeedback.setOnClickListener(new ClickListener(this, 1));
        return mBinding.getRoot();
    }
}
