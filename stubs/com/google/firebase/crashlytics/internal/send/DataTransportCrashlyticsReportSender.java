// Stand-in for firebase-crashlytics' DataTransportCrashlyticsReportSender (served only from Google's Maven repository): the body of its transform, which turns a report into UTF-8 JSON bytes.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import java.nio.charset.StandardCharsets;

public final class DataTransportCrashlyticsReportSender {
    public static byte[] a(CrashlyticsReport report) {
        return report.json.getBytes(StandardCharsets.UTF_8);
    }
}
