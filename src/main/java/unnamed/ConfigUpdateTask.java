package unnamed;

import com.dataeye.ConfigParamsUpdateListener;
import com.dataeye.a.c;
import com.dataeye.a.d;
import com.dataeye.c.a_2;
import com.dataeye.c.aa;
import com.dataeye.c.af;
import com.dataeye.c.s;
import com.dataeye.c.x;

import java.util.Map;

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
			c raw = new c();
			raw.a = aa.c_3;
			raw.b = aa.d;
			raw.c = a_2.b();
			raw.f = a_2.f();
			raw.e = aa.b;
			raw.d = 2;
			raw.g = s.a();
			x.a("DCconfigParams attrs: etag = " + raw.g);

			HttpResponse response = af.b("http://cf.analytics.example/config/update", raw);
			if (response.getStatusLine().getStatusCode() == 200) {
				byte[] b = EntityUtils.toByteArray(response.getEntity());
				b = af.a(b);
				d resp = new d();
				resp.a(new com.dataeye.b.c(b));

				Map attrs = resp.b;
				s.a(resp);
				if (s.c() != null) {
					s.c().a();
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		if (!silent && updateListener != null)
			updateListener.callback();
	}
}
