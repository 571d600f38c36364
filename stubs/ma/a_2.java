// Stand-in for BRVAH's AdapterUtils getItemView (ViewGroup extension).
package ma;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class a_2 {

    public static View a(ViewGroup parent, int layoutResId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }
}
