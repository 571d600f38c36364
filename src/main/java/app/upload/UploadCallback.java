package app.upload;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

import okhttp3.ResponseBody;

public class UploadCallback implements Callback<ResponseBody> {
    public final RewardJsBridge helper;

    public UploadCallback(RewardJsBridge helper){
        this.helper = helper;
    }
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.e("muccc", t.toString());
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // Marks albumPath's JSON as uploaded and passes it to the page; errors are only
            // logged.
            JSONObject jsonObject = new JSONObject(helper.albumPath);
            jsonObject.put("uploaded", true);
            String js = "javascript:photoSelected('" + jsonObject + "')";
            helper.runJs(js);
        } catch(Exception e){
            Log.e("muccc", e.toString());
        }
    }
}
