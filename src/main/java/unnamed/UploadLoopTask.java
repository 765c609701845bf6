/*
 * Self-rescheduling job on the handler from l.d(): each run may call w.c(a_2.a()) and then posts
 * itself again.
 */
package unnamed;

import com.dataeye.tracking.sdk.a.a_2;
import com.dataeye.tracking.sdk.a.a.k;
import com.dataeye.tracking.sdk.a.a.l;
import com.dataeye.tracking.sdk.a.a.w;

public class UploadLoopTask implements Runnable {

	@Override
	public void run() {
		k.b("LoopThread run , time:"
				+ System.currentTimeMillis());
		k.b("LoopThread run , duration:"
				+ a_2.e());
		// Fires only while l.c is set, then clears it, so it runs at most once.
		if (l.c && a_2.c_3 && a_2.e() >= 10L) {
			w.c(a_2.a());
			l.c = false;
		}
		if (a_2.e() >= l.b / 1000) {
			k.b("LoopThread uploadAsync , time:"
					+ System.currentTimeMillis());
			w.c(a_2.a());
		}
		// The delay is l.a while l.c holds; otherwise a_2.b, unless that equals 60000, in which
		// case l.b.
		if (l.c) {
			l.d().postDelayed(this,
					l.a);
		} else if (a_2.b != 60000L) {
			l.d().postDelayed(this, a_2.b);
		} else {
			l.d().postDelayed(this,
					l.b);
		}
	}

}
