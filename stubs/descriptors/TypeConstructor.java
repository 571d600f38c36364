// Stand-in for kotlin-reflect's TypeConstructor.
package descriptors;

import java.util.List;
import refinement.TypeRefiner;

public interface TypeConstructor {
    List getParameters();

    TypeConstructor refine(TypeRefiner refiner);
}
