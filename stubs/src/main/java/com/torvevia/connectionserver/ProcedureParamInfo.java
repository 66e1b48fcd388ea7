// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

/**
 * A parameter of a stored procedure.
 */
public class ProcedureParamInfo extends FieldInfo {

    ProcedureParamInfo() {
    }
}
