package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A linear layout manager for a carousel, whose items settle in the centre (see
 * CarouselSnapHelper).
 */
public class SnapLayoutManager extends LinearLayoutManager {

  public SnapLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  /** The scroll distance that brings the centre of that item to the centre of the list. */
  public int calculateDistanceToPosition(int position) {
    View view = findViewByPosition(position);
    if (view == null) {
      return 0;
    }
    return getCenter(view) - (getOrientation() == HORIZONTAL ? getWidth() : getHeight()) / 2;
  }

  /**
   * The item to settle on: the current fractional position, rounded up from fixValue on in the
   * fling's direction (or with no fling), down from 1 - fixValue against it; kept within the items.
   */
  public int getFixedScrollPosition(int direction, float fixValue) {
    if (getChildCount() == 0) {
      return RecyclerView.NO_POSITION;
    }
    View child = getChildAt(0);
    int size = getOrientation() == HORIZONTAL ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
    int center = (getOrientation() == HORIZONTAL ? getWidth() : getHeight()) / 2;
    float current = getPosition(child) + (center - getCenter(child)) / (float) size;
    int position = direction < 0 ? (int) Math.ceil(current - fixValue) : (int) Math.floor(current + fixValue);
    return Math.max(0, Math.min(getItemCount() - 1, position));
  }

  private int getCenter(View view) {
    return getOrientation() == HORIZONTAL
        ? (getDecoratedLeft(view) + getDecoratedRight(view)) / 2
        : (getDecoratedTop(view) + getDecoratedBottom(view)) / 2;
  }
}
