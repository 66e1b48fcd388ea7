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
import org.eclipse.emf.ecore.xmi.XMLParserPool;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLParserPoolImpl;

/**
 * This utility class provides conversions between EObjects and streams of
 * binary or XML data.
 *
 * It also allows to register packages so they can be handled by the
 * deserializer when parsing.
 *
 * Internally, the class uses an EMF Resource which is converted to the
 * desired data format.
 */
public class EObjectSerializer {

	private static final String UTF8 = "UTF-8";
    private static final XMLParserPool PARSER_POOL;
    private static final Map<Object, Object> XML_LOAD_OPTIONS;

	static {
		// Package registration runs before any parsing so the deserializer can resolve the
		// generated model packages.
		GeneratedPackageInitializer.init();
		PARSER_POOL = new XMLParserPoolImpl();
		XML_LOAD_OPTIONS = new HashMap<>();
		// The shared parser pool is passed on every XMI load so parsers get reused across calls.
		XML_LOAD_OPTIONS.put(XMLResource.OPTION_USE_PARSER_POOL, PARSER_POOL);
	}
	
	/**
	 * BinaryResourceImpl whose input stream uses a custom readString()
	 * implementation.
	 */
	private static class CustomBinaryResourceImpl extends BinaryResourceImpl {
		/**
		 * Strings are length-prefixed, with -1 meaning null. Each char is read as one byte while
		 * the byte is nonzero. A zero byte switches to reading every remaining char with readChar.
		 */
		static class CustomEObjectInputStream extends BinaryResourceImpl.EObjectInputStream {
			public CustomEObjectInputStream(InputStream inputStream, Map<?, ?> options) throws IOException {
				super(inputStream, options);
			}
			// Override the readString() method.
			public String readString() throws IOException {
				int size = readCompressedInt();
				if (size == -1) {
					return null;
				}
				
				// The buffer is reused and only grown when too small, so only the first size chars
				// are valid.
				if (characters == null || characters.length < size) {
					characters = new char [size];
				}
				
				int i = 0;
				while (i < size) {
					byte b = readByte();
					if (b == 0) {
						do {
							characters[i] = readChar();
						} while (++i < size);
					}
					else {
						// Masking with 0xFF maps the signed byte to 0-255; for example, byte -23
						// becomes char 233.
						characters[i] = (char)(b & 0xFF);
						++i;
					}
				}
				
				return new String(characters, 0, size);
			}
		}
		
		public CustomBinaryResourceImpl() {
			super();
		}
		@Override
		protected void doLoad(InputStream inputStream, Map<?, ?> options) throws IOException {
			BinaryResourceImpl.EObjectInputStream eObjectInputStream = new CustomEObjectInputStream(inputStream, options);
			eObjectInputStream.loadResource(this);
		}
	}


	/**
	 * Register a package for the xml/binary deserialization.
	 * 
	 * This method is deprecated because all generated model
	 * packages are registered automatically.
	 */
	@Deprecated
	public static void registerPackage(String uri, EPackage pack) {
		// Put replaces any earlier package under the uri, but only a first registration is logged.
		final Object prev = EPackage.Registry.INSTANCE.put(uri, pack);
		if (prev == null) {
			TraceLog.XS("Registered EMF Package %s with uri %s", pack, uri);
		}
	}


	/**
	 * Write the given EObject to an output stream with its binary representation.
	 * 
	 * If the input object is null nothing happens.
	 */
	public static void toBinaryStream(EObject eObject, OutputStream outputStream) throws IOException {
		if (eObject == null) return;
		toBinaryStream(Collections.singletonList(eObject), outputStream);
	}
	
	/**
	 * Write the given list of EObjects to an output stream with their binary representation.
	 */
	public static void toBinaryStream(List<? extends EObject> eObjectList, OutputStream outputStream) throws IOException {
		// All objects are checked before any is added, so a rejected list leaves every object
		// where it was.
		for (EObject ec : eObjectList) {
			checkNotInAnyContainer(ec);
		}
		
		CustomBinaryResourceImpl resource = new CustomBinaryResourceImpl();
		// Adding the objects to the resource contents makes the resource their container. They
		// stay attached after save, so a second call with the same objects fails the container
		// check.
		resource.getContents().addAll(eObjectList);

		resource.save(outputStream, null);
	}
	
	/**
	 * Write the given objects to an output stream with their binary representation.
	 */
	public static void toBinaryStream(OutputStream outputStream, EObject... eobjects) throws IOException {
		toBinaryStream(Arrays.asList(eobjects), outputStream);
	}

	/**
	 * Return an array of bytes with the binary representation of the given EObject.
	 * 
	 * If the input object is null return null.
	 */
	public static byte[] toBinaryBytes(EObject eObject) throws IOException {
		// Null yields null rather than an empty array, and fromBinaryBytes maps null back to null.
		if (eObject == null) return null;
		return toBinaryBytes(Collections.singletonList(eObject));
	}
	
	/**
	 * Return an array of bytes with the binary representation of the given EObjects.
	 */
	public static byte[] toBinaryBytes(List<? extends EObject> list) throws IOException {
		// toBinaryStream checks the eContainer of all the given objects,
		// so we can avoid it here.

		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		toBinaryStream(list, outputStream);
		return outputStream.toByteArray();
	}
	
	/**
	 * Parse the binary data from an input stream and return
	 * an EObject (possibly null if the stream was empty).
	 * 
	 * @throws IOException in case of parsing errors or of unexpected
	 * parsed EObjects (cannot parse more than one object).
	 */
	public static EObject fromBinaryStream(InputStream inputStream) throws IOException {
		CustomBinaryResourceImpl resource = new CustomBinaryResourceImpl();
		resource.load(inputStream, null);
		return getEObjectFromResource(resource);
	}

	/**
	 * Same as fromBinaryStream(InputStream) but returns the list
	 * of parsed EObjects.
	 */
	public static List<EObject> fromBinaryStreamToList(InputStream inputStream) throws IOException {
		CustomBinaryResourceImpl resource = new CustomBinaryResourceImpl();
		resource.load(inputStream, null);
		return getEObjectListFromResource(resource);
	}

	/**
	 * @param bytes Array of bytes with the binary representation of the
	 * EObject (can also be a list of EObjects).
	 * 
	 * If the arrays is null, return null.
	 * 
	 * @see EObjectSerializer#fromBinaryStream(InputStream)
	 */
	public static EObject fromBinaryBytes(byte[] bytes) throws IOException {
		if (bytes == null) return null;
		ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
		return fromBinaryStream(inputStream);
	}
	
	/**
	 * @param bytes Array of bytes with the binary representation of the
	 * list of EObjects.
	 * 
	 * @see EObjectSerializer#fromBinaryStreamToList(InputStream)
	 */
	public static List<EObject> fromBinaryBytesToList(byte[] bytes) throws IOException {
		// Unlike fromBinaryBytes there is no null check, so a null array is not turned into an
		// empty result.
		ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
		return fromBinaryStreamToList(inputStream);
	}
	
	private static List<EObject> getEObjectListFromResource(Resource resource) {
		// Clone the list because it will be cleared.
		List<EObject> contents = resource.getContents();
		List<EObject> list = new ArrayList<EObject>(contents);
		// Clearing the contents detaches the parsed objects from the resource, so they have no
		// container and can be passed to the serializer again.
		contents.clear();
		return list;
	}
	
	private static EObject getEObjectFromResource(Resource resource) throws IOException {
		List<EObject> list = getEObjectListFromResource(resource);
		// More than one root is an error; zero roots returns null.
		if (list.size() > 1) {
			throw new IOException("Unexpected EObjects found while parsing stream");
		}
		if (list.size() == 0) {
			return null;
		}
		return list.get(0);
	}

	public static String toXMI(EObject root) throws IOException {
		return toXMI(root, true);
	}
	
	public static String toXMI(EObject root, boolean format) throws IOException {
		checkNotInAnyContainer(root);
		
        XMIResourceImpl outlineResource = new XMIResourceImpl();
        // Root is moved into this resource and remains in it after the call.
        outlineResource.getContents().add(root);
		return toXMI(outlineResource, format);
	}
	
	public static EObject fromXMI(String xmi) throws IOException {
		XMIResourceImpl resource = new XMIResourceImpl();
        resource.load(new URIConverter.ReadableInputStream(xmi, UTF8), XML_LOAD_OPTIONS);
        return getEObjectFromResource(resource);		
	}
	
	public static <T> T fromXMI(String xmi, Class<T> eobjectClass) throws IOException {
		XMIResourceImpl resource = new XMIResourceImpl();
        resource.load(new URIConverter.ReadableInputStream(xmi, UTF8), XML_LOAD_OPTIONS);
        EObject eobject = getEObjectFromResource(resource);
    	// Throws ClassCastException if the parsed root is not of the requested class; a null root
    	// passes as null.
    	return eobjectClass.cast(eobject);
	}

	public static String toXMIList(List<EObject> roots) throws IOException {
		return toXMIList(roots, true);
	}
	
	public static String toXMIList(List<EObject> roots, boolean format) throws IOException {
		checkNotInAnyContainer(roots);

        XMIResourceImpl outlineResource = new XMIResourceImpl();
        for (EObject eobject : roots) {
        	outlineResource.getContents().add(eobject);
		}
        
        return toXMI(outlineResource, format);
	}
	
	public static <T> List<T> fromXMIList(String xmi, Class<T> eobjectListClass) throws IOException {
		XMIResourceImpl resource = new XMIResourceImpl();
        resource.load(new URIConverter.ReadableInputStream(xmi, UTF8), XML_LOAD_OPTIONS);

        List<EObject> list = resource.getContents();
        List<T> casted = new ArrayList<>();
        for (EObject eo : list) {
        	T x = eobjectListClass.cast(eo);
        	casted.add(x);
		}
        // Clearing detaches the parsed objects from the resource, the same as
        // getEObjectListFromResource.
        list.clear();
    	return casted;
	}
	
	public static List<EObject> fromXMIList(String xmi) throws IOException {
		XMIResourceImpl resource = new XMIResourceImpl();
        resource.load(new URIConverter.ReadableInputStream(xmi, UTF8), XML_LOAD_OPTIONS);
        return getEObjectListFromResource(resource);		
	}

	private static String toXMI(XMIResourceImpl outlineResource, boolean format) throws IOException {
		StringWriter out = new StringWriter();
        Map<Object, Object> options = new HashMap<>();
        options.put(XMLResource.OPTION_ENCODING, UTF8);
        options.put(XMLResource.OPTION_FORMATTED, format);
        // XML declaration and indentation are both tied to format, so unformatted output is a bare
        // document.
        options.put(XMLResource.OPTION_DECLARE_XML, format);
        
        outlineResource.save(out, options);
        String xmiString = out.toString();
        
        // Remove any trailing \r or \n
        if (!format) {
        	// Trailing CR/LF characters are stripped one at a time from the end; for example,
        	// "<a/>\r\n" becomes "<a/>".
        	for (int i = xmiString.length(); i > 0;) {
        		--i;
    			char x = xmiString.charAt(i);
    			if (x != '\r' && x != '\n') {
    				break;
    			}
    			xmiString = xmiString.substring(0, i);
    		}
        }
        
        return xmiString;
	}
	
	private static void checkNotInAnyContainer(List<EObject> roots) {
    	for (EObject eobject : roots) {
			checkNotInAnyContainer(eobject);
		}
	}
	
	private static void checkNotInAnyContainer(EObject eobject) {
		// When using this method contents of the resource cannot have
		// any container!
		// Here we check this.
        if (eobject.eContainer() != null) {
        	// The hash code is included so that distinct instances of the same class can be told
        	// apart in the log.
        	String message = String.format("EObjectSerializer: %s (%s) already in a container", eobject.getClass().getName(), Integer.toString(eobject.hashCode()));
        	TraceLog.Error(message);
        	throw new IllegalArgumentException(message);
        }
	}
	
}
