/*
 * Converts path strings to and from the form produced by URLEncoder with UTF-8, either as plain
 * text or wrapped in a URI. Each method logs any checked exception it meets and rethrows the same
 * exception object, so callers see the original. For ordinary text the pairs round-trip:
 * decodePath(encodePath(p)) gives back p.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class PathEncodeDecode
{
	private static final GenericLogger logger = LoggingHelper
			.getLogger(PathEncodeDecode.class);

	/**
	 * The same charset name is passed to both encoder and decoder, and the two sides must match
	 * for round trips to work.
	 */
	private static final String ENCODING = "UTF-8";
	
	
	/**
	 * URLEncoder also escapes '/' as %2F and ':' as %3A, so the URI built here has no scheme and
	 * is a single relative path. For example, "a b/c" encodes to "a+b%2Fc".
	 */
	public static URI encodePathInUri(String path) throws UnsupportedEncodingException, URISyntaxException
	{
		if (logger.isDebug())
		{
			logger.logDebug("encodePathInUri(String) - start");
		}
        
		URI result = null;
		
        try 
        {
          // The "+" sign is converted to "%2B"
          // space is converted into a "+" sign.
          String encodedPath = URLEncoder.encode(path, ENCODING);

          result = new URI(encodedPath);
        }
        catch (UnsupportedEncodingException e) 
        {
        	logger.logError("encodePathInUri(String)", e);
        	throw e;
        } catch (URISyntaxException e) {
        	logger.logError("encodePathInUri(String)", e);
        	throw e;
        }
        if (logger.isDebug())
		{
			logger.logDebug("encodePathInUri(String) - end");
		}
		return result;
	}
	
	/**
	 * Produces the same encoding as encodePathInUri but returns the text without building a URI.
	 */
	public static String encodePath(String path) throws UnsupportedEncodingException, URISyntaxException
	{
        if (logger.isDebug())
		{
			logger.logDebug("encodePath(String) - start");
		}

		String result = null;
		
        try 
        {
          // The "+" sign is converted to "%2B"
          // space is converted into a "+" sign.
          result = URLEncoder.encode(path, ENCODING);
        }
        catch (UnsupportedEncodingException e) 
        {
        	logger.logError("encodePath(String)", e);
        	throw e;
        }
        
        if (logger.isDebug())
		{
			logger.logDebug("encodePath(String) - end");
		}
        
		return result;
	}


	
	/**
	 * Decodes the URI's toString form, which keeps the percent escapes, so "a+b%2Fc" becomes "a
	 * b/c" again.
	 */
	public static String decodePath(URI encodedPath) throws UnsupportedEncodingException
	{
        if (logger.isDebug())
		{
			logger.logDebug("decodePath(URI) - start");
		}

        String result = null;
		
        try 
        {
          // The "+" sign is converted to "space"
          result = URLDecoder.decode(encodedPath.toString(), ENCODING);
        }
        catch (UnsupportedEncodingException e) 
        {
          logger.logError("decodePath(URI)", e);
          throw e;
        }
        
        if (logger.isDebug())
		{
			logger.logDebug("decodePath(URI) - end");
		}
        
		return result;
	}

	/**
	 * If a '%' is not followed by two hex digits, URLDecoder throws IllegalArgumentException, and
	 * this method does not catch it.
	 */
	public static String decodePath(String encodedPath) throws UnsupportedEncodingException
	{
        if (logger.isDebug())
		{
			logger.logDebug("decodePath(String) - start");
		}

        String result = null;
		
        try 
        {
          // The "+" sign is converted to "space"
          result = URLDecoder.decode(encodedPath, ENCODING);
        }
        catch (UnsupportedEncodingException e) 
        {
          logger.logError("decodePath(String)", e);
          throw e;
        }
        
        if (logger.isDebug())
		{
			logger.logDebug("decodePath(String) - end");
		}
        
		return result;
	}
}
