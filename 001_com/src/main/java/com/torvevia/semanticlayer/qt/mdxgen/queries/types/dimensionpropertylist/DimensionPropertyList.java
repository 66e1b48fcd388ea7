/*
 * Adds list operations and a read-only java.util.Collection view to lists of DimensionProperty
 * values. A list is a chain of ConsDimensionPropertyList cells that ends in an
 * EmptyDimensionPropertyList. Every operation walks the chain with instanceof tests, reading each
 * head with getHeadDimensionPropertyList and moving on with getTailDimensionPropertyList. A final
 * tail that is neither a cons cell nor empty counts as one extra last element. fromArray,
 * fromTerm, reverse and append build new cells instead of changing existing ones, and the
 * Collection mutators all throw; getCollection returns a separate view whose add and clear rebind
 * the view's own reference.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionpropertylist;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class DimensionPropertyList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList implements Collection<DimensionProperty> {

  /**
   * Counts recursively, one per cons cell, so stack depth grows with the list. A tail that is not
   * this kind of list ends the count at 2, counting the head and that tail as one element each.
   * For example, cons(p, cons(q, empty)) gives 1 + (1 + 0) = 2.
   */
  public int length() {
    if(this instanceof ConsDimensionPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList tl = this.getTailDimensionPropertyList();
      if(tl instanceof DimensionPropertyList) {
        return 1 + ((DimensionPropertyList)tl).length();
      } else {
        return 2;
      }
    } else {
      return 0;
    }
  }

  /**
   * Walks the array from its last element back to the first, so prepending keeps array order. For
   * [a, b] this builds cons(b, empty), then cons(a, cons(b, empty)). An empty array gives the
   * empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList fromArray(DimensionProperty[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList res = EmptyDimensionPropertyList.make();
    for(int i = array.length; i>0;) {
      res = ConsDimensionPropertyList.make(array[--i],res);
    }
    return res;
  }

  /**
   * Pushes each head onto a new list while walking forward, so the first element ends up last; an
   * empty list is returned as it is.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList reverse() {
    if(this instanceof ConsDimensionPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList rev = EmptyDimensionPropertyList.make();
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList cur = this;
      while(cur instanceof ConsDimensionPropertyList) {
        rev = ConsDimensionPropertyList.make(((ConsDimensionPropertyList)cur).getHeadDimensionPropertyList(),rev);
        cur = ((ConsDimensionPropertyList)cur).getTailDimensionPropertyList();
      }
      return rev;
    } else {
      return this;
    }
  }

  /**
   * Rebuilds every cons cell on the way to the end and puts e just before the empty list, so the
   * cost is linear and the receiver keeps its old contents. On an empty list the result is cons(e,
   * empty).
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList append(DimensionProperty e) {
    if(this instanceof ConsDimensionPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList tl = this.getTailDimensionPropertyList();
      if(tl instanceof DimensionPropertyList) {
        return ConsDimensionPropertyList.make(getHeadDimensionPropertyList(),((DimensionPropertyList)tl).append(e));
      } else {
        // When the tail is not this kind of list, e goes just before that tail, so the tail stays
        // last.
        return ConsDimensionPropertyList.make(getHeadDimensionPropertyList(),ConsDimensionPropertyList.make(e,tl));
      }
    } else {
      return ConsDimensionPropertyList.make(e,this);
    }
  }

  /**
   * Writes the elements comma-separated inside "DimensionPropertyList(" and ")"; the empty list
   * gives "DimensionPropertyList()".
   */
  public void toStringBuilder(java.lang.StringBuilder buffer) {
    buffer.append("DimensionPropertyList(");
    if (this instanceof ConsDimensionPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList cur = this;
      while(cur instanceof ConsDimensionPropertyList) {
        DimensionProperty elem = ((ConsDimensionPropertyList)cur).getHeadDimensionPropertyList();
        cur = ((ConsDimensionPropertyList)cur).getTailDimensionPropertyList();
        elem.toStringBuilder(buffer);
        // A comma is written only when another cons cell follows, so none trails the last head.
        if(cur instanceof ConsDimensionPropertyList) {
          buffer.append(",");
        }
      }
      // A non-empty final tail is written as one more element, after its own comma.
      if(!(cur instanceof EmptyDimensionPropertyList)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
      }
    }
    buffer.append(")");
  }

  /**
   * Accepts an application named DimensionPropertyList whose arguments are the elements, and
   * converts each one with DimensionProperty.fromTerm. A term that is not an application, or has
   * another name, gives null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if("DimensionPropertyList".equals(appl.getName())) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList res = EmptyDimensionPropertyList.make();
        ATerm[] array = appl.getArgumentArray();
        // Reads the arguments from last to first, so prepending keeps their order.
        for(int i = array.length - 1; i >= 0 ; --i) {
          DimensionProperty elem = DimensionProperty.fromTerm(array[i]);
          res = ConsDimensionPropertyList.make(elem,res);
        }
        return res;
      }
    }
    return null;
  }

  /**
   * Checks each element of c with contains and stops at the first miss; an empty c gives true.
   */
  public boolean containsAll(Collection c) {
    Iterator it = c.iterator();
    while(it.hasNext()) {
      if(!contains(it.next())) { return false; }
    }
    return true;
  }

  /**
   * Tests o.equals against each head, then against a non-empty final tail; null is never found.
   */
  public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList cur = this;
    if(o == null) { return false; }
    if(cur instanceof ConsDimensionPropertyList) {
      while(cur instanceof ConsDimensionPropertyList) {
        if(o.equals(((ConsDimensionPropertyList)cur).getHeadDimensionPropertyList())) {
          return true;
        }
        cur = ((ConsDimensionPropertyList)cur).getTailDimensionPropertyList();
      }
      if(!(cur instanceof EmptyDimensionPropertyList)) {
        if(o.equals(cur)) { return true; }
      }
    }
    return false;
  }

  public boolean isEmpty() {
    return isEmptyDimensionPropertyList(); 
  }

  /**
   * The iterator keeps its own position and moves it along the tail chain without touching the
   * list.
   */
  public Iterator<DimensionProperty> iterator() {
    return new Iterator<DimensionProperty>() {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList list = DimensionPropertyList.this;

      public boolean hasNext() {
        return list!=null && !list.isEmptyDimensionPropertyList();
      }

      public DimensionProperty next() {
        if(list.isEmptyDimensionPropertyList()) { throw new NoSuchElementException(); }
        else if(list.isConsDimensionPropertyList()) {
          DimensionProperty head = ((ConsDimensionPropertyList)list).getHeadDimensionPropertyList();
          list = ((ConsDimensionPropertyList)list).getTailDimensionPropertyList();
          return head;
        } else {
          // A final tail that is not a cons cell is returned as the last element. Setting list to
          // null then makes hasNext report false.
          Object res = list;
          list = null;
          return (DimensionProperty)res;
        }
      }

      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }

    };
  }

    public boolean add(DimensionProperty o) {
    throw new UnsupportedOperationException("This object "+getClass().getName()+" is not mutable");
  }

    public boolean addAll(Collection <? extends DimensionProperty> c) {
    throw new UnsupportedOperationException("This object "+getClass().getName()+" is not mutable");
  }

  public boolean remove(Object o) {
    throw new UnsupportedOperationException("This object "+getClass().getName()+" is not mutable");
  }

  public void clear() {
    throw new UnsupportedOperationException("This object "+getClass().getName()+" is not mutable");
  }

  public boolean removeAll(Collection c) {
    throw new UnsupportedOperationException("This object "+getClass().getName()+" is not mutable");
  }

    public boolean retainAll(Collection c) {
    throw new UnsupportedOperationException("This object "+getClass().getName()+" is not mutable");
  }

  public int size() {
    return length();
  }

  /**
   * Sizes the array with length() and fills it in list order; a non-list final tail goes in the
   * last slot.
   */
  public Object[] toArray() {
    int size = length();
    Object[] array = new Object[size];
    int i=0;
    if (this instanceof ConsDimensionPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList cur = this;
      while(cur instanceof ConsDimensionPropertyList) {
        DimensionProperty elem = ((ConsDimensionPropertyList)cur).getHeadDimensionPropertyList();
        array[i] = elem;
        cur = ((ConsDimensionPropertyList)cur).getTailDimensionPropertyList();
        i++;
      }
      if(!(cur instanceof EmptyDimensionPropertyList)) {
        array[i] = cur;
      }
    }
    return array;
  }

  /**
   * Follows the Collection.toArray contract. An array that is too short is replaced by a new one
   * with the same component type and the exact size. A longer array gets null just after the last
   * element.
   */
  public <T> T[] toArray(T[] array) {
    int size = length();
    if(array.length<size) {
      array = (T[])Array.newInstance(array.getClass().getComponentType(), size);
    } else if(array.length>size) {
      array[size] = null;
    }
    int i=0;
    if (this instanceof ConsDimensionPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList cur = this;
      while(cur instanceof ConsDimensionPropertyList) {
        DimensionProperty elem = ((ConsDimensionPropertyList)cur).getHeadDimensionPropertyList();
        array[i] = (T)elem;
        cur = ((ConsDimensionPropertyList)cur).getTailDimensionPropertyList();
        i++;
      }
      if(!(cur instanceof EmptyDimensionPropertyList)) {
        array[i] = (T) cur;
      }
    }
    return array;
  }

    /**
     * Returns a new view over this list. Adding to or clearing the view rebinds only the view's
     * reference, so this list keeps its contents.
     */
    public Collection<DimensionProperty> getCollection() {
      return new CollectionDimensionPropertyList(this);
    }

    public Collection<DimensionProperty> getCollectionDimensionPropertyList() {
       return new CollectionDimensionPropertyList(this);
    }

  /**
   * Queries go to whatever list the view holds at the moment, while add and clear replace that
   * list with a new one.
   */
  private static class CollectionDimensionPropertyList implements Collection<DimensionProperty> {
     private DimensionPropertyList list;

      public DimensionPropertyList getDimensionPropertyList() {
        return list;
      }

    public CollectionDimensionPropertyList(DimensionPropertyList list) {
      this.list = list;
    }
    /**
     * Calls add for every element of c, so all elements are added. Returns true if any add changed
     * the view.
     */
    public boolean addAll(Collection <? extends DimensionProperty> c) {
      boolean modified = false;
      Iterator<? extends DimensionProperty> it = c.iterator();
      while(it.hasNext()) {
        modified = add(it.next()) || modified;
      }
      return modified;
    }
    public boolean contains(Object o) {
      return getDimensionPropertyList().contains(o);
    }
    public boolean containsAll(Collection<?> c) {
      return getDimensionPropertyList().containsAll(c);
    }
    public boolean equals(Object o) {
      return getDimensionPropertyList().equals(o);
    }
    public int hashCode() {
      return getDimensionPropertyList().hashCode();
    }
    public Iterator<DimensionProperty> iterator() {
      return getDimensionPropertyList().iterator();
    }
    public int size() {
      return getDimensionPropertyList().size();
    }
    public Object[] toArray() {
      return getDimensionPropertyList().toArray();
    }
    public <T> T[] toArray(T[] array) {
      return getDimensionPropertyList().toArray(array);
    }
    /**
     * Prepends, so elements added one after another come out in the reverse of the order they were
     * added in; it returns true every time.
     */
    public boolean add(DimensionProperty o) {
      list = ConsDimensionPropertyList.make(o,list);
      return true;
    }
    public void clear() {
      list = EmptyDimensionPropertyList.make();
    }
    public boolean isEmpty() {
      return list.isEmptyDimensionPropertyList();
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
  } // end class CollectionDimensionPropertyList
  
}
