package com.sap.sl.sdk.commands;

import com.torvevia.corba.generic.container.IEPlugin.CommandHeader;
import com.torvevia.corba.generic.container.IEPlugin.CommandStatus;
import com.torvevia.corba.generic.container.IEPlugin.DPOutputFormat;
import com.torvevia.corba.generic.container.IEPlugin.TokenMode;
import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.sdk.core.server.common.StateMode;
import com.sap.sl.sdk.commands.doit.CommandHeaders;
import com.sap.sl.sdk.requests.dataprovider.DataProviderResultsFormat;
import com.sap.sl.sdk.requests.doit.ResponseStatus;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * OCCA based converter utilities
 * 
 *
 */
public final class OCCAConverter {
	// Private constructor. This is a static types wrapper class.
	private OCCAConverter() {
	}
	
	/**
	 * Converts the SDK state mode to the OCCA token mode.
	 * 
	 * @param stateMode
	 * @return
	 */
	public static TokenMode convertToToken(final StateMode stateMode) {
		TokenMode result = null;
		
		// A null stateMode throws NullPointerException from the switch before the default branch
		// is reached.
		switch (stateMode) {
		case MEMORY:
			result = TokenMode.TM_MEMORY;
			break;
		case PERSISTENT:
			result = TokenMode.TM_PERSISTENT;
			break;
		case FORCEPERSISTENT:
			result = TokenMode.TM_FORCE_PERSISTENT;
			break;
		default:
			throw new IllegalArgumentException("This token is unknown: " + stateMode); //$NON-NLS-1$
		}
		
		return result;
	}//convertToToken()
	
	/**
	 * Converter between command status from options in OCCA and the status in the SDK
	 * 
	 * @param status
	 * @return
	 */
	public static ResponseStatus getStatus(final CommandStatus status) {
		ResponseStatus res;
		// Maps the numeric status: 0 is success, 1 is warning, 2 is failure; any other value is
		// rejected instead of guessed.
		switch (status.value()) {
		case 0: // success
			res = ResponseStatus.Success;
			break;
		case 1: // warnings
			res = ResponseStatus.Warning;
			break;
		case 2: // failed
			res = ResponseStatus.Failure; 
			break;
		default :
			throw new IllegalArgumentException("This command status is unknown: " + status.toString()); //$NON-NLS-1$
		}
		return res;
	}//getStatus()
	
	/**
	 * Converts from SDK headers objects to CORBA one
	 * 
	 * @param cmdHeaders
	 * @return
	 */
	public static CommandHeader[] toCorbaHeaders(final CommandHeaders cmdHeaders) {
		final Map<String, String> headers = cmdHeaders.getHeaders();
		// The array is sized from the map, so every slot is filled by the loop; an empty map gives
		// an empty array.
		final CommandHeader[] corbaHeaders = new CommandHeader[headers.size()];
		int i = 0;
		for (Map.Entry<String, String> entry : headers.entrySet()) {
			// Array order follows the map's iteration order; null keys or values become empty byte
			// arrays through encode.
			corbaHeaders[i++] = new CommandHeader(OCCAConverter.encode(entry.getKey()), OCCAConverter.encode(entry.getValue()));
		}
		return corbaHeaders;
	}//toCorbaHeaders()
	
	/**
	 * gets the encoding used. Right the default encoding is to use UTF-8
	 * 
	 * @return
	 */
	private static String getEncoding() {
		return "UTF-8";  //$NON-NLS-1$
	}//getEncoding()
	
	/**
	 * Encodes a string in a byte[]. This method is to avoid target operating system encoding
	 * setted at the virtual machine. This allows globalization.
	 * 
	 * @param value
	 * @return
	 * @see #decode(byte[])
	 */
	public static byte[] encode(final String value) {
		// Null is treated as an empty string, so callers always get a non-null array, e.g. null
		// gives a zero-length array.
		final String encodeValue = (value == null) ? "" : value; //$NON-NLS-1$
		try {
			// A fixed charset keeps the bytes independent of the JVM default encoding.
			return encodeValue.getBytes(getEncoding());
		} catch (UnsupportedEncodingException e) {
			// This should not happen since in all JVM the UTF-8 encoding should be supported. 
			throw new UnsupportedUtf8EncodingException(e);
		}
	}//encode()
	
	/**
	 * Decode a byte[] in a String. This method is to avoid target operating system encoding
	 * setted at the virtual machine. This allows globalization.
	 * 
	 * @param value
	 * @return
	 * @see #encode(String)
	 */
	public static String decode(final byte[] value) {
		String result;
		
		// Null and empty input both decode to "", mirroring encode's handling of null.
		if(value == null || value.length == 0) {
			result = ""; //$NON-NLS-1$
		} else {
			try {
				result = new String(value, getEncoding());
			} catch (UnsupportedEncodingException e) {
				// This should not happen since in all JVM the UTF-8 encoding should be supported.
				throw new UnsupportedUtf8EncodingException(e);
			}
		}
		
		return result;
	}//decode()
	
	/**
	 * Convert the data provider format from the SDK format to the corresponding OCCA one.
	 * @param format
	 */
	public static DPOutputFormat convertToDataProviderOutputFormat(final DataProviderResultsFormat format) {
		DPOutputFormat result = null;
		
		// A null format throws NullPointerException from the switch; an unmapped constant reaches
		// the default and is rejected.
		switch (format) {
		case PUBLIC:
			result = DPOutputFormat.DP_FC;
			break;
		case COMMASEPARATEDVALUES:
			result = DPOutputFormat.DP_CSV;
			break;
		case LEGACY:
			result = DPOutputFormat.DP_CDZ;
			break;
		default:
			throw new IllegalArgumentException("This format is unknown: " + format);  //$NON-NLS-1$
		}
		
		return result;
	}//convertToDataProviderOutputFormat()

	/**
	 * Exception indicating that UTF-8 encoding is not supported.
	 */
	public static final class UnsupportedUtf8EncodingException
	extends BaseRuntimeException {
		
		/**
		 * Generated serialVersionUID
		 */
		private static final long serialVersionUID = 1L;
	
		/**
		 * Constructor
		 * @param cause
		 */
		public UnsupportedUtf8EncodingException(final Exception cause) {
			super(Messages.UNSUPPORTED_UTF8_ENCODING, cause);
		}//UnsupportedUtf8EncodingException()
	}//class UnsupportedUtf8EncodingException
}//class OCCAConverter
