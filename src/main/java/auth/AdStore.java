package auth;

import java.util.ArrayList;
import java.util.List;

/**
 * The third-party sign-ins started from the login page, which get its activity results.
 */
public class AdStore {
    private static final AdStore INSTANCE = new AdStore();

    public final List<LoginHandler> handlers = new ArrayList<>();

    public static AdStore getInstance() {
        return INSTANCE;
    }
}
