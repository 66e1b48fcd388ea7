package com.sap.sl.ut.manager.persistence.xml;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.Component;
import com.sap.sl.ut.infoprovider.info.ComponentIF;
import com.sap.sl.ut.infoprovider.info.ComponentModel;
import com.sap.sl.ut.infoprovider.info.CoveredPartsModel;
import com.sap.sl.ut.infoprovider.info.Part;
import com.sap.sl.ut.infoprovider.info.PartIF;
import com.sap.sl.ut.infoprovider.info.PartModel;
import com.sap.sl.ut.infoprovider.info.Product;
import com.sap.sl.ut.infoprovider.info.ProductIF;
import com.sap.sl.ut.infoprovider.info.ProductModel;
import com.sap.sl.ut.infoprovider.info.RequiredPartsModel;
import com.sap.sl.ut.infoprovider.info.SAPProducts;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Builds a SystemIF from table elements of an XML document. createInstance must run before
 * initInstance, and the product table must be loaded before the part table, components, required
 * and covered parts, because each later table attaches its rows to objects already held by the
 * system.
 */
class XMLSAPProductsFactory {
	
	private static final UtLogger log = Logger.getLogger();

	protected SystemIF systemInstance;

	/**
	 * Replaces any previously loaded system, so calling it again discards all data read so far.
	 */
	public void createInstance() {
		systemInstance = new SAPProducts();
	}

	/**
	 * Loads the data of the given xml table element into the system instance,
	 * depending on the name of the table
	 * 
	 * @param domElement
	 *            xml table element
	 * @throws UTInfoException
	 */
	public void initInstance(Element domElement) throws UTInfoException {

		// A table whose name matches none of the models is silently ignored.
		String table = domElement.getAttribute("name");

		if (table.equalsIgnoreCase(ProductModel.getInstance().getTableName())) {
			initProductInstances(domElement);
		}
		if (table.equalsIgnoreCase(PartModel.getInstance().getTableName())) {
			initPartInstances(domElement);
		}
		if (table.equalsIgnoreCase(ComponentModel.getInstance().getTableName())) {
			initComponentInstances(domElement);
		}
		if (table.equalsIgnoreCase(RequiredPartsModel.getInstance().getTableName())) {
			initRequirePartInstances(domElement);
		}
		if (table.equalsIgnoreCase(CoveredPartsModel.getInstance().getTableName())) {
			initCoveredPartInstances(domElement);
		}
	}

	/**
	 * Reads the covered parts table and sets the covered parts on the parts of
	 * the system
	 * 
	 * @param domElement
	 *            The xml table element
	 * @throws UTInfoException
	 */
	private void initCoveredPartInstances(Element domElement) throws UTInfoException {
		// Maps a part ID to the list of covered parts read for it; each row becomes a fresh Part
		// that is never added to a product.
		Hashtable coveredParts = new Hashtable();
		NodeList childDataList = domElement.getElementsByTagName("row");

		Hashtable temphash = new Hashtable();
		PartIF part = null;
		Integer partID = null;

		for (int i = 0; i < childDataList.getLength(); i++) {

			Node child = childDataList.item(i);

			// getElementsByTagName searches all descendants, so only rows that are direct children
			// of this table are taken.
			if (Element.ELEMENT_NODE == child.getNodeType() && domElement.equals(child.getParentNode())) {
				part = new Part();
				partID = null;

				Element row = (Element) child;

				NodeList fields = row.getElementsByTagName("fld");
				String fieldName = null;
				String fieldValue = null;

				for (int j = 0; j < fields.getLength(); j++) {

					Node field = fields.item(j);

					if (Element.ELEMENT_NODE == field.getNodeType() && row.equals(field.getParentNode())
							&& field.hasAttributes()) {

						Element rowelement = (Element) field;
						NamedNodeMap atrs = rowelement.getAttributes();

						// Throws a NullPointerException if a field has no strval child, since
						// item(0) then returns null.
						NodeList nodList = rowelement.getElementsByTagName("strval").item(0)
								.getChildNodes();
						Node item = null;

						for (int k = 0; k < nodList.getLength(); k++) {

							item = nodList.item(k);

							// Only the first CDATA section of a field is used; the break below
							// ends the scan after it.
							if (item.getNodeType() == Element.CDATA_SECTION_NODE) {
								try {
									// set data into covered part
									fieldValue = item.getNodeValue();
									fieldName = atrs.getNamedItem("name").getNodeValue();

									if (fieldName.equals("ID")) {
										// A non-numeric value throws NumberFormatException, which
										// is not caught or wrapped here.
										part.setInternalID(new Integer(fieldValue));
									}
									if (fieldName.equals("RELEASE")) {
										part.setDataByKey("RELEASE", fieldValue);
									}
									if (fieldName.equals("COVERED")) {
										part.setDataByKey("NAME", fieldValue);
									}
									if (fieldName.equals("PART_ID")) {
										partID = new Integer(fieldValue);

										// put covered part as element of the partId list
										List temp = null;
										// A row is registered only when its PART_ID field is read,
										// so fields after PART_ID in the same row are still set on
										// the same part object, which is already in the list.
										if (coveredParts.containsKey(partID)) {
											temp = (List) coveredParts.get(partID);
											temp.add(part);

											break;
										} else {
											temp = new ArrayList();
											temp.add(part);
											coveredParts.put(partID, temp);
										}
									}

								} catch (DOMException e) {
									throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR", e);
								}
								break;
							}
						}
					}
				}
			}
		}
		// Covered parts are matched only against parts already attached to products, so the part
		// table must have been loaded first.
		setCovered(systemInstance, coveredParts);

	}

	/**
	 * helps initCoveredPartInstances to set the covered part to the specific system
	 * 
	 * @param system
	 * @param coveredParts
	 */
	private void setCovered(SystemIF system, Hashtable coveredParts) {

		ProductIF[] prods = system.getProductList();
		PartIF[] parts = null;
		Iterator it = coveredParts.keySet().iterator();
		PartIF usage = null;
		PartIF[] coveredUsages = null;
		Integer element = null;
		List coveredelements = null;
		Integer partId = null;
		int size = -1;

		while (it.hasNext()) {
			// get id that has covered parts

			element = (Integer) it.next();
			coveredelements = (List) coveredParts.get(element);

			size = coveredelements.size();
			coveredUsages = new PartIF[size];
			// Every part with this ID shares this one array instance.
			coveredelements.toArray(coveredUsages);

			for (int i = 0; i < prods.length; i++) {

				// get parts of each products

				parts = prods[i].getParts();

				if (parts != null) {
					for (int j = 0; j < parts.length; j++) {
						// set covered parts on the part with that id
						partId = parts[j].getInternalID();
						if (element.equals(partId)) {
							parts[j].setCoveredParts(coveredUsages);
						}

					}
				}

			}
		}

	}

	/**
	 * Puts the required id into the vector of the part id in the Hashtable for
	 * further processing with setRequired
	 * 
	 * @param requiredParts
	 * @param temphash
	 * @throws UTInfoException
	 */
	private void addRequiredPart(Hashtable requiredParts, Hashtable temphash) throws UTInfoException {

		// Values were stored as Integer by initRequirePartInstances, so the casts below hold for
		// that caller.
		if ((temphash != null) && temphash.containsKey(RequiredPartsModel.getInstance().getForeignKey())
				&& temphash.containsKey(RequiredPartsModel.getInstance().getIdColunm())) {

			Integer partID = (Integer) temphash.get(RequiredPartsModel.getInstance().getIdColunm());
			Integer reqID = (Integer) temphash.get(RequiredPartsModel.getInstance().getForeignKey());

			Vector temp = null;
			if (requiredParts.containsKey(partID)) {

				// put reqID if it is not there
				temp = (Vector) requiredParts.get(partID);
				if (temp.contains(reqID)) {
					return;
				}
				temp.add(reqID);
			} else {
				// put requiredID as element of partId vector
				temp = new Vector();
				temp.add(reqID);
				requiredParts.put(partID, temp);
			}

		} else {

			// no foreign key available
			throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR");
		}
	}

	/**
	 * set all loaded required parts to an instance of system each parts is set the
	 * required parts on whenever its id is in the set of the required ids
	 * 
	 * @param si
	 * @param requiredParts
	 */
	private void setRequired(SystemIF si, Hashtable requiredParts) {

		// get list of all products from the system
		ProductIF[] prods = si.getProductList();
		PartIF[] parts = null;
		Iterator it = requiredParts.keySet().iterator();
		PartIF usage = null;
		PartIF[] reqUsages = null;
		Integer element = null;
		Vector reqelements = null;
		Integer partId = null;
		int size = -1;

		while (it.hasNext()) {

			// get the part which need the required parts
			element = (Integer) it.next();
			reqelements = (Vector) requiredParts.get(element);

			// initialize array of required parts with the size of the required part
			// elements
			size = reqelements.size();
			// Filled from the last slot backwards; after the scan, size is the count of unfilled
			// leading slots. Example: 3 required IDs, 2 found, leaves size 1 with entries at
			// positions 1 and 2.
			reqUsages = new PartIF[size];

			for (int i = 0; i < prods.length; i++) {

				// get parts of each products
				parts = prods[i].getParts();

				if (parts != null) {

					for (int j = 0; j < parts.length; j++) {

						// found required parts are filled in from the end of the array
						partId = parts[j].getInternalID();

						// check to see if the partId is the one that needs the required parts
						if (element.equals(partId)) {

							usage = parts[j];

							// A part that lists itself as required is collected as its own
							// requirement.
							if (reqelements.contains(partId)) {
								size--;
								reqUsages[size] = parts[j];
								// Removing the ID means a second part with the same ID is not
								// collected twice and cannot overflow the array.
								reqelements.remove(partId);
							}

						} else if (reqelements.contains(partId)) {

							// collect each required part
							size--;
							reqUsages[size] = parts[j];
							reqelements.remove(partId);

							// check to see if the partId is the one that needs the required parts
							if (element.equals(partId)) {
								// actually cannot arive her
								usage = parts[j];
							}
						}
					}
				}
			}

			PartIF[] tempParts = null;
			// add all required Usage Types to the current part of the system
			if (usage == null) {
				// there is no part which is claimed
				log.warning("There is no Usage Type with id=" + element
						+ "! No required usage types will be set for it!");
			} else if (size != 0) {
				// leave out required usage types that do not exist and insert a warning
				// for each of them
				tempParts = new PartIF[reqUsages.length - size];
				// Copies only the filled tail. Example: length 3, size 1 gives a 2-element array
				// copied from index 1.
				System.arraycopy(reqUsages, size, tempParts, 0, tempParts.length);
				for (int i = 0; i < reqelements.size(); i++) {
					log.warning("Usage Type with id=" + element + " requires non-existant Usage Type with id="
							+ reqelements.get(i) + ". Will be dismissed from the list of the required usage types!");
				}
				usage.setRequiredParts(tempParts);
			} else {
				usage.setRequiredParts(reqUsages);
			}

			// Reset so that a part found for one key is not reused for the next key.
			usage = null;
			reqUsages = null;
			size = -1;
		}

	}

	/**
	 * Reads the required parts table and sets the required parts on the parts of
	 * the system
	 * 
	 * @param domElement
	 *            The xml table element
	 * @throws UTInfoException
	 */
	private void initRequirePartInstances(Element domElement) throws UTInfoException {
		// hash to remeber all the parts with there load elements
		Hashtable requiredParts = new Hashtable();

		// initialy temp hash
		Hashtable tempHash = null;

		NodeList childDataList = domElement.getElementsByTagName("row");
		Hashtable temphash = new Hashtable();

		for (int i = 0; i < childDataList.getLength(); i++) {

			Node child = childDataList.item(i);

			if (Element.ELEMENT_NODE == child.getNodeType() && domElement.equals(child.getParentNode())) {

				// create new map for each table row
				tempHash = new Hashtable();

				Element row = (Element) child;
				NodeList fields = row.getElementsByTagName("fld");
				String fieldName = null;
				String fieldValue = null;

				for (int j = 0; j < fields.getLength(); j++) {

					Node field = fields.item(j);

					if (Element.ELEMENT_NODE == field.getNodeType() && row.equals(field.getParentNode())
							&& field.hasAttributes()) {

						Element rowelement = (Element) field;
						NamedNodeMap atrs = rowelement.getAttributes();

						NodeList nodList = rowelement.getElementsByTagName("strval").item(0)
								.getChildNodes();
						Node item = null;

						for (int k = 0; k < nodList.getLength(); k++) {

							item = nodList.item(k);

							if (item.getNodeType() == Element.CDATA_SECTION_NODE) {
								try {
									// set data into the row map
									fieldValue = item.getNodeValue();
									fieldName = atrs.getNamedItem("name").getNodeValue();

									tempHash.put(fieldName, new Integer(fieldValue));

								} catch (DOMException e) {
									throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR", e);
								}
								break;
							}
						}
					}
				}
				// Called once per row, so every direct row must supply both the ID column and the
				// foreign key.
				addRequiredPart(requiredParts, tempHash);
			}
		}
		// set parts with required
		setRequired(systemInstance, requiredParts);

	}

	/**
	 * Reads the components table and sets the components on the parts of the
	 * system
	 * 
	 * @param domElement
	 *            The xml table element
	 * @throws UTInfoException
	 */
	private void initComponentInstances(Element domElement) throws UTInfoException {

		NodeList childDataList = domElement.getElementsByTagName("row");
		Hashtable compsHash = new Hashtable();
		ComponentIF comp = null;
		// With no rows comps is empty, and the grouping loop below then does nothing.
		ComponentIF[] comps = new ComponentIF[childDataList.getLength()];

		for (int i = 0; i < childDataList.getLength(); i++) {

			comp = new Component();

			Node child = childDataList.item(i);

			if (Element.ELEMENT_NODE == child.getNodeType() && domElement.equals(child.getParentNode())) {

				Element row = (Element) child;
				NodeList fields = row.getElementsByTagName("fld");
				String fieldName = null;
				String fieldValue = null;

				for (int j = 0; j < fields.getLength(); j++) {

					Node field = fields.item(j);

					if (Element.ELEMENT_NODE == field.getNodeType() && row.equals(field.getParentNode())
							&& field.hasAttributes()) {

						Element rowelement = (Element) field;
						NamedNodeMap atrs = rowelement.getAttributes();

						NodeList nodList = rowelement.getElementsByTagName("strval").item(0)
								.getChildNodes();
						Node item = null;

						for (int k = 0; k < nodList.getLength(); k++) {

							item = nodList.item(k);

							if (item.getNodeType() == Element.CDATA_SECTION_NODE) {
								try {
									// set data into component class
									fieldValue = item.getNodeValue();
									fieldName = atrs.getNamedItem("name").getNodeValue();
									if (comp.getMetaData().existsField(fieldName)) {
										comp.setDataByKey(fieldName, fieldValue);
									}
								} catch (UTInfoException e) {
									throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR", e);
								} catch (DOMException e) {
									throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR", e);
								}
								break;
							}
						}
					}
				}
			}
			// Rows skipped by the parent check still fill their slot with an empty Component,
			// which is then grouped under its null foreign key.
			comps[i] = comp;
		}

		// fill component vector if there are any
		Vector compsContainer = null;
		for (int i = 0; i < comps.length; i++) {
			// Groups components by their foreign key value; the key type depends on what
			// getDataByKey returns.
			if (compsHash.containsKey(comps[i].getDataByKey(ComponentModel.getInstance().getForeignKey()))) {
				compsContainer = (Vector) compsHash.get(comps[i].getDataByKey(ComponentModel.getInstance()
						.getForeignKey()));
				compsContainer.add(comps[i]);
			} else {
				compsContainer = new Vector();
				compsContainer.add(comps[i]);
				compsHash
						.put(comps[i].getDataByKey(ComponentModel.getInstance().getForeignKey()), compsContainer);
			}
		}

		ProductIF[] products = systemInstance.getProductList();

		// initializing of parts
		PartIF[] parts = null;
		ComponentIF[] partComps = null;
		for (int i = 0; i < products.length; i++) {
			parts = products[i].getParts();
			if (parts != null) {
				for (int j = 0; j < parts.length; j++) {
					// Parts are matched through their ID column, so that value must compare equal
					// to the component foreign key values.
					if (compsHash.containsKey(parts[j].getDataByKey(PartModel.getInstance().getIdColunm()))) {
						compsContainer = (Vector) compsHash.get(parts[j]
								.getDataByKey(PartModel.getInstance().getIdColunm()));
						partComps = new ComponentIF[compsContainer.size()];
						for (int q = 0; q < compsContainer.size(); q++) {
							partComps[q] = (ComponentIF) compsContainer.get(q);
						}
						// Replaces any components set earlier on the part.
						parts[j].setComponents(partComps);
					}
				}
			}
		}
	}

	/**
	 * Reads the parts table and sets the parts on the products of the system
	 * 
	 * @param domElement
	 *            The xml table element
	 * @throws UTInfoException
	 */
	private void initPartInstances(Element domElement) throws UTInfoException {

		NodeList childDataList = domElement.getElementsByTagName("row");
		Hashtable partsHash = new Hashtable();
		PartIF part = null;
		// With no rows parts is empty, and the grouping loop below then does nothing.
		PartIF[] parts = new PartIF[childDataList.getLength()];

		for (int i = 0; i < childDataList.getLength(); i++) {

			part = new Part();

			Node child = childDataList.item(i);

			if (Element.ELEMENT_NODE == child.getNodeType() && domElement.equals(child.getParentNode())) {

				Element row = (Element) child;

				NodeList fields = row.getElementsByTagName("fld");
				String fieldName = null;
				String fieldValue = null;

				for (int j = 0; j < fields.getLength(); j++) {

					Node field = fields.item(j);

					if (Element.ELEMENT_NODE == field.getNodeType() && row.equals(field.getParentNode())
							&& field.hasAttributes()) {

						Element rowelement = (Element) field;
						NamedNodeMap atrs = rowelement.getAttributes();

						NodeList nodList = rowelement.getElementsByTagName("strval").item(0)
								.getChildNodes();
						Node item = null;

						for (int k = 0; k < nodList.getLength(); k++) {

							item = nodList.item(k);

							if (item.getNodeType() == Element.CDATA_SECTION_NODE) {
								try {

									// set data into part class
									fieldValue = item.getNodeValue();
									fieldName = atrs.getNamedItem("name").getNodeValue();

									if (part.getMetaData().existsField(fieldName)) {
										part.setDataByKey(fieldName, fieldValue);
									}

								} catch (UTInfoException e) {
									throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR", e);
								} catch (DOMException e) {
									throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR", e);
								}
								break;
							}
						}
					}
				}
			}
			// Every part starts with an empty required list, so parts not named in the required
			// parts table never have a null list.
			part.setRequiredParts(new PartIF[0]);
			parts[i] = part;
		}

		// fill part vector if there are any

		Vector partsContainer = null;
		// Groups parts by the product key held in their foreign key column, keeping row order.
		for (int i = 0; i < parts.length; i++) {
			if (partsHash.containsKey(parts[i].getDataByKey(PartModel.getInstance().getForeignKey()))) {

				partsContainer = (Vector) partsHash.get(parts[i].getDataByKey(PartModel.getInstance()
						.getForeignKey()));
				partsContainer.add(parts[i]);
			} else {
				partsContainer = new Vector();
				partsContainer.add(parts[i]);
				partsHash.put(parts[i].getDataByKey(PartModel.getInstance().getForeignKey()), partsContainer);
			}
		}

		PartIF[] prodParts = null;
		ProductIF[] products = systemInstance.getProductList();

		for (int i = 0; i < products.length; i++) {
			// Products with no matching parts keep their earlier parts; parts whose foreign key
			// matches no product are dropped.
			if (partsHash.containsKey(products[i].getDataByKey(ProductModel.getInstance().getIdColunm()))) {
				partsContainer = (Vector) partsHash.get(products[i].getDataByKey(ProductModel.getInstance()
						.getIdColunm()));

				// create array of the parts of this product
				prodParts = new PartIF[partsContainer.size()];
				for (int j = 0; j < partsContainer.size(); j++) {
					prodParts[j] = (PartIF) partsContainer.get(j);
				}
				products[i].setParts(prodParts);
			}
		}

	}

	/**
	 * Reads the products table and sets the product list of the system
	 * 
	 * @param domElement
	 *            The xml table element
	 * @throws UTInfoException
	 */
	private void initProductInstances(Element domElement) throws UTInfoException {

		// get list of all elements under that element we call table.
		NodeList childDataList = domElement.getElementsByTagName("row");

		ProductIF product = null;
		ProductIF[] products = null;

		// products stays null on an empty table, and the loop below never writes to it, so a null
		// product list is set.
		if (childDataList.getLength() != 0) {
			products = new ProductIF[childDataList.getLength()];
		}

		for (int i = 0; i < childDataList.getLength(); i++) {

			product = new Product();

			Node child = childDataList.item(i);

			if (Element.ELEMENT_NODE == child.getNodeType() && domElement.equals(child.getParentNode())) {

				Element row = (Element) child;

				NodeList fields = row.getElementsByTagName("fld");
				String fieldName = null;
				String fieldValue = null;

				for (int j = 0; j < fields.getLength(); j++) {

					Node field = fields.item(j);

					if (Element.ELEMENT_NODE == field.getNodeType() && row.equals(field.getParentNode())
							&& field.hasAttributes()) {

						Element rowelement = (Element) field;
						NamedNodeMap atrs = rowelement.getAttributes();

						NodeList nodList = rowelement.getElementsByTagName("strval").item(0)
								.getChildNodes();
						Node item = null;

						for (int k = 0; k < nodList.getLength(); k++) {

							item = nodList.item(k);

							if (item.getNodeType() == Element.CDATA_SECTION_NODE) {
								try {

									// set data into product class
									fieldValue = item.getNodeValue();
									fieldName = atrs.getNamedItem("name").getNodeValue();

									if (product.getMetaData().existsField(fieldName)) {
										product.setDataByKey(fieldName, fieldValue);
									}

								} catch (UTInfoException e) {
									throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR", e);
								} catch (DOMException e) {
									throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR", e);
								}
								break;
							}
						}
					}
				}
			}
			// A skipped row still leaves an empty Product in the list.
			products[i] = product;
		}

		systemInstance.setProductList(products);

	}

	public SystemIF getInstance() {
		return systemInstance;
	}

}
