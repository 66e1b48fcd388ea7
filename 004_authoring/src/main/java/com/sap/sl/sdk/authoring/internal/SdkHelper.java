/*
 * Static helpers for the authoring layer: timestamped temporary folders and log files, file copy
 * and delete, checks on local paths, and turning EMF object URIs into paths or names. They also
 * convert between MDS model objects and SDK objects: custom properties both ways, universe
 * references into a map keyed by the MDS reference, and core references into inherited data.
 * createInheritedData looks its reference up in that map, so the map from
 * createSdkUniverseReferences must be built first. checkInheritedObjectChange reports forbidden
 * refresh changes to inherited objects, and ResourceInfo supplies the text used by
 * getFormattedResourceIdentifier.
 */
package com.sap.sl.sdk.authoring.internal;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Inheritable;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.services.helpers.DependenciesChecker;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.refreshStructure.actions.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.DataType;
import com.sap.sl.sdk.authoring.businesslayer.OlapBusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBusinessLayer;
import com.sap.sl.sdk.authoring.commons.CustomProperty;
import com.sap.sl.sdk.authoring.commons.Nameable;
import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.authoring.commons.UniverseReference;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.BlItemInheritedDataImpl;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.InheritedDataImpl;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.UniverseReferenceImpl;
import com.sap.sl.sdk.authoring.commons.internal.emf.util.CommonsFactory;
import com.sap.sl.sdk.authoring.connection.Connection;
import com.sap.sl.sdk.authoring.connection.DataFederatorConnection;
import com.sap.sl.sdk.authoring.connection.OlapConnection;
import com.sap.sl.sdk.authoring.connection.OlapConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.RelationalConnection;
import com.sap.sl.sdk.authoring.connection.RelationalConnectionShortcut;
import com.sap.sl.sdk.authoring.datafoundation.LovParameterDataType;
import com.sap.sl.sdk.authoring.datafoundation.MonoSourceDataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.MultiSourceDataFoundation;
import com.sap.sl.sdk.framework.SlException;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;
import com.sap.tracelog.DevTrace;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Holds no static fields; every date formatter is created inside the method that uses it, so no
 * formatter instance is shared between calls.
 */
public class SdkHelper {

	/**
	 * Returns a relative folder name wrapped in the platform separator, on Unix
	 * "/retrieval-yyyy-MM-dd-HH-mm-ss/" filled with the current time; the resolution is one
	 * second, so two calls within the same second return the same name.
	 */
	public static String createRetreiveFolderName() {
		Date today = new Date();
		SimpleDateFormat df = new SimpleDateFormat("-yyyy-MM-dd-HH-mm-ss");

		StringBuilder b =
				new StringBuilder()
						.append(File.separatorChar)
						.append("retrieval")
						.append(df.format(today))
						.append(File.separatorChar);

		return b.toString();
	}

	public static File getTempDir() {

		// The system property is read on every call, so a change to java.io.tmpdir takes effect on
		// the next call.
		String tempDir = System.getProperty("java.io.tmpdir");
		return new File(tempDir);
	}

	public static File createTempDir() {

		DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		String date = dateFormat.format(new Date());

		// The high 64 bits of a random UUID make the name differ even for two calls in the same
		// second; Long.toHexString drops leading zeros, so the suffix length can vary.
		String random = Long.toHexString(UUID.randomUUID().getMostSignificantBits());
		File uniqueFolder = new File(getTempDir(),
				new StringBuilder("SdkSlAuth")
						.append(date)
						.append('_')
						.append(random)
						.toString());
		uniqueFolder.mkdir();
		return uniqueFolder;
	}

	/**
	 * For baseName "x" the result is "x <yyyyMMdd HHmmss SSS>.log" inside SdkSlAuth_Conversion
	 * under the temp directory; a null baseName becomes "null" through String.valueOf.
	 */
	public static File createConversionLogFile(String baseName) {

		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd HHmmss SSS");
		String date = dateFormat.format(new Date());

		File conversionLogFolder = new File(getTempDir(), "SdkSlAuth_Conversion");
		// isDirectory is also false when a plain file has this name; mkdir then fails and the log
		// goes into a fresh unique folder from createTempDir instead.
		if (!conversionLogFolder.isDirectory()) {
			if (!conversionLogFolder.mkdir()) {
				conversionLogFolder = createTempDir();
			}
		}

		return new File(conversionLogFolder, new StringBuilder(String.valueOf(baseName))
				.append(' ')
				.append(date)
				.append(".log")
				.toString());
	}

	public static void copy(File source, File target) throws IOException {
		// The input is opened before the output, so if the target cannot be opened the finally
		// block still closes the input; the stream overload closes both streams itself, and
		// closing the input again here does no harm.
		InputStream inputStream = new FileInputStream(source);
		try {
			OutputStream outputStream = new FileOutputStream(target);
			copy(inputStream, outputStream);
		} finally {
			closeStream(inputStream);
		}
	}

	/**
	 * Copies in 8 KB chunks and stops at the first read that yields no bytes; both streams are
	 * closed in the finally block even when reading or writing fails, so callers must not use them
	 * afterwards.
	 */
	public static void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
		try {
			byte[] buf = new byte[8192];
			int len;
			while ((len = inputStream.read(buf)) > 0) {
				outputStream.write(buf, 0, len);
			}
		} finally {
			closeStream(inputStream);
			closeStream(outputStream);
		}
	}

	/**
	 * Accepts null, and traces and swallows any close failure, so a call from a finally block
	 * never replaces an exception that is already propagating.
	 */
	public static void closeStream(Closeable closeable) {
		if (closeable == null) {
			return;
		}

		try {
			closeable.close();
		} catch (Exception e) {
			DevTrace.Error(e, e.getMessage());
		}
	}

	/**
	 * Children are deleted before their parent because File.delete fails on a non-empty directory;
	 * the first entry that cannot be deleted throws and leaves the remaining entries in place.
	 */
	public static void recurciveDelete(File file) {
		if (file.isDirectory()) {
			for (File child : file.listFiles()) {
				recurciveDelete(child);
			}
		}
		if (!file.delete()) {
			throw new RuntimeException("Failed to delete: " + file);
		}
	}

	/**
	 * For a relational business layer named Sales saved at local path p this gives
	 * RelationalBusinessLayer "Sales" (p); a resource with a blank path shows "not saved", and
	 * non-file URIs are shown as stored.
	 */
	public static String getFormattedResourceIdentifier(SlResource resource) {
		if (resource == null) {
			return "null";
		}

		String source = resource.getResourcePath();
		if (isEmpty(source)) {
			source = "not saved";
		} else {
			URI uri = URI.createURI(source);
			source = uri.isFile() ? uri.toFileString() : source;
		}

		ResourceInfo info = new ResourceInfo(resource);

		String identifierPattern = "%s \"%s\" (%s)";
		return String.format(identifierPattern, info.getInterfaceName(), info.getName(), source);
	}

	/**
	 * Builds the exception but does not throw it; the caller is expected to throw the returned
	 * value.
	 */
	public static RuntimeException createInvalidClassException(Object object) {
		return new RuntimeException("Invalid type: " + getClassName(object));
	}

	/**
	 * A Class argument reports that class's own name rather than java.lang.Class.
	 */
	public static String getClassName(Object object) {

		if (object instanceof Class<?>) {
			return ((Class<?>) object).getName();
		}

		return (object == null) ? "null" : object.getClass().getName();
	}

	/**
	 * Null, empty and whitespace-only paths are rejected through isEmpty; a relative path is
	 * resolved against the current working directory.
	 */
	public static File getAbsolutePathFile(String path) {
		if (isEmpty(path)) {
			throw new IllegalArgumentException("Path cannot be null or empty.");
		}

		return new File(path).getAbsoluteFile();
	}

	public static File checkIsFile(String path) {
		return checkIsFile(path, true);
	}

	/**
	 * When failed is true a missing file throws LOCAL_FILE_NOT_FOUND with the absolute path;
	 * otherwise null is returned. A path that names a directory also counts as missing.
	 */
	public static File checkIsFile(String path, boolean failed) {
		File file = getAbsolutePathFile(path);
		String pathFile = file.getPath();
		if (!file.isFile()) {
			if (failed) {
				throw new AuthoringException(AuthoringError.LOCAL_FILE_NOT_FOUND, null, pathFile);
			}
			file = null;
		}

		return file;
	}

	public static File checkIsDirectory(String path) {
		File file = getAbsolutePathFile(path);
		if (!file.isDirectory()) {
			// Unlike checkIsFile, the error argument is the File object, not its path string.
			throw new AuthoringException(AuthoringError.LOCAL_FOLDER_NOT_FOUND, null, file);
		}

		return file;
	}

	/**
	 * File URIs are turned into local path strings; any other scheme is returned as its full URI
	 * text.
	 */
	public static String getResourcePath(EObject object) {
		URI uri = EcoreUtil.getURI(object);
		return uri.isFile() ? uri.toFileString() : uri.toString();
	}

	public static File getResourceFile(EObject object) {
		URI uri = EcoreUtil.getURI(object);
		// Only file URIs can be mapped to a java.io.File, so any other URI is rejected with its
		// text as the message.
		if (!uri.isFile()) {
			throw new IllegalArgumentException(uri.toString());
		}
		return new File(uri.toFileString());
	}

	/**
	 * When the entity is not loaded into a resource, the proxy URI is used instead; a path
	 * ".../folder/Sales.dfx" gives "Sales.dfx". With no URI or no slash, the entity's business
	 * name is returned.
	 */
	public static String getResourceName(Entity entity) {
		Resource resource = entity.eResource();
		URI uri = (resource == null) ? null : resource.getURI();
		if (uri == null && entity instanceof InternalEObject) {
			uri = ((InternalEObject) entity).eProxyURI();
		}
		String path = (uri == null) ? null : uri.path();
		int pos = path == null ? -1 : path.lastIndexOf('/');
		if (pos >= 0) {
			return path.substring(pos + 1);
		}
		return entity.getBusinessName();
	}

	/**
	 * Only the last dot counts: "a.b.unx" gives ".unx" with withDot and "unx" without. A name with
	 * no dot is returned whole rather than as an empty string.
	 */
	public static String getExtension(String name, boolean withDot) {
		final int index = name.lastIndexOf('.');
		if (index == -1) {
			return name;
		}
		return name.substring(index + (withDot ? 0 : 1));
	}

	/**
	 * Strips only the last extension, so "a.b.unx" gives "a.b" and a name with no dot is returned
	 * unchanged.
	 */
	public static String getFileName(String name) {
		final int index = name.lastIndexOf('.');
		if (index == -1) {
			return name;
		}
		return name.substring(0, index);
	}

	/**
	 * Requires at least one '/'; a path ending in '/' yields an empty string.
	 */
	public static String getRepositoryLastSegment(String repositoryPah) {
		int i = repositoryPah.lastIndexOf('/');
		if (i == -1) {
			throw new IllegalArgumentException(repositoryPah);
		}
		return repositoryPah.substring(i + 1);
	}

	public static void convertMdsCustomProperties(PropertyBagSupport mdsPropertyBagSupport,
			List<CustomProperty> sdkCustomProperties) {

		// The target list is cleared first, so the result mirrors the MDS bag exactly and a null
		// bag leaves the list empty.
		sdkCustomProperties.clear();

		if (mdsPropertyBagSupport.getPropertyBag() != null) {
			for (Property mdsCustomProperty : mdsPropertyBagSupport.getPropertyBag().getProperties()) {
				CustomProperty sdkCustomProperty = CommonsFactory.INSTANCE.createCustomProperty();
				sdkCustomProperty.setKey(mdsCustomProperty.getName());
				sdkCustomProperty.setValue(mdsCustomProperty.getValue());
				sdkCustomProperties.add(sdkCustomProperty);
			}
		}
	}

	public static void convertSdkCustomProperties(List<CustomProperty> sdkCustomProperties,
			PropertyBagSupport mdsPropertyBagSupport) {

		// A new bag always replaces the existing one, so properties already on the MDS side are
		// dropped and only the SDK list remains.
		PropertyBag mdsPropertyBag = EntityFactory.eINSTANCE.createPropertyBag();
		mdsPropertyBagSupport.setPropertyBag(mdsPropertyBag);

		for (CustomProperty sdkCustomProperty : sdkCustomProperties) {
			mdsPropertyBag.setPropertyValue(sdkCustomProperty.getKey(), sdkCustomProperty.getValue());
		}
	}

	/**
	 * Every data foundation reference goes both into sdkReferences and into the map. An empty
	 * source returns the immutable empty map, so callers must not add to the result.
	 */
	public static Map<com.torvevia.mds.entity.UniverseReference, UniverseReference> createSdkUniverseReferences(
			DataFoundation dataFoundation, List<UniverseReference> sdkReferences) {

		List<com.torvevia.mds.entity.UniverseReference> mdsDfReferences = dataFoundation
				.getCoreUniversesReferences();
		int size = mdsDfReferences.size();
		if (size == 0) {
			return Collections.emptyMap();
		}

		Map<com.torvevia.mds.entity.UniverseReference, UniverseReference> map =
				new HashMap<com.torvevia.mds.entity.UniverseReference, UniverseReference>(size);

		createSdkUniverseReferences(mdsDfReferences, sdkReferences, map);
		return map;
	}

	/**
	 * Business layer references, taken from the dynamic parameters, go into sdkReferences and the
	 * map; data foundation references go into the map only. When the same MDS reference appears in
	 * both lists, the later put replaces the map entry with the data foundation copy.
	 */
	public static Map<com.torvevia.mds.entity.UniverseReference, UniverseReference> createSdkUniverseReferences(
			Universe universe, List<UniverseReference> sdkReferences) {

		DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
		List<com.torvevia.mds.entity.UniverseReference> mdsDfReferences =
				Collections.<com.torvevia.mds.entity.UniverseReference>emptyList();
		if (dataFoundation != null) {
			mdsDfReferences = dataFoundation.getCoreUniversesReferences();
		}

		List<com.torvevia.mds.entity.UniverseReference> mdsBlReferences
				= universe.getDynamicParameters().getCoreUniversesReferences();

		int size = mdsDfReferences.size() + mdsBlReferences.size();
		if (size == 0) {
			return Collections.emptyMap();
		}

		Map<com.torvevia.mds.entity.UniverseReference, UniverseReference> map =
				new HashMap<com.torvevia.mds.entity.UniverseReference, UniverseReference>(size);

		createSdkUniverseReferences(mdsBlReferences, sdkReferences, map);
		createSdkUniverseReferences(mdsDfReferences, null, map);

		return map;
	}

	/**
	 * Creates one new SDK reference per MDS entry, copying CUID, path and revision number; a null
	 * sdkReferences list means the results go into the map only.
	 */
	private static void createSdkUniverseReferences(
			List<com.torvevia.mds.entity.UniverseReference> mdsReferences,
			List<UniverseReference> sdkReferences,
			Map<com.torvevia.mds.entity.UniverseReference, UniverseReference> map) {

		if (mdsReferences.isEmpty()) {
			return;
		}

		for (com.torvevia.mds.entity.UniverseReference mdsReference : mdsReferences) {

			UniverseReferenceImpl sdkReference =
					(UniverseReferenceImpl) CommonsFactory.INSTANCE.createUniverseReference();

			sdkReference.setCuid(mdsReference.getCuid());
			sdkReference.setPath(mdsReference.getPath());
			sdkReference.setRevisionNumber(mdsReference.getRevisionNumber());

			if (sdkReferences != null) {
				sdkReferences.add(sdkReference);
			}
			map.put(mdsReference, sdkReference);
		}
	}

	public static void createInheritedData(Inheritable mdsInheritable,
			com.sap.sl.sdk.authoring.commons.Inheritable sdkInheritable,
			Map<com.torvevia.mds.entity.UniverseReference, UniverseReference> references) {

		com.torvevia.mds.entity.UniverseReference mdsCoreReference = mdsInheritable.getCoreReference();
		// Items without a core reference are not inherited and get no inherited data.
		if (mdsCoreReference == null) {
			return;
		}

		UniverseReference sdkReference = references.get(mdsCoreReference);
		if (sdkReference == null) {
			String message = "Core reference to \"{0}\" not found for item \"{1}\".";
			String path = mdsCoreReference.getPath();
			// A reference missing from the map means a broken dependency: the item is first run
			// through DependenciesChecker, then an SlException naming the referenced path and the
			// item's display name is thrown.
			DependenciesChecker.check(mdsInheritable, true);
			throw new SlException(new SimpleStatus(Severity.ERROR, null, null, message,
					new Object[] { path,
							getDisplayName(sdkInheritable) }));
		}

		InheritedDataImpl sdkInheritedData;
		// BlItems need the BlItem-specific inherited data; every other inheritable gets the plain
		// kind.
		if (sdkInheritable instanceof BlItem) {
			sdkInheritedData =
					(BlItemInheritedDataImpl) CommonsFactory.INSTANCE.createBlItemInheritedData();
		} else {
			sdkInheritedData =
					(InheritedDataImpl) CommonsFactory.INSTANCE.createInheritedData();
		}

		sdkInheritedData.setCoreReference(sdkReference);
		sdkInheritedData.setCoreItemIdentifier(mdsInheritable.getCoreItemIdentifier());

		// The value is set through the EMF feature rather than a typed setter, so sdkInheritable
		// must also be an EObject or the cast throws ClassCastException.
		EReference inheritedDataFeature = CommonsPackageImpl.eINSTANCE.getInheritable_InheritedData();

		((EObject) sdkInheritable).eSet(inheritedDataFeature, sdkInheritedData);
	}

	/**
	 * Only NUMERIC, DATE and DATE_TIME have matching LOV parameter types; every other DataType
	 * maps to STRING.
	 */
	public static LovParameterDataType convertDimensionType(DataType sdkDataType) {
		switch (sdkDataType) {
		case NUMERIC:
			return LovParameterDataType.NUMERIC;
		case DATE:
			return LovParameterDataType.DATE;
		case DATE_TIME:
			return LovParameterDataType.DATE_TIME;
		default:
			return LovParameterDataType.STRING;
		}
	}

	/**
	 * BlItems are shown by the path from NamingHelper, other Nameables by their name, and anything
	 * else through String.valueOf, so null gives "null".
	 */
	public static String getDisplayName(Object object) {
		final String displayName;
		if (object instanceof BlItem) {
			displayName = NamingHelper.getBlItemPath((BlItem) object);
		} else if (object instanceof Nameable) {
			displayName = ((Nameable) object).getName();
		} else {
			displayName = String.valueOf(object);
		}
		return displayName;
	}

	/**
	 * Whitespace-only strings count as empty, so "  " returns true.
	 */
	public static boolean isEmpty(String string) {
		if (string == null || string.trim().isEmpty()) {
			return true;
		}
		return false;
	}

	public static String getNotNullString(String string) {
		// A non-blank string is returned untrimmed; null or blank input gives "".
		return isEmpty(string) ? "" : string;
	}

	public static boolean isCollectionEmpty(Collection<?> collection) {
		if (collection == null || collection.isEmpty()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns false as soon as at least one error has been recorded, but keeps scanning so every
	 * forbidden change is reported. Objects that are not Inheritable, or that have no core
	 * reference, are ignored.
	 */
	public static boolean checkInheritedObjectChange(List<RefreshAction> actions, SlDiagnostic diagnostic) {
		boolean isOK = true;

		for (RefreshAction action : actions) {
			Object changedObject = action.getObject();
			if (!(changedObject instanceof Inheritable)) {
				continue;
			}

			Inheritable inheritable = (Inheritable) changedObject;

			if (inheritable.getCoreReference() == null) {
				continue;
			}

			String typeCode = action.getTypeCode();

			// Inherited business items may only change their business state or overridable
			// properties; every other inherited object may only be moved.
			if (changedObject instanceof BusinessItem) {
				if (typeCode.equals("MODIFY[BUSINESS_STATE]")
						|| typeCode.equals("MODIFY[OVERRIDABLE_PROPERTIES]")) {
					continue;
				}
			} else {
				if (typeCode.equals("MOVE")) {
					continue;
				}
			}

			final String identifier;
			// The identifier used in the message is the business name for entities, the join
			// expression for SQL joins, and toString for anything else.
			if (changedObject instanceof Entity) {
				identifier = ((Entity) changedObject).getBusinessName();
			} else if (changedObject instanceof SQLJoin) {
				identifier = ((SQLJoin) changedObject).getExpression();
			} else {
				identifier = changedObject.toString();
			}

			String valueType = action.getValueType();

			// Modify actions report the old and new values; other actions use the typed message
			// when a value type is known and the untyped one otherwise.
			if (action instanceof ModifyAction) {
				ModifyAction modifyAction = (ModifyAction) action;
				diagnostic.addError(AuthoringError.INHERITED_VALUED_OBJECT_PROPERTY_UNMODIFIABLE,
						null,
						valueType,
						identifier,
						inheritable.getCoreReference().getName(),
						modifyAction.getOldValue(),
						modifyAction.getNewValue());
			} else if (valueType == null) {
				diagnostic.addError(AuthoringError.INHERITED_OBJECT_PROPERTY_UNMODIFIABLE,
						null,
						identifier,
						inheritable.getCoreReference().getName());
			} else {
				diagnostic.addError(AuthoringError.INHERITED_TYPED_OBJECT_PROPERTY_UNMODIFIABLE,
						null,
						valueType,
						identifier,
						inheritable.getCoreReference().getName());
			}
			isOK = false;
		}

		return isOK;
	}

	/**
	 * Compares as sets: order and duplicate counts are ignored, so [a, a, b] and [b, a] count as
	 * equal.
	 */
	public static <T> boolean containsSameElements(List<T> list1, List<T> list2) {
		if (list1.containsAll(list2) && list2.containsAll(list1)) {
			return true;
		}
		return false;
	}

	/**
	 * Maps a resource onto the name and public interface used in display strings.
	 */
	private static class ResourceInfo {
		private String name;
		private Class<?> publicInterface;

		public ResourceInfo(SlResource resource) {
			initialize(resource);
		}

		/**
		 * The order of the instanceof checks decides which interface is reported; name and
		 * publicInterface stay null for resource types not listed here.
		 */
		private void initialize(SlResource resource) {
			if (resource instanceof BusinessLayer) {
				name = ((BusinessLayer) resource).getName();
				if (resource instanceof RelationalBusinessLayer) {
					publicInterface = RelationalBusinessLayer.class;
				} else if (resource instanceof OlapBusinessLayer) {
					publicInterface = OlapBusinessLayer.class;
				}
			}
			else if (resource instanceof com.sap.sl.sdk.authoring.datafoundation.DataFoundation) {
				name = ((com.sap.sl.sdk.authoring.datafoundation.DataFoundation) resource).getName();
				if (resource instanceof MonoSourceDataFoundation) {
					publicInterface = MonoSourceDataFoundation.class;
				} else if (resource instanceof MultiSourceDataFoundation) {
					publicInterface = MultiSourceDataFoundation.class;
				}
			}
			else if (resource instanceof Connection) {
				name = ((Connection) resource).getName();
				if (resource instanceof OlapConnection) {
					publicInterface = OlapConnection.class;
				} else if (resource instanceof RelationalConnection) {
					publicInterface = RelationalConnection.class;
				} else if (resource instanceof DataFederatorConnection) {
					publicInterface = DataFederatorConnection.class;
				} else if (resource instanceof RelationalConnectionShortcut) {
					publicInterface = RelationalConnectionShortcut.class;
				} else if (resource instanceof OlapConnectionShortcut) {
					publicInterface = OlapConnectionShortcut.class;
				}
			}
		}

		public String getName() {
			return name;
		}

		public String getInterfaceName() {
			return publicInterface.getSimpleName();
		}
	}
}
