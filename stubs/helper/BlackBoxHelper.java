// Stand-in for the Tongdun device-fingerprint SDK (cn.tongdun FMAgent), which no registry serves:
// the "black box" risk token it computes. Without the SDK there is none, so it is "".
package helper;

public class BlackBoxHelper {
    public static String getBlackBox() {
        return "";
    }
}
