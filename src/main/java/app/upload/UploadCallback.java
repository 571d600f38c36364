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
            // Marks albumPath's JSON uploaded when the server took the file, and passes it to the
            // page as a single-quoted string with its backslashes and quotes escaped; errors are
            // only logged.
            JSONObject jsonObject = new JSONObject(helper.albumPath);
            jsonObject.put("uploaded", response.isSuccessful());
            String js = "javascript:photoSelected('"
                    + jsonObject.toString().replace("\\", "\\\\").replace("'", "\\'") + "')";
            helper.runJs(js);
        } catch(Exception e){
            Log.e("muccc", e.toString());
        }
    }
}
