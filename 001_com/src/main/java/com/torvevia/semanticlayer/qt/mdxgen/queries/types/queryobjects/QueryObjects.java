/*
 * Gives the cons and empty list cells a common base that behaves as a read-only
 * java.util.Collection of QueryObject. Its list operations build new cells through
 * ConsQueryObjects.make and EmptyQueryObjects.make rather than changing existing ones. Traversals
 * follow getTailQueryObjects while the current cell is a ConsQueryObjects. When the final tail is
 * neither cons nor empty, length, contains, toArray, toStringBuilder and the iterator treat it as
 * one last element. Each Collection mutator on the list throws, while getCollection wraps the list
 * in a view whose add and clear replace the view's own list reference. fromTerm reads the flat
 * QueryObjects(...) shape that toStringBuilder prints.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;

public abstract class QueryObjects extends
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects implements
		java.util.Collection<QueryObject> {
	/**
	 * Counts recursively: Cons(a, Cons(b, Empty)) gives 1 + (1 + 0) = 2.
	 */
	public int length() {
		int len;
		if (this instanceof ConsQueryObjects) {
			com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects tl =((ConsQueryObjects)this).getTailQueryObjects();
			if (tl instanceof QueryObjects) {
				len = 1 + ((QueryObjects)tl).length();
			} else {
				// A tail outside this package's list classes counts as one element, so the head
				// plus that tail gives 2.
				len = 2;
			}
		} else { 
			len = 0;
		}
		return len;
	}

	/**
	 * Builds from the last element backwards so array order is kept. Example: {x, y} gives Cons(y,
	 * Empty), then Cons(x, Cons(y, Empty)); an empty array yields the shared empty list.
	 */
	public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects fromArray(QueryObject[] array) {
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects res = EmptyQueryObjects.make();
		for(int i = array.length; i>0;) {
			res = ConsQueryObjects.make(array[--i], res);
		}
		return res;
		}

	/**
	 * Prepends each head while walking forward, so [a, b, c] becomes [c, b, a]; an empty list is
	 * returned as is.
	 */
	public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects reverse() {
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects rev, cur;
		if (this instanceof ConsQueryObjects) {
			rev = EmptyQueryObjects.make();
			for(cur = this;cur instanceof ConsQueryObjects;cur=((ConsQueryObjects)cur).getTailQueryObjects()) {
				rev = ConsQueryObjects.make(((ConsQueryObjects)cur).getHeadQueryObjects(),rev);
			}
			return rev;
		} else {
			return this;
		}
	}

	/**
	 * Rebuilds every cell on the way to the end and leaves the original list intact. Example: [a,
	 * b].append(c) makes new cells for a and b around a new Cons(c, Empty).
	 */
	public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects append(QueryObject elem) {
		if (this instanceof ConsQueryObjects) {
			com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects tl = ((ConsQueryObjects)this).getTailQueryObjects();
			if (tl instanceof QueryObjects) {
				return ConsQueryObjects.make(getHeadQueryObjects(), ((QueryObjects)tl).append(elem));
			} else {
				// A non-list tail stays the final element, with the new element inserted just
				// before it.
				return ConsQueryObjects.make(getHeadQueryObjects(), ConsQueryObjects.make(elem,tl));
			}
		} else {
			return ConsQueryObjects.make(elem,this);
		}
	}

	/**
	 * Writes QueryObjects( followed by the elements joined by commas and a closing parenthesis.
	 * Example: [a, b] prints as QueryObjects(a,b), and the empty list prints as QueryObjects().
	 */
	public void toStringBuilder(java.lang.StringBuilder buffer) {
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects cur;
		buffer.append("QueryObjects(");
		if (this instanceof ConsQueryObjects) {
			for(cur = this;cur instanceof ConsQueryObjects;) {
				QueryObject elem = ((ConsQueryObjects)cur).getHeadQueryObjects();
				cur = ((ConsQueryObjects)cur).getTailQueryObjects();
				elem.toStringBuilder(buffer);
				if (cur instanceof ConsQueryObjects) {
					buffer.append(",");
				}
			}
			// A leftover tail that is not the empty list is printed after one more comma as the
			// final element.
			if (!(cur instanceof EmptyQueryObjects)) {
				buffer.append(",");
				cur.toStringBuilder(buffer);
			}
		}
		buffer.append(")");
	}

	/**
	 * Reads a flat application named QueryObjects whose arguments are the elements, consing from
	 * the last one so order is kept. Zero arguments give the empty list; any other term gives
	 * null.
	 */
	public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects fromTerm(aterm.ATerm trm) {
		if (trm instanceof aterm.ATermAppl) {
			aterm.ATermAppl appl = (aterm.ATermAppl) trm; 
			if ("QueryObjects".equals(appl.getName())) {
				com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects res = EmptyQueryObjects.make();
				aterm.ATerm[] array = appl.getArgumentArray();
				for (int i = array.length-1; i >= 0; i--) {
					QueryObject elem = QueryObject.fromTerm(array[i]);
					res = ConsQueryObjects.make(elem,res);
				}
				return res;
			}
		}
		return null;
	}

	 /**
	  * Stops at the first element not found; an empty argument collection yields true.
	  */
	 public boolean containsAll(java.util.Collection c) {
		 java.util.Iterator it = c.iterator();
		 while (it.hasNext()) {
			 if (!contains(it.next())) {
				 return false;
			 }
		 }
		 return true;
	 }
					 
	 public boolean contains(Object _o) { 
		 com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects cur = this;
		 // Null never matches an element, so it is rejected before the walk.
		 if (_o == null) { 
			 return false;
		 }
		 if (cur instanceof ConsQueryObjects) { 
			 while  (cur instanceof ConsQueryObjects) { 
				 if (_o.equals(((ConsQueryObjects)cur).getHeadQueryObjects()) ) { 
					 return true;
				 }
				 cur = ((ConsQueryObjects)cur).getTailQueryObjects();
			 }
			 if (!(cur instanceof EmptyQueryObjects)) { 
				 if (_o.equals(cur)) {
					 return true;
				 }
			 }
		 }
		 return false;
		 
	 }
	 
	 public boolean isEmpty() { 
		 return isEmptyQueryObjects();
	 }


	 
	 /**
	  * The iterator walks the cells lazily without copying. The list field becomes null after a
	  * lone non-list tail has been returned, which hasNext checks for.
	  */
	 public java.util.Iterator<QueryObject> iterator() {
		 return new java.util.Iterator<QueryObject>() {
				 private com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects list = QueryObjects.this;
				 public boolean hasNext() { 
					 return (list != null) && !list.isEmptyQueryObjects();
				 }
				 public QueryObject next() { 
					 QueryObject head;
					 if (list.isEmptyQueryObjects()) { 
						 throw new java.util.NoSuchElementException();
					 }
					 if (list.isConsQueryObjects()) {
						 head = ((ConsQueryObjects)list).getHeadQueryObjects();
						 list = ((ConsQueryObjects)list).getTailQueryObjects();
						 return  head;
					 } else {
						 Object res = list;
						 list = null;
						 return (QueryObject) res;
					 }
				 }

				 public void remove() { 
					 throw new java.lang.UnsupportedOperationException("Not yet implemented");
				 }
			 };
	 }

	 /**
	  * Lists are immutable, so the Collection mutators throw; getCollection gives a view that
	  * accepts add and clear.
	  */
	 public boolean add(QueryObject _o) { 
		 throw new java.lang.UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
	 }

	 public boolean addAll(java.util.Collection<? extends QueryObject> c) {

		 throw new java.lang.UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
	 }
	 public boolean remove(Object _o) { 
		 throw new java.lang.UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
	 }

	 public void clear() { 
		 throw new java.lang.UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
	 }

	 public boolean removeAll(java.util.Collection c) { 
		 throw new java.lang.UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
	 }

	 public boolean retainAll(java.util.Collection c) { 
		 throw new java.lang.UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
	 }

	 public int size() { 
		 return length();
	 }
	 
	 public Object[] toArray() {
		 int size = length();
		 Object[] array = new Object[size];
		 int i = 0;
		 if (this instanceof ConsQueryObjects) { 
			 com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects cur = this;
			 for( ; cur instanceof ConsQueryObjects; i++) { 
				 QueryObject elem = ((ConsQueryObjects)cur).getHeadQueryObjects();
				 array[i] = elem;
				 cur = ((ConsQueryObjects)cur).getTailQueryObjects();
			 }
			 if (!(cur instanceof EmptyQueryObjects)) { 
				 array[i] = cur;
			 }
		 }
		 return array;
	 }
	 /**
	  * Follows the Collection contract. A too-short array is replaced by a new one of the same
	  * component type; a longer one gets null right after the last element, so an array of length
	  * 5 holding 2 elements has index 2 set to null.
	  */
	 public <T> T[] toArray (T[] array) {
		 int size = length();
		 if (array.length < size) { 
			 array = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
		 } else if (array.length > size) { 
			 array[size] = null;
		 }
		 int i = 0;
		 if (this instanceof ConsQueryObjects) { 
			 com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects cur = this;
			 for( ; cur instanceof ConsQueryObjects; i++) { 
				 QueryObject elem = ((ConsQueryObjects)cur).getHeadQueryObjects();
				 array[i] = (T) elem;
				 cur = ((ConsQueryObjects)cur).getTailQueryObjects();
			 }

			 if (!(cur instanceof EmptyQueryObjects)) { 
				 array[i] = (T) cur;
			 }
		 }
		 return array;
	 }

	 	 /**
	 	  * Each call returns a fresh, independent view over this list.
	 	  */
	 	 public java.util.Collection<QueryObject> getCollection() { 
		 return new CollectionQueryObjects(this);
	 }
	 public java.util.Collection<QueryObject> getCollectionQueryObjects() { 
		 return new CollectionQueryObjects(this);
	 }
	 /**
	  * Holds its own list reference, so add and clear only repoint this field; the original list
	  * and other views are not affected.
	  */
	 private static class CollectionQueryObjects implements java.util.Collection<QueryObject> {
		 private QueryObjects list;
		 public QueryObjects getQueryObjects() { 
			 return list;
		 }
		 public CollectionQueryObjects(QueryObjects list) { 
			 this.list = list;
		 }


		 /**
		  * Since add always returns true, the result is true whenever c has at least one element.
		  */
		 public boolean addAll(java.util.Collection<? extends QueryObject> c) {
			 boolean modified = false;
			 java.util.Iterator<? extends QueryObject> it = c.iterator();
			 while (it.hasNext()) {
				 modified = add(it.next()) || modified;
			 }
			 return modified;
		 }

		 public boolean contains(Object o) { 
			 return getQueryObjects().contains(o);
		 }
		 
		 public boolean containsAll(java.util.Collection<?> c) { 
			 return getQueryObjects().containsAll(c);
		 }
		 
		 public boolean equals(Object o) { 
			 return getQueryObjects().equals(o);
		 }
		 
		 public int hashCode(){ 
			 return getQueryObjects().hashCode();
		 }
		 
		 public java.util.Iterator<QueryObject> iterator() { 
			 return getQueryObjects().iterator();
		 }
		 
		 public int size() { 
			 return getQueryObjects().size();
		 }
		 
		 public Object[] toArray() { 
			 return getQueryObjects().toArray();
		 }

		 public <T> T[] toArray(T[] array) { 
			 return getQueryObjects().toArray(array);
		 }

		 /**
		  * Adds at the front: a view over [a] holds [c, b, a] after addAll of [b, c].
		  */
		 public boolean add(QueryObject o) { 
			 this.list = ConsQueryObjects.make(o, list);
			 return true;
		 }

		 
		 /**
		  * Swaps in the shared empty list; the list the view was built from keeps its elements.
		  */
		 public void clear() { 
			 this.list = (QueryObjects) EmptyQueryObjects.make();
		 }
		 
		 public boolean isEmpty() { 
			 return this.list.isEmptyQueryObjects();
		 }
		 
		 public boolean remove(Object o) { 
			 throw new java.lang.UnsupportedOperationException("Not yet implemented");
		 }
		 
		 public boolean removeAll(java.util.Collection<?> c) { 
			 throw new java.lang.UnsupportedOperationException("Not yet implemented");
		 }

		 public boolean retainAll(java.util.Collection<?> c) { 
			 throw new java.lang.UnsupportedOperationException("Not yet implemented");
		 }

	 

	 }
}
