/*
 * An RxJava Function that ignores its input and emits the identity_id of the UserInfo held in the
 * ResponseData it was built with, as a one-item Observable.
 */
package network;

import com.tallefen.model.UserInfo;
import com.tallefen.net.ResponseData;

import io.reactivex.Observable;

public final class IdentityMapper implements io.reactivex.functions.Function {
    public final ResponseData response;

    @Override
    public final Object apply(Object o) {
        return Observable.just(((UserInfo) response.data).identity_id);
    }

    public IdentityMapper(ResponseData response) {
        this.response = response;
    }
}
