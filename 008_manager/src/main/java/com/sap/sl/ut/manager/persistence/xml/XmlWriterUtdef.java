package com.sap.sl.ut.manager.persistence.xml;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.ComponentIF;
import com.sap.sl.ut.infoprovider.info.PartIF;
import com.sap.sl.ut.infoprovider.info.ProductIF;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;

import java.util.Arrays;
import java.util.Comparator;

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
 * An implementation of an UT information persistency management.
 */
class XmlWriterUtdef implements XmlWriterIF {
	
	/**
	 * Never read or incremented anywhere in this class, so it has no effect on the output.
	 */
	private int coveredID = 1;
	private static final UtLogger log = Logger.getLogger();

	/* (non-Javadoc)
	 * @see com.sap.sl.ut.manager.persistence.xml.XmlWriterIF#writeToXMLFile(com.sap.sl.ut.infoprovider.info.SystemIF, java.lang.String)
	 */
	public void writeToXMLFile(SystemIF sapProducts, String fileName) throws UTInfoException {
		log.info("Exporting the System Info to the utdef xml - " + fileName + " ...");

		Document document = null;

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

		DocumentBuilder builder;
		try {
			builder = factory.newDocumentBuilder();

			DOMImplementation impl = builder.getDOMImplementation();
			// The document type has no public or system ID, so only the root name "utdef" is
			// declared.
			DocumentType tableDoctype = impl.createDocumentType("utdef", null, null);
			document = impl.createDocument(null, "utdef", tableDoctype);

			log.debug("Products and usage types are added to the document");
			// Fill the products from the passed SystemIF
			fillProducts(sapProducts, document);

			// Normalize the DOM tree, puts all text nodes in the full depth of the sub-tree underneath this node
			document.normalize();

			// Prepare the DOM document for writing
			Source source = new DOMSource(document);

			// Prepare the output file
			Result result = new StreamResult(fileName);

			TransformerFactory xformFactory = TransformerFactory.newInstance();
			Transformer idTransform = null;
			try {
				idTransform = xformFactory.newTransformer();
				idTransform.setOutputProperty(OutputKeys.INDENT, "yes");
                // The declared output encoding is ISO-8859-1. Characters outside that set must be
                // written as character references by the serializer.
                idTransform.setOutputProperty(OutputKeys.ENCODING, "iso-8859-1");
			} catch (TransformerConfigurationException e) {
				// Configuration, transformation and parser failures all surface under the same
				// message key, with the cause attached.
				throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR", e);
			}

			try {
				idTransform.transform(source, result);
			} catch (TransformerException e1) {
				throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR", e1);
			}
			
		} catch (ParserConfigurationException pce) {
			throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR", pce);
		}
		log.info("Successfully exported to the utdef xml - " + fileName + " !");
	}

	/**
	 * Get products from the SystemIF and present them as structural elements of the document.
	 */
	private void fillProducts(SystemIF sapProducts, Document document){
		ProductIF[] products = sapProducts.getProductList();

		//get the root element of the document
		Element root = document.getDocumentElement();
		// The version attribute is always "1", whatever the source system holds.
		root.setAttribute("version", "1");

		//get product list from the UT information and append them to the root element
		if (products != null) {
			// Sort the products by it's codes, so the export will always make the xml with same order. 
			sortProducts(products);
			for (int i = 0; i < products.length; i++){
				Element product = fillProduct(products[i], document);
				root.appendChild(product);
			}
		}
	}
	
	/**
	 * Creates the product element and the usage elements and appends them to the product element 
	 *   based on the ProductIF instance data. 
	 */
	private Element fillProduct(ProductIF product, Document document){
		// Create a product element
		Element prodElement=document.createElement("product");

		// Set the products attributes from ProductIF to the product element
		prodElement.setAttribute("code", getStringValue(product.getCode()));
		prodElement.setAttribute("short_name", getStringValue(product.getName()));
		prodElement.setAttribute("description", getStringValue(product.getDescription()));
		
		// Append the 7.10 product attributes
		fillProduct710(product, prodElement);
		
		// Get the parts and append they as an element children to the products
		PartIF[] usages = product.getParts();
		
		if (usages != null){
			// Sort the usages by their IDs, so the export will always make the xml with same order. 
			sortUsages(usages);
			for (int i = 0; i < usages.length; i++){
				Element usage = fillUsage(usages[i], document);
				prodElement.appendChild(usage);
			}
		}
		return prodElement;
	}
	
	/** 
	 * Sets the 7.10 product attributes; can be overridden by subclasses.
	 */
	protected void fillProduct710(ProductIF product, Element prodElement){
		// Present VENDOR as product attribute field
		prodElement.setAttribute("vendor", getStringValue(product.getVendor()));
		// Present PRODUCT_NUMBER as product attribute field
		prodElement.setAttribute("product_number", 
				getStringValue(product.getProductNumber()));
		// Present VERSION_NUMBER as product attribute field
		prodElement.setAttribute("version_number", 
				getStringValue(product.getVersionNumber()));
	}
	
	/**
	 * Creates the UT element and all the related sub-elements are created recursively. 
	 *   In this method are appended components, dependencies, predecessors and their sub-elements. 
	 */
	private Element fillUsage(PartIF usage, Document document){
		// Create UT element
		Element usageElement = document.createElement("ut");
		
		// getInternalID() must not be null. Calling toString on a null ID throws
		// NullPointerException before getStringValue can substitute "".
		String utID = getStringValue(usage.getInternalID().toString());
		// Set the NATIVE attribute
		usageElement.setAttribute("NATIVE", 
				usage.getNativeFlag().booleanValue() ? "true" : "false");
		// Set the ID attribute
		usageElement.setAttribute("ID", utID);
		// Set the name
		usageElement.setAttribute("NAME", getStringValue(usage.getName()));
		// Set the SHORT_NAME
		usageElement.setAttribute("SHORT_NAME", getStringValue(usage.getShortName()));
		// Set the VENDOR
		usageElement.setAttribute("VENDOR", getStringValue(usage.getVendor()));
		// Set the description
		usageElement.setAttribute("DESCRIPTION", getStringValue(usage.getDescription()));
		
		// Append UT 7.10 elements
		fillUsage710(usage, usageElement);

		// Mark as deleted if this usage is marked for deletion
		if (usage.getDeleteFlag()) {
			usageElement.setAttribute("ACTION", "delete");
		}

		// Create components, dependencies, and predecessors element
		Element componentsElem = document.createElement("components");
		Element dependenciesElem = document.createElement("dependencies");
		Element predecessorsElem = document.createElement("predecessors");
		
		// Children are appended in the order components, predecessors, dependencies, which differs
		// from the order they were created. The written XML follows this append order. All three
		// elements are written even when their lists are null or empty.
		usageElement.appendChild(componentsElem);
		usageElement.appendChild(predecessorsElem);
		usageElement.appendChild(dependenciesElem);
		
		// Present all components
		ComponentIF[] components = usage.getComponents();
		if (components != null) {
			// Sort the components by their names, so the export will always make the xml with same order. 
			sortComponents(components);
			for (int i = 0; i < components.length; i++){
				Element component = fillComponent(components[i], document);
				componentsElem.appendChild(component);
			}
		}

		// Present all dependencies
		PartIF[] requiredUsages = usage.getRequiredParts();
		if (requiredUsages != null) {
			// Sort the usages by their IDs, so the export will always make the xml with same order. 
			sortUsages(requiredUsages);
			for (int i = 0; i < requiredUsages.length; i++){
				Element requiredUsage = fillRequiredUsage(requiredUsages[i], document);
				dependenciesElem.appendChild(requiredUsage);
			}
		}

		// Present all predecessors
		PartIF[] coveredUsages = usage.getCoveredParts();
		if (coveredUsages != null){
			// Sort the usages by their IDs, so the export will always make the xml with same order. 
			sortUsages(coveredUsages);
			for (int i = 0; i < coveredUsages.length; i++){
				// The parent usage's ID and vendor are passed in. Each predecessor's uid is built
				// from the parent's ID and not its own, and the parent vendor is the fallback when
				// the predecessor has none.
				Element coveredUsage = fillCoveredUsage(coveredUsages[i], utID, 
						getStringValue(usage.getVendor()), document);
				predecessorsElem.appendChild(coveredUsage);
			}
		}
		
		return usageElement;
	}
	
	/**
	 * Sets the 7.10 usage attributes; can be overridden by subclasses.
	 */
	protected void fillUsage710(PartIF usage, Element usageElement){
		// Set the FEATURE_ID
		usageElement.setAttribute("FEATURE_ID", getIntegerValue(usage.getPPMSFeatureID()));
		// Set the IS_MANDATORY
		usageElement.setAttribute("IS_MANDATORY", getBooleanValue(usage.isMandatory()));
		// Set the IS_DELIVERED
		usageElement.setAttribute("IS_DELIVERED", getBooleanValue(usage.isDelivered()));
		// Set the NEED_CONFIGURATION
		usageElement.setAttribute("NEED_CONFIGURATION", getBooleanValue(usage.isConfigured()));
		// Set the LIST_ORDER
		usageElement.setAttribute("LIST_ORDER", getIntegerValue(usage.getListOrder()));
	}

	/**
	 * Creates sinlge component element of the sub-elements of the UT element.
	 */
	private Element fillComponent(ComponentIF component, Document document) {
		// Create a component element
		Element compElem = document.createElement("component");

		// Set the name, description, file name, vendor and type
		compElem.setAttribute("NAME", getStringValue(component.getName()));
		compElem.setAttribute("DESCRIPTION", getStringValue(component.getDescription()));
		compElem.setAttribute("FILE_NAME", getStringValue(component.getFileName()));
		compElem.setAttribute("VENDOR", getStringValue(component.getVendor()));
		compElem.setAttribute("COMPONENT_TYPE", getStringValue(component.getType()));
		
		// Append methodology 7.10
		fillComponent710(component, compElem);

		return compElem;
	}

	/**
	 * Append elements specific for methodology 7.10
	 */
	protected void fillComponent710(ComponentIF component, Element compElem) {
		// Set the list order
		Integer listOrder = component.getListOrder();
		// A missing list order is written as "0", the same default getIntegerValue uses.
		compElem.setAttribute("LIST_ORDER", listOrder != null ? listOrder.toString() : "0");
		// PPMS key
		compElem.setAttribute("PPMS_KEY", getStringValue(component.getPPMSKey()));
	}

	/**
	 * Create a required usage sigle element.
	 */
	private Element fillRequiredUsage(PartIF usage, Document document){
		Element usageElem = document.createElement("dependency");
		usageElem.setAttribute("UTID", getStringValue(usage.getInternalID().toString()));
		return usageElem;
	}
	
	/**
	 * Creates a coverage(predecessor) element.
	 */
	private Element fillCoveredUsage(PartIF usage, String utID, String usageVendor, Document document) {
		Element usageElem = document.createElement("predecessor");

		String release = getStringValue(usage.getDataByKey("RELEASE"));
		String vendor = getStringValue(usage.getVendor());
		// The null test never succeeds because getStringValue has already mapped null to "". Only
		// an empty vendor triggers the fallback to the parent usage's vendor.
		if (vendor == null || vendor.length() == 0) {
			vendor = usageVendor;
		}
		// The uid is the release with dots removed, then "710", then the owning usage's ID fitted
		// to three characters. For example, release "7.00" with usage ID "5" gives "700710005".
		usageElem.setAttribute("uid", getCoverageID(release, utID));
		usageElem.setAttribute("name", getStringValue(usage.getDataByKey("NAME")));
		usageElem.setAttribute("vendor", vendor);
		usageElem.setAttribute("release", release);
		return usageElem;
	}
	
	/**
	 * Generate coverage id: the release without dots, followed by 710 and
	 * the usage id padded or cut to three digits.
	 */
	private String getCoverageID(String release, String partID) {
		String formatedPartID = partID;
		// Format the UT id
		if (partID.length() == 1) {
			// IDs shorter than three characters are left-padded with zeros, so "5" becomes "005"
			// and "42" becomes "042".
			formatedPartID = "00" + partID;
		} else if (partID.length() == 2) {
			formatedPartID = "0" + partID;
		} else if (partID.length() > 3) {
			// Longer IDs keep only their first three characters, so "12345" becomes "123". Two
			// usages whose IDs share a prefix therefore get the same uid suffix.
			formatedPartID = partID.substring(0, 3);
		}

		// The release must be non-null here. It never is when it comes from fillCoveredUsage,
		// because getStringValue maps null to "". An empty release yields a uid that starts
		// directly with "710".
		release = release.replace(".", "");
		return release + "710" + formatedPartID;
	}

	/**
	 * Return empty string if string value is null value.
	 */
	private String getStringValue(String value){
		if (value == null) {
			return  "";
		}
		return  value;
	}

	/**
	 * Return string value from boolean.
	 */
	private String getBooleanValue(boolean value){
		return  value ? "true" : "false";
	}

	/**
	 * Get string value from Integer.
	 */
	private String getIntegerValue(Integer value){
		if (value == null) {
			// Null Integers become "0", so an absent value cannot be told apart from an explicit
			// zero in the output.
			return "0";
		}
		return  value.toString();
	}

	/**
	 * Sort the product codes by their alphabetic order.
	 */
	private static void sortProducts(ProductIF[] parts) {
		Arrays.sort(parts, new Comparator() {
			public int compare(Object o1, Object o2) {
				// Sorting assumes every product code is non-null. A null code throws
				// NullPointerException. The sort is in place and reorders the caller's array.
				return ((ProductIF) o1).getCode().compareTo(((ProductIF) o2).getCode());
			}
		});
	}

	/**
	 * Sort the usages by their internal IDs.
	 */
	private static void sortUsages(PartIF[] parts) {
		Arrays.sort(parts, new Comparator() {
			public int compare(Object o1, Object o2) {
				// Every internal ID must be non-null, otherwise compareTo throws. The passed
				// arrays are reordered in place.
				return ((PartIF) o1).getInternalID().compareTo(((PartIF) o2).getInternalID());
			}
		});
	}

	/**
	 * Sort the components by their names in alphabetic order.
	 */
	private static void sortComponents(ComponentIF[] parts) {
		Arrays.sort(parts, new Comparator() {
			public int compare(Object o1, Object o2) {
				// Component names must be non-null for the sort. Names compare case-sensitively,
				// so uppercase letters sort before lowercase.
				return ((ComponentIF) o1).getName().compareTo(
						((ComponentIF) o2).getName());
			}
		});

	}

}
