/*
 * Holds the parts of a dotted name as a list restricted to Identifier elements, forwarding every
 * List operation to one internal ArrayList. Being a Construct, it can be nested like any other
 * parsed element. Its text form joins the parts with dots in list order. The element type keeps
 * constants and functions out of the parts, unlike the hierarchy list in HierValue.
 */
package com.torvevia.mds.services.parser.atfunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * List holding the {@link Identifier identifiers} representing the different
 * parts of a qualified identifier like <code>[a].[b].[c]</code>.
 * In <code>[a].[b].[c]</code> the identifiers would be
 * <code>[a]</code>, <code>[b]</code> and <code>[c]</code>
 */
public class QualifiedIdentifier extends Construct implements List<Identifier>{

    /**
     * Construct of contained within this list
     */
    protected List<Identifier> constructs = new ArrayList<Identifier>();    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean add(Identifier o) {
        // Appends the next, rightmost part of the name; nulls and duplicates are accepted, as
        // ArrayList accepts them.
        return constructs.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void add(int index, Identifier element) {
        // Inserts a part and shifts later parts right; index must lie within 0..size(), or the
        // backing list throws IndexOutOfBoundsException.
        constructs.add(index, element);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean addAll(Collection<? extends Identifier> c) {
        return constructs.addAll(c);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean addAll(int index, Collection<? extends Identifier> c) {
        return constructs.addAll( index, c);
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
    public boolean contains(Object o) {
        return constructs.contains(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean containsAll(Collection<?> c) {
        return constructs.containsAll(c);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        // Delegates to the backing list, so equality means the same identifiers in the same order,
        // matching any List with those elements; the token image is ignored.
        return constructs.equals(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Identifier get(int index) {
        // Index 0 is the leftmost part; an index outside 0..size()-1 throws
        // IndexOutOfBoundsException.
        return constructs.get(index);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // The hash is built from the parts only, which keeps it consistent with equals.
        return constructs.hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int indexOf(Object o) {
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
    public Iterator<Identifier> iterator() {
        // Returns the backing list's iterator, so removals through it shorten the name itself.
        return constructs.iterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int lastIndexOf(Object o) {
        return constructs.lastIndexOf(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ListIterator<Identifier> listIterator() {
        return constructs.listIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ListIterator<Identifier> listIterator(int index) {
        return constructs.listIterator(index);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Identifier remove(int index) {
        return constructs.remove(index);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean remove(Object o) {
        return constructs.remove(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean removeAll(Collection<?> c) {
        return constructs.removeAll(c);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean retainAll(Collection<?> c) {
        return constructs.retainAll(c);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Identifier set(int index, Identifier element) {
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
    public List<Identifier> subList(int fromIndex, int toIndex) {
        // The result is a live view: edits through it change this name, and structural changes
        // made here invalidate it.
        return constructs.subList( fromIndex, toIndex);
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
    public <T> T[] toArray(T[] a) {
        return constructs.toArray(a);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder retVal = new StringBuilder();

        // A null or empty part list renders as an empty string.
        if (null != this.constructs && !this.constructs.isEmpty()) {
            boolean firstValue = true;  
            for (Identifier element : this.constructs) {
                // The flag places a dot before every part but the first: parts rendering a, b and
                // c give a.b.c, and a single part renders alone with no dot.
                if (firstValue) {
                    firstValue = false;
                } else {
                    retVal.append('.');
                }
                // Each part renders through its own toString; a null part appends "null".
                retVal.append(element);                
            }
        }

        return retVal.toString();
    }
}
