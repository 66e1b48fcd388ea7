/*
 * Provides the shared behaviour of an immutable linked list of AxisSpecification, made of
 * ConsAxisSpecificationList cells (head and tail) that end in an EmptyAxisSpecificationList.
 * fromArray, append, reverse and fromTerm always build new lists through the variants' make
 * methods, walking the chain with instanceof checks. The list also implements Collection: the read
 * methods walk the chain, and every mutating method throws. getCollection instead returns a holder
 * whose add and clear replace the list reference that the holder keeps.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecificationlist;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AxisSpecificationList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList implements Collection<AxisSpecification>
{

  /**
   * Counts one per cons cell by recursing on the tail, and the empty list gives 0; for example,
   * cons(a, cons(b, empty)) gives 1 + (1 + 0) = 2. Recursion depth grows with list length.
   */
  public int length()
  {
    if(this instanceof ConsAxisSpecificationList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList tl = ((ConsAxisSpecificationList)this).getTailAxisSpecificationList();
      if(tl instanceof AxisSpecificationList) {
        return 1 + ((AxisSpecificationList)tl).length();
      } else {
        return 2;
      }
    } else {
      return 0;
    }
  }

  /**
   * Walks the array from the end, consing each element onto the result, so the original order is
   * kept: [x,y] gives cons(y,empty) and then cons(x,cons(y,empty)). An empty array gives the empty
   * list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList fromArray(AxisSpecification[] array)
  {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList res = EmptyAxisSpecificationList.make();
    for(int i = array.length; i>0;) {
      res = ConsAxisSpecificationList.make(array[--i],res);
    }
    return res;
  }

  /**
   * Conses each head onto an accumulator while walking forward, so the first element ends up last:
   * [a,b,c] gives [c,b,a]. An empty list returns itself.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList reverse()
  {
    if(this instanceof ConsAxisSpecificationList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList rev = EmptyAxisSpecificationList.make();
      for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList cur = this; cur instanceof ConsAxisSpecificationList ; cur = ((ConsAxisSpecificationList)cur).getTailAxisSpecificationList()) {
        rev = ConsAxisSpecificationList.make(((ConsAxisSpecificationList)cur).getHeadAxisSpecificationList(),rev); 
      }
      return rev;
    } else {
      return this;
    }
  }

  /**
   * Because cells are immutable, every cons cell on the way to the end is rebuilt, so appending
   * costs time linear in length and recursion of the same depth.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList append(AxisSpecification element)
  {
    if(this instanceof ConsAxisSpecificationList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList tl = ((ConsAxisSpecificationList)this).getTailAxisSpecificationList();
      if(tl instanceof AxisSpecificationList) {
        return ConsAxisSpecificationList.make(getHeadAxisSpecificationList(),((AxisSpecificationList) tl).append(element));
      } else {
        return ConsAxisSpecificationList.make(getHeadAxisSpecificationList(),ConsAxisSpecificationList.make(element,tl));
      }
    } else {
      return ConsAxisSpecificationList.make(element,this);
    }
  }
  /**
   * Separates elements with commas inside AxisSpecificationList(...), and the empty list prints
   * AxisSpecificationList(). If the chain ends in something other than the empty variant, that
   * final tail is printed after a comma.
   */
  public void toStringBuilder(StringBuilder buffer)
  {
    buffer.append("AxisSpecificationList(");
    if(this instanceof ConsAxisSpecificationList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList cur = this;
      while(cur instanceof ConsAxisSpecificationList) {
        AxisSpecification elem = ((ConsAxisSpecificationList)cur).getHeadAxisSpecificationList();
        cur = ((ConsAxisSpecificationList)cur).getTailAxisSpecificationList();
        elem.toStringBuilder(buffer);
        if(cur instanceof ConsAxisSpecificationList) {
          buffer.append(",");
        }
      }
      if(!(cur instanceof EmptyAxisSpecificationList)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
      }
    }

    buffer.append(")");
  }

  /**
   * Reads the arguments from last to first and conses each one, so the list keeps argument order;
   * whatever AxisSpecification.fromTerm returns for an argument, null included, is passed to make
   * unchecked.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList fromTerm(ATerm trm)
  {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if("AxisSpecificationList".equals(appl.getName())) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList res = EmptyAxisSpecificationList.make();
        ATerm[] array = appl.getArgumentArray();
        for(int i=array.length-1; i>=0 ;i--) {
          AxisSpecification elem = AxisSpecification.fromTerm(array[i]);
          res = ConsAxisSpecificationList.make(elem,res);
        }
        return res;
      }
    }
    return null;
  }

  /**
   * Returns true for an empty collection and stops at the first element that contains rejects.
   */
  public boolean containsAll(Collection c)
  {
    for(Iterator it = c.iterator(); it.hasNext(); ) {
      if(!contains(it.next())) {
        return false;
      }
    }
    return true;
  }

  /**
   * A null argument always gives false. The argument's own equals decides each match against a
   * head.
   */
  public boolean contains(Object o)
  {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList cur = this;
    if(o == null) { return false; }
    if(cur instanceof ConsAxisSpecificationList) {
      while(cur instanceof ConsAxisSpecificationList) {
        if(o.equals(((ConsAxisSpecificationList)cur).getHeadAxisSpecificationList())) { return true; }
        cur = ((ConsAxisSpecificationList)cur).getTailAxisSpecificationList();
      }
      if(!(cur instanceof EmptyAxisSpecificationList) && o.equals(cur)) { return true ; }
    }
    return false;
  }

  public boolean isEmpty()
  {
    return isEmptyAxisSpecificationList();
  }

  /**
   * The iterator keeps its own cursor into the immutable chain, so iterating never affects this
   * list or other iterators.
   */
  public Iterator<AxisSpecification> iterator()
  {
    return new Iterator<AxisSpecification>() {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList list = AxisSpecificationList.this;
        public boolean hasNext() {
          return list != null && !list.isEmptyAxisSpecificationList();
        }

        public AxisSpecification next() {
          // Calling next after the last element throws NoSuchElementException instead of returning
          // null.
          if(list.isEmptyAxisSpecificationList()) { throw new NoSuchElementException(); }
          if(list.isConsAxisSpecificationList()) {
            AxisSpecification head = ((ConsAxisSpecificationList)list).getHeadAxisSpecificationList();
            list = ((ConsAxisSpecificationList)list).getTailAxisSpecificationList();
            return head;
          } else {
            Object res = list;
            list = null;
            return (AxisSpecification) res;
          }
        }

        public void remove()
        { throw new UnsupportedOperationException("Not yet implemented"); }
      };
  }

  /**
   * Every Collection mutator on the list itself throws, because cells cannot change; use
   * getCollection to get a holder that can grow.
   */
  public boolean add(AxisSpecification o)
  {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  public boolean addAll(Collection<? extends AxisSpecification> c)
  {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  public boolean remove(Object o)
  {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  public void clear()
  {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  public boolean removeAll(Collection c)
  {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  public boolean retainAll(Collection c)
  {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  public int size()
  {
    return length();
  }

  /**
   * The array is sized with length() and filled in list order; an empty list gives a zero-length
   * array.
   */
  public Object[] toArray()
  {
    int size = length();
    Object[] array = new Object[size];
    int i=0;

    if(this instanceof ConsAxisSpecificationList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList cur = this;
      for(; cur instanceof ConsAxisSpecificationList ; i++) {
        AxisSpecification elem = ((ConsAxisSpecificationList)cur).getHeadAxisSpecificationList();
        array[i] = elem;
        cur = ((ConsAxisSpecificationList)cur).getTailAxisSpecificationList();
      }
      if(!(cur instanceof EmptyAxisSpecificationList)) {
        array[i] = cur;
      }
    }
    return array;
  }

  /**
   * Allocates a new array of the same component type when the given one is too small. When it is
   * larger, the slot right after the last element is set to null; for example, 2 elements in a
   * length-5 array set index 2 to null.
   */
  public <T> T[] toArray(T[] array)
  {
    int size = length();
    if(array.length < size) {
      array = (T[]) Array.newInstance(array.getClass().getComponentType(),size);
    } else if(array.length > size) {
      array[size] = null;
    }

    int i=0;
    if(this instanceof ConsAxisSpecificationList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList cur = this;
      for(; cur instanceof ConsAxisSpecificationList ; i++) {
        AxisSpecification elem = ((ConsAxisSpecificationList)cur).getHeadAxisSpecificationList();
        array[i] = (T) elem;
        cur = ((ConsAxisSpecificationList)cur).getTailAxisSpecificationList();
      }
      if(!(cur instanceof EmptyAxisSpecificationList)) {
        array[i] = (T) cur;
      }
    }

    return array;
  }

  /**
   * Each call creates a new holder, and adding to it replaces only the holder's reference, so this
   * list is left unchanged.
   */
  public Collection<AxisSpecification> getCollection()
  {
    return new CollectionAxisSpecificationList(this);
  }

  public Collection<AxisSpecification> getCollectionAxisSpecificationList()
  {
    return new CollectionAxisSpecificationList(this);
  }

  /**
   * Holds a replaceable reference to an immutable list. The read methods delegate to whichever
   * list the holder currently has.
   */
  private static class CollectionAxisSpecificationList implements Collection<AxisSpecification>
  {
    private AxisSpecificationList list;


    public AxisSpecificationList getAxisSpecificationList()
    {
      return list;
    }

    public CollectionAxisSpecificationList(AxisSpecificationList list)
    {
      this.list = list;
    }

    public boolean addAll(Collection<? extends AxisSpecification> c)
    {
      boolean modified = false;
      for(Iterator<? extends AxisSpecification> it = c.iterator(); it.hasNext(); ) {
        // add is written first so it runs for every element even after modified becomes true;
        // since add always returns true, any non-empty c gives true.
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    public boolean contains(Object o)
    {
      return getAxisSpecificationList().contains(o);
    }

    public boolean containsAll(Collection<?> c) 
    {
      return getAxisSpecificationList().containsAll(c);
    }

    /**
     * equals and hashCode delegate to the held list, so the holder is compared as the list it
     * holds, not as a holder.
     */
    public boolean equals(Object o)
    {
      return getAxisSpecificationList().equals(o);
    }

    public int hashCode()
    {
      return getAxisSpecificationList().hashCode();
    }

    public Iterator<AxisSpecification> iterator()
    {
      return getAxisSpecificationList().iterator();
    }

    public int size()
    {
      return getAxisSpecificationList().size();
    }

    public Object[] toArray()
    {
      return getAxisSpecificationList().toArray();
    }

    public <T> T[] toArray(T[] array)
    {
      return getAxisSpecificationList().toArray(array);
    }

    public boolean add(AxisSpecification o)
    {
      // Prepends rather than appends: adding x to [a,b] gives [x,a,b].
      list = ConsAxisSpecificationList.make(o,list);
      return true;
    }

    public void clear()
    {
      // Replaces the reference with an empty list; lists obtained earlier from
      // getAxisSpecificationList keep their elements.
      list = EmptyAxisSpecificationList.make();
    }

    public boolean isEmpty()
    {
      return list.isEmptyAxisSpecificationList();
    }

    /**
     * Removal is not supported on the holder; only add and clear change it.
     */
    public boolean remove(Object o)
    {
      throw new UnsupportedOperationException("Not yet implemented");
    }

    public boolean removeAll(Collection<?> c)
    {
      throw new UnsupportedOperationException("Not yet implemented");
    }

    public boolean retainAll(Collection<?> c)
    {
      throw new UnsupportedOperationException("Not yet implemented");
    }

  }

}
