package com.torvevia.mds.security.cms;

import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;
import com.crystaldecisions.sdk.plugin.desktop.usergroup.IUserGroup;

/**
 * Wrapper facility for IUser and IUserGroup. <br>
 * Used to manipulate user or group
 * 
 */
public class CmsPrincipalInfo extends PrincipalInfo
{
  /** Description */
  private String description = "";
  /** FullName */
  private String fullName = "";

  /**
   * Constructor
   * 
   * @param login
   * @param sid
   * @param isUser
   *          True if it is a user
   */
  public CmsPrincipalInfo(String login, int sid, boolean isUser)
  {
    // Built from plain values with no SDK object, so description and full name stay empty.
    this.setPrincipalName(login);
    this.setPrincipalId(sid);
    this.setUser(isUser);
    this.setValid(true);
  }

  /**
   * Constructor for wrapping an IUser
   * 
   * @param user
   *          The wrapped user
   */
  public CmsPrincipalInfo(IUser user)
  {
    this.setPrincipalName(user.getTitle());
    this.setPrincipalId(user.getID());
    this.setUser(true);
    this.description = user.getDescription();
    try
    {
      // getFullName can throw SDKException; in that case the full name falls back to empty, so the
      // principal is still built and stays valid.
      this.fullName = user.getFullName();
    }
    catch (SDKException e)
    {
      this.fullName = "";
    }
    this.setValid(true);
  }

  /**
   * Constructor for wrapping an IUserGroup
   * 
   * @param group
   *          The wrapped group
   */
  public CmsPrincipalInfo(IUserGroup group)
  {
    this.setPrincipalName(group.getTitle());
    this.setPrincipalId(group.getID());
    this.setUser(false);
    this.description = group.getDescription();
    this.setValid(true);
  }

  /**
   * Orders principals by numeric id. Any object that is not a CmsPrincipalInfo compares as lower,
   * so this order does not hold when the two sides are swapped.
   */
  public int compareTo(PrincipalInfo other)
  {
    if(!(other instanceof CmsPrincipalInfo))
    {
      return -1; //other can't be me or else I'd be him or he'd be me.
    }
    CmsPrincipalInfo right = (CmsPrincipalInfo)other;
    // Subtracting the ids can overflow when they are far apart, for example a large positive id
    // against a negative one.
    return this.getPrincipalId()-right.getPrincipalId();
  }
  
  public void setPrincipalDescription(String desc)
  {
    this.description = desc;
  }

  public void setUniqueName(String title)
  {
    this.setPrincipalName(title);
  }

  public void setSID(int id)
  {
    this.setPrincipalId(id);
  }

  public String getPrincipalFullName()
  {
    return this.fullName;
  }

  public void setPrincipalValid(boolean valid)
  {
    this.setValid(valid);
  }
  public String getUniqueName()
  {
    return this.getPrincipalName();
  }

  public int getSID()
  {
    return this.getPrincipalId();
  }

  public String getDescription()
  {
    
    return this.description;
  }

  public String getName()
  {
    return this.getPrincipalName();
  }

  public String toString()
  {
    String res = isUser() ? "User:" : "Group:";
    res+= getName();
    res += " - id=";
    res += getSID();
    return res;
  }

  /**
   * Equality and hashCode use only the id, so a user and a group with the same id count as equal,
   * and names do not matter.
   */
  public boolean equals(Object other)
  {
    if(!(other instanceof CmsPrincipalInfo))
    {
      return false;
    }
    return this.getPrincipalId()==((CmsPrincipalInfo)other).getPrincipalId();
  }
  
  public int hashCode()
  {
    return this.getPrincipalId();
  }
  @Override
  public DataPrincipal getDataPrincipal()
  { 
    // This object serves as its own data principal.
    return this;
  }
}
