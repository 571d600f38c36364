/*
 * Hosts the SDK's GameListFragment in its own child container and answers back presses for
 * whatever is stacked there.
 */
package com.game.aggregation.carousel.business.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.game.aggregation.carousel.R;
import com.st.entertainment.core.api.GameListFragment;

/**
 * The home page: the game center. A game opened from it is stacked on its child fragments, and
 * back closes that first.
 */
public class HomeFragment extends Fragment {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /** The game center's list is the SDK's screen, shown in the page's container. */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The list is added without addToBackStack, so it never counts as a back stack entry; each
        // new view replaces it with a fresh instance.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.home_game_container, new GameListFragment())
                .commit();
    }

    public boolean h5NeedBack() {
        // isAdded is checked first because the child fragment manager can only be obtained while
        // the fragment is attached.
        return isAdded() && getChildFragmentManager().getBackStackEntryCount() > 0;
    }

    public void goBackH5() {
        // Pops one entry asynchronously; with an empty stack this does nothing.
        getChildFragmentManager().popBackStack();
    }
}
