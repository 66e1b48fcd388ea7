package com.torvevia.mds.olap.common.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;

import java.util.List;

/**
 * Name-based access to a list of properties; every lookup is a linear scan that compares names
 * exactly and is case-sensitive.
 */
public class OlapPropertiesImpl implements IOlapProperties {

	/**
	 * May be null; every accessor below treats a null list as having no properties.
	 */
	private List<IOlapProperty> properties = null;
	private static GenericLogger logger = LoggingHelper.getLogger(OlapPropertiesImpl.class);

	/**
	 * This read-only attribute (property) returns the properties list for an [IOlapProperties] element.
	 * 
	 * @return The list of properties.
	 */
	public List<IOlapProperty> getProperties() {
		return properties;
	}

	public OlapPropertiesImpl(List<IOlapProperty> properties) {
		this.properties = properties;
	}

	// Method used to get a string description of this object
	public String toString() {
		StringBuilder sb = new StringBuilder();
		if (this.properties != null) {
			for (IOlapProperty prop : getProperties()) {
				sb.append(prop.toString());
			}
		}
		return sb.toString();
	}

	/**
	 * Set the value of a given property, if the given property exists
	 * 
	 * @param propertyName
	 * @param propertyValue
	 */
	public void setPropertyValue(String propertyName, String propertyValue) {
		if (properties == null)
			return;
		// All properties with a matching name are updated, not only the first one, and a name that
		// is absent is silently ignored.
		for (IOlapProperty prop : properties) {
			if (prop.getPropertyName().equals(propertyName)) {
				prop.setValue(propertyValue);
			}
		}
	}

	/**
	 * Get the string value of a given propertyName
	 * 
	 * @param propertyName
	 * @return property value
	 */
	public String getStringProperty(String propertyName) {
		// When names are duplicated the first match wins. A missing property, or a null list,
		// returns an empty string instead of null.
		if (this.properties != null) {
			for (IOlapProperty prop : properties) {
				if (prop.getPropertyName().equals(propertyName)) {
					return prop.getPropertyValue();
				}
			}
		}
		return "";
	}

	/**
	 * Get the boolean value of a given propertyName
	 * 
	 * @param propertyName
	 * @return property value
	 */
	public boolean getBooleanProperty(String propertyName) {
		try {
			if (this.properties != null) {
				for (IOlapProperty prop : properties) {
					if (prop.getPropertyName().equals(propertyName)) {
						// Only the text "true", in any letter case, gives true; any other value or
						// a null value gives false.
						return Boolean.parseBoolean(prop.getPropertyValue());
					}
				}
			}
			return false;
		} catch (Throwable t) {
			// The typed getters never throw; a parse failure is logged and the default value is
			// returned, so a value of 0 or false cannot be told apart from a missing or malformed
			// property.
			logger.logError("Exception on property, return 0", t);
			return false;
		}
	}

	/**
	 * Get the short value of a given propertyName
	 * 
	 * @param propertyName
	 * @return property value
	 */
	public short getShortProperty(String propertyName) {
		try {
			if (this.properties != null) {
				for (IOlapProperty prop : properties) {
					if (prop.getPropertyName().equals(propertyName)) {
						// A value outside the short range, for example "40000", fails to parse and
						// gives 0.
						return Short.parseShort(prop.getPropertyValue());
					}
				}
			}
			return 0;
		} catch (Throwable t) {
			logger.logError("Exception on property, return 0", t);
			return 0;
		}
	}

	/**
	 * Get the int value of a given propertyName
	 * 
	 * @param propertyName
	 * @return property value
	 */
	public int getIntProperty(String propertyName) {
		try {
			if (this.properties != null) {
				for (IOlapProperty prop : properties) {
					if (prop.getPropertyName().equals(propertyName)) {
						return Integer.parseInt(prop.getPropertyValue());
					}
				}
			}
			return 0;
		} catch (Throwable t) {
			logger.logError("Exception on property, return 0", t);
			return 0;
		}
	}

	/**
	 * Get the long value of a given propertyName
	 * 
	 * @param propertyName
	 * @return property value
	 */
	public long getLongProperty(String propertyName) {
		try {
			if (this.properties != null) {
				for (IOlapProperty prop : properties) {
					if (prop.getPropertyName().equals(propertyName)) {
						return Long.parseLong(prop.getPropertyValue());
					}
				}
			}
			return 0;
		} catch (Throwable t) {
			logger.logError("Exception on property, return 0", t);
			return 0;
		}
	}

	/**
	 * Verify if a property exists based on its property name
	 * 
	 * @param propertyName
	 * @return true or false
	 */
	public boolean propertyExists(String propertyName) {
		if (this.properties != null) {
			for (IOlapProperty prop : properties) {
				if (prop.getPropertyName().equals(propertyName)) {
					return true;
				}
			}
		}
		return false;
	}

}
