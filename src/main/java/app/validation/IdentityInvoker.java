/*
 * Returns every argument unchanged, null included, after reading ValueRegistry.DEFAULT_LIST, which
 * can initialize that class on first use.
 */
package app.validation;

import expr.ExprValueList;

import kotlin.jvm.functions.Function1;

public final class IdentityInvoker implements Function1 {
    public static final IdentityInvoker INSTANCE = new IdentityInvoker();

    @Override
    public final Object invoke(Object obj) {
        ExprValueList<?> defaults = ValueRegistry.DEFAULT_LIST;
        return obj;
    }
}
