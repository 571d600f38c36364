// Stand-in for the game-center SDK's FloorData: the games of one collection of the home page, as the
// list server's game/special/list sends it.
package com.st.entertainment.core.net;

import java.util.List;

public class FloorData {
    public List<EItem> items;
}
