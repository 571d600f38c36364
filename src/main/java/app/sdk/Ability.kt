package app.sdk

import android.content.Context
import kotlin.LazyThreadSafetyMode

interface Ability {

    fun getUserId(): String
    fun getAbilityName(): String
    fun getVersion(): String

    fun checkPermission(context: Context, packageName: String,
                        name: String, autoCheck: Boolean): Boolean

    fun track(event: String, method: String, params: Map<String, String>?)

    companion object {
        // NONE mode has no locking, so first access from two threads could create two AppMarketStarter
        // instances.
        val lazyInstance = lazy(LazyThreadSafetyMode.NONE) {
            market.AppMarketStarter()
        }
    }
}
