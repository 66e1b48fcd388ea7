package com.sap.sl.sdk.parser.properties;

import com.torvevia.sdk.core.contract.Check;
import com.torvevia.sdk.core.model.Identifiable;

/**
 * Property definition. Used for uniquely identifying a property.
 *
 */
public class PropertyDef implements Identifiable<String> {
    /**
     * Property ID
     */
    private String id;
    /**
     * Default value; can be null
     */
    private Object defaultValue;

    /**
     * Create a new property definition (without a default value)
     * @param id the property ID
     */
    public PropertyDef(String id) {
        // A definition made here has a null default value.
        this(id, null);
    }

    /**
     * Create a new property definition (with a default value)
     * @param id the property ID
     * @param defaultValue the default value
     */
    public PropertyDef(String id, Object defaultValue) {
        // The id is the only key used to match properties in a bag, so a null id is rejected at
        // construction.
        Check.isNotNull(id, "id");
        this.id = id;
        this.defaultValue = defaultValue;
    }

    /**
     * {@inheritDoc}
     */
    public final String getID() {
        return id;
    }

    /**
     * @return the propertyDef's default value; can be null
     */
    public final Object getDefaultValue() {
        return defaultValue;
    }
}
