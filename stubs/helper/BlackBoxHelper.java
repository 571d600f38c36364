// Stand-in for the Tongdun device-fingerprint SDK (cn.tongdun FMAgent), which no registry serves:
// the "black box" risk token it issues, "" until MainActivity has initialised it.
package helper;

import cn.tongdun.android.shell.FMAgent;

public class BlackBoxHelper {
    public static String getBlackBox() {
        return FMAgent.blackBox;
    }
}
