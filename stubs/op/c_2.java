// Stand-in for DivKit's ParsingEnvironment.
package op;

public interface c_2 {
}
