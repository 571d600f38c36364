/*
 * Turns a TypeRefiner into a ConcreteType for the owner's outer object. The refiner chooses that
 * object's classifier, and invoke converts it by kind. When no classifier is found, the outer
 * object's defaultTypeProvider supplies the type.
 */
package app.typing;

import descriptors.AliasClassifier;
import descriptors.Classifier;
import kotlin.jvm.functions.Function1;
import refinement.TypeRefiner;
import types.ConcreteType;
import types.TypeFactory;
import types.TypeUtil;

public class TypeResolver implements Function1 {
   public final TypeOwner.Inner owner;

   public TypeResolver(TypeOwner.Inner owner) {
      this.owner = owner;
   }

   @Override
   public Object invoke(Object value) {
      // Any argument that is not a TypeRefiner throws ClassCastException here.
      TypeRefiner refiner = (TypeRefiner)value;
      Classifier classifier = refiner.refineClassifier(this.owner.this$0);
      ConcreteType type;
      if(classifier == null) {
         type = (ConcreteType)this.owner.this$0.defaultTypeProvider.invoke();
      } else if(classifier instanceof AliasClassifier) {
         // The alias's type parameters get default projections, so no concrete arguments are
         // needed to expand it.
         type = TypeFactory.expandAlias((AliasClassifier)classifier, TypeUtil.defaultProjections(classifier.typeConstructor().getParameters()));
      } else {
         if(classifier instanceof RefinableClassifier) {
            type = TypeUtil.unsubstitutedType(classifier.typeConstructor().refine(refiner), ((RefinableClassifier)classifier).memberScope(refiner), this);
         } else {
            type = classifier.defaultType();
         }
      }

      return type;
   }
}
