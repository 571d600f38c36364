// Stand-in for firebase-common's LibraryVersionComponent (served only from Google's Maven repository): only its extractor type.
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {
    /** Reads a version string from a context. */
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
