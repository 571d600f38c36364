// Stand-in for SmartRefreshLayout's RefreshLayout under its obfuscated name in the app.
package jk;

public interface f_2 {
}
