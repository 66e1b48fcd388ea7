/*
 * EMF model object holding mutable geographic data: an identifier string, a normalized label, and
 * longitude and latitude as doubles.
 */
package com.sap.sl.dictionary;

import org.eclipse.emf.ecore.EObject;

public interface GeoInfos extends EObject
{
  public String getNavteqId();
  public void setNavteqId(String string);
  public String getNormalizedLabel();
  public void setNormalizedLabel(String string);
  public double getLongitude();
  public void setLongitude(double longitude);
  public double getLatitude();
  public void setLatitude(double latitude);
}
