/*
 * Lays out a stack of cards in a RecyclerView. Each pass detaches every view, then adds positions
 * from the deepest back to position 0, so the front card is added last and drawn on top. Every
 * card is centered horizontally and placed a fifth of the spare height down. Cards behind the
 * front are shrunk and pushed down in steps. Only position 0 gets the touch listener, which hands
 * the card to the ItemTouchHelper for a swipe on finger-down.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;

public class CardLayoutManager extends RecyclerView.LayoutManager {

  private RecyclerView recyclerView;
  private ItemTouchHelper itemTouchHelper;

  public CardLayoutManager(@NonNull RecyclerView recyclerView, @NonNull ItemTouchHelper itemTouchHelper) {
    this.recyclerView = checkNotNull(recyclerView);
    this.itemTouchHelper = checkNotNull(itemTouchHelper);
  }

  private <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    detachAndScrapAttachedViews(recycler);
    int itemCount = getItemCount();
    // With more than DEFAULT_SHOW_ITEM (3) items, positions 3 down to 0 are laid out, four views.
    // The deepest one reuses position 2's transform (scale 0.8, shift 2h/14), so it sits exactly
    // behind it.
    if (itemCount > CardConfig.DEFAULT_SHOW_ITEM) {
      for (int position = CardConfig.DEFAULT_SHOW_ITEM; position >= 0; position--) {
        View view = recycler.getViewForPosition(position);
        addView(view);
        measureChildWithMargins(view, 0, 0);
        // Spare space after measuring: the left edge is half the spare width, and the top is a
        // fifth of the spare height.
        int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
        int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
        layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 5,
                widthSpace / 2 + getDecoratedMeasuredWidth(view),
                heightSpace / 5 + getDecoratedMeasuredHeight(view));
        if (position == CardConfig.DEFAULT_SHOW_ITEM) {
          view.setScaleX(1 - CardConfig.DEFAULT_SCALE * (position - 1));
          view.setScaleY(1 - CardConfig.DEFAULT_SCALE * (position - 1));
          view.setTranslationY((position - 1) * view.getMeasuredHeight() / CardConfig.DEFAULT_TRANSLATE_Y);
        } else if (position > 0) {
          // Position 1 gets scale 0.9 and moves down h/14. Position 2 gets scale 0.8 and moves
          // down 2h/14. Both use integer division on the measured height.
          view.setScaleX(1 - CardConfig.DEFAULT_SCALE * position);
          view.setScaleY(1 - CardConfig.DEFAULT_SCALE * position);
          view.setTranslationY(view.getMeasuredHeight() * position / CardConfig.DEFAULT_TRANSLATE_Y);
        } else {
          // Only the front card gets the listener in this pass.
          view.setOnTouchListener(touchListener);
        }
      }
    } else {
      // With DEFAULT_SHOW_ITEM items or fewer, every item is laid out, last first. Zero items adds
      // nothing.
      for (int position = itemCount - 1; position >= 0; position--) {
        View view = recycler.getViewForPosition(position);
        addView(view);
        measureChildWithMargins(view, 0, 0);
        int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
        int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
        layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 5,
                widthSpace / 2 + getDecoratedMeasuredWidth(view),
                heightSpace / 5 + getDecoratedMeasuredHeight(view));
        if (position > 0) {
          view.setScaleX(1 - CardConfig.DEFAULT_SCALE * position);
          view.setScaleY(1 - CardConfig.DEFAULT_SCALE * position);
          view.setTranslationY(view.getMeasuredHeight() * position / CardConfig.DEFAULT_TRANSLATE_Y);
        } else {
          view.setOnTouchListener(touchListener);
        }
      }
    }
  }

  private View.OnTouchListener touchListener = new View.OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
      switch (MotionEventCompat.getActionMasked(event)) {
        case MotionEvent.ACTION_DOWN:
          // Begins a manual swipe of the touched card on finger-down. Other actions are ignored.
          itemTouchHelper.startSwipe(holder);
          break;
      }
      // Returning false leaves the event unconsumed, so other handlers still receive it.
      return false;
    }
  };
}
