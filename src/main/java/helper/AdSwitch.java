/*
 * Holds one flag. The static instance stays null until some code assigns it.
 */
package helper;

/**
 * The ads' main switch, read once from remote config by AdManagerConfig.
 */
public class AdSwitch {
    public static AdSwitch instance;

    public boolean adMainSwitch;

    public AdSwitch(boolean adMainSwitch) {
        this.adMainSwitch = adMainSwitch;
    }
}
