// Stand-in for a SAN ad SDK view class (san.c.f_2), used by ViewClickListener's
// kind-1 branch; only its click listener field V.
package san.c;

public class f_2 {
    public iy.e_2 V;
}
