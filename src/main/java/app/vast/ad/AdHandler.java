/*
 * Single-method sink that receives an ad once loading or fallback ends.
 */
package app.vast.ad;

import app.vast.data.model.VastAd;

public interface AdHandler
{
	public void handle(VastAd ad);
}
