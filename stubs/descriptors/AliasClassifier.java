// Stand-in for kotlin-reflect's TypeAliasDescriptor.
package descriptors;

public interface AliasClassifier extends Classifier {
}
