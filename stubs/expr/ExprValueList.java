// Stand-in for DivKit's ExpressionList (com.yandex.div.json.expressions.ExpressionList), shrunk and renamed in the app.
package expr;

public interface ExprValueList<T> {
}
