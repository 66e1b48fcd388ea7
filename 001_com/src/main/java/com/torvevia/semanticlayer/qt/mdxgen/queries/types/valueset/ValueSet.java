/*
 * Base for the two list variants that gives them java.util.Collection<Literal> behaviour by
 * walking the chain of ConsValueSet cells until it meets something that is not a cell. That end is
 * normally EmptyValueSet; when it is some other ValueSet, length, contains, toStringBuilder,
 * toArray and the iterator treat it as one extra trailing element. Lists are immutable: new ones
 * are built by prepending with ConsValueSet.make, and the Collection mutators throw. A mutable
 * view comes from getCollection, whose wrapper swaps its own reference to a new list on each add.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;

public abstract class ValueSet extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet implements java.util.Collection<Literal> {

  /** @return the number of elements of this set. */
  public int length() {
    // Recurses once per cell; a tail that is not of this class ends the count at 2, which covers
    // the current head plus that tail.
    if (this instanceof ConsValueSet) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet tl = ((ConsValueSet)this).getTailValueSet();
      if (tl instanceof ValueSet) {
        return 1 + ((ValueSet) tl).length();
      } else {
        return 2;
      }
    } else {
      return 0;
    }
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet fromArray(Literal [] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet res = EmptyValueSet.make();
    // Walks the array from the end and prepends, so order is kept: {x, y} becomes Cons(x, Cons(y,
    // Empty)), and an empty array yields the empty list.
    for (int i = array.length; i>0;) {
      res = ConsValueSet.make(array[--i], res);
    }
    return res ;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet reverse() {
    if (this instanceof ConsValueSet) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet rev = EmptyValueSet.make();
      // Prepending each head to rev reverses the order, so (a, b, c) gives (c, b, a); the loop
      // stops at the first non-cell, so the result always ends in the empty list.
      for (com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet cur = this; cur instanceof ConsValueSet ; cur = ((ConsValueSet)cur).getTailValueSet()) {
        rev = ConsValueSet.make( ((ConsValueSet)cur).getHeadValueSet(), rev );
      }
      return rev;
    } else {
      return this;
    }
  }

  /**
   * @param element An element
   * @return the valueset in which the element <code>element</code> has been appended.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet append(Literal element) {
    // Rebuilds every cell on the way down, with one recursive call each, and places the element
    // just before the end, so (a, b).append(c) gives (a, b, c); when the end is not of this class,
    // the element goes in front of it.
    if (this instanceof ConsValueSet) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet tl = ((ConsValueSet)this).getTailValueSet();
      if (tl instanceof ValueSet) {
        return  ConsValueSet.make(this.getHeadValueSet(), ((ValueSet) tl).append(element));
      }
      else {
        return ConsValueSet.make(this.getHeadValueSet(), ConsValueSet.make(element, tl));
      }
    } else {
      return ConsValueSet.make(element, this);
    }
  }

 
  /**
   * Writes ValueSet(, then each element's own text separated by commas, then a closing
   * parenthesis; the empty list gives ValueSet().
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("ValueSet(");
    if (this instanceof ConsValueSet) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet cur = this;
      while (cur instanceof ConsValueSet) {
        Literal elem = ((ConsValueSet) cur).getHeadValueSet();

        // The tail is fetched before writing so that the comma test below can tell whether another
        // cell follows.
        cur = ((ConsValueSet) cur).getTailValueSet();
        elem.toStringBuilder(buffer);
        if (cur instanceof ConsValueSet) {
          buffer.append(",");
        }

      }
      // A non-empty end that is not a cell is written as one more comma-separated item.
      if (!(cur instanceof EmptyValueSet)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
      }
    }

    buffer.append(")");
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if("ValueSet".equals(appl.getName())) {
        // Arguments are read from last to first and prepended, so the list keeps the argument
        // order; an application with no arguments gives the empty list.
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet res = EmptyValueSet.make();
        aterm.ATerm[] array = appl.getArgumentArray();
        for(int i = array.length-1;i>=0; i--) {
          Literal elem = Literal.fromTerm(array[i]);
          res = ConsValueSet.make(elem,res);
        }

        return res;
      }
    }

    return null;
  }


  /**
   * An empty collection yields true.
   */
  public boolean containsAll(java.util.Collection c) {
    for (java.util.Iterator i=c.iterator(); i.hasNext();) {
      if (!contains(i.next())) {
        return false;
      }
    }
    return true;
  }
  public boolean contains(Object o) {

    com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet cur = this;
    // A null argument is never contained; each match calls o.equals on the element, not the
    // element's own equals.
    if(o==null) {
      return false;
    }
    if(cur instanceof ConsValueSet) {
      while(cur instanceof ConsValueSet) {
        if(o.equals( ((ConsValueSet)cur).getHeadValueSet() ) ) {
          return true;
        }
        cur = ((ConsValueSet)cur).getTailValueSet();
      }
      if(!(cur instanceof EmptyValueSet) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }

  public boolean isEmpty() {
    return isEmptyValueSet();
  }
  public java.util.Iterator<Literal> iterator() {
    return new java.util.Iterator<Literal>() {
      // The iterator keeps its own cursor; setting that cursor to null after returning a non-cell
      // end makes hasNext report false on the next call.
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet list = ValueSet.this;
      public boolean hasNext() {
        return list!=null && !list.isEmptyValueSet();
      }
      public Literal next() {
        if(list.isEmptyValueSet()) {
          throw new java.util.NoSuchElementException();
        }
        if(list.isConsValueSet()) {
          Literal head = ((ConsValueSet) list).getHeadValueSet();
          list = ((ConsValueSet) list).getTailValueSet();
          return head;
        } else {
          Object res = list;
          list=null;
          return (Literal) res;
        }
      }
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  /**
   *@throws UnsupportedOperationException
   */
  public boolean add(Literal o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }
  /**
   *@throws UnsupportedOperationException
   */
  public boolean addAll(java.util.Collection<? extends Literal> c) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }
  /**
   *@throws UnsupportedOperationException
   */
  public boolean remove(Object o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }
  /**
   *@throws UnsupportedOperationException
   */
  public void clear() {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }
  /**
   *@throws UnsupportedOperationException
   */
  public boolean removeAll(java.util.Collection c) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  /**
   *@throws UnsupportedOperationException
   */
  public boolean retainAll(java.util.Collection c) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  public int size() {
    return length();
  }

  public Object[] toArray() {
    int size = length();
    Object[] array  = new Object[size];
    int i = 0;

    if (this instanceof ConsValueSet) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet cur = this;
      while (cur instanceof ConsValueSet) {
        Literal elem = ((ConsValueSet) cur).getHeadValueSet();
        array[i] = elem;
        cur = ((ConsValueSet) cur).getTailValueSet();
        i++;
      }
      if (!(cur instanceof EmptyValueSet)) {
        array[i] = (Object)cur;
      }
    }

    return array;
  }
  /**
   * Follows the Collection contract: an array that is too small is replaced by a new one of the
   * same component type with length size, and a larger one gets null just after the last element,
   * so size 2 into an array of length 5 sets index 2 to null.
   */
  @SuppressWarnings("unchecked")
  public <T> T[] toArray(T[] array) {
    int size = length();
    if (array.length < size) {
      array = (T[]) java.lang.reflect.Array.newInstance(
          array.getClass().getComponentType(),
          size);
    } else if (array.length > size) {
      array[size] = null;
    }
    int i = 0;

    if (this instanceof ConsValueSet) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet cur = this;
      while (cur instanceof ConsValueSet) {
        Literal elem = ((ConsValueSet) cur).getHeadValueSet();
        array[i] = (T)elem;
        cur = ((ConsValueSet) cur).getTailValueSet();
        i++;
      }
      if (!(cur instanceof EmptyValueSet)) {
        array[i] = (T)cur;
      }
    }

    return array;
  }
  /**
   * Each call returns a new wrapper starting at this list; adds to the wrapper never change this
   * list.
   */
  public java.util.Collection<Literal> getCollection() {
    return new CollectionValueSet(this);
  }

  public java.util.Collection<Literal> getCollectionValueSet() {
    return new CollectionValueSet(this);
  }

  /**
   * Mutable Collection view over an immutable list: the list field is replaced on add and clear,
   * while reads go to whichever list it currently holds.
   */
  private static class CollectionValueSet implements java.util.Collection<Literal> {
    private ValueSet list;
    public ValueSet getValueSet() {
      return list;
    }
    public CollectionValueSet(ValueSet list) {
      this.list=list;
    }
    public boolean addAll(java.util.Collection<? extends Literal> c) {
      boolean modified = false;
      for(java.util.Iterator<? extends Literal> it=c.iterator(); it.hasNext();) {
        // add always returns true here, so the result is true exactly when c has at least one
        // element.
        modified = add((Literal) it.next()) || modified;
      }
      return modified;
    }
    public boolean contains(Object o) {
      return getValueSet().contains(o);
    }
    public boolean containsAll(java.util.Collection<?> c) {
      return getValueSet().containsAll(c);
    }
    public boolean equals(Object o) {
      return getValueSet().equals(o);
    }
    public int hashCode() {
      return getValueSet().hashCode();
    }
    public java.util.Iterator<Literal> iterator() {
      return getValueSet().iterator();
    }
    public int size() {
      return getValueSet().size();
    }
    public Object[] toArray() {
      return getValueSet().toArray();
    }
    public <T> T[] toArray(T[] array) {
      return getValueSet().toArray(array);
    }

    public boolean add(Literal o) {
      // Prepends, so iteration order is the reverse of insertion: adding a then b to an empty view
      // iterates b, then a.
      list = ConsValueSet.make(o, list);
      return true;
    }
    public void clear() {
      list = EmptyValueSet.make();
    }
    public boolean isEmpty() {
      return list.isEmptyValueSet();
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
