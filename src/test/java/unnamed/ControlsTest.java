/*
 * Robolectric tests of two list layouts: CardLayoutManager's stacked, swipeable cards and the
 * carousel that SnapLayoutManager and CarouselSnapHelper settle on a centred item. show fills a
 * 600 x 800 px list with 200 x 300 px items and idles for layout. Positions are then read from the
 * laid-out children.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private int swipeState;

  /** Shows count items, each 200 x 300 px, in a 600 x 800 px list. */
  private RecyclerView show(RecyclerView view, final int count) {
    view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View item = new View(activity);
        item.setLayoutParams(new RecyclerView.LayoutParams(200, 300));
        return new RecyclerView.ViewHolder(item) { };
      }
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
      public int getItemCount() { return count; }
    });
    // The fixed 600 x 800 px size makes item positions in pixels predictable; idle(0) runs the
    // pending layout pass.
    activity.setContentView(view, new ViewGroup.LayoutParams(600, 800));
    idle(0);
    return view;
  }

  private void idle(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  private RecyclerView cards(int count) {
    RecyclerView view = new RecyclerView(activity);
    // Swipe left only, with no drag directions; onSelectedChanged stores the helper's state for
    // the touch test.
    ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
      public boolean onMove(RecyclerView rv, RecyclerView.ViewHolder vh, RecyclerView.ViewHolder target) { return false; }
      public void onSwiped(RecyclerView.ViewHolder vh, int direction) { }
      public void onSelectedChanged(RecyclerView.ViewHolder vh, int actionState) { swipeState = actionState; }
    });
    view.setLayoutManager(new CardLayoutManager(view, touchHelper));
    touchHelper.attachToRecyclerView(view);
    return show(view, count);
  }

  @Test
  public void cardStackShowsThreeCardsAndAHiddenFourth() {
    RecyclerView view = cards(5);
    assertEquals(4, view.getChildCount());
    // 300 / 14 and 600 / 14 are int divisions, so the expected shifts are 21 and 42 px. The fourth
    // card matches the third, so it sits hidden under it.
    float[][] scaleAndShift = {{1f, 0f}, {0.9f, 300 / 14}, {0.8f, 600 / 14}, {0.8f, 600 / 14}};
    for (int i = 0; i < 4; i++) {
      View card = view.getLayoutManager().findViewByPosition(i);
      assertEquals(scaleAndShift[i][0], card.getScaleX(), 0.001f);
      assertEquals(scaleAndShift[i][1], card.getTranslationY(), 0.001f);
    }
    // With only two items, only two cards are laid out.
    assertEquals(2, cards(2).getChildCount());
  }

  @Test
  public void touchDownOnTheTopCardStartsASwipe() {
    View top = cards(5).getLayoutManager().findViewByPosition(0);
    long now = SystemClock.uptimeMillis();
    // A single ACTION_DOWN at (300, 200), inside the top card, with no move must already put the
    // helper in swipe state.
    top.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 200, 0));
    assertEquals(ItemTouchHelper.ACTION_STATE_SWIPE, swipeState);
  }

  private int centred(RecyclerView view) {
    LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
    for (int i = 0; i < layoutManager.getChildCount(); i++) {
      View item = layoutManager.getChildAt(i);
      // An item is centred when left + right equals the list width, that is, when its centre is at
      // 300 px. For example, an item at 200..400 gives 600.
      if (item.getLeft() + item.getRight() == view.getWidth()) {
        return layoutManager.getPosition(item);
      }
    }
    return RecyclerView.NO_POSITION;
  }

  @Test
  public void carouselSettlesOnTheItemItsMoveReaches() {
    RecyclerView view = new RecyclerView(activity);
    view.setLayoutManager(new SnapLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
    new CarouselSnapHelper().attachToRecyclerView(view);
    show(view, 10);
    // Layout starts at 0, so item 1 spans 200..400 and is centred.
    assertEquals(1, centred(view));
    // After 60 px, item 0 spans -60..140 with centre 40, so getFixedScrollPosition computes 0 +
    // (300 - 40) / 200 = 1.3.
    view.smoothScrollBy(60, 0);
    idle(2);
    assertEquals("30% into the next item settles back", 1, centred(view));
    // From the settled item 1, 140 px puts item 0 at -140..60 with centre -40, giving 0 + (300 +
    // 40) / 200 = 1.7.
    view.smoothScrollBy(140, 0);
    idle(2);
    assertEquals("70% in moves on", 2, centred(view));
    view.fling(600, 0);
    idle(3);
    assertEquals("a fling 40% into the next item moves on", 3, centred(view));
    view.fling(-600, 0);
    idle(3);
    assertEquals(2, centred(view));
  }

  @Test
  public void snapNeedsASnapLayoutManager() {
    RecyclerView view = new RecyclerView(activity);
    LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
    view.setLayoutManager(layoutManager);
    CarouselSnapHelper helper = new CarouselSnapHelper();
    helper.attachToRecyclerView(view);
    show(view, 10);
    // With a plain LinearLayoutManager, the test expects null from both snap queries.
    assertNull(helper.findSnapView(layoutManager));
    assertNull(helper.calculateDistanceToFinalSnap(layoutManager, view.getChildAt(1)));
  }
}
