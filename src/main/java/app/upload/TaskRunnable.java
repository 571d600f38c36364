/*
 * Runs one of two jobs chosen by kind, so a single Runnable type can carry different owner and
 * payload pairs to an executor. Kind 0 takes a RewardJsBridge and a list of picked media, and
 * uploads each file to the pre-signed URL read from the bridge's albumPath JSON. An UploadCallback
 * reports each upload's result. Any other kind takes a Uri payload and passes it to its owner.
 */
package app.upload;

import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import network.ServiceLocator;
import network.UserApi;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public final class TaskRunnable implements Runnable {

    public final int kind;

    public final Object owner;

    public final Object payload;

    public TaskRunnable(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RewardJsBridge bridge = (RewardJsBridge) this.owner;
                ArrayList<LocalMedia> arrayList = (ArrayList) this.payload;
                for (LocalMedia media : arrayList) {
                    File file = new File(media.getRealPath());
                    String str = "";
                    try {
                        // If albumPath is not valid JSON or lacks pre_signed_url, str stays empty
                        // and this file is skipped.
                        str = new JSONObject(bridge.albumPath).getString("pre_signed_url");
                    } catch (JSONException unused) {
                    }
                    if (!TextUtils.isEmpty(str)) {
                        UploadCallback uploadCallback = new UploadCallback(bridge);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                        // Each file gets its own PUT request and its own callback. With three
                        // picked files, three requests go to the same URL, and the page may be
                        // called once per response.
                        ServiceLocator.getService(UserApi.class).putToUrl(str, requestBody).enqueue(uploadCallback);
                    }
                }
                return;
            default:
                com.google.android.exoplayer2.source.hls.playlist.a_2.c_2 bundle = (com.google.android.exoplayer2.source.hls.playlist.a_2.c_2) this.owner;
                Uri uri = (Uri) this.payload;
                bundle.A = false;
                bundle.c(uri);
                return;
        }
    }
}
