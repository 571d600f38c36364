// Stand-in for Guava's Ints.asList view.
package util.primitives;

import java.util.AbstractList;

/**
 * Gives only reads, since set is not overridden and so throws UnsupportedOperationException,
 * unlike Guava's Ints.asList view, which writes through to the array.
 */
public final class IntLists {
    /** A fixed-size List view of an int array; reads go to the array itself. */
    public static final class ArrayView extends AbstractList<Integer> {
        private final int[] array;

        public ArrayView(int[] array) {
            this.array = array;
        }

        @Override
        public Integer get(int index) {
            return array[index];
        }

        @Override
        public int size() {
            return array.length;
        }
    }
}
