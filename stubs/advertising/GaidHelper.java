// Stand-in for the Google Play services advertising-id client (not on the build's class path):
// the Google advertising id (GAID). Without Play services there is none, so it is "".
package advertising;

public class GaidHelper {
    public static String getGaid() {
        return "";
    }
}
