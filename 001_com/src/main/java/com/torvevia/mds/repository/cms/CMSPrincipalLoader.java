/*
 * Runs one size-limited infostore query for users and user groups and wraps each returned object
 * as a CMSPrincipal. The constructor resolves the enterprise session and its InfoStore service
 * once, and loadUsers reuses them. Setup and SDK failures surface as unchecked NestedException.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class that allows CMS principals to be loaded
 */
public class CMSPrincipalLoader {
  private IEnterpriseSession enterpriseSession = null;
  private IInfoStore infostore = null;

  /**
   * Any exception while getting the native session, the handler or the InfoStore service is
   * rethrown as NestedException, so no loader exists without an infostore.
   */
  public CMSPrincipalLoader(ManagedSession session) {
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
   * Load the top <size> CMS principals
   */
  public List<ImmutablePrincipal> loadUsers(int size) {
    List<ImmutablePrincipal> result = new ArrayList<ImmutablePrincipal>();

    try {
      // The size fills the template's placeholder, so size 25 asks the query for the top 25
      // principals.
      String query = String.format(Queries.selectTopUserUserGroup, size);

      IInfoObjects col = (IInfoObjects) infostore.query(query);
      // Principals keep the infostore's result order; no matches give an empty list.
      for (int i = 0; i<col.size(); i++) {
        IInfoObject obj = (IInfoObject) col.get(i);
        CMSPrincipal principal = new CMSPrincipal(obj.getTitle(), obj.getCUID(), obj.getID(), 
                       obj.getDescription(),obj.getKind());
        result.add(principal);
      }

      return result;
    }
    catch(SDKException e) {
      throw new NestedException(e);
    }
  }

}
