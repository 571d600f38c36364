// Stand-in for a lifecycle diagnosis of the app's bundled APM SDK (not served).
package diagnosis;

public class StartDiagnosis {
}
