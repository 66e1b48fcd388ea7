/*
 * Creates OLAP metadata objects and their helper values. The generic createOlapEntity maps an
 * entity interface to its implementation class by a naming rule and builds it by reflection,
 * passing a parent for every type except IDataSource. The other static methods call one fixed
 * implementation constructor directly, with no reflection. Any failure during the reflective
 * lookup or construction reaches the caller as an OlapException.
 */
package com.torvevia.mds.olap.common;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.internal.NamedImpl;
import com.torvevia.mds.olap.common.internal.OlapCollectionImpl;
import com.torvevia.mds.olap.common.internal.OlapPropertiesImpl;
import com.torvevia.mds.olap.common.internal.OlapPropertyImpl;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.internal.DataSourceImpl;
import com.torvevia.mds.olap.metadata.internal.MeasureGroupImpl;

import java.lang.reflect.Constructor;
import java.util.List;

public final class OlapEntityFactory {

	private static final String IMPLEMENTATION_SUFFIX = "Impl";
	private static final String PACKAGE_INTERNAL = ".internal.";

	/**
	 * The implementation class name is the interface's package, then ".internal.", then its simple
	 * name without the first letter, then "Impl"; for example com.torvevia.mds.olap.metadata.ICube
	 * becomes com.torvevia.mds.olap.metadata.internal.CubeImpl.
	 */
	public static <T extends IOlapEntity> T createOlapEntity(Class<T> baseInterface, IOlapClient connection, IOlapEntity parent,
			List<IOlapProperty> properties, String name, String description, String caption, String uniqueName) throws OlapException {

		T olapEntity = null;
		try {

			StringBuilder stringBuilder = new StringBuilder(500);
			String implClassName = getImplClassName(baseInterface);
			String implPackageName = getImplPackageName(baseInterface);
			String className = implPackageName != null ? stringBuilder.append(implPackageName).append(PACKAGE_INTERNAL).append(implClassName).toString()
					: implClassName;
			// This takes the first element of getConstructors(), and Java does not specify the
			// order of that array, so the implementation class needs exactly one public
			// constructor that takes the arguments passed below.
			Constructor<?> constructor = Class.forName(className).getConstructors()[0];

			// Data sources have no parent entity
			if (baseInterface == IDataSource.class) {
				// Data source constructors take six arguments and no parent, so the parent
				// argument is ignored for IDataSource.
				olapEntity = (T) constructor.newInstance(connection, name, description, caption, uniqueName, properties);
			} else {
				olapEntity = (T) constructor.newInstance(connection, parent, name, description, caption, uniqueName, properties);
			}

		} catch (Exception e) {
			// A missing class, a wrong argument count or type, and an exception thrown by the
			// constructor all arrive here and are wrapped.
			throw new OlapException(e);
		}

		return olapEntity;
	}

	// Drops the leading "I" of the interface name and appends the implementation suffix
	private static String getImplClassName(Class<?> baseInterface) {

		StringBuilder stringBuilder = new StringBuilder(500);
		String name = baseInterface.getName();
		int pos = name.lastIndexOf('.');
		if (pos < 0) {
			stringBuilder.append(name.substring(1)).append(IMPLEMENTATION_SUFFIX);
		} else {
			// pos + 2 skips the dot and the first letter of the simple name, so "a.b.IDataSource"
			// gives "DataSourceImpl".
			stringBuilder.append(name.substring(pos + 2)).append(IMPLEMENTATION_SUFFIX);
		}

		return stringBuilder.toString();
	}

	private static String getImplPackageName(Class<?> baseInterface) {
		Package pkg = baseInterface.getPackage();
		if (pkg != null) {
			return pkg.getName();
		} else {
			// With no package, createOlapEntity loads the bare implClassName, without the
			// ".internal." segment.
			return null;
		}

	}

	public static INamed createName(String name) {
		return new NamedImpl(name);
	}

	public static IOlapProperty createOlapProperty(String name, String value) {
		return new OlapPropertyImpl(name, value);
	}

	public static IOlapProperties createOlapProperties(List<IOlapProperty> properties) {
		return new OlapPropertiesImpl(properties);
	}

	public static <E extends IOlapEntity> IOlapCollection<E> createOlapCollection() {
		// Each call returns a new, empty collection.
		return new OlapCollectionImpl<E>();
	}

	public static IMeasureGroup createMeasureGroup(IOlapClient olapClient, ICube cube, String name, String description, String caption, String uniqueName,
			List<IOlapProperty> properties) {
		return new MeasureGroupImpl(olapClient, cube, name, description, caption, uniqueName, properties);
	}

	public static IDataSource createDataSource(IOlapClient olapClient, String name, String description, String caption, String uniqueName,
			List<IOlapProperty> properties) {
		return new DataSourceImpl(olapClient, name, description, caption, uniqueName, properties);
	}

}
