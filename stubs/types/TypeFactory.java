// Stand-in for kotlin-reflect's KotlinTypeFactory.computeExpandedType.
package types;

import descriptors.AliasClassifier;
import java.util.List;

public class TypeFactory {

    public static ConcreteType expandAlias(AliasClassifier alias, List arguments) {
        // The alias is not expanded, unlike kotlin-reflect, which builds the underlying type.
        return new ConcreteType(alias.typeConstructor(), arguments, null, null);
    }
}
