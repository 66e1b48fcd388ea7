/*
 * Bridges SDK relational connections to the connection server: initialize stores the context, and
 * each later call looks up the IConnectionSolver from it. createDictionary turns the SDK
 * connection into an MDS connection, solves it and asks the solver's CS service for a dictionary,
 * while getEnvironment reads the environment from that same service. initialize must run before
 * either call, since both dereference the stored context.
 */
package com.sap.sl.sdk.authoring.internal;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.Environment;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.sdk.authoring.connection.RelationalConnection;
import com.sap.sl.sdk.authoring.connection.internal.RelationalDriverFactory;
import com.sap.sl.sdk.authoring.connection.internal.emf.impl.RelationalConnectionImpl;
import com.sap.sl.sdk.authoring.spi.CsService;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.spi.ContextService;

public class CsServiceImpl implements CsService, ContextService {

  private SlContext context;

  public void initialize( SlContext context) {
    this.context = context;
  }

  public void close() {
  }

  @Override
  public Environment getEnvironment() {
    IConnectionSolver connectionSolver = context.getService(IConnectionSolver.class);
    return connectionSolver.getCSService().getEnvironment();
  }

  @Override
  public Dictionary createDictionary( RelationalConnection sdkConnection ) throws CSException {
    IConnectionSolver connectionSolver = context.getService(IConnectionSolver.class);

    SolvedRelationalConnection solvedConnection = createConnection(sdkConnection, connectionSolver);

    com.torvevia.mds.services.relational.CsService csService = connectionSolver.getCSService();
    return csService.createDictionary(solvedConnection);
  }

  private SolvedRelationalConnection createConnection( RelationalConnection sdkConnection,
                                                       IConnectionSolver connectionSolver ) {
    com.torvevia.mds.services.relational.CsService csService = connectionSolver.getCSService();
    RelationalDriverFactory relationalDriverFactory = new RelationalDriverFactory(csService);
    com.torvevia.mds.connection.RelationalConnection mdsConnection = relationalDriverFactory.createMdsConnetion(sdkConnection);
    // The cast requires sdkConnection to be a RelationalConnectionImpl; any other
    // RelationalConnection implementation throws ClassCastException here.
    relationalDriverFactory.updateMdsConnection((RelationalConnectionImpl)sdkConnection, mdsConnection);
    // The solved connection is what createDictionary passes to the CS service.
    return connectionSolver.solveRelational(mdsConnection);
  }

}
