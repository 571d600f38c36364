package network;

import com.tallefen.net.APIError;
import com.tallefen.net.ResponseData;

import app.network.coroutines.ApiResponse;
import app.network.coroutines.b_2;
import app.network.coroutines.d_2;

import logging.Logger2;

import java.io.Serializable;

import retrofit2.HttpException;

/**
 * 请求接口回调
 */
public abstract class ResponseCallback<Data extends Serializable> implements d_2<ResponseData<Data>> {
    @Override
    public void onFailure(b_2<ResponseData<Data>> call, Throwable t) {
        APIError error = APIError.httpError(t);
        Logger2.logThrowable(3, "API request failure", "", error);
        error.checkToken();
        failure(error);
    }

    @Override
    public void onResponse(b_2<ResponseData<Data>> call, ApiResponse<ResponseData<Data>> response) {
        if (response.a()) {
            ResponseData<Data> body = response.

                    b;
            if (body.isSuccess()) {
                success(body.data, response);
            } else {
                APIError error = APIError.

                        responseError(body);
                error.checkToken();
                failure(error);
            }
        } else {
            onFailure(call, new HttpException(response));
        }
    }

    public abstract void success(Data data, ApiResponse<ResponseData<Data>> response);

    public abstract void failure(APIError apiError);
}
