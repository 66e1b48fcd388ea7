/*
 * Keeps universe header properties as a map with a fixed key set: the eight names in entryNames.
 * Every key starts with an empty string, setEntry changes only existing keys, and getEntries
 * exposes the map read-only.
 */
package com.torvevia.mds.repository;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UniverseHeader
{
  public static final String REVISION_NUMBER_PROPERTY_NAME = "REVISION_NUMBER";
  public static final String UNIVERSE_CUID_PROPERTY_NAME   = "UNIVERSE_CUID";
  public static final String UNIVERSE_NAME_PROPERTY_NAME   = "UNIVERSE_NAME";
  public static final String CLUSTER_NAME_PROPERTY_NAME    = "CLUSTER_NAME";
  public static final String CLUSTER_GUID_PROPERTY_NAME    = "CLUSTER_GUID";
  public static final String IS_OLAP_PROPERTY_NAME         = "IS_OLAP";
  public static final String IS_MULTI_SOURCE_PROPERTY_NAME = "IS_MULTI_SOURCE";
  public static final String LAST_SUBMITTER_PROPERTY_NAME  = "LAST_SUBMITTER";
  
  public String[] entryNames = new String[] { REVISION_NUMBER_PROPERTY_NAME,
                                      UNIVERSE_CUID_PROPERTY_NAME,
                                      UNIVERSE_NAME_PROPERTY_NAME,
                                      CLUSTER_NAME_PROPERTY_NAME,
                                      CLUSTER_GUID_PROPERTY_NAME, 
                                      IS_OLAP_PROPERTY_NAME,
                                      IS_MULTI_SOURCE_PROPERTY_NAME,
                                      LAST_SUBMITTER_PROPERTY_NAME,};
  
  private final String DefaultEntryValue = "";
  
  private Map<String, String> entries = null;
  
  public UniverseHeader()
  {
    entries = new HashMap<String, String>();
    // entryNames is filled by its field initializer before the constructor body runs, so the loop
    // always finds the eight names and seeds each key with "".
    for(String propertyName : entryNames)
    {
      entries.put(propertyName, "");
    }    
  }
  
  /**
   * Sets the value of a known entry; unknown entry names are ignored.
   * @param entryName is property name which is constants of all <code>UniverseHeader</code> 
   * @param entryValue the new value
   */
  public void setEntry(String entryName, String entryValue)
  {
    // The key check keeps the key set fixed. Setting "FOO" does nothing, while setting a known
    // name to null stores null, because HashMap accepts null values.
    if(entries.containsKey(entryName))
      entries.put(entryName, entryValue);
  }
  
  public Map<String, String> getEntries()
  {
    // Returns a read-only view, not a copy. Callers cannot change the map through it, but they
    // still see later setEntry changes.
    return Collections.unmodifiableMap(entries);
  }
}
