package com.torvevia.mds.olap.protocol.bics;

public enum QueryViewState {
	INITIAL,
	PARTIALLY_CONFIGURED,		// before executing
    FULLY_CONFIGURED,
    /**
     * DISPOSED is listed as a state of its own; INITIAL, PARTIALLY_CONFIGURED and FULLY_CONFIGURED
     * come before it.
     */
    DISPOSED,
    // pseudo state
    ANY;
}
