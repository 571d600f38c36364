// Stand-in for the TopOn (AnyThink) ad SDK internals, which no registry serves. Only the members the app calls.
package com.anythink.core.common.task;

public class RequestConfig {
}
