package app.vast.data.model;

/**
 * A URL the ad asks to be called when the named event happens.
 */
public class TrackingEvent
{
	/**
	 * Both strings stay null until set.
	 */
	public String name = null;
	public String url = null;
}
