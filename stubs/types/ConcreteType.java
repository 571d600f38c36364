// Stand-in for kotlin-reflect's SimpleType: a constructor with its arguments, member scope and the
// function that builds the type again for another refiner.
package types;

import descriptors.TypeConstructor;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class ConcreteType {
    public final TypeConstructor constructor;
    public final List arguments;
    public final Object memberScope;
    public final Function1 refinedTypeFactory;

    public ConcreteType(TypeConstructor constructor, List arguments, Object memberScope, Function1 refinedTypeFactory) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.memberScope = memberScope;
        this.refinedTypeFactory = refinedTypeFactory;
    }
}
