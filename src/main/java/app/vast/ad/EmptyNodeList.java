/*
 * NodeList with no items: length zero, and item returns null for every index.
 */
package app.vast.ad;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class EmptyNodeList implements NodeList 
{
	@Override
	public int getLength() {
		return 0;
	}

	@Override
	public Node item(int index) {
		return null;
	}
};
