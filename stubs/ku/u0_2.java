// Stand-in for kotlin-reflect's TypeAttribute.
package ku;

public abstract class u0_2 {
    // The attribute's key (its class), which picks its slot in the attribute array.
    public abstract Object b();
}
