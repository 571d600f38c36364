// Stand-in for DivKit's Expression (obfuscated).
package pp;

public abstract class b_2<T> {
}
