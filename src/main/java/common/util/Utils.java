/*
 * Static helpers over org.json and the JDK DOM parser. The element lookups all go through
 * getElements, which copies the matching descendants into a list.
 */
package common.util;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import app.vast.ad.ElementCallback;
import app.vast.ad.EmptyNodeList;

/**
 * JSON and XML helpers of the VAST loader.
 */
public final class Utils
{
	private Utils() {}

	/**
	 * A JSON object from alternating keys and values.
	 */
	public static JSONObject jsonObjectOf(Object... keysAndValues) {
		JSONObject json = new JSONObject();
		try {
			// Pairs are read two at a time, so a trailing key with no value is dropped: ("a", 1,
			// "b") gives {"a":1}. String.valueOf turns a null key into "null".
			for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
				json.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
			}
		} catch (JSONException e) {
			// A JSONException, for example from a NaN double, is rethrown unchecked so callers
			// need no try block.
			throw new IllegalArgumentException(e);
		}
		return json;
	}

	public static Document parseXml(String xml) throws ParserConfigurationException, IOException, SAXException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}

	/**
	 * Every element named name below root, in document order; none when root is null.
	 */
	public static List<Element> getElements(Node root, String name) {
		// getElementsByTagName searches descendants only, so root itself never matches. Null or
		// any other node type gives no elements.
		NodeList nodes = root instanceof Element ? ((Element) root).getElementsByTagName(name)
			: root instanceof Document ? ((Document) root).getElementsByTagName(name)
			: new EmptyNodeList();
		List<Element> elements = new ArrayList<>();
		// The NodeList is live, so copying it means that forEachElement callbacks which change the
		// tree do not shift the iteration.
		for (int i = 0; i < nodes.getLength(); i++) elements.add((Element) nodes.item(i));
		return elements;
	}

	public static Element findFirstElement(Node root, String name) {
		List<Element> elements = getElements(root, name);
		return elements.isEmpty() ? null : elements.get(0);
	}

	public static void forEachElement(Node root, String name, ElementCallback callback) {
		for (Element element : getElements(root, name)) callback.visit(element);
	}
}
