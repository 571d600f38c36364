// Stand-in for a DivKit type; its nested a_2 is implemented by androidx.constraintlayout.core.state.d_2 without any member of its own.
package op;

public class e_2 {
    public interface a_2 {
    }
}
