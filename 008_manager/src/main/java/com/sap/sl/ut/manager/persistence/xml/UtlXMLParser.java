/*
 * Builds a system model from a parsed utdef DOM document. Each product element under the root
 * becomes a Product, and each of its ut children becomes a Part with its components, dependency
 * IDs, predecessor parts, flags, ordering and PPMS numbers. The finished product array is then
 * wrapped in an SAPProducts. A static helper collects the direct element children with a given tag
 * name and is used at every level. Absent attributes come back from DOM getAttribute as empty
 * strings, and the string checks turn those into defaults.
 */
package com.sap.sl.ut.manager.persistence.xml;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.Component;
import com.sap.sl.ut.infoprovider.info.ComponentIF;
import com.sap.sl.ut.infoprovider.info.Part;
import com.sap.sl.ut.infoprovider.info.PartIF;
import com.sap.sl.ut.infoprovider.info.Product;
import com.sap.sl.ut.infoprovider.info.ProductIF;
import com.sap.sl.ut.infoprovider.info.SAPProducts;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class retrieves products, usage types and components from
 * a utdef document.
 */
class UtlXMLParser extends AbstractXMLReader {

	private static final  UtLogger log = Logger.getLogger();

	/**
	 * Constructs a system (product[]) out of a document generated from utdef.xml file.
	 * 
	 * @param doc Document
	 * @return SystemIF
	 */
	protected SystemIF constructProducts(Document doc) throws UTInfoException {
		log.info("Start to construct Product[]");
		ProductIF[] products = null;
		PartIF part = null;
		ComponentIF component = null;
		ProductIF product = null;
		// Get root element
		Node root = doc.getElementsByTagName("utdef").item(0);

		// Only direct product children of the first utdef element are read; product elements
		// nested deeper are not collected.
		Element[] productselems = getElementChildren(root, "product");
		// One array slot per product element, filled in document order at the end of each outer
		// iteration.
		products = new Product[productselems.length];

		for (int i = 0; i < productselems.length; i++) {
			Node prod = productselems[i];
			product = new Product();
			product.setCode(productselems[i].getAttribute("code").toString());
			product.setName(productselems[i].getAttribute("short_name").toString().trim());
			product.setDescription(productselems[i].getAttribute("description").toString().trim());
			product.setVendor(productselems[i].getAttribute("vendor").toString().trim());
			product.setProductNumber(productselems[i].getAttribute("product_number").toString().trim());
			product.setVersionNumber(productselems[i].getAttribute("version_number").toString().trim());
			Element[] elemputs = getElementChildren(prod, "ut");
			PartIF[] parts = new Part[elemputs.length];
			for (int j = 0; j < elemputs.length; j++) {
				// The ID must be a decimal integer: an absent ID yields an empty string, and
				// Integer.valueOf then throws NumberFormatException.
				Integer partID = Integer.valueOf(elemputs[j].getAttribute("ID")); // Internal ID
				Element[] componentElements = getElementChildren(elemputs[j], "components");
				// Stays null when the ut has no components wrapper, so such parts get null
				// components rather than an empty array.
				ComponentIF[] components = null;
				if (componentElements != null && componentElements.length > 0) {
					// Only the first components wrapper is read; any further wrappers are ignored.
					Element[] compons = getElementChildren(componentElements[0], "component");
					components = new Component[compons.length];
					for (int k = 0; k < compons.length; k++) {
						component = new Component();
						// Each component records the internal ID of the part that owns it.
						component.setPartId(partID);
						component.setName(compons[k].getAttribute("NAME").toString().trim());
						component.setVendor(compons[k].getAttribute("VENDOR").toString().trim());
						component.setDescription(compons[k].getAttribute("DESCRIPTION").toString().trim());
						component.setFileName(compons[k].getAttribute("FILE_NAME").toString().trim());
						component.setType(compons[k].getAttribute("COMPONENT_TYPE").toString().trim());
						component.setPPMSKey(compons[k].getAttribute("PPMS_KEY").toString().trim());

						// a missing LIST_ORDER defaults to 0
						String listOrder = compons[k].getAttribute("LIST_ORDER").toString().trim();
						// For example, LIST_ORDER=" 3 " trims to "3" and gives 3, an absent
						// attribute gives "" and 0, and a non-numeric value makes parseInt throw.
						if (listOrder.length() > 0) {
							component.setListOrder(Integer.parseInt(listOrder));
						} else {
							component.setListOrder(0);
						}
						components[k] = component;
					}
				}
				// Dependencies
				Element[] dependencyElements = getElementChildren(elemputs[j], "dependencies");
				// Always a non-null list, empty when the ut declares no dependencies.
				List<String> dependencies = new ArrayList<String>();
				if (dependencyElements != null && dependencyElements.length > 0) {
					Element[] depens = getElementChildren(dependencyElements[0], "dependency");

					for (int k = 0; k < depens.length; k++) {
						// Raw UTID strings are collected in document order; they are not checked
						// against existing parts here.
						String dependecyId = depens[k].getAttribute("UTID".toString().trim());
						dependencies.add(dependecyId);
					}
				}
				// Covered PartIds (Predecessors)
				Element[] predecessorElements = getElementChildren(elemputs[j], "predecessors");
				// Stays null when there is no predecessors wrapper, which is passed on unchanged
				// to setCoveredParts.
				PartIF[] predecessors = null;
				if (predecessorElements != null && predecessorElements.length > 0) {
					Element[] predecess = getElementChildren(predecessorElements[0], "predecessor");
					predecessors = new Part[predecess.length];
					for (int k = 0; k < predecess.length; k++) {
						PartIF predecessor = new Part();
						predecessor.setName(predecess[k].getAttribute("name".toString().trim()));
						String release = predecess[k].getAttribute("release".toString().trim());
						// The release has no dedicated setter and is stored under the generic key
						// RELEASE.
						predecessor.setDataByKey("RELEASE", release);
						predecessor.setVendor(predecess[k].getAttribute("vendor".toString().trim()));
						predecessor.setInternalID(predecess[k].getAttribute("uid".toString().trim()));
						predecessors[k] = predecessor;
					}
				}
				part = new Part();
				part.setComponents(components);
				// A flag is true only for a case-insensitive "true": "TRUE" gives true, while
				// "yes" or an absent attribute gives false.
				part.setMandatory("true".equalsIgnoreCase(elemputs[j].getAttribute("IS_MANDATORY").toString().trim()));
				part.setDelivered("true".equalsIgnoreCase(elemputs[j].getAttribute("IS_DELIVERED").toString().trim()));
				part.setConfigured("true".equalsIgnoreCase(
						elemputs[j].getAttribute("NEED_CONFIGURATION").toString().trim()));
				// a missing LIST_ORDER defaults to 0
				String listOrder = elemputs[j].getAttribute("LIST_ORDER").toString().trim();
				if (listOrder.length() > 0) {
					part.setListOrder(Integer.parseInt(listOrder));
				} else {
					part.setListOrder(0);
				}
				// FEATURE_ID is parsed without trimming; an absent value falls back to 0.
				String featureID = elemputs[j].getAttribute("FEATURE_ID").toString();
				if (featureID.length() > 0) {
					part.setPPMSFeatureID(Integer.parseInt(featureID));
				} else {
					part.setPPMSFeatureID(0);
				}
				part.setCoveredParts(predecessors);
				part.setVendor(elemputs[j].getAttribute("VENDOR").toString().trim());
				part.setShortName(elemputs[j].getAttribute("SHORT_NAME").toString().trim());
				part.setName(elemputs[j].getAttribute("NAME").toString().trim());
				part.setDescription(elemputs[j].getAttribute("DESCRIPTION"));
				part.setInternalID(partID);

				// native flag and product code
				part.setNativeFlag(new Boolean(elemputs[j].getAttribute("NATIVE")));
				// Copies the parent product's code, which was set before its parts were built.
				part.setProductCode(product.getCode());
				String action = elemputs[j].getAttribute("ACTION");
				// Only the exact lowercase value "delete" marks the part for deletion.
				part.setDeleteFlag("delete".equals(action));
			
				Element[] ppms_numbers_element = getElementChildren(elemputs[j], "ppms-numbers");
				// Equivalent feature IDs are set only when there is exactly one ppms-numbers
				// wrapper; with none or several they stay unset.
				if(ppms_numbers_element.length == 1) {
					Element[] ppms_numbers = getElementChildren(ppms_numbers_element[0], "ppms-number");
					List<String> numbers = new ArrayList();
					for (Element ppms_number : ppms_numbers) {
						// Each number's text content is taken as is, without trimming or integer
						// parsing.
						numbers.add(ppms_number.getTextContent());
					}
					part.setEquivalentPPMSFeatureIDs( numbers );
				}
				
				log.info("Successfully constructed (without dependecies) part/ut N " + (j + 1) + "with name= "
						+ part.getName() + " of product with name= " + productselems[i].getAttribute("short_name").toString().trim());

				//setting the dependencies
				part.setRequiredPartIds(dependencies);
				// The part is stored at its ut position, so the parts array follows document
				// order.
				parts[j] = part;
			}// each usage type
			
			product.setParts(parts);
			log.info("Successfully constructed product N" + (i + 1) + " with name= " + product.getName());
			products[i] = product;
		}//each product

		// Wraps the full product array, which is empty when the root has no product children.
		SystemIF system = new SAPProducts();
		system.setProductList(products);
		return system;
	}

	/**
	 * Gets the element's children with the given name and returns them in an array
	 * 
	 * @param element Element
	 * @param name String
	 * @return Element[]
	 */
	private static Element[] getElementChildren(Node element, String name) {
		// Looks only at direct children, unlike getElementsByTagName, which searches all
		// descendants.
		NodeList list = element.getChildNodes();

		if (list == null) {
			return null;
		}

		Vector<Element> elementVec = new Vector<Element>();
		for (int i = 0; i < list.getLength(); i++) {
			Node node = list.item(i);

			// Text, comment and other non-element nodes are skipped, and names must match exactly
			// and case-sensitively.
			if (node == null || node.getNodeType() != Node.ELEMENT_NODE
					|| !node.getNodeName().equals(name)) {
				continue;
			}

			elementVec.add((Element) node);
		}

		// Returns an empty array when nothing matches, so callers can read length without a null
		// check on that path.
		return (elementVec.toArray(new Element[elementVec.size()]));
	}

}
