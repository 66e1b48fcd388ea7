// Stand-in for the RFC connector's client API: the function descriptions of a system.
package com.sap.conn.jco;

public class JCoRepository {

    private final JCoDestination destination;

    JCoRepository(JCoDestination destination) {
        this.destination = destination;
    }

    /** A new function ready to be filled and run, or null when the system has no such function. */
    public JCoFunction getFunction(String functionName) throws JCoException {
        return destination.getSystem().createFunction(functionName);
    }
}
