/*
 * An h callback that ignores the result code and body it receives and calls u_2.a with the stored
 * context and sourceId.
 */
package unnamed;

import android.content.Context;

import com.dataeye.tracking.sdk.a.a.u_2;
import com.dataeye.tracking.sdk.a.b.h;

public class ContextCallback implements h {
	private final Context context;
	private final int sourceId;
	public ContextCallback(Context context, int sourceId) {
		this.context = context;
		this.sourceId = sourceId;
	}
	@Override
	public void a(int resCode, String resBody) {
		u_2.a(context, sourceId);
	}
}
