package com.sap.sl.sdk.framework.cms.spi;

import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.sl.sdk.framework.cms.CmsSessionService;

/**
 * Used by services to access cluster information. It is not exposed to external consumers.
 */
public interface InternalCmsSessionService extends CmsSessionService {

  /**
   * @return retrieves the cluster guid.
   * @throws RuntimeException
   *         - if a session has not been attached to the registry.
   */
  public String getClusterGuid();

  /**
   * Get the SI_ID property for an object with a given SI_CUID property.
   * 
   * @param guid
   *        - the guid of the object.
   * @return the Id.
   * @throws RuntimeException
   *         - if a session has not been attached to the registry.
   */
  public int getIdFromGuid(String guid);

  /**
   * @return the IInfostore instance for the current attached connection if any. Note will throw if
   *         no session has been attached using {@link #setSession(IEnterpriseSession)}.
   */
  public IInfoStore getInfoStore();

  /**
   * @param guid
   *        - the guid of the ENITITY .
   * @param name
   *        - the name of the ENITITY.
   * @return true if the session matches an entity defined GUID and name. GUID is taken if present
   *         otherwise name is used for matching the session. Note: will throw if no session is
   *         present. use <code>setSession(IEnterpriseSession session)</code>.
   */
  public boolean match(String guid, String name);
}
