/*
 * Runs a GET on the given executor and posts the status code, body and a success flag to a
 * ResponseListener on the main thread. send() builds the URL from the query object, sets both
 * timeouts and the headers, reads the body from the normal or error stream, and disconnects before
 * posting.
 */
package app.vast.net.http;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * A GET request run on the executor; the answer is handed to the listener on the main thread.
 */
public class HttpRequest
{
	public final Executor executor;
	/**
	 * Used for both the connect and the read timeout, in milliseconds.
	 */
	public final int timeoutMs;

	public HttpRequest(Executor executor, int timeoutMs) {
		this.executor = executor;
		this.timeoutMs = timeoutMs;
	}

	/**
	 * Sends a GET to url with query as its query parameters and header as request headers.
	 */
	public void send(String url, JSONObject query, JSONObject header, ResponseListener listener) {
		executor.execute(() -> {
			// These defaults reach the listener when anything fails: code 0 if no response
			// arrived, a null body and success false.
			int code = 0;
			String body = null;
			boolean success = false;
			HttpURLConnection connection = null;
			try {
				Uri.Builder uri = Uri.parse(url).buildUpon();
				for (Iterator<String> keys = query.keys(); keys.hasNext(); ) {
					String key = keys.next();
					// Each value is turned into text with String.valueOf, so a number or JSON null
					// becomes its text form before Uri.Builder encodes it.
					uri.appendQueryParameter(key, String.valueOf(query.get(key)));
				}
				connection = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
				connection.setConnectTimeout(timeoutMs);
				connection.setReadTimeout(timeoutMs);
				for (Iterator<String> keys = header.keys(); keys.hasNext(); ) {
					String key = keys.next();
					connection.setRequestProperty(key, String.valueOf(header.get(key)));
				}
				code = connection.getResponseCode();
				// Only 2xx counts as success; other codes read the error stream, which may be null
				// and then gives a null body.
				success = code >= 200 && code < 300;
				body = read(success ? connection.getInputStream() : connection.getErrorStream());
			} catch (Exception e) {
				// Any failure, including a failed body read after a 2xx code, ends here: success
				// is forced false while any code already read stays.
				success = false;
			} finally {
				if (connection != null) connection.disconnect();
			}
			// Effectively final copies are needed because the lambda posted below captures them.
			int finalCode = code;
			String finalBody = body;
			boolean finalSuccess = success;
			new Handler(Looper.getMainLooper()).post(() -> listener.onResponse(finalCode, finalBody, finalSuccess));
		});
	}

	private static String read(InputStream in) throws java.io.IOException {
		if (in == null) return null;
		try (InputStream stream = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Copies in 4096-byte chunks until end of stream, then decodes all bytes at once as
			// UTF-8, so a multi-byte character split across chunks still decodes correctly.
			for (int n; (n = stream.read(buffer)) != -1; ) out.write(buffer, 0, n);
			return out.toString("UTF-8");
		}
	}
}
