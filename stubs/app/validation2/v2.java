// Stand-in for a DivKit class used as a type argument.
package app.validation2;

public class v2 {
}
