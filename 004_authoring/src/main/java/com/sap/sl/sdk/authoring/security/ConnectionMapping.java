/*
 * Holds an original connection path and its replacement path, each readable and settable.
 */
package com.sap.sl.sdk.authoring.security;

  public interface ConnectionMapping
  {

    String getOriginalConnectionPath();

    void setOriginalConnectionPath(String path);

    String getReplacementConnectionPath();

    void setReplacementConnectionPath(String path);
  }
