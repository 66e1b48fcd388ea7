/*
 * Supplies a cube lazily: the first getCube call creates a non-cached OLAP client from the
 * provider's connection and solver, then fetches and caches the cube. dispose releases that
 * client.
 */
package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;

public final class OlapClientCubeProvider implements CubeProvider {

  private final ConnectionProvider connectionProvider;
  private IOlapClient olapClient = null;
  private ICube cube;


  public OlapClientCubeProvider(ConnectionProvider connectionProvider) {
    super();
    if (connectionProvider == null) {
      throw new IllegalArgumentException();
    }
    this.connectionProvider = connectionProvider;
  }
  
  private final IOlapClient createOlapClient() throws OlapException {
    return OlapClientHelper.createNonCachedOlapClient(
            connectionProvider.getConnection(),
            connectionProvider.getSolver());
  }
  

  
  
  /**
   * Reuses an existing client. When the client reports no cube, the cube is looked up again
   * through the connection. OlapException becomes a connection-failure exception, and a cube that
   * is still null raises RuntimeException.
   */
  private final ICube getCubeFromConnection() {
    try {
      if (this.olapClient == null) {
        this.olapClient = createOlapClient();   
      }
      this.cube = this.olapClient.getCube();
      if (this.cube == null) {
        this.cube = OlapClientHelper.getCube(this.olapClient, this.connectionProvider.getConnection());
      }
    } catch (OlapException ex) {
      throw new OlapUniverseHelperException.ConnectionToOlapSourceFailedException(ex);
    }
    // At this stage we should have non-null cube, if this is not the case this
    // is because the cube does not exist in the OLAP server
    if (null == cube) {
      throw new RuntimeException("cube does not exist in the OLAP server");
    }
    return cube;
  }


  public ICube getCube() {

    if (this.cube == null) {
      this.cube = getCubeFromConnection();
    }

    return cube;
  }

  /**
   * The cube and client fields stay set, so getCube afterwards still returns the cached cube.
   */
  public void dispose() {
    if (olapClient != null) {
    	olapClient.dispose();
    }
  }



}
