package com.my.tracker.obfuscated

import android.content.Context
import com.yandex.mobile.ads.impl.ap0
import com.yandex.mobile.ads.impl.po0
import com.yandex.mobile.ads.impl.yx_2
import com.yandex.mobile.ads.impl.zk0
import kotlin.jvm.internal.Ref

class l2_2(
    @JvmField val t: Any?,
    @JvmField val u: Any?,
    @JvmField val v: Any?,
    @JvmField val w: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * This fixes kind to 2 and stores the second argument in v and the third in u.
     */
    constructor(t: Ref.ObjectRef<*>, v: yx_2, u: String, w: sn.b_2) : this(t, u, v, w, 2)

    override fun run() {
        // kind selects the call and the casts applied to t, u, v and w. Any value other than 0 or 1
        // takes the last branch.
        when (kind) {
            0 -> t_2.f(t as List<String>, u as String, v as t_2.b_2, w as Context)
            1 -> ap0.a_2.e(t as ap0.a_2, u as ap0, v as zk0, w as po0)
            else -> yx_2.e(t as Ref.ObjectRef<String>, v as yx_2, u as String, w as sn.b_2)
        }
    }
}
