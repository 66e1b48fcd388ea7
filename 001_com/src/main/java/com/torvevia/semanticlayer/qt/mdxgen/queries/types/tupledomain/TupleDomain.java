/*
 * Gives an immutable cons-list of Domain values a read-only Collection view. A list is either an
 * empty node or a cons node with a head Domain and a tail, and the traversal methods walk it by
 * testing for ConsTupleDomain and following the tail until they reach something else. Several
 * walks treat a tail that is neither cons nor empty as one final element. Lists are built through
 * the make factories, and fromArray and fromTerm cons from the last element backwards. Collection
 * mutators throw, while getCollection hands out a wrapper whose add and clear replace its own list
 * reference.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupledomain;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Domain;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Adds list operations shared by the cons and empty forms under the general TupleDomain type;
 * every Collection query reduces to the same head/tail walk.
 */
public abstract class TupleDomain extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain implements Collection<Domain> {
  /**
	* return the length of this list
	* @return the length
	*/
	public int length() {
		// Each cons node adds 1 to the length of its tail and a non-cons receiver counts 0, so
		// cons(a, cons(b, empty)) gives 1+1+0 = 2.
		if(this instanceof ConsTupleDomain) {
			com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain tl = ((ConsTupleDomain)this).getTailTupleDomain();
			if (tl instanceof TupleDomain) {
				return 1+((TupleDomain)tl).length();
			} else {
				// the tail is not a list: it counts as one more element
				return 2;
			}
		} else {
			return 0;
		}
	}

	/**
	 * Starting from the empty list, the pre-decrement conses array[n-1] first so that array[0]
	 * ends up as the head; {a,b} gives cons(a, cons(b, empty)), and an empty array gives the empty
	 * list.
	 */
	public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain fromArray(Domain[] array) {
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain res =  EmptyTupleDomain.make();
		for(int i = array.length ; i>0 ; ) {
			res = ConsTupleDomain.make(array[--i],res);
		}
		return res;
	}

  /**
	* return the reversed list
	* @return the reversed list
	*/
	public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain reverse() {
		// One pass pushes each head onto a new list, so the first element ends up last; the empty
		// list is returned unchanged.
		if(this instanceof ConsTupleDomain) {
			com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain rev =  EmptyTupleDomain.make();
			for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain cur = this; cur instanceof ConsTupleDomain; cur = ((ConsTupleDomain)cur).getTailTupleDomain()) {
				rev = ConsTupleDomain.make(((ConsTupleDomain)cur).getHeadTupleDomain(),rev);
			}
			return rev;
		} else {
			return this;
		}
	}

  /**
	* append an element in terminal position
	* @return the new list
	*/
	public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain append(Domain element) {
		// Nodes cannot be changed, so every cons node down to the tail is rebuilt; cost and
		// recursion depth grow with the length. On the empty list the result is cons(element,
		// empty), and when the tail is not a list the element goes between the last head and that
		// tail.
		if(this instanceof ConsTupleDomain) {
			com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain tl = ((ConsTupleDomain)this).getTailTupleDomain();
			if (tl instanceof TupleDomain) {
				return ConsTupleDomain.make(getHeadTupleDomain(), ((TupleDomain)tl).append(element));
			} else {
				return ConsTupleDomain.make(getHeadTupleDomain(), ConsTupleDomain.make(element,tl));
			}
		} else {
			return ConsTupleDomain.make(element,this);
		}
	}

	public void toStringBuilder(java.lang.StringBuilder buffer) {
		// Prints TupleDomain(e1,e2,...) with a comma only when another cons follows; a non-empty,
		// non-cons tail is added after one more comma, and the empty list prints TupleDomain().
		buffer.append("TupleDomain(");
		if(this instanceof ConsTupleDomain) {
			com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain cur = this;
			while (cur instanceof ConsTupleDomain) {
				Domain elem = ((ConsTupleDomain)cur).getHeadTupleDomain();
				cur = ((ConsTupleDomain)cur).getTailTupleDomain();
				elem.toStringBuilder(buffer);
				if (cur instanceof ConsTupleDomain) {
					buffer.append(",");
				}
			}
			if (!(cur instanceof EmptyTupleDomain)) {
				buffer.append(",");
				cur.toStringBuilder(buffer);
			}
		}
		buffer.append(")");
	}

	/**
	 * Only an ATerm application named "TupleDomain" is accepted; each argument goes through
	 * Domain.fromTerm and is consed from the last one back so the order is kept, and any other
	 * term gives null.
	 */
	public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain fromTerm(ATerm trm) {
		if (trm instanceof ATermAppl) {
			ATermAppl appl = (ATermAppl) trm;
			if("TupleDomain".equals(appl.getName())) {
				com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain res =  EmptyTupleDomain.make();
				ATerm[] array = appl.getArgumentArray();
				for(int i = array.length-1 ; i >= 0 ; i--) {
					Domain elem = (Domain) Domain.fromTerm(array[i]);
					res = ConsTupleDomain.make(elem,res);
				}
				return res;
			}
		}
		return null;
	}

	/**
	 * Stops at the first element not found; an empty argument collection gives true.
	 */
	public boolean containsAll(Collection c) {
		Iterator it = c.iterator();
		while(it.hasNext()) {
			if (!contains(it.next())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Matches with o.equals(head), so the argument's class decides equality; null is never
	 * contained, and a trailing non-list tail is compared like an element.
	 */
	public boolean contains(Object o) {
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain cur = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain)this;
		if (o == null) {
			return false;
		}
		if (cur instanceof ConsTupleDomain) {
			while (cur instanceof ConsTupleDomain) {
				if (o.equals(((ConsTupleDomain)cur).getHeadTupleDomain())) {
					return true;
				}
				cur = ((ConsTupleDomain)cur).getTailTupleDomain();
			}
			if (!(cur instanceof EmptyTupleDomain)) {
				if (o.equals(cur)) {
					return true;
				}
			}
		}
		return false; 
	}

	public boolean isEmpty() {
		return isEmptyTupleDomain();
	}

	/**
	 * The iterator keeps its own cursor. next moves it to the tail, and after a non-list tail is
	 * returned the cursor becomes null, which hasNext reports as exhausted.
	 */
	public Iterator<Domain> iterator() {
		return new Iterator<Domain>() {
  		com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain list = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain) TupleDomain.this;
    	public boolean hasNext() {
				return list!=null && !(list.isEmptyTupleDomain());
			}
    	public Domain next() {
      	if (list.isEmptyTupleDomain()) {
    			throw new NoSuchElementException();
      	} else if (list.isConsTupleDomain()) {
					Domain head = ((ConsTupleDomain)list).getHeadTupleDomain();
					list = ((ConsTupleDomain)list).getTailTupleDomain();
					return head;
				} else { 
					// the tail is not a list: return it as the last element
					Object res = (Object)list;
					list = null;
					return (Domain)res; 
				}
			}
    	public void remove() { throw new UnsupportedOperationException("Not yet implemented"); }
  	};
	}

	/**
	 * The list itself is never changed: each Collection mutator throws
	 * UnsupportedOperationException, so new lists come from append, ConsTupleDomain.make or the
	 * getCollection wrapper.
	 */
	public boolean add(Domain o) {
  	throw new UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
	}

	public boolean addAll(Collection<? extends Domain> c) {
  	throw new UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
	}

	public boolean remove (Object o) {
		throw new UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }

	public void clear() {
		throw new UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }

	public boolean removeAll (Collection c) {
		throw new UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }

	public boolean retainAll (Collection c)  {
		throw new UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }

	public int size() {
		return length();
	}

	/**
	 * The array is sized by length() and filled in list order, so a non-list tail lands in the
	 * last slot.
	 */
	public Object[] toArray() {
		int size = length();
		Object array[] = new Object[size];
		int i = 0;
		if(this instanceof ConsTupleDomain) {
			com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain cur = this;
			while (cur instanceof ConsTupleDomain) {
				Domain elem = ((ConsTupleDomain)cur).getHeadTupleDomain();
				array[i] = elem;
				cur = ((ConsTupleDomain)cur).getTailTupleDomain();
				i++;
			}
			if (!(cur instanceof EmptyTupleDomain)) {
				array[i] = cur;
			}
		}
		return array;
	}

	/**
	 * A too-small array is replaced by a new one of the same component type through reflection,
	 * and a larger one gets null just past the last element. Elements are cast to T unchecked, so
	 * a wrong component type fails with ArrayStoreException at the assignment.
	 */
	public <T> T[] toArray(T[] array) {
		int size = length();
		if (array.length < size) {
			array = (T[])Array.newInstance(array.getClass().getComponentType(), size);
		} else if (array.length > size) {
			array[size] = null;
		}
		int i = 0;
		if(this instanceof ConsTupleDomain) {
			com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain cur = this;
			while (cur instanceof ConsTupleDomain) {
				Domain elem = ((ConsTupleDomain)cur).getHeadTupleDomain();
				array[i] = (T)elem;
				cur = ((ConsTupleDomain)cur).getTailTupleDomain();
				i++;
			}
			if (!(cur instanceof EmptyTupleDomain)) {
				array[i] = (T) cur;
			}
		}
		return array;
	}

	/**
	 * Each call returns a fresh wrapper; adding or clearing through it changes only the wrapper's
	 * reference, never this list.
	 */
	public Collection<Domain> getCollection() {
		return new CollectionTupleDomain(this);
	}

	public Collection<Domain> getCollectionTupleDomain() {
		return new CollectionTupleDomain(this);
	}

	/**
	 * Mutable holder around an immutable list: add prepends by swapping in a new cons, clear swaps
	 * in the empty list, and the queries delegate to whichever list is held at the time.
	 */
	private static class CollectionTupleDomain implements Collection<Domain> {
  	private TupleDomain list;
  	public TupleDomain getTupleDomain() {return list;}

  	public CollectionTupleDomain(TupleDomain list) {
    	this.list = list;
  	}

  	public boolean addAll(Collection<? extends Domain> c) {
			Iterator<? extends Domain> it = c.iterator();
			boolean modified = false;
			while(it.hasNext()) {
				// add is placed before "|| modified" so it runs for every element; with the
				// operands swapped, short-circuiting would stop adding after the first success.
				modified = add(it.next()) || modified;
			}
			return modified;
		}
  	public boolean contains(Object o) { return getTupleDomain().contains(o); }
  	public boolean containsAll(Collection<?> c) { return getTupleDomain().containsAll(c); }
  	public boolean equals(Object o) { return getTupleDomain().equals(o); }
  	public int hashCode() { return getTupleDomain().hashCode(); }
  	public Iterator<Domain> iterator() { return getTupleDomain().iterator(); }
  	public int size() { return getTupleDomain().size(); }
  	public Object[] toArray() { return getTupleDomain().toArray(); }
  	public <T> T[] toArray(T[] a) { return getTupleDomain().toArray(a); }
  	/**
  	 * Prepends, so adding a and then b iterates b, a; it always reports a change.
  	 */
  	public boolean add(Domain o) {
    	list = ConsTupleDomain.make(o,list);
    	return true;
  	}
  	public void clear() {
    	list = EmptyTupleDomain.make();
  	}
  	public boolean isEmpty() {
    	return list.isEmptyTupleDomain();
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

}
