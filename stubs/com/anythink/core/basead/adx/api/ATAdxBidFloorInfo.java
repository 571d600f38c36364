// Stand-in for the TopOn (AnyThink) ad SDK internals, which no registry serves. Only the members the app calls.
package com.anythink.core.basead.adx.api;

public class ATAdxBidFloorInfo {
}
