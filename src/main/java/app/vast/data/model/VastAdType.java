package app.vast.data.model;

/**
 * Kind of VAST ad: an InLine ad carries its media, a Wrapper points at another VAST document.
 */
public enum VastAdType
{
	/**
	 * The default of VastAd.type until a kind is set.
	 */
	Invalid,
	InLine,
	Wrapper
}
