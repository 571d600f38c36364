/*
 * Forwards the name of a newly installed package from the system broadcast to a shared status
 * holder.
 */
package app.upload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Registered by MainActivity for ACTION_PACKAGE_ADDED (scheme "package"): hands the installed
 * package's name to InstallStatusObserver.installStatus.
 */
public class PackageAddedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, so registering for more broadcasts changes nothing.
        if (!Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            return;
        }
        Uri data = intent.getData();
        if (data != null) {
            // For a package: URI the scheme-specific part is the bare name, e.g. package:a.b gives
            // a.b.
            InstallStatusObserver.installStatus.postValue(data.getSchemeSpecificPart());
        }
    }
}
