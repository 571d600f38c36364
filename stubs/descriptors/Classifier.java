// Stand-in for kotlin-reflect's ClassifierDescriptor.
package descriptors;

import types.ConcreteType;

public interface Classifier {
    TypeConstructor typeConstructor();

    ConcreteType defaultType();
}
