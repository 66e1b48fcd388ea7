/*
 * Defines a partially ordered clause over sorted elements of type T, with an inclusion test, a
 * meet, a text key and a clause comparator.
 */
package com.torvevia.mds.datasecurity;

import java.util.Comparator;
import java.util.SortedSet;

public interface Clause<T> extends com.torvevia.mds.datasecurity.PartiallyOrdered<Clause<T>>
{

    public boolean includedBy(Clause<T> right);

    public Clause<T> inf(Clause<T> right);

    public SortedSet<T> getElements();

    public String toKey();

    public Comparator<Clause<T>> getClauseComparator();

}
