/*
 * Static helpers that turn bytes into Base64 text and back using Apache Commons Codec, with UTF-8
 * as the charset between the encoded bytes and the String. Both methods reject null input with a
 * NullPointerException.
 */
package com.torvevia.mds.olap.protocol.xmla.internal.transport;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;

public class Base64Encoder 
{
	/** @return the Base64 String representation of the byte array */
    public static String encode ( byte[] binaryInput ) 
    {
    	if ( binaryInput == null )
    		throw new NullPointerException ("Base64Encoder::encode() input cannot be null.");
    	
    	byte[] chunk = Base64.encodeBase64 ( binaryInput );
    	String result = null;
    	
    	try 
    	{
    		// If UTF-8 were unsupported, the error is logged and null is returned rather than
    		// thrown.
    		result = new String ( chunk, "UTF-8");
		} 
    	catch ( UnsupportedEncodingException e ) 
    	{
			logger.logError ( e );
			result = null;
		}
    	
    	return result;        
    }

    /** @return the byte array representation of the binary Base64 String input */
    public static byte[] decode ( String stringEncoded64 ) 
    {
    	if ( stringEncoded64 == null )
    		throw new NullPointerException ("Base64Encoder::decode() input cannot be null.");
    	
    	byte[] byteEncoded64 = null;
    	byte[] byteDecoded64 = null;
    	
    	try 
    	{
    		byteEncoded64 = stringEncoded64.getBytes ( "UTF-8" );
		} 
    	catch ( UnsupportedEncodingException e ) 
    	{
			logger.logError ( e );
			// On a charset failure an empty array is decoded, which gives an empty result.
			byteEncoded64 = new byte[ 0 ];
		}
    	
    	// For example, "TWFu" decodes to the three bytes of "Man".
    	byteDecoded64 = Base64.decodeBase64 ( byteEncoded64 );
    	
    	return byteDecoded64;        
    }
    
//  private members and methods
    
    private static GenericLogger logger = LoggingHelper.getLogger ( Base64Encoder.class );
}
