/*
 * Turns Retrofit's Callback into a success/failure pair for gateway responses. Transport errors,
 * non-2xx statuses and bodies whose isSuccess is false all reach failure with an APIError, after
 * checkToken has run. Only a 2xx response whose body reports success reaches success.
 */
package network;

import com.tallefen.net.APIError;
import com.tallefen.net.ResponseData;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import logging.Logger2;

import java.io.Serializable;

import retrofit2.HttpException;

/**
 * 请求接口回调
 */
public abstract class ResponseCallback<Data extends Serializable> implements Callback<ResponseData<Data>> {
    @Override
    public void onFailure(Call<ResponseData<Data>> call, Throwable t) {
        APIError error = APIError.httpError(t);
        Logger2.logThrowable(3, "API request failure", "", error);
        error.checkToken();
        failure(error);
    }

    @Override
    public void onResponse(Call<ResponseData<Data>> call, Response<ResponseData<Data>> response) {
        if (response.isSuccessful()) {
            ResponseData<Data> body = response.

                    body();
            if (body.isSuccess()) {
                success(body.data, response);
            } else {
                APIError error = APIError.

                        responseError(body);
                error.checkToken();
                failure(error);
            }
        } else {
            // A non-2xx status is wrapped in HttpException and sent through onFailure, so it gets
            // the same logging and token check as a transport error.
            onFailure(call, new HttpException(response));
        }
    }

    public abstract void success(Data data, Response<ResponseData<Data>> response);

    public abstract void failure(APIError apiError);
}
