package livedata

import androidx.lifecycle.MutableLiveData

/**
 * Process-wide holder that starts with no value, so observers receive nothing until one is set.
 */
object LiveDataHolder {

    @JvmField
    val booleanLiveData = MutableLiveData<Boolean>()
}
