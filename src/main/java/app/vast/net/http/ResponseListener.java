/*
 * Receives HttpRequest's result on the main thread: status code (0 when none), body and success.
 */
package app.vast.net.http;

public interface ResponseListener
{
	public void onResponse(int code, String body, boolean completedSuccessfully);
}
