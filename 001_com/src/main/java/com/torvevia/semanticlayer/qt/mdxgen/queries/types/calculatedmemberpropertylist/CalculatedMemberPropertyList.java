/*
 * Gives the immutable cons-list of CalculatedMemberProperty values a read-only
 * java.util.Collection face plus list helpers. A list is a chain of
 * ConsCalculatedMemberPropertyList cells ending in an EmptyCalculatedMemberPropertyList, and every
 * walk here loops while the current node is a cons cell. A tail that is neither cons nor empty is
 * treated as one last element. Builders such as fromArray, fromTerm, append and reverse make new
 * cells through make and never change existing ones, so the Collection mutators throw.
 * getCollection hands out a wrapper that can grow by swapping which list it points at.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;

import java.util.Collection;
import java.util.Iterator;

public abstract class CalculatedMemberPropertyList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList implements java.util.Collection<CalculatedMemberProperty> {

  /**
   * Counts recursively, one per cons cell: a cons whose tail is also in this class adds 1 to the
   * tail's length, and the empty list gives 0, so (a,b) gives 1+1+0 = 2. A tail outside this class
   * counts as one more element, giving 2 for that last cell. The count is recomputed on each call,
   * so its cost grows with the list.
   */
  public int length() {
    if(this instanceof ConsCalculatedMemberPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList tl = ((ConsCalculatedMemberPropertyList)this).getTailCalculatedMemberPropertyList();
      if(tl instanceof CalculatedMemberPropertyList) {
        return 1+((CalculatedMemberPropertyList)tl).length();
      } else {
        return 2;
      }
    } else {
      return 0;
    }
  }

  /**
   * Builds from the back so order is kept: for [a,b,c], i goes 3, 2, 1 and res becomes (c), then
   * (b,c), then (a,b,c). An empty array yields the empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList fromArray(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList res = com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.EmptyCalculatedMemberPropertyList.make();
    for(int i = array.length; i>0;) {
      res = ConsCalculatedMemberPropertyList.make(array[--i],res);
    }
    return res;
  }

  /**
   * Pushes each head onto a new list while walking forward, so (a,b,c) becomes (c,b,a); the empty
   * list is returned as it is.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList reverse() {
    if(this instanceof ConsCalculatedMemberPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList rev = com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.EmptyCalculatedMemberPropertyList.make();
      for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList cur = this;
          cur instanceof ConsCalculatedMemberPropertyList;
          cur = ((ConsCalculatedMemberPropertyList)cur).getTailCalculatedMemberPropertyList()) {
        rev = ConsCalculatedMemberPropertyList.make(((ConsCalculatedMemberPropertyList)cur).getHeadCalculatedMemberPropertyList(),rev);
      }
      return rev;
    } else {
      return this;
    }
  }

  /**
   * Rebuilds every cell down to the end and puts element last, so (a,b).append(c) makes new cells
   * for a and b over (c). Where the chain ends in a tail outside this class, element is placed
   * just before that tail. On an empty list it yields a one-element list.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList append(CalculatedMemberProperty element) {
    if(this instanceof ConsCalculatedMemberPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList tl = ((ConsCalculatedMemberPropertyList)this).getTailCalculatedMemberPropertyList();
      if(tl instanceof CalculatedMemberPropertyList) {
        return ConsCalculatedMemberPropertyList.make(getHeadCalculatedMemberPropertyList(),((CalculatedMemberPropertyList)tl).append(element));
      } else {
        return ConsCalculatedMemberPropertyList.make(getHeadCalculatedMemberPropertyList(),ConsCalculatedMemberPropertyList.make(element,tl));
      }
    } else {
      return ConsCalculatedMemberPropertyList.make(element,this);
    }
  }

  /**
   * Writes, for example, CalculatedMemberPropertyList(a,b), with commas only between elements; an
   * empty list gives CalculatedMemberPropertyList().
   */
  public void toStringBuilder(java.lang.StringBuilder buffer) {
   buffer.append("CalculatedMemberPropertyList(");
    if(this instanceof ConsCalculatedMemberPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList cur = this;
      for(; cur instanceof ConsCalculatedMemberPropertyList;) {
        CalculatedMemberProperty elem = ((ConsCalculatedMemberPropertyList)cur).getHeadCalculatedMemberPropertyList();
        // The tail is fetched before the head is written so the check below can tell whether
        // another element follows and a comma is needed.
        cur = ((ConsCalculatedMemberPropertyList)cur).getTailCalculatedMemberPropertyList();
        elem.toStringBuilder(buffer);
        if(cur instanceof ConsCalculatedMemberPropertyList) {
          buffer.append(",");
        }
      }
      // A non-empty tail left after the last cell is printed through its own toStringBuilder,
      // after one more comma.
      if(!(cur instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.EmptyCalculatedMemberPropertyList)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
      }
    }
    buffer.append(")");
  }

  /**
   * Reads a flat term CalculatedMemberPropertyList(x1,...,xn), not the nested form that
   * ConsCalculatedMemberPropertyList.toATerm writes. Any other term gives null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if("CalculatedMemberPropertyList".equals(appl.getName())) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList res = com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.EmptyCalculatedMemberPropertyList.make();
        aterm.ATerm[] array = appl.getArgumentArray();
        // Arguments are walked from last to first so that prepending keeps them in term order;
        // zero arguments leave the empty list.
        for(int i = array.length-1; i>=0; i--) {
          CalculatedMemberProperty elem = CalculatedMemberProperty.fromTerm(array[i]);
          res = ConsCalculatedMemberPropertyList.make(elem,res);
        }
        return res;
      } else {
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * Returns false at the first element not found; an empty c gives true.
   */
  public boolean containsAll(java.util.Collection c) {
    for(java.util.Iterator it=c.iterator(); it.hasNext(); ) {
      if(!contains(it.next())) {
        return false;
      }
    }
    return true;
  }
  /**
   * Null is never contained. Each head is matched with o.equals, so the equals of o decides the
   * match.
   */
  public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList cur = this;
    if(o == null) {
      return false;
    }
    if(cur instanceof ConsCalculatedMemberPropertyList) {
      for(; cur instanceof ConsCalculatedMemberPropertyList;
          cur = ((ConsCalculatedMemberPropertyList)cur).getTailCalculatedMemberPropertyList()) {
        if(o.equals(((ConsCalculatedMemberPropertyList)cur).getHeadCalculatedMemberPropertyList())){
          return true;
        }
      }
      // A tail that is neither cons nor empty counts as the last element and is compared too.
      if(!(cur instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.EmptyCalculatedMemberPropertyList)) {
          if(o.equals(cur)){
          return true;
        }
      }
    }
    return false;
  }
  public boolean isEmpty() {
    return isEmptyCalculatedMemberPropertyList();
  }
  /**
   * Walks the chain in place without copying; list holds the part not yet returned.
   */
  public java.util.Iterator<CalculatedMemberProperty> iterator() {
    return new java.util.Iterator<CalculatedMemberProperty>() {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList list = CalculatedMemberPropertyList.this;
      public boolean hasNext() {
        // list becomes null only after a trailing non-cons tail has been returned, which ends the
        // iteration.
        return (list != null) && !(list.isEmptyCalculatedMemberPropertyList());
      }
      public CalculatedMemberProperty next() {
        if(list.isEmptyCalculatedMemberPropertyList()) {
          throw new java.util.NoSuchElementException();
        }
        if(list.isConsCalculatedMemberPropertyList()) {
          CalculatedMemberProperty head = ((ConsCalculatedMemberPropertyList)list).getHeadCalculatedMemberPropertyList();
          list = ((ConsCalculatedMemberPropertyList)list).getTailCalculatedMemberPropertyList();
          return head;
        }
        else {
          // A tail that is neither empty nor cons is returned as the final element, cast to
          // CalculatedMemberProperty.
          Object res = list;
          list = null;
          return (CalculatedMemberProperty) res;
        }

      }
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }
  /**
   * Lists are immutable, so add and each mutator below throws. getCollection gives a view that can
   * grow.
   */
  public boolean add(CalculatedMemberProperty o) {throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }
  public boolean addAll(java.util.Collection<? extends CalculatedMemberProperty> c) {throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }
  public boolean remove(Object o) {throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }
  public void clear() {throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }
  public boolean removeAll(java.util.Collection c) {throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }
  public boolean retainAll(java.util.Collection c) {throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }
  public int size() {
    return length();
  }
  /**
   * Sizes the array with length(), then copies the heads in order; a trailing non-empty tail takes
   * the last slot.
   */
  public Object[] toArray() {
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    if(this instanceof ConsCalculatedMemberPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList cur = this;
      for(; cur instanceof ConsCalculatedMemberPropertyList; i++) {
        CalculatedMemberProperty elem = ((ConsCalculatedMemberPropertyList)cur).getHeadCalculatedMemberPropertyList();
        array[i] = elem;
        cur = ((ConsCalculatedMemberPropertyList)cur).getTailCalculatedMemberPropertyList();
        }
      if(!(cur instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.EmptyCalculatedMemberPropertyList)) {
        array[i] = cur;
      }
    }
     return array;
  }
  /**
   * Follows the Collection contract. A too-small array is replaced by a new one of the same
   * component type; a larger one gets null just after the data, so a length-5 array for 3 elements
   * has array[3] set to null. The unchecked casts fail with ArrayStoreException when T cannot hold
   * the elements.
   */
  @SuppressWarnings("unchecked")
  public<T> T[] toArray(T[] array) {
    int size = length();
    if(array.length < size) {
      array = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
    } else if(array.length > size) {
      array[size] = null;
    }
    int i = 0;
    if(this instanceof ConsCalculatedMemberPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList cur = this;
      for(; cur instanceof ConsCalculatedMemberPropertyList; i++) {
        CalculatedMemberProperty elem = ((ConsCalculatedMemberPropertyList)cur).getHeadCalculatedMemberPropertyList();
        array[i] = (T) elem;
        cur = ((ConsCalculatedMemberPropertyList)cur).getTailCalculatedMemberPropertyList();
        }
      if(!(cur instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.EmptyCalculatedMemberPropertyList)) {
        array[i] = (T) cur;
      }
    }
     return array;
  }

  /**
   * Both getters return a fresh wrapper over this list; changes made through the wrapper never
   * reach this list.
   */
  public Collection<CalculatedMemberProperty> getCollection() {
    return new CollectionCalculatedMemberPropertyList(this);
  }

  public Collection<CalculatedMemberProperty> getCollectionCalculatedMemberPropertyList() {
    return new CollectionCalculatedMemberPropertyList(this);
  }

  /**
   * Mutable view: it keeps one list reference and replaces it on add or clear, while reads
   * delegate to whatever list it holds at that moment.
   */
  private static class CollectionCalculatedMemberPropertyList implements java.util.Collection<CalculatedMemberProperty> {

    private CalculatedMemberPropertyList list;
    public CalculatedMemberPropertyList getCalculatedMemberPropertyList() {
      return list;
    }

    public CollectionCalculatedMemberPropertyList(CalculatedMemberPropertyList list) {
      this.list = list;
    }

    /**
     * Adds each element of c in iteration order by prepending, so adding (x,y) to (a) yields
     * (y,x,a). Since add returns true, the result is true whenever c is not empty.
     */
    public boolean addAll(Collection<? extends CalculatedMemberProperty> c) {
      boolean modified = false;
      for(java.util.Iterator<? extends CalculatedMemberProperty> it = c.iterator(); it.hasNext(); ) {
        modified = add(it.next()) || modified;
      }
      return modified; 
    }
  
    public boolean contains(Object o) {
      return getCalculatedMemberPropertyList().contains(o);
    }
    public boolean containsAll(Collection<?> c) {
      return getCalculatedMemberPropertyList().containsAll(c);
    }
    /**
     * Equality and hash come from the held list, not from the wrapper itself.
     */
    public boolean equals(Object o) {
      return getCalculatedMemberPropertyList().equals(o);
    }
    public int hashCode() {
      return getCalculatedMemberPropertyList().hashCode();
    }
    public Iterator<CalculatedMemberProperty> iterator() {
      return getCalculatedMemberPropertyList().iterator();
    }
    public int size() {
      return getCalculatedMemberPropertyList().size();
    }
    public Object[] toArray() {
      return getCalculatedMemberPropertyList().toArray();
    }
    public <T> T[] toArray(T[] array) {
      return getCalculatedMemberPropertyList().toArray(array);
    }
  

    /**
     * Prepends, so the new element comes first when iterated.
     */
    public boolean add(CalculatedMemberProperty o) {
      list = ConsCalculatedMemberPropertyList.make(o,list);
      return true;
    }
    public void clear() {
      list = EmptyCalculatedMemberPropertyList.make();
    }
    public boolean isEmpty() {
      return list.isEmptyCalculatedMemberPropertyList();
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
