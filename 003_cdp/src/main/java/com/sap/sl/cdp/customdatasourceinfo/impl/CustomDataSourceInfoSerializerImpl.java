/*
 * Converts a CustomDataSourceInfo model object to an XML string and back, using EMF XML resources
 * held in memory. serialize saves a clone into a fresh resource that writes through a
 * StringWriter, and deserialize loads a string into another resource and returns its first root
 * object. Attributes that the package marks transient, such as status and dsParameters, are not
 * written by EMF's save, so they do not survive a round trip. A failure while saving throws, but a
 * failure while loading is only logged and yields null.
 */
package com.sap.sl.cdp.customdatasourceinfo.impl;

import com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo;
import com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfoSerializer;
import com.sap.sl.cdp.customdatasourceinfo.CustomdatasourceinfoPackage;
import com.sap.sl.cdp.exception.CDPSLException;
import com.sap.sl.cdp.messages.SLCDPMessages;
import com.sap.sl.cdp.util.CDPLogHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class CustomDataSourceInfoSerializerImpl implements CustomDataSourceInfoSerializer {

	// charset used for the serialized string
	private static transient String UTF8_ENCODING = "UTF-8"; //$NON-NLS-1$

	@Override
	public String serialize(CustomDataSourceInfo customDataSourceInfo) {

		if (CDPLogHelper.isDebug(CustomDataSourceInfoSerializerImpl.class)) {
			CDPLogHelper.logDebug(CustomDataSourceInfoSerializerImpl.class, "Entering method serialize"); //$NON-NLS-1$
			CDPLogHelper.logDebug(CustomDataSourceInfoSerializerImpl.class,
					"CustomDataSourceInfo to serialize :" + customDataSourceInfo.toString()); //$NON-NLS-1$
		}

		String serializedString = null;
		StringWriter writer = new StringWriter();
		XMLResource xMLResource = new XMLResourceImpl();

		// Clone .. since emf may modify the containment
		CustomDataSourceInfo clonedCustomDataSourceInfo = customDataSourceInfo.clone();
		// Adding to a resource's contents takes the object out of any container it had, so only
		// the clone is moved and the caller's object keeps its place.
		xMLResource.getContents().add(clonedCustomDataSourceInfo);
		URIConverter.WriteableOutputStream outputStream;

		try {
			Map<Object, Object> options = new HashMap<Object, Object>();
			options.put(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, Boolean.TRUE);
			// Wraps the StringWriter so the bytes EMF writes are decoded back into characters as
			// UTF-8, leaving the XML text in the writer.
			outputStream = new URIConverter.WriteableOutputStream(writer, UTF8_ENCODING);
			xMLResource.save(outputStream, null);
		} catch (IOException e) {
			// The checked IOException becomes an unchecked CDPSLException, with the original kept
			// as its cause.
			CDPSLException cdpSlException = new CDPSLException(SLCDPMessages.UNEXPECTED_ERROR);
			cdpSlException.initCause(e);
			throw cdpSlException;
		}
		// The writer holds the whole document only after save has returned, so this read must come
		// after the try block.
		serializedString = writer.toString();
		if (CDPLogHelper.isDebug(CustomDataSourceInfoSerializerImpl.class)) {
			CDPLogHelper.logDebug(CustomDataSourceInfoSerializerImpl.class,
					"Serialized customDataSourceInfo :" + serializedString); //$NON-NLS-1$
			CDPLogHelper.logDebug(CustomDataSourceInfoSerializerImpl.class, "Exiting method serialize"); //$NON-NLS-1$
		}
		return serializedString;
	}

	/**
	 * Creates an instance of the serializer.
	 *
	 * @return instance of the serializer
	 */
	public static CustomDataSourceInfoSerializer init() {
		return new CustomDataSourceInfoSerializerImpl();
	}

	@Override
	public CustomDataSourceInfo deserialize(String InputString) {

		if (CDPLogHelper.isDebug(CustomDataSourceInfoSerializerImpl.class)) {
			CDPLogHelper.logDebug(CustomDataSourceInfoSerializerImpl.class, "Entering Method deserialize"); //$NON-NLS-1$
			CDPLogHelper.logDebug(CustomDataSourceInfoSerializerImpl.class,
					"String to deserialize : " + InputString); //$NON-NLS-1$
		}

		// May be null when loading failed, and that null is returned to the caller unchanged.
		CustomDataSourceInfo customDataSourceInfo = deserializeCustomDataSourceInfo(InputString);
		if (CDPLogHelper.isDebug(CustomDataSourceInfoSerializerImpl.class)) {
			CDPLogHelper.logDebug(CustomDataSourceInfoSerializerImpl.class,
					"Deserialized customDataSourceInfo : " + customDataSourceInfo); //$NON-NLS-1$
			CDPLogHelper.logDebug(CustomDataSourceInfoSerializerImpl.class, "Exiting Method deserialize"); //$NON-NLS-1$
		}
		return customDataSourceInfo;
	}

	/**
	 * Converts the passed serialized XML string into an instance of {@link CustomDataSourceInfo}
	 * with its data source ID cleared.
	 *
	 * @param customDataSourceInfoModelFormatString
	 *            XML string
	 * @return instance of {@link CustomDataSourceInfo}, or null if loading failed
	 */
	private static CustomDataSourceInfo deserializeCustomDataSourceInfo(String customDataSourceInfoModelFormatString) {

		CustomDataSourceInfo customDataSourceInfo = null;
		try {
			ResourceSet resourceSet = new ResourceSetImpl();
			resourceSet.getPackageRegistry().put(CustomdatasourceinfoPackage.eNS_URI,
					CustomdatasourceinfoPackage.eINSTANCE);

			XMLResourceImpl xMLResource = new XMLResourceImpl();
			// Initial capacity for the ID map, so a document with many identified objects needs
			// fewer rehashes while loading.
			int defaultSize = 5000;
			HashMap<String, EObject> intrinsicIdMap = new HashMap<String, EObject>(defaultSize);

			Map<Object, Object> options = new HashMap<Object, Object>();
			// Gives the resource a map from intrinsic IDs to the objects read, filled in as the
			// load proceeds.
			xMLResource.setIntrinsicIDToEObjectMap(intrinsicIdMap);
			// Resolves ID references only after the whole document has been read, so an object can
			// refer to one that appears later.
			options.put(XMLResource.OPTION_DEFER_IDREF_RESOLUTION, Boolean.TRUE);
			// reject DOCTYPE declarations so no external entities are resolved
			Map<String, Boolean> parserFeatures = new HashMap<String, Boolean>();
			parserFeatures.put("http://apache.org/xml/features/disallow-doctype-decl", Boolean.TRUE); //$NON-NLS-1$
			options.put(XMLResource.OPTION_PARSER_FEATURES, parserFeatures);

			URIConverter.ReadableInputStream readableInputStream = new URIConverter.ReadableInputStream(
					customDataSourceInfoModelFormatString, UTF8_ENCODING);
			xMLResource.load(readableInputStream, options);
			// Takes the first root object and casts it; any further roots are ignored.
			customDataSourceInfo = (CustomDataSourceInfo) xMLResource.getContents().get(0);
			// dataSourceID is a persistent attribute, so it is read back from the XML; clearing it
			// means the returned object never carries the ID from the string.
			customDataSourceInfo.setDataSourceID(null);
		} catch (IOException e) {
			// The exception is built only to be logged and is not thrown, so the method falls
			// through and returns null.
			CDPSLException cdpSlException = new CDPSLException(SLCDPMessages.ERROR_REQUEST_TO_SERVER, null, e);
			CDPLogHelper.logError(CustomDataSourceInfoSerializerImpl.class, "Error deserializing customDSInfo", cdpSlException);
		}
		return customDataSourceInfo;
	}

}
