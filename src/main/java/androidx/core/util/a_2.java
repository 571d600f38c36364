package androidx.core.util;

import com.tallefen.model.UserInfo;
import com.tallefen.net.ResponseData;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import network.IdentityMapper;

/**
 * R8-merged lambda: n maps the /gateway/token response to Observable.just(its identity_id), the
 * body kept in network.IdentityMapper.
 */
public final class a_2 {

    @SuppressWarnings("unchecked")
    public static final Function<ResponseData<UserInfo>, Observable<String>> n =
            response -> (Observable<String>) new IdentityMapper(response).apply(response);
}
