/*
 * Converts Serializable objects to and from Java serialization bytes, either raw or as Base64
 * text, optionally passed through ZipHelper compression. The write and read flags must match: data
 * written with compress set to true must be read with decompress set to true. A null object writes
 * as an empty array or an empty string, and null or empty input reads back as null. Any failure is
 * wrapped in SerializationException with the marshalling or unmarshalling message.
 */
package com.torvevia.dsl.framework.serialization;

import com.torvevia.dsl.framework.internal.serialization.Messages;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.Base64Encoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class JavaSerializer implements GenericSerializer {
	private static final GenericSerializer INSTANCE = new JavaSerializer();

	public static final GenericSerializer getInstance() {
	    return INSTANCE;
	}
	
	/**
	 * @see com.torvevia.dsl.framework.serialization.GenericSerializer#toBytes(java.io.Serializable, boolean) 
	 */
	public byte[] toBytes(final Serializable object, final boolean compress) throws SerializationException {
		// A null object returns this unchanged, giving an empty array rather than null.
		byte[] result = new byte[0];

		ObjectOutputStream oos = null;
		
	    if (object == null) {
	    	return result;
    	}

		try {
			final ByteArrayOutputStream bos = new ByteArrayOutputStream();

			oos = new ObjectOutputStream(bos);

			// A non-serializable object reachable from the argument makes this throw
			// NotSerializableException, which surfaces as SerializationException.
			oos.writeObject(object);

			byte[] bytes = bos.toByteArray();

			result = compress ? ZipHelper.compress(bytes) : bytes;
		} catch (Exception e) {
			throw new SerializationException(Messages.MARSHALLING_ERROR, e);
		} finally {
			// Close errors are swallowed, including the NullPointerException when the stream was
			// never created, so they cannot replace the result or the original exception.
			try {
				oos.close();
				oos = null;
			} catch (Exception e) {
				oos = null;
			}
		}

	    return result;
	}
	
	/**
	 * @see com.torvevia.dsl.framework.serialization.GenericSerializer#fromBytes(byte[], boolean)
	 */
	public Serializable fromBytes(final byte[] bytes, final boolean decompress) throws SerializationException {
		ObjectInputStream ois = null;

	    Serializable result = null;

	    // An empty array maps to null, mirroring toBytes, which writes a null object as an empty
	    // array.
	    if (null == bytes || 0 == bytes.length) {
	    	return result;
	    }
	    
	    try { 
	    	// Decompression has to come before the stream is opened, because the ObjectInputStream
	    	// constructor reads the stream header.
	    	final byte[] actualBytes = decompress ? ZipHelper.decompress(bytes) : bytes;
	    			
	    	ois = new ObjectInputStream(new ByteArrayInputStream(actualBytes));
	        
	        // If a class named in the data cannot be loaded, readObject throws
	        // ClassNotFoundException, which is wrapped like any other read error.
	        result = (Serializable) ois.readObject();
	    } catch (Exception e) {
			throw new SerializationException(Messages.UNMARSHALLING_ERROR, e);
		} finally {
			try {
				ois.close();
				ois = null;
			} catch (Exception e) {
				ois = null;
			}
		}

	    return result;
	}
	
	/**
	 * @see com.torvevia.dsl.framework.serialization.GenericSerializer#toString(java.io.Serializable, boolean)
	 */
	public String toString(final Serializable object, final boolean compress) throws SerializationException {
		String result = "";

		ObjectOutputStream oos = null;

	    if (object == null) {
	    	return result;
    	}

		try {
			final ByteArrayOutputStream bos = new ByteArrayOutputStream();

			oos = new ObjectOutputStream(bos);

			oos.writeObject(object);

			final byte[] bytes = bos.toByteArray();

			final byte[] hbytes = compress ? ZipHelper.compress(bytes) : bytes;

			// Base64 encoding is applied last, after the optional compression, so fromString must
			// decode before it decompresses.
			result = Base64Encoder.encode(hbytes);
		} catch (final Exception e) {
			throw new SerializationException(Messages.MARSHALLING_ERROR, e);
		} finally {
			try {
				oos.close();
				oos = null;
			} catch (Exception e) {
				oos = null;
			}
		}

	    return result;
	}
	
	/**
	 * @see com.torvevia.dsl.framework.serialization.GenericSerializer#fromString(java.lang.String, boolean)
	 */
	public Serializable fromString(final String string, final boolean decompress) throws SerializationException {
		ObjectInputStream ois = null;

	    Serializable result = null;
	    
	    // Empty text reads back as null, matching toString, which writes a null object as "".
	    if (null == string || 0 == string.length()) {
	    	return result;
	    }

	    try {
	    	final byte[] hbytes = Base64Encoder.decode(string);
	    	
	    	final byte[] jbytes = decompress ? ZipHelper.decompress(hbytes) : hbytes;
	    			
	    	ois = new ObjectInputStream(new ByteArrayInputStream(jbytes));
	        
	        result = (Serializable) ois.readObject();
	    } catch (Exception e) {
			throw new SerializationException(Messages.UNMARSHALLING_ERROR, e);
		} finally {
			try {
				ois.close();
				ois = null;
			} catch (Exception e) {
	    		ois = null;
			}
		}

	    return result;
	}
}
