/*
 * Reads EMF resources from a Repository instead of the file system: createInputStream turns an EMF
 * URI's path into a java.net.URI, fetches the matching RepositoryFile and returns its data stream.
 * Failures are logged and come back as a null stream rather than an exception. Output streams and
 * the URI map are not supplied and return null.
 */
package com.torvevia.mds.repository.metadata;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

public class InRepositoryUriConverter extends ExtensibleURIConverterImpl {

    
    private Repository repository = null;
    

    
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(InRepositoryUriConverter.class);
    

    public InRepositoryUriConverter(Repository repository) {
        
        super();
        this.repository = repository;
        
    }

    @SuppressWarnings("deprecation")
	public InputStream createInputStream(URI uri) {
        InputStream result = null;
        
        RepositoryFile file = null;
        

        // Only the path part of the EMF URI is used, so its scheme and authority play no part in
        // the repository lookup.
        try {
            file = repository.getFile(new java.net.URI(uri.path()));
        } catch (RepositoryException e1) {
            LOGGER.logError(e1);
            e1.printStackTrace();
        } catch (InvalidUriException e1) {
            LOGGER.logError(e1);
            e1.printStackTrace();
        } catch (URISyntaxException e1) {
            LOGGER.logError(e1);
            e1.printStackTrace();
        }
            
        

        // A null file here means either a lookup error or no such file; in both cases the caller
        // receives null.
        if(file != null) {
            result = file.getDataStream();
        }
        
        return result;
        
    }

    /**
     * Parses a path into a java.net.URI, logging and returning null when the path is not valid URI
     * syntax.
     */
    @SuppressWarnings("deprecation")
	java.net.URI createUri(String path) {
        
        java.net.URI result = null;

        try {
            result = new java.net.URI(path);
        } catch (URISyntaxException e) {
            LOGGER.logError(e);
            e.printStackTrace();
        }
        
        return result;
    }
    
    public OutputStream createOutputStream(URI uri) {
        return null;
    }

    public Map<URI, URI> getURIMap() {
        return null;
    }

    /**
     * Adds no behaviour; normalization is left to the superclass.
     */
    @Override
    public URI normalize(URI uri) {
        return super.normalize(uri);
    }


}
