// Stand-in for kotlin-reflect's AnnotationsTypeAttributeKt:
// a = TypeAttributes.annotations, b = TypeAttributes.annotationsAttribute.
package ku;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public class i_2 {

    public static Annotations a(w0_2 attributes) {
        h_2 attribute = b(attributes);
        return attribute != null ? attribute.annotations : Annotations.Companion.getEMPTY();
    }

    public static h_2 b(w0_2 attributes) {
        return (h_2) attributes.n.get(w0_2.t.b(h_2.class));
    }
}
