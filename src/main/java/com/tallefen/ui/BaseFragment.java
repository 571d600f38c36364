/*
 * CommonActivity calls onBackPressed before its own back handling, and a false result lets the
 * activity close as usual. getPage defaults to the concrete class's simple name.
 */
package com.tallefen.ui;

import androidx.fragment.app.Fragment;

/**
 * A page hosted by CommonActivity: it names its page and may take the back press.
 */
public class BaseFragment extends Fragment {

    public String getPage() {
        return getClass().getSimpleName();
    }

    /** Returns true when the fragment handled the back press itself. */
    public boolean onBackPressed() {
        return false;
    }
}
