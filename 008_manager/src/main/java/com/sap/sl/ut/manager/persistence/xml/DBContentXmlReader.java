/*
 * Builds a SystemIF from a parsed dump by creating a DBContentXMLSAPProductsFactory and passing it
 * every table element in document order. Because each table links onto objects made by earlier
 * ones, the document's table order decides what gets linked.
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

/**
 * 
 * <p>
 * Utility class, which creates SystemIF object based on xml text file
 * </p>
 *
 */
class DBContentXmlReader extends AbstractXMLReader  {

    private static final UtLogger log = Logger.getLogger();
    
    protected SystemIF constructProducts (Document doc)  throws UTInfoException {
        
        DBContentXMLSAPProductsFactory fact = new DBContentXMLSAPProductsFactory();
        fact.createInstance();
        
        // Tables are found at any depth and processed in document order, with no sorting by table
        // type.
        NodeList list = doc.getElementsByTagName("table");
        Node child = null;
        Element childElement = null;
        for (int i=0; i<list.getLength(); i++) {
            child = list.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                childElement = (Element)child; //get element
                fact.initInstance(childElement);
            }
        }
        log.info("Successfully constructed!");
        return fact.getInstance();
    }
}
