/*
 * Gives the two Level list cells their shared list operations and a read-only java.util.Collection
 * view. The traversals follow ConsLevels cells from the head until the tail is no longer a
 * ConsLevels. An EmptyLevels there ends the list, while any other tail is handled as one final
 * element. append, reverse and fromArray build new cells through ConsLevels.make and leave
 * existing lists untouched, and the list's own Collection mutators throw. getCollection wraps a
 * list in a mutable Collection whose add prepends a new cell and replaces its held reference.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Common super class of the list constructors ConsLevels and EmptyLevels.
 */

public abstract class Levels extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels implements Collection<Level> {

    public Levels() {
    }

    /**
     * Recurses once per cell, so stack depth grows with the length. A tail that is not one of
     * these list classes counts as one element, giving 2 for its cell plus that tail.
     */
    public int length() {
        if (this instanceof ConsLevels) {
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels tl = ((ConsLevels) this).getTailLevels();
            if (tl instanceof Levels) {
                return 1 + ((Levels) tl).length();
            } else {
                return 2;
            }
        } else {
            return 0;
        }
    }


    /**
     * Walks the array from the end so each prepend lands in order: {a, b, c} becomes Cons(c,
     * Empty), then Cons(b, ...), then Cons(a, Cons(b, Cons(c, Empty))). An empty array gives the
     * shared empty list.
     */
    public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels fromArray(Level[] array) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels res = EmptyLevels.make();
        int i = array.length;
        while (i > 0) {
            --i;
            res = ConsLevels.make(array[i],res);
        }
        return res;
    }

    /**
     * Prepends each head onto an accumulator, so Levels(a, b) becomes Cons(a, Empty) and then
     * Cons(b, Cons(a, Empty)); an empty list is returned as is.
     */
    public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels reverse() {
        if (this instanceof ConsLevels) {
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels rev = EmptyLevels.make();
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels cur = this;
            while (cur instanceof ConsLevels) {
                rev = ConsLevels.make(((ConsLevels) cur).getHeadLevels(), rev);
                cur = ((ConsLevels) cur).getTailLevels();
            }
            return rev;
        } else {
            return this;
        }
    }

    /**
     * Rebuilds every cell down to the end, recursing once per cell: appending c to Levels(a, b)
     * gives Cons(a, Cons(b, Cons(c, Empty))). When the tail is not a list, the new element is
     * placed between the last head and that tail.
     */
    public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels append(Level element) {
        if (this instanceof ConsLevels) {
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels tl = ((ConsLevels) this).getTailLevels();
            if (tl instanceof Levels) {
                return ConsLevels.make(getHeadLevels(), ((Levels) tl).append(element));
            } else {
                return ConsLevels.make(getHeadLevels(), ConsLevels.make(element,tl));
            }
        } else {
            return ConsLevels.make(element, this);
        }
    }

    /**
     * Writes the elements comma-separated inside Levels(...), for example Levels(a,b); a trailing
     * non-list tail is printed after a further comma.
     */
    public void toStringBuilder(StringBuilder buffer) {
        buffer.append("Levels(");
        if(this instanceof ConsLevels) {
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels cur = this;
            while(cur instanceof ConsLevels) {
                Level elem = ((ConsLevels)cur).getHeadLevels();
                cur = ((ConsLevels)cur).getTailLevels();
                elem.toStringBuilder(buffer);
                if(cur instanceof ConsLevels) {
                    buffer.append(",");
                }
            }
            if(!(cur instanceof EmptyLevels)) {
                buffer.append(",");
                cur.toStringBuilder(buffer);
            }
        }

        buffer.append(")");
    }

    /**
     * Reads the flat form, a single application named Levels with every element as an argument,
     * which differs from the nested terms that ConsLevels.toATerm writes. Arguments are read from
     * last to first so the built list keeps their order. Other terms give null.
     */
    public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels fromTerm(ATerm trm) {
        if (trm instanceof ATermAppl) {
            ATermAppl appl = (ATermAppl) trm;
            if ("Levels".equals(appl.getName())) {
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels res = EmptyLevels.make();
                ATerm[] array = appl.getArgumentArray();
                for (int i = array.length-1; i>=0; i--) {
                    Level elem = Level.fromTerm(array[i]);
                    res = ConsLevels.make(elem, res);
                }
                return res;
            }
        }
        return null;
    }

    public boolean containsAll(Collection c) {
        for(Iterator it = c.iterator(); it.hasNext();) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public boolean contains(Object o) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels cur = this;
        // Null is never reported as an element; elements are matched with o.equals, not by
        // reference.
        if (o==null) { return false; }
        if(cur instanceof ConsLevels) {
            while(cur instanceof ConsLevels) {
                if (o.equals(((ConsLevels)cur).getHeadLevels())) {
                    return true;
                }
                cur = ((ConsLevels)cur).getTailLevels();
            }
            if(!(cur instanceof EmptyLevels) && o.equals(cur)) {
                return true;
            }
        }

        return false;
    }

    public boolean isEmpty() {
        return isEmptyLevels();
    }

    public Iterator<Level> iterator() {
        return new Iterator<Level>() {
                // Starts at this list; null marks that a trailing non-list tail has already been
                // returned.
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels list = Levels.this;

                public boolean hasNext() {
                    return list != null && !list.isEmptyLevels();
                }

                public Level next() {
                    if (list.isEmptyLevels()) {
                        throw new NoSuchElementException();
                    }
                    // A tail that is neither cell type is returned as the last element, and the
                    // cursor is set to null so that hasNext turns false.
                    if (list.isConsLevels()) {
                        Level head = ((ConsLevels)list).getHeadLevels();
                        list = ((ConsLevels)list).getTailLevels();
                        return head;
                    } else {
                        Object res = list;
                        list = null;
                        return (Level) res;
                    }
                }

                public void remove() {
                    throw new UnsupportedOperationException("Not yet implemented");
                }

            } ;
    }

    public boolean add(Level o) {
        throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
    }

    public boolean addAll(Collection<? extends Level> c) {
        throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
    }

    public boolean remove(Object o) {
        throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
    }

    public void clear() {
        throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
    }

    public boolean removeAll(Collection c) {
        throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
    }

    public boolean retainAll(Collection c) {
        throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
    }

    public int size() {
        return length();
    }

    public Object[] toArray() {
        int size = length();
        Object[] array = new Object[size];
        int i = 0;

        if (this instanceof ConsLevels) {
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels cur = this;
            while (cur instanceof ConsLevels) {
                Level elem = ((ConsLevels)cur).getHeadLevels();
                array[i] = elem;
                cur = ((ConsLevels)cur).getTailLevels();
                i++;
            }
            if (!(cur instanceof EmptyLevels)) {
                array[i] = cur;
            }
        }

        return array;
    }

    public <T> T[] toArray(T[] array) {
        int size = length();
        // An array that is too small is replaced by a new one of the same component type. A larger
        // one gets null at index size, just past the last element, and slots after that are left
        // as they were.
        if (array.length < size) {
            array = (T[])Array.newInstance(array.getClass().getComponentType(), size);
        } else if (array.length > size) {
            array[size] = null;
        }

        int i = 0;
        if (this instanceof ConsLevels) {
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels cur = this;
            while (cur instanceof ConsLevels) {
                Level elem = ((ConsLevels)cur).getHeadLevels();
                array[i] = (T) elem;
                cur = ((ConsLevels)cur).getTailLevels();
                i++;
            }
            if (!(cur instanceof EmptyLevels)) {
                array[i] = (T) cur;
            }
        }

        return array;
    }

    public Collection<Level> getCollection() {
        return new CollectionLevels(this);
    }

    public Collection<Level> getCollectionLevels() {
        return new CollectionLevels(this);
    }

    /**
     * Mutable Collection view: reads delegate to the current list, while add and clear replace the
     * held reference with a new list. The list passed in is never changed, and getLevels returns
     * the latest one.
     */
    private static class CollectionLevels implements Collection<Level> {
        private Levels list;
        
        public Levels getLevels() { 
            return this.list;
        }

        public CollectionLevels(Levels list) {
            this.list = list;
        }

        /**
         * Calls add for every element of c, so each one is prepended in turn.
         */
        public boolean addAll(Collection<? extends Level> c) {
            boolean modified = false;
            Iterator<? extends Level> it = c.iterator();

            while(it.hasNext()) {
                // Because each add prepends, adding x and then y to Levels(a) yields
                // Levels(y,x,a); the result is true whenever c has any element.
                modified = add(it.next()) || modified;
            }
            return modified;
        }

        public boolean contains(Object o) { return getLevels().contains(o); }
        public boolean containsAll(Collection<?> c) { return getLevels().containsAll(c); }
        public boolean equals(Object o) { return getLevels().equals(o); }
        public int hashCode() { return getLevels().hashCode(); }
        public Iterator<Level> iterator() { return getLevels().iterator(); }
        public int size() { return getLevels().size(); }
        public Object[] toArray() { return getLevels().toArray(); }
        public <T> T[] toArray(T[] array) { return getLevels().toArray(array); }

        public boolean add(Level o) {
            // Prepending takes one new cell, so newly added elements appear before older ones.
            list = ConsLevels.make(o,list);
            return true;
        }

        public void clear() {
            list = EmptyLevels.make();
        }

        public boolean isEmpty() {
            return list.isEmptyLevels();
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
