/*
 * Adds list operations and a java.util.Collection interface to the grouping-set type, whose two
 * forms are ConsGroupingSet (head plus tail) and EmptyGroupingSet. Most methods walk the chain of
 * cons cells from the front until they reach a cell that is not a ConsGroupingSet. A tail of some
 * other grouping-set subtype is treated as one last element. The list is never changed in place:
 * append, reverse and fromArray build new cells, and the Collection mutators throw. getCollection
 * returns a separate wrapper whose add and clear replace the wrapped list reference instead.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class GroupingSet extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet implements Collection<GroupingSetObject> {


    /**
     * Recursive, with one call per cell. Example: Cons(a, Cons(b, Empty)) gives 1 + 1 + 0 = 2. A
     * tail not of this class counts as one element alongside the head, which gives 2.
     */
    public int length() {
        if(this instanceof ConsGroupingSet) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet tl = ((ConsGroupingSet)this).getTailGroupingSet();
      if(tl instanceof GroupingSet) {
        return 1 + ((GroupingSet)tl).length();
      } else {
        return 2;
      }
    } else {
      return 0;
    }
  }    
    
    public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet fromArray(GroupingSetObject[] array) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet res = EmptyGroupingSet.make();
  // Walks the array backwards and prepends, so order is kept: {x, y} becomes Cons(x, Cons(y,
  // Empty)). An empty array gives the empty list.
  for(int i = array.length; i > 0;) {
    res = ConsGroupingSet.make(array[--i], res);
  }  
  return res;
}
  
    /**
     * Prepends each head onto a new list, so (a, b, c) becomes (c, b, a); the empty list is
     * returned as is.
     */
    public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet reverse() {
      if(this instanceof ConsGroupingSet) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet rev = EmptyGroupingSet.make();
    for( com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet cur = this ;
         cur instanceof ConsGroupingSet ;
         cur = ((ConsGroupingSet)cur).getTailGroupingSet() ) {
      rev = ConsGroupingSet.make(((ConsGroupingSet)cur).getHeadGroupingSet(), rev);
    }
    return rev;
  } else {
    return this;
  }
}    
    
    /**
     * Rebuilds every cell from the head to the end recursively, so appending to a list of n
     * elements makes n + 1 new cells and leaves the original untouched.
     */
    public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet append(GroupingSetObject element) {
      if(this instanceof ConsGroupingSet) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet tl = ((ConsGroupingSet)this).getTailGroupingSet();
    if(tl instanceof GroupingSet) {
      return ConsGroupingSet.make(this.getHeadGroupingSet(), ((GroupingSet)tl).append(element));
    } else {
        return ConsGroupingSet.make(this.getHeadGroupingSet(), ConsGroupingSet.make(element, tl));
      }
  } else {
    return ConsGroupingSet.make(element, this);
  }
}  
    
    /**
     * Writes the elements comma-separated inside "GroupingSet(...)", for example
     * "GroupingSet(a,b)", or "GroupingSet()" when empty. A trailing foreign tail is written after
     * a final comma.
     */
    public void toStringBuilder(StringBuilder buffer) {
      buffer.append("GroupingSet(");
      if(this instanceof ConsGroupingSet) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet cur = this;
    while(cur instanceof ConsGroupingSet) {
      GroupingSetObject elem = ((ConsGroupingSet)cur).getHeadGroupingSet();
      cur = ((ConsGroupingSet)cur).getTailGroupingSet();
      elem.toStringBuilder(buffer);
      if(cur instanceof ConsGroupingSet) {
        buffer.append(",");
      }
    }
    if(!(cur instanceof EmptyGroupingSet)) {
      buffer.append(",");
      cur.toStringBuilder(buffer);
    }
  }
  buffer.append(")");
}

  /**
   * Reads the flat form: one application named "GroupingSet" whose arguments are the elements,
   * unlike the nested form read by ConsGroupingSet.fromTerm. Iterating from the last argument
   * keeps the order, and any other term gives null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet fromTerm(aterm.ATerm trm) {
    if(trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if("GroupingSet".equals(appl.getName())) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet res = EmptyGroupingSet.make();
        ATerm[] array = appl.getArgumentArray();
        for(int i = array.length-1; i >= 0; i--) {
          GroupingSetObject elem = GroupingSetObject.fromTerm(array[i]);
          res = ConsGroupingSet.make(elem, res);
        }
        return res;
      }
    }
    return null;
  }
    
    /**
     * Stops at the first element not found; an empty c gives true.
     */
    public boolean containsAll(Collection c) {
    for (Iterator it = c.iterator(); it.hasNext(); ) {
      if (!contains(it.next())) {
        return false;
      }
    }

    return true;
  }
  
    public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet cur = this;

    // A null argument is never contained, which also keeps the o.equals calls below from failing.
    if (o == null) {
      return false;
    }

    if (cur instanceof ConsGroupingSet) {
      for (; cur instanceof ConsGroupingSet;
           cur = ((ConsGroupingSet) cur).getTailGroupingSet()) {
        if (o.equals(((ConsGroupingSet) cur).getHeadGroupingSet())) {
          return true;
        }
      }

      // A trailing foreign tail is compared as a whole element.
      if (!(cur instanceof EmptyGroupingSet)) {
        if (o.equals(cur)) {
          return true;
        }
      }
    }

    return false;
  }
  
    public boolean isEmpty() {
    return isEmptyGroupingSet();
  }
  
    public Iterator<GroupingSetObject> iterator() {
    return new Iterator<GroupingSetObject>() {
      // Cursor starting at this list. It becomes null after a foreign tail is returned, which ends
      // hasNext.
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet list =
              com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.GroupingSet
              .this;

      public boolean hasNext() {
        return ((list != null) && (!list.isEmptyGroupingSet()));
      }

      public GroupingSetObject next() {
        if (list.isEmptyGroupingSet()) {
          throw new NoSuchElementException();
        } else if (list.isConsGroupingSet()) {
          GroupingSetObject head = ((ConsGroupingSet) list).getHeadGroupingSet();
          list = ((ConsGroupingSet) list).getTailGroupingSet();
          return head;
        } else {
          // A foreign tail is returned whole as the last element.
          Object res = list;

          list = null;

          return (GroupingSetObject) res;
        }
      }

      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }
  
    /**
     * Every mutator throws because the cells are immutable; use append, or getCollection for a
     * wrapper that accepts add.
     */
    public boolean add(GroupingSetObject o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }
    public boolean addAll(Collection<? extends GroupingSetObject> c) {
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
    public int size() {
    return length();
  }
    public Object[] toArray() {
    int size = length();
    Object[] array = new Object[size];
    int i = 0;      

    if (this instanceof ConsGroupingSet) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet cur = this;
      while(cur instanceof ConsGroupingSet) {
        GroupingSetObject elem = ((ConsGroupingSet)cur).getHeadGroupingSet();
        array[i] = elem;
        cur = ((ConsGroupingSet)cur).getTailGroupingSet();
        i++;
      }
      if(!(cur instanceof EmptyGroupingSet)) {
        array[i] = cur;
      }
    } 
    return array;
  }
    public <T> T[] toArray(T[] array) {
    int size = length();
    if(array.length < size) {
      // An array that is too small is replaced by a new array of the same component type and exact
      // size.
      array = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
    } else {
      if(array.length > size) {
        // The slot right after the last element is set to null, as the Collection contract asks
        // when the given array is larger.
        array[size] = null;
      }
    }

    int i = 0;
      
    if (this instanceof ConsGroupingSet) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet cur = this;
      while(cur instanceof ConsGroupingSet) {
        GroupingSetObject elem = ((ConsGroupingSet)cur).getHeadGroupingSet();
        array[i] = (T) elem;
        cur = ((ConsGroupingSet)cur).getTailGroupingSet();
        i++;
      }
      if(!(cur instanceof EmptyGroupingSet)) {
        array[i] = (T) cur;
      }
    } 
    return array;
  }

  public Collection<GroupingSetObject> getCollection() {
    return new CollectionGroupingSet(this);
  }

  public Collection<GroupingSetObject> getCollectionGroupingSet() {
    return new CollectionGroupingSet(this);
  }

  /**
   * Holds a reference to an immutable list and swaps it for a new one on add or clear; queries
   * delegate to the current list.
   */
  private static class CollectionGroupingSet implements Collection<GroupingSetObject> {

    private GroupingSet list;

    public GroupingSet getGroupingSet() {
      return this.list;
    }

    public CollectionGroupingSet(GroupingSet list) {
      this.list = list;
    }

    public boolean addAll(Collection<? extends GroupingSetObject> c) {
      boolean modified = false;
      for (Iterator<? extends GroupingSetObject> it = c.iterator(); it.hasNext(); ) {
        // add always returns true, so modified is true whenever c has elements. Each element is
        // prepended, so adding [x, y] to (a) gives (y, x, a).
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    public boolean contains(Object o) {
      return getGroupingSet().contains(o);
    }

    public boolean containsAll(Collection<?> c) {
      return getGroupingSet().containsAll(c);
    }

    public boolean equals(Object o) {
      return getGroupingSet().equals(o);
    }

    public int hashCode() {
      return getGroupingSet().hashCode();
    }

    public Iterator<GroupingSetObject> iterator() {
      return  getGroupingSet().iterator();
    }

    public int size() {
      return  getGroupingSet().size();
    }

    public Object[] toArray() {
      return  getGroupingSet().toArray();
    }

    public <T> T[] toArray(T[] array) {
      return  getGroupingSet().toArray(array);
    }

    public boolean add(GroupingSetObject o) {
      list = ConsGroupingSet.make(o, getGroupingSet());
      return true;
    }

    public void clear() {
      list = EmptyGroupingSet.make();
    }

    public boolean isEmpty() {
      return list.isEmptyGroupingSet();
    }

    public boolean remove(Object o) {
      // Only add, addAll and clear change the wrapper.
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
