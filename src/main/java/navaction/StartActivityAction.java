/*
 * Wraps the ActivityNavigator used to start activities; the navigator is fixed at construction.
 */
package navaction;

import router.ActivityNavigator;

/**
 * Custom start action for a navigation.
 */
public class StartActivityAction {
    public final ActivityNavigator navigator;

    public StartActivityAction(ActivityNavigator navigator) {
        this.navigator = navigator;
    }
}
