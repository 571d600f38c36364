// Stand-in for the ad SDK's resource downloader: it hands back the local path in the cache
// directory where the resource of the URL is kept (nothing is fetched), or a failure for an empty
// URL.
package san.download;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public class ResourceDownloader {
    public interface Callback {
        void onSuccess(String localPath);

        void onFailed(String reason);
    }

    private final Context context;

    public ResourceDownloader(Context context) {
        this.context = context;
    }

    public void download(String url, Callback callback, String tag, Context context) {
        if (TextUtils.isEmpty(url)) {
            callback.onFailed("empty url");
            return;
        }
        callback.onSuccess(new File(this.context.getCacheDir(), Uri.parse(url).getLastPathSegment()).getPath());
    }
}
