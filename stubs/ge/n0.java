// Stand-in for ExoPlayer's Util.
package ge;

import android.media.MediaDrm;
import android.os.Build;

public final class n0 {
    /** MANUFACTURER and MODEL. */
    public static final String c = Build.MANUFACTURER;
    public static final String d = Build.MODEL;

    /**
     * getErrorCodeForMediaDrmErrorCode: maps a MediaDrm error code to a playback error code
     * (6002 provisioning, 6003 content, 6004 license acquisition, 6005 disallowed, 6006 system).
     */
    public static int v(int mediaDrmErrorCode) {
        switch (mediaDrmErrorCode) {
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_CONFIG:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_PARSE:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_REQUEST_REJECTED:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_CERTIFICATE:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_RETRY:
                return 6002;
            case MediaDrm.ErrorCodes.ERROR_LICENSE_PARSE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_RELEASE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_REQUEST_REJECTED:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_RESTORE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_STATE:
            case MediaDrm.ErrorCodes.ERROR_CERTIFICATE_MALFORMED:
                return 6004;
            case MediaDrm.ErrorCodes.ERROR_LICENSE_POLICY:
            case MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_OUTPUT_PROTECTION:
            case MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_SECURITY:
            case MediaDrm.ErrorCodes.ERROR_KEY_EXPIRED:
            case MediaDrm.ErrorCodes.ERROR_KEY_NOT_LOADED:
                return 6005;
            case MediaDrm.ErrorCodes.ERROR_INIT_DATA:
            case MediaDrm.ErrorCodes.ERROR_FRAME_TOO_LARGE:
                return 6003;
            default:
                return 6006;
        }
    }

    /**
     * getErrorCodeFromPlatformDiagnosticsInfo: the number after the last '_' of the diagnostic
     * info, negated when the part before it is "neg"; 0 when there is none.
     */
    public static int w(String diagnosticsInfo) {
        if (diagnosticsInfo == null) {
            return 0;
        }
        String[] parts = diagnosticsInfo.split("_", -1);
        int length = parts.length;
        if (length < 2) {
            return 0;
        }
        boolean isNegative = length >= 3 && "neg".equals(parts[length - 2]);
        try {
            int errorCode = Integer.parseInt(parts[length - 1]);
            return isNegative ? -errorCode : errorCode;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
