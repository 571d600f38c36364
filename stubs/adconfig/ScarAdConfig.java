// Stand-in for the Unity Ads SCAR adapter configuration.
package adconfig;

public class ScarAdConfig {
}
