package network;

import com.tallefen.me.autotask.QuaviFenTaskRsp;
import com.tallefen.me.autotask.WatchRewardVideoRsp;
import com.tallefen.model.ConfirmCodeRsp;
import com.tallefen.model.UserInfo;
import com.tallefen.net.ResponseData;
import com.tallefen.reward.newuser.NewUserRewardRsp;

import app.network.coroutines.b_2;

import dr.h_2;

import java.util.Map;

import mw.o_2;
import mw.p_2;
import mw.y;

import rv.f0_2;
import rv.h0_2;

public interface UserApi {

    @o_2("/gateway/api")
    b_2<ResponseData<UserInfo>> getUserInfo(@mw.a_2 Map<String, Object> params);

    @o_2("/gateway/api")
    b_2<ResponseData<UserInfo>> getUserProfile(@mw.a_2 Map<String, Object> params);

    @o_2("/gateway/api")
    h_2<ResponseData<NewUserRewardRsp>> getNewUserReward(@mw.a_2 Map<String, Object> params);

    @o_2("/gateway/token")
    h_2<ResponseData<UserInfo>> refreshToken(@mw.a_2 Map<String, Object> params);

    @o_2("/gateway/api")
    h_2<ResponseData<QuaviFenTaskRsp>> getQuaviFenTask(@mw.a_2 Map<String, Object> params);

    @o_2("/gateway/api")
    h_2<ResponseData<WatchRewardVideoRsp>> watchRewardVideo(@mw.a_2 Map<String, Object> params);

    @o_2("/gateway/api")
    h_2<ResponseData<NewUserRewardRsp>> claimNewUserReward(@mw.a_2 Map<String, Object> params);

    @o_2("/gateway/api")
    b_2<ResponseData<UserInfo>> getUserStatus(@mw.a_2 Map<String, Object> params);

    @p_2
    b_2<h0_2> putToUrl(@y String url, @mw.a_2 f0_2 body);

    @o_2("/gateway/api")
    b_2<ResponseData<ConfirmCodeRsp>> getConfirmCode(@mw.a_2 Map<String, Object> params);

}
