/*
 * Holds one CMS session per context and answers cluster and object lookups by querying the
 * session's InfoStore service. The session must be attached with setSession before getClusterGuid,
 * getIdFromGuid, getInfoStore or match, otherwise they throw MissingSessionException. The
 * InfoStore and cluster GUID are fetched lazily and cached in fields until close clears them. SDK
 * query failures are rethrown wrapped in NestedException.
 */
package com.sap.sl.sdk.framework.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.cms.spi.InternalCmsSessionService;
import com.sap.sl.sdk.framework.cms.spi.MissingSessionException;
import com.sap.sl.sdk.framework.spi.ContextService;
import com.sap.tools.commons.exception.NestedException;

import java.text.MessageFormat;

public class CmsSessionServiceImpl implements InternalCmsSessionService, ContextService {

  private static final String CLUSTER_GUID_QUERY = "SELECT SI_GUID FROM CI_SYSTEMOBJECTS WHERE SI_ID ='4'";

  private static final String ID_FROM_QUID_QUERY = "SELECT SI_ID FROM CI_APPOBJECTS WHERE SI_CUID='%s'";

  // the session attached to this registry.
  private IEnterpriseSession session;

  // the info store that is evaluated from the session attached to this registry.
  private IInfoStore infoStore;

  // the cluster guid.
  private String clusterId;

  @Override
  public void initialize(SlContext context) {
  }

  /**
   * Clears the session, the cached info store and the cluster id.
   */
  @Override
  public void close() {
    session = null;
    infoStore = null;
    // With all three fields cleared, a later setSession call is accepted again.
    clusterId = null;
  }

  @Override
  public IEnterpriseSession getSession() {
    return session;
  }

  @Override
  public void setSession(IEnterpriseSession session) {
    // A session can be attached once; the already-set check comes first, so passing null to a
    // context that already has a session reports the state error rather than the argument error.
    if (this.session != null) {
      throw new IllegalStateException("Can't assign different session to a context.");
    }

    if (session == null) {
      throw new IllegalArgumentException();
    }

    this.session = session;
  }

  @Override
  public String getClusterGuid() {

    // The GUID is queried only on the first call; later calls return the cached value without
    // touching the session.
    if (clusterId == null) {
      if (session == null) {
        throw new MissingSessionException();
      }

      try {
        IInfoStore infoStore = (IInfoStore) session.getService("InfoStore");

        IInfoObjects col = infoStore.query(CLUSTER_GUID_QUERY);

        // The query selects by a fixed SI_ID, so anything but exactly one row is treated as an
        // inconsistent state.
        if (col.size() != 1) {
          throw new IllegalStateException();
        }

        IInfoObject object = (IInfoObject) col.get(0);

        clusterId = object.getGUID();
      }
      catch (SDKException e) {
        throw new NestedException(e);
      }
    }

    return clusterId;
  }

  @Override
  public int getIdFromGuid(String guid) {
    // Quotes in the guid are doubled so that it stays inside the string literal of the query.
    String query = String.format(ID_FROM_QUID_QUERY, guid == null ? null : guid.replace("'", "''"));

    try {
      IInfoObjects infoObjects = getInfoStore().query(query);

      int size = infoObjects.size();

      // Zero matches and several matches are both errors, so a returned id always comes from a
      // unique SI_CUID.
      if (size == 0) {
        String clusterName = this.session.getClusterName();
        throw new RuntimeException(MessageFormat.format(
            "InfoObject with guid {0} not found on cms {1}.", guid, clusterName));
      }
      else if (size > 1) {
        throw new IllegalStateException(guid);
      }

      IInfoObject infoObject = (IInfoObject) infoObjects.get(0);

      return infoObject.getID();
    }
    catch (SDKException e) {
      throw new NestedException(e);
    }
  }

  @Override
  public IInfoStore getInfoStore() {
    if (this.session == null) {
      throw new MissingSessionException();
    }

    if (this.infoStore == null) {
      try {
        this.infoStore = (IInfoStore) this.session.getService("InfoStore");
      }
      catch (SDKException e) {
        throw new NestedException(e);
      }
    }

    return this.infoStore;
  }

  @Override
  public boolean match(String clusterGuid, String clusterName) {
    final String internalClusterGuid = this.getClusterGuid();

    final IEnterpriseSession session = getSession();

    if (session == null) {
      throw new MissingSessionException();
    }

    final String internalClusterName = session.getClusterName();

    // An empty GUID falls back to name matching: with the session on cluster "A", match(null, "A")
    // returns true and match("", "B") returns false; a non-empty GUID is compared alone and the
    // name is ignored.
    if (isEmpty(clusterGuid)) {
      if (isEmpty(internalClusterName) || !internalClusterName.equals(clusterName)) {
        return false;
      }
    }
    else { // use guid for matching
      return clusterGuid.equals(internalClusterGuid);
    }

    return true;
  }

  private static boolean isEmpty(String string) {
    if (string == null || string.length() == 0) {
      return true;
    }

    return false;
  }

}
