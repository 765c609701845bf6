/*
 * Snaps a RecyclerView to positions chosen by a SnapLayoutManager. findTargetSnapPosition only
 * records the fling velocity along the scroll axis and returns NO_POSITION. A later findSnapView
 * call then asks the layout manager for the target, passing that velocity with 0.8 after a fling
 * or 0.5 otherwise.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

public class CarouselSnapHelper extends SnapHelper {

  private int flingVelocity;

  @Override
  public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
    // Other layout managers get null, so no snap distance is applied.
    if (layoutManager instanceof SnapLayoutManager) {
      int[] out = new int[2];
      if (layoutManager.canScrollHorizontally()) {
        out[0] = ((SnapLayoutManager) layoutManager).calculateDistanceToPosition(layoutManager.getPosition(targetView));
        out[1] = 0;
      } else {
        out[0] = 0;
        out[1] = ((SnapLayoutManager) layoutManager).calculateDistanceToPosition(layoutManager.getPosition(targetView));
      }
      return out;
    }
    return null;
  }

  @Override
  public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
    if (layoutManager.canScrollHorizontally()) {
      flingVelocity = velocityX;
    } else {
      flingVelocity = velocityY;
    }
    return RecyclerView.NO_POSITION;
  }

  @Override
  public View findSnapView(RecyclerView.LayoutManager layoutManager) {
    if (layoutManager instanceof SnapLayoutManager) {
      int pos = ((SnapLayoutManager) layoutManager)
          .getFixedScrollPosition(flingVelocity, flingVelocity != 0 ? 0.8f : 0.5f);
      // Reset so a recorded velocity affects only one snap.
      flingVelocity = 0;
      if (pos != RecyclerView.NO_POSITION) {
        return layoutManager.findViewByPosition(pos);
      }
    }
    return null;
  }
}
