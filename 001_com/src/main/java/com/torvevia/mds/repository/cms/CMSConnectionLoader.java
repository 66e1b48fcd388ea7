/*
 * Runs size-limited infostore queries for connections of one kind and wraps each returned object
 * as a CMSConnection. The constructor resolves the enterprise session and its InfoStore service
 * once from the managed session, and every later loadConnections call reuses that infostore. Setup
 * and SDK query failures surface as unchecked NestedException.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class that allows CMS connections to be loaded
 */
public class CMSConnectionLoader {
  private IEnterpriseSession enterpriseSession = null;
  private IInfoStore infostore = null;

  /**
   * Catches any Exception, including a failed cast to IInfoStore, and rethrows it as
   * NestedException, so no loader is returned without a resolved infostore.
   */
  public CMSConnectionLoader(ManagedSession session) {
    try {
      // retrieve the native CMS session
      NativeSession nativeSession = session.getNativeSession();
      // retrieve the SDK session handler
      enterpriseSession = nativeSession.getSessionHandler(IEnterpriseSession.class);
      // retrieve the SDK infostore service
      infostore = (IInfoStore)enterpriseSession.getService("InfoStore");
    }
    catch(Exception e) {
      throw new NestedException(e);
    }
  }

  /**
   * Load the top <size> CMS connections of a specific kind
   */
  public List<ImmutableRepositoryConnection> loadConnections(int size, ConnectionKind connectionKind) {
    List<ImmutableRepositoryConnection> result = new ArrayList<ImmutableRepositoryConnection>();

    try {
      // Stays empty when connectionKind is none of RDBMS, OLAP or MSU; a null connectionKind
      // throws NullPointerException at the first equals call.
      String selectTopConnection = "";
      
      if (connectionKind.equals(ConnectionKind.RDBMS)){
          selectTopConnection = Queries.selectTopDataConnection;
      }else if (connectionKind.equals(ConnectionKind.OLAP)) {
          selectTopConnection = Queries.selectTopCommonConnection;
      }else if (connectionKind.equals(ConnectionKind.MSU)) {
          selectTopConnection = Queries.selectTopMSUConnection;
      } 

      // String.format puts size into the chosen template, so with size 10 the template's
      // placeholder becomes 10.
      String query = String.format(selectTopConnection, size);

      IInfoObjects col = (IInfoObjects) infostore.query(query);
      // Connections are added in the order the infostore returns them; an empty result yields an
      // empty list, not null.
      for (int i = 0; i<col.size(); i++) {
        IInfoObject obj = (IInfoObject) col.get(i);
        CMSConnection connection = new CMSConnection(obj.getTitle(), obj.getCUID(), obj.getID(), 
                       obj.getDescription(),obj.getKind());
        result.add(connection);
      }

      return result;
    }
    catch(SDKException e) {
      throw new NestedException(e);
    }
  }

}
