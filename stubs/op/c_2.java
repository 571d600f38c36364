// Stand-in for DivKit's ParsingEnvironment (obfuscated).
package op;

public interface c_2 {
}
