/*
 * Linked list paired with a separate lock object. contains checks membership with equals and does
 * not take the lock.
 */
package util;

import java.util.LinkedList;

public class LockedList<T> {
    public final LinkedList<Object> items = new LinkedList<>();
    public final Object lock = new Object();

    public final boolean contains(Object obj) {
        return this.items.contains(obj);
    }
}
