/*
 * An immutable singly linked list of CellProperty values, made of cons cells (a head and a tail)
 * that end in the shared EmptyCellPropertyList, and exposed as a read-only java.util.Collection.
 * Every list operation walks the chain with instanceof checks. A tail that is neither a cons cell
 * nor the empty list counts as one last element, so length, contains, toArray, iteration and
 * printing agree on that case. Operations such as append and reverse obtain cells through
 * ConsCellPropertyList.make and leave the receiver unchanged, while the Collection mutators throw.
 * A private wrapper gives a mutable Collection view by swapping its own list reference.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class CellPropertyList
  extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList implements Collection<CellProperty>
{

  /**
   * Counts recursively, one per cons cell. Anything that is not a cons cell gives 0. A cons cell
   * whose tail is not a list of this kind gives 2, counting the head and that tail. For example a,
   * b followed by the empty list gives 1 + (1 + 0) = 2. The recursion depth equals the list
   * length.
   */
  public int length() {
                    if(this instanceof ConsCellPropertyList) {
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList tl = ((ConsCellPropertyList)this).getTailCellPropertyList();  
                        if(tl instanceof CellPropertyList) { 
							return 1+((CellPropertyList)tl).length(); 
                        } else { 
							return 2;
                        }
                    }
                    else {
                        return 0;
                    }
                }

                /**
                 * Builds from the last element backwards so the result keeps array order: for {a,
                 * b, c} it makes Cons(c, Empty), then Cons(b, ...), then Cons(a, ...). An empty
                 * array gives the empty list.
                 */
                @SuppressWarnings("unchecked")
                public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList fromArray(CellProperty[] array) {
                    com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList res = EmptyCellPropertyList.make();
                    for (int i = array.length; i>0;) {
                        res = ConsCellPropertyList.make(array[--i],res);
                    }
                    return res;
                }

                /**
                 * Pushes each cons cell's head onto a new list while walking forward, so a, b, c
                 * comes out as c, b, a. The walk stops at the first tail that is not a cons cell.
                 * A receiver that is not a cons cell, such as the empty list, is returned as it
                 * is.
                 */
                @SuppressWarnings("unchecked")
                public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList reverse() {
                    if(this instanceof ConsCellPropertyList) {
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList rev = EmptyCellPropertyList.make();
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList cur = this;
                        while(cur instanceof ConsCellPropertyList) {
                            rev = ConsCellPropertyList.make(((ConsCellPropertyList)cur).getHeadCellPropertyList(), rev);
                            cur = ((ConsCellPropertyList)cur).getTailCellPropertyList();
                        }
                        return rev;
                    } else { return this; }
                }

                /* Append one element at the end of the list */
                @SuppressWarnings("unchecked")
                public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList append(CellProperty element) {
                    // Rebuilds every cons cell on the way down, since cells cannot change, and
                    // places the element just before the end: the empty list becomes Cons(element,
                    // Empty), so appending d to a, b gives a, b, d. When a tail is not a list of
                    // this kind, the element goes in front of that tail, not after it.
                    if(this instanceof ConsCellPropertyList) {
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList tl = ((ConsCellPropertyList)this).getTailCellPropertyList();  
                            if(tl instanceof CellPropertyList) { return  ConsCellPropertyList.make(getHeadCellPropertyList(), ((CellPropertyList)tl).append(element));

                      }
                     else {
                             return  ConsCellPropertyList.make(getHeadCellPropertyList(),ConsCellPropertyList.make(element,tl));
                      }
                 }
                    else {
                        return  ConsCellPropertyList.make(element, this);
                    }
                }

                /**
                 * Writes the elements in order inside CellPropertyList( ... ). A comma follows an
                 * element only when another cons cell comes next. A final tail that is not the
                 * empty list is printed after its own comma. The empty list prints as
                 * CellPropertyList().
                 */
                public void toStringBuilder(StringBuilder buffer) {
                    buffer.append("CellPropertyList(");
                    if(this instanceof ConsCellPropertyList) {
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList cur = this;
                        while(cur instanceof ConsCellPropertyList) {
                            CellProperty elem = ((ConsCellPropertyList)cur).getHeadCellPropertyList();
                            cur = ((ConsCellPropertyList)cur).getTailCellPropertyList();
                            elem.toStringBuilder(buffer); 
                                                        if(cur instanceof ConsCellPropertyList) {
                                                                buffer.append(",");
                                                        }
                                                }
                                                if(!(cur instanceof EmptyCellPropertyList)) {

                                                buffer.append(",");
                                                cur.toStringBuilder(buffer);
                                                }
                    }
                    buffer.append(")");
                }

                /**
                 * Reads only the flat form: an application named CellPropertyList whose arguments
                 * are the elements. It builds from the last argument backwards, so argument order
                 * is kept. Any other term, including the nested ConsCellPropertyList form and a
                 * term that is not an application, gives null.
                 */
                public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList fromTerm(aterm.ATerm trm) {
                    if(trm instanceof ATermAppl) {
                        ATermAppl appl = (ATermAppl) trm;
                        if("CellPropertyList".equals(appl.getName()) ) {
                            com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList res = EmptyCellPropertyList.make();
                            ATerm[] array = appl.getArgumentArray();
                            for(int i = array.length-1 ; i >= 0 ; i--) {
                                CellProperty elem = (CellProperty) CellProperty.fromTerm(array[i]);
                                res = ConsCellPropertyList.make(elem, res);
                            }
                            return res;
                        }
                    }
                    return null;
                }


/**
 * Mutable Collection view over an immutable list. Reads go to the current list. add and clear
 * replace the held reference, so the list the view was made from never changes. Removal operations
 * throw.
 */
private static class CollectionCellPropertyList implements Collection<CellProperty> {

        public CellPropertyList getCellPropertyList() {
                return this.list;
        }

        private CellPropertyList list;
        
        public CollectionCellPropertyList(CellPropertyList list) {
                this.list = list;
        }
        
        /**
         * Because add always returns true, the result is true exactly when c has at least one
         * element.
         */
        public boolean addAll(Collection<? extends CellProperty> c) {
                        boolean modified = false;
                        for(Iterator<? extends CellProperty> it = c.iterator(); it.hasNext();) {
                                // add is called for every element; modified records whether any
                                // call changed the list.
                                modified = add(it.next()) || modified;
                        }
                        return modified;
                }

        
        public boolean contains(Object o) {
                return getCellPropertyList().contains(o);
        }

        public boolean containsAll(Collection<?> c) {
                return getCellPropertyList().containsAll(c);
        }

        /**
         * Equality and hash code come from the current list, so they change after add or clear.
         */
        @Override
        public boolean equals(Object o) {
                return getCellPropertyList().equals(o);
        }

        @Override
        public int hashCode() {
                return getCellPropertyList().hashCode();
        }

        public Iterator<CellProperty> iterator() {
                return getCellPropertyList().iterator();
        }

        public int size() {
                return getCellPropertyList().size();
        }

        
        public Object[] toArray() {
                return getCellPropertyList().toArray();
        }

        public <T> T[] toArray(T[] array) {
                return getCellPropertyList().toArray(array);
        }
        
        /**
         * Prepends, so adding x to a view of a, b gives x, a, b, and iteration then yields x
         * first. It reports a change even for an element already present.
         */
        public boolean add(CellProperty o) {
                list = ConsCellPropertyList.make(o,list);
                return true;
        }

        public void clear() {
                list = EmptyCellPropertyList.make();
        }

        public boolean isEmpty() {
                return list.isEmptyCellPropertyList();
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

    /**
     * Each call makes a new, independent view starting at this list. Adds through one view are not
     * seen through another view or through this list. getCollectionCellPropertyList behaves the
     * same.
     */
    public Collection<CellProperty> getCollection() {
      return new CollectionCellPropertyList(this);
    }

    public Collection<CellProperty> getCollectionCellPropertyList() {
        return new CollectionCellPropertyList(this);
    }
    

    /**
     * Checks each element with contains and stops at the first miss; an empty collection gives
     * true.
     */
    public boolean containsAll(Collection c) {
      for(Iterator it = c.iterator(); it.hasNext();) {
        if(!(contains(it.next()))) {
          return false;
        }
      }
      return true;
    }

    /**
     * Null is never contained. Each cons cell's head is tested with o.equals(head). Then a final
     * tail that is neither cons nor empty is tested as an element, matching how length and toArray
     * count it.
     */
    public boolean contains(Object o)
    {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList cur = this;
            
      if(o == null) return false;
            
            if(cur instanceof ConsCellPropertyList) {
                while(cur instanceof ConsCellPropertyList) {
                        if(o.equals(((ConsCellPropertyList)cur).getHeadCellPropertyList())) return true;
                    cur = ((ConsCellPropertyList)cur).getTailCellPropertyList();
                }
                
                if(!(cur instanceof EmptyCellPropertyList)) {
                    if(o.equals(cur)) return true;
                }
                
            }

            return false;
    }

    public boolean isEmpty()
    {
        return isEmptyCellPropertyList();
    }

    
    public Iterator<CellProperty> iterator() {
      // Each iterator keeps its own position in list, starting at this list, and walks the chain
      // without copying it.
      return new Iterator<CellProperty>() {
                    com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList list = CellPropertyList.this;

                    // null marks that a final tail that is not a list has already been returned.
                    public boolean hasNext() {
                        return list != null && !list.isEmptyCellPropertyList();
                    }

                    public CellProperty next() {
                        // Calling next at the empty list throws NoSuchElementException, as
                        // Iterator requires.
                        if (list.isEmptyCellPropertyList()) {
                            throw new NoSuchElementException();
                        }

                        if (list.isConsCellPropertyList()) {
                            CellProperty head = ((ConsCellPropertyList) list).getHeadCellPropertyList();
                            list = ((ConsCellPropertyList) list).getTailCellPropertyList();
                            return head;
                        }

                        
                            // Reached only for a tail that is neither cons nor empty. That tail is
                            // returned as the last element, and list is set to null so hasNext
                            // becomes false.
                            Object res = list;
                            list = null;
                            return (CellProperty) res;
                        
                        
                    }

                    public void remove() {
                        throw new UnsupportedOperationException("Not yet implemented");
                    }
                };
    }
    
    

    /**
     * The list is immutable, so each Collection mutator throws UnsupportedOperationException
     * naming the concrete class. Build new lists with append or ConsCellPropertyList.make instead.
     */
    public boolean add(CellProperty o)
    {
        throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");

    }

    public boolean addAll(Collection<? extends CellProperty> c)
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

    /**
     * Delegates to length, so the whole chain is walked on every call.
     */
    public int size()
    {
      return length();
    }

    /**
     * Sized by length, then filled in list order with each head and, when present, the final tail
     * that is not a list, giving the count length reports. The empty list gives a zero-length
     * array.
     */
    public Object[] toArray()
    {
      Object[] array = new Object[length()]; 
          
        
            int i=0;
            if(this instanceof ConsCellPropertyList) {
                    com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList cur = this;
                    while(cur instanceof ConsCellPropertyList) {
                        CellProperty elem = ((ConsCellPropertyList)cur).getHeadCellPropertyList();
                        array[i++] = elem; 
                            cur = ((ConsCellPropertyList)cur).getTailCellPropertyList();
                        
                    }

                    if (!(cur instanceof EmptyCellPropertyList)) {
                        array[i++] = cur;
                    }
                    
            }
            return array;
    }

            
    /**
     * An array shorter than the size is replaced by a new one of the same component type, made
     * through reflection. A longer array gets null written just after the last element. For
     * example, with 2 elements and an array of length 5, slots 0 and 1 are filled, slot 2 becomes
     * null, and slots 3 and 4 keep their old values.
     */
    public <T> T[] toArray(T[] array)
    {
        int size = length();
        if (array.length < size) {
                array = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
        } else if (array.length > size) {
                array[size] = null;
        }
        
            int i=0;
            if(this instanceof ConsCellPropertyList) {
                    com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList cur = this;
                    while(cur instanceof ConsCellPropertyList) {
                        CellProperty elem = ((ConsCellPropertyList)cur).getHeadCellPropertyList();
                            array[i++] = (T) elem; 
                            cur = ((ConsCellPropertyList)cur).getTailCellPropertyList();
                        
                    }
                    if (!(cur instanceof EmptyCellPropertyList)) {
                        array[i++] = (T) cur;
                    }
                    
            }
            return array;
    }

    
}
