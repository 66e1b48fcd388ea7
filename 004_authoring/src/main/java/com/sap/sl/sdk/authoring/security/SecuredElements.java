/*
 * Holds one SecurityStatus for all elements, plus lists of denied and granted element names.
 */
package com.sap.sl.sdk.authoring.security;

import java.util.List;

  public interface SecuredElements
  {
    SecurityStatus getAllElementsStatus();

    void setAllElementsStatus(SecurityStatus status);

    List<String> getDeniedElements();

    List<String> getGrantedElements();
  }
