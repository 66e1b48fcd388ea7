package com.torvevia.mds.repository.metadata;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.repository.Repository;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

/**
 * URI converter for writing resources out to a repository; it supplies no input streams and no URI
 * map.
 */
public class OutRepositoryUriConverter extends ExtensibleURIConverterImpl { 
	private Repository repository = null;
	private static final GenericLogger LOGGER = LoggingHelper.getLogger(OutRepositoryUriConverter.class);

	public OutRepositoryUriConverter(Repository repository, String destinationFolder) {
		this.repository=repository;
	}

	/**
	 * @param resource the resource to convert
	 * @param encoding the name of the encoding to use
	 * @return the string content of the resource
	 * @throws IOException thrown in case of an I/O error
	 */
	public static String resourceToString(Resource resource, String encoding) throws IOException {
		// save model to string
		Map<Object, Object> options = new HashMap<>();
		// The encoding goes both into the save options and into the stream wrapper, so the
		// declared and written encodings match.
		options.put("ENCODING", encoding);
		StringWriter writer = new StringWriter();
		OutputStream outputStream = new URIConverter.WriteableOutputStream(writer,
				encoding);
		// The save writes characters through the wrapper into the in-memory writer, so the result
		// holds the whole serialized resource.
		resource.save(outputStream, options);
		return writer.toString();
	}
	
	/**
	 * Input streams are not supported; always returns null.
	 */
	@Override
	public InputStream createInputStream(URI uri) {
		return null;
	}

	/**
	 * Returns null when the name is not a valid URI; the error is logged, not thrown.
	 */
	java.net.URI createUri(String name) {
		java.net.URI newUri=null;
		try {
			newUri = new java.net.URI(name);
		} catch (URISyntaxException e) {
			LOGGER.logError(e);
			e.printStackTrace();
		}
		return newUri;
	}
	
	
	/**
	 * Looks up the repository folder for "uri"; no stream is created, so null is returned.
	 */
	@Override
	public OutputStream createOutputStream(URI uri) {
		OutputStream outFile=null;
		
        java.net.URI inUri = null;
		try {
			// If this conversion fails, inUri stays null and is still passed on to the folder
			// lookup below.
			inUri = new java.net.URI(uri.toString());
			
		} catch (URISyntaxException e) {
			LOGGER.logError(e);
			e.printStackTrace();
		}

		try {
			repository.getFolder(inUri);
		} catch (Exception ex) {
			// Any failure from the repository is rethrown unchecked, because the overridden
			// signature declares no checked exceptions.
			throw new RuntimeException("Error creating output stream", ex);
			
		}

		return outFile;
	}

	@Override
	public Map<URI, URI> getURIMap() {
		// Callers get null here, not an empty map.
		return null;
	}

	@Override
	public URI normalize (URI uri)
		{
		return super.normalize(uri);}

}
