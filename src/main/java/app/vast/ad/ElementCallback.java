/*
 * Per-element visitor that parseAd passes to Utils.forEachElement for each tag.
 */
package app.vast.ad;

import org.w3c.dom.Element;

public interface ElementCallback
{
	public void visit(Element visited);
}
