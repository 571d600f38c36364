/*
 * A shared function for Rx chains. Each response gets a new IdentityMapper, which is built from
 * that response and then applied to it, and the result is cast to an Observable of String.
 */
package androidx.core.util;

import com.tallefen.model.UserInfo;
import com.tallefen.net.ResponseData;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import network.IdentityMapper;

/**
 * The token-response mapper: TO_IDENTITY_ID maps the /gateway/token response to Observable.just(its identity_id), the
 * body kept in network.IdentityMapper.
 */
public final class TokenResponseMapper {

    @SuppressWarnings("unchecked")
    public static final Function<ResponseData<UserInfo>, Observable<String>> TO_IDENTITY_ID =
            response -> (Observable<String>) new IdentityMapper(response).apply(response);
}
