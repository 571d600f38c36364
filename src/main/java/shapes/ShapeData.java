/*
 * Mutable path data made of a start point, a closed flag and a list of curves.
 */
package shapes;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class ShapeData {
    public final List<d0.a_2> curves;
    public PointF initialPoint;
    public boolean closed;

    public ShapeData(PointF initialPoint, boolean closed, List<d0.a_2> curves) {
        this.initialPoint=initialPoint;
        this.closed=closed;
        // The curves list is copied, so later changes to the caller's list don't affect this
        // object. The copy itself stays mutable.
        this.curves=new ArrayList<>(curves);
    }

    @Override
    public String toString(){
        final StringBuilder sb = new StringBuilder("ShapeData{");
        sb.append("numCurves=").append(curves.size());
        sb.append("closed=").append(closed);
        sb.append('}');
        return sb.toString();
    }

    /**
     * The no-arg form leaves initialPoint null, closed false and curves empty.
     */
    public ShapeData() {
        this.curves=new ArrayList<>();
    }
}
