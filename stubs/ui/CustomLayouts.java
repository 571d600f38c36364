// Stand-in for the ad SDK's layout overrides: a host app may set its own full-screen native layout
// (0: the built-in one).
package ui;

public class CustomLayouts {
    public static int nativeLayoutId;

    public static int getNativeLayoutId() {
        return nativeLayoutId;
    }
}
