// Stand-in for Firebase Installations internals; the SDK body is not known, so each call is recorded on the object.
package com.google.firebase.installations;

import java.util.ArrayList;
import java.util.List;

public class FirebaseInstallations {
    /** The SDK calls made on this object, in order. */
    public final List<Object> calls = new ArrayList<>();

    public static void b(FirebaseInstallations target) {
        target.calls.add("b");
    }
}
