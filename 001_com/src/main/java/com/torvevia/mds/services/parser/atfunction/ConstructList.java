/*
 * Holds an ordered sequence of parsed constructs by forwarding every List operation to one
 * internal ArrayList, while itself being a Construct that can be nested inside other constructs.
 * Its text form is each element's text concatenated with nothing in between. Subclasses such as
 * StaticLov reuse the same protected backing list and replace only the rendering.
 */
package com.torvevia.mds.services.parser.atfunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A list of constructs.
 */
public class ConstructList extends Construct implements List<Construct> {

    /**
     * Construct of contained within this list
     */
    protected List<Construct> constructs = new ArrayList<Construct>();

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean add(final Construct o) {
        // Appends at the end, so elements render in insertion order; duplicates and nulls are
        // accepted, as ArrayList accepts them.
        return constructs.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void add(final int index, final Construct element) {
        // Shifts later elements right; an index outside 0..size() throws IndexOutOfBoundsException
        // from the backing list.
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
        // Compares the backing list with o, so a ConstructList equals any List, including another
        // ConstructList, that holds equal elements in the same order; the inherited token image
        // plays no part.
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
        // The hash comes from the elements only, which keeps it consistent with equals.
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
        // Returns the backing list's own iterator, so removals through it change this list, and
        // structural changes made elsewhere during iteration make it fail fast.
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
        // The sub-list is a view onto the backing list: edits through it show up here, and
        // structural changes made here invalidate it.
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

        // A null or empty backing list yields an empty string instead of failing.
        if (null != this.constructs && !this.constructs.isEmpty()) {
            for (Construct element : this.constructs) {
                // Elements are joined with no separator, e.g. elements rendering "a" and "b" give
                // "ab"; a null element appends "null".
                retVal.append(element);
            }

        }

        return retVal.toString();
    }
}
