package com.torvevia.mds.datasecurity.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datasecurity.Clause;
import com.torvevia.mds.datasecurity.GroupMembership;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * A group membership expression for one principal, stored as a sorted set of clauses that
 * normalize reduces with a partial order.
 */
public class GroupMembershipImpl<T> implements GroupMembership<T>
{
	private static final ILogger LOGGER = LoggerManager.getLogger(GroupMembershipImpl.class);

	// ==============================================
	// FIELDS

	private PartialOrderAlgorithm<Clause<T>> partialOrder;

	/**
	 * Normalised set of clauses
	 */
	private SortedSet<Clause<T>> branches = new TreeSet<Clause<T>>();

	/**
	 * Flag to say if the normal form is computed
	 */
	private boolean isNormalized = false;

	private T principal;

	private final Comparator<T> comparator;

	// ===========================================================
	// CONSTRUCT

	public GroupMembershipImpl(final T e, final Comparator<T> comp)
	{
		this.principal = e;
		this.comparator = comp;
		// Clauses are ordered by size first, then element by element with the given comparator.
		// Clauses with equal elements compare 0, so the set keeps only one of them. Equal sizes
		// guarantee itRight never runs out.
		this.branches = new TreeSet<Clause<T>>(new Comparator<Clause<T>>()
		{

			public int compare(Clause<T> cl1, Clause<T> cl2)
			{
				int diff = cl1.getElements().size() - cl2.getElements().size();
				if (diff != 0) return diff;
				Iterator<T> itLeft = cl1.getElements().iterator();
				Iterator<T> itRight = cl2.getElements().iterator();
				while (itLeft.hasNext())
				{
					int result = comparator.compare(itLeft.next(), itRight.next());
					if (result != 0) return result;
				}
				return 0;
			}

		});
	}

	/*
	 * @return the principal
	 */
	public T getPrincipal()
	{
		return this.principal;
	}

	// ===========================================================
	// NORMALIZE
	/**
	 * Computes the normal form makes the clause non redundant
	 */
	public void normalize()
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("normalize");
		}
		// An empty set returns early and leaves isNormalized untouched.
		if (this.branches.size() == 0) return;
		if (this.isNormalized == false)
		{
			Clause<T> first = branches.first();
			if (first != null)
			{
				// The first clause's comparator drives the cover of the whole set.
				this.partialOrder = new PartialOrderAlgorithm<Clause<T>>(first.getClauseComparator());
				this.branches = this.partialOrder.minimalCover(this.branches);
			}
		}
		isNormalized = true;
	}

	/**
	 * Add a clause to this group membership expression
	 * @param clause Clause to be added
	 */
	public void addClause(Clause<T> clause)
	{
		this.branches.add(clause);
		// Any added clause invalidates the normal form.
		this.isNormalized = false;
	}

	/**
	 * Returns the collection of clause in this normal form
	 * @return SortedSet of clauses
	 */
	public SortedSet<Clause<T>> getClauses()
	{
		return this.branches;
	}

	/**
	 * Returns a String representing the normal form. The mapping with the original normal form allows to compute the Group Membership for each
	 * used principal. This normal form can be used as a key in order to find Group Membership object in a table of accessible functions.
	 * Normal form of this model. The attached key is used as a faster pre-filter test.
	 */
	public String toKey()
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("toKey");
		}
		this.normalize();
		StringBuffer buf = new StringBuffer();
		// No clauses give "0". Otherwise the clause keys are joined with '+', e.g. "k1+k2", with
		// no trailing '+'.
		if (branches.size() == 0) return "0";
		int k = 1;
		for (Clause<T> c : branches)
		{
			buf.append(c.toKey());
			if (k < branches.size()) buf.append('+');
			k++;
		}
		return buf.toString();
	}

	public boolean contains(T e)
	{
		// The principal always counts as a member, even with no clauses.
		if (this.principal.equals(e)) return true;
		for (Clause<T> clause : branches)
			for (T elem : clause.getElements())
			{
				if (e.equals(elem)) return true;
			}

		return false;
	}

	// ===========================================================
	// PRINT

	/**
	 * Returns a String representing the group membership in the clause form. The clause are sorted.
	 */
	@Override
	public String toString()
	{
		StringBuffer buf = new StringBuffer("{");
		boolean toRemove = false;
		for (Clause<T> clause : this.getClauses())
		{
			buf.append(clause.toString());
			buf.append(", ");
			toRemove = true;
		}
		// Drops the trailing ", " after the last clause.
		if (toRemove) buf.delete(buf.length() - 2, buf.length());
		buf.append("}");
		buf.append(" principal: " + this.principal.toString());
		buf.append(": ");
		return buf.toString();
	}

	public static void main(String args[])
	{
		Comparator<Integer> comp = new Comparator<Integer>()
		{

			public int compare(Integer i1, Integer i2)
			{
				return i1.intValue() - i2.intValue();
			}

		};
		// Small demo: clauses {1,2} and {1,2,3} for principal 0, printed after normalize.
		GroupMembershipImpl<Integer> gm = new GroupMembershipImpl<Integer>(0, comp);
		List<Integer> b1 = new ArrayList<Integer>();
		b1.add(Integer.valueOf(1));
		b1.add(Integer.valueOf(2));
		gm.branches.add(new ClauseImpl<Integer>(b1, gm.comparator));
		b1 = new ArrayList<Integer>();
		b1.add(Integer.valueOf(1));
		b1.add(Integer.valueOf(2));
		b1.add(Integer.valueOf(3));
		gm.branches.add(new ClauseImpl<Integer>(b1, gm.comparator));
		gm.normalize();
		for (Clause<Integer> c : gm.branches)
		{
			System.out.print("Clause:");
			for (Integer i : c.getElements())
				System.out.print(i);
		}
	}

	public Map<T, SortedSet<Clause<T>>> getClauseForest()
	{
		normalize();
		Map<T, SortedSet<Clause<T>>> result = new HashMap<T, SortedSet<Clause<T>>>();
		for (Clause<T> clause : this.getClauses())
		{
			// Clauses are grouped by their first element in the sorted element order.
			T e = clause.getElements().first();
			if (result.containsKey(e))
			{
				result.get(e).add(clause);
			}
			else
			{
				SortedSet<Clause<T>> set = new TreeSet<Clause<T>>();
				set.add(clause);
				result.put(e, set);
			}
		}
		return result;
	}

	public Set<T> toList()
	{
		Set<T> result = new HashSet<T>();
		for (Clause<T> clause : this.getClauses())
		{
			for (T e : clause.getElements())
			{
				result.add(e);
			}
		}
		// The principal is always part of the result.
		result.add(this.principal);
		return result;
	}

}
