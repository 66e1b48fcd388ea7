/*
 * An immutable linked list of CalculatedItem values, made of ConsCalculatedItemList cells that end
 * in EmptyCalculatedItemList, usable both as the base list type and as a read-only
 * java.util.Collection. Each walk goes through Cons cells by head and tail. If the final tail is
 * not the empty list, that tail counts as one more element. Operations that "change" the list
 * build new cells with ConsCalculatedItemList.make, and the Collection mutators throw.
 * getCollection wraps the list in a view whose add and clear swap the wrapped reference and leave
 * the cells alone.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculateditemlist;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItem;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class CalculatedItemList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList implements Collection<CalculatedItem>  {
  
    /**
     * Counts one per Cons cell by recursing on the tail, and the empty list gives 0. A tail that
     * is not a list of this package counts as one trailing element, so a cell with such a tail
     * gives 2. Recursion depth equals the number of cells.
     */
    public int length() {
        if(this instanceof ConsCalculatedItemList) {
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList tl = ((ConsCalculatedItemList)this).getTailCalculatedItemList();
            if(tl instanceof CalculatedItemList) {
                return 1 + ((CalculatedItemList)tl).length();
            } else {
                return 2;
            }
        } else {
            return 0;
        }
    }

    
    /**
     * Builds from the last index down, prefixing each item so the list keeps the array's order.
     * For {x, y} the loop makes Cons(y, Empty), then Cons(x, Cons(y, Empty)). An empty array gives
     * the empty list.
     */
    public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList fromArray(CalculatedItem[] array) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList res = EmptyCalculatedItemList.make();
        for(int i = array.length; i>0;) {
            res = ConsCalculatedItemList.make(array[--i],res);
        }
        return res;
    }

    
    /**
     * Moves heads one by one onto a new list, which reverses the order: a, b, c becomes c, b, a.
     * The empty list is returned as is.
     */
    public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList reverse() {
        if(this instanceof ConsCalculatedItemList) {
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList rev = EmptyCalculatedItemList.make();
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList cur = this;
            while(cur instanceof ConsCalculatedItemList) {
                rev = ConsCalculatedItemList.make(((ConsCalculatedItemList)cur).getHeadCalculatedItemList(),rev);
                cur = ((ConsCalculatedItemList)cur).getTailCalculatedItemList();
            }
            return rev;
        } else {
            return this;
        }
    }

    
    /**
     * Copies each cell on the way down so the element lands at the end and the original list is
     * left untouched. Appending z to a, b gives Cons(a, Cons(b, Cons(z, Empty))). On the empty
     * list it gives a one-cell list.
     */
    public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList append(CalculatedItem element) {
        if(this instanceof ConsCalculatedItemList) {
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList tl = ((ConsCalculatedItemList)this).getTailCalculatedItemList();
            if(tl instanceof CalculatedItemList) {
                return ConsCalculatedItemList.make(getHeadCalculatedItemList(),((CalculatedItemList)tl).append(element));
            } else {
                return ConsCalculatedItemList.make(getHeadCalculatedItemList(),ConsCalculatedItemList.make(element,tl));
            }
        } else {
            return ConsCalculatedItemList.make(element,this);
        }
    }

    /**
     * Writes CalculatedItemList(a,b,...) with commas only between elements, and the empty list
     * gives CalculatedItemList(). The tail is read before the head is written so the comma check
     * knows whether another cell follows.
     */
    public void toStringBuilder(java.lang.StringBuilder buffer) {
        buffer.append("CalculatedItemList(");
        if(this instanceof ConsCalculatedItemList) {
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList cur = this;
            while(cur instanceof ConsCalculatedItemList) {
                CalculatedItem elem = ((ConsCalculatedItemList)cur).getHeadCalculatedItemList();
                cur = ((ConsCalculatedItemList)cur).getTailCalculatedItemList();
                elem.toStringBuilder(buffer);
                if(cur instanceof ConsCalculatedItemList) {
                    buffer.append(",");
                }
            }
            if(!(cur instanceof EmptyCalculatedItemList)) {
                buffer.append(",");
                cur.toStringBuilder(buffer);
            } 
        }
        buffer.append(")");
    }

    /**
     * Accepts only an application named CalculatedItemList whose arguments are the elements, each
     * converted with CalculatedItem.fromTerm. Any other term gives null. Arguments are prefixed
     * from last to first so the list keeps their order.
     */
    public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList fromTerm(ATerm trm) {
          if(trm instanceof ATermAppl) {
            ATermAppl appl = (ATermAppl) trm;
            if("CalculatedItemList".equals(appl.getName())
             ) {
              com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList res = EmptyCalculatedItemList.make();
              ATerm[] array = appl.getArgumentArray();
              for(int i = array.length-1; i>=0; i--) {
              CalculatedItem elem = com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItem.fromTerm(array[i]);
              res = ConsCalculatedItemList.make(elem,res);
              }
              return res;
            }
          }
        return null;
      }

  public boolean containsAll(Collection c) {
    Iterator it=c.iterator();
    while(it.hasNext()) {
      if(!contains(it.next())) {
        return false;
      }
    }
    return true;
  }
  
 /**
  * Tests o.equals against each head, then against a trailing non-empty tail. Null is never
  * contained, and the empty list contains nothing.
  */
 public boolean contains(Object o)  {  
   com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList cur = this;
   if(o == null) { return false; }
   if(cur instanceof ConsCalculatedItemList) {
     while(cur instanceof ConsCalculatedItemList) {
       if(o.equals(((ConsCalculatedItemList)cur).getHeadCalculatedItemList())) {
         return true;
       }
       cur = ((ConsCalculatedItemList)cur).getTailCalculatedItemList();
     }
     if(!(cur instanceof EmptyCalculatedItemList)) {
       if(o.equals(cur)) {
         return true;
       }
     } 
   }
   return false;
 }

  public boolean isEmpty()  {  
    return isEmptyCalculatedItemList(); 
  }

  /**
   * The iterator keeps the remaining list in its own field and moves it forward on each call, so
   * the list itself does not change. After returning a trailing non-list tail, it sets the field
   * to null, and hasNext then reports the end.
   */
  public Iterator<CalculatedItem> iterator()  {  
    return new Iterator<CalculatedItem>() {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList list = CalculatedItemList.this;
        
        public boolean hasNext() {
          return list != null && !list.isEmptyCalculatedItemList();
        }

        public CalculatedItem next() {
          if(list.isEmptyCalculatedItemList()) { throw new NoSuchElementException(); }
          if(list.isConsCalculatedItemList()) {
            CalculatedItem head = list.getHeadCalculatedItemList();
            list = list.getTailCalculatedItemList();
            return head;
          } else {
            Object res = list;
            list = null;
            return (CalculatedItem) res;
          }
        }

        public void remove() {
          throw new UnsupportedOperationException("Not yet implemented");
        }
      };
  }

  /**
   * The Collection mutators all throw UnsupportedOperationException because the cells are
   * immutable. append, fromArray or getCollection give a changed list instead.
   */
  public boolean add(CalculatedItem o)  {  
    throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
  }

  public boolean addAll(Collection<? extends CalculatedItem> c)  {  
    throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
  }

  public boolean remove(Object o)  {  
    throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
  }

  public void clear()  {  
    throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
  }

  public boolean removeAll(Collection c)  {  
    throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
  }

  public boolean retainAll(Collection c)  {  
      throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
  }
  
  public int size()  {  
    return length(); 
  }

  /**
   * Fills slots in list order, with a trailing non-empty tail in the last slot. The size comes
   * from length, so both walks count the same elements.
   */
  public Object[] toArray()  {
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    if(this instanceof ConsCalculatedItemList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList cur = this;
      while(cur instanceof ConsCalculatedItemList) {
        CalculatedItem elem = ((ConsCalculatedItemList)cur).getHeadCalculatedItemList();
        array[i] = elem;
        cur = ((ConsCalculatedItemList)cur).getTailCalculatedItemList();
        i++;
      }
      if(!(cur instanceof EmptyCalculatedItemList)) {
        array[i] = cur;
      } 
    }
    return array;
  }

  /**
   * An array that is too short is replaced by a new one of the same component type and exact size.
   * A longer one gets null just after the last element. For example, a two-element list and an
   * array of length 5 fill slots 0 and 1 and set slot 2 to null. The casts are unchecked, so an
   * unfitting component type throws ArrayStoreException on the store.
   */
  public <T> T[] toArray(T[] array)  {
  int size = length();
    if(array.length < size) {
      array = (T[]) Array.newInstance(array.getClass().getComponentType(),size);
    } else if(array.length > size) {
      array[size] = null;
    }
    int i = 0;
    if(this instanceof ConsCalculatedItemList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList cur = this;
      while(cur instanceof ConsCalculatedItemList) {
        CalculatedItem elem = ((ConsCalculatedItemList)cur).getHeadCalculatedItemList();
        array[i] = (T)elem;
        cur = ((ConsCalculatedItemList)cur).getTailCalculatedItemList();
        i++;
      }
      if(!(cur instanceof EmptyCalculatedItemList)) {
        array[i] = (T)cur;
      } 
    }
    return array;
  }
  
  /**
   * A mutable view over an immutable list. It holds the current list and replaces that reference
   * on add and clear, so lists obtained earlier stay unchanged. Queries use whatever list is held
   * when they are called.
   */
  private static class CollectionCalculatedItemList implements Collection<CalculatedItem> {

    public CalculatedItemList getCalculatedItemList()  {  
      return list;
    }

    public CollectionCalculatedItemList(CalculatedItemList list) {
      this.list = list;
    }

    private CalculatedItemList list;

    /**
     * Prefixes the item, so items added one at a time come out reversed: adding a then b to the
     * empty list gives b, a. It always reports a change.
     */
    public boolean add(CalculatedItem o) {
      this.list = ConsCalculatedItemList.make(o,this.list); 
      return true;
    }

    /**
     * Returns true exactly when c is non-empty, because add always returns true. The items of c
     * end up in reverse order ahead of the existing list.
     */
    public boolean addAll(Collection<? extends CalculatedItem> c) {
      boolean modified = false;
      Iterator<? extends CalculatedItem> it = c.iterator();
      while(it.hasNext()) {
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    public void clear() {
      this.list = EmptyCalculatedItemList.make();
    }

    public boolean contains(Object o)  {  
      return getCalculatedItemList().contains(o);  
    }

    public boolean isEmpty() {
      return list.isEmptyCalculatedItemList();
    }

    public boolean remove(Object o) {
      throw new UnsupportedOperationException("Not yet implemented");
    }

    public boolean containsAll(Collection<?> c) {
      return getCalculatedItemList().containsAll(c);
    }

    public boolean equals(Object o) {
      return getCalculatedItemList().equals(o);
    }

    public int hashCode() {
      return getCalculatedItemList().hashCode();
    }

    public Iterator<CalculatedItem> iterator() {
      return getCalculatedItemList().iterator();
    }

    public boolean removeAll(Collection<?> c) {
      throw new UnsupportedOperationException("Not yet implemented");
    }

    public boolean retainAll(Collection<?> c) {
      throw new UnsupportedOperationException("Not yet implemented");
    }

    public int size() {
      return getCalculatedItemList().size();
    }

    public Object[] toArray() {
      return getCalculatedItemList().toArray();
    }

    public <T> T[] toArray(T[] array) {
      return getCalculatedItemList().toArray(array);
    }

  }
  
  /**
   * Both methods return a fresh view that starts from this list. Later adds or clears on the view
   * do not alter this list.
   */
  public Collection<CalculatedItem> getCollection() {
    return new CollectionCalculatedItemList(this);
  }

  public Collection<CalculatedItem> getCollectionCalculatedItemList() {
    return new CollectionCalculatedItemList(this);
  }

}
