// Stand-in for a string predicate of an ad SDK.
package uo;

public interface n {
    boolean a(String value);

    class a_2 {
        public static final a_2 a = new a_2();
    }
}
