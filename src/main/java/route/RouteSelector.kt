package route

import com.google.android.play.core.assetpacks.j0_2
import rv.a_2
import rv.e_2
import rv.i0_2
import rv.q_2
import sv.b_2
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * Chooses the proxies to try for one address; hasNext stays true while proxies remain or
 * failedRoutes is not empty.
 */
class RouteSelector(
  val address: a_2,
  val routeDatabase : j0_2,
  val call: e_2,
  val eventListener: q_2,
) {
  /** State for negotiating the next proxy to attempt. */
  var proxies: List<Proxy> = listOf()

  var inetSocketAddresses:List<InetSocketAddress> = listOf()

  /** State for negotiating failed routes */
  val failedRoutes: MutableList<i0_2> = mutableListOf()

  var nextProxyIndex:Int = 0

  /**
   * An explicit proxy on address always wins; otherwise address.h is asked only when the URI has a
   * host, and a null or empty answer falls back to Proxy.NO_PROXY.
   */
  init {
    val url = address.i
    val proxy = address.g
    if (proxy != null) {
      proxies = listOf(proxy)
    } else {
      val uri = url.j()
      if (uri.host != null) {
        val proxiesOrNull = address.h.select(uri)
        proxies = if (proxiesOrNull.isNullOrEmpty()) {
          b_2.l(Proxy.NO_PROXY)
        } else {
          b_2.x(proxiesOrNull)
        }
      } else {
        proxies = b_2.l(Proxy.NO_PROXY)
      }
    }
    nextProxyIndex = 0
  }

  /** Returns true if there's another route to attempt. */
  operator fun hasNext(): Boolean = hasNextProxy() || failedRoutes.isNotEmpty()

  internal fun hasNextProxy():Boolean =  nextProxyIndex < proxies.size

  /**
   * Walks routes once, in order; calling next past the end throws NoSuchElementException.
   */
  class RouteIterator(val routes:MutableList<i0_2>) {

    var index  = 0
    operator fun hasNext() = index < routes.size

    operator fun next(): i0_2 {
      if (!hasNext()) throw NoSuchElementException()
      return routes[index++]
    }
  }
}
