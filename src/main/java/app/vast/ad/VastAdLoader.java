/*
 * Holds request settings (context, JSON headers and body, executor, timeout) and turns VAST Ad
 * elements into VastAd objects. fetchAd sends a request with an AdResponseListener, whose response
 * calls parseAd and, for a wrapper, calls fetchAd again. A chain of wrappers is therefore followed
 * through repeated requests on the loader's executor. parseAd gathers error, impression, click,
 * tracking and mp4 media entries into one new ad.
 */
package app.vast.ad;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.w3c.dom.Element;

import app.vast.data.model.MediaFile;
import app.vast.data.model.TrackingEvent;
import app.vast.data.model.VastAd;
import app.vast.data.model.VastAdType;
import app.vast.net.http.HttpRequest;
import app.vast.util.DeviceUtils;
import common.util.Utils;

public class VastAdLoader
{
	public Context context = null;
	public JSONObject requestHeaders = null;
	public JSONObject requestBody = null;
	public Executor executor = Executors.newSingleThreadExecutor();
	/**
	 * Timeout in milliseconds for each HttpRequest; the constructor overwrites this default.
	 */
	public int timeoutMs = 15000; 
	
	public VastAdLoader(Context context, Executor executor, int timeoutMs) {
		this.context = context;
		this.requestBody = new JSONObject();
		// Headers are built once per loader and sent with every request, including each wrapper
		// hop.
		this.requestHeaders = Utils.jsonObjectOf(
			"Content-Type",
			"application/json",
			"User-Agent",
			DeviceUtils.getUserAgent(context)
		);
		this.executor = executor;
		this.timeoutMs = timeoutMs;
	}
	
	/**
	 * Static with an explicit loader, so AdResponseListener can issue the next wrapper hop with
	 * the same settings; parent is the ad accumulated so far and is what the handler gets on
	 * failure.
	 */
	public static void fetchAd(VastAdLoader loader, String adTagUri, VastAd parent, AdHandler handler) 
	{
		// Request Ad
		new HttpRequest(loader.executor, loader.timeoutMs)
			.send(adTagUri, loader.requestBody, loader.requestHeaders, new AdResponseListener(loader, handler, parent));
	}
	
	public VastAd parseAd(Element root) 
	{
		// A fresh ad per response; AdResponseListener merges the parent data in afterwards, not
		// here.
		VastAd ad = new VastAd();

		// Get inline node / wrapper node.
		int inLineCount = ((ArrayList<?>) Utils.getElements(root, "InLine")).size();
		boolean hasInLineNode = inLineCount > 0;
		int wrapperCount = ((ArrayList<?>) Utils.getElements(root, "Wrapper")).size();
		boolean hasWrapperNode = wrapperCount > 0;

		// Inline or wrapper?
		if ((hasInLineNode)) 
			ad.type = VastAdType.InLine;
		// Checked after InLine, so an Ad containing both nodes is treated as a wrapper.
		if ((hasWrapperNode)) 
			ad.type = VastAdType.Wrapper;

		// Set ad tag uri if exists.
		Element vastAdTagUri = Utils.findFirstElement(root, "VASTAdTagURI");
		if (vastAdTagUri != null) {
			ad.adTagUri = vastAdTagUri.getTextContent();
		}

		// Error.
		Utils.forEachElement(root, "Error", new ElementCallback() {
				@Override
				public void visit(Element visited) {
					TrackingEvent event = new TrackingEvent();
					event.name = "vast_error";
					event.url = visited.getTextContent();
					// Every callback appends to the same ad, which the anonymous classes can
					// capture because the local is never reassigned.
					ad.events.add(event);
				}
			});

		// Impression.
		Utils.forEachElement(root, "Impression", new ElementCallback() {
				@Override
				public void visit(Element visited) {
					TrackingEvent event = new TrackingEvent();
					event.name = "vast_impression";
					event.url = visited.getTextContent();
					ad.events.add(event);
				}
			});

		// Creative events.
		Element creative = Utils.findFirstElement(root, "Creative");

		// ClickThrough, fix encoded chars to match uri format
		Utils.forEachElement(creative, "ClickThrough", new ElementCallback() {
				// These lookups are rooted at the Creative element found above, not at the whole
				// Ad.
				@Override
				public void visit(Element visited) {
					TrackingEvent event = new TrackingEvent();
					event.name = "vast_click_through";
					event.url = visited.getTextContent()
						.replace("&amp;", "&")
						.replace("%3A", ":")
						.replace("%2F", "/");
					ad.events.add(event);
				}
			});

		// ClickTracking.
		Utils.forEachElement(creative, "ClickTracking", new ElementCallback() {
				@Override
				public void visit(Element visited) {
					TrackingEvent event = new TrackingEvent();
					event.name = "vast_click_tracking";
					event.url = visited.getTextContent();
					ad.events.add(event);
				}
			});

		// Tracking.
		Utils.forEachElement(creative, "Tracking", new ElementCallback() {
				@Override
				public void visit(Element visited) {
					TrackingEvent event = new TrackingEvent();
					// The name comes from the event attribute, so event="start" gives
					// "vast_start".
					event.name = "vast_" + visited.getAttribute("event");
					event.url = visited.getTextContent();
					ad.events.add(event);
				}
			});

		// MediaFile
		Utils.forEachElement(creative, "MediaFile", new ElementCallback() {
				@Override
				public void visit(Element visited) {
					// Parse Node. 
					MediaFile mediaFile = new MediaFile();
					
					if (visited != null) {
						// Only spaces are stripped; newlines or tabs around the URL text remain.
						mediaFile.url = visited.getTextContent().replace(" ", "");
						mediaFile.type = visited.getAttribute("type");

						// Bitrate.
						String bitrate = visited.getAttribute("bitrate");
						if (bitrate != null) {
							// An empty or non-numeric attribute throws here and is swallowed,
							// leaving bitrate at MediaFile's default, which MediaFileSelector then
							// compares.
							try
							{mediaFile.bitrate = Integer.parseInt(bitrate);}
							catch (Exception e) {}
						}

						// Resolution.
						String w = visited.getAttribute("width");
						if (w != null) {
							try
							{mediaFile.width = Integer.parseInt(w);}
							catch (Exception e) {}
						}
						String h = visited.getAttribute("height");
						if (h != null) {
							// Width and height use the same swallow-on-failure parsing as bitrate.
							try
							{mediaFile.height = Integer.parseInt(h);}
							catch (Exception e) {}
						}
					}

					// Keep mp4 media files that have a url.
					if ((mediaFile.type.contains("mp4") || mediaFile.type.contains(".mp4")) && mediaFile.url != null) {
						// Kept in document order; MediaFileSelector falls back to the last of
						// these when its quality pick yields no URL.
						ad.mediaFiles.add(mediaFile);
					}
				}
			});

		// Return parsed ad.
		return ad;
	}
};
