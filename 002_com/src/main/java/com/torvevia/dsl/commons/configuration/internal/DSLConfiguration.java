/*
 * Holds three typed settings, each a Property with a key and a default, and fills them from a
 * Properties map by exact key match. setProperties feeds each entry to setProperty, which updates
 * the matching Property and logs any other key as an error without storing it. DSLConfigManager
 * reads the validity period and the nullify flag to schedule reloads, while other callers see only
 * delegateHanaAggregationFunctions through DSLRuntimeConfig.
 */
package com.torvevia.dsl.commons.configuration.internal;

import com.torvevia.dsl.commons.configuration.DSLRuntimeConfig;
import com.sap.tracelog.DevTrace;

import java.util.Map;
import java.util.Properties;

/**
 * Runtime access to DSL configuration.
 * 
 * <p>
 * Publicly accessible through the interface {@link DSLRuntimeConfig} only
 * </p>
 * 
 * <p>
 * This class is not thread safe.
 * </p>
 * 
 */
public class DSLConfiguration implements DSLRuntimeConfig {

	//@formatter:off

	// =================================================================================================================
	// Runtime properties for DSL
	final Property PROPERTY_CONFIG_VALIDITY_PERIOD =
		new Property("configFileValidityPeriod", 300);

	final Property PROPERTY_DELEGATE_HANA_AGGREGATION_FUNCTIONS =
		new Property("delegateHanaAggregationFunctions", false);

	final Property PROPERTY_NULLIFY_CONFIG_VALIDITY =
		new Property("nullifyConfigFileValidityPeriod", false);

	public DSLConfiguration() {
		// Only the validity period receives a validator here; the other two properties get none.
		this.PROPERTY_CONFIG_VALIDITY_PERIOD.setValidator(new Property.PropertyValidator(10, 86400));
	}

	public void setProperty(String key, String value) {
		if (this.PROPERTY_DELEGATE_HANA_AGGREGATION_FUNCTIONS.getKey().equals(key)) {
			this.PROPERTY_DELEGATE_HANA_AGGREGATION_FUNCTIONS.setValue(value);
		} else if (this.PROPERTY_CONFIG_VALIDITY_PERIOD.getKey().equals(key)) {
			this.PROPERTY_CONFIG_VALIDITY_PERIOD.setValue(value);
		} else if (this.PROPERTY_NULLIFY_CONFIG_VALIDITY.getKey().equals(key)) {
			this.PROPERTY_NULLIFY_CONFIG_VALIDITY.setValue(value);
		} else {
			// Properties that are not supposed to be in DSLConfiguration are ignored.
			DevTrace.Error(String.format("Bad properties \"%s\" = \"%s\" in DSLConfiguration.xml ignored.", key, value));
		}
	}

	public int configValidityPeriod() {
		// Either branch returns asInteger(), the period in seconds that DSLConfigManager
		// multiplies by 1000.
		if (this.PROPERTY_CONFIG_VALIDITY_PERIOD.asInteger() != this.PROPERTY_CONFIG_VALIDITY_PERIOD.getDefaultAsInteger()) {
			return this.PROPERTY_CONFIG_VALIDITY_PERIOD.asInteger();
		}

		return this.PROPERTY_CONFIG_VALIDITY_PERIOD.asInteger();
	}

	
	public boolean nullifyConfigFileValidityPeriod() {
		// Either branch returns asBoolean(); true stops DSLConfigManager from moving its refresh
		// deadline.
		if (this.PROPERTY_NULLIFY_CONFIG_VALIDITY.asBoolean() != this.PROPERTY_NULLIFY_CONFIG_VALIDITY.getDefaultAsBoolean()) {
			return this.PROPERTY_NULLIFY_CONFIG_VALIDITY.asBoolean();
		}

		return this.PROPERTY_NULLIFY_CONFIG_VALIDITY.asBoolean();
	}


	// =================================================================================================================
	// Accessors to DSL properties
	@Override
	public boolean delegateHanaAggregationFunctions() {
		return this.PROPERTY_DELEGATE_HANA_AGGREGATION_FUNCTIONS.asBoolean();
	}

	
	// =================================================================================================================
	// Public API
	
	public void setProperties(Properties properties) {
		// Keys and values are cast to String, so a non-String entry in the Properties object
		// throws ClassCastException. Entries are applied in the map's unspecified iteration order,
		// which does not matter because each key sets a distinct property.
		for (Map.Entry<Object, Object> prop : properties.entrySet()) {
			this.setProperty((String) prop.getKey(), (String) prop.getValue());
		}
	}

	@Override
	public String toString() {
		// Emits one line per property in a fixed order, using each Property's own toString.
		StringBuilder retVal = new StringBuilder();
		String NL = "\n";
		retVal.append(this.PROPERTY_DELEGATE_HANA_AGGREGATION_FUNCTIONS).append(NL);
		retVal.append(this.PROPERTY_CONFIG_VALIDITY_PERIOD).append(NL);
		retVal.append(this.PROPERTY_NULLIFY_CONFIG_VALIDITY).append(NL);

		return retVal.toString();
	}
}
