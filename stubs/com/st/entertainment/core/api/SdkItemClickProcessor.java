// Stand-in for the game-center SDK's SdkItemClickProcessor: the held-back game item click the host
// lets go on.
package com.st.entertainment.core.api;

public interface SdkItemClickProcessor {
    /** Goes on with the click (the SDK opens the game); extra may be null. */
    void continueProcess(Object extra);
}
