/*
 * Security profile exposing three SecuredElements sets: views and objects secured for query
 * creation, and objects secured for data display.
 */
package com.sap.sl.sdk.authoring.security;

  public interface BusinessSecurityProfile extends SecurityProfile
  {
    SecuredElements getCreateQuerySecuredViews();

    SecuredElements getCreateQuerySecuredObjects();

    SecuredElements getDisplayDataSecuredObjects();
  }
