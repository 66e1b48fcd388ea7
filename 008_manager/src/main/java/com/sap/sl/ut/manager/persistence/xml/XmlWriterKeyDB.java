/*
 * Serialises a system's product list into a key-database XML file. A DOM tree is built with a root
 * "tables" element holding one "tableset", and up to five "table" elements are added for products,
 * parts, components, part dependencies and covered parts. Each table comes from its own fill
 * method working on the shared Document; the method returns a detached element, or null when there
 * is nothing to write, and fillKeyDBTables attaches the results in a fixed order. Every table has
 * the same shape: a "columns" header of column names, then one "row" per record, where each "fld"
 * wraps its value in a CDATA section inside "strval".
 */
package com.sap.sl.ut.manager.persistence.xml;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.ComponentIF;
import com.sap.sl.ut.infoprovider.info.CoveredPartsModel;
import com.sap.sl.ut.infoprovider.info.PartIF;
import com.sap.sl.ut.infoprovider.info.ProductIF;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;

/**
 * Holds no per-instance state, only the shared static logger, so each call to writeToXMLFile
 * builds and writes its own independent Document.
 */
class XmlWriterKeyDB implements XmlWriterIF {

	private static final UtLogger log = Logger.getLogger();

	/**
	 * Builds the whole tree in memory first, then hands it to an identity Transformer that writes
	 * it to fileName, which StreamResult treats as a system ID. A failure to create the
	 * DocumentBuilder or Transformer, or a failure during the transform, is wrapped in a
	 * UTInfoException with the same message key, so only the attached cause tells these stages
	 * apart.
	 */
	public void writeToXMLFile(SystemIF sapProducts, String fileName) throws UTInfoException {

		log.info("Exporting the System Info to the key db - " + fileName + " ...");
		Document document = null;

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

		try {

			DocumentBuilder builder = factory.newDocumentBuilder();

			DOMImplementation impl = builder.getDOMImplementation();
			// Document type named "tables" with no public ID and system ID keydb.dtd, matching the
			// root element created on the next line.
			DocumentType tableDoctype = impl.createDocumentType("tables", null, "keydb.dtd");
			document = impl.createDocument(null, "tables", tableDoctype);
			Element root = document.getDocumentElement();
			root.setAttribute("version", "999");
			Element subroot = document.createElement("tableset");
			subroot.setAttribute("srcid", "generated");
			root.appendChild(subroot);

			log.debug("tables and tableset is added to the document");

			fillKeyDBTables(sapProducts, document, subroot);

			// Merges adjacent Text nodes and drops empty ones before the tree is serialised.
			document.normalize();

			TransformerFactory xformFactory = TransformerFactory.newInstance();
			Transformer idTransform = null;
			try {
				idTransform = xformFactory.newTransformer();
				// The DOCTYPE written to the file comes from this output property, which names the
				// same keydb.dtd as the DOM's document type.
				idTransform.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, "keydb.dtd");
				idTransform.setOutputProperty(OutputKeys.ENCODING, "iso-8859-1");
				idTransform.setOutputProperty(OutputKeys.INDENT, "yes");
			} catch (TransformerConfigurationException e) {
				throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR", e);
			}

			Source input = new DOMSource(document);
			Result output = new StreamResult(fileName);

			try {
				idTransform.transform(input, output);
			} catch (TransformerException e) {
				throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR", e);
			}
		} catch (ParserConfigurationException pce) {
			throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR", pce);
		}
		log.info("Successfully exported to the key db -" + fileName + " !");
	}

	private void fillKeyDBTables(SystemIF sapProducts, Document document, Element subroot) {

		Element prod = null;
		Element part = null;
		Element component = null;
		Element partCovered = null;
		Element partDepends = null;

		// The product list must be non-null, because every fill method reads its length.
		ProductIF[] products = sapProducts.getProductList();
		// The fill calls only create detached elements, so their order does not matter; the append
		// order below fixes the order of the tables in the file.
		prod = fillProductKeyDBTable(document, products);
		part = fillPartKeyDBTable(document, products);
		component = fillComponentsKeyDBTable(document, products);
		partDepends = fillPartDependsKeyDBTable(document, products);
		partCovered = fillPartCoveredKeyDBTable(document, products);

		// prod is non-null exactly when the product list is non-empty, so this test works like the
		// null checks that follow.
		if (products.length != 0)
			subroot.appendChild(prod);
		if (part != null)
			subroot.appendChild(part);
		if (component != null)
			subroot.appendChild(component);
		if (partDepends != null)
			subroot.appendChild(partDepends);
		if (partCovered != null)
			subroot.appendChild(partCovered);
	}

	/**
	 * Builds the covered-parts table, with column names from the CoveredPartsModel singleton.
	 * Returns null when the product list is empty or no part anywhere has a non-empty
	 * covered-parts array. Covered-part arrays may be null here, unlike the required-part and
	 * component arrays in the sibling methods.
	 */
	private Element fillPartCoveredKeyDBTable(Document document, ProductIF[] products) {

		Element comp = null;
		PartIF[] parts = null;
		PartIF[] covParts = null;

		if (products.length != 0) {

			// Finds the first part, across all products, that covers anything, and builds the
			// header once; the inner break and the check after the inner loop stop both loops as
			// soon as the header exists.
			for (int pr = 0; pr < products.length; pr++) {
				parts = products[pr].getParts();
				if (parts.length != 0) {
					for (int par = 0; par < parts.length; par++) {
						covParts = parts[par].getCoveredParts();
						if (covParts != null && covParts.length != 0) {
							comp = document.createElement("table");
							comp.setAttribute("name", CoveredPartsModel.getInstance().getTableName());
							comp.setAttribute("namespaces", "STANDARD");
							String[] columns = CoveredPartsModel.getInstance().getColunms();
							Element cols = document.createElement("columns");
							Element colelem = null;
							for (int i = 0; i < columns.length; i++) {
								colelem = document.createElement("column");
								colelem.setAttribute("name", columns[i]);
								cols.appendChild(colelem);
							}

							comp.appendChild(cols);

							log.debug(CoveredPartsModel.getInstance().getTableName()
									+ " table and its columns are added to the document");
							break;
						}
					}
					if (comp != null)
						break;
				}
			}

			// A row is only created for an element of a non-empty covered-parts array, which is
			// the same condition that created the header, so comp is non-null whenever appendChild
			// is reached.
			Element row = null;
			for (int p = 0; p < products.length; p++) {

				parts = products[p].getParts();

				for (int i = 0; i < parts.length; i++) {
					covParts = parts[i].getCoveredParts();
					if (covParts != null) {
						for (int co = 0; co < covParts.length; co++) {
							row = document.createElement("row");
							Element fld = null;
							Element strval = null;
							String[] colunmsVal = CoveredPartsModel.getInstance().getColunms();

							String tempVal = null;
							for (int j = 0; j < colunmsVal.length; j++) {
								// This test applies to the whole covered part. When its internal
								// ID is null, no fld is written for any column, yet the empty row
								// is still appended.
								if (covParts[co].getInternalID() != null) {
									fld = document.createElement("fld");
									strval = document.createElement("strval");
									fld.setAttribute("name", colunmsVal[j]);
									// Column names are matched ignoring case. For a part P that
									// covers part C, the id column gets C's ID, PART_ID gets P's
									// ID, and RELEASE and COVERED get C's release and name.
									if (colunmsVal[j].equalsIgnoreCase(CoveredPartsModel.getInstance().getIdColunm()))
										tempVal = covParts[co].getInternalID().toString();
									else if (colunmsVal[j].equalsIgnoreCase("PART_ID"))
										tempVal = parts[i].getInternalID().toString();
									else if (colunmsVal[j].equalsIgnoreCase("RELEASE"))
										tempVal = covParts[co].getRelease();
									else if (colunmsVal[j].equalsIgnoreCase("COVERED"))
										tempVal = covParts[co].getName();
									strval.appendChild(document.createCDATASection(tempVal));
									fld.appendChild(strval);
									row.appendChild(fld);
								}
							}
							comp.appendChild(row);
						}
					}
				}
			}
			return comp;
		} else
			return comp;
	}

	/**
	 * Builds the part-dependency table, with one row per required part of each part. Table name
	 * and columns come from the metadata of the first required part found. getRequiredParts must
	 * return a non-null array, since its length is read without a null check.
	 */
	private Element fillPartDependsKeyDBTable(Document document, ProductIF[] products) {

		Element comp = null;
		PartIF[] parts = null;
		PartIF[] reqParts = null;

		if (products.length != 0) {
			// Same first-match search as in the covered-parts table: the header comes from the
			// first part, in product order, that has at least one required part.
			for (int pr = 0; pr < products.length; pr++) {
				parts = products[pr].getParts();
				if (parts.length != 0) {
					for (int par = 0; par < parts.length; par++) {
						reqParts = parts[par].getRequiredParts();
						if (reqParts.length != 0) {
							comp = document.createElement("table");
							comp.setAttribute("name", reqParts[0].getReqPartsMetaData().getTableName());
							comp.setAttribute("namespaces", "STANDARD");
							String[] columns = reqParts[0].getReqPartsMetaData().getColunms();
							Element cols = document.createElement("columns");
							Element colelem = null;
							for (int i = 0; i < columns.length; i++) {
								colelem = document.createElement("column");
								colelem.setAttribute("name", columns[i]);
								cols.appendChild(colelem);
							}
							comp.appendChild(cols);

							log.debug(reqParts[0].getReqPartsMetaData().getTableName()
									+ " table and its columns are added to the document");
							break;
						}
					}
					if (comp != null)
						break;
				}
			}
			Element row = null;
			for (int p = 0; p < products.length; p++) {

				parts = products[p].getParts();

				for (int i = 0; i < parts.length; i++) {
					reqParts = parts[i].getRequiredParts();
					for (int co = 0; co < reqParts.length; co++) {
						row = document.createElement("row");
						Element fld = null;
						Element strval = null;
						// The column list comes from the first required part of the current part,
						// and is used for each of its required parts.
						String[] colunmsVal = reqParts[0].getReqPartsMetaData().getColunms();
						for (int j = 0; j < colunmsVal.length; j++) {
							if (reqParts[co].getInternalID() != null) {
								fld = document.createElement("fld");
								strval = document.createElement("strval");
								fld.setAttribute("name", colunmsVal[j]);
								// Exact, case-sensitive match on the id column, which holds the
								// owning part's ID; every other column holds the required part's
								// ID. For example, part 7 requiring parts 9 and 12 gives two rows:
								// both have 7 in the id column, and the other columns hold 9 in
								// one row and 12 in the other.
								if (reqParts[co].getReqPartsMetaData().getIdColunm().equals(colunmsVal[j]))
									strval.appendChild(document.createCDATASection(parts[i].getInternalID().toString()));
								else
									strval.appendChild(document.createCDATASection(reqParts[co].getInternalID()
											.toString()));
								fld.appendChild(strval);
								row.appendChild(fld);
							}
						}
						comp.appendChild(row);
					}
				}
			}
			return comp;
		} else
			return comp;
	}

	/**
	 * Builds the component table, with one row per component of each part, from metadata of the
	 * first component found in product and part order. getComponents must return a non-null array.
	 */
	private Element fillComponentsKeyDBTable(Document document, ProductIF[] products) {

		Element comp = null;
		PartIF[] parts = null;
		ComponentIF[] components = null;

		if (products.length != 0) {
			for (int pr = 0; pr < products.length; pr++) {
				parts = products[pr].getParts();
				if (parts.length != 0) {
					for (int par = 0; par < parts.length; par++) {
						components = parts[par].getComponents();
						if (components.length != 0) {
							comp = document.createElement("table");
							comp.setAttribute("name", components[0].getMetaData().getTableName());
							comp.setAttribute("namespaces", "STANDARD");
							String[] columns = components[0].getMetaData().getColunms();
							Element cols = document.createElement("columns");
							Element colelem = null;
							for (int i = 0; i < columns.length; i++) {
								colelem = document.createElement("column");
								colelem.setAttribute("name", columns[i]);
								cols.appendChild(colelem);
							}

							comp.appendChild(cols);

							log.debug(components[0].getMetaData().getTableName()
									+ " table and its columns are added to the document");
							break;
						}
					}
					if (comp != null)
						break;
				}
			}

			Element row = null;
			for (int p = 0; p < products.length; p++) {

				parts = products[p].getParts();

				for (int i = 0; i < parts.length; i++) {
					components = parts[i].getComponents();
					for (int co = 0; co < components.length; co++) {
						row = document.createElement("row");
						Element fld = null;
						Element strval = null;
						// Columns come from the part's first component. A column whose
						// getDataByKey value is null gets no fld, so rows can have fewer fields
						// than the header has columns.
						String[] colunmsVal = components[0].getMetaData().getColunms();
						for (int j = 0; j < colunmsVal.length; j++) {
							if (components[co].getDataByKey(colunmsVal[j]) != null) {
								fld = document.createElement("fld");
								strval = document.createElement("strval");
								fld.setAttribute("name", colunmsVal[j]);
								strval.appendChild(document.createCDATASection(components[co].getDataByKey(colunmsVal[j])));
								fld.appendChild(strval);
								row.appendChild(fld);
							}
						}
						comp.appendChild(row);
					}
				}
			}
			return comp;
		} else
			return comp;
	}

	/**
	 * Builds the part table. Its header lists the metadata columns and then the extra columns,
	 * taken from the first part of the first product that has parts. Rows are written product by
	 * product, with each product's parts sorted by list order.
	 */
	private Element fillPartKeyDBTable(Document document, ProductIF[] products) {

		Element part = null;
		PartIF[] parts = null;

		if (products.length != 0) {
			for (int pr = 0; pr < products.length; pr++) {
				parts = products[pr].getParts();
				if (parts.length != 0) {
					part = document.createElement("table");
					part.setAttribute("name", parts[0].getMetaData().getTableName());
					part.setAttribute("namespaces", "STANDARD");
					String[] columns = parts[0].getMetaData().getColunms();
					Element cols = document.createElement("columns");
					Element colelem = null;
					for (int i = 0; i < columns.length; i++) {
						colelem = document.createElement("column");
						colelem.setAttribute("name", columns[i]);
						cols.appendChild(colelem);
					}
					columns = parts[0].getMetaData().getExtraColunms();
					if (columns != null) {
						for (int i = 0; i < columns.length; i++) {
							colelem = document.createElement("column");
							colelem.setAttribute("name", columns[i]);
							cols.appendChild(colelem);
						}
					}
					part.appendChild(cols);

					log.debug(parts[0].getMetaData().getTableName()
							+ " table and its columns are added to the document");
					// Reached on the first product with at least one part, so later products never
					// change the header.
					break;
				}
			}

			Element row = null;
			for (int y = 0; y < products.length; y++) {
				parts = products[y].getParts();

				// group the parts by list order, remembering each order once
				Vector prts = new Vector();
				// hashprts maps each list order to its parts in their original sequence, and prts
				// records each distinct order once, in first-seen order.
				Hashtable hashprts = new Hashtable();
				Vector temp = null;
				for (int m = 0; m < parts.length; m++) {
					if (!hashprts.containsKey(parts[m].getListOrder())) {
						temp = new Vector();
						temp.add(parts[m]);
						hashprts.put(parts[m].getListOrder(), temp);
						prts.add(parts[m].getListOrder());
					} else
						((Vector) hashprts.get(parts[m].getListOrder())).add(parts[m]);
				}

				// The list-order keys are cast to Integer here, so getListOrder must yield Integer
				// values; the cast would fail otherwise.
				Object[] objids = prts.toArray();
				Integer[] ids = new Integer[objids.length];
				for (int b = 0; b < objids.length; b++)
					ids[b] = (Integer) objids[b];

				// Sorting puts the groups in ascending order. For list orders [3, 1, 3, 2], ids
				// becomes [1, 2, 3] and the parts come out as the second, fourth, first and third,
				// because parts that share an order keep their original sequence. Sorting is done
				// within one product, not across products.
				Arrays.sort(ids);

				for (int i = 0; i < ids.length; i++) {
					temp = (Vector) hashprts.get(ids[i]);
					for (int o = 0; o < temp.size(); o++) {
						row = document.createElement("row");
						Element fld = null;
						Element strval = null;
						// Each group's column lists, standard and extra, come from the group's
						// first part and are used for every part in that group.
						String[] colunmsVal = ((PartIF) temp.get(0)).getMetaData().getColunms();

						for (int j = 0; j < colunmsVal.length; j++) {
							if (((PartIF) temp.get(o)).getDataByKey(colunmsVal[j]) != null) {
								fld = document.createElement("fld");
								strval = document.createElement("strval");
								fld.setAttribute("name", colunmsVal[j]);
								strval.appendChild(document.createCDATASection(((PartIF) temp.get(o))
										.getDataByKey(colunmsVal[j])));
								fld.appendChild(strval);
								row.appendChild(fld);
							}
						}

						// Extra columns are added to the same row after the standard ones, again
						// skipping keys whose value is null.
						colunmsVal = ((PartIF) temp.get(0)).getMetaData().getExtraColunms();
						if (colunmsVal != null) {
							for (int f = 0; f < colunmsVal.length; f++) {
								if (((PartIF) temp.get(o)).getDataByKey(colunmsVal[f]) != null) {
									fld = document.createElement("fld");
									strval = document.createElement("strval");
									fld.setAttribute("name", colunmsVal[f]);
									strval.appendChild(document.createCDATASection(((PartIF) temp.get(o))
											.getDataByKey(colunmsVal[f])));
									fld.appendChild(strval);
									row.appendChild(fld);
								}
							}
						}
						part.appendChild(row);
					}
				}
			}
			return part;
		} else
			return part;
	}

	/**
	 * Builds the product table, with one row per product, or returns null for an empty list.
	 * Header and row columns all come from the first product's metadata.
	 */
	private Element fillProductKeyDBTable(Document document, ProductIF[] products) {

		Element prod = null;

		if (products.length != 0) {
			prod = document.createElement("table");
			prod.setAttribute("name", products[0].getMetaData().getTableName());
			prod.setAttribute("namespaces", "STANDARD");
			String[] columns = products[0].getMetaData().getColunms();
			Element cols = document.createElement("columns");
			Element colelem = null;
			for (int i = 0; i < columns.length; i++) {
				colelem = document.createElement("column");
				colelem.setAttribute("name", columns[i]);
				cols.appendChild(colelem);
			}

			prod.appendChild(cols);

			log.debug(products[0].getMetaData().getTableName() + " table and its columns are added to the document");

			Element row = null;
			for (int i = 0; i < products.length; i++) {
				row = document.createElement("row");
				Element fld = null;
				Element strval = null;
				// The first product's column list is used for every product; keys whose value is
				// null for a given product are left out of its row.
				String[] colunmsVal = products[0].getMetaData().getColunms();

				for (int j = 0; j < colunmsVal.length; j++) {
					if (products[i].getDataByKey(colunmsVal[j]) != null) {
						fld = document.createElement("fld");
						strval = document.createElement("strval");
						fld.setAttribute("name", colunmsVal[j]);
						strval.appendChild(document.createCDATASection(products[i].getDataByKey(colunmsVal[j])));
						fld.appendChild(strval);
						row.appendChild(fld);
					}
				}

				prod.appendChild(row);
			}
		}
		return prod;
	}
}
