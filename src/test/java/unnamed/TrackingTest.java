/*
 * Robolectric tests of three tracking tasks. AdvertisingIdTask reads the device's advertising id
 * and hands it to a callback. UploadLoopTask uploads when due and posts itself again on the
 * tracking handler l.d(). ConfigUpdateTask fetches key/value pairs from a local config server and
 * stores them. The SDK classes keep their state in static fields (l.c, l.a, l.b, a_2.b, c.f_3 and
 * the answer held by s), which the tests set and read directly. Their side effects appear as DCLOG
 * log lines, which messages() collects. The got list belongs to each test instance and records
 * callback results in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.SystemClock;
import android.provider.Settings;

import com.dataeye.ConfigParamsUpdateListener;
import com.dataeye.ConfigServer;
import com.dataeye.c.s;
import com.dataeye.tracking.sdk.a.a_2;
import com.dataeye.tracking.sdk.a.a.l;
import com.dataeye.tracking.sdk.a.b.h;
import com.dataeye.tracking.sdk.a.c;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final List<String> got = new ArrayList<String>();

  @Test
  public void advertisingIdIsKeptAndReported() {
    Settings.Secure.putString(app.getContentResolver(), "advertising_id", "ad-42");
    // A ContextCallback for source 9 ends in the source report line checked next.
    new AdvertisingIdTask(app, new ContextCallback(app, 9)).run();
    assertTrue(messages().contains("source 9 reported for com.lanreLio.game"));
    // Each callback becomes "code body" in got.
    h record = (code, body) -> got.add(code + " " + body);
    new AdvertisingIdTask(app, record).run();
    Settings.Secure.putString(app.getContentResolver(), "advertising_id", null);
    // With the setting removed, the id lookup throws, and the callback gets code -1 with body
    // "-1".
    new AdvertisingIdTask(app, record).run();
    // The failed run leaves the id stored by the earlier success in place.
    assertEquals("ad-42", c.f_3);
    assertEquals(List.of("0 ad-42", "-1 -1"), got);
  }

  private List<String> messages() {
    List<String> lines = new ArrayList<String>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DCLOG")) {
      lines.add(item.msg);
    }
    return lines;
  }

  /** Runs the loop once after the given seconds; returns the delay it posts itself with. */
  private long runAfter(UploadLoopTask task, int seconds) {
    // Advancing the clock moves both uptime and elapsedRealtime, so a_2.e() counts these seconds.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
    // Clearing first leaves the task's own repost as the only scheduled item, so its time minus
    // now is the delay.
    l.d().removeCallbacksAndMessages(null);
    task.run();
    return shadowOf(l.d().getLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
  }

  private long uploads() {
    return messages().stream().filter(m -> m.startsWith("upload from")).count();
  }

  @Test
  public void uploadLoopUploadsWhenDueAndPostsItselfAgain() {
    // The first round is pending, and the session starts now, so e() counts from this point.
    l.c = true;
    a_2.a(app);
    UploadLoopTask task = new UploadLoopTask();
    // At 0 s the first round posts itself after l.a (5000 ms) without uploading.
    assertEquals("first round", l.a, runAfter(task, 0));
    assertEquals(0, uploads());
    assertEquals(l.b, runAfter(task, 10));
    // Ten seconds in, the first round uploads, which restarts e(), and the task then posts after
    // the default l.b.
    assertEquals("session passed 10 s in the first round", 1, uploads());
    assertEquals(l.b, runAfter(task, 100));
    // Only 100 s have passed since that upload, so nothing is uploaded.
    assertEquals(1, uploads());
    a_2.b = 30000L;
    // Now 120 s have passed since the upload, and the repost uses the server's 30000 ms in place
    // of l.b.
    assertEquals("the server's interval", 30000L, runAfter(task, 20));
    // a_2.b is static, so it is restored to 60000 (meaning no interval set) before other tests
    // run.
    a_2.b = 60000L;
    assertEquals("at the interval", 2, uploads());
  }

  @Test
  public void configUpdateStoresTheServersPairs() throws Exception {
    File file = File.createTempFile("config", ".properties");
    Files.writeString(file.toPath(), "level=5\nbonus=on\n");
    // The server answers /config/update with the file's lines, gzipped.
    HttpServer server = ConfigServer.start(file, 80);
    ConfigParamsUpdateListener listener = () -> got.add("updated");
    try {
      // With false, the pairs are stored and the listener is told once.
      new ConfigUpdateTask(false, listener).run();
      assertEquals("5", s.c().b.get("level"));
      assertEquals(List.of("updated"), got);
      Files.writeString(file.toPath(), "level=6\n");
      // With true, the new pairs are stored (level 6) but the listener is not told again.
      new ConfigUpdateTask(true, listener).run();
      assertEquals("6", s.c().b.get("level"));
      assertEquals(List.of("updated"), got);
    } finally {
      // stop(0) frees the port at once, even when an assertion above failed.
      server.stop(0);
    }
    // With no server the request fails, and the task still tells the listener, which adds a second
    // entry.
    new ConfigUpdateTask(false, listener).run();
    assertEquals("no server: the task ends and tells", List.of("updated", "updated"), got);
  }
}
