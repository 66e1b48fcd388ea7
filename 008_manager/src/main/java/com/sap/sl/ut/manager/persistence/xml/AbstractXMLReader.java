/*
 * Reads an XML document from an input stream or a named file, parses it into a DOM tree without
 * validation, and hands the tree to the subclass's constructProducts, which builds the resulting
 * SystemIF. The two readXml overloads differ only in the parse source: each logs, loads the DOM
 * through the matching loadDOMDocument overload, then delegates. Every parser setup, syntax or I/O
 * failure is rethrown as a UTInfoException with the same message key, so callers handle one
 * exception type.
 */
package com.sap.sl.ut.manager.persistence.xml;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * 
 * <p>
 * Abstract class used for reading xml file and construct corresponding system information.
 * </p>
 *
 */
abstract class AbstractXMLReader implements XmlReaderIF {
    
    private static final UtLogger log = Logger.getLogger();
    
    /**
     * 
     * <p>Root method for reading an xml input stream, created from an xml file 
     * </p>
     * 
     * @param is - xml input stream
     * @return {@link SystemIF} object
     * @throws UTInfoException
     */
    public SystemIF readXml(InputStream is) throws UTInfoException {
        
        log.info("Constructing System Info from inputstream");
        // Parsing finishes completely before constructProducts runs, so subclasses always receive
        // a whole Document and never see a parse error.
        Document doc = loadDOMDocument(is);

        SystemIF system = constructProducts(doc);

        log.info("Constructing System Info from inputstream succeed");
        return system;
    }

    /**
     * 
     * <p>Root method for reading from xml file
     * </p>
     * 
     * @param fileName - xml file name
     * @return {@link SystemIF} object
     * @throws UTInfoException
     */
    public SystemIF readXml(String fileName) throws UTInfoException {
        log.info("Constructing System Info from xml file:" + fileName);

        Document doc = loadDOMDocument(fileName);

        SystemIF system = constructProducts(doc);

        log.info("Constructing System Info from file succeed");
        return system;
    }

    /**
     * Builds a fresh non-validating DocumentBuilder on each call, so no parser state is shared
     * between reads.
     */
    private Document loadDOMDocument(InputStream is) throws UTInfoException {
        DocumentBuilderFactory factory =  DocumentBuilderFactory.newInstance();
        //Don't validate the document
        factory.setValidating(false);
        Document doc = null;
        DocumentBuilder builder = null;
        try{
            builder = factory.newDocumentBuilder();
            // ExternalEntityResolver answers every external entity with empty content, so a
            // DOCTYPE that points to a DTD neither gets read nor fails the parse when the DTD is
            // absent.
            builder.setEntityResolver(new ExternalEntityResolver());
        } catch (ParserConfigurationException pce){
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR",pce);
        }
        
        try{
            // Both SAXException and IOException are wrapped with the same message key, so callers
            // cannot tell malformed content from a read failure except through the cause.
            doc = builder.parse(is);
        }catch(SAXException sae){
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR",sae);
        }catch(IOException ioe){
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR",ioe);
        }
        return doc;
    }
    
    
    
    private Document loadDOMDocument(String fileName) throws UTInfoException {
        DocumentBuilderFactory factory =  DocumentBuilderFactory.newInstance();
        //Don't validate the document
        factory.setValidating(false);
        Document doc = null;
        DocumentBuilder builder = null;
        try{
            builder = factory.newDocumentBuilder();
            builder.setEntityResolver(new ExternalEntityResolver());
        } catch (ParserConfigurationException pce){
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR",pce);
        }
        
        try{
            // DocumentBuilder.parse(String) takes its argument as a URI, so a plain file name
            // resolves against the current working directory.
            doc = builder.parse(fileName);
        }catch(SAXException sae){
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR",sae);
        }catch(IOException ioe){
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_XML_PROCESSING_ERROR",ioe);
        }
        return doc;
    }
    
    /**
     * Called only with a successfully parsed Document; implementations turn it into the SystemIF
     * that readXml returns.
     */
    abstract protected SystemIF constructProducts(Document xmlDoc) throws UTInfoException;
}
