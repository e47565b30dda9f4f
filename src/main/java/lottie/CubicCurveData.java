/*
 * Holds a vertex and two control points for a curve. The point references are final, so each
 * setter changes coordinates in place and never swaps an object.
 */
package lottie;

import android.graphics.PointF;

/**
 * Mutable holder. The three-argument constructor keeps the given PointF objects, so the setters
 * also change the caller's points.
 */
public final class CubicCurveData {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    /**
     * Null points are stored as given, and the matching setter then throws NullPointerException.
     */
    public CubicCurveData(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }

    /**
     * The no-argument form makes its own three points at (0,0), so its setters touch no outside
     * objects.
     */
    public CubicCurveData() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    public final void setControlPoint1(float x, float y) {
        this.controlPoint1.set(x, y);
    }

    public final void setControlPoint2(float x, float y) {
        this.controlPoint2.set(x, y);
    }

    public final void setVertex(float x, float y) {
        this.vertex.set(x, y);
    }

    @Override
    public final String toString() {
        // Prints the vertex first, then both control points, with two decimals in the default
        // locale.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", this.vertex.x, this.vertex.y, this.controlPoint1.x, this.controlPoint1.y, this.controlPoint2.x, this.controlPoint2.y);
    }
}
