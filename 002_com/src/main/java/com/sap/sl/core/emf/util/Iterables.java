package com.sap.sl.core.emf.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Helpers on {@link Iterable}s, the counterpart of {@link Iterators}.
 */
public final class Iterables {

  /**
   * Holds only static helpers and is never instantiated.
   */
  private Iterables() {}

  /**
   * A view of the elements of the iterable that are instances of the class, in their order. Each
   * iterator() call walks the underlying iterable anew.
   */
  public static <T, U extends T> Iterable<U> filter(final Class<U> clazz, final Iterable<T> iterable) {
    // Nothing is read here. The iterable is walked only when iterator() is called, so later
    // changes to it show in each new walk.
    return new Iterable<U>() {
      @Override
      public Iterator<U> iterator() {
        return Iterators.filter(clazz, iterable.iterator());
      }
    };
  }

  /**
   * One element of the iterable (the first its iterator gives), or null when it is empty.
   */
  public static <T> T anyOrNull(final Iterable<? extends T> iterable) {
    final Iterator<? extends T> iterator = iterable.iterator();
    // A null element at the front also yields null, so a null result does not prove the iterable
    // empty.
    return iterator.hasNext() ? iterator.next() : null;
  }

  /**
   * One element of the iterable (the first its iterator gives).
   *
   * @throws NoSuchElementException when the iterable is empty
   */
  public static <T> T anyOrThrow(final Iterable<? extends T> iterable) {
    final Iterator<? extends T> iterator = iterable.iterator();
    if (!iterator.hasNext())
      throw new NoSuchElementException("Iterables.anyOrThrow: empty iterable");
    return iterator.next();
  }
}
