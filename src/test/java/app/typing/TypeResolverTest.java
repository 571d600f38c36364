/*
 * Checks how TypeResolver builds a type from the classifier a refiner gives. With no classifier it
 * falls back to the owner's default type, and for a plain class it uses that class's default type.
 * For a RefinableClassifier it builds a ConcreteType from the refined constructor, its parameters
 * and the refined member scope. For an alias it expands with the alias's own parameters.
 * Classifiers are anonymous classes, so each case controls exactly what the resolver sees.
 */
package app.typing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import descriptors.AliasClassifier;
import descriptors.Classifier;
import descriptors.TypeConstructor;
import refinement.TypeRefiner;
import types.ConcreteType;

import org.junit.Test;

public class TypeResolverTest {
    /**
     * refine returns the given constructor unchanged, so a case can check that this exact instance
     * reached the built type.
     */
    static TypeConstructor constructor(List parameters, TypeConstructor refined) {
        return new TypeConstructor() {
            public List getParameters() { return parameters; }
            public TypeConstructor refine(TypeRefiner refiner) { return refined; }
        };
    }

    @Test
    public void refinedDefaultTypeForClassAliasAndGenericType() {
        ConcreteType ownerDefault = new ConcreteType(null, Collections.emptyList(), null, null);
        // The owner's default type comes from this lambda, and TypeOwner.Inner wraps that owner
        // for the resolver.
        TypeResolver resolver = new TypeResolver(new TypeOwner.Inner(new TypeOwner(() -> ownerDefault)));

        // No refined classifier: the owner's own default type.
        assertSame(ownerDefault, resolver.invoke((TypeRefiner) owner -> null));

        // A plain class: its default type.
        ConcreteType classDefault = new ConcreteType(null, Collections.emptyList(), null, null);
        Classifier plain = new Classifier() {
            // This class is not refinable and has no parameters, so only its default type is used.
            public TypeConstructor typeConstructor() { return constructor(Collections.emptyList(), null); }
            public ConcreteType defaultType() { return classDefault; }
        };
        assertSame(classDefault, resolver.invoke((TypeRefiner) owner -> plain));

        // A generic class: the refined constructor, its parameters as arguments, the refined scope.
        List<String> params = Arrays.asList("K", "V");
        TypeConstructor refined = constructor(params, null);
        Object scope = new Object();
        RefinableClassifier generic = new RefinableClassifier() {
            public Object memberScope(TypeRefiner refiner) { return scope; }
            public TypeConstructor typeConstructor() { return constructor(params, refined); }
            // defaultType is null here, so a non-null result shows the resolver built the type
            // itself.
            public ConcreteType defaultType() { return null; }
        };
        ConcreteType genericType = (ConcreteType) resolver.invoke((TypeRefiner) owner -> generic);
        assertSame(refined, genericType.constructor);
        assertEquals(params, genericType.arguments);
        assertSame(scope, genericType.memberScope);
        // The resolver becomes the refined type factory of a generic class type; the alias type
        // below has none.
        assertSame(resolver, genericType.refinedTypeFactory);

        // A generic alias: expanded with its parameters as arguments.
        TypeConstructor aliasConstructor = constructor(Collections.singletonList("T"), null);
        AliasClassifier alias = new AliasClassifier() {
            public TypeConstructor typeConstructor() { return aliasConstructor; }
            // The alias also has a null default type, so its result must come from expansion.
            public ConcreteType defaultType() { return null; }
        };
        ConcreteType aliasType = (ConcreteType) resolver.invoke((TypeRefiner) owner -> alias);
        assertSame(aliasConstructor, aliasType.constructor);
        assertEquals(Collections.singletonList("T"), aliasType.arguments);
        assertNull(aliasType.refinedTypeFactory);
    }
}
