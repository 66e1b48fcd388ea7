/*
 * Gives the immutable cons-list of SecurityFilter values list helpers and a Collection view. Each
 * operation walks the chain of ConsSecurityFilters cells from this node by head and tail until it
 * reaches a node that is not a cons cell, normally the EmptySecurityFilters end. fromArray,
 * fromTerm, reverse and append never change an existing cell; they return new lists built with
 * ConsSecurityFilters.make and EmptySecurityFilters.make. The Collection mutators on the list
 * itself throw, while getCollection wraps the list in a private adapter that grows by replacing
 * its own list reference.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Extends the class of the same simple name in the parent types package, which is why that type is
 * always written fully qualified here; it is the declared type of every tail and every list result
 * below.
 */
public abstract class SecurityFilters extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters implements Collection<SecurityFilter> {


  /**
   * Counts cons cells recursively, adding one per cell while the tail is still of this list class;
   * an empty list gives 0, and recursion depth grows with the list length.
   */
  public int length() {
    if (this instanceof ConsSecurityFilters) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters tl = ((ConsSecurityFilters)this).getTailSecurityFilters();
      if (tl instanceof SecurityFilters) {
        return 1 + ((SecurityFilters)tl).length();
      } else {
        return 2;
      }
    } else {
      return 0;
    }
  }

  /**
   * Builds from the back so the order is kept: for [f1, f2] it first makes Cons(f2, Empty), then
   * Cons(f1, Cons(f2, Empty)); an empty array yields the empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters fromArray(SecurityFilter[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters res = EmptySecurityFilters.make();
    for (int i = array.length; i>0;) {
      res = ConsSecurityFilters.make(array[--i] ,res);
    }
    return res;
  }

  /**
   * Pushes each head onto a new list while walking, so the first element ends up last, e.g.
   * (f1,f2,f3) becomes (f3,f2,f1); an empty list is returned as is.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters reverse() {
    if (this instanceof ConsSecurityFilters) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters rev = EmptySecurityFilters.make();
      for (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters cur = this; cur instanceof ConsSecurityFilters; cur = ((ConsSecurityFilters)cur).getTailSecurityFilters()) {
        rev = ConsSecurityFilters.make(((ConsSecurityFilters)cur).getHeadSecurityFilters(), rev);
      }
      return rev;
    } else {
      return this;
    }
  }

  /**
   * Copies every cell down to the end and puts the new element just before the empty end, so it
   * costs one new cell per existing element, e.g. appending f3 to (f1,f2) gives Cons(f1, Cons(f2,
   * Cons(f3, Empty))).
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters append(SecurityFilter element) {
    if (this instanceof ConsSecurityFilters) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters tl = ((ConsSecurityFilters)this).getTailSecurityFilters();
      if (tl instanceof SecurityFilters) {
        return ConsSecurityFilters.make(getHeadSecurityFilters(),((SecurityFilters)tl).append(element));
      } else {
        return ConsSecurityFilters.make(getHeadSecurityFilters(), ConsSecurityFilters.make(element, tl));
      }
    } else {
      // On an empty list the result is a one-element list that ends in this empty node.
      return ConsSecurityFilters.make(element, this);
    }
  }

  /**
   * Writes the name, an opening bracket, the elements separated by commas and a closing bracket,
   * e.g. SecurityFilters(a,b); an empty list prints SecurityFilters().
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("SecurityFilters" + "(");
    if(this instanceof ConsSecurityFilters) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters cur = this;
      while(cur instanceof ConsSecurityFilters) {
        SecurityFilter elem = ((ConsSecurityFilters)cur).getHeadSecurityFilters();
        cur = ((ConsSecurityFilters)cur).getTailSecurityFilters();
        elem.toStringBuilder(buffer);
        if(cur instanceof ConsSecurityFilters) {
          buffer.append(",");
        }
      }
      // A final node that is neither a cons cell nor the empty list is printed as one more element
      // after a comma.
      if(!(cur instanceof EmptySecurityFilters)) { { buffer.append(","); cur.toStringBuilder(buffer); } }
    }
    buffer.append(")");
  }

  /**
   * Accepts only an ATerm application named SecurityFilters and reads its arguments from last to
   * first, so the list keeps argument order; any other term yields null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters fromTerm(aterm.ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if ("SecurityFilters".equals(appl.getName())) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters res = EmptySecurityFilters.make();
        ATerm[] array = appl.getArgumentArray();
        for (int i = array.length-1; i>=0; i--) {
          SecurityFilter elem = SecurityFilter.fromTerm(array[i]);
          res = ConsSecurityFilters.make(elem, res);
        }
        return res;
      }
    }
    return null;
  }
  /**
   * Calls contains once per element of c, so the cost is the product of both sizes; an empty c
   * gives true.
   */
  public boolean containsAll(Collection c) {
    for(Iterator it=c.iterator() ; it.hasNext() ; ) {
      if(!contains(it.next())) { return false; }
    }
    return true;
  }

  /**
   * Tests o.equals against each head in list order and stops at the first match; a null argument
   * is never found.
   */
  public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters cur = this;
    if (o == null) {
      return false;
    }
    if(cur instanceof ConsSecurityFilters) {
      while(cur instanceof ConsSecurityFilters) {
        if((o.equals(((ConsSecurityFilters)cur).getHeadSecurityFilters()))) { return true; }
        cur = ((ConsSecurityFilters)cur).getTailSecurityFilters();
      }
      // A final node that is neither empty nor a cons cell is compared as if it were an element.
      if(!(cur instanceof EmptySecurityFilters)) { if (o.equals(cur)) return true; }
    }
    return false;
  }
  public boolean isEmpty() {
    return isEmptySecurityFilters();
  }

  /**
   * The iterator keeps its own cursor in list and moves it to the tail on each next, so iterating
   * never touches the list.
   */
  public Iterator<SecurityFilter> iterator() {
    return new Iterator<SecurityFilter>() {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters list = SecurityFilters.this;
        public boolean hasNext() {
          return list != null && !list.isEmptySecurityFilters();
        }
        public SecurityFilter next() {
          if (list.isEmptySecurityFilters()) {
            throw new NoSuchElementException();
          }
          if (list.isConsSecurityFilters()) {
            SecurityFilter head = ((ConsSecurityFilters)list).getHeadSecurityFilters();
            list = ((ConsSecurityFilters)list).getTailSecurityFilters();
            return head;
          } else {
            Object res = list;
            list = null;
            return (SecurityFilter) res;
          }
        }
        public void remove() {
          throw new UnsupportedOperationException("Not yet implemented");
        }
      };
  }
  /**
   * Lists are never changed in place, so every Collection mutator here throws; the adapter from
   * getCollection supports add and clear instead.
   */
  public boolean add(SecurityFilter o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  public boolean addAll(Collection<? extends SecurityFilter> c) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  public boolean remove(Object o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  public void clear() {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  public boolean removeAll(Collection c) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }
  public boolean retainAll(Collection c) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  /**
   * Walks the whole list on every call through length, so size is linear in the list length.
   */
  public int size() {
    return length();
  }

  /**
   * Sizes the array with length first, then fills it in list order during a second walk.
   */
  public Object[] toArray() {
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    if(this instanceof ConsSecurityFilters) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters cur = this;
      while(cur instanceof ConsSecurityFilters) {
        SecurityFilter elem = ((ConsSecurityFilters)cur).getHeadSecurityFilters();
        array[i] = elem;
        cur = ((ConsSecurityFilters)cur).getTailSecurityFilters();
        i++;
      }
      if(!(cur instanceof EmptySecurityFilters)) {
        array[i] = cur;
      }
    }
    return array;
  }

  /**
   * A too-small array is replaced by a new one of the same component type, and a larger one gets
   * null just after the last element, e.g. two elements in a five-slot array set index 2 to null;
   * a component type that does not accept SecurityFilter fails with ArrayStoreException on store.
   */
  @SuppressWarnings("unchecked")
  public <T> T[] toArray(T[] array) {
    int size = length();
    if (array.length < size) {
      array = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
    } else if (array.length > size) {
      array[size] = null;
    }
    int i = 0;
    if(this instanceof ConsSecurityFilters) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters cur = this;
      while(cur instanceof ConsSecurityFilters) {
        SecurityFilter elem = ((ConsSecurityFilters)cur).getHeadSecurityFilters();
        array[i] = (T) elem;
        cur = ((ConsSecurityFilters)cur).getTailSecurityFilters();
        i++;
      }
      if(!(cur instanceof EmptySecurityFilters)) { array[i] = (T) cur; }
    }
    return array;
  }

  /**
   * Each call returns a new adapter starting at this list; adding to the adapter builds new lists
   * and leaves this one unchanged.
   */
  public Collection<SecurityFilter> getCollection() {
    return new CollectionSecurityFilters(this);
  }
  public Collection<SecurityFilter> getCollectionSecurityFilters() {
    return new CollectionSecurityFilters(this);
  }

  /**
   * Holds a current list reference that add and clear replace with new lists, and forwards every
   * query to whichever list it holds at that moment.
   */
  private static class CollectionSecurityFilters implements Collection<SecurityFilter> {
    private SecurityFilters list;
    public SecurityFilters getSecurityFilters() {
      return list;
    }

    public CollectionSecurityFilters(SecurityFilters list) {
      this.list = list;
    }

    public boolean addAll(Collection<? extends SecurityFilter> c) {
      boolean modified = false;
      for (Iterator<? extends SecurityFilter> it = c.iterator(); it.hasNext();) {
        // add is evaluated before the ||, so every element of c is added even after modified has
        // become true.
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    public boolean contains(Object o) {
      return getSecurityFilters().contains(o);
    }
    public boolean containsAll(Collection<?> c) {
      return getSecurityFilters().containsAll(c);
    }
    /**
     * Equality and hash come from the wrapped list, not from the adapter object.
     */
    @Override public boolean equals(Object o) {
      return getSecurityFilters().equals(o);
    }
    @Override public int hashCode() {
      return getSecurityFilters().hashCode();
    }
    public Iterator<SecurityFilter> iterator() {
      return getSecurityFilters().iterator();
    }
    public int size() {
      return getSecurityFilters().size();
    }
    public Object[] toArray() {
      return getSecurityFilters().toArray();
    }
    public <T> T[] toArray(T[] array) {
      return getSecurityFilters().toArray(array);
    }

    public boolean add(SecurityFilter o) {
      // Each new element goes to the front, so after add(x) iteration returns x first; duplicates
      // are not checked and true is always returned.
      list = ConsSecurityFilters.make(o, list);
      return true;
    }
    public void clear() {
      // Only the adapter's reference is reset; lists already handed out keep their elements.
      list = EmptySecurityFilters.make();
    }
    public boolean isEmpty() {
      return list.isEmptySecurityFilters();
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
