/*
 * Base type for tuples built as chains of ConsTuple cells ending in EmptyTuple, with a read-only
 * java.util.Collection view on top. Traversal follows getHeadTuple and getTailTuple while
 * isConsTuple holds. A chain may instead end in a TupleExpression that is neither cons nor empty,
 * and length, contains, iterator and the toArray methods count that tail as one last element.
 * fromArray, fromTerm, reverse and append return new chains, and every Collection mutator here
 * throws; the nested CollectionTuple gives a mutable wrapper that swaps its own reference instead.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;

import java.util.Collection;

public abstract class Tuple extends TupleExpression implements java.util.Collection<MemberExpression>
{
  /**
   * For Cons(a, Cons(b, Empty)) this gives 1 + (1 + 0) = 2; for Cons(a, t) with t not a Tuple it
   * gives 2, counting t as one element.
   */
  public int length() {
    if (isConsTuple()) {
      TupleExpression tl = this.getTailTuple();
      if (tl instanceof Tuple) {
        return 1 + ((Tuple) tl).length();
      } else {
        return 2;
      }
    } else {
      return 0;
    }
  }

  public static TupleExpression fromArray(MemberExpression[] array) {
    TupleExpression res =  EmptyTuple.make();

    // Walks the array backwards so the first element ends up at the head: [a, b] becomes Cons(a,
    // Cons(b, Empty)), and an empty array gives the EmptyTuple.
    for(int i = array.length; i>0;) {
       res =  ConsTuple.make(array[--i], res);
    }

    return res;
  }

  public TupleExpression reverse() {
    if (isConsTuple()) {
      TupleExpression rev =  EmptyTuple.make();
      TupleExpression cur = this;
      // Each head is pushed onto the front of rev, so Cons(a, Cons(b, Empty)) becomes Cons(b,
      // Cons(a, Empty)).
      while (cur.isConsTuple()) {
        rev =  ConsTuple.make(cur.getHeadTuple(), rev);
        cur = cur.getTailTuple();
      }
      return rev;
    } else {
      return this;
    }
  }

  /**
   * Rebuilds every cell down to the end, recursing while the tail is a Tuple; when the tail is
   * some other TupleExpression, the new element is placed in front of that tail.
   */
  public TupleExpression append(MemberExpression element) {
    if (isConsTuple()) {
      TupleExpression tl = this.getTailTuple();
      if (tl instanceof Tuple) {
        return  ConsTuple.make(this.getHeadTuple(), ((Tuple) tl).append(element));
      } else {
        return  ConsTuple.make(this.getHeadTuple(), ConsTuple.make(element, tl));
      }
    } else {
      return  ConsTuple.make(element, this);
    }
  }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Tuple(");
    if (isConsTuple()) {
      TupleExpression cur = this;
      while (cur.isConsTuple()) {
        MemberExpression elem = cur.getHeadTuple();
        cur = cur.getTailTuple();
        elem.toStringBuilder(buffer);
        // The comma goes only between elements, so a two-element tuple prints as "Tuple(a,b)" and
        // the empty one as "Tuple()".
        if (cur.isConsTuple()) {
          buffer.append(",");
        }
      }
      // A trailing tail that is not empty is printed as the last element, after one more comma.
      if (!(cur.isEmptyTuple())) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
      }
    }
    buffer.append(")");
  }

  public static TupleExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if ("Tuple".equals(appl.getName())) {
        TupleExpression res =  EmptyTuple.make();
        ATerm[] array = appl.getArgumentArray();
        // Arguments are consumed from last to first so that argument 0 becomes the head; each one
        // is decoded by MemberExpression.fromTerm.
        for(int i = array.length-1; i >= 0; i-- ) {
          MemberExpression elem = MemberExpression.fromTerm(array[i]);
          res =  ConsTuple.make(elem, res);
        }
        return res;
      }
    }
    return null;
  }
  
  public boolean containsAll(java.util.Collection c) {
    for(java.util.Iterator it=c.iterator() ; it.hasNext() ; ) {
      if (!this.contains(it.next())) {
        return false;
      }
    }
    return true;
  }

  public boolean contains(Object o) {
    // A null is never contained; matching calls o.equals on each head and then on a non-empty
    // trailing tail.
    if (o == null) {
      return false;
    }

    TupleExpression cur = this;
    if (cur.isConsTuple()) {
      while (cur.isConsTuple()) {
        if (o.equals(cur.getHeadTuple())) {
          return true;
        }
        cur = cur.getTailTuple();
      }
      if (!(cur.isEmptyTuple()) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }
  
  public boolean isEmpty() {
    return this.isEmptyTuple();
  }

  public java.util.Iterator<MemberExpression> iterator() {
   return
     new java.util.Iterator<MemberExpression>() {
      TupleExpression list = Tuple.this;

      public boolean hasNext() {
        // list becomes null only after a trailing non-list tail has been returned, which ends the
        // iteration.
        return (list != null && (!list.isEmptyTuple()));
      }

      public MemberExpression next() {
        if (list.isEmptyTuple()) {
          throw new java.util.NoSuchElementException();
        }
        if (list.isConsTuple()) {
          MemberExpression head = list.getHeadTuple();
          list = list.getTailTuple();
          return head;
        } else {
          // A trailing tail that is not a ConsTuple is returned as the last element through this
          // cast.
          MemberExpression res = (MemberExpression) (Object) list;
          list = null;
          return res;
        }
      }

      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  public boolean add(MemberExpression o) {
    throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
  }

  public boolean addAll(java.util.Collection<? extends MemberExpression> c) {
    throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
  }

  public boolean remove(Object o) {
    throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
  }

  public void clear() {
    throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
  }

  public boolean removeAll(java.util.Collection c) {
    throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
  }

  public boolean retainAll(java.util.Collection c) {
    throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
  }

  public int size() {
    return this.length();
  }

  public Object[] toArray() {
    int size = length();
    Object[] array = new Object[size];
    int i=0;
    if (isConsTuple()) {
      TupleExpression cur = this;
      while (cur.isConsTuple()) {
        MemberExpression elem = cur.getHeadTuple();
        array[i] = elem;
        cur = cur.getTailTuple();
        i++;
      }
      if (!(cur.isEmptyTuple())) {
        array[i] = cur;
      }
    }
    return array;
  }

  @SuppressWarnings("unchecked")
  public <T> T[] toArray(T[] array) {
    int size = length();
    // If the given array is too short, a new one of the same component type and exact size is
    // made. If it is longer, the slot right after the last element is set to null, as the
    // Collection contract asks: a length of 2 written into an array of 5 sets array[2] = null.
    if (array.length < size) {
      array = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
    } else if (array.length > size) {
      array[size] = null;
    }
    int i=0;
    if (isConsTuple()) {
      TupleExpression cur = this;
      while (cur.isConsTuple()) {
        MemberExpression elem = cur.getHeadTuple();
        array[i] = (T) elem;
        cur = cur.getTailTuple();
        i++;
      }
      if (!(cur.isEmptyTuple())) {
        array[i] = (T) cur;
      }
    }
    return array;
  }

  /**
   * Each call returns a new wrapper that starts at this tuple; later changes through the wrapper
   * never touch this tuple.
   */
  public Collection<MemberExpression> getCollection() {
    return new CollectionTuple(this);
  }

  public Collection<MemberExpression> getCollectionTuple() {
    return new CollectionTuple(this);
  }

    /**
     * A mutable view holding its own reference to a tuple: add and clear replace that reference
     * with a new chain, while the queries delegate to whatever tuple it holds at the time.
     */
    private static class CollectionTuple implements Collection<MemberExpression>
    {
      private Tuple list;
      public Tuple getTupleExpression() {
        return list;
      }

      public CollectionTuple(Tuple list) {
        this.list = list;
      }

      public  boolean addAll(java.util.Collection<? extends MemberExpression> c) {
        boolean modified = false;
        for(java.util.Iterator<? extends MemberExpression> it=c.iterator() ; it.hasNext() ; ) {
          // add always returns true, so the result is true whenever c has at least one element.
          modified = this.add(it.next()) || modified;
        }
        return modified;
      }

      public  boolean contains(Object o) {
        return this.getTupleExpression().contains(o);
      }

      public  boolean containsAll(java.util.Collection<?> c) {
        return this.getTupleExpression().containsAll(c);
      }

      public  boolean equals(Object o) {
        return this.getTupleExpression().equals(o);
      }

      /**
       * Delegates to the held tuple, so two wrappers over the same tuple give the same hash.
       */
      public  int hashCode() {
        return this.getTupleExpression().hashCode();
      }

      public  java.util.Iterator<MemberExpression> iterator() {
        return this.getTupleExpression().iterator();
      }

      public  int size() {
        return this.getTupleExpression().size();
      }

      public  Object[] toArray() {
        return this.getTupleExpression().toArray();
      }

      public <T> T[] toArray(T[] array) {
        return this.getTupleExpression().toArray(array);
      }

      public boolean add(MemberExpression o) {
        // Prepends the element, so adding a and then b leaves the list as Cons(b, Cons(a, ...)).
        this.list =  ConsTuple.make(o, this.list);
        return true;
      }

      public void clear() {
        this.list =  EmptyTuple.make();
      }

      public boolean isEmpty() {
        return this.list.isEmptyTuple();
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
