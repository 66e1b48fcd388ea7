/*
 * Adds list operations and a read-only java.util.Collection view to lists made of ConsRankObjects
 * nodes ending in EmptyRankObjects. Walks follow getTailRankObjects while the current node is a
 * cons node. fromArray, reverse, append and fromTerm each build a new list through
 * ConsRankObjects.make and leave the receiver untouched. The Collection mutators therefore throw,
 * and getCollection offers a wrapper that replaces its held list on each add or clear.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;

import java.util.Collection;

public abstract class RankObjects extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects implements Collection<RankObject> {

  	public RankObjects() {}
    /**
     * Counts cons nodes recursively: a three-element list gives 1+1+1+0 = 3, and the recursion
     * depth equals the length.
     */
    public int length() {
      if(this instanceof ConsRankObjects) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects tl = ((ConsRankObjects)this).getTailRankObjects();
        if(tl instanceof RankObjects) {
          return 1+((RankObjects)tl).length();
        } else {
          return 2;
        }
      } else {
        return 0;
      }
    }

    /**
     * Builds from the last element backward so order is kept: [x, y] becomes Cons(y, Empty) and
     * then Cons(x, Cons(y, Empty)); an empty array yields the empty list.
     */
    public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects fromArray(RankObject[] array) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects res = EmptyRankObjects.make();
      for (int i = array.length; i>0;) {
        res = ConsRankObjects.make(array[--i],res);
      }
      return res;
    }

    /**
     * Pushes each head onto a new list while walking forward, so [a, b, c] becomes [c, b, a]; an
     * empty list returns itself.
     */
    public com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects reverse() {
      if(this instanceof ConsRankObjects) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects rev = EmptyRankObjects.make();
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects cur = this;
        while(cur instanceof ConsRankObjects) {
          rev = ConsRankObjects.make(((ConsRankObjects)cur).getHeadRankObjects(),rev);
          cur = ((ConsRankObjects)cur).getTailRankObjects();
        }
        return rev;
      }
      return this;
    }

    /**
     * Since nodes cannot change, every node up to the end is rebuilt, costing time and recursion
     * depth in proportion to the length; on the empty list it returns a one-element list.
     */
    public com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects append(RankObject element) {
      if(this instanceof ConsRankObjects) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects tl = ((ConsRankObjects)this).getTailRankObjects();
        if(tl instanceof RankObjects) {
          return ConsRankObjects.make(getHeadRankObjects(),((RankObjects)tl).append(element));
        } else {
          return ConsRankObjects.make(getHeadRankObjects(),ConsRankObjects.make(element,tl));
        }
      }
      return ConsRankObjects.make(element,this);
    }

    /**
     * Writes elements comma separated, e.g. RankObjects(a,b) for two elements and RankObjects()
     * for none; a tail that is neither cons nor empty is printed after one more comma.
     */
    public void toStringBuilder(StringBuilder buffer) {
      buffer.append("RankObjects(");
      if(this instanceof ConsRankObjects) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects cur = this;
        while(cur instanceof ConsRankObjects) {
          RankObject elem = ((ConsRankObjects)cur).getHeadRankObjects();
          cur = ((ConsRankObjects)cur).getTailRankObjects();
          elem.toStringBuilder(buffer);
          if(cur instanceof ConsRankObjects) {
            buffer.append(",");
          }
        }
        if(!(cur instanceof EmptyRankObjects)) {
          buffer.append(",");
          cur.toStringBuilder(buffer);
        }
      }
      buffer.append(")");
    }

    /**
     * Reads a flat term named "RankObjects" whose arguments are the elements, unlike the nested
     * form ConsRankObjects.toATerm produces; it builds from the last argument backward to keep
     * order and returns null for any other term.
     */
    public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects fromTerm(aterm.ATerm trm) {
      if(trm instanceof aterm.ATermAppl) {
        aterm.ATermAppl appl = (aterm.ATermAppl) trm;
        if("RankObjects".equals(appl.getName())) {
          com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects res = EmptyRankObjects.make();
          aterm.ATerm[] array = appl.getArgumentArray();
          for (int i = array.length - 1; i >= 0; i--) {
            RankObject elem = (RankObject.fromTerm(array[i]));
            res = ConsRankObjects.make(elem,res); 
          }
          return res;
        }
      }
      return null;
    }

    public boolean containsAll(java.util.Collection collection) {
      java.util.Iterator it = collection.iterator();
      while(it.hasNext()) {
        if(!contains(it.next())) {
          return false;
        }
      }
      return true;
    }

    /**
     * Null is never contained; otherwise each head is tested with elem.equals, so the argument's
     * equals decides a match.
     */
    public boolean contains(Object elem) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects cur = this;
      if(elem == null) { 
        return false;
      } else if(cur instanceof ConsRankObjects) {
        while(cur instanceof ConsRankObjects) {
          if(elem.equals(((ConsRankObjects)cur).getHeadRankObjects())) {
            return true;
          }
          cur = ((ConsRankObjects)cur).getTailRankObjects();
        }
        if(!(cur instanceof EmptyRankObjects) && elem.equals(cur)) {
          return true;
        }
      }
      return false;
    }

    public boolean isEmpty() {
      return isEmptyRankObjects();
    }

    /**
     * Walks the nodes without copying them; because nodes never change, the iterator sees the list
     * as it was when created.
     */
    public java.util.Iterator<RankObject> iterator() {
      return new java.util.Iterator<RankObject>() {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects list = RankObjects.this;

        public boolean hasNext() {
          return list != null && !list.isEmptyRankObjects();
        }

        public RankObject next() {
          if(list.isEmptyRankObjects()) { throw new java.util.NoSuchElementException(); }
          if(list.isConsRankObjects()) {
            RankObject head = ((ConsRankObjects)list).getHeadRankObjects();
            list = ((ConsRankObjects)list).getTailRankObjects();
            return head;
          } else {
            RankObject res = (RankObject)(Object) list;
            list = null;
            return res;
          }
        }

        public void remove() {
          throw new UnsupportedOperationException("Not yet implemented");
        }
      };
    }
    /**
     * Every mutator throws because list nodes are immutable; getCollection gives a view that can
     * add.
     */
    public boolean add(RankObject elem) {
      throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
    }
    public boolean addAll(java.util.Collection<? extends RankObject> collection) {
      throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
    }
    public boolean remove(Object o) {
      throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
    }
    public void clear() {
      throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
    }
    public boolean removeAll(java.util.Collection collection) {
      throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
    }
    public boolean retainAll(java.util.Collection collection) {
      throw new UnsupportedOperationException("This object "+this.getClass().getName()+" is not mutable");
    }
    public int size() {
      return length();
    }
    /**
     * Sizes the array with length and fills it head by head in list order.
     */
    public Object[] toArray() {
      int size = length();
      Object[] array = new Object[size];
      int i = 0;
      if(this instanceof ConsRankObjects) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects cur = this;
        while(cur instanceof ConsRankObjects) {
          Object elem = ((ConsRankObjects)cur).getHeadRankObjects();
          array[i] = elem;
          cur = ((ConsRankObjects)cur).getTailRankObjects();
          i = i + 1; 
        }
        if(!(cur instanceof EmptyRankObjects)) {
          array[i] = cur;
        }
      }
      return array;
    }

    /**
     * Follows the Collection contract: a too-small array is replaced by a new one of the same
     * component type, and a larger one gets null just past the last element, e.g. a length-5 array
     * and a two-element list set index 2 to null.
     */
    public <T> T[] toArray(T[] array) {
      int size = length();
      if(array.length < size) {
        array = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(),size);
      } else if (array.length > size) {
        array[size] = null;
      }

      int i = 0;
      if(this instanceof ConsRankObjects) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects cur = this;
        while(cur instanceof ConsRankObjects) {
          RankObject elem = ((ConsRankObjects)cur).getHeadRankObjects();
          array[i] = (T)(Object)elem;
          cur = ((ConsRankObjects)cur).getTailRankObjects();
          i = i + 1; 
        }
        if(!(cur instanceof EmptyRankObjects)) {
          array[i] = (T)(Object)cur;
        }
      }
      return array;

    }

    /**
     * Mutable holder for an immutable list: add swaps in a new cons node at the front, so adding a
     * then b to an empty list gives [b, a].
     */
    private static class CollectionRankObjects implements java.util.Collection<RankObject> {

      private com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.RankObjects list;
      public com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.RankObjects getRankObjects() {
        return list;
      }

      public CollectionRankObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.RankObjects list) {
        this.list = list;
      }

      public boolean add(RankObject elem) {
          list = ConsRankObjects.make(elem,list);
          return true;
      }

    /**
     * Adds in iteration order, leaving the held list reversed relative to it; returns true
     * whenever the collection had an element, as add always returns true.
     */
    public boolean addAll(java.util.Collection<? extends RankObject> collection) {
      boolean modified = false;
      java.util.Iterator<? extends RankObject> it = collection.iterator();
      while(it.hasNext()) {
        modified = this.add(it.next()) || modified;
      }
      return modified;
    }

      public void clear() {
          list = EmptyRankObjects.make();
      }

      public boolean contains(Object o) {
        return getRankObjects().contains(o);
      }

      public boolean containsAll(java.util.Collection<?> collection) {
        return getRankObjects().containsAll(collection);
      }

      /**
       * Equality and hash follow the currently held list, so they change after each add or clear.
       */
      public boolean equals(Object o) {
        return getRankObjects().equals(o);
      }

      public int hashCode() {
        return getRankObjects().hashCode();
      }

      public boolean isEmpty() {
          return list.isEmptyRankObjects();
      }

      public java.util.Iterator<RankObject> iterator() {
        return getRankObjects().iterator();
      }

      public boolean remove(Object o) {
        throw new UnsupportedOperationException("Not yet implemented");
      }

      public boolean removeAll(java.util.Collection<?> collection) {
        throw new UnsupportedOperationException("Not yet implemented");
      }

      public boolean retainAll(java.util.Collection<?> collection) {
        throw new UnsupportedOperationException("Not yet implemented");
      }

      public int size() {
        return getRankObjects().size();
      }

      public Object[] toArray() {
        return getRankObjects().toArray();
      }

      public <T> T[] toArray(T[] a) {
        return getRankObjects().toArray(a);
      }

    }

    /**
     * Each call makes a new wrapper starting from this list; adds through it never affect this
     * list or other wrappers.
     */
    public Collection<RankObject> getCollection() {
		return new CollectionRankObjects(this);
	} 

    public Collection<RankObject> getCollectionRankObjects() {
		return new CollectionRankObjects(this);
	} 
  }
