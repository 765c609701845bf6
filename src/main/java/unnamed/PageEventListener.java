/*
 * Callbacks for init completion, page selection, and the release of a page.
 */
package unnamed;

public interface PageEventListener {
  public void onInitComplete();
  public void onPageSelected(int position, boolean fromScroll);
  public void onPageRelease(boolean next, int selectedItemPosition);
}
