/*
 * Turns a parsed XML document into a system model by passing each "table" element, in document
 * order, to one factory that fills and returns a shared system instance.
 */
package com.sap.sl.ut.manager.persistence.xml;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class XmlReader extends AbstractXMLReader {

	private static final UtLogger log = Logger.getLogger();

	@Override
	protected SystemIF constructProducts(Document doc) throws UTInfoException {

		XMLSAPProductsFactory fact = new XMLSAPProductsFactory();
		// createInstance must run before any initInstance call.
		fact.createInstance();

		// get list of all table elements under the product manager
		NodeList list = doc.getElementsByTagName("table");

		// the current child node
		Node child = null;
		Element childElement = null;
		// Order matters: parts, components and dependencies attach only to products and parts
		// loaded by earlier tables.
		for (int i = 0; i < list.getLength(); i++) {
			child = list.item(i);
			if (Element.ELEMENT_NODE == child.getNodeType()) {
				childElement = (Element) child;
				fact.initInstance(childElement);
			}
		}
		log.info("Successfully constructed!");
		return fact.getInstance();
	}
}
