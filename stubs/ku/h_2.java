// Stand-in for kotlin-reflect's AnnotationsTypeAttribute.
package ku;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public class h_2 extends u0_2 {
    public final Annotations annotations;

    public h_2(Annotations annotations) {
        this.annotations = annotations;
    }

    /**
     * Java Class key, not KClass.
     */
    @Override
    public Object b() {
        return h_2.class;
    }
}
