// Stand-in for DivKit's ParsingErrorLogger (com.yandex.div.json.ParsingErrorLogger), here in app.validation.
package app.validation;

import com.yandex.div.json.ParsingException;

import expr.ExprValueList;

public final class ValueRegistry {

    /** An expression list holding no values. */
    public static final ExprValueList<?> DEFAULT_LIST = new ExprValueList<Object>() {
    };

    public interface Registry {

        int MODE = 0;

        void onParseError(ParsingException parsingException);
    }
}
