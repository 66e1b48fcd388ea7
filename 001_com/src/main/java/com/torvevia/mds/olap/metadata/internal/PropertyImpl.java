package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.PropertyType;

import java.util.List;

/**
 * Property entity implementation
 */
public class PropertyImpl extends OlapEntityImpl implements IProperty {

	private IOlapEntity parent = null;

	private DataType dataType = DataType.DATA_UNKNOWN;

	private PropertyType propertyType = PropertyType.Unknown;

	public PropertyImpl(IOlapClient connection, IOlapEntity parent, String name, String description, String caption,
			String uniqueName, List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);

		this.parent = parent;

		int type = 0;
		// The short PRPTY_TYPE name is preferred over PROPERTY_TYPE. A missing value becomes 0,
		// which maps to Unknown.
		if (propertyExists("PRPTY_TYPE")) {
			type = getIntProperty("PRPTY_TYPE");
		} else if (propertyExists("PROPERTY_TYPE")) {
			type = getIntProperty("PROPERTY_TYPE");
		}
		this.propertyType = _getPropertyType(type);

		// Without DATA_TYPE the property keeps the DATA_UNKNOWN default.
		if (propertyExists("DATA_TYPE")) {
			this.dataType = Helper.getXmlaDataType(getStringProperty("DATA_TYPE"));
		}
	}

	/**
	 * Gets the strong PropertyType value
	 *
	 * @param type
	 *            The int value of propertyType from provider
	 * @return Strong PropertyType
	 */
	private PropertyType _getPropertyType(int type) {
		// Only provider codes 1, 2, 4 and 5 are recognised. Every other code, including 3, becomes
		// Unknown.
		switch (type) {
		case 1:
			return PropertyType.Member;
		case 2:
			return PropertyType.Cell;
		case 4:
			return PropertyType.System;
		case 5:
			return PropertyType.Blob;
		default:
			break;
		}
		return PropertyType.Unknown;
	}

	public DataType getDataType() {
		return this.dataType;
	}

	/**
	 * {@inheritDoc} this is a calculated property from {@link #getCaption()}.
	 */
	public String getPropertyCaption() {
		return this.getCaption();
	}

	/**
	 * {@inheritDoc} this is a calculated property from {@link #getDescription()}.
	 */
	public String getPropertyDescription() {
		return this.getDescription();
	}

	/**
	 * {@inheritDoc} this is a calculated property from {@link #getName()}.
	 */
	public String getPropertyName() {
		return this.getName();
	}

	public PropertyType getPropertyType() {
		return this.propertyType;
	}

	public String getMetadataTypeName() {
		return "Property";
	}

	public IOlapEntity getParent() {
		return this.parent;
	}

}
