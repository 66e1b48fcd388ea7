/*
 * Implements an immutable singly linked list of MetaDataItem values and exposes it as a read-only
 * java.util.Collection. The list is built from ConsMetaData cells that end in EmptyMetaData or, in
 * one case, in a bare element instead of a list. fromArray, fromTerm, append and reverse each
 * produce their result through ConsMetaData.make and EmptyMetaData.make. The queries (length,
 * contains, toArray, iterator, toStringBuilder) walk from head to tail through getHeadMetaData and
 * getTailMetaData, then check for a non-list tail. The mutators here throw; the inner
 * CollectionMetaData wrapper instead gives a mutable view whose add and clear rebind its own
 * reference.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class MetaData extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData implements Collection<MetaDataItem> {

  // Recursive: the call depth grows with the length of the list
  public int length()  {
    // Counts one per cons cell, and a tail that is neither a list nor empty counts as one more
    // element, so Cons(a, Cons(b, x)) gives 1 + (1 + 1) = 3.
    if(this instanceof ConsMetaData) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData tl = ((ConsMetaData)this).getTailMetaData();
      if(tl instanceof MetaData) {
        return 1+((MetaData)tl).length();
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
   * Walks the array from the last index down and prepends each item, so the first array element
   * ends up at the head: [x, y] becomes Cons(y, Empty) and then Cons(x, Cons(y, Empty)). An empty
   * array yields the empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData fromArray(MetaDataItem[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData res = EmptyMetaData.make();
    for(int i = array.length; i>0;) {
      res = ConsMetaData.make(array[--i],res);
    }
    return res;
  }
  /**
   * Iterative, unlike length and append: it prepends each head in turn onto a fresh list, so [a,
   * b, c] yields [c, b, a], and the empty list is returned as is.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData reverse()  {
    if(this instanceof ConsMetaData) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData rev = EmptyMetaData.make();
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData cur = this;
      while(cur instanceof ConsMetaData) {
        rev = ConsMetaData.make(((ConsMetaData)cur).getHeadMetaData(),rev);
        cur = ((ConsMetaData)cur).getTailMetaData();
      }
      return rev;
    } else {
      return this;
    }
  }

  // Recursive, like length()
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData append(MetaDataItem element)  {
    // Rebuilds every cons cell down to the end with make, so no existing cell is changed:
    // appending e to [a] gives Cons(a, Cons(e, Empty)). On the empty list the result is the single
    // cell Cons(element, this).
    if(this instanceof ConsMetaData) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData tl = ((ConsMetaData)this).getTailMetaData();
      if(tl instanceof MetaData) {
        return ConsMetaData.make(getHeadMetaData()
                        ,((MetaData)tl).append(element));
      } else {
        // tl is a single element, not a list
        return ConsMetaData.make(getHeadMetaData()
                ,ConsMetaData.make(element,tl));
      }
    } else {
      return ConsMetaData.make(element,this);
    }
  }

  /**
   * Writes the elements comma-separated inside MetaData(...), for example
   * MetaData(CubeData("x"),CubeData("y")); the empty list gives MetaData().
   */
  public void toStringBuilder(StringBuilder buffer)  {
    buffer.append("MetaData");
    buffer.append('(');
    if(this instanceof ConsMetaData) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData cur = this;
      while(cur instanceof ConsMetaData) {
        MetaDataItem elem = ((ConsMetaData)cur).getHeadMetaData();
        cur = ((ConsMetaData)cur).getTailMetaData();
        elem.toStringBuilder(buffer);
        // The comma goes only between cons cells; the bare non-list tail handled below writes its
        // own leading comma.
        if(cur instanceof ConsMetaData) {
          buffer.append(',');
        }
      }
      if(!(cur instanceof EmptyMetaData)) {
        buffer.append(',');
        cur.toStringBuilder(buffer);
      }
    }
    buffer.append(')');
  }

  /**
   * Accepts only an ATermAppl named MetaData. Its arguments are converted by MetaDataItem.fromTerm
   * and consed from the last one back, so the order is kept. Any other term gives null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if("MetaData".equals(appl.getName())) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData res = EmptyMetaData.make();
        ATerm[] array = appl.getArgumentArray();
        for(int i = array.length - 1; i>=0 ; i--) {
          MetaDataItem elem = MetaDataItem.fromTerm(array[i]);
          res = ConsMetaData.make(elem,res);
        }
        return res;
      }
    }
    return null;
  }

  // Collection interface
  public boolean containsAll(Collection c) {
    Iterator it = c.iterator();
    while(it.hasNext()) {
      if (!contains(it.next())) {
        return false;
      }
    }
    return true;
  }
  public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData cur = this;
    // Null is never reported as contained. Matching calls o.equals on each head, so the argument's
    // equals decides.
    if(o == null) { return false; }
    if(cur instanceof ConsMetaData) {
      while(cur instanceof ConsMetaData) {
        if (o.equals(((ConsMetaData)cur).getHeadMetaData())) {
          return true;
        }
        cur = ((ConsMetaData)cur).getTailMetaData();
      }
      if(!(cur instanceof EmptyMetaData)) {
        // case when list = x -> y
        if (o.equals(cur)) { return true; }
      }
    }
    return false;
  }
  public boolean isEmpty() {
    return isEmptyMetaData();
  }

  /**
   * The iterator keeps its own cursor over the cells. After a bare non-list tail is returned, the
   * cursor becomes null, which hasNext treats as exhausted.
   */
  public Iterator<MetaDataItem> iterator() {
    return new Iterator<MetaDataItem>() {
      private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData list = MetaData.this;

      public boolean hasNext() { return list!=null && !list.isEmptyMetaData(); }

      public MetaDataItem next() {
        if(list.isEmptyMetaData()) {
          throw new NoSuchElementException();
        }
        if(list.isConsMetaData()) {
          MetaDataItem head = ((ConsMetaData)list).getHeadMetaData();
          list = ((ConsMetaData)list).getTailMetaData();
          return head;
        } else {
          // in this case the tail is not a list but directly an element
          // ex: a_list ::= conc(<int>,<element>)
          Object res = list;
          list = null;
          return (MetaDataItem)res;
        }
      }

      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  // Read-only: the mutators below throw UnsupportedOperationException
  public boolean add(MetaDataItem o) {
    throw new UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }

  public boolean addAll(Collection<? extends MetaDataItem> c) {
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
   * Size is not stored; each call walks the whole list again.
   */
  public int size() {
    return length();
  }

  /**
   * Fills slots in list order. The bare tail, if present, takes the last slot, which length has
   * already counted.
   */
  public Object[] toArray() {
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    if(this instanceof ConsMetaData) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData cur = this;
      while(cur instanceof ConsMetaData) {
        MetaDataItem elem = ((ConsMetaData)cur).getHeadMetaData();
        array[i] = elem;
        cur = ((ConsMetaData)cur).getTailMetaData();
        ++i;
      }
      if(!(cur instanceof EmptyMetaData)) {
        array[i] = cur;
      }
    }
    return array;
  }
  /**
   * A too-short array is replaced by a new one of the same component type, and a longer one gets
   * null just after the last element. The casts to T are unchecked, so a wrong component type
   * fails at the store with ArrayStoreException.
   */
  public <T> T[] toArray(T[] array) {
    int size = length();
    if(array.length < size) {
      array = (T[])Array.newInstance(array.getClass().getComponentType(),size);
    } else if(array.length > size) {
      array[size] = null;
    }
    int i = 0;
    if(this instanceof ConsMetaData) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData cur = this;
      while(cur instanceof ConsMetaData) {
        MetaDataItem elem = ((ConsMetaData)cur).getHeadMetaData();
        array[i] = (T)elem;
        cur = ((ConsMetaData)cur).getTailMetaData();
        ++i;
      }
      if(!(cur instanceof EmptyMetaData)) {
        array[i] = (T)cur;
      }
    }
    return array;
  }

  /**
   * Both getters return a new wrapper on each call, starting from this list. Adds through the
   * wrapper only rebind the wrapper's own field, so this list does not change.
   */
  public Collection<MetaDataItem> getCollection() {
    return new CollectionMetaData((MetaData)this);
  }
  
  public Collection<MetaDataItem> getCollectionMetaData() {
    return new CollectionMetaData((MetaData)this);
  }

  /**
   * A mutable view over the list: it holds a reference that add and clear replace, and each query
   * delegates to whatever list it holds at that moment.
   */
  private static class CollectionMetaData implements Collection<MetaDataItem> {
    private MetaData list;
    
    public MetaData getMetaData() {
      return list;
    }

    public CollectionMetaData(MetaData list) {
      this.list = list;
    }

    /**
     * Adds each element of c in turn. Since add always returns true, the result is true exactly
     * when c is non-empty.
     */
    public boolean addAll(Collection<? extends MetaDataItem> c) {
      boolean modified = false;
      for(Iterator<? extends MetaDataItem> it = c.iterator() ; it.hasNext() ; ) {
        modified = add(it.next()) || modified;
      }
      return modified;
    }
    public boolean contains(Object o) {
      return getMetaData().contains(o);
    }
    public boolean containsAll(Collection<?> c) {
      return getMetaData().containsAll(c);
    }
    public boolean equals(Object o) {
      return getMetaData().equals(o);
    }
    public int hashCode() {
      return getMetaData().hashCode();
    }
    public java.util.Iterator<MetaDataItem> iterator() {
      return getMetaData().iterator();
    }
    public int size() {      
      return getMetaData().size();
    }
    public Object[] toArray() {      
      return getMetaData().toArray();
    }
    public <T> T[] toArray(T[] array) {      
      return getMetaData().toArray(array);
    }
    public boolean add(MetaDataItem o) {
      // Prepends, so the most recently added item comes first; duplicates are kept.
      list = ConsMetaData.make(o,list);
      return true;
    }
    public void clear() { 
      list = EmptyMetaData.make();
    }
    public boolean isEmpty() {
      return list.isEmptyMetaData();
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
