// Stand-in for Firebase Messaging's MessagingClientEventExtension.
package com.google.firebase.messaging.reporting;

public final class MessagingClientEventExtension {
    /** The protobuf encoding; the stand-in has no fields, so it is empty. */
    public byte[] toByteArray() {
        return new byte[0];
    }
}
