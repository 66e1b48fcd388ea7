/*
 * Shared base of data and business security profiles; it carries only a settable name.
 */
package com.sap.sl.sdk.authoring.security;

  public interface SecurityProfile
  {
    String getName();

    void setName(String name);
  }
