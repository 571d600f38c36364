/*
 * A process-wide singleton that exposes a mutable public handler list. The list is a plain
 * ArrayList, so any concurrent access needs external locking.
 */
package auth;

import java.util.ArrayList;
import java.util.List;

/**
 * The third-party sign-ins started from the login page, which get its activity results.
 */
public class LoginHandlers {
    private static final LoginHandlers INSTANCE = new LoginHandlers();

    public final List<LoginHandler> handlers = new ArrayList<>();

    public static LoginHandlers getInstance() {
        return INSTANCE;
    }
}
