/*
 * Pairs a required string id, which also serves as the Identifiable key, with an optional default
 * value; there are no setters, so both stay as given at construction.
 */
package com.sap.sl.sdk.parser.properties;

import com.torvevia.sdk.core.contract.Check;
import com.torvevia.sdk.core.model.Identifiable;

public class PropertyDef implements Identifiable<String>
{
    private String id;
    private Object defaultValue;

    public PropertyDef(String id)
    {
        // No default is given, so the default value is null.
        this(id, null);
    }

    public PropertyDef(String id, Object defaultValue)
    {
        Check.isNotNull(id, "id");
        this.id = id;
        this.defaultValue = defaultValue;
    }

    public final String getID()
    {
        return this.id;
    }

    public final Object getDefaultValue()
    {
        return this.defaultValue;
    }
}
