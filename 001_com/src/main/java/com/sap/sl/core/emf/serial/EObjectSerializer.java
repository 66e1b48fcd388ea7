package com.sap.sl.core.emf.serial;

import com.sap.sl.core.emf.registry.GeneratedPackageInitializer;
import com.sap.tracelog.TraceLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.BinaryResourceImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * Static helper class to manage EObject -&gt; byte[] and back operations and
 * EObject List -&gt; byte[] and back operations
 * 
 */
public class EObjectSerializer {

	static {
		// Initialize generated EMF packages registry
		GeneratedPackageInitializer.init();
	}

	/**
	 * Keep in sync with XMLHelper definitions
	 */
	private static final String UTF8 = "UTF-8";

	/**
	 * Override BinaryResourceImpl to try to optimize string serialization and
	 * deserialization
	 */
	static private class CustomBinaryResourceImpl
			extends BinaryResourceImpl {

		/**
		 * Reads strings in the form that the matching output stream writes: one byte per
		 * character, where a zero byte means that this and all later characters are read as full
		 * chars.
		 */
		static class CustomEObjectInputStream
				extends BinaryResourceImpl.EObjectInputStream {

			@SuppressWarnings({ "unchecked", "hiding" })
			public CustomEObjectInputStream(InputStream inputStream,
					Map<?, ?> options)
					throws IOException {
				// The raw cast only bridges the wildcard map type to the superclass signature. The
				// map itself is passed through unchanged.
				super(inputStream, (Map) options);
			}

			//
			// This class overrides readString() in order to read binary strings
			// without making a call to readChar() for each character as long as
			// the characters are stored as single bytes.
			public String readString() throws IOException {
				// Read the string length the same way it is written for backward
				// compatibility.
				int size = readCompressedInt();
				// A length of -1 is the encoding for a null string, not for an empty one.
				if (size == -1) {
					return null;
				} else {
					// Allocate the character buffer.
					if (characters == null || characters.length < size) {
						// The buffer is inherited and reused across calls. It only grows, so the
						// string is built from the first size chars, not the whole array.
						characters = new char[size];
					}

					// First, get all the characters as bytes, but break as soon as
					// the string is not only ASCII
					for (int i = 0; i < size; ++i) {
						byte c = readByte();
						// Each nonzero byte is taken as one character in the range 0 to 255.
						if (c != 0) {
							characters[i] = (char) (c & 0xFF);
							continue;
						}

						// Unless we encountered non ascii char, in that case
						// read the remaining characters one by one
						do {
							// This rereads position i, the zero-byte slot, as a full char, then
							// reads every remaining position the same way. The fast path is never
							// resumed within a string.
							characters[i] = readChar();
						} while (++i < size);
						break;
					}

					// Create and return the string.
					return new String(characters, 0, size);
				}
			}
		}

		/**
		 * Constructor
		 */
		public CustomBinaryResourceImpl() {
			super();
		}

		/**
		 * Override doLoad to insert custom binary resource implementation
		 */
		@Override
		protected void doLoad(InputStream inputStream, Map<?, ?> options)
				throws IOException {
			// Replaces the default input stream so that loading goes through the readString
			// override above.
			EObjectInputStream eObjectInputStream = new CustomEObjectInputStream(
					inputStream, options);
			eObjectInputStream.loadResource(this);
		}
	};

	/**
	 * Register a metamodel.
	 * 		
	 * @param nsURI
	 *          the namespace to register the metamodel under
	 * @param ePackage
	 *          the metamodel
	 */
	@Deprecated
	public static void registerPackage(String nsURI, EPackage ePackage) {
		// Logs only the first registration of a URI. Overwriting an existing entry replaces it
		// silently.
		if (EPackage.Registry.INSTANCE.put(nsURI, ePackage) == null) {
			TraceLog.XS("Registered EMF Package %s with uri %s"
					, new Object[] { ePackage
					, nsURI });
		}		
	}	

	/**
	 * Serialize an {@link EObject} tree to an output stream with a binary
	 * format
	 * 
	 * @param eObject
	 *          an ecore instance
	 * @param outputStream
	 *          the output stream to write the serialized object to.
	 * @throws IOException
	 */
	public static void toBinaryStream(EObject eObject,
			OutputStream outputStream) throws IOException {
		// A null object writes nothing at all, whereas the list overload always writes a resource.
		if (eObject == null) {
			return;
		}
		toBinaryStream(Collections.singletonList(eObject), outputStream);
	}

	/**
	 * Serialize an {@link EObject} Collection tree to an output stream with a
	 * binary
	 * format
	 *
	 * @param eObjects
	 *          a collection of ecore instances
	 * @param outputStream
	 *          the output stream to write all of the serialized objects to.
	 * @throws IOException
	 */
	public static void toBinaryStream(List<? extends EObject> eObjects,
			OutputStream outputStream) throws IOException {
    // All objects are checked before any is added to the resource. Adding would move a contained
    // object out of its current container.
    for (EObject eObject : eObjects){
      checkNotInAnyContainer(eObject);
    }

		Resource resource = new CustomBinaryResourceImpl();
		// Adding the objects to the resource moves them into it, so after the call they stay owned
		// by this temporary resource.
		resource.getContents().addAll(eObjects);
		resource.save(outputStream, null);
	}

	/**
	 * Serialize EObjects to an output stream with a binary
	 * format
	 *
	 * @param outputStream
	 *          the output stream to write all of the serialized objects to.
	 * @param eObjects
	 *          the input list of ecore objects
	 * @throws IOException
	 */
	public static void toBinaryStream(OutputStream outputStream, EObject... eObjects)
			throws IOException {
		toBinaryStream(Arrays.asList(eObjects), outputStream);
	}

	/**
	 * Serialize an {@link EObject} to a byte array with a binary format
	 * 
	 * @param eObject
	 *          an ecore instance
	 * @return the byte array as a result of the operation
	 * @throws IOException
	 */
	public static byte[] toBinaryBytes(EObject eObject) throws IOException {
		if (eObject == null) {
			return null;
		}
		// A null object gives null bytes, while an empty list still gives a serialized empty
		// resource.
		return toBinaryBytes(Collections.singletonList(eObject));
	}

	/**
	 * Serialize an {@link EObject} collection to a byte array with a binary
	 * format
	 * 
	 * @param eObjects
	 *          a Collection of ecore instances
	 * @return the byte array as a result of the operation
	 * @throws IOException
	 */
	public static byte[] toBinaryBytes(List<? extends EObject> eObjects)
			throws IOException {
		OutputStream outputStream = new ByteArrayOutputStream();
		toBinaryStream(eObjects, outputStream);
		return ((ByteArrayOutputStream) outputStream).toByteArray();
	}

	/**
	 * Read an {@link EObject} from an input stream
	 * 
	 * @param inputStream
	 *          the input stream to read from
	 * @return the read EObject
	 * @throws IOException
	 */
	public static EObject fromBinaryStream(InputStream inputStream) throws IOException {

		// Uses the custom resource so that its string decoding matches the binary format written
		// by toBinaryStream.
		Resource resource = new CustomBinaryResourceImpl();
		resource.load(inputStream, null);
		return getEObjectFromResource(resource);
	}

	/**
	 * Read an {@link EObject} list from an input stream
	 * 
	 * @param inputStream
	 *          the input stream to read from
	 * @return the read EObjects as a List
	 * @throws IOException
	 */
	public static List<EObject> fromBinaryStreamToList(InputStream inputStream)
			throws IOException {

		Resource resource = new CustomBinaryResourceImpl();
		resource.load(inputStream, null);
		return getEObjectListFromResource(resource);
	}

	/**
	 * Read an {@link EObject} from a byte array
	 * 
	 * @param bytes
	 *          an array of bytes contained an Ecore instance with a binary format
	 * @return the read {@link EObject}
	 * @throws IOException
	 */
	public static EObject fromBinaryBytes(byte[] bytes) throws IOException {
		// Unlike fromBinaryBytesToList, a null array here returns null instead of failing.
		if (bytes == null) {
			return null;
		}
		InputStream inputStream = new ByteArrayInputStream(bytes);
		return fromBinaryStream(inputStream);
	}

	/**
	 * Read an {@link EObject} list from a byte array
	 * 
	 * @param bytes
	 *          an array of bytes contained a collection of ecore instances with a
	 *          binary format
	 * @return the read {@link EObject}s as a list
	 * @throws IOException
	 */
	public static List<EObject> fromBinaryBytesToList(byte[] bytes) throws IOException {
		InputStream inputStream = new ByteArrayInputStream(bytes);
		return fromBinaryStreamToList(inputStream);
	}

	/**
	 * Helper function to get EObjects as a List from a Resource,
	 * clearing the resource content.
	 * 
	 * @param resource
	 *          the passed resource.
	 * @return the EObject found in the resource as a List.
	 */
	private static List<EObject> getEObjectListFromResource(Resource resource) {
		// Important: get content and empty it.
    List<EObject> eObjects = resource.getContents();
    // The copy must be taken before the clear. Clearing detaches the objects from the resource, so
    // the caller gets them uncontained.
    List<EObject> eObjectList = new ArrayList<>(eObjects);
    eObjects.clear();
		return eObjectList;
	}

	/**
	 * Project an EObject from a resource, throwing exception when the
	 * resource holds more than 1.
	 * 
	 * @param resource
	 * @return
	 * @throws IOException
	 */
	private static EObject getEObjectFromResource(Resource resource)
			throws IOException {
		// Important: get content and empty it.
		List<EObject> eObjects = getEObjectListFromResource(resource);
		// More than one root is treated as an error, while zero roots return null.
		if (eObjects.size() > 1) {
			throw new IOException("Unexpected EObjects found while parsing stream");
		}
		if (eObjects.size() == 0) {
			return null;
		}
		return eObjects.get(0);
	}

	/**
	 * Serialize an {@link EObject} to a string in a XMI format
	 * 
	 * @param eobject
	 *          a given Ecore instance
	 * @return the XMI content itself as a result of the serialization
	 * @throws IOException
	 */
  public static String toXMI(EObject eobject) throws IOException {
    return toXMI(eobject, true);
  }

  /**
   * Serialize an {@link EObject} to a string in a XMI format
   * 
   * @param source
   *          a given Ecore instance
   * @param formatted
   *          whether to format the string (newline, indent). This is useful for debug.
   * @return the XMI content itself as a result of the serialization
   * @throws IOException
   */
	public static String toXMI(EObject source, boolean formatted) throws IOException {
     // The same container check as in binary serialization, because the add below would otherwise
     // steal the object from its container.
     checkNotInAnyContainer(source);
    
		StringWriter outlineWriter = new StringWriter();
		XMIResourceImpl outlineResource = new XMIResourceImpl();
		outlineResource.getContents().add(source);
		Map<Object, Object> saveOptions = new HashMap<Object, Object>();
		saveOptions.put(XMLResource.OPTION_ENCODING, UTF8);
    saveOptions.put(XMLResource.OPTION_FORMATTED, formatted);
    // When not formatting the code does not declare the xmi string
    saveOptions.put(XMLResource.OPTION_DECLARE_XML, formatted);
    
		outlineResource.save(outlineWriter, saveOptions);
		String convertedXMI = outlineWriter.toString();

    // Only the unformatted output is trimmed, so that it has no line breaks at the end.
    if (! formatted) {
      // Remove trailing line breaks
      for (int i=convertedXMI.length(); i>0; ) {
        // Scans backwards from the end and cuts each CR or LF. It stops at the first other
        // character, so a text of only line breaks becomes "".
        char c = convertedXMI.charAt(--i);
        if( c == '\r' || c == '\n'){
          convertedXMI = convertedXMI.substring(0, i);
        } else {
          break;
        }
      }
    }
    
		return convertedXMI;
	}

	/**
	 * Read an {@link EObject} from an XMI
	 * 
	 * @param xmiString
	 *          the xmi representation of the ecore instance
	 * @return the read {@link EObject}
	 * @throws IOException
	 */
	public static EObject fromXMI(String xmiString) throws IOException {
		XMIResourceImpl resource = new XMIResourceImpl();
		// The string is re-encoded as UTF-8 to match the encoding used when the XMI was written.
		InputStream inputStream = new URIConverter.ReadableInputStream(xmiString, UTF8);
		resource.load(inputStream, null);
		return getEObjectFromResource(resource);
	}
	
	/**
	 * Raise an error if the given EObject is in a container, something that would prevent it from being serialized
	 *   
	 * @param eObject the Eobject to check
	 */
	private static void checkNotInAnyContainer(EObject eObject){
		// Only objects with no container may be serialized. Objects inside a container would be
		// moved out of it when added to a new resource.
		if (eObject.eContainer() != null) {
      // Log this as an error as well as throwing
      String message = String.format("EObjectSerializer: %s (%s) already in a container"
          , eObject.getClass().getName()
          , eObject.hashCode()); 
		  // The message is logged before the throw, so the failure is recorded even if a caller
		  // catches the exception.
		  TraceLog.Error(message);
		  // Use IllegalArgumentException as this is what would be thrown by the EMF internal
		  //  serialization if the check was done there.
		  throw new IllegalArgumentException(message);
		}		
	}
}
