// Stand-in for kotlin-reflect's TypeAttributes (an array map of type attributes keyed by attribute
// class): t = Companion (c = create, b = getId), u = Empty, n = the array map.
package ku;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class w0_2 implements Iterable<u0_2> {
    public static final Companion t = new Companion();
    public static final w0_2 u = new w0_2(new ArrayList());

    public final ArrayMap n = new ArrayMap();

    public w0_2(List attributes) {
        for (Object attribute : attributes) {
            n.set(t.b(((u0_2) attribute).b()), (u0_2) attribute);
        }
    }

    public boolean isEmpty() {
        return n.c() == 0;
    }

    @Override
    public Iterator<u0_2> iterator() {
        return n.iterator();
    }

    public static class Companion {
        private final List<Object> keys = new ArrayList<>();

        public w0_2 c(List attributes) {
            return attributes.isEmpty() ? u : new w0_2(attributes);
        }

        public synchronized int b(Object key) {
            int index = keys.indexOf(key);
            if (index < 0) {
                keys.add(key);
                index = keys.size() - 1;
            }
            return index;
        }
    }

    public static class ArrayMap implements Iterable<u0_2> {
        private final ArrayList<u0_2> slots = new ArrayList<>();

        public int c() {
            int size = 0;
            for (u0_2 value : slots) {
                if (value != null) size++;
            }
            return size;
        }

        public u0_2 get(int index) {
            return index < slots.size() ? slots.get(index) : null;
        }

        void set(int index, u0_2 value) {
            while (slots.size() <= index) slots.add(null);
            slots.set(index, value);
        }

        @Override
        public Iterator<u0_2> iterator() {
            List<u0_2> values = new ArrayList<>();
            for (u0_2 value : slots) {
                if (value != null) values.add(value);
            }
            return values.iterator();
        }
    }
}
