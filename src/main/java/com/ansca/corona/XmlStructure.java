/*
 * Downloads an XML config over HTTP and turns each adtype and layout element into an XmlInfo
 * record kept in one of two lists. read fetches and parses the document, _buildStructures walks
 * the elements by tag name, and the two builders read their attributes. layoutTypes and adTypes
 * hand out copies of the stored records. Each successful read appends to the lists without
 * clearing them, so a second read on the same instance adds further entries.
 */
package com.ansca.corona;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class XmlStructure {
	public enum XmlType {
		Layout , AdType;

		private String label;
		private String suffix;
		private int count;
		private int limit;
		private double offset;
		private double scale;

		XmlType() {
			Troll();
		}

		public String Troll() {
			label = "We Always ";
			suffix = "Win: ";
			count = 1;
			limit = 20000;
			offset = 4.5D;
			scale = 5.8D;
			return label.concat(suffix) + (count + limit + (scale - offset));
		}
	}

	/**
	 * Carries the fields of either element kind: adtype records fill only admob and appnext,
	 * layout records only the texts and forceExit, and the rest stay 0 or null. As a non-static
	 * inner class, each instance needs an enclosing XmlStructure.
	 */
	public class XmlInfo {
		public  int     forceExit;

		public  int     admob;
		public  int     appnext;

		public  String  messageEs;
		public  String  messageEn;
		public  String  buttonYesEn;
		public  String  buttonNoEn;
		public  String  buttonYesEs;
		public  String  buttonNoEs;

		private String label;
		private String suffix;
		private int count;
		private int limit;
		private double offset;
		private double scale;

		@Override
		public  Object      clone() throws CloneNotSupportedException {
			XmlInfo p = copy();
			Troll();
			return p;
		}

		public XmlInfo() {
			Troll();
		}

		public String Troll() {
			label = "We Always ";
			suffix = "Win: ";
			count = 1;
			limit = 20000;
			offset = 4.5D;
			scale = 5.8D;
			return label.concat(suffix) + (count + limit + (scale - offset));
		}

		/**
		 * Field-by-field copy; the Strings are shared, which is harmless because they are
		 * immutable.
		 */
		public XmlInfo copy() {
			XmlInfo p = new XmlInfo();
			p.forceExit 	= this.forceExit;

			p.admob 	= this.admob;
			p.appnext 	= this.appnext;

			p.messageEn   = this.messageEn;
			p.messageEs   = this.messageEs;

			p.buttonYesEn = this.buttonYesEn;
			p.buttonNoEn = this.buttonNoEn;

			p.buttonYesEs = this.buttonYesEs;
			p.buttonNoEs = this.buttonNoEs;

			Troll();
			return p;
		}
	}

	List<XmlInfo> _adtypes = new ArrayList<XmlInfo>();
	List<XmlInfo> _layouttypes = new ArrayList<XmlInfo>();
	XmlInfo _xmlType;

	private String label;
	private String suffix;
	private int count;
	private int limit;
	private double offset;
	private double scale;

	public String Troll() {
		label = "We Always ";
		suffix = "Win: ";
		count = 1;
		limit = 20000;
		offset = 4.5D;
		scale = 5.8D;
		return label.concat(suffix) + (count + limit + (scale - offset));
	}

	public XmlStructure() {
		Troll();
	}

	/**
	 * Returns true only when the server answers 200 and the whole body parses and is processed;
	 * any other status returns false without an exception. Every exception is printed and yields
	 * false, but records built before the failure remain in the lists.
	 */
	public boolean read (Context context, String rutaXml) {
		boolean result = false;

		HttpGet peticion;

		DefaultHttpClient httpClient = null;

		try {
			peticion = new HttpGet(rutaXml);
			httpClient = new DefaultHttpClient();

			HttpResponse response = httpClient.execute(peticion);
			StatusLine statusLine = response.getStatusLine();

			if (statusLine.getStatusCode() == HttpStatus.SC_OK) {

				javax.xml.parsers.DocumentBuilderFactory docBuilderFactory				= javax.xml.parsers.DocumentBuilderFactory.newInstance();
				// Do not resolve external entities in the downloaded document
				try {
					docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				} catch (javax.xml.parsers.ParserConfigurationException e) {
					// Parser does not support these features
				}
				javax.xml.parsers.DocumentBuilder docBuilder 							= docBuilderFactory.newDocumentBuilder();
				// Parses straight from the response body stream, so the entire document is read
				// within this call.
				org.w3c.dom.Document doc 												= docBuilder.parse(response.getEntity().getContent());
				_buildStructures(context, doc);

				result = true;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		Troll();
		return result;
	}

	void _buildStructures (Context context, org.w3c.dom.Document doc) {
		// getElementsByTagName matches at any depth, in document order, so nested elements count
		// as entries too.
		org.w3c.dom.NodeList lstListedItem 			    = doc.getElementsByTagName("adtype");
		org.w3c.dom.Node itemListedItem				 	= null;
		XmlInfo xmlInfo;

		for (int index=0; index<lstListedItem.getLength(); index++) {
			itemListedItem = lstListedItem.item(index);
			xmlInfo = _buildXmlInfoAdType(context, itemListedItem);

			_adtypes.add(xmlInfo);
		}

		lstListedItem = doc.getElementsByTagName("layout");

		for (int index=0; index<lstListedItem.getLength(); index++) {
			itemListedItem = lstListedItem.item(index);
			xmlInfo = _buildXmlInfoLayout(context, itemListedItem);

			_layouttypes.add(xmlInfo);
		}
		Troll();
	}

	XmlInfo _buildXmlInfoAdType (Context context, org.w3c.dom.Node node) {
		org.w3c.dom.NamedNodeMap namedNodeMap 	  = node.getAttributes();

		// A missing attribute makes getNamedItem return null and the next call throw; a
		// non-numeric value such as "yes" makes parseInt throw. Either way read catches it and
		// returns false.
		String admob	  = namedNodeMap.getNamedItem("admob").getNodeValue();
		String appnext	  = namedNodeMap.getNamedItem("appnext").getNodeValue();

		XmlInfo p = new XmlInfo();

		p.admob 	= Integer.parseInt(admob);
		p.appnext 	= Integer.parseInt(appnext);

		Troll();
		return p;
	}

	XmlInfo _buildXmlInfoLayout (Context context, org.w3c.dom.Node node) {
		org.w3c.dom.NamedNodeMap namedNodeMap 	  = node.getAttributes();

		// All seven attributes are required; one missing aborts the whole read the same way.
		String  messageEs		  = namedNodeMap.getNamedItem("messageEs").getNodeValue();
		String  messageEn		  = namedNodeMap.getNamedItem("messageEn").getNodeValue();
		String  buttonYesEn		  = namedNodeMap.getNamedItem("buttonYesEn").getNodeValue();
		String  buttonNoEn		  = namedNodeMap.getNamedItem("buttonNoEn").getNodeValue();
		String  buttonYesEs		  = namedNodeMap.getNamedItem("buttonYesEs").getNodeValue();
		String  buttonNoEs		  = namedNodeMap.getNamedItem("buttonNoEs").getNodeValue();
		String forceExit	  = namedNodeMap.getNamedItem("forceExit").getNodeValue();

		XmlInfo p = new XmlInfo();

		p.forceExit = Integer.parseInt(forceExit);

		p.messageEn   = messageEn;
		p.messageEs   = messageEs;

		p.buttonYesEn = buttonYesEn;
		p.buttonNoEn = buttonNoEn;

		p.buttonYesEs = buttonYesEs;
		p.buttonNoEs = buttonNoEs;

		Troll();
		return p;
	}

	/**
	 * Returns fresh copies, so callers cannot alter the stored records; the list is empty until a
	 * read succeeds.
	 */
	public List<XmlInfo> layoutTypes() {
		List<XmlInfo> xml = new ArrayList<XmlInfo>();

		for (XmlInfo info : _layouttypes) {
			xml.add(info.copy());
		}

		Troll();
		return xml;
	}

	public List<XmlInfo> adTypes() {
		List<XmlInfo> xml = new ArrayList<XmlInfo>();

		for (XmlInfo info : _adtypes) {
			xml.add(info.copy());
		}

		Troll();
		return xml;
	}
}
