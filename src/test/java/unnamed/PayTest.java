/*
 * Robolectric tests of payment and exit through PayManager with the QihooAgent that GameActivity
 * installs. Every result the game receives is collected in order. Tests that need a paid or
 * cancelled outcome set it through SdkManager first. The fee items asserted here, such as item 2
 * at 1200 with code "360_002", come from that agent's fee table.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lanreLio.PayAgents.QihooAgent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
  private GameActivity activity;
  private final List<PayParams> results = new ArrayList<PayParams>();

  @Before
  public void start() {
    activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    PayManager.getInstance().setPayResultCallback(new PayManager.PayResultCallback() {
      @Override
      public void onPayFinish(PayParams payParams) {
        results.add(payParams);
      }
    });
  }

  private PayParams pay(int id, int price) {
    PayParams params = new PayParams();
    params.setPayId(id);
    params.setPayPrice(price);
    PayManager.getInstance().pay(params);
    return params;
  }

  @Test
  public void paidItemReportsSuccessWithItsCode() {
    SdkManager.getInstance().setNextPayResult(SdkManager.RESULT_SUCCESS);
    pay(2, 1200);
    assertEquals(1, results.size());
    PayParams result = results.get(0);
    assertEquals(0, result.getPayResult());
    assertEquals("0", result.getReasonCode());
    assertEquals("360_002", result.getPayCode());
    // The test never set payDesc, so the agent filled it from the fee item.
    assertEquals("130 gems", result.getPayDesc());
  }

  @Test
  public void failedPayIsPaidOnceMoreAsPayTimeTwo() {
    // No outcome is set, so the payment fails. Only one result reaches the game, because the first
    // failure goes to the second-pay callback and the retry is the one reported.
    PayParams first = pay(1, 600);
    assertEquals(1, results.size());
    PayParams second = results.get(0);
    assertTrue(second != first);
    assertEquals(2, second.getPayTimes());
    assertEquals(1, second.getPayResult());
    assertEquals("unpaid", second.getReason());
    // The retry is a new PayParams that carries the activity as its context, though the test set
    // none.
    assertEquals(activity, second.getContext());
  }

  @Test
  public void payRules() {
    pay(1, 1200);
    assertEquals("no item with this id and price: failed", 1, results.get(0).getPayResult());

    SdkManager.getInstance().setNextPayResult(SdkManager.RESULT_CANCEL);
    pay(3, 3000);
    assertEquals(2, results.get(1).getPayResult());
    // Cancel is result 2, not 1, so onPayFinish reports it without a retry and payTimes stays 1.
    assertEquals("a cancel is not paid again", 1, results.get(1).getPayTimes());

    PayParams early = new PayParams();
    // A fresh agent that was never inited answers -2 at once, through onPayFinish, to the same
    // PayManager.
    new QihooAgent().pay(activity, early);
    assertEquals(-2, results.get(2).getPayResult());
  }

  private void backAndAnswer(int button) {
    // Down and up reach onBackPressed and so PayManager.openExitGame; the test expects a quit
    // dialog from the exit callback.
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    dialog.getButton(button).performClick();
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void backKeyConfirmedInTheQuitDialogFinishes() {
    backAndAnswer(DialogInterface.BUTTON_NEGATIVE);
    assertFalse(activity.isFinishing());
    backAndAnswer(DialogInterface.BUTTON_POSITIVE);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void confirmedExitGoesToTheCmExitWhenSet() {
    final boolean[] cmExit = {false};
    PayManager.getInstance().setCMExitGameCallback(new Runnable() {
      @Override
      public void run() {
        cmExit[0] = true;
      }
    });
    backAndAnswer(DialogInterface.BUTTON_POSITIVE);
    // Cleared right away, before asserting, so the shared PayManager goes back to finishing on a
    // confirmed quit.
    PayManager.getInstance().setCMExitGameCallback(null);
    assertTrue(cmExit[0]);
    assertFalse(activity.isFinishing());
  }
}
