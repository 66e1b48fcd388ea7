package com.torvevia.mds.services.helpers;

import com.torvevia.mds.datafoundation.Context;

import java.util.List;

/**
 * The context helper which contains equality judgments between contexts
 * 
 */
public class ContextHelper
{

	/**
	 * Decides whether the join within one context are equivalent to another context
	 * 
	 * @param c1
	 *            Context one
	 * @param c2
	 *            Context two
	 * @return true if the joins are equivalent
	 */
	public static boolean contextEquals( Context c1, Context c2 )
	{
		// Two contexts match when both their joins and their excluded joins hold the same
		// elements, whatever the order.
		return equalsUnorderedArray( c1.getJoins(), c2.getJoins() )
				&& equalsUnorderedArray( c1.getExcludedJoins(), c2.getExcludedJoins() );
	}

	/**
	 * Compares two lists of the same size regardless of element order, using equals()
	 */
	public static boolean equalsUnorderedArray( List<?> list1, List<?> list2 )
	{
		// Unequal sizes fail at once; this also makes two empty lists equal.
		if ( list1.size() != list2.size() )
		{
			return false;
		}
		for ( Object o1 : list1 )
		{
			// Only checks that each element of list1 appears in list2, not how often, so [a, a, b]
			// and [a, b, b] compare equal; the cost is O(n²) equals() calls.
			if ( !list2.contains( o1 ) )
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Compares two lists of the same size regardless of element order, using the given comparer
	 */
	public static <T1, T2> boolean equalsUnordered( List<T1> list1, List<T2> list2, IComparer<T1, T2> comparer )
	{
		// As with equalsUnorderedArray, multiplicity is not checked: several elements of list1 may
		// match the same element of list2.
		if ( list1.size() != list2.size() )
		{
			return false;
		}
		for ( T1 t1 : list1 )
		{
			boolean found = false;
			for ( T2 t2 : list2 )
			{
				// The comparer is called with list1's element first, so an asymmetric comparer
				// gives results that depend on argument order.
				if ( comparer.equals( t1, t2 ) )
				{
					found = true;
					break;
				}
			}
			if ( !found )
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Interface used by generic equalsUnordered function for comparing objects
	 * 
	 * @param <T1>
	 *            element type of the first list
	 * @param <T2>
	 *            element type of the second list
	 */
	public interface IComparer<T1, T2>
	{
		public boolean equals( T1 a, T2 b );
	}
}
