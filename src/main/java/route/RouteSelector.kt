/*
 * Fixes the list of proxies a connection to an address may try and keeps a list of failed routes.
 * hasNext stays true while untried proxies remain or any failed route is recorded. RouteIterator
 * walks a list of routes in order.
 */
package route

import okhttp3.internal.connection.RouteDatabase
import okhttp3.Address
import okhttp3.Call
import okhttp3.Route
import okhttp3.EventListener
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList
import java.net.InetSocketAddress
import java.net.Proxy

class RouteSelector(
  val address: Address,
  val routeDatabase : RouteDatabase,
  val call: Call,
  val eventListener: EventListener,
) {
  /** State for negotiating the next proxy to attempt. */
  var proxies: List<Proxy> = listOf()

  var inetSocketAddresses:List<InetSocketAddress> = listOf()

  /** State for negotiating failed routes */
  val failedRoutes: MutableList<Route> = mutableListOf()

  var nextProxyIndex:Int = 0

  /**
   * An address-level proxy wins outright. Otherwise the selector is asked only when the URI has a
   * host. A null or empty answer, or a hostless URI, falls back to a single NO_PROXY entry, so the
   * list is never empty.
   */
  init {
    val url = address.url
    val proxy = address.proxy
    if (proxy != null) {
      proxies = listOf(proxy)
    } else {
      val uri = url.toUri()
      if (uri.host != null) {
        val proxiesOrNull = address.proxySelector.select(uri)
        proxies = if (proxiesOrNull.isNullOrEmpty()) {
          immutableListOf(Proxy.NO_PROXY)
        } else {
          proxiesOrNull.toImmutableList()
        }
      } else {
        proxies = immutableListOf(Proxy.NO_PROXY)
      }
    }
    nextProxyIndex = 0
  }

  /** Returns true if there's another route to attempt. */
  operator fun hasNext(): Boolean = hasNextProxy() || failedRoutes.isNotEmpty()

  internal fun hasNextProxy():Boolean =  nextProxyIndex < proxies.size

  class RouteIterator(val routes:MutableList<Route>) {

    var index  = 0
    operator fun hasNext() = index < routes.size

    /**
     * Returns the route at index, then advances index, throwing NoSuchElementException once every
     * route has been returned.
     */
    operator fun next(): Route {
      if (!hasNext()) throw NoSuchElementException()
      return routes[index++]
    }
  }
}
