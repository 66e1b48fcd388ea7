// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.base.constants;

public enum MemberType {
    MEMBER, FORMULA, MEASURE, REGULAR, RESULT, ALL, HIERARCHY_NODE, UNDEFINED, UNKNOWN;

    public String getName() {
        return name();
    }

    /** A node of a hierarchy (a member placed in a hierarchy or a text node). */
    public boolean isNode() {
        return this == HIERARCHY_NODE;
    }

    /** A totals member of a result set. */
    public boolean isResult() {
        return this == RESULT;
    }

    /** A member the system adds to a result set (the total of all members). */
    public boolean isArtificial() {
        return this == ALL;
    }
}
