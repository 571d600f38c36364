// Stand-in for the kotlin-reflect holder whose names AppUtils.collectNames collects.
package kv;

import java.util.Set;

public class e_2 {
    public final Set<String> names;

    public e_2(Set<String> names) {
        this.names = names;
    }
}
