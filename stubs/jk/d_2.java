// Stand-in for SmartRefreshLayout's RefreshFooter under its obfuscated name in the app.
package jk;

public interface d_2 {
}
