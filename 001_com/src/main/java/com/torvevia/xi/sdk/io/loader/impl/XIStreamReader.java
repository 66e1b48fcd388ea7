package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.io.common.Checksum;
import com.torvevia.xi.sdk.io.common.XIStreamId;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A class for reading data stream within a Business Objects universe file.
 */
public class XIStreamReader {

	/*
	 * Identify possible encoding supported for the streams
	 */
	protected enum Format {
		/**
		 * UNKNOWN means the file has not been opened yet.
		 */
		UNKNOWN, ZIP
	}

	/** the current format of the universe stream */
	protected Format format = Format.UNKNOWN;

	/*
	 * For zip format
	 */
	private ZipFile zipFile = null;

	/** Identify if this universe has the legacy parameters entry */
	protected boolean isUnv;

	/** a Map for the String objects found in the data */
    protected final Map<String, String> strings;

    /** the current universe file */
    protected File universeFile;
    
    /**
     * Exposed static method to create a reader
     * @param universeFile File of the universe
     * @param stringsCache Cache for the String objects
     * @return the new reader
     */
	public static XIStreamReader create(File universeFile, Map<String,String> stringsCache) {
		return new XIStreamReader(universeFile, stringsCache);
	}

    /**
     * Constructor
     * @param universeFile File of the universe
     * @param stringsCache Cache for the String objects
     */
    protected XIStreamReader(File universeFile, Map<String,String> stringsCache) {
        this.universeFile = universeFile;
        this.strings = stringsCache;
    }
    
	/**
	 * Get internal stream
	 * 
	 * @param streamId
	 *            stream Id from XIStreamId
	 * @return xiInputStream associate with the stream value
	 * @throws IOException
	 */
	public XIInputStream getStream(XIStreamId streamId) throws IOException {

		XIInputStream inputStream = null;

		switch (format) {

		/*
		 * Unknown format will be use as zip file
		 */
        case UNKNOWN:
			inputStream = getZipStream(streamId);
			break;

		case ZIP:
			inputStream = getZipStream(streamId);
			break;

		default:
			break;
		}

		return inputStream;
	}

	/**
	 * Get internal stream, This method will be only available from zip
	 * file and will bypass the loader
	 * 
	 * @param streamId
	 *            stream Id from XIStreamId
	 * @return Java Stream associate with the stream value
	 * @throws IOException
	 */
	public InputStream getJavaStream(XIStreamId streamId) throws IOException {

		// Only valid after a stream has been opened through getStream.
		if (format != Format.ZIP) {
			throw new IllegalStateException();
		}

		final ZipEntry entry = getZipEntry(streamId);

		return entry == null ? null : zipFile.getInputStream(entry);
	}

	private XIInputStream getZipStream(XIStreamId streamId) throws IOException {

		// Opens the zip lazily on first use and validates it once.
		if (zipFile == null) {

			// open the Zip file
			zipFile = new ZipFile(universeFile);
			format = Format.ZIP;

			// For the moment do minimal check on the zip file
			Checksum checksum = new Checksum();
			if (!checksum.checkFile(zipFile)) {
                failed("Invalid universe file : " + universeFile);
			}

			// check for legacy parameters entry
			// (a file written by the universe writer has its streams in universe form but no legacy
			// parameters entry)
			isUnv = getZipEntry(XIStreamId.LEGACY_PARAMETERS) != null
					|| zipFile.getEntry(XIStreamId.PARAMETERS.getFullPath(true)) != null;

			// check for parameters entry
			if (getZipEntry(XIStreamId.PARAMETERS) == null) {
                // A file without a parameters entry is rejected and closed.
                failed("Invalid universe file version : " + universeFile);
			}
		}

        XIInputStream xiInputStream = null;
		final ZipEntry zipEntry = getZipEntry(streamId);
		// Returns null when the requested entry is absent.
		if (zipEntry != null) {
            xiInputStream = new XIInputStream(zipFile.getInputStream(zipEntry), strings);
		}
		return xiInputStream;
	}

    private ZipEntry getZipEntry(XIStreamId streamId) {
		final String path = streamId.getFullPath(isUnv);
		return zipFile.getEntry(path);
	}

	/**
	 * Close the stream and release all the resource
	 * @throws IOException
	 */
	public void closeStream() throws IOException {

		if (zipFile != null) {
			zipFile.close();
			zipFile = null;
		}
	}

	/**
	 * Fail the load with an error message and close the stream
	 * @param message error message
	 * @throws IOException
	 */
	private void failed(String message) throws IOException {
		if (zipFile != null) {
			zipFile.close();
			zipFile = null;
		}
		// Throws an unchecked exception after closing, despite the declared IOException.
		throw new RuntimeException(message);
	}
}
