// Stand-in for the app's bundled lifecycle diagnosis (APM) SDK, not served: a run
// of the diagnoses added so far. There is no APM service; each run is counted.
package diagnostic;

import java.util.ArrayList;
import java.util.List;

public class Diagnoser {
    /** Runs of any Diagnoser so far. */
    public static int runs;

    private final List<Object> diagnoses = new ArrayList<>();

    public void add(Object diagnosis) {
        diagnoses.add(diagnosis);
    }

    public void run() {
        runs++;
    }
}
