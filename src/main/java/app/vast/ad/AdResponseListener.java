/*
 * Turns one HTTP response into the next ad step. It parses the first Ad element of the body,
 * follows a wrapper by issuing another fetch with the merged ad as parent, and hands an inline
 * result to the handler. A failed request, a missing Ad node, a parse error or any other type
 * gives the handler the ad passed in at construction, unchanged.
 */
package app.vast.ad;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

import app.vast.data.model.VastAd;
import app.vast.net.http.ResponseListener;
import common.util.Utils;

public class AdResponseListener implements ResponseListener
{
	public final VastAdLoader loader;
	public final AdHandler handler;
	public final VastAd ad;
	
	public AdResponseListener(VastAdLoader loader, AdHandler handler, VastAd ad) {
		this.loader = loader;
		this.handler = handler;
		this.ad = ad;
	}
	
	@Override
	public void onResponse(int code, String body, boolean completedSuccessfully) 
	{
		if(completedSuccessfully) {
			try 
			{
				// Parse XML
				Element root = Utils.findFirstElement(Utils.parseXml(body), "Ad");
				// A response with no Ad element falls back to the parent ad instead of failing.
				if(root == null) {
					handler.handle(ad);
					return;
				}

				// Parse ad from wrapper or inline node.
				VastAd parsedAd = loader.parseAd(root);

				// Act according to ad type
				switch (parsedAd.type)
				{
				case Wrapper:
					// The parent is merged into the wrapper result before the next hop, and the
					// next listener holds parsedAd as its parent, so each hop builds on the one
					// before it.
					parsedAd.merge(ad);
					VastAdLoader.fetchAd(loader, parsedAd.adTagUri, parsedAd, handler);
					break;
				case InLine:
					parsedAd.merge(ad);
					handler.handle(parsedAd);
					break;
				// If parseAd left type null, the switch itself throws a NullPointerException,
				// which the catch below turns into this same fallback.
				default: handler.handle(ad);
				}
			} 
			catch (ParserConfigurationException | IOException | SAXException | NullPointerException e) {
				handler.handle(ad);
			}
		}
		else handler.handle(ad);
	}
}
