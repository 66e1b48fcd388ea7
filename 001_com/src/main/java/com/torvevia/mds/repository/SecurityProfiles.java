/*
 * Read-only, indexed collection of security profiles. size gives the count and getSecurityProfile
 * fetches a profile by position.
 */
package com.torvevia.mds.repository;

public interface SecurityProfiles
{
  public SecurityProfile getSecurityProfile(int i);
  
  public int size();    
}
