/*
 * Notifies when an ad is shown and when it is dismissed.
 */
package app.sdk

interface LifecycleListener {
    fun onAdShown()
    fun onAdDismissed()
}
