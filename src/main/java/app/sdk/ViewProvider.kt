/*
 * Supplies a ViewFactory and creates a view for an optional parent.
 */
package app.sdk

import android.view.View
import android.view.ViewGroup
import app.view.ViewFactory

interface ViewProvider {
    fun getFactory(): ViewFactory
    fun createView(parent: ViewGroup?): View?
}
