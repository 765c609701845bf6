/*
 * Mutable holder for an int top, a scale, a position offset and a layout percent, set by the
 * constructor and adjusted with setters. setIsBottom raises a flag on top of these values.
 */
package unnamed;

public class StripLayoutParams {
    /**
     * Starts false; only setIsBottom changes it, and only to true.
     */
    private boolean bottom;
    private int top;
    private float scaleXY;
    private float positionOffset;
    private float layoutPercent;

    public StripLayoutParams(int top, float scaleXY, float positionOffset, float layoutPercent) {
        this.top = top;
        this.scaleXY = scaleXY;
        this.positionOffset = positionOffset;
        this.layoutPercent = layoutPercent;
    }

    /**
     * Returns this so the call can follow the constructor, e.g. new StripLayoutParams(0, 1f, 0f,
     * 0.5f).setIsBottom().
     */
    public StripLayoutParams setIsBottom() {
        bottom = true;
        return this;
    }

    public float getScaleXY() {
        return scaleXY;
    }

    public void setScaleXY(float scaleXY) {
        this.scaleXY = scaleXY;
    }

    public float getLayoutPercent() {
        return layoutPercent;
    }

    public void setLayoutPercent(float layoutPercent) {
        this.layoutPercent = layoutPercent;
    }

    public float getPositionOffset() {
        return positionOffset;
    }

    public void setPositionOffset(float positionOffset) {
        this.positionOffset = positionOffset;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
