/*
 * Holds the steps of a hierarchy path as parsed constructs, forwarding every List operation to one
 * internal ArrayList while itself being a Construct that can sit inside other constructs. Unlike
 * ConstructList, it renders its steps joined by a single backslash, so the order in which steps
 * are added is the order of the path. Steps may be any Construct, not only identifiers.
 */
package com.torvevia.mds.services.parser.atfunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * List of constructs that make basic element of hierarchy. It holds the
 * relevant parts of a hierarchy like <code>[a]\[b]\[c]</code> the elements
 * of the hierarchy can be {@link Identifier identifiers}, {@link AtFunction @functions} or
 * even a {@link Constant constant}
 */
public class HierValue extends Construct implements List<Construct> {

    /**
     * Construct of contained within this list
     */
    protected List<Construct> constructs = new ArrayList<Construct>();

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean add(final Construct o) {
        // Appends a new last step to the path; duplicates and nulls are accepted, as ArrayList
        // accepts them.
        return constructs.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void add(final int index, final Construct element) {
        // Inserts a step and shifts later steps one level deeper; index must lie within 0..size(),
        // or the backing list throws IndexOutOfBoundsException.
        constructs.add(index, element);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean addAll(final Collection<? extends Construct> c) {
        return constructs.addAll(c);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean addAll(final int index, final Collection<? extends Construct> c) {
        return constructs.addAll(index, c);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        constructs.clear();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean contains(final Object o) {
        return constructs.contains(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean containsAll(final Collection<?> c) {
        return constructs.containsAll(c);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object o) {
        // Equality compares only the steps in order, so a HierValue equals any List with equal
        // elements; the inherited token image is ignored.
        return constructs.equals(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Construct get(final int index) {
        return constructs.get(index);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // The hash is derived from the steps alone, which keeps it consistent with equals.
        return constructs.hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int indexOf(final Object o) {
        return constructs.indexOf(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isEmpty() {
        return constructs.isEmpty();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Iterator<Construct> iterator() {
        // This is the backing list's iterator, so removing through it alters the path directly.
        return constructs.iterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int lastIndexOf(final Object o) {
        return constructs.lastIndexOf(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ListIterator<Construct> listIterator() {
        return constructs.listIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ListIterator<Construct> listIterator(final int index) {
        return constructs.listIterator(index);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Construct remove(final int index) {
        return constructs.remove(index);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean remove(final Object o) {
        return constructs.remove(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean removeAll(final Collection<?> c) {
        return constructs.removeAll(c);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean retainAll(final Collection<?> c) {
        return constructs.retainAll(c);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Construct set(final int index, final Construct element) {
        return constructs.set(index, element);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int size() {
        return constructs.size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Construct> subList(final int fromIndex, final int toIndex) {
        // Returns a view, not a copy: changes through it alter this path, and structural changes
        // made here invalidate it.
        return constructs.subList(fromIndex, toIndex);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object[] toArray() {
        return constructs.toArray();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T[] toArray(final T[] a) {
        return constructs.toArray(a);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder retVal = new StringBuilder();

        // A null or empty step list renders as an empty string.
        if (null != this.constructs && !this.constructs.isEmpty()) {
            boolean firstValue = true;
            int i = 0;
            for (Construct step : this.constructs) {
                // The flag puts a separator before every step except the first, so n steps get n-1
                // backslashes: steps a, b, c give a\b\c, and a single step renders with none.
                if (firstValue) {
                    firstValue = false;
                } else {
                    retVal.append('\\');
                }

                // Each step renders through its own toString, so a nested construct such as a
                // function contributes its full text.
                retVal.append(step);
                i++;
            }
        }

        return retVal.toString();
    }
}
