/*
 * Gives the cons-style list of aggregation policies, built from ConsAggregationPolicyList and
 * EmptyAggregationPolicyList nodes, its list operations and the java.util.Collection interface.
 * Most methods walk the chain by testing for a cons node, taking its head and moving to its tail
 * until the empty node. Several also handle a tail that is a bare element rather than a list.
 * append, reverse and fromArray return new lists built with the node factories, and the Collection
 * mutators on the list itself throw. getCollection wraps the list in a separate mutable view that
 * swaps in new list values on add and clear.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AggregationPolicyList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList implements Collection<AggregationPolicy> {

  // Recursive: the call depth grows with the length of the list
  public int length()  {
    // A cons node counts one for its head plus the length of its tail.
    if(this instanceof ConsAggregationPolicyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList tl = ((ConsAggregationPolicyList)this).getTailAggregationPolicyList();
      if(tl instanceof AggregationPolicyList) {
        return 1+((AggregationPolicyList)tl).length();
      } else {
        // tl is a single element, not a list
        return 2;
      }
    } else {
      // The empty list has zero elements
      return 0;
    }
  }
  /**
   * Walks the array from the end and prepends, so the list keeps array order. For {p, q} it makes
   * Cons(q, Empty), then Cons(p, Cons(q, Empty)). An empty array gives the empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList fromArray(AggregationPolicy[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList res = EmptyAggregationPolicyList.make();
    for(int i = array.length; i>0;) {
      res = ConsAggregationPolicyList.make(array[--i],res);
    }
    return res;
  }
  /**
   * Iterative: each cons head is prepended to an accumulator, so [a,b,c] becomes [c,b,a] after
   * three steps. The loop stops at the first tail that is not a cons node. The empty list is
   * returned as is.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList reverse()  {
    if(this instanceof ConsAggregationPolicyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList rev = EmptyAggregationPolicyList.make();
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList cur = this;
      while(cur instanceof ConsAggregationPolicyList) {
        rev = ConsAggregationPolicyList.make(((ConsAggregationPolicyList)cur).getHeadAggregationPolicyList(),rev);
        cur = ((ConsAggregationPolicyList)cur).getTailAggregationPolicyList();
      }
      return rev;
    } else {
      return this;
    }
  }

  // Recursive, like length()
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList append(AggregationPolicy element)  {
    // Every cons node on the way is rebuilt, since nodes are never changed. Appending x to [a,b]
    // gives Cons(a, Cons(b, Cons(x, Empty))). On the empty list the element becomes the only item.
    if(this instanceof ConsAggregationPolicyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList tl = ((ConsAggregationPolicyList)this).getTailAggregationPolicyList();
      if(tl instanceof AggregationPolicyList) {
        return ConsAggregationPolicyList.make(getHeadAggregationPolicyList()
                        ,((AggregationPolicyList)tl).append(element));
      } else {
        // tl is a single element, not a list
        return ConsAggregationPolicyList.make(getHeadAggregationPolicyList()
                ,ConsAggregationPolicyList.make(element,tl));
      }
    } else {
      return ConsAggregationPolicyList.make(element,this);
    }
  }

  /**
   * Prints e.g. AggregationPolicyList(p,q) for two elements and AggregationPolicyList() for the
   * empty list. Commas go only between items.
   */
  public void toStringBuilder(StringBuilder buffer)  {
    buffer.append("AggregationPolicyList");
    buffer.append('(');
    if(this instanceof ConsAggregationPolicyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList cur = this;
      while(cur instanceof ConsAggregationPolicyList) {
        AggregationPolicy elem = ((ConsAggregationPolicyList)cur).getHeadAggregationPolicyList();
        cur = ((ConsAggregationPolicyList)cur).getTailAggregationPolicyList();
        elem.toStringBuilder(buffer);
        if(cur instanceof ConsAggregationPolicyList) {
          buffer.append(',');
        }
      }
      // After the loop cur is either the empty node, which prints nothing, or a bare element tail,
      // which follows the last head after a comma.
      if(!(cur instanceof EmptyAggregationPolicyList)) {
        buffer.append(',');
        cur.toStringBuilder(buffer);
      }
    }
    buffer.append(')');
  }

  /**
   * Only an application named AggregationPolicyList is decoded; anything else yields null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if("AggregationPolicyList".equals(appl.getName())) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList res = EmptyAggregationPolicyList.make();
        ATerm[] array = appl.getArgumentArray();
        // Arguments are read from last to first and prepended, so the list keeps the term's
        // argument order.
        for(int i = array.length - 1; i>=0 ; i--) {
          AggregationPolicy elem = AggregationPolicy.fromTerm(array[i]);
          res = ConsAggregationPolicyList.make(elem,res);
        }
        return res;
      }
    }
    return null;
  }

  // Collection interface
  public boolean containsAll(Collection c) {
    // Stops at the first element of c that is missing; an empty c gives true.
    Iterator it = c.iterator();
    while(it.hasNext()) {
      if (!contains(it.next())) {
        return false;
      }
    }
    return true;
  }
  public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList cur = this;
    // A null argument is never contained, and it is rejected here because the loop below calls
    // o.equals.
    if(o == null) { return false; }
    if(cur instanceof ConsAggregationPolicyList) {
      while(cur instanceof ConsAggregationPolicyList) {
        // Equality is decided by the searched object's equals, applied to each head in list order.
        if (o.equals(((ConsAggregationPolicyList)cur).getHeadAggregationPolicyList())) {
          return true;
        }
        cur = ((ConsAggregationPolicyList)cur).getTailAggregationPolicyList();
      }
      if(!(cur instanceof EmptyAggregationPolicyList)) {
        // case when list = x -> y
        if (o.equals(cur)) { return true; }
      }
    }
    return false;
  }
  public boolean isEmpty() {
    return isEmptyAggregationPolicyList();
  }

  /**
   * The iterator keeps its own cursor over the chain, so iterating never changes the list.
   */
  public Iterator<AggregationPolicy> iterator() {
    return new Iterator<AggregationPolicy>() {
      private com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList list = AggregationPolicyList.this;

      // The cursor becomes null only after a bare element tail has been returned, which ends the
      // iteration.
      public boolean hasNext() { return list!=null && !list.isEmptyAggregationPolicyList(); }

      public AggregationPolicy next() {
        if(list.isEmptyAggregationPolicyList()) {
          throw new NoSuchElementException();
        }
        // A cons node yields its head and advances to the tail. Any other non-empty value is
        // itself the last element and is returned once.
        if(list.isConsAggregationPolicyList()) {
          AggregationPolicy head = ((ConsAggregationPolicyList)list).getHeadAggregationPolicyList();
          list = ((ConsAggregationPolicyList)list).getTailAggregationPolicyList();
          return head;
        } else {
          // in this case the tail is not a list but directly an element
          // ex: a_list ::= conc(<int>,<element>)
          Object res = list;
          list = null;
          return (AggregationPolicy)res;
        }
      }

      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  // Read-only: the mutators below throw UnsupportedOperationException
  public boolean add(AggregationPolicy o) {
    throw new UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }

  public boolean addAll(Collection<? extends AggregationPolicy> c) {
    throw new UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }

  public boolean remove(Object o) {
    throw new UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }

  public void clear() {
    throw new UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }

  public boolean removeAll(Collection c) {
    throw new UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }

  public boolean retainAll(Collection c) {
    throw new UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }

  /**
   * Size is not stored; each call walks the list through length.
   */
  public int size() {
    return length();
  }

  /**
   * The array is sized by length first, then filled in list order, with a bare element tail in the
   * last slot.
   */
  public Object[] toArray() {
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    if(this instanceof ConsAggregationPolicyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList cur = this;
      while(cur instanceof ConsAggregationPolicyList) {
        AggregationPolicy elem = ((ConsAggregationPolicyList)cur).getHeadAggregationPolicyList();
        array[i] = elem;
        cur = ((ConsAggregationPolicyList)cur).getTailAggregationPolicyList();
        ++i;
      }
      if(!(cur instanceof EmptyAggregationPolicyList)) {
        array[i] = cur;
      }
    }
    return array;
  }
  public <T> T[] toArray(T[] array) {
    int size = length();
    // A too-small array is replaced by a new one of the same component type and exactly the list's
    // size. In a larger array, the slot just after the last element is set to null.
    if(array.length < size) {
      array = (T[])Array.newInstance(array.getClass().getComponentType(),size);
    } else if(array.length > size) {
      array[size] = null;
    }
    int i = 0;
    if(this instanceof ConsAggregationPolicyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList cur = this;
      while(cur instanceof ConsAggregationPolicyList) {
        AggregationPolicy elem = ((ConsAggregationPolicyList)cur).getHeadAggregationPolicyList();
        // The unchecked cast does not check the element type, so an array whose component type
        // cannot hold AggregationPolicy throws ArrayStoreException here.
        array[i] = (T)elem;
        cur = ((ConsAggregationPolicyList)cur).getTailAggregationPolicyList();
        ++i;
      }
      if(!(cur instanceof EmptyAggregationPolicyList)) {
        array[i] = (T)cur;
      }
    }
    return array;
  }

  /**
   * Both getters return a new view over this list. Changes made through the view replace the
   * view's own reference and leave this list as it is.
   */
  public Collection<AggregationPolicy> getCollection() {
    return new CollectionAggregationPolicyList((AggregationPolicyList)this);
  }
  
  public Collection<AggregationPolicy> getCollectionAggregationPolicyList() {
    return new CollectionAggregationPolicyList((AggregationPolicyList)this);
  }

  /**
   * Mutable Collection facade over an immutable list: it holds one list reference and answers
   * queries by delegating to it.
   */
  private static class CollectionAggregationPolicyList implements Collection<AggregationPolicy> {
    private AggregationPolicyList list;
    
    public AggregationPolicyList getAggregationPolicyList() {
      return list;
    }

    public CollectionAggregationPolicyList(AggregationPolicyList list) {
      this.list = list;
    }

    /**
     * Adds each element of c in turn. Because add always returns true, the result is true exactly
     * when c has at least one element.
     */
    public boolean addAll(Collection<? extends AggregationPolicy> c) {
      boolean modified = false;
      for(Iterator<? extends AggregationPolicy> it = c.iterator() ; it.hasNext() ; ) {
        modified = add(it.next()) || modified;
      }
      return modified;
    }
    public boolean contains(Object o) {
      return getAggregationPolicyList().contains(o);
    }
    public boolean containsAll(Collection<?> c) {
      return getAggregationPolicyList().containsAll(c);
    }
    public boolean equals(Object o) {
      // Delegates to the list's equals with the raw argument, so a view compares as its underlying
      // list.
      return getAggregationPolicyList().equals(o);
    }
    public int hashCode() {
      return getAggregationPolicyList().hashCode();
    }
    public java.util.Iterator<AggregationPolicy> iterator() {
      return getAggregationPolicyList().iterator();
    }
    public int size() {      
      return getAggregationPolicyList().size();
    }
    public Object[] toArray() {      
      return getAggregationPolicyList().toArray();
    }
    public <T> T[] toArray(T[] array) {      
      return getAggregationPolicyList().toArray(array);
    }
    public boolean add(AggregationPolicy o) {
      // Prepends rather than appends, so after adding x to a view of [a,b], iteration yields x, a,
      // b.
      list = ConsAggregationPolicyList.make(o,list);
      return true;
    }
    public void clear() { 
      // Replaces the reference with the empty list; the old list object keeps its elements.
      list = EmptyAggregationPolicyList.make();
    }
    public boolean isEmpty() {
      return list.isEmptyAggregationPolicyList();
    }
    public boolean remove(Object o) {
      throw new UnsupportedOperationException("Not yet implemented");
    }
    public boolean removeAll(Collection<?> c) {
      throw new UnsupportedOperationException("Not yet implemented");
    }
    public boolean retainAll(Collection<?> c) {
      throw new UnsupportedOperationException("Not yet implemented");
    }
  }
}
