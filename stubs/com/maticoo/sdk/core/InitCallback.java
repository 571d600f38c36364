// Stand-in for the Maticoo ad SDK, which no registry serves: the init result listener.
package com.maticoo.sdk.core;

import com.maticoo.sdk.utils.error.InternalError;

public interface InitCallback {
    void onSuccess();

    void onError(InternalError error);
}
