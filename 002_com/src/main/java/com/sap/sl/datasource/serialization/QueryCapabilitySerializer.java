package com.sap.sl.datasource.serialization;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.impl.DatasourcePackageImpl;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class QueryCapabilitySerializer {
	
	// the logger attached to this class
	private static GenericLogger LOGGER = LoggingHelper.getLogger(QueryCapabilitySerializer.class);
	
	/**
	 * Serializes a QueryCapability to an XML string
	 * @param queryCapability the QueryCapability to serialize
	 * @return XML outline
	 */
	public static String toXML(QueryCapability queryCapability) {
		
		// creates an empty outline writer
		StringWriter outlineWriter = new StringWriter();

		// A copy of the object is made the root of a new resource, so the caller's object stays
		// with its original resource or container.
		try {
			// creates outline
			XMLResourceImpl outlineResource = new XMLResourceImpl();
			
			// sets outline data
			outlineResource.getContents().add(EcoreUtil.copy(queryCapability));
			
			// serializes outline
			outlineResource.save(new URIConverter.WriteableOutputStream(outlineWriter,"UTF-8"), null);
		} catch (IOException e) {
			// Only IOException is wrapped and logged. It is rethrown unchecked with its cause
			// kept. Other runtime failures pass through without being logged.
			RuntimeException exception = new RuntimeException("Cannot serialize query capability",e);
			LOGGER.logError("QueryCapabilitySerializer.toXML", e);
			throw exception;
		}
		
		// This is reached only after a successful save, so the string holds the complete document
		// decoded back from UTF-8.
		return outlineWriter.toString();
	}
	
	/**
	 * Deserializes a QueryCapability from an XML string
	 * @param xml the QueryCapability XML outline
	 * @return QueryCapability
	 */
	public static QueryCapability fromXML(String xml) {
		
		// initializes the queryCapability to be returned
		QueryCapability queryCapability = null;
		
		// IDREF resolution is deferred until the whole document is read, so references to elements
		// defined later in the XML still resolve. The ID map's 5000 is only an initial capacity,
		// and the map grows beyond it.
		try {
			// creates a new resource set
			ResourceSet resourceSet = new ResourceSetImpl();
		    
			// registers the Datasource package
			resourceSet.getPackageRegistry().put("http://com.sap.sl.datasource", DatasourcePackageImpl.eINSTANCE);
			
			// creates an empty outline
			XMLResourceImpl outlineResource = new XMLResourceImpl();
			
			// initializes the loading options parameters
			Map<String, EObject> intrinsicIDToEObjectMap = new HashMap<String, EObject>(5000);
			Map<Object, Object> loadOptions = new HashMap<Object, Object>();
			
			// sets the resource maps
			outlineResource.setIntrinsicIDToEObjectMap(intrinsicIDToEObjectMap);
			
			// sets the id-ref resolvation enablement parameters
			loadOptions.put(XMLResourceImpl.OPTION_DEFER_IDREF_RESOLUTION, Boolean.TRUE);
			
			// disables the resolution of external entities
			Map<String, Boolean> parserFeatures = new HashMap<String, Boolean>();
			// Both general and parameter external entities are disabled. Disabling just one would
			// still let the other kind be loaded from outside the given string.
			parserFeatures.put("http://xml.org/sax/features/external-general-entities", Boolean.FALSE);
			parserFeatures.put("http://xml.org/sax/features/external-parameter-entities", Boolean.FALSE);
			loadOptions.put(XMLResourceImpl.OPTION_PARSER_FEATURES, parserFeatures);
			
			// deserializes the resource
			outlineResource.load(new URIConverter.ReadableInputStream(xml,"UTF-8"), loadOptions );
			
			// gets the queryCapability from outline
			queryCapability = (QueryCapability) outlineResource.getContents().get(0);
			
		} catch (IOException e) {
			// Load failures that surface as IOException are logged and rethrown unchecked with the
			// cause attached.
			RuntimeException exception = new RuntimeException("Cannot load query capability",e);
			LOGGER.logError("QueryCapabilitySerializer.fromXML", e);
			throw exception;
		}
		
		// The result is never null. A document without a root makes get(0) throw
		// IndexOutOfBoundsException, and a root of another type throws ClassCastException. Neither
		// is caught or logged here.
		return queryCapability;
	}

}
