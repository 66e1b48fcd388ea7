// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

import java.util.List;

/**
 * Dictionary of a relational database, which also lists stored procedures.
 */
public interface RDBMSDictionary extends Dictionary {

    ProcedureSet Procedures() throws CSException;

    ProcedureSet Procedures(QualifierType qualifier) throws CSException;

    ProcedureSet Procedures(OwnerType owner) throws CSException;

    ProcedureSet Procedures(QualifierType qualifier, OwnerType owner) throws CSException;

    List<ProcedureParamInfo> ProcedureParams(Procedure procedure) throws CSException;
}
