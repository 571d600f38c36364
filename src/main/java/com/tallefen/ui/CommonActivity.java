/*
 * startActivity packs a fragment's class name and arguments into an intent, and onCreate rebuilds
 * that fragment through the FragmentFactory inside a FrameLayout container. onBackPressed offers
 * each back press to that fragment first. The fragment instance passed to startActivity is never
 * shown itself; only its class and arguments travel.
 */
package com.tallefen.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.braberio.base.BaseActivity;

/**
 * Hosts one fragment (its class and arguments come in the intent) and lets it take back presses.
 * It also keeps the time of the last SMS-code request, shared by all phone sign-in pages.
 */
public class CommonActivity extends BaseActivity {
    private static final String EXTRA_FRAGMENT = "fragment_class";
    private static final String EXTRA_ARGS = "fragment_args";

    /**
     * Static, so these values are shared by every instance of the activity and outlive any one of
     * them, until the process ends.
     */
    public static long mLastRequestSmsTime;
    public static String mLastRequestPhoneNumber = "";

    public static void startActivity(Context context, Fragment fragment) {
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra(EXTRA_FRAGMENT, fragment.getClass().getName());
        intent.putExtra(EXTRA_ARGS, fragment.getArguments());
        // Starting an activity from a context that is not an Activity, such as the application,
        // requires FLAG_ACTIVITY_NEW_TASK, otherwise Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // A fixed id derived from android.R.id.content, so onBackPressed can find the fragment
        // again with the same expression.
        container.setId(android.R.id.content + 1);
        setContentView(container);
        // After a configuration change the fragment manager restores the fragment itself, and
        // adding another here would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_FRAGMENT));
            fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGS));
            // commitNow adds the fragment synchronously, so it is in place before onCreate
            // returns.
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content + 1);
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
