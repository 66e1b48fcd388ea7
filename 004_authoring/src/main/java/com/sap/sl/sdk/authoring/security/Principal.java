/*
 * Holds a name and a PrincipalType, each with a getter and a setter.
 */
package com.sap.sl.sdk.authoring.security;

  public interface Principal
  {
    String getName();

    void setName(String name);

    PrincipalType getType();

    void setType(PrincipalType type);
  }
