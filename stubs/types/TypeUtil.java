// Stand-in for kotlin-reflect's TypeUtils (getDefaultTypeProjections, makeUnsubstitutedType).
package types;

import descriptors.TypeConstructor;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class TypeUtil {

    // Each type parameter is projected as itself.
    public static List defaultProjections(List parameters) {
        // Returns the parameters themselves, not projections of their default types as
        // kotlin-reflect does.
        return new ArrayList(parameters);
    }

    public static ConcreteType unsubstitutedType(TypeConstructor constructor, Object memberScope, Function1 refinedTypeFactory) {
        return new ConcreteType(constructor, defaultProjections(constructor.getParameters()), memberScope, refinedTypeFactory);
    }
}
