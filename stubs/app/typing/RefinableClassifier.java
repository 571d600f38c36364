// Stand-in for kotlin-reflect's ModuleAwareClassDescriptor: a classifier whose member scope depends on the refiner.
package app.typing;

import descriptors.Classifier;
import refinement.TypeRefiner;

public interface RefinableClassifier extends Classifier {
    Object memberScope(TypeRefiner refiner);
}
