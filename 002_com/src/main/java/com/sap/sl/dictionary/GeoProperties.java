/*
 * EMF model object with mutable geo settings: a geo qualification, a geo level string, the object
 * ids of separate latitude and longitude expressions, and a geo mapping.
 */
package com.sap.sl.dictionary;

import org.eclipse.emf.ecore.EObject;

public interface GeoProperties extends EObject
{
  public GeoQualification getGeoQualification();
  public void setGeoQualification(GeoQualification genType);
  public String getGeoLevel();
  public void setGeoLevel(String geoLevel);
  public String getLatitudeObjectId();
  public void setLatitudeObjectId(String latitude);
  public String getLongitudeObjectId();
  public void setLongitudeObjectId(String longitude);
  public GeoMapping getGeoMapping();
  public void setGeoMapping(GeoMapping geoMapping);
}
