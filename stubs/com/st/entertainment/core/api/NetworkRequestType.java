// Stand-in for the game-center SDK's NetworkRequestType: the HTTP method of a request the SDK hands
// to the host's network proxy (app.sdk.RequestSigner).
package com.st.entertainment.core.api;

public enum NetworkRequestType {
    Get
}
