/*
 * Represents a hierarchy path split on dots into tokens, where a wildcard token matches any member
 * at its position. Inclusion and meet compare two paths token by token and require equal token
 * counts, and ordering is plain string order of the path.
 */
package com.torvevia.mds.datasecurity.internal;

import com.torvevia.mds.datasecurity.HExpression;
import com.torvevia.mds.datasecurity.LevelMemberSet;
import com.torvevia.mds.datasecurity.PartiallyOrdered;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class WildCard extends HExpression implements PartiallyOrdered<WildCard>
{
  /**
   * Every wildcard token in values is this one instance, which is what lets the == checks below
   * detect wildcards.
   */
  static String WILDCARD = (new Character(LevelMemberSet.WCARD)).toString();
  List<String> values = new ArrayList<String>();
  
  WildCard(String path, String[] levels)
  {
    super(path,levels);
    StringTokenizer tokenizer = new StringTokenizer(path,".");
    while(tokenizer.hasMoreElements())
    {
      String token = tokenizer.nextToken();
      if(token.equals(WILDCARD))
        values.add(WILDCARD);
      else
        values.add(token);
    }
    return;
  }
  
  public String toString()
  {
    return path;
  }

  /**
   * Each position must agree: a wildcard here needs a wildcard there, and a concrete token needs
   * the same token or a wildcard, so [a, b] is included by [a, wildcard] but not the reverse.
   */
  public boolean includedBy(WildCard wcard)
  {
    if(values.size() != wcard.values.size()) return false;
    for(int i = 0; i < values.size(); i++)
    {
      if(values.get(i)==WILDCARD)
      {
        if(wcard.values.get(i)!=WILDCARD) return false;
      } else
      if(!(wcard.values.get(i)==WILDCARD || values.get(i).equals(wcard.values.get(i)))) return false;
    }
    return true;
  }
  
  /**
   * A wildcard takes the other path's token, equal tokens stay, and any differing concrete pair
   * gives null; tokens are joined with SEP and the last separator is trimmed.
   */
  public WildCard inf(WildCard wc2)
  {
    if(values.size() != wc2.values.size()) return null;
    List<String> values2 = wc2.values;
    String path = "";
    for(int i = 0; i < values.size(); i++)
    {    
      if(values.get(i)==WILDCARD) 
      { 
        path += values2.get(i)+LevelMemberSet.SEP;
        continue;
      } 
       if(values2.get(i)==WILDCARD)
      {
        path += values.get(i)+LevelMemberSet.SEP;
        continue;
      }
      if(values.get(i).equals(values2.get(i))) 
      {
        path += values.get(i)+LevelMemberSet.SEP;
        continue;
      }
      return null;
    }
    path = path.substring(0,path.length()-1);
    return new WildCard(path,levels);
  }
  
    /**
     * The same token-by-token meet as inf, reachable only from this package.
     */
    WildCard inter(WildCard wc2)
  {
    if(values.size() != wc2.values.size()) return null;
    List<String> values2 = wc2.values;
    String path = "";
    for(int i = 0; i < values.size(); i++)
    {    
      if(values.get(i)==WILDCARD) 
      { 
        path += values2.get(i)+LevelMemberSet.SEP;
        continue;
      } 
       if(values2.get(i)==WILDCARD)
      {
        path += values.get(i)+LevelMemberSet.SEP;
        continue;
      }
      if(values.get(i).equals(values2.get(i))) 
      {
        path += values.get(i)+LevelMemberSet.SEP;
        continue;
      }
      return null;
    }
    path = path.substring(0,path.length()-1);
    return new WildCard(path,levels);
  }

  public int compareTo(WildCard o)
  {
    return path.compareTo(o.path);
  }
}
