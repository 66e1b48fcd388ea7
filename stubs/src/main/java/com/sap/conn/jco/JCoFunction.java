// Stand-in for the RFC connector's client API: a remote function with its parameters, run on the
// system of a destination.
package com.sap.conn.jco;

public class JCoFunction {

    private final String name;

    private final JCoParameterList importParameters;

    private final JCoParameterList exportParameters;

    private final JCoParameterList tableParameters;

    public JCoFunction(String name, JCoParameterList importParameters, JCoParameterList exportParameters,
            JCoParameterList tableParameters) {
        this.name = name;
        this.importParameters = importParameters;
        this.exportParameters = exportParameters;
        this.tableParameters = tableParameters;
    }

    public String getName() {
        return name;
    }

    public JCoParameterList getImportParameterList() {
        return importParameters;
    }

    public JCoParameterList getExportParameterList() {
        return exportParameters;
    }

    public JCoParameterList getTableParameterList() {
        return tableParameters;
    }

    /** Runs the function on the system of the destination; table cursors are then on row 0. */
    public void execute(JCoDestination destination) throws JCoException {
        destination.getSystem().execute(this);
        for (int i = 0; i < tableParameters.getMetaData().getFieldCount(); i++) {
            tableParameters.getTable(tableParameters.getMetaData().getName(i)).firstRow();
        }
    }
}
