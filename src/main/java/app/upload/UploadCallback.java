package app.upload;

import android.util.Log;

import app.network.coroutines.b_2;
import app.network.coroutines.d_2;
import app.network.coroutines.w_2;

import org.json.JSONObject;

import rv.h0_2;

public class UploadCallback implements d_2<h0_2> {
    public final PlayItStatusHelper helper;

    public UploadCallback(PlayItStatusHelper helper){
        this.helper = helper;
    }
    @Override
    public void onFailure(b_2<h0_2> call, Throwable t) {
        Log.e("muccc", t.toString());
    }

    @Override
    public void onResponse(b_2<h0_2> call, w_2<h0_2> response) {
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
