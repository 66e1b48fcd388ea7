/*
 * Supplies two lazy iterator adapters: one keeps only the elements of a given class, and one
 * yields a single leading element before delegating to another iterator. Neither supports remove.
 */
package com.sap.sl.core.emf.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Auxiliary routines for {@link Iterator}s.
 */
public final class Iterators {

    /**
     * Source elements are pulled only while hasNext searches for the next match, which is buffered
     * in lookAhead until next returns it; null elements never match because isInstance(null) is
     * false.
     */
    public static <T, U extends T> Iterator<U> filter(
        final Class<U> clazz,
        final Iterator<T> iterator)
    {
        
        return new Iterator<U>() {
            
            boolean hasLookAhead = false;
            U lookAhead = null;
            
            @Override
            public boolean hasNext() {
                if (hasLookAhead) {
                    return true;
                }
                while (iterator.hasNext()) {
                    T t = iterator.next();
                    if (clazz.isInstance(t)) {
                        lookAhead = clazz.cast(t);
                        hasLookAhead = true;
                        return true;
                    }
                };
                return false;
            }

            @Override
            public U next() {
                // next relies on hasNext to fill the buffer, so calling next without hasNext still
                // works and throws only when the source holds no further match.
                if (!hasNext() || !hasLookAhead) {
                    throw new NoSuchElementException();
                }
                hasLookAhead = false;
                return lookAhead;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Iterator.remove");
            }
        };
    }
    
    /**
     * hasNext is true before start has been returned even if the wrapped iterator is empty, so
     * cons(x, empty) yields exactly x.
     */
    public static <T> Iterator<T> cons(final T start, final Iterator<T> iterator) {
        return new Iterator<T>() {
            
            boolean starting = true;
            
            @Override
            public boolean hasNext() {
                return starting || iterator.hasNext();
            }

            @Override
            public T next() {
                if (starting) {
                    starting = false;
                    return start;
                }
                return iterator.next();
            }
            
            @Override
            public void remove() {
                throw new UnsupportedOperationException("Iterator.remove");
            }
        };
    }
    
    private Iterators() {};
}
