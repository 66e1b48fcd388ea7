// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members;

public interface ISelectionCapabilities {
    boolean supportsSingleMember();

    boolean supportsMultipleComponents();

    boolean supportsRange();

    boolean supportsInterval();

    boolean supportsPattern();

    boolean supportsNodeSelection();
}
