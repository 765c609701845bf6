/*
 * Robolectric tests of the ad flow through ADManager and the Ad360Agent that GameActivity
 * installs. Each test builds a fresh GameActivity and records listener events as "open", "fail" or
 * "click" plus the ad code. It also reads the statistics ADManager logs under its tag. Tests idle
 * the main looper wherever the agent answers by posted work.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norneVio.ADManager;
import com.norneVio.ADParam;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
  private GameActivity activity;
  private final List<String> events = new ArrayList<String>();
  private final ADManager ads = ADManager.getInstance();

  @Before
  public void start() {
    // setup() runs onCreate, so ADManager.init has installed the agent before any test loads an
    // ad. The listener is replaced here each time because ADManager is a singleton.
    activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    ads.setListener(new ADManager.ADListener() {
      @Override
      public void onOpenSuccess(ADParam adParam) {
        events.add("open " + adParam.getCode());
      }

      @Override
      public void onOpenFail(ADParam adParam) {
        events.add("fail " + adParam.getCode());
      }

      @Override
      public void onClicked(ADParam adParam) {
        events.add("click " + adParam.getCode());
      }
    });
  }

  private List<String> statistics() {
    List<String> lines = new ArrayList<String>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ADManager")) {
      // Strips the fixed prefix, so "ADTJ Ad360 code=plaque load success" becomes "plaque load
      // success".
      lines.add(item.msg.replace("ADTJ Ad360 code=", ""));
    }
    return lines;
  }

  private ADParam load(int id, int type, String code) {
    ADParam param = new ADParam(id, type, code);
    ads.loadAd(param);
    // Runs the agent's posted load answer so the status is final when the caller reads it.
    ShadowLooper.idleMainLooper();
    return param;
  }

  @Test
  public void interstitialLoadsOpensCountsAClickAndCloses() {
    ADParam param = load(1, ADParam.TYPE_INTERSTITIAL, "plaque");
    assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());
    ads.openAd(param);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
    dialog.dismiss();
    ShadowLooper.idleMainLooper();
    assertEquals(ADParam.ADItemStaus_Closed, param.getStatus());
    // Opening an ad that is already closed gives a fail event and logs no second show statistic.
    ads.openAd(param);
    assertEquals(List.of("open plaque", "click plaque", "fail plaque"), events);
    assertEquals(List.of("plaque load success", "plaque show success", "plaque click success"), statistics());
  }

  @Test
  public void emptyCodeFailsToLoad() {
    ADParam param = load(2, ADParam.TYPE_INTERSTITIAL, "");
    assertEquals(ADParam.ADItemStaus_LoadFail, param.getStatus());
    // With an empty code the log line is "ADTJ Ad360 code= load fail", so stripping the prefix
    // leaves a leading space.
    assertEquals(List.of(" load fail"), statistics());
  }

  private FrameLayout bannerContainer() {
    ViewGroup content = activity.findViewById(android.R.id.content);
    // The banner container is taken to be the last view added to the content frame.
    return (FrameLayout) content.getChildAt(content.getChildCount() - 1);
  }

  @Test
  public void bannerOpensAtTheBottomAndCloses() {
    ADParam param = load(3, ADParam.TYPE_BANNER, "banner");
    assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());
    FrameLayout container = bannerContainer();
    assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
    ads.openAd(param);
    ShadowLooper.idleMainLooper();
    assertEquals(1, container.getChildCount());
    assertEquals(View.VISIBLE, container.getVisibility());
    assertEquals(List.of("banner load success", "banner show success"), statistics());
    ads.closeAd(param);
    // closeAd removes the banner view at once, without idling the looper.
    assertEquals(0, container.getChildCount());
    assertEquals(ADParam.ADItemStaus_Closed, param.getStatus());
  }

  @Test
  public void bannerClosedBeforeItsLoadAnswersStaysHidden() {
    ADParam param = load(4, ADParam.TYPE_BANNER, "late");
    ads.openAd(param);
    ads.closeAd(param);
    // Open and close both run before the looper is idled, so whatever open posted runs after the
    // close and must leave the container invisible.
    ShadowLooper.idleMainLooper();
    assertEquals(View.INVISIBLE, bannerContainer().getVisibility());
  }

  @Test
  public void videoPlayedThroughRewards() {
    ADParam param = load(5, ADParam.TYPE_VIDEO, "video");
    ads.openAd(param);
    // Four seconds of looper time lets the video play through before the dialog is dismissed, and
    // this gives the single "open video" event.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    ShadowDialog.getLatestDialog().dismiss();
    ShadowLooper.idleMainLooper();
    assertEquals(List.of("open video"), events);
    assertEquals(List.of("video load success", "video show success"), statistics());
    assertEquals(ADParam.ADItemStaus_Closed, param.getStatus());
  }

  @Test
  public void videoRules() {
    ADParam param = load(6, ADParam.TYPE_VIDEO, "short");
    ads.openAd(param);
    // Dismissing before any looper time passes ends the video early, which gives a toast, a fail
    // event and status Closed.
    ShadowDialog.getLatestDialog().dismiss();
    ShadowLooper.idleMainLooper();
    assertEquals("视频未播放完无法获取奖励哦", ShadowToast.getTextOfLatestToast());
    assertEquals(ADParam.ADItemStaus_Closed, param.getStatus());
    ads.openAd(param);

    // An ad that was never loaded also fails to open and is marked Closed.
    ADParam never = new ADParam(7, ADParam.TYPE_VIDEO, "never");
    ads.openAd(never);
    assertEquals(ADParam.ADItemStaus_Closed, never.getStatus());
    assertEquals(List.of("fail short", "fail short", "fail never"), events);
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }
}
