// Stand-in for the OLAP server's analysis client API (application layer): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.base.application;

public interface IApplicationProperties {
    /** Returns the value of the property, or the default value when it is not set. */
    String getStringValue(String name, String defaultValue);
}
