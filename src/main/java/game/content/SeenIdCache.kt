/*
 * Remembers, per feed key, which item ids were already seen. markSeen returns true only the first
 * time an id appears under a key, and removeKey forgets all ids for a key.
 */
package game.content

import java.util.HashMap

object SeenIdCache {
    val cache: Lazy<HashMap<String?, MutableSet<String>>> =
        lazy { HashMap<String?, MutableSet<String>>() }

    fun markSeen(feedKey: String?, id: String?): Boolean {
        if (id == null) return false
        // A null feedKey is a valid HashMap key here, so ids under it form their own set.
        val seen = cache.value.getOrPut(feedKey) { HashSet() }
        if (seen.contains(id)) return false
        seen.add(id)
        return true
    }

    fun removeKey(feedKey: String?) {
        if (feedKey == null) return
        cache.value.remove(feedKey)
    }
}
