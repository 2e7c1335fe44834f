package app.vast.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad parsed from a VAST document.
 */
public class VastAd
{
	public VastAdType type = VastAdType.Invalid;
	public String adTagUri = null;
	public String mediaUrl = null;
	public List<MediaFile> mediaFiles = new ArrayList<>();
	public List<TrackingEvent> events = new ArrayList<>();

	/**
	 * Adds the media files and tracking events of the ad that wrapped this one.
	 */
	public void merge(VastAd wrapper) {
		// A null wrapper leaves this ad unchanged.
		if (wrapper == null) return;
		// The wrapper's files and events go after this ad's own; duplicates are kept.
		mediaFiles.addAll(wrapper.mediaFiles);
		events.addAll(wrapper.events);
		// This ad's own media URL wins; the wrapper's only fills a null.
		if (mediaUrl == null) mediaUrl = wrapper.mediaUrl;
	}
}
