/*
 * Provides set operations over a partial order, and every set it builds is ordered by the
 * comparator given at construction. The set operations use only includedBy and inf of the element
 * type: pairwise meets, common elements, and dropping elements that another element includes.
 * WNormalForm applies them to its own in and out sets. normalize works on its own: it turns a
 * two-level AND/OR tree of strings into clauses, has GroupMembershipImpl normalize them, and
 * rebuilds a tree from what remains.
 */
package com.torvevia.mds.datasecurity.internal;

import com.torvevia.mds.datasecurity.Clause;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.datasecurity.PartiallyOrdered;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public class PartialOrderAlgorithm<T extends PartiallyOrdered<T>>
{

  /**
   * Ordering given to every set this class creates, so results iterate by it rather than by the
   * order of the input sets.
   */
  private final Comparator<T>       comparator;
  /**
   * Natural string order, used for the clauses and trees that normalize builds.
   */
  private final Comparator<String>  strComparator = new Comparator<String>()
                                                  {
                                                    public int compare(String s1,
                                                                       String s2)
                                                    {
                                                      return s1.compareTo(s2);
                                                    }
                                                  };

  public PartialOrderAlgorithm(Comparator<T> comp)
  {
    this.comparator = comp;
  }

  /**
   * Keeps only the elements of the set that are not included by another
   * element of the set.
   * @param left
   * @return the minimal cover of the set
   */

  public SortedSet<T> minimalCover(SortedSet<T> left)
  {
    // Sets of zero or one element are already minimal and come back as the same object, not a
    // copy; larger inputs produce a new set ordered by comparator.
    if (left.size() <= 1)
      return left;
    // One keep flag per element, indexed by the element's position in left's iteration order.
    Boolean[] ms = new Boolean[left.size()];
    SortedSet<T> minCover = new TreeSet(comparator);
    for (int i = 0; i < ms.length; i++)
      ms[i] = true;
    Iterator<T> iter = left.iterator();
    int i = 0;
    while (iter.hasNext())
    {
      T wleft = iter.next();
      // tailSet from wleft holds wleft and every later element in the same order, so each
      // unordered pair is compared exactly once.
      SortedSet<T> rightwc = left.tailSet(wleft);
      Iterator<T> iter2 = rightwc.iterator();
      // j starts one past i because the first element of the tail is wleft itself, which the next
      // call skips.
      int j = i + 1;
      iter2.next();
      while (iter2.hasNext())
      {
        T wright = iter2.next();
        // If wleft is included by a later element it is dropped; only otherwise is the later
        // element tested the other way, so when two elements include each other only the earlier
        // one is dropped.
        if (wleft.includedBy(wright))
          ms[i] = false;
        else if (wright.includedBy(wleft)) ms[j] = false;
        j++;
      }
      i++;
    }
    // The second pass walks left in the same order, so flag k belongs to the k-th element.
    iter = left.iterator();
    for (int k = 0; k < ms.length; k++)
    {
      T el = iter.next();
      if (ms[k]) minCover.add(el);
    }
    return minCover;
  }

  /**
   * Builds every pairwise meet of a left and a right element, skipping pairs whose meet is null,
   * and equal meets collapse into one entry; with WildCard, [a, wildcard] against [wildcard, c]
   * and [b, c] yields only the path of a and c, since a and b have no meet.
   */
  public SortedSet<T> inter(SortedSet<T> left, SortedSet<T> right)
  {

    SortedSet<T> interCover = new TreeSet<T>(comparator);
    for (T wleft : left)
      for (T wright : right)
      {
        T w = wleft.inf(wright);
        if (w != null) 
          interCover.add(w);
      }
    return interCover;
  }

  public SortedSet<T> interEqual(SortedSet<T> left, SortedSet<T> right)
  {
    // Copies left, then retainAll keeps only the elements that right contains, so neither input is
    // modified.
    SortedSet<T> commons = new TreeSet<T>(comparator);
    commons.addAll(left);
    commons.retainAll(right);
    return commons;
  }

  public SortedSet<T> minimalCoverBy(SortedSet<T> left, SortedSet<T> right)
  {
    // With either set empty nothing can cover an element, and left itself is returned rather than
    // a copy.
    if (left.size() == 0 || right.size() == 0) return left;
    Boolean[] ms = new Boolean[left.size()];
    SortedSet<T> minCover = new TreeSet(comparator);
    Iterator<T> iter = left.iterator();
    for (int i = 0; i < ms.length; i++)
      ms[i] = true;
    int i = 0;
    while (iter.hasNext())
    {
      T wleft = iter.next();
      Iterator<T> iterRight = right.iterator();
      // Stops at the first element of right that includes wleft, since one is enough to drop it.
      while (iterRight.hasNext())
      {
        T wright = iterRight.next();
        if (wleft.includedBy(wright))
        {
          ms[i] = false;
          break;
        }
      }
      i++;
    }
    iter = left.iterator();
    for (int k = 0; k < ms.length; k++)
    {
      T el = iter.next();
      if (ms[k]) minCover.add(el);
    }
    return minCover;
  }

  /**
   * Both sets are changed in place; the shared elements are gathered into a separate set first, so
   * removing them from assigned does not change what is removed from missing.
   */
  public void resolveEquals(SortedSet<T> missing, SortedSet<T> assigned)
  {
    SortedSet<T> common = interEqual(missing, assigned);
    assigned.removeAll(common);
    missing.removeAll(common);
  }

  public AndOr<String> normalize(AndOr<String> val)
  {
    // A single leaf is already normal and is returned unchanged.
    if (val.isLeaf()) return val;
    if (val.isOr())
    {
      // Each OR operand becomes one clause: a leaf gives a one-element clause and an AND of leaves
      // gives a clause of its leaves, so OR(x, AND(y, z)) yields clauses [x] and [y, z]; a nested
      // OR, or an AND holding a non-leaf, makes the whole call return null.
      GroupMembership<String> gm = new GroupMembershipImpl<String>(null, strComparator);
      for (AndOr<String> andOr : val.getOperands())
      {
        if (andOr.isOr()) return null; // not normalized
        if (andOr.isLeaf())
        {
          List<String> elems = new ArrayList<String>();
          elems.add(andOr.getLeafElement());
          Clause<String> c = new ClauseImpl(elems, strComparator);
          gm.addClause(c);
        }
        else
        {
          if (andOr.isAnd())
          {
            List<String> elems = new ArrayList<String>();
            for (AndOr<String> elem : andOr.getOperands())
            {
              if (!elem.isLeaf()) return null;
              elems.add(elem.getLeafElement());
            }
            Clause<String> c = new ClauseImpl(elems, strComparator);
            gm.addClause(c);
          }
        }
      }
      // GroupMembershipImpl normalizes the clause set, and the tree is rebuilt from the clauses it
      // keeps.
      gm.normalize();
      SortedSet<Clause<String>> clauses = gm.getClauses();
      List<AndOr<String>> l1 = new ArrayList<AndOr<String>>();
      for (Clause<String> c : clauses)
      {
        List<AndOr<String>> l2 = new ArrayList<AndOr<String>>();
        for (String elem : c.getElements())
          l2.add(new AndOrImpl<String>(elem, strComparator));
        // A one-element clause is emitted as a bare leaf instead of an AND with one operand.
        if (l2.size() > 1)
          l1.add(new AndOrImpl<String>(l2, AndOrImpl.Op.AND, strComparator));
        else
          l1.add(new AndOrImpl<String>(l2.get(0).getLeafElement(), strComparator));
      }
      // When only one clause remains, its tree is returned directly without an OR around it.
      if (l1.size() == 1) return l1.get(0);
      return new AndOrImpl(l1, AndOrImpl.Op.OR, strComparator);
    } else
    {
      // Here val is an AND whose operands must all be leaves; it becomes one clause, so
      // first() is its only normalized form.
      GroupMembership<String> gm = new GroupMembershipImpl<String>(null, strComparator);
      List<String> leaves = new ArrayList<String>();
      for (AndOr<String> elem : val.getOperands())
      {
        // Any non-leaf operand means the input is not an AND of leaves, and null is returned.
        if (!elem.isLeaf()) return null;
        leaves.add(elem.getLeafElement());
      }
      Clause<String> c = new ClauseImpl(leaves, strComparator);
      gm.addClause(c);
      gm.normalize();
      SortedSet<Clause<String>> clauses = gm.getClauses();
      Clause<String> onlyClause = clauses.first();
      List<AndOr<String>> l2 = new ArrayList<AndOr<String>>();
      for (String elem : onlyClause.getElements())
        l2.add(new AndOrImpl<String>(elem, strComparator));
      if (l2.size() > 1)
        return new AndOrImpl<String>(l2, AndOrImpl.Op.AND, strComparator);
      else
        return new AndOrImpl<String>(l2.get(0).getLeafElement(), strComparator);
    }

  }

}
