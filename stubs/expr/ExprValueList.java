// Stand-in for DivKit's ExpressionList (com.yandex.div.json.expressions.ExpressionList).
package expr;

/**
 * Declares no methods, unlike DivKit's ExpressionList, which evaluates its items with an
 * expression resolver.
 */
public interface ExprValueList<T> {
}
