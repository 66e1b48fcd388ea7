/*
 * Returns two lists, one of data security profiles and one of business security profiles.
 */
package com.sap.sl.sdk.authoring.security;

import java.util.List;

  public interface UniverseSecurityCacheProfiles
  {
    List<DataSecurityProfile> getDataSecurityProfiles();

    List<BusinessSecurityProfile> getBusinessSecurityProfiles();
  }
