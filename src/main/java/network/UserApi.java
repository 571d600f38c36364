/*
 * Retrofit interface for the user gateway. Each method sends a params map as the request body.
 * Most endpoints post to /gateway/api and are told apart by the cmd_id and biz_type inside that
 * map, while refreshToken posts to /gateway/token. Methods returning Call run on execute or
 * enqueue, and those returning Observable run when subscribed.
 */
package network;

import com.tallefen.me.autotask.QuaviFenTaskRsp;
import com.tallefen.me.autotask.WatchRewardVideoRsp;
import com.tallefen.model.ConfirmCodeRsp;
import com.tallefen.model.UserInfo;
import com.tallefen.net.ResponseData;
import com.tallefen.reward.newuser.NewUserRewardRsp;

import retrofit2.Call;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface UserApi {

    @POST("/gateway/api")
    Call<ResponseData<UserInfo>> signInWithGoogle(@Body Map<String, Object> params);

    @POST("/gateway/api")
    Call<ResponseData<UserInfo>> signInWithPhone(@Body Map<String, Object> params);

    @POST("/gateway/api")
    Observable<ResponseData<NewUserRewardRsp>> getNewUserReward(@Body Map<String, Object> params);

    /**
     * This is the only method here that uses the token path, and CommonRemoteProvider.fetchToken
     * is the caller that uses it.
     */
    @POST("/gateway/token")
    Observable<ResponseData<UserInfo>> refreshToken(@Body Map<String, Object> params);

    @POST("/gateway/api")
    Observable<ResponseData<QuaviFenTaskRsp>> getQuaviFenTask(@Body Map<String, Object> params);

    @POST("/gateway/api")
    Observable<ResponseData<WatchRewardVideoRsp>> watchRewardVideo(@Body Map<String, Object> params);

    @POST("/gateway/api")
    Observable<ResponseData<NewUserRewardRsp>> claimNewUserReward(@Body Map<String, Object> params);

    @POST("/gateway/api")
    Call<ResponseData<UserInfo>> signInWithFacebook(@Body Map<String, Object> params);

    @PUT
    Call<ResponseBody> putToUrl(@Url String url, @Body RequestBody body);

    @POST("/gateway/api")
    Call<ResponseData<ConfirmCodeRsp>> getConfirmCode(@Body Map<String, Object> params);

}
