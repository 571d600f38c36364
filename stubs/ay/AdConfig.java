// Stand-in for the ad service's show rule of one cached ad.
package ay;

public class AdConfig {
    /** 0: always; 1: only when the second state flag is set; 2: when either is; 3: when neither is. */
    public int mode;
}
