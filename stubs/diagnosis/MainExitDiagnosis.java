// Stand-in for a lifecycle diagnosis of the app's bundled APM SDK (obfuscated, not served).
package diagnosis;

public class MainExitDiagnosis {
}
