// Stand-in for the game-center SDK's EItem: one game of the SDK's lists, as the list server sends it.
package com.st.entertainment.core.net;

public class EItem {
    public String id;
    public String name;
}
