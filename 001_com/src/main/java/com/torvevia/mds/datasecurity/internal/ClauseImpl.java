package com.torvevia.mds.datasecurity.internal;

import com.torvevia.mds.datasecurity.Clause;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * The class models a clause - that is a set of elements of a security layer
 * that are combined with an AND
 * 
 */
public class ClauseImpl<T> implements Clause<T> {
			
	/**
	 * Orders clauses by size first, then element by element in the element comparator's order.
	 */
	public final Comparator<Clause<T>> clauseComparator;
	
	/**
	 * Instantiates a clause as a set of elements
	 * 
	 * @param comp used to compare elements 
	 */
	public ClauseImpl(final Comparator<T> comp) {
		clauseComparator = new Comparator<Clause<T>>() {

			/**
			 * @param cl1
			 * @param cl2
			 * @return positive if cl1 is 'larger' than cl2
			 */
			public int compare(Clause<T> cl1, Clause<T> cl2) {
				// Smaller clauses sort first; e.g. {a} comes before {a, b} whatever the elements
				// are.
				int diff = cl1.getElements().size() - cl2.getElements().size();
				if (diff != 0)
					return diff;
				
				Iterator<T> itLeft = cl1.getElements().iterator(), itRight = cl2
						.getElements().iterator();
				
				// Sizes are equal here, so both iterators run out together; each set is already
				// sorted by comp, so this is a lexicographic comparison.
				while (itLeft.hasNext()) {
					int result = comp.compare(itLeft.next(), itRight.next());
					if (result != 0)
						return result;
				}
				return 0;
			}		
		};
		// The TreeSet drops elements that comp reports as equal, so a clause holds each element
		// once.
		content = new TreeSet<T>(comp);
	}

	/**
	 * Constructor
	 * 
	 * @param list
	 * @param comp
	 */
	public ClauseImpl(List<T> list, final Comparator<T> comp) {
		clauseComparator = new Comparator<Clause<T>>() {

			/**
			 * @param cl1
			 * @param cl2
			 * @return positive if cl1 is 'larger' than cl2
			 */
			public int compare(Clause<T> cl1, Clause<T> cl2) {
				int diff = cl1.getElements().size() - cl2.getElements().size();
				if (diff != 0)
					return diff;
				
				Iterator<T> itLeft = cl1.getElements().iterator(), itRight = cl2
						.getElements().iterator();
				
				while (itLeft.hasNext()) {
					int result = comp.compare(itLeft.next(), itRight.next());
					if (result != 0)
						return result;
				}
				return 0;
			}		
		};
		content = new TreeSet<T>(comp);
		content.addAll(list);
	}

	/**
	 * Constructor
	 * 
	 * @param list
	 */
	public ClauseImpl(T[] list, final Comparator<T> comp) {
		clauseComparator = new Comparator<Clause<T>>() {

			/**
			 * @param cl1
			 * @param cl2
			 * @return positive if cl1 is 'larger' than cl2
			 */
			public int compare(Clause<T> cl1, Clause<T> cl2) {
				int diff = cl1.getElements().size() - cl2.getElements().size();
				if (diff != 0)
					return diff;
				
				Iterator<T> itLeft = cl1.getElements().iterator(), itRight = cl2
						.getElements().iterator();
				
				while (itLeft.hasNext()) {
					int result = comp.compare(itLeft.next(), itRight.next());
					if (result != 0)
						return result;
				}
				return 0;
			}		
		};
		ArrayList<T> array = new ArrayList<T>(); 
		for(T e : list)
			array.add(e);
		content = new TreeSet<T>(comp);
		content.addAll(array);
	}

	/**
	 * @return as a comparator 'cl1 > cl2' if cl1 contains more elements than cl2
	 */
	public Comparator<Clause<T>> getClauseComparator() {
		return clauseComparator;
	}

    // elements of the clause
	private  SortedSet<T> content;

	
	/**
	 * Checks whether all elements of the provided clause are contained in this clause.
	 * 
	 * @param o clause
	 * @return true if all elements of the parameter provided clause are contained in this clause.
	 */
	public boolean includedBy(Clause<T> o){
		// Despite the name, this returns true when this clause contains every element of o.
		return content.containsAll(o.getElements());
	}

	
	/**
	 * Computes the infimum of this clause and another one
	 * 
	 * @param o 
	 * @return the clause defining the infimum or null if none exists.
	 */
	public Clause<T> inf(Clause<T> o) {
		return null;
	}

	public SortedSet<T> getElements(){
		return content;
	}

	/**
	 * Transforms the clause into a string, the elements separated by dots.
	 * 
	 * @return key string associated to this clause
	 */
	public String toKey() {
		StringBuffer buf = new StringBuffer();
		// A separator is written only between elements: {a, b, c} gives "a.b.c" and an empty
		// clause gives "".
		int k = 1;
		for (T e : content) {
			buf.append(e);
			if (k < content.size())
				buf.append(".");
			k++;
		}
		return buf.toString();
	}
	
	// overidden methods
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer("[");
		for(T element : getElements()) {
			buf.append(element.toString());
			buf.append(", ");
		}
		// On an empty clause there is no trailing separator, so the result is "[]".
		if (!getElements().isEmpty())
			buf.delete(buf.length() - 2, buf.length());
		buf.append("]");
		return buf.toString();
	}
	
}
