// Stand-in for the OLAP server's object services (browsing the system's areas, providers and queries): see com.sap.ip.bi.standin.
package com.sap.ip.bi.bics.objectservices.search;

import com.sap.ip.bi.bics.objectservices.generic.OsAttributeType;

public interface IOsSearchExpression {
    enum Operator {
        EQUAL, CONTAINS
    }

    void setAttribute(OsAttributeType attribute);

    void setOperator(Operator operator);

    void setLowValue(String value);
}
