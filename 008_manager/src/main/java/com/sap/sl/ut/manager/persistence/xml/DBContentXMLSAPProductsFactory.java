/*
 * Builds a SAPProducts system from the table elements of an XML database dump. createInstance must
 * run first; initInstance is then called once per table element and, by the table's name
 * attribute, either creates objects or links them on the shared systemInstance: products become
 * the product list, parts are attached to products, components to parts, and required and covered
 * part lists to parts. Later tables look up objects made by earlier ones, so products must be
 * loaded before parts, and parts before components, required parts and covered parts. getInstance
 * returns the finished system.
 */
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

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 
 * <p>
 * Utility class, constructing SAPProducts information from xml file
 * </p>
 * 
 */
class DBContentXMLSAPProductsFactory  {

    private static final UtLogger log = Logger.getLogger();

    /**
     * Shared result that every init method reads or fills; it stays null until createInstance
     * runs.
     */
    protected SystemIF systemInstance;

    public void createInstance() {
        systemInstance = new SAPProducts();
    }

    /**
     * The table name is compared case-insensitively against each model's table name; a table
     * matching none of them is skipped without error.
     */
    public void initInstance(Element domElement) throws UTInfoException {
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
     * Each direct entry becomes a new Part carrying ID as internal id, RELEASE, and COVERED stored
     * as NAME, grouped under its PART_ID. For example, entries (ID 1, PART_ID 5) and (ID 2,
     * PART_ID 5) give {5: [part1, part2]}.
     */
    private void initCoveredPartInstances(Element domElement) throws UTInfoException {
        //		Part_ID 		: list of covered parts
        Hashtable coveredParts = new Hashtable();

        Hashtable tempHash = new Hashtable();
        NodeList childDataList = domElement.getElementsByTagName("entry");
        
        PartIF part = null;
        Node child = null;
        String fieldName = "";
        String fieldValue = "";
        Element rowelement;
        NamedNodeMap atrs;
        for (int i = 0; i < childDataList.getLength(); i++) {
            child = childDataList.item(i);

            // getElementsByTagName returns entries at any depth, so the parent check keeps only
            // rows placed directly under this table.
            if (child.getNodeType() == Node.ELEMENT_NODE && domElement.equals(child.getParentNode())) {
                part = new Part();
                // this is probably a type entry element
                Element row = (Element) child;
                NodeList fields = row.getElementsByTagName("field");
                fieldName = null;
                fieldValue = null;
                for (int j = 0; j < fields.getLength(); j++) {
                    Node field = fields.item(j);
                    if (field.getNodeType() == Node.ELEMENT_NODE && row.equals(field.getParentNode())) {
                        // this is a field entity		
                        if (field.hasAttributes()) {
                            rowelement = (Element) field;
                            atrs = rowelement.getAttributes();
                            // A field element needs both name and value attributes; a null name or
                            // value aborts the whole table with a UTInfoException.
                            fieldName = atrs.getNamedItem("name").getNodeValue();
                            fieldValue = atrs.getNamedItem("value").getNodeValue();
                            if (fieldName == null || fieldValue == null) {
                                throw new UTInfoException(
                                                          "com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR");
                            }
                            if (fieldName.equals("ID")) {
                                    part.setInternalID(new Integer(fieldValue));
                            }
                            if (fieldName.equals("RELEASE")) {
                                    part.setDataByKey("RELEASE", fieldValue);
                            }
                            if (fieldName.equals("COVERED")) {
                                    part.setDataByKey("NAME", fieldValue);
                            }
                            // The part goes into the list by reference, so fields listed after
                            // PART_ID in the same row still reach the listed part.
                            if (fieldName.equals("PART_ID")) {
                                    Integer partID = new Integer(fieldValue);
                                    List temp = null;
                                    if (coveredParts.containsKey(partID)) {
                                        temp = (List)coveredParts.get(partID);
                                        temp.add(part);
                                    } else {
                                        temp = new ArrayList();
                                        temp.add(part);
                                        coveredParts.put(partID,temp);
                                    }
                            }
                        }
                    }
                }

            }
        }
        setCovered(systemInstance,coveredParts);
    }

    /**
     * For each PART_ID key, turns its list into an array and sets it as the covered parts of every
     * part, across all products, whose internal id equals the key. This replaces any earlier
     * covered array, and keys matching no loaded part are dropped without a warning.
     */
    private void setCovered(SystemIF system,Hashtable coveredParts) 
    {
        ProductIF[] prods = system.getProductList();
        PartIF[] parts = null;
        Iterator it = coveredParts.keySet().iterator();
        PartIF usage = null;
        PartIF[] coveredUsages = null;
        Integer element = null;
        List	coveredelements = null;
        Integer partId = null;
        int size = -1;

        while (it.hasNext()) 
        {
            element = (Integer)it.next();
            coveredelements = (List) coveredParts.get(element);
            size = coveredelements.size();
            coveredUsages = new PartIF[size];
            coveredelements.toArray(coveredUsages);
            for (int i = 0; i < prods.length; i++) {
                parts = prods[i].getParts();
                if (parts != null) {
                    for (int j = 0; j < parts.length; j++) {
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
     * A row must hold both the id column and the foreign key, or the table fails. Repeated pairs
     * are stored once: rows (5,7), (5,7), (5,9) give {5: [7, 9]}.
     */
    private void addRequiredPart(Hashtable requiredParts, Hashtable temphash) throws UTInfoException {
        if (temphash == null
            || !temphash.containsKey(RequiredPartsModel.getInstance().getForeignKey()) ||
            !temphash.containsKey(RequiredPartsModel.getInstance().getIdColunm())) {
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR");
        }
        Integer partID = (Integer) temphash.get(RequiredPartsModel.getInstance().getIdColunm());
        Integer reqID = (Integer) temphash.get(RequiredPartsModel.getInstance().getForeignKey());
        Vector temp = null;
        if (requiredParts.containsKey(partID)) 
        {
            //add the current part to the list
            temp = (Vector) requiredParts.get(partID);
            if (temp.contains(reqID)) 
            {
                return;
            }
            temp.add(reqID);
        } 
        else 
        {
            temp = new Vector();
            temp.add(reqID);
            requiredParts.put(partID, temp);
        }
    }

    /**
     * For each requiring part id, scans all parts of all products, remembers the part with that id
     * as usage, and collects the parts whose ids appear in the required list. Found ids are
     * removed from that list, so whatever remains afterwards names required parts that do not
     * exist.
     */
    private void setRequired(SystemIF si,Hashtable requiredParts) 
    {
        ProductIF[] prods = si.getProductList();
        PartIF[] parts = null;
        Iterator it = requiredParts.keySet().iterator();
        PartIF usage = null;
        PartIF[] reqUsages = null;
        Integer element = null;
        Vector reqelements = null;
        Integer partId = null;
        int size = -1;

        while (it.hasNext()) 
        {
            element = (Integer)it.next();
            reqelements = (Vector) requiredParts.get(element);
            size = reqelements.size();
            // The array is sized for every required id and filled from its end toward index 0,
            // with size counting the slots still empty.
            reqUsages = new PartIF[size];
            for (int i = 0; i < prods.length; i++) 
            {
                parts = prods[i].getParts();
                if (parts != null) 
                {
                    for (int j = 0; j < parts.length; j++) 
                    {
                        partId = parts[j].getInternalID();
                        if (element.equals(partId)) 
                        {
                            usage = parts[j];
                            if (reqelements.contains(partId))
                            {
                                size--;
                                // Example: required [7, 9] with only part 7 present sets size from
                                // 2 to 1 and fills slot 1.
                                reqUsages[size] = parts[j];
                                reqelements.remove(partId);
                            }
                        } 
                        else if (reqelements.contains(partId))
                        {
                            size--;
                            reqUsages[size] = parts[j];
                            reqelements.remove(partId);
                            if (element.equals(partId))
                            {
                                usage = parts[j];
                            }
                        }
                    }
                }
            }

            PartIF[] tempParts = null;
            // With no part for this id, the required list is discarded with a warning and nothing
            // is set.
            if (usage == null) 
            {
                log.warning("There is no Usage Type with id=" + element + "! No required usage types will be set for it!");
            } 
            else 
            {
                // Some required ids were not found, so only the filled tail from index size onward
                // is copied: in the example above, tempParts holds just part 7.
                if (size != 0) 
                {
                    tempParts = new PartIF[reqUsages.length - size];
                    System.arraycopy(reqUsages,size,tempParts,0,tempParts.length);
                    for (int i = 0; i < reqelements.size(); i++) 
                    {
                        log.warning(
                            "Usage Type with id=" + element + " requires non-existant Usage Type with id=" + reqelements.get(i) + ". Will be dismissed from the list of the required usage types!");
                    }
                    usage.setRequiredParts(tempParts);
                } 
                else 
                {
                    usage.setRequiredParts(reqUsages);
                }
            }
            // Reset so the next key does not reuse this key's usage, array or count.
            usage = null;
            reqUsages = null;
            size = -1;
        }
    }

    /**
     * Every field value in a required-parts row is parsed as an Integer, so a non-numeric value
     * throws NumberFormatException instead of UTInfoException. Rows are collected first, and parts
     * are linked only once the whole table has been read.
     */
    private void initRequirePartInstances(Element domElement) throws UTInfoException {
        //		Part id	Part Id
        Hashtable requiredParts = new Hashtable();

        Hashtable tempHash = null;
        NodeList childDataList = domElement.getElementsByTagName("entry");
        
        Node child = null;
        String fieldName = "";
        String fieldValue = "";
        Element rowelement;
        NamedNodeMap atrs;
        for (int i = 0; i < childDataList.getLength(); i++) 
        {
            child = childDataList.item(i);

            if (child.getNodeType() == Node.ELEMENT_NODE && domElement.equals(child.getParentNode())) 
            {
                tempHash = new Hashtable();
                // this is probably a type entry element
                Element row = (Element) child;
                NodeList fields = row.getElementsByTagName("field");
                fieldName = null;
                fieldValue = null;
                for (int j = 0; j < fields.getLength(); j++) {
                    Node field = fields.item(j);
                    if (field.getNodeType() == Node.ELEMENT_NODE && row.equals(field.getParentNode())) {
                        // this is a field entity		
                        if (field.hasAttributes()) 
                        {
                            rowelement = (Element) field;
                            atrs = rowelement.getAttributes();
                            fieldName = atrs.getNamedItem("name").getNodeValue();
                            fieldValue = atrs.getNamedItem("value").getNodeValue();
                            if (fieldName == null || fieldValue == null) 
                            {
                                throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR");
                            }
                            tempHash.put(fieldName, new Integer(fieldValue));
                        }
                    }
                }
                addRequiredPart(requiredParts, tempHash);
            }
        }
        setRequired(systemInstance,requiredParts);
    }

    /**
     * Creates one Component per entry, groups the components by their foreign-key value, and gives
     * each part the group whose key equals the part's id-column value.
     */
    private void initComponentInstances(Element domElement) throws UTInfoException {

        NodeList childDataList = domElement.getElementsByTagName("entry");
        Hashtable compsHash = new Hashtable();
        
        ComponentIF comp = null;
        ComponentIF[] comps = new ComponentIF[0];
        if (childDataList.getLength() != 0) 
        {
            // The array has one slot per entry found at any depth, and each slot receives a
            // Component, so an entry that is not a direct child leaves a Component without data.
            comps = new ComponentIF[childDataList.getLength()];
        }
        
        Node child = null;
        String fieldName = "";
        String fieldValue = "";
        Element rowelement;
        NamedNodeMap atrs;
        for (int i = 0; i < childDataList.getLength(); i++) 
        {
            comp = new Component();
            child = childDataList.item(i);

            if (child.getNodeType() == Node.ELEMENT_NODE && domElement.equals(child.getParentNode())) 
            {
                // this is probably a type entry element
                Element row = (Element) child;
                NodeList fields = row.getElementsByTagName("field");
                fieldName = null;
                fieldValue = null;
                for (int j = 0; j < fields.getLength(); j++) 
                {
                    Node field = fields.item(j);
                    if (field.getNodeType() == Node.ELEMENT_NODE &&  row.equals(field.getParentNode()))
                    {
                        // this is a field entity		
                        if (field.hasAttributes()) 
                        {
                            rowelement = (Element) field;
                            atrs = rowelement.getAttributes();
                            fieldName = atrs.getNamedItem("name").getNodeValue();
                            fieldValue = atrs.getNamedItem("value").getNodeValue();
                            if (fieldName == null || fieldValue == null) 
                            {
                                throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR");
                            }
                            // Field names unknown to the component's metadata are skipped without
                            // error.
                            if (comp.getMetaData().existsField(fieldName) ) {
                                    comp.setDataByKey(fieldName, fieldValue);
                            }
                        }
                    }
                }
            }
            comps[i] = comp;
        }
        //put all component in a hashtable 0:comp - prod_comp values
        //	 					1:vector(comp1,comp2,...)			
        Vector compsContainer = null;
        for (int i = 0; i < comps.length; i++) 
        {
            // Grouping by foreign key yields one Vector per owning part, in document order.
            if (compsHash.containsKey(comps[i].getDataByKey(ComponentModel.getInstance().getForeignKey()))) 
            {
                compsContainer =
                    (Vector) compsHash.get(comps[i].getDataByKey(ComponentModel.getInstance().getForeignKey()));
                compsContainer.add(comps[i]);
            } 
            else 
            {
                compsContainer = new Vector();
                compsContainer.add(comps[i]);
                compsHash.put(comps[i].getDataByKey(ComponentModel.getInstance().getForeignKey()), compsContainer);
            }
        }

        //get the list of the products and for 
        //each product obtain the list of the usage types
        //and for each usage type add the components
        //taking them from the Hashtable of the components
        ComponentIF[] partComps = null;
        ProductIF[] products = systemInstance.getProductList();
        PartIF[] parts = null;
        for (int i = 0; i < products.length; i++) 
        {
            parts = products[i].getParts();
            if (parts != null) 
            {
                for (int j = 0; j < parts.length; j++) 
                {
                    // Parts whose id value has no group keep their current components, and groups
                    // matching no part are dropped.
                    if (compsHash.containsKey(parts[j].getDataByKey(PartModel.getInstance().getIdColunm()))) 
                    {
                        compsContainer =
                            (Vector) compsHash.get(parts[j].getDataByKey(PartModel.getInstance().getIdColunm()));
                        partComps = new ComponentIF[compsContainer.size()];
                        for (int q = 0; q < compsContainer.size(); q++) 
                        {
                            partComps[q] = (ComponentIF) compsContainer.get(q);
                        }
                        parts[j].setComponents(partComps);
                    }
                }
            }
        }
    }

    /**
     * Creates one Part per entry, groups the parts by foreign-key value, and assigns each group to
     * the product whose id-column value equals that key; only products already in systemInstance
     * can receive parts.
     */
    private void initPartInstances(Element domElement) throws UTInfoException {
        NodeList childDataList = domElement.getElementsByTagName("entry");
        Hashtable partsHash = new Hashtable();
        PartIF part = null;
        PartIF[] parts = new PartIF[0];
        if (childDataList.getLength() != 0) {
            parts = new PartIF[childDataList.getLength()];
        }
        Node child = null;
        String fieldName = "";
        String fieldValue = "";
        Element rowelement;
        NamedNodeMap atrs;
        for (int i = 0; i < childDataList.getLength(); i++) 
        {
            part = new Part();
            child = childDataList.item(i);

            if (child.getNodeType() == Node.ELEMENT_NODE && domElement.equals(child.getParentNode())) 
            {
                // this is probably a type entry element
                Element row = (Element) child;
                NodeList fields = row.getElementsByTagName("field");
                fieldName = null;
                fieldValue = null;
                for (int j = 0; j < fields.getLength(); j++) 
                {
                    Node field = fields.item(j);
                    if (field.getNodeType() == Node.ELEMENT_NODE && row.equals(field.getParentNode())) 
                    {
                        // this is a field entity		
                        if (field.hasAttributes()) 
                        {
                            rowelement = (Element) field;
                            atrs = rowelement.getAttributes();
                            fieldName = atrs.getNamedItem("name").getNodeValue();
                            fieldValue = atrs.getNamedItem("value").getNodeValue();
                            if (fieldName == null || fieldValue == null) 
                            {
                                throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR");
                            }
                            if (part.getMetaData().existsField(fieldName) ) 
                            {
                                part.setDataByKey(fieldName, fieldValue);
                            }
                        }
                    }
                }
            }
            // Each part starts with an empty required array, so a part with no row in the
            // required-parts table still returns an array rather than having it left unset.
            part.setRequiredParts(new PartIF[0]);
            parts[i] = part;
        }
        //move the data in the hashtable properly
        // 0 : product id
        // 1 : vector(part1,part2,...)
        Vector partsContainer = null;
        for (int i = 0; i < parts.length; i++) 
        {
            if (partsHash.containsKey(parts[i].getDataByKey(PartModel.getInstance().getForeignKey()))) 
            {
                partsContainer =
                    (Vector) partsHash.get(parts[i].getDataByKey(PartModel.getInstance().getForeignKey()));
                partsContainer.add(parts[i]);
            } 
            else 
            {
                partsContainer = new Vector();
                partsContainer.add(parts[i]);
                partsHash.put(parts[i].getDataByKey(PartModel.getInstance().getForeignKey()), partsContainer);
            }
        }

        //now we shall obtain the products and
        //populate the parts of the product
        PartIF[] prodParts = null;
        ProductIF[] products = systemInstance.getProductList();
        for (int i = 0; i < products.length; i++) 
        {
            // A product with no matching group keeps its existing parts; a group matching no
            // product is dropped.
            if (partsHash.containsKey(products[i].getDataByKey(ProductModel.getInstance().getIdColunm()))) 
            {
                partsContainer =
                    (Vector) partsHash.get(products[i].getDataByKey(ProductModel.getInstance().getIdColunm()));
                prodParts = new PartIF[partsContainer.size()];
                for (int j = 0; j < partsContainer.size(); j++) 
                {
                    prodParts[j] = (PartIF) partsContainer.get(j);
                }
                products[i].setParts(prodParts);
            }
        }
    }

    /**
     * Creates one Product per entry, setting only the fields its metadata knows, and installs the
     * array as the system's product list.
     */
    private void initProductInstances(Element domElement) throws UTInfoException {
        NodeList childDataList = domElement.getElementsByTagName("entry");
        ProductIF product = null;
        ProductIF[] products = null;
        // With no entries, products stays null and that null becomes the product list.
        if (childDataList.getLength() != 0) {
            products = new ProductIF[childDataList.getLength()];
        }
        Node child = null;
        String fieldName = "";
        String fieldValue = "";
        Element rowelement;
        NamedNodeMap atrs;
        for (int i = 0; i < childDataList.getLength(); i++) {
            product = new Product();
            child = childDataList.item(i);

            if (child.getNodeType() == Node.ELEMENT_NODE
                && domElement.equals(child.getParentNode())) {
                // this is probably a type entry element
                Element row = (Element) child;
                NodeList fields = row.getElementsByTagName("field");
                fieldName = null;
                fieldValue = null;
                for (int j = 0; j < fields.getLength(); j++) {
                    Node field = fields.item(j);
                    if (field.getNodeType() == Node.ELEMENT_NODE && row.equals(field.getParentNode())) {
                        // this is a field entity		
                        if (field.hasAttributes()) {
                            rowelement = (Element) field;
                            atrs = rowelement.getAttributes();
                            fieldName = atrs.getNamedItem("name").getNodeValue();
                            fieldValue = atrs.getNamedItem("value").getNodeValue();
                            if (fieldName == null || fieldValue == null) {
                                throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR");
                            }
                            if (product.getMetaData().existsField(fieldName)) 
                            {
                                product.setDataByKey(fieldName, fieldValue);
                            }
                        }
                    }
                }
            }
            products[i] = product;
        }
        // This replaces the whole product list, so parts or components linked earlier to the old
        // products no longer belong to the system.
        systemInstance.setProductList(products);
    }

    /**
     * Returns the shared system, which is null if createInstance has not run.
     */
    public SystemIF getInstance() {
        return systemInstance;
    }
}
