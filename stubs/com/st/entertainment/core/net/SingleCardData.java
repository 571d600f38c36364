// Stand-in for the game-center SDK's SingleCardData: the game list of the popup card, as the list
// server's game/popup/list sends it.
package com.st.entertainment.core.net;

import java.util.List;

public class SingleCardData {
    public List<EItem> items;
}
