/*
 * Exports a system's product list to an XML file laid out as database tables. The root
 * "selections" element holds up to five "table" elements: products, parts, components,
 * required-part links and covered-part links. Each table holds "entry" rows made of "field"
 * name/value pairs. writeToXMLFile builds the DOM and calls fillDContentTables, which runs one
 * builder per table, then writes the tree out with an indenting identity transform. Each table
 * builder makes two passes: the first creates the named table from the first non-empty
 * collection's metadata, and the second appends one row per item.
 */
package com.sap.sl.ut.manager.persistence.xml;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.ComponentIF;
import com.sap.sl.ut.infoprovider.info.CoveredPartsModel;
import com.sap.sl.ut.infoprovider.info.PartIF;
import com.sap.sl.ut.infoprovider.info.ProductIF;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.infoprovider.info.TableModelIF;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;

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
 * Package-private writer for the select-XML format; it has no instance fields, only the shared
 * static logger.
 */
class XmlWriterDBContent implements XmlWriterIF{

	private static final UtLogger log = Logger.getLogger();

	/**
	 * this is used for writing the component lists to XML file
	 * 
	 * @param sapProducts
	 * @param fileName 
	 * @throws UTInfoException 
	 */
	public void writeToXMLFile(SystemIF sapProducts, String fileName) throws UTInfoException
	{
		
    	log.info("Exporting the System Info to the select xml - " + fileName + " ...");
		Document document = null;
		// get an instance of builder factory
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try
		{
			// get an instance of builder
			DocumentBuilder builder = factory.newDocumentBuilder();
			// get a DOM implementation
			DOMImplementation impl = builder.getDOMImplementation();
			// The doctype name matches the root element name, and null public and system IDs mean
			// no external DTD is referenced.
			DocumentType tableDoctype = impl.createDocumentType("selections", null, null);
			// get the document instance
			document = impl.createDocument(null, "selections", tableDoctype);
			// get root document element
			Element root = document.getDocumentElement();
			log.debug("tables and tableset is added to the document");
			
			// The tables are attached before normalize and serialisation so that the written file
			// contains them; an empty product list leaves the root element with no children.
			fillDContentTables(sapProducts,document,root);
			//Normalize the document(body) again
			document.normalize();

			// write to a xml file
			TransformerFactory xformFactory = TransformerFactory
					.newInstance();
			Transformer idTransform = null;
			try 
			{
				// A transformer created without a stylesheet copies the DOM unchanged; INDENT only
				// adds whitespace between elements.
				idTransform = xformFactory.newTransformer();
				idTransform.setOutputProperty(OutputKeys.INDENT, "yes");
			} catch (TransformerConfigurationException e) 
			{
				// Every failure in this method is wrapped under the same message key, so only the
				// kept cause tells a configuration error apart from a write error.
				throw new UTInfoException(
						"com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR", e);
			}
			Source input = new DOMSource(document);
			// The file name is passed to StreamResult as a system identifier, and the transform
			// below writes the whole output to it in one step.
			Result output = new StreamResult(fileName);
			try
			{
				idTransform.transform(input, output);
			} catch (TransformerException e1)
			{
				throw new UTInfoException(
						"com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR", e1);
			}
		} catch (ParserConfigurationException pce)
		{
			throw new UTInfoException(
					"com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR", pce);
		}
    	log.info("Successfully exported to the select xml - " + fileName + " !");
	}


	/**
	 * Builds all five tables first, then attaches them to the root in a fixed order: products,
	 * parts, components, required parts, covered parts. A builder returns null when it finds
	 * nothing to write, and null tables are skipped.
	 */
	private void fillDContentTables(SystemIF sapProducts, Document document,
			Element root) {

		Element prod = null ;
		Element part = null ;
		Element component = null;
		Element partDepends = null;
		Element partCovered = null ;
		ProductIF[] products = sapProducts.getProductList();
		
		prod = fillProductDContentTable(document, products);
		
		part = fillPartDContentTable(document, products);
		
		component = fillComponentsDContentTable(document, products );
		
		partDepends = fillPartDependsDContentTable(document, products);
		
		partCovered = fillPartCoveredDContentTable(document,  products);
		
		// This tests the array rather than prod; the product builder returns a non-null table
		// exactly when the array is non-empty, so both tests agree.
		if (products.length!=0)
			root.appendChild(prod);
		if (part != null)
			root.appendChild(part);
		
		if (component != null)
			root.appendChild(component);
		
		if (partDepends != null)
			root.appendChild(partDepends);
		if (partCovered != null)
			root.appendChild(partCovered);
		
		
	}


	/**
	 * Builds the covered-parts link table, with one entry per pair of a part and a part it covers;
	 * it returns null when no part covers anything.
	 */
	private Element fillPartCoveredDContentTable(Document document,
			ProductIF[] products) {
		Element comp = null;
		PartIF[] parts = null;
		PartIF[] covParts =null;
		
		if (products.length!=0){
			for (int pr = 0 ; pr<products.length;pr++){
				parts = products[pr].getParts();
				if (parts.length!=0){
					for (int par = 0 ; par < parts.length; par++){
						covParts = parts[par].getCoveredParts();
						// Covered parts may be null here, unlike the other collections. The table
						// is created only when some part has at least one covered part, and the
						// two breaks stop at that first match.
						if ((covParts!=null) &&(covParts.length !=0 )){
							comp = document.createElement("table");
							comp.setAttribute("name",CoveredPartsModel.getInstance().getTableName());
							log.debug (CoveredPartsModel.getInstance().getTableName() + " table is added to the document" );
							break;
						}
						
					}
					if (comp != null)
						break;
				}
				
			}
					
			Element row = null;
			for (int p = 0 ; p<products.length;p++){
				parts = products[p].getParts();
				for (int i = 0 ; i < parts.length ; i++){
					covParts = parts[i].getCoveredParts();
					// The second pass relies on the first: any covered part reached here means the
					// table was already created, so comp is non-null when rows are appended.
					if ((covParts!=null) ){
						for (int co = 0 ; co < covParts.length ; co++ ){
							row = document.createElement("entry");
							Element fld=null;
							Element strval=null;

							String[] colunmsVal = CoveredPartsModel.getInstance().getColunms();
							String tempVal = null;
							for (int j=0 ;j <colunmsVal.length ; j++){
								// An entry whose covered part has no internal ID is still
								// appended, but it has no fields.
								if (covParts[co].getInternalID() != null) {
									fld = document.createElement("field");
									fld.setAttribute("name", colunmsVal[j]);
									// Maps each column to a value: the model's id column takes the
									// covered part's ID, PART_ID the owning part's ID, and RELEASE
									// and COVERED the covered part's release and name. For
									// example, part 7 covering part 12 gives id column 12 and
									// PART_ID 7.
									if (colunmsVal[j].equalsIgnoreCase(CoveredPartsModel.getInstance().getIdColunm()))
										tempVal = covParts[co].getInternalID().toString();
									else if (colunmsVal[j].equalsIgnoreCase("PART_ID"))
										tempVal = parts[i].getInternalID().toString();
									else if (colunmsVal[j].equalsIgnoreCase("RELEASE"))
										tempVal = covParts[co].getRelease();
									else if (colunmsVal[j].equalsIgnoreCase("COVERED"))
										tempVal = covParts[co].getName();
									fld.setAttribute("value", tempVal);
									row.appendChild(fld);
								}

							}
							comp.appendChild(row);			
						}
					}
					
				}
							
			}
			return comp;
			
		}else
			return comp;
	}


	/**
	 * Builds the required-parts link table, with one entry per pair of a part and a part it
	 * requires. getParts and getRequiredParts are dereferenced without null checks, so both must
	 * return arrays.
	 */
	private Element fillPartDependsDContentTable(Document document, ProductIF[] products) 
	{
		Element comp = null;
		PartIF[] parts = null;
		PartIF[] reqParts =null;
		
		if (products.length!=0){
			for (int pr = 0 ; pr<products.length;pr++){
				parts = products[pr].getParts();
				if (parts.length!=0){
					for (int par = 0 ; par < parts.length; par++){
						reqParts = parts[par].getRequiredParts();
						if (reqParts.length !=0 ){
							comp = document.createElement("table");
							comp.setAttribute("name",reqParts[0].getReqPartsMetaData().getTableName());
							log.debug (reqParts[0].getReqPartsMetaData().getTableName()+ " table is added to the document" );
							break;
						}
						
					}
					if (comp != null)
						break;
				}
				
			}
					
			Element row = null;
			for (int p = 0 ; p<products.length;p++){
				parts = products[p].getParts();
				for (int i = 0 ; i < parts.length ; i++){
					reqParts = parts[i].getRequiredParts();
					for (int co = 0 ; co < reqParts.length ; co++ ){
						row = document.createElement("entry");
						Element fld=null;
						Element strval=null;
		
						// The column names come from the metadata of the current part's first
						// required part and are applied to every required part of that part.
						String[] colunmsVal = reqParts[0].getReqPartsMetaData().getColunms();
						for (int j=0 ;j <colunmsVal.length ; j++){
							if (reqParts[co].getInternalID() != null) {
								fld = document.createElement("field");
								fld.setAttribute("name", colunmsVal[j]);
								// The metadata's id column holds the owning part's ID, and every
								// other column repeats the required part's ID. For example, part 4
								// requiring parts 9 and 11 yields two entries, each with 4 in the
								// id column and 9 or 11 in the rest.
								if(reqParts[co].getReqPartsMetaData().getIdColunm().equals(colunmsVal[j])){
									fld.setAttribute("value", parts[i].getInternalID().toString());
								}else
									fld.setAttribute("value", reqParts[co].getInternalID().toString());
								row.appendChild(fld);
							}
		
						}
						comp.appendChild(row);			
					}
					
				}
							
			}
			return comp;
			
		}else
			return comp;
	}
	
	
	/**
	 * Builds the component table, with one entry per component of every part of every product; it
	 * returns null when no part has components.
	 */
	private Element fillComponentsDContentTable(Document document,
			ProductIF[] products) 
	{
		Element comp = null;
		PartIF[] parts = null;
		ComponentIF[] components =null;
		
		if (products.length!=0){
			for (int pr = 0 ; pr<products.length;pr++){
				parts = products[pr].getParts();
				if (parts.length!=0){
					for (int par = 0 ; par < parts.length; par++){
						components = parts[par].getComponents();
						if (components.length !=0 ){
							comp = document.createElement("table");
							comp.setAttribute("name",components[0].getMetaData().getTableName());
							log.debug (components[0].getMetaData().getTableName()+ " table is added to the document" );
							break;
						}
						
					}
					if (comp != null)
						break;
				}
				
			}
					
			Element row = null;
			for (int p = 0 ; p<products.length;p++){
				parts = products[p].getParts();
				for (int i = 0 ; i < parts.length ; i++){
					components = parts[i].getComponents();
					for (int co = 0 ; co < components.length ; co++ ){
						row = document.createElement("entry");
						Element fld=null;
						Element strval=null;
		
						// The column list comes from the current part's first component and is
						// applied to all components of that part.
						String[] colunmsVal = components[0].getMetaData().getColunms();
						for (int j=0 ;j <colunmsVal.length ; j++){
							// Only columns with a non-null value become fields, so rows can differ
							// in length, and a component with no values yields an empty entry.
							if (components[co].getDataByKey(colunmsVal[j]) != null) {
								fld = document.createElement("field");
								fld.setAttribute("name", colunmsVal[j]);
								fld.setAttribute("value", components[co].getDataByKey(colunmsVal[j]));
								row.appendChild(fld);
							}
		
						}
						comp.appendChild(row);			
					}
					
				}
							
			}
			return comp;
			
		}else
			return comp;
	}


	/**
	 * Builds the part table, with one entry per part across all products; it returns null when no
	 * product has parts.
	 */
	private Element fillPartDContentTable(Document document,
			ProductIF[] products) 
	{
		Element part = null;
		PartIF[] parts = null;
		if (products.length!=0){
			for (int pr = 0 ; pr<products.length;pr++){
				parts = products[pr].getParts();
				// The table name comes from the first part of the first product that has any
				// parts; products without parts add no rows later.
				if (parts.length!=0){
					part = document.createElement("table");
					part.setAttribute("name",parts[0].getMetaData().getTableName());
					log.debug (parts[0].getMetaData().getTableName()+ " table is added to the document" );
					break;
				}
				
			}
					
			Element row = null;
			for (int p = 0 ; p<products.length;p++){
				parts = products[p].getParts();
				for (int i = 0 ; i < parts.length ; i++){
					row = document.createElement("entry");
					Element fld=null;
					Element strval=null;
		
					// Both the column list and the column types come from the first part of the
					// current product and are applied to all parts of that product.
					String[] colunmsVal = parts[0].getMetaData().getColunms();
					for (int j=0 ;j <colunmsVal.length ; j++){
						if (parts[i].getDataByKey(colunmsVal[j]) != null) {
							fld = document.createElement("field");
							// Boolean-typed columns are normalised: "true" in any letter case
							// becomes 1, and any other non-null text, such as "yes", becomes 0.
							// Other column types are written unchanged.
							fld.setAttribute("name", colunmsVal[j]);
							// column type 3 holds boolean flags, written as 1/0
							if (parts[0].getMetaData().getColunmType(colunmsVal[j])==TableModelIF.TYPE_BOOLEAN)
								fld.setAttribute("value", 	parts[i].getDataByKey(colunmsVal[j]).equalsIgnoreCase("true")?"1":"0"	) ;
							else
								fld.setAttribute("value", parts[i].getDataByKey(colunmsVal[j]));
							row.appendChild(fld);
						}
		
					}
					part.appendChild(row);			
				}
							
			}
			return part;
	
		}else
			return part;
	}


	/**
	 * Builds the product table, with one entry per product, using the first product's metadata for
	 * the table name and for the columns of every row; it returns null only for an empty array.
	 */
	private Element fillProductDContentTable(Document document,
			ProductIF[] products) 
	{
		Element prod = null;
		if (products.length!=0){
			prod = document.createElement("table");
			prod.setAttribute("name",products[0].getMetaData().getTableName());
			log.debug (products[0].getMetaData().getTableName() + " table is added to the document" );
					
			Element row = null;
			for (int i = 0 ; i < products.length ; i++){
				row = document.createElement("entry");
				Element fld=null;
				Element strval=null;
	
				String[] colunmsVal = products[0].getMetaData().getColunms();
				for (int j=0 ;j <colunmsVal.length ; j++){
					if (products[i].getDataByKey(colunmsVal[j]) != null) {
						fld = document.createElement("field");
						fld.setAttribute("name", colunmsVal[j]);
						fld.setAttribute("value", products[i].getDataByKey(colunmsVal[j]));
						row.appendChild(fld);
					}
	
				}
				prod.appendChild(row);
			}
		}
		
		return prod;
	}
	
}
