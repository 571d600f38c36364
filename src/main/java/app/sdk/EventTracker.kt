/*
 * Receives a named event with string key-value parameters.
 */
package app.sdk

interface EventTracker {
    fun trackEvent(eventName: String, values: Map<String, String>)
}
