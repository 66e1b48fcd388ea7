// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy;

import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

/**
 * Helpers to read the properties of repository objects.
 */
public class Query {

    private Query() {
    }

    /** The value of a property as a string, or null when it is missing. */
    public static String getStringValue(IProperties properties, String name) {
        if (properties == null) {
            return null;
        }
        IProperty property = properties.getProperty(name);
        return property == null || property.getValue() == null ? null : property.getValue().toString();
    }
}
