/*
 * Retry policy for Apache HttpClient that ignores the exception and context.
 */
package unnamed;

import java.io.IOException;

import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.protocol.HttpContext;

public class LimitedRetryHandler implements HttpRequestRetryHandler {

	// Don't retry if we've hit the limit
	public boolean retryRequest(IOException exception, int executionCount,
			HttpContext context) {
		// Counts 1 and 2 allow a retry and 3 stops, so there are at most three attempts.
		return (executionCount < 3);
	}
}
