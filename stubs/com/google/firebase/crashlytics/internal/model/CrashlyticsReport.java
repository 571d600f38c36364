// Stand-in for firebase-crashlytics' CrashlyticsReport (served only from Google's Maven repository): a report kept as its JSON text.
package com.google.firebase.crashlytics.internal.model;

public class CrashlyticsReport {
    public final String json;

    public CrashlyticsReport(String json) {
        this.json = json;
    }
}
