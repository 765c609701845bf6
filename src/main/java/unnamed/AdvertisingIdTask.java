/*
 * Background job that fetches the advertising ID, caches it in the static c.f_3, logs it and
 * passes it to the h callback with code 0. On any exception, the callback gets -1 and "-1"
 * instead.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.dataeye.tracking.sdk.a.c;
import com.dataeye.tracking.sdk.a.a.k;
import com.dataeye.tracking.sdk.a.b.a_2;
import com.dataeye.tracking.sdk.a.b.h;

public class AdvertisingIdTask implements Runnable {
    private final h callback;
    private final Context context;
    public AdvertisingIdTask(Context context, h cb) {
        this.context = context;
        this.callback = cb;
    }

    @Override
    public void run() {
        try {
            // elapsedRealtime is monotonic, so wall-clock changes do not skew the logged duration.
            long startTime = SystemClock.elapsedRealtime();
            // Fetch the AdvertisingId
            String advertisingId = a_2.a(context).a();
            c.f_3 = advertisingId;
            Log.i("DCLOG", "AdvertisingID:" + advertisingId);
            callback.a(0, advertisingId);
            k.b("Sdk GetAdvertisingID elapsed time:" + (SystemClock.elapsedRealtime() - startTime));
        } catch (Exception e) {
            callback.a(-1, "-1");
            e.printStackTrace();
        }
    }
}
