/*
 * Converts a Dictionary model object to an XML string and back through EMF XML resources held only
 * in memory. toXML puts the dictionary into a new resource and saves it into a string writer.
 * fromXML loads the string into a new resource and returns its first root object. Both methods log
 * an IOException and rethrow it wrapped in a RuntimeException.
 */
package com.sap.sl.dictionary.serialization;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.sap.sl.datasource.impl.DatasourcePackageImpl;
import com.sap.sl.dictionary.Dictionary;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * A class to serialize a dictionary to XML and to load it back.
 *
 */
public class DictionarySerializer
{
    private static GenericLogger LOGGER = LoggingHelper.getLogger( DictionarySerializer.class );
    
    /**
     * Serializes the passed dictionary to an XML String.
     * @param dictionary to serialize
     * @return the XML string
     */
    public static String toXML( Dictionary dictionary )
    {
        StringWriter outlineWriter = new StringWriter();
        XMLResourceImpl r = new XMLResourceImpl();
        // Resource contents are a containment list, so adding the dictionary detaches it from any
        // resource or container that held it before.
        r.getContents().add( dictionary );
        try
        {
            // Bridges the byte output of save into the character writer, decoding the bytes as
            // UTF-8.
            URIConverter.WriteableOutputStream os = new URIConverter.WriteableOutputStream( outlineWriter , "UTF-8" );        
            r.save( os, null );
        }
        catch ( IOException e )
        {
            RuntimeException exception = new RuntimeException( "Cannot serialize Dictionary", e );
            LOGGER.logError( "DictionarySerializer.toXML", e );
            throw exception;
        }
        return outlineWriter.toString();
    }
    
    /**
     * Deserializes the passed XML String into a Dictionary 
     * @param xml to deserialize
     * @return the dictionary
     */
    public static Dictionary fromXML( String xml )
    {
        Dictionary dictionary = null;
        try
        {
            final ResourceSet resSet = new ResourceSetImpl();
            resSet.getPackageRegistry().put( "http://com.sap.sl.datasource", DatasourcePackageImpl.eINSTANCE );
            XMLResourceImpl r = new XMLResourceImpl();
            // Lets the resource look up loaded objects by their XML ID; 5000 is only the initial
            // capacity.
            Map<String, EObject> intrinsicIDToEObjectMap = new HashMap<String, EObject>( 5000 );
            Map<Object, Object> loadOptions = new HashMap<Object, Object>();
            r.setIntrinsicIDToEObjectMap( intrinsicIDToEObjectMap );
            // Resolves ID references after the whole document is read, so references to elements
            // that appear later still resolve.
            loadOptions.put( "DEFER_IDREF_RESOLUTION", Boolean.TRUE );
            URIConverter.ReadableInputStream ris = new URIConverter.ReadableInputStream( xml, "UTF-8" );
            r.load( ris, loadOptions );
            // An empty document throws IndexOutOfBoundsException here, and a root that is not a
            // Dictionary throws ClassCastException; neither is caught below.
            dictionary = (Dictionary) r.getContents().get( 0 );
        }
        catch ( IOException e )
        {
            RuntimeException exception = new RuntimeException( "Cannot load Dictionary", e );
            LOGGER.logError( "DictionarySerializer.fromXML", e );
            throw exception;
        }
        return dictionary;
    }

}
