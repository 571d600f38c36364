// Stand-in for DivKit's Expression.
package pp;

public abstract class b_2<T> {
}
