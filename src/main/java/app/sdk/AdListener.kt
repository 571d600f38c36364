/*
 * Callbacks reporting an ad's impression, click, close and visibility changes.
 */
package app.sdk

interface AdListener {
    fun onAdImpression()
    fun onAdClicked()
    fun onAdClosed()
    fun onAdVisible(visible: Boolean)
}
