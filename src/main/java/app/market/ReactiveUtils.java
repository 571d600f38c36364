/*
 * Lock-free helpers for request counters in which Long.MAX_VALUE means unbounded, array helpers
 * that follow the Collection.toArray rules, and a companion-object check over class ids.
 */
package app.market;

import kotlin.reflect.jvm.internal.impl.builtins.CompanionObjectMapping;

import kotlin.collections.CollectionsKt;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

import io.reactivex.plugins.RxJavaPlugins;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class ReactiveUtils {

    /**
     * The CAS loop retries until no other thread changed the value between read and set, then
     * returns the value from before the add. Example: 5 plus 3 stores 8 and returns 5; once at
     * Long.MAX_VALUE the counter stays there.
     */
    public static long getAndAddCapped(AtomicLong requested, long n) {
        long current;
        long update;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            update = saturatedAdd(current, n);
        } while (!requested.compareAndSet(current, update));
        return current;
    }

    /**
     * Returns the new value, not the old one. Taking more than is stored reports an
     * IllegalStateException through RxJavaPlugins.onError and clamps to 0, e.g. 2 minus 5 stores
     * 0.
     */
    public static long getAndSubtractCapped(AtomicLong requested, long n) {
        long current;
        long update;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            update = current - n;
            if (update < 0) {
                RxJavaPlugins.onError(new IllegalStateException(androidx.profileinstaller.b_2.b("More produced than requested: ", update)));
                update = 0;
            }
        } while (!requested.compareAndSet(current, update));
        return update;
    }

    /**
     * Expects non-negative operands: an overflow wraps negative and becomes Long.MAX_VALUE, e.g.
     * Long.MAX_VALUE plus 1; a negative sum caused by a negative operand also becomes
     * Long.MAX_VALUE.
     */
    public static long saturatedAdd(long a, long b) {
        long sum = a + b;
        return sum < 0 ? Long.MAX_VALUE : sum;
    }

    public static Object requireIndex(Object value, int index) {
        if (value == null) {
            throw new NullPointerException(androidx.concurrent.futures.SizedConcat.concat(20, "at index ", index));
        }
        return value;
    }

    /**
     * res must hold at least size entries; the first null throws with its index in the message.
     */
    public static Object[] checkElements(Object[] res, int size) {
        for (int i = 0; i < size; i++) {
            requireIndex(res[i], i);
        }
        return res;
    }

    /**
     * Reflection keeps the runtime component type, so a String[] template gives a String[] of the
     * new size.
     */
    public static Object[] newArrayLike(Object[] array, int size) {
        return (Object[])Array.newInstance(array.getClass().getComponentType(), size);
    }

    /**
     * No bounds check: dst must be at least as long as the number of elements in src.
     */
    public static Object[] copyInto(Iterable src, Object[] dst) {
        Iterator it = src.iterator();
        int i = 0;
        while (it.hasNext()) {
            dst[i] = it.next();
            i++;
        }
        return dst;
    }

    /**
     * Example: 3 elements into an array of length 5 fill indices 0 to 2, set index 3 to null as an
     * end marker and leave index 4 untouched; into length 2, a new array of 3 is made.
     */
    public static Object[] toArrayOf(Collection c, Object[] array) {
        int size2 = c.size();
        if (array.length < size2) {
            array = newArrayLike(array, size2);
        }
        copyInto(c, array);
        if (array.length > size2) {
            array[size2] = null;
        }
        return array;
    }

    /**
     * True only for a companion object whose outer class id is in builtIns.getClassIds(); a null
     * class id tests for null membership.
     */
    public static final boolean isMappedClass(CompanionObjectMapping builtIns, ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        if (DescriptorUtils.isCompanionObject(classDescriptor)) {
            Set set = builtIns.getClassIds();
            ClassId name = DescriptorUtilsKt.getClassId(classDescriptor);
            if (CollectionsKt.contains(set, name != null ? name.getOuterClassId() : null)) {
                return true;
            }
        }
        return false;
    }
}
