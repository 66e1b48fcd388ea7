/*
 * Holds hierarchy member expressions as wildcard paths, with in for included members and out for
 * excluded ones, each limited to the number of levels given at construction. addIn and addOut
 * parse expressions, inter and union combine forms, and normalize reduces them using the inherited
 * partial-order operations. Both sets are ordered by WildCard path strings. union normalizes its
 * result, while inter does not.
 */
package com.torvevia.mds.datasecurity.internal;

import com.torvevia.mds.datasecurity.LevelMemberSet;
import com.torvevia.mds.datasecurity.NormalForm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public class WNormalForm extends PartialOrderAlgorithm<WildCard>
        implements NormalForm<WNormalForm>
{
  /**
   * One entry per hierarchy level; its length is the deepest level a stored expression may reach.
   */
  final String[] levels;
  SortedSet<WildCard> in = new TreeSet<WildCard>();
  SortedSet<WildCard> out = new TreeSet<WildCard>();

  public WNormalForm(String[] levels)
  {
    super(new Comparator<WildCard>()
          {
            public int compare(WildCard i1, WildCard i2)
            {
              return i1.compareTo(i2);
            }
          });

    this.levels = levels;
  }
  
  public void addIn(String exp)
  {
    // An expression that already holds a wildcard is stored as a path, and no suffix is read.
    if(exp.indexOf(LevelMemberSet.WCARD)>=0)
    {
      addWildCard(exp);
      return;
    }
    
    int ind = exp.lastIndexOf(LevelMemberSet.SEP);
    if (ind < 0){
      addSelf(exp);
      return;
    }
    
    String path = exp.substring(0,ind);
    String ext = exp.substring(ind+1);
    // The suffix after the last separator picks the case: self or empty keeps the path, children
    // or + adds one wildcard level, descendants or * adds wildcards down to the last level, and
    // any unknown suffix keeps the whole expression.
    if (ext.equals("self") || ext.equals(""))
    {
      addSelf(path);
      return;
    }
    if (ext.equals("children") || ext.equals("+"))
    {
      addChild(path);
      return;
    }
    if (ext.equals("descendants") || ext.equals("*"))
    {
      addDescendants(path);
      return;
    }
    if (ext.length()>1){
      Character c = ext.charAt(1);
      if (Character.isDigit(c))
      {
        // A suffix whose second character is a digit gives a depth, as L2 gives 2; the rest must
        // parse as an integer, or new Integer throws NumberFormatException.
        addLevel(path, new Integer(ext.substring(1)));
        return;
      }
    }
    addSelf(exp);
    return;
  }

  private void addLevel(String path, Integer depth)
  {
    int level = LevelMemberSet.getLevel(path);
    // Nothing is added if the deepest wildcard would pass the last level; otherwise depth 2 adds
    // the path with .? and with .?.?.
    if (level + depth.intValue() > levels.length) return;
    for(int k = 1; k <= depth.intValue(); k++)
    {
      String newPath = path;
      for (int i = 0; i < k; i++)
        newPath += ".?";
      in.add(new WildCard(newPath,levels));
    }
 }

  private void addDescendants(String path)
  { 
    int level = LevelMemberSet.getLevel(path);
    if (level > levels.length) return;
    // diff counts the levels below path, so a path on the last level adds nothing, and level 1 of
    // 3 adds one and two wildcard segments.
    int diff = levels.length - level;
    for(int k = 1; k <= diff; k++)
    {
      String newPath = path;
      for (int i = 0; i < k; i++)
        newPath += ".?";
      in.add(new WildCard(newPath,levels));
    }
    return;
  }

  private void addChild(String path)
  {
    int level = LevelMemberSet.getLevel(path);
    // A member on the last level has no children, so nothing is added.
    if (level >= levels.length) return;
    path += ".?";
    in.add(new WildCard(path,levels));
    return;
  }
 
  private void addSelf(String exp)
  {
    if(LevelMemberSet.getLevel(exp)<=levels.length)
      in.add(new WildCard(exp,levels));
  }

 private void addWildCard(String exp)
  {
    WildCard wc = new WildCard(exp,levels);
    if(wc.values.size()<=levels.length)
      in.add(new WildCard(exp,levels));
  }
  
   /**
    * Exclusions are stored as written, with no suffix parsing, when their level fits.
    */
   public void addOut(String exp)
  {
    if(LevelMemberSet.getLevel(exp)<=levels.length)
      out.add(new WildCard(exp,levels));
  }

  public WNormalForm inter(WNormalForm right)
  {
    WNormalForm interNormal = new WNormalForm(levels);
    // The included sets meet pairwise, while all exclusions from both sides are kept.
    interNormal.in = this.inter(in,right.in);
    interNormal.out.addAll(out);
    interNormal.out.addAll(right.out);
    return interNormal;
  }

  public boolean isEmpty()
  {
    // Only in counts, so a form with exclusions but no inclusions is empty.
    return in.size() == 0;
  }
  
  public void normalize()
  {
    // The order matters: expressions both in and out cancel first, then in keeps only elements not
    // included by another, and last out becomes its meets with that reduced in, so an exclusion
    // that meets no inclusion is dropped.
    resolveEquals(out,in);
    in = minimalCover(in);
    out = inter(out,in); // filter any expression out on element in
  }
  
   public WNormalForm union(WNormalForm right)
  {
    WNormalForm unionNormal = new WNormalForm(levels);
    unionNormal.in.addAll(in);
    unionNormal.in.addAll(right.in);
    // Each side's exclusions survive only where the other side's inclusions do not cover them;
    // exclusions common to both sides are added too.
    SortedSet<WildCard> leftouts = minimalCoverBy(out, right.in);
    unionNormal.out = leftouts;
    SortedSet<WildCard> rightouts = minimalCoverBy(right.out, in);
    unionNormal.out = interEqual(out,right.out);
    unionNormal.out.addAll(leftouts);
    unionNormal.out.addAll(rightouts);
    unionNormal.normalize();
    return unionNormal;
  }
  
  // implementation of Object. 
  
  @Override
  public boolean equals(Object object)
  {
    if (!(object instanceof WNormalForm)) return false;
    if(object == null) 
      return false;
    WNormalForm right = (WNormalForm)object;
    // levels is compared element by element, then the in and out sets are compared.
    if(!Arrays.equals(this.levels, right.levels)) 
      return false;
    if (!in.equals(right.in)) return false;
    if (!out.equals(right.out)) return false;
    return true;
   }
 
 public String toString()
 {
   // An empty in prints Empty even when out holds exclusions; otherwise exclusions follow with a
   // leading minus and the last comma and space are cut, as in {a.?, -a.b}.
   if(this.isEmpty()) return "Empty";
   String res = "{";
   for(WildCard wc : in)
   {
     res += wc;
     res +=", ";
   }
   for(WildCard exp : out)
   {
     res += "-" + exp;
     res +=", ";
   }
   res = res.substring(0,res.length()-2);
   res += "}";
   return res;
 }

  public void setLevels(String[] levels)
  {
  }

  /**
   * Only included paths are returned, and exclusions are left out.
   */
  public List<String> getExpressions()
  {
    List<String> result = new ArrayList<String>();
    for(WildCard wc : in) result.add(wc.toString());
    return result;
  }

}
