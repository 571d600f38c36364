// Stand-in for SmartRefreshLayout's RefreshHeader under its obfuscated name in the app.
package jk;

public interface c_2 {
}
