package app.vast.data.model;

/**
 * One MediaFile element of a VAST creative.
 */
public class MediaFile
{
	/**
	 * Both strings stay null until set.
	 */
	public String url = null;
	public String type = null;
	/**
	 * These stay 0 until set, so readers must treat 0 as not given.
	 */
	public int width = 0;
	public int height = 0;
	public int bitrate = 0;
}
