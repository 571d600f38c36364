package network;

import com.tallefen.model.UserInfo;
import com.tallefen.net.ResponseData;

import dr.h_2;

public final class IdentityMapper implements fr.f_2 {
    public final ResponseData response;

    @Override
    public final Object apply(Object o) {
        ResponseData response = this.response;
        return h_2.c(((UserInfo) response.data).identity_id);
    }

    public IdentityMapper(ResponseData response) {
        this.response = response;
    }
}
