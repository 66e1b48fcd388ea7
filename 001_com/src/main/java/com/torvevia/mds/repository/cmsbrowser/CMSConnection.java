/*
 * Holds a CMS connection's business name, unique ID, numeric ID, description and kind. All five
 * values are set once in the constructor and only read afterwards, because the setters required by
 * RepositoryConnection leave every field unchanged.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.RepositoryConnection;

public class CMSConnection implements RepositoryConnection
{
  //-- Variables --
  private String businessName;
  private String uniqueID;
  private int id;
  private String description;
  private String kind;

  /**
   * No argument is checked, so null strings are stored and later returned exactly as given.
   */
  public CMSConnection(final String businessName, final String uniqueID, final int id, final String description, final String kind) {
    this.businessName = businessName;
    this.uniqueID = uniqueID;
    this.id = id;
    this.description = description;
    this.kind = kind;
  }


  // Setters do nothing: the connection is read-only
  public void setBusinessName(final String businessName)
  {
  }

  public void setDescription(final String businessName)
  {
  }

  public void setID(final int ID)
  {
  }

  public void setUniqueID(final String uniqueID)
  {
  }

  public void setKind(final String kind)
  {
  }


  public String getBusinessName()
  {
    return this.businessName;
  }

  public String getDescription()
  {
    return this.description;
  }

  /**
   * Returns the numeric ID, which is distinct from the string unique ID returned by getUniqueID.
   */
  public int getID()
  {
    return this.id;
  }

  public String getUniqueID()
  {
    return this.uniqueID;
  }

  public String getKind()
  {
    return this.kind;
  }

}
