// Stand-in for kotlin-reflect's AbstractClassDescriptor (the owner whose default type TypeResolver
// refines) and its anonymous inner class, which the resolver reaches through this$0.
package app.typing;

import kotlin.jvm.functions.Function0;

public class TypeOwner {
    // Supplies the owner's unrefined default type.
    public final Function0<Object> defaultTypeProvider;

    public TypeOwner(Function0<Object> defaultTypeProvider) {
        this.defaultTypeProvider = defaultTypeProvider;
    }

    public static class Inner {
        public final TypeOwner this$0;

        public Inner(TypeOwner owner) {
            this.this$0 = owner;
        }
    }
}
