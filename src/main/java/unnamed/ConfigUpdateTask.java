/*
 * Fetches remote configuration. It builds a c request from static values, including the etag
 * returned by s.a(), and posts it to the config endpoint. On HTTP 200 it runs the body through
 * af.a, decodes it into a d and hands that to s.a(d). Errors are printed and swallowed.
 */
package unnamed;

import com.dataeye.ConfigParamsUpdateListener;
import com.dataeye.a.c;
import com.dataeye.a.d;
import com.dataeye.c.a_2;
import com.dataeye.c.aa;
import com.dataeye.c.af;
import com.dataeye.c.s;
import com.dataeye.c.x;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

public class ConfigUpdateTask implements Runnable {

	private final boolean silent;

	private final ConfigParamsUpdateListener updateListener;

	public ConfigUpdateTask(boolean silent, ConfigParamsUpdateListener listener) {
		this.silent = silent;
		this.updateListener = listener;
	}

	@Override
	public void run() {
		try {
			c request = new c();
			request.a = aa.c_3;
			request.b = aa.d;
			request.c = a_2.b();
			request.f = a_2.f();
			request.e = aa.b;
			request.d = 2;
			request.g = s.a();
			x.a("DCconfigParams attrs: etag = " + request.g);

			HttpResponse response = af.b("http://cf.analytics.example/config/update", request);
			if (response.getStatusLine().getStatusCode() == 200) {
				byte[] b = EntityUtils.toByteArray(response.getEntity());
				b = af.a(b);
				d resp = new d();
				resp.a(new com.dataeye.b.c(b));

				s.a(resp);
				if (s.c() != null) {
					s.c().a();
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// The listener runs whether the fetch succeeded, returned a non-200 status or threw,
		// unless silent is true.
		if (!silent && updateListener != null)
			updateListener.callback();
	}
}
