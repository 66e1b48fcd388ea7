/*
 * Holds an immutable cons-list of scalar expressions and exposes it as a java.util.Collection. A
 * list is either an EmptyScalarExpressionList or a ConsScalarExpressionList that holds a head
 * expression and a tail list, and every walk here follows tails until it reaches a cell that is
 * not a cons. Lists are built by fromArray or fromTerm, and append and reverse return new lists.
 * They are read through contains, iterator, toArray and toStringBuilder, while the Collection
 * mutators throw. getCollection wraps a list in a private mutable view whose add and clear replace
 * the wrapped reference instead of changing any cell.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ScalarExpressionList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList implements Collection<com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression> { 

  /**
   * Counts cons cells by recursing on the tail, so the recursion depth equals the list length; an
   * empty list gives 0. A tail that is not of this abstract class is counted as one extra element,
   * which is why that branch returns 2 (the head plus that tail).
   */
  public int length() {
    if(this instanceof ConsScalarExpressionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList tl = ((ConsScalarExpressionList )this).getTailScalarExpressionList();
      if(tl instanceof ScalarExpressionList) {
        return 1+((ScalarExpressionList )tl).length();
      } else {
        return 2;
      }
    }
    return 0;
  }

  /**
   * Walks the array from the last index down and prepends each element, so the first array element
   * ends up at the head. For example, [a,b,c] becomes Cons(c,Empty), then Cons(b,…), then
   * Cons(a,Cons(b,Cons(c,Empty))). An empty array yields the empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList fromArray(ScalarExpression[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList res = EmptyScalarExpressionList.make();
    for(int i = array.length; i>0;) {
      res = ConsScalarExpressionList.make(array[--i],res);
    }
    return res;
  }

  /**
   * Prepends each head onto an accumulator while walking the tails, which yields the reverse order
   * in one pass. A list that is not a cons list is returned unchanged.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList reverse() {
    if(this instanceof ConsScalarExpressionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList rev = EmptyScalarExpressionList.make();
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList cur = this;
      while(cur instanceof ConsScalarExpressionList) {
        rev = ConsScalarExpressionList.make(((ConsScalarExpressionList )cur).getHeadScalarExpressionList(),rev);
        cur = ((ConsScalarExpressionList )cur).getTailScalarExpressionList();
      }
      return rev;
    }
    return this;
  }

  /**
   * Rebuilds every cons cell down to the end so that elt is placed last, recursing once per
   * element; the receiver itself is left unchanged. On an empty list the result is the one-element
   * list Cons(elt, this).
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList append(ScalarExpression elt) {
    if(this instanceof ConsScalarExpressionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList tl = ((ConsScalarExpressionList )this).getTailScalarExpressionList();
      if(tl instanceof ScalarExpressionList) {
        return ConsScalarExpressionList.make(getHeadScalarExpressionList(),((ScalarExpressionList )tl).append(elt));
      } else {
        // A tail outside this class is kept as a final element, and elt is placed after it.
        return ConsScalarExpressionList.make(getHeadScalarExpressionList(),ConsScalarExpressionList.make(elt,tl));
      }
    }
    return ConsScalarExpressionList.make(elt,this);
  }

  /**
   * Writes the elements comma-separated inside "ScalarExpressionList(...)". For example, a
   * two-element list prints as ScalarExpressionList(a,b) and the empty list prints as
   * ScalarExpressionList().
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("ScalarExpressionList(");
    if(this instanceof ConsScalarExpressionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList cur = this;
      while(cur instanceof ConsScalarExpressionList) {
        ScalarExpression elem = ((ConsScalarExpressionList )cur).getHeadScalarExpressionList();
        cur = ((ConsScalarExpressionList )cur).getTailScalarExpressionList();
        elem.toStringBuilder(buffer);
        if(cur instanceof ConsScalarExpressionList) {
          buffer.append(",");
        }
      }
      // A non-empty, non-cons end of the chain is printed as one more element.
      if(!(cur instanceof EmptyScalarExpressionList)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
      }
    }
    buffer.append(")");
  }

  /**
   * Accepts only an application whose name is "ScalarExpressionList" and turns each argument into
   * an expression, in order. Arguments are consumed from last to first so that prepending keeps
   * the original order. Any other term gives null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList fromTerm(ATerm trm) {
    if(trm instanceof ATermAppl) { 
      ATermAppl appl = (ATermAppl) trm;
      if("ScalarExpressionList".equals(appl.getName())) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList res = EmptyScalarExpressionList.make();
        ATerm[] array = appl.getArgumentArray();
        for(int i = array.length - 1; i>=0; i--) {
          ScalarExpression elem = ScalarExpression.fromTerm(array[i]);
          res = ConsScalarExpressionList.make(elem,res);
        }
        return res;
      }
    }
    return null;
  }

  /**
   * Checks the elements of c one by one and stops at the first one that is not found; an empty c
   * gives true.
   */
  public boolean containsAll(Collection<?> c) {
    Iterator it = c.iterator();
    while(it.hasNext()) {
      if(!(contains(it.next()))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Compares by calling o.equals on each head, so equality is decided by the argument's own
   * equals. A null argument is never found.
   */
  public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList cur = this;
    if(o == null) {
      return false;
    }
    if(cur instanceof ConsScalarExpressionList) {
      while(cur instanceof ConsScalarExpressionList) {
        if(o.equals(((ConsScalarExpressionList )cur).getHeadScalarExpressionList())) {
          return true;
        }
        cur = ((ConsScalarExpressionList )cur).getTailScalarExpressionList();
      }
      // A non-empty, non-cons end of the chain counts as an element too.
      if((!(cur instanceof EmptyScalarExpressionList)) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }

  public boolean isEmpty() {
    return isEmptyScalarExpressionList();
  }

  /**
   * The cursor starts at this list and advances by tails. When it reaches a non-empty, non-cons
   * cell, that cell is returned as the last element and the cursor is set to null, which hasNext
   * treats as exhausted.
   */
  public Iterator<ScalarExpression> iterator() {
    return new Iterator<ScalarExpression>() {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList list = ScalarExpressionList.this;
    
      public boolean hasNext() {
        return list!= null && !list.isEmptyScalarExpressionList();
      }
      
      public ScalarExpression next() {
        if(list.isEmptyScalarExpressionList()) {
          throw new NoSuchElementException();
        }
        if(list.isConsScalarExpressionList()) {
          ScalarExpression head = ((ConsScalarExpressionList )list).getHeadScalarExpressionList();
          list = ((ConsScalarExpressionList )list).getTailScalarExpressionList();
          return head;
        } else {
          com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList tmp = list;
          list = null;
          return (ScalarExpression) (Object) tmp;
        }
      }
      
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    
    };
  }

  public boolean add(ScalarExpression o) {
    throw new UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }

  public boolean addAll(Collection<? extends ScalarExpression> c) {
    throw new UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }

  public boolean remove(Object o) {
    throw new UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }

  public void clear() {
    throw new UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }

  public boolean removeAll(Collection<?> c) {
    throw new UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }

  public boolean retainAll(Collection<?> c) {
    throw new UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }

  public int size() {
    return length();
  }

  public Object[] toArray() {
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    if(this instanceof ConsScalarExpressionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList cur = this;
      while(cur instanceof ConsScalarExpressionList) {
        ScalarExpression elem = ((ConsScalarExpressionList )cur).getHeadScalarExpressionList();
        array[i] = elem;
        cur = ((ConsScalarExpressionList )cur).getTailScalarExpressionList();
        i++;
      }
      if(!(cur instanceof EmptyScalarExpressionList)) {
        array[i] = cur;
      }
    }
    return array;
  }

  @SuppressWarnings("unchecked") // Unsafe but required, due to Java type erasure semantics
  public <T> T[] toArray(T[] array) {
    int size = length();
    if(array.length < size) {
      array = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
    } else if(array.length > size) {
      array[size] = null;
    }
    int i = 0;
    if(this instanceof ConsScalarExpressionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList cur = this;
      while(cur instanceof ConsScalarExpressionList) {
        ScalarExpression elem = ((ConsScalarExpressionList )cur).getHeadScalarExpressionList();
        array[i] = (T) elem;
        cur = ((ConsScalarExpressionList )cur).getTailScalarExpressionList();
        i++;
      }
      if(!(cur instanceof EmptyScalarExpressionList)) {
        array[i] = (T) cur;
      }
    }
    return array;
  }

  /**
   * Each call returns a new wrapper over this list; two wrappers do not see each other's add or
   * clear.
   */
  public Collection<ScalarExpression> getCollection() {
    return new CollectionScalarExpressionList(this);
  }

  public Collection<ScalarExpression> getCollectionScalarExpressionList() {
    return new CollectionScalarExpressionList(this);
  }

  /**
   * Mutable view over an immutable list. Mutations reassign the list field, and the reads always
   * go through the current value of that field.
   */
  private static class CollectionScalarExpressionList implements Collection<ScalarExpression> {

    private ScalarExpressionList list;

    public ScalarExpressionList getScalarExpressionList() {
      return list;
    }
  
    public CollectionScalarExpressionList(ScalarExpressionList list) {
      this.list = list;
    }

    /**
     * The result is true as soon as any add succeeds. Since add always returns true, it is true
     * exactly when c is non-empty.
     */
    public boolean addAll(java.util.Collection<? extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression> c) {
      boolean modified = false;
      Iterator<? extends ScalarExpression> it = c.iterator();
      while(it.hasNext()) {
        modified = add(it.next()) || modified;
      }
      return modified;
    }                                                      


    public boolean contains(Object o) {
      return getScalarExpressionList().contains(o);
    }

    public boolean containsAll(java.util.Collection<?> c) {
      return getScalarExpressionList().containsAll(c);
    }

    /**
     * Compares the wrapped list with o, so a wrapper is compared as its list and not as a wrapper.
     */
    @Override
    public boolean equals(Object o) {
      return this.getScalarExpressionList().equals(o);
    }

    @Override
    public int hashCode() {
      return this.getScalarExpressionList().hashCode();
    }

    public Iterator<com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression> iterator() {
      return getScalarExpressionList().iterator();
    }

    public int size() {
      return getScalarExpressionList().size();
    }

    public Object[] toArray() {
      return getScalarExpressionList().toArray();
    }

    @SuppressWarnings("unchecked") // Unsafe but required, due to Java type erasure semantics
    public <T> T[] toArray(T[] array) {
      return getScalarExpressionList().toArray(array);
    }

    /**
     * Prepends, so elements added one after another come out in reverse order of insertion when
     * iterated.
     */
    public boolean add(ScalarExpression elt) {
      list = ConsScalarExpressionList.make(elt,list);
      return true;
    }

    public void clear() {
      list = EmptyScalarExpressionList.make();
    }
  
    public boolean isEmpty() {
      return list.isEmptyScalarExpressionList();
    }

    public boolean remove(Object o) {
      throw new UnsupportedOperationException("Not yet implemented");
    }

    public boolean removeAll(java.util.Collection<?> c) {
      throw new UnsupportedOperationException("Not yet implemented");
    }

    public boolean retainAll(java.util.Collection<?> c) {
      throw new UnsupportedOperationException("Not yet implemented");
    }

  }

}
