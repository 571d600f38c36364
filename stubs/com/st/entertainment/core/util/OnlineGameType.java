// Stand-in for the game-center SDK's OnlineGameType: the kind of an online game; only the type is
// named by the app.
package com.st.entertainment.core.util;

public enum OnlineGameType {
}
