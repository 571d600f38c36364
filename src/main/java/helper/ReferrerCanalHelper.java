/*
 * Asks the Play install referrer service for the install referrer each time init is called. If the
 * referrer carries utm_source, the value is stored, published in canalLiveData and signalled
 * through LiveDataHolder.referrerCallback. The client is ended after the first setup result,
 * whatever that result is.
 */
package helper;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import livedata.LiveDataHolder;
import prefs.PrefStore;

/**
 * The install channel: the utm_source of the Play install referrer. Once known it is saved where
 * the main screen's money gate reads it (prefs "walliveSettings", key "wallive_canal_key"),
 * published in canalLiveData, and the gate is told to look again.
 */
public class ReferrerCanalHelper {
    /**
     * Has no value until a referrer with utm_source arrives; observers see nothing for installs
     * without one.
     */
    public static final MutableLiveData<String> canalLiveData = new MutableLiveData<>();

    public static void init(final Context context) {
        final InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
        // startConnection returns at once, and the result arrives later in
        // onInstallReferrerSetupFinished.
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode == InstallReferrerClient.OK) {
                    String referrer = client.getInstallReferrer().getInstallReferrer();
                    // The referrer is a bare query string, so a "?" is prepended to let Uri parse
                    // it. Example: utm_source=abc&utm_medium=x gives abc.
                    String canal = Uri.parse("?" + referrer).getQueryParameter("utm_source");
                    if (canal != null) {
                        new PrefStore(context, "walliveSettings").putString("wallive_canal_key", canal, true);
                        // LiveData.setValue throws unless it is called on the main thread, so both
                        // writes here need this listener to run there.
                        canalLiveData.setValue(canal);
                        LiveDataHolder.referrerCallback.setValue(true);
                    }
                }
                // Runs for error codes and for a missing utm_source as well, so the connection is
                // always released after one answer.
                client.endConnection();
            }

            // A dropped connection is ignored and nothing retries.
            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }
}
