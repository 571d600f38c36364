package livedata

import androidx.lifecycle.MutableLiveData

/**
 * Process-wide holder that starts with no value, so observers receive nothing until one is set.
 */
object LiveDataHolder {

    @JvmField
    val referrerCallback = MutableLiveData<Boolean>()

    /** Whether the user has clicked the make-money ads too often; false until told otherwise. */
    @JvmField
    val exorbitantClickCount = MutableLiveData(false)
}
