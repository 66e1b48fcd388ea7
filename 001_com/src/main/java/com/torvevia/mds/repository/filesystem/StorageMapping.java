/*
 * Translates between repository file types and their content-type ID strings in both directions,
 * and resolves the file type of an archive on disk. The static block fills two static maps from
 * the same twelve RepositoryFileType constants. Each entry's value is that constant's own
 * getContentTypeID. getFileTypeFromFile reads the archive manifest and feeds its content type
 * string through the reverse map. Both lookups return null when the input is null or not among the
 * twelve registered entries.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.resource.archive.Archive;
import com.torvevia.mds.resource.archive.ArchiveException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * class implementing the matching between the content-type and the file extension.<br>
 */
public class StorageMapping {

    /**
     * Used only by getFileTypeFromFile, to record an archive read failure before it is rethrown.
     */
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(StorageMapping.class);

    /** mapping between a file type and a content type. */
    private static Map<RepositoryFileType, String> fileType2ContentType = new HashMap<RepositoryFileType, String>();

    /** mapping between a content type and a file type. */
    private static Map<String, RepositoryFileType> contentType2fileType = new HashMap<String, RepositoryFileType>();

    static {
    	// For the twelve types put here, a lookup gives the same string as calling
    	// getContentTypeID on that type. Any type left out maps to null.
    	fileType2ContentType.put(RepositoryFileType.UNIVERSE, RepositoryFileType.UNIVERSE.getContentTypeID());
    	fileType2ContentType.put(RepositoryFileType.BUSINESS_SECURITY_PROFILE, RepositoryFileType.BUSINESS_SECURITY_PROFILE.getContentTypeID());
    	fileType2ContentType.put(RepositoryFileType.BUSINESS_SECURITY_OPTIONS, RepositoryFileType.BUSINESS_SECURITY_OPTIONS.getContentTypeID());
    	fileType2ContentType.put(RepositoryFileType.DATA_SECURITY_PROFILE, RepositoryFileType.DATA_SECURITY_PROFILE.getContentTypeID());
    	fileType2ContentType.put(RepositoryFileType.DATA_SECURITY_OPTIONS, RepositoryFileType.DATA_SECURITY_OPTIONS.getContentTypeID());
    	fileType2ContentType.put(RepositoryFileType.BUSINESS_LAYER, RepositoryFileType.BUSINESS_LAYER.getContentTypeID());
    	fileType2ContentType.put(RepositoryFileType.DATAFOUNDATION, RepositoryFileType.DATAFOUNDATION.getContentTypeID());
        fileType2ContentType.put(RepositoryFileType.CONNECTION, RepositoryFileType.CONNECTION.getContentTypeID());
        fileType2ContentType.put(RepositoryFileType.OLAP_CNX, RepositoryFileType.OLAP_CNX.getContentTypeID());
        fileType2ContentType.put(RepositoryFileType.RELATIONAL_CNX, RepositoryFileType.RELATIONAL_CNX.getContentTypeID());
        fileType2ContentType.put(RepositoryFileType.CONNECTION_SHORTCUT, RepositoryFileType.CONNECTION_SHORTCUT.getContentTypeID());
        fileType2ContentType.put(RepositoryFileType.SIMPLE_FILE, RepositoryFileType.SIMPLE_FILE.getContentTypeID());

        // Keyed by the ID string. If two listed types returned the same ID, the later put would
        // replace the earlier one, and the reverse lookup would return the type put last.
        contentType2fileType.put(RepositoryFileType.UNIVERSE.getContentTypeID(), RepositoryFileType.UNIVERSE);
        contentType2fileType.put(RepositoryFileType.BUSINESS_SECURITY_PROFILE.getContentTypeID(), RepositoryFileType.BUSINESS_SECURITY_PROFILE);
        contentType2fileType.put(RepositoryFileType.BUSINESS_SECURITY_OPTIONS.getContentTypeID(), RepositoryFileType.BUSINESS_SECURITY_OPTIONS);
        contentType2fileType.put(RepositoryFileType.DATA_SECURITY_PROFILE.getContentTypeID(), RepositoryFileType.DATA_SECURITY_PROFILE);
        contentType2fileType.put(RepositoryFileType.DATA_SECURITY_OPTIONS.getContentTypeID(), RepositoryFileType.DATA_SECURITY_OPTIONS);
        contentType2fileType.put(RepositoryFileType.BUSINESS_LAYER.getContentTypeID(), RepositoryFileType.BUSINESS_LAYER);
        contentType2fileType.put(RepositoryFileType.DATAFOUNDATION.getContentTypeID(), RepositoryFileType.DATAFOUNDATION);
        contentType2fileType.put(RepositoryFileType.CONNECTION.getContentTypeID(), RepositoryFileType.CONNECTION);
        contentType2fileType.put(RepositoryFileType.OLAP_CNX.getContentTypeID(), RepositoryFileType.OLAP_CNX);
        contentType2fileType.put(RepositoryFileType.RELATIONAL_CNX.getContentTypeID(), RepositoryFileType.RELATIONAL_CNX);
        contentType2fileType.put(RepositoryFileType.CONNECTION_SHORTCUT.getContentTypeID(), RepositoryFileType.CONNECTION_SHORTCUT);
        contentType2fileType.put(RepositoryFileType.SIMPLE_FILE.getContentTypeID(), RepositoryFileType.SIMPLE_FILE);
    }

    /**
     * return the content type of the file type given in parameter.
     * @param fileType the file type
     * @return the dedicated content type
     */
    public static String getContentTypeFromFileType(final RepositoryFileType fileType) {
        String result = null;
        // The null check returns null at once, without a map lookup.
        if (fileType != null) {
        	// Returns null for any RepositoryFileType not put in the static block.
        	result = fileType2ContentType.get(fileType);
        }
        return result;
    }

    /**
     * return the file type of the content type given in parameter.
     * @param contentType the content type
     * @return the dedicated file type
     */
    public static RepositoryFileType getFileTypeFromContentType(final String contentType) {
        RepositoryFileType result = null;
        if (contentType != null) {
            // Matching is an exact, case-sensitive string equality. An ID that differs only in
            // case finds nothing and yields null.
            result = contentType2fileType.get(contentType);
        }
        return result;
    }

    /**
     * return the file type of any datasourcing repository file.
     * use the archive manifest to provide the file type.
     * @param innerFile the file of datasourcing type
     * @return the given file type
     */
    public static RepositoryFileType getFileTypeFromFile(final File innerFile) {
    	RepositoryFileType fileType =  null;
		try {
			// Any failure to read the manifest surfaces as an ArchiveException, which is handled
			// below.
			final Archive.ArchiveManifest manifest = Archive.loadManifest(innerFile);
    		// The string form must equal one of the registered getContentTypeID values for a
    		// non-null result.
    		final String type = manifest.getContentType().toString();
    		// An unregistered content type gives null here, not an exception, so callers must
    		// check the result.
    		fileType = getFileTypeFromContentType(type);
		} catch (final ArchiveException e) {
			LOGGER.logError("Can not read content type from archive", e);
			// The method declares no checked exception, so RepositoryException must be unchecked.
			// It wraps the archive failure and carries it up to the caller.
			throw new RepositoryException(e);
		}

		// Reached only when the manifest was read; the value may still be null.
		return fileType;
    }
}
