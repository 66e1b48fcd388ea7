/*
 * Static helpers that convert a QuerySpec to and from plain EMF XML, without the version envelope
 * or UUID ids used by QuerySpecSerialiserV0. toXML saves a deep copy so the caller's object stays
 * where it is. fromXML loads through fromXmlStream, which buffers the input and retries a failed
 * load once with unknown features recorded. readAll is also used by QuerySpecSerialiserV0 to
 * buffer its input.
 */
package com.sap.sl.queryspec.serialization;

import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.tracelog.TraceLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.XMLParserPool;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLParserPoolImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * Basic converter which loads and unloads QuerySpec objects to/from XML format.
 */
public final class QuerySpecSerializer
{
	private static final XMLParserPool PARSER_POOL = new XMLParserPoolImpl();

	/**
	 * Shared load options, written only in the static block and merged into each load's own map,
	 * so every load uses the one static parser pool.
	 */
	private static final Map<Object, Object> XML_LOAD_OPTIONS = new HashMap<Object, Object>();

	static
	{
		XML_LOAD_OPTIONS.put(XMLResource.OPTION_USE_PARSER_POOL, PARSER_POOL);
	}

	public static String toXML(QuerySpec querySpec)
	{
		StringWriter querySpecWriter = new StringWriter();

		try
		{
			URIConverter.WriteableOutputStream writeableOutputStream = new URIConverter.WriteableOutputStream(querySpecWriter, "UTF-8");
			XMLResourceImpl querySpecResource = new XMLResourceImpl();

			// EcoreUtil.copy makes a deep copy, so the caller's object is not attached to this
			// temporary resource.
			querySpecResource.getContents().add(EcoreUtil.copy(querySpec));
			// Null options mean the resource's default save settings.
			querySpecResource.save(writeableOutputStream, null);
		}
		catch (IOException eIO)
		{
			TraceLog.Error(eIO, "QuerySpecSerializer.toXML");
			throw new RuntimeException("Cannot serialize QuerySpec", eIO);
		}

		return querySpecWriter.toString();
	}

	public static QuerySpec fromXML(InputStream stream)
	{
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getPackageRegistry().put("http://com.sap.sl.queryspec", QueryspecPackage.eINSTANCE);

		XMLResourceImpl querySpecResource;

		try
		{
			querySpecResource = fromXmlStream(stream);
		}
		catch (IOException eIO)
		{
			TraceLog.Error(eIO, "QuerySpecSerializer.fromXML");
			throw new RuntimeException("Cannot load QuerySpec", eIO);
		}

		// Input with no root object yields null rather than an exception.
		return querySpecResource.getContents().isEmpty() ? null : (QuerySpec)querySpecResource.getContents().get(0);
	}

	public static QuerySpec fromXML(String xml)
	{
		URIConverter.ReadableInputStream readableInputStream = new URIConverter.ReadableInputStream(xml, "UTF-8");
		return fromXML(readableInputStream);
	}

	public static XMLResourceImpl fromXmlStream(InputStream inputStream) throws IOException
	{
		// Read once into memory so both the first attempt and the retry parse from the start.
		byte[] content = readAll(inputStream);
		XMLResourceImpl xmlResource = new XMLResourceImpl();

		try
		{
			Map<String, EObject> intrinsicIDToEObjectMap = new HashMap<String, EObject>(5000);

			Map<Object, Object> loadOptions = new HashMap<Object, Object>();

			xmlResource.setIntrinsicIDToEObjectMap(intrinsicIDToEObjectMap);
			loadOptions.put(XMIResource.OPTION_DEFER_IDREF_RESOLUTION, Boolean.TRUE);
			// Added after the local option, so the shared entries win on any shared key.
			loadOptions.putAll(XML_LOAD_OPTIONS);

			xmlResource.load(new ByteArrayInputStream(content), loadOptions);
		}
		catch (IOException eIO)
		{
			// After an I/O failure the load is retried once on the same content, in a fresh resource
			// with a fresh ID map and with unknown features recorded. A second failure propagates to
			// the caller.
			TraceLog.Warning(eIO, "QuerySpecSerializer.fromXmlStream");
			xmlResource = new XMLResourceImpl();

			Map<String, EObject> intrinsicIDToEObjectMap = new HashMap<String, EObject>(5000);
			Map<Object, Object> loadOptions = new HashMap<Object, Object>();

			xmlResource.setIntrinsicIDToEObjectMap(intrinsicIDToEObjectMap);
			loadOptions.put(XMIResource.OPTION_DEFER_IDREF_RESOLUTION, Boolean.TRUE);
			loadOptions.put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
			loadOptions.putAll(XML_LOAD_OPTIONS);

			xmlResource.load(new ByteArrayInputStream(content), loadOptions);
		}

		return xmlResource;
	}

	/**
	 * Copies until read returns -1, writing however many bytes each read delivered. For example, a
	 * 20000-byte stream read in full chunks gives 8192, 8192, then 3616 bytes. The stream is left
	 * open for the caller.
	 */
	static byte[] readAll(InputStream inputStream) throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		byte[] chunk = new byte[8192];
		int count;
		while ((count = inputStream.read(chunk)) != -1)
		{
			buffer.write(chunk, 0, count);
		}
		return buffer.toByteArray();
	}
}
