/*
 * Orders business Filter objects by comparing their toString text lexicographically.
 */
package com.torvevia.dsl.services.vts.expressions;

import com.torvevia.mds.universe.business.Filter;

import java.util.Comparator;

public class FilterComparator implements Comparator<Filter> {

	public int compare(Filter o1, Filter o2) {
		// String.compareTo is case-sensitive, so uppercase letters sort before lowercase ones.
		return o1.toString().compareTo(o2.toString());
	}

}
