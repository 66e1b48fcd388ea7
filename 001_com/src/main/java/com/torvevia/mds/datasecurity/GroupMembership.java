/*
 * Holds a principal and a sorted set of clauses over T, with normalization, a text key, a
 * membership test, a per-T clause forest and the member set.
 */
package com.torvevia.mds.datasecurity;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

public interface GroupMembership<T>
{

    public void normalize();

    public void addClause(Clause<T> clause);

    public SortedSet<Clause<T>> getClauses();

    public String toKey();

    public boolean contains(T group);

    public T getPrincipal();

    public Map<T, SortedSet<Clause<T>>> getClauseForest();

    public Set<T> toList();

}
