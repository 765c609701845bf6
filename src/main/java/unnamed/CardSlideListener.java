/*
 * Callbacks reporting slide progress with ratio and direction, a completed slide with its item,
 * and clearing.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public interface CardSlideListener<T> {
  void onSliding(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

  void onSlided(RecyclerView.ViewHolder viewHolder, T t, int direction);

  void onClear();
}
