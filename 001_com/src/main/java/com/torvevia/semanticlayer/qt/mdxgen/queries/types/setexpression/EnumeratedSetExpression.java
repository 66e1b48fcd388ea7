/*
 * Keeps an immutable list of set expressions as a chain of cons cells that ends either in the
 * empty cell or in a bare non-list expression, which length, contains, printing, iteration and
 * toArray all count as one more final element. fromArray and fromTerm build the chain from the
 * last item backward, so element order is kept. The read-only Collection queries walk the same
 * chain, and each Collection mutator throws UnsupportedOperationException. Code that needs to add
 * items uses getCollection, which wraps the list in a private view that swaps its own reference
 * for a longer list on each add.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class EnumeratedSetExpression extends SetExpression implements Collection<SetExpression> {

	/**
	 * Counts one element per cons cell by recursing into the tail. A cons cell whose tail is not a
	 * list counts 2: its head plus that trailing tail. Example: cons(a, cons(b, empty)) gives 1 +
	 * 1 + 0 = 2, and cons(a, x) with x not a list also gives 2. Any receiver that is not a cons
	 * cell, the empty list included, gives 0. Recursion depth grows with list length.
	 */
	@Override
	public int length() {
		if (this instanceof ConsEnumeratedSetExpression) {
			SetExpression tl = ((ConsEnumeratedSetExpression)this).getTailEnumeratedSetExpression();
			if (tl instanceof EnumeratedSetExpression) {
				return 1 + ((EnumeratedSetExpression)tl).length();
			}
			// a tail that is not a list is the last element itself
			return 2;
		}
		return 0;
	}

	/**
	 * Fills from the last array slot back to the first so the result keeps array order: for {a, b,
	 * c} it makes cons(c, empty), then cons(b, …), then cons(a, …). An empty array yields the
	 * empty list.
	 */
	public static SetExpression fromArray(SetExpression[] array) {
		SetExpression res = EmptyEnumeratedSetExpression.make();
		for(int i = array.length; i>0;) {
			res = ConsEnumeratedSetExpression.make(array[--i], res);
		}
		return res;
	}

	/**
	 * Pushes each head onto a new list, which reverses the order. A trailing non-list tail is the
	 * last element, so it is pushed last and ends up first. Example: cons(a, cons(b, x)) becomes
	 * cons(x, cons(b, cons(a, empty))), a list ending in the empty cell. A non-cons receiver is
	 * returned unchanged.
	 */
	@Override
	public SetExpression reverse() {
		if (this instanceof ConsEnumeratedSetExpression) {
			SetExpression cur = this;
			SetExpression rev = EmptyEnumeratedSetExpression.make();
			while (cur instanceof ConsEnumeratedSetExpression) {
				rev = ConsEnumeratedSetExpression.make(((ConsEnumeratedSetExpression)cur).getHeadEnumeratedSetExpression(), rev);
				cur = ((ConsEnumeratedSetExpression)cur).getTailEnumeratedSetExpression();
			}
			if (!(cur instanceof EmptyEnumeratedSetExpression)) {
				rev = ConsEnumeratedSetExpression.make(cur, rev);
			}
			return rev;
		}
		return this;
	}

	/**
	 * Returns a new list and rebuilds every cons cell along the way rather than changing this one.
	 * On a non-cons receiver, such as the empty list, the result is cons(element, this), a
	 * one-element list.
	 */
	public SetExpression append(SetExpression element) {
		if (this instanceof ConsEnumeratedSetExpression) {
			SetExpression tl = ((ConsEnumeratedSetExpression)this).getTailEnumeratedSetExpression();
			if (tl instanceof EnumeratedSetExpression) {
				return ConsEnumeratedSetExpression.make(getHeadEnumeratedSetExpression(), ((EnumeratedSetExpression)tl).append(element));
			}
			return ConsEnumeratedSetExpression.make(getHeadEnumeratedSetExpression(), ConsEnumeratedSetExpression.make(tl, element));
		} else {
			return ConsEnumeratedSetExpression.make(element, this);
		}
	}

	/**
	 * Writes the type name, each element's own rendering separated by commas, then a closing
	 * parenthesis. A comma is written only when another cons cell follows, and a trailing non-list
	 * tail gets its own leading comma, so cons(a, cons(b, x)) renders as the name followed by
	 * (a,b,x). The empty list prints the name with empty parentheses.
	 */
	@Override
	public void toStringBuilder(StringBuilder buffer) {
		buffer.append("EnumeratedSetExpression(");
		if (this instanceof ConsEnumeratedSetExpression) {
			SetExpression cur = this;
			while (cur instanceof ConsEnumeratedSetExpression) {
				SetExpression elem = ((ConsEnumeratedSetExpression)cur).getHeadEnumeratedSetExpression();
				cur = ((ConsEnumeratedSetExpression)cur).getTailEnumeratedSetExpression();
				elem.toStringBuilder(buffer);
				if (cur instanceof ConsEnumeratedSetExpression) {
					buffer.append(",");
				}
			}
			if (!(cur instanceof EmptyEnumeratedSetExpression)) {
				buffer.append(",");
				cur.toStringBuilder(buffer);
			}
		}
		buffer.append(")");
	}

	/**
	 * Accepts only an ATerm application named "EnumeratedSetExpression" and returns null for any
	 * other term. Each argument is converted with SetExpression.fromTerm and consed on starting
	 * from the last one, so list order matches argument order.
	 */
	public static SetExpression fromTerm(ATerm trm) {
		if (trm instanceof ATermAppl) {
			ATermAppl appl = (ATermAppl)trm;
			if ("EnumeratedSetExpression".equals(appl.getName())) {
				SetExpression res = EmptyEnumeratedSetExpression.make();
				ATerm[] array = appl.getArgumentArray();
				for(int i = array.length-1; i>=0; --i) {
					SetExpression elem = SetExpression.fromTerm(array[i]);
					res = ConsEnumeratedSetExpression.make(elem, res);
				}
				return res;
			}
		}
		return null;
	}

	// Methods defined to implement Collection

	public boolean containsAll(Collection c) {
		// Stops at the first element of c that contains rejects; an empty c gives true.
		Iterator it = c.iterator();
		while (it.hasNext()) {
			if(!contains(it.next())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Compares with o.equals on each head, then on a trailing non-list tail if there is one. A
	 * null o is never found, and a non-cons receiver contains nothing.
	 */
	public boolean contains(Object o) {
		SetExpression cur = this;
		if (o == null) {
			return false;
		}
		if (cur instanceof ConsEnumeratedSetExpression) {
			while ( cur instanceof ConsEnumeratedSetExpression ) {
				if(o.equals(((ConsEnumeratedSetExpression)cur).getHeadEnumeratedSetExpression())) {
					return true;
				}
				cur = ((ConsEnumeratedSetExpression)cur).getTailEnumeratedSetExpression();
			}
			if (!(cur instanceof EmptyEnumeratedSetExpression)) {
				if (o.equals(cur)) {
					return true;
				}
			}
		}
		return false;
	}


	public boolean isEmpty() {
		return this.isEmptyEnumeratedSetExpression();
	}

	/**
	 * The iterator keeps its position in list. A cons cell yields its head and moves on to its
	 * tail. Any other non-empty value is a trailing element, returned once before list is set to
	 * null so that hasNext then answers false. next at the empty cell throws
	 * NoSuchElementException.
	 */
	public Iterator<SetExpression> iterator() {
		return new Iterator<SetExpression>() {
			SetExpression list = EnumeratedSetExpression.this;
			public boolean hasNext() {
				if(list == null) {
					return false;
				}
				return !(list.isEmptyEnumeratedSetExpression());
			}

			public SetExpression next() {
				if(list.isEmptyEnumeratedSetExpression()) {
					throw new NoSuchElementException();
				}
				if(list.isConsEnumeratedSetExpression()) {
					SetExpression head = ((ConsEnumeratedSetExpression)list).getHeadEnumeratedSetExpression();
					list = ((ConsEnumeratedSetExpression)list).getTailEnumeratedSetExpression();
					return head;
				}
				SetExpression res = list;
				list = null;
				return res;
			}

			public void remove() {
				throw new UnsupportedOperationException("Not yet implemented");
			}
		};
	}

	/**
	 * The list itself cannot change, so this and every other Collection mutator below throws;
	 * getCollection gives a view that can grow.
	 */
	public boolean add(SetExpression o) {
		throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
	} 

	public boolean addAll(Collection<? extends SetExpression> c) {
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
	 * Same as length, so a trailing non-list tail counts as an element.
	 */
	public int size() {
		return this.length();
	}


    /**
     * Allocates exactly length slots and fills them in list order, with a trailing non-list tail
     * in the last slot; the empty list gives a zero-length array.
     */
    public Object[] toArray() {
		int size = this.length();
		Object[] array = new Object[size];
		int i = 0;
		if (this instanceof ConsEnumeratedSetExpression) {
			SetExpression cur = this;
			while (cur instanceof ConsEnumeratedSetExpression) {
				SetExpression elem = ((ConsEnumeratedSetExpression)cur).getHeadEnumeratedSetExpression();
				array[i] = elem;
				cur = ((ConsEnumeratedSetExpression)cur).getTailEnumeratedSetExpression();
				i++;
			}
			if (!(cur instanceof EmptyEnumeratedSetExpression)) {
				array[i] = cur;
			}
		}
		return array;
	}
	
    /**
     * A too-small array is replaced by a new one of the same runtime component type, sized to the
     * list; a larger one gets null at index size to mark the end. Stores go into an array of the
     * caller's component type, so an element that does not fit that type raises
     * ArrayStoreException.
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
		if (this instanceof ConsEnumeratedSetExpression) {
			SetExpression cur = this;
			while (cur instanceof ConsEnumeratedSetExpression) {
				SetExpression elem = ((ConsEnumeratedSetExpression)cur).getHeadEnumeratedSetExpression();
				array[i] = (T) elem;
				cur = ((ConsEnumeratedSetExpression)cur).getTailEnumeratedSetExpression();
				i++;
			}
			if (!(cur instanceof EmptyEnumeratedSetExpression)) {
				array[i] = (T)(Object)cur;
			}
		}
		return array;
	}
	/**
	 * A growable Collection view over an immutable list. It holds a reference to the current list
	 * and replaces it with a new list on add or clear, so the list it was built from never
	 * changes. Queries delegate to whatever list it holds at that moment.
	 */
	private static class CollectionEnumeratedSetExpression implements Collection<SetExpression> {
		private EnumeratedSetExpression list;

		
		public EnumeratedSetExpression getSetExpression() {
			return list;
		}

		public CollectionEnumeratedSetExpression(EnumeratedSetExpression list) {
			this.list = list;
		}

		/**
		 * Adds in the iteration order of c; since add prepends, adding b and then c to a view over
		 * [a] gives [c, b, a]. add always returns true, so the result is true exactly when c has
		 * at least one element.
		 */
		public boolean addAll(Collection<? extends SetExpression> c) {
			boolean modified = false;
			Iterator<? extends SetExpression> it = c.iterator();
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
		 * Equality and hash code are those of the held list, so two views over equal lists compare
		 * equal.
		 */
		@Override
		public boolean equals(Object o) {
			return getSetExpression().equals(o);
		}
		@Override
		public int hashCode() {
			return getSetExpression().hashCode();
		}
		
		public Iterator<SetExpression> iterator() {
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
		 * Prepends: the new element becomes the head and the old list the tail, so the most recent
		 * addition comes first.
		 */
		public boolean add(SetExpression o) {
			list = (EnumeratedSetExpression) ConsEnumeratedSetExpression.make(o, list);
			return true;
		}
		
		/**
		 * Replaces the held list with the empty list; the list first wrapped keeps its elements.
		 */
		public void clear() {
			list = EmptyEnumeratedSetExpression.make();
		}
		
		public boolean isEmpty() {
			return list.isEmptyEnumeratedSetExpression();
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
	 * Each call returns a fresh view, and views do not see each other's additions.
	 */
	public Collection<SetExpression> getCollection() {
		return new CollectionEnumeratedSetExpression(this);
	}
	public Collection<SetExpression> getCollectionEnumeratedSetExpression() {
		return new CollectionEnumeratedSetExpression(this);
	}
	
}
