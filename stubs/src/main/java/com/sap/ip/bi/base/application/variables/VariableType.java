// Stand-in for the OLAP server's analysis client API (application layer): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.base.application.variables;

public enum VariableType {
    MEMBER, HIERARCHY, HIERARCHY_NODE, NUMERIC, INTEGER, DOUBLE, TEXT, PASSWORD;
}
