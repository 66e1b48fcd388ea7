package com.torvevia.mds.repository;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * This class handles possible format differences between path specifications for various operating
 * systems. Provides convenience methods for encoding or decoding of paths and adding them to the
 * URI to avoid violation of data type when reserved characters or white spaces are used.
 * 
 */

public class PathEncodeDecode {

	/** The encoding alphabet to be used in the encode / decode operations. */
	private static final String ENCODING = "UTF-8";
	/**
	 * Windows specific path separator.
	 */
	static final char WINDOWS_PATH_SEPARATOR = '\\';
	/**
	 * Unix like path separator constant.
	 */
	static final char UNIX_PATH_SEPARATOR = '/';
	/** This file API component logger. */
	final private static GenericLogger LOGGER = LoggingHelper
			.getLogger(PathEncodeDecode.class);

	/** Performs path encoding as per application/x-www-form-urlencoded format constraints.
	 * 
	 * @param path
	 *            to encode.
	 * @return (application/x-www-form-urlencoded) path encoded in a URI.
	 * @throws URISyntaxException
	 *             if path encoding isn't a proper URI path.
	 * @throws UnsupportedEncodingException
	 *             if the used alphabet is not supported. */
	public static URI encodePathInUri(String path) throws UnsupportedEncodingException,
			URISyntaxException {
		URI result = null;
		try {
			// URLEncoder turns '/' into %2F and spaces into '+', so the whole path becomes one
			// segment: "a b/c" gives "a+b%2Fc". A null path throws NullPointerException.
			String encodedPath = URLEncoder.encode(path, ENCODING);
			// The encoded text holds only letters, digits, '.', '-', '*', '_', '+' and '%'
			// escapes, so it parses as a relative URI.
			result = new URI(encodedPath);
		} catch (UnsupportedEncodingException e) {
			// Errors are logged only at debug level and always rethrown unchanged, so callers must
			// do their own reporting.
			if (LOGGER.isDebug()) {
				LOGGER.logError(e);
			}
			throw e;
		} catch (URISyntaxException e) {
			if (LOGGER.isDebug()) {
				LOGGER.logError(e);
			}
			throw e;
		}
		return result;
	}

	/** Performs path encoding as per application/x-www-form-urlencoded format constraints.
	 * 
	 * @param path
	 *            to encode.
	 * @return (application/x-www-form-urlencoded) encoded URI path.
	 * @throws URISyntaxException
	 *             if uri encoding isn't a proper URI path.
	 * @throws UnsupportedEncodingException
	 *             if the used alphabet is not supported. */
	public static String encodePath(String path) throws UnsupportedEncodingException,
			URISyntaxException {
		String result = null;
		try {
			// Same encoding as encodePathInUri, returned as text.
			result = URLEncoder.encode(path, ENCODING);
		} catch (UnsupportedEncodingException e) {
			if (LOGGER.isDebug()) {
				LOGGER.logError(e);
			}
			throw e;
		}
		return result;
	}

	/** This method handles characters which were modified during encoding.
	 * 
	 * @param encodedPath
	 *            to decode.
	 * @return the decoded path.
	 * @exception UnsupportedEncodingException
	 *                if the used alphabet is not supported. */
	public static String decodePath(URI encodedPath) throws UnsupportedEncodingException {
		String result = null;
		try {
			// toString keeps the percent escapes, so "a+b%2Fc" decodes back to "a b/c". A '%' not
			// followed by two hex digits throws IllegalArgumentException, which is not caught
			// here.
			result = URLDecoder.decode(encodedPath.toString(), ENCODING);
		} catch (UnsupportedEncodingException e) {
			if (LOGGER.isDebug()) {
				LOGGER.logError(e);
			}
			throw e;
		}
		return result;
	}

	/** This method handles characters which were modified during encoding.
	 * 
	 * @param encodedPath
	 *            to decode.
	 * @return the decoded path.
	 * @exception UnsupportedEncodingException
	 *                if the used alphabet is not supported. */
	public static String decodePath(String encodedPath) throws UnsupportedEncodingException {
		String result = null;
		try {
			// '+' decodes to a space, so pass only text made by encodePath; a raw '+' in an
			// unencoded path would be lost.
			result = URLDecoder.decode(encodedPath, ENCODING);
		} catch (UnsupportedEncodingException e) {
			if (LOGGER.isDebug()) {
				LOGGER.logError(e);
			}
			throw e;
		}
		return result;
	}

	/** Transforms a windows form path into a Unix form path.
	 * 
	 * @param windowsPath
	 *            to convert.
	 * @return The corresponding Unix path.
	 */
	public static String toUnixForm(final String windowsPath) {
		String result = null;
		// Only backslashes change: "C:\dir\f" becomes "C:/dir/f", and the drive prefix stays. A
		// null argument throws NullPointerException.
		result = windowsPath.replace(WINDOWS_PATH_SEPARATOR, UNIX_PATH_SEPARATOR);
		return result;
	}

}
