package com.torvevia.mds.datasecurity.internal;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.toolkit.security.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Set operations on principals that match by identifier rather than by equals.
 */
public class PreviewGrantedDenied <T extends Identifiable> extends GrantedDenied<T>
{
  PreviewGrantedDenied()
  { 
    super();
  }
  
  PreviewGrantedDenied(Status status, List<T> granted, List<T> denied)
  { 
    super(status,granted,denied);
  }
  
  PreviewGrantedDenied(Status status, List<T> granted, List<T> denied, Status mainRow)
  { 
    super(status,granted,denied,mainRow);
  }
  
  /*
   * Return the instance of T that exists in col with the same identifier than
   * u
   */
  
  private T contains(Collection<T> col, T u)
  {
    String identifier = getKey(u);
    if(identifier == null)
      return null;
    
    for (T u1 : col)
    {
      if (identifier.equals(getKey(u1))) return u1;
    }
    return null;
  }

  /*
   * The identifier, or the business name of an entity without one; null when neither is set.
   */
  private static String getKey(Identifiable u)
  {
    String identifier = u.getIdentifier();
    if(identifier == null && u instanceof Entity)
      identifier = ((Entity)u).getBusinessName();
    return identifier;
  }

  /*
   * Add to left all elements of right that have no element with the same
   * identifier in left
   */

  public void union(Collection<T> left, Collection<T> right)
  {
    if (left.isEmpty())
    {
      left.addAll(right);
      return;
    }
    if (right.isEmpty()) return;
    for (T principal : right)
    {
      if (contains(left, principal) == null) left.add(principal);
    }
  }

  /*
   * Remove from left all elements with the same identifier as an element of right
   */
  
  public void diff(Collection<T> left, Collection<T> right)
  {
    if (left.isEmpty()) return;
    if (right.isEmpty()) return;
    for (T u : right)
    {
      T u2 = contains(left, u);
      if (u2 != null) left.remove(u2);
    }
  }
  
  /*
   * Keep elements only from left that have the same identifier in right
   */

  public void inter(Collection<T> left, Collection<T> right)
  {
    if (left.isEmpty()) return;
    if (right.isEmpty()) left.clear();
    List<T> r = new ArrayList<T>();
    for (T u : left)
      if(contains(right,u)== null)
        r.add(u);
    left.removeAll(r);
  }
  
}
