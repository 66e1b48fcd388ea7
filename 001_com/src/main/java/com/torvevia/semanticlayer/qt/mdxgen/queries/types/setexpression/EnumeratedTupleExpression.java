/*
 * Holds an immutable list of tuple expressions that serves as a set expression. The list is made
 * of cons cells ending in the empty cell or in a bare non-list expression, which length, contains,
 * printing, iteration and toArray count as a last element. fromArray and fromTerm build lists back
 * to front so element order is kept, and reverse and append return new lists instead of changing
 * this one. Read-only Collection queries walk the cells, and every Collection mutator throws
 * UnsupportedOperationException. getCollection hands out a private wrapper whose add and clear
 * replace the wrapper's own list reference with a new list.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class EnumeratedTupleExpression extends SetExpression implements Collection<TupleExpression> {

	/**
	 * Adds one per cons cell by recursing into the tail and stops at 0 on any receiver that is not
	 * a cons cell. A cons cell whose tail is not a list counts as 2. For cons(t1, cons(t2, empty))
	 * this gives 1 + 1 + 0 = 2.
	 */
	@Override
	public int length() {
		if (this instanceof ConsEnumeratedTupleExpression) {
			SetExpression tl = ((ConsEnumeratedTupleExpression)this).getTailEnumeratedTupleExpression();
			if (tl instanceof EnumeratedTupleExpression) {
				return 1 + ((EnumeratedTupleExpression)tl).length();
			}
			// a tail that is not a list is the last element itself
			return 2;
		}
		return 0;
	}

	/**
	 * Walks the array from its end so each new cell goes in front of those already built; {t1, t2}
	 * becomes cons(t1, cons(t2, empty)). A zero-length array gives the empty list.
	 */
	public static SetExpression fromArray(TupleExpression[] array) {
		SetExpression res = EmptyEnumeratedTupleExpression.make();
		for(int i = array.length; i>0;) {
			res = ConsEnumeratedTupleExpression.make(array[--i], res);
		}
		return res;
	}

	/**
	 * Moves heads one by one onto the front of a new list, so cons(t1, cons(t2, empty)) becomes
	 * cons(t2, cons(t1, empty)). The loop stops at the first value that is not a cons cell.
	 * Non-cons receivers come back as they are.
	 */
	@Override
	public SetExpression reverse() {
		if (this instanceof ConsEnumeratedTupleExpression) {
			SetExpression rev = EmptyEnumeratedTupleExpression.make();
			SetExpression cur = this;
			while (cur instanceof ConsEnumeratedTupleExpression) {
				rev = ConsEnumeratedTupleExpression.make(((ConsEnumeratedTupleExpression)cur).getHeadEnumeratedTupleExpression(), rev);
				cur = ((ConsEnumeratedTupleExpression)cur).getTailEnumeratedTupleExpression();
			}
			return rev;
		} else {
			return this;
		}
	}

	/**
	 * Copies the cons cells on the way down and leaves the receiver as it was. For a list ending
	 * in the empty cell, element lands after the last head. For the empty list or any other
	 * non-cons receiver the result is cons(element, this).
	 */
	public SetExpression append(TupleExpression element) {
		if (this instanceof ConsEnumeratedTupleExpression) {
			SetExpression tl = ((ConsEnumeratedTupleExpression)this).getTailEnumeratedTupleExpression();
			if (tl instanceof EnumeratedTupleExpression) {
				return ConsEnumeratedTupleExpression.make(getHeadEnumeratedTupleExpression(), ((EnumeratedTupleExpression)tl).append(element));
			}
			return ConsEnumeratedTupleExpression.make(getHeadEnumeratedTupleExpression(), ConsEnumeratedTupleExpression.make(element, tl));
		} else {
			return ConsEnumeratedTupleExpression.make(element, this);
		}
	}

	/**
	 * Renders the type name and a parenthesized, comma-separated sequence of element renderings.
	 * Commas go only between cells and before a trailing non-list tail, so the empty list shows
	 * just the name and "()".
	 */
	@Override
	public void toStringBuilder(StringBuilder buffer) {
		buffer.append("EnumeratedTupleExpression(");
		if (this instanceof ConsEnumeratedTupleExpression) {
			SetExpression cur = this;
			while (cur instanceof ConsEnumeratedTupleExpression) {
				TupleExpression elem = ((ConsEnumeratedTupleExpression)cur).getHeadEnumeratedTupleExpression();
				cur = ((ConsEnumeratedTupleExpression)cur).getTailEnumeratedTupleExpression();
				elem.toStringBuilder(buffer);
				if (cur instanceof ConsEnumeratedTupleExpression) {
					buffer.append(",");
				}
			}
			if (!(cur instanceof EmptyEnumeratedTupleExpression)) {
				buffer.append(",");
				cur.toStringBuilder(buffer);
			}
		}
		buffer.append(")");
	}

	/**
	 * Returns null unless trm is an application named "EnumeratedTupleExpression". Its arguments
	 * are parsed as tuple expressions through TupleExpression.fromTerm and linked starting from
	 * the last, which keeps them in argument order.
	 */
	public static SetExpression fromTerm(ATerm trm) {
		if (trm instanceof ATermAppl) {
			ATermAppl appl = (ATermAppl)trm;
			if ("EnumeratedTupleExpression".equals(appl.getName())) {
				SetExpression res = EmptyEnumeratedTupleExpression.make();
				ATerm[] array = appl.getArgumentArray();
				for(int i = array.length-1; i>=0; --i) {
					TupleExpression elem = TupleExpression.fromTerm(array[i]);
					res = ConsEnumeratedTupleExpression.make(elem, res);
				}
				return res;
			}
		}
		return null;
	}

	// Methods defined to implement Collection

	public boolean containsAll(Collection c) {
		// Checks each element of c in turn with contains and returns false at the first miss; an
		// empty c gives true.
		Iterator it = c.iterator();
		while (it.hasNext()) {
			if(!contains(it.next())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Tests o.equals against every head and, when the chain ends in something other than the empty
	 * cell, against that last tail too. A null o is reported absent without walking, and a
	 * receiver that is not a cons cell holds no elements.
	 */
	public boolean contains(Object o) {
		SetExpression cur = this;
		if (o == null) {
			return false;
		}
		if (cur instanceof ConsEnumeratedTupleExpression) {
			while ( cur instanceof ConsEnumeratedTupleExpression ) {
				if(o.equals(((ConsEnumeratedTupleExpression)cur).getHeadEnumeratedTupleExpression())) {
					return true;
				}
				cur = ((ConsEnumeratedTupleExpression)cur).getTailEnumeratedTupleExpression();
			}
			if (!(cur instanceof EmptyEnumeratedTupleExpression)) {
				if (o.equals(cur)) {
					return true;
				}
			}
		}
		return false;
	}


	public boolean isEmpty() {
		return this.isEmptyEnumeratedTupleExpression();
	}

	/**
	 * Tracks the unvisited rest of the list in list. A cons cell yields its head and advances to
	 * its tail. A non-empty, non-cons value is returned as the final element, cast to
	 * TupleExpression, and list becomes null so hasNext stops. Calling next at the empty cell
	 * throws NoSuchElementException, and the iterator's remove throws.
	 */
	public Iterator<TupleExpression> iterator() {
		return new Iterator<TupleExpression>() {
			SetExpression list = EnumeratedTupleExpression.this;
			public boolean hasNext() {
				if(list == null) {
					return false;
				}
				return !(list.isEmptyEnumeratedTupleExpression());
			}

			public TupleExpression next() {
				if(list.isEmptyEnumeratedTupleExpression()) {
					throw new NoSuchElementException();
				}
				if(list.isConsEnumeratedTupleExpression()) {
					TupleExpression head = ((ConsEnumeratedTupleExpression)list).getHeadEnumeratedTupleExpression();
					list = ((ConsEnumeratedTupleExpression)list).getTailEnumeratedTupleExpression();
					return head;
				}
				Object res = list;
				list = null;
				return (TupleExpression) res;
			}

			public void remove() {
				throw new UnsupportedOperationException("Not yet implemented");
			}
		};
	}

	/**
	 * The list never changes after construction, so add and each mutator below throw
	 * UnsupportedOperationException naming the concrete class.
	 */
	public boolean add(TupleExpression o) {
		throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
	} 

	public boolean addAll(Collection<? extends TupleExpression> c) {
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
	 * Same count as length, including a trailing non-list tail.
	 */
	public int size() {
		return this.length();
	}


    /**
     * Returns a new Object array of length elements in list order; the last slot takes a trailing
     * non-list tail when there is one.
     */
    public Object[] toArray() {
		int size = this.length();
		Object[] array = new Object[size];
		int i = 0;
		if (this instanceof ConsEnumeratedTupleExpression) {
			SetExpression cur = this;
			while (cur instanceof ConsEnumeratedTupleExpression) {
				TupleExpression elem = ((ConsEnumeratedTupleExpression)cur).getHeadEnumeratedTupleExpression();
				array[i] = elem;
				cur = ((ConsEnumeratedTupleExpression)cur).getTailEnumeratedTupleExpression();
				i++;
			}
			if (!(cur instanceof EmptyEnumeratedTupleExpression)) {
				array[i] = cur;
			}
		}
		return array;
	}
	
    /**
     * Reuses the caller's array when it is big enough, writing null just past the last element if
     * room remains; otherwise it allocates one of the same component type through reflection. For
     * a 2-element list and a 5-slot array, slots 0 and 1 get the elements, slot 2 gets null, and
     * slots 3 and 4 keep what they held.
     */
    @SuppressWarnings("unchecked")
	public <T> T[] toArray(T[] array) {
		int size = this.length();
		if (array.length < size) {
			array = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
		} else if (array.length > size) {
			array[size] = null;
		}
		int i = 0;
		if (this instanceof ConsEnumeratedTupleExpression) {
			SetExpression cur = this;
			while (cur instanceof ConsEnumeratedTupleExpression) {
				TupleExpression elem = ((ConsEnumeratedTupleExpression)cur).getHeadEnumeratedTupleExpression();
				array[i] = (T) elem;
				cur = ((ConsEnumeratedTupleExpression)cur).getTailEnumeratedTupleExpression();
				i++;
			}
			if (!(cur instanceof EmptyEnumeratedTupleExpression)) {
				array[i] = (T)(Object)cur;
			}
		}
		return array;
	}
	/**
	 * Wraps a list in a Collection that can grow: add and clear swap the held reference for a new
	 * list and leave earlier lists untouched. Reads go to the list held at that moment, and the
	 * removal methods throw.
	 */
	private static class CollectionEnumeratedTupleExpression implements Collection<TupleExpression> {
		private EnumeratedTupleExpression list;

		
		public EnumeratedTupleExpression getSetExpression() {
			return list;
		}

		public CollectionEnumeratedTupleExpression(EnumeratedTupleExpression list) {
			this.list = list;
		}

		/**
		 * Feeds every element of c to add in iteration order; because add prepends, the last one
		 * iterated ends up first. Returns true whenever c is non-empty, since add never returns
		 * false.
		 */
		public boolean addAll(Collection<? extends TupleExpression> c) {
			boolean modified = false;
			Iterator<? extends TupleExpression> it = c.iterator();
			while (it.hasNext()) {
				modified = add(it.next()) || modified;
			}
			return modified;
		}

		public boolean contains(Object o) {
			return getSetExpression().contains(o);
		}

		
		public boolean containsAll(Collection<?> c) {
			return getSetExpression().containsAll(c);
		}

		/**
		 * Equality and hashing both come from the wrapped list, which keeps them consistent with
		 * each other.
		 */
		@Override
		public boolean equals(Object o) {
			return getSetExpression().equals(o);
		}
		@Override
		public int hashCode() {
			return getSetExpression().hashCode();
		}
		
		public Iterator<TupleExpression> iterator() {
			return getSetExpression().iterator();
		}
		
		public int size() {
			return getSetExpression().size();
		}

		
		public Object[] toArray() {
			return getSetExpression().toArray();
		}
		
		public <T> T[] toArray(T[] array) {
			return getSetExpression().toArray(array);
		}

		/**
		 * Puts o in front of the current list; the previous list becomes the tail.
		 */
		public boolean add(TupleExpression o) {
			list = ConsEnumeratedTupleExpression.make(o, list);
			return true;
		}
		
		/**
		 * Resets to the empty list; lists obtained earlier keep their contents.
		 */
		public void clear() {
			list = EmptyEnumeratedTupleExpression.make();
		}
		
		public boolean isEmpty() {
			return list.isEmptyEnumeratedTupleExpression();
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
	 * Both getters build a new, independent wrapper over this list on every call.
	 */
	public Collection<TupleExpression> getCollection() {
		return new CollectionEnumeratedTupleExpression(this);
	}
	public Collection<TupleExpression> getCollectionEnumeratedTupleExpression() {
		return new CollectionEnumeratedTupleExpression(this);
	}
	
}
