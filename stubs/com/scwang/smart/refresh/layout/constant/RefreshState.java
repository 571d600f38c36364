// Stand-in for SmartRefreshLayout's RefreshState (not served here): the state of a refresh layout.
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None,
    Refreshing
}
