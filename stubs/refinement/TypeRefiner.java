// Stand-in for kotlin-reflect's KotlinTypeRefiner (refineDescriptor).
package refinement;

import app.typing.TypeOwner;
import descriptors.Classifier;

public interface TypeRefiner {
    Classifier refineClassifier(TypeOwner owner);
}
