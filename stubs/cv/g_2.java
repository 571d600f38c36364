// Stand-in for the kotlin-reflect helper that collects a holder's names.
package cv;

import java.util.LinkedHashSet;
import java.util.Set;
import kv.e_2;

public class g_2 {

    public static Set a(e_2 holder) {
        return new LinkedHashSet<>(holder.names);
    }
}
