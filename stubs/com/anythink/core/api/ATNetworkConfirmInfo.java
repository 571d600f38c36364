// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves. Type only.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
