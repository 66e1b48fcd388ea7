package com.sap.sl.core.emf.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Utility methods for {@link Iterator Iterator} */
public final class Iterators {

  /** Prevent external instantiation. */
  private Iterators() {}

  /**
   * Base class for the iterators in here: subclasses only implement {@code hasNext}
   * and {@code next}, while the optional {@link #remove()} operation always throws.
   */
  private static abstract class AbstractIterator<T> implements Iterator<T> {
    /**
     * Final, so no subclass can turn removal back on.
     */
    @Override public final void remove() {
      throw new UnsupportedOperationException("Iterator.remove");
    }
  }

  /** Filter an iterator for sub-assigned types given by the {@code class}. */
  public static <T, U extends T> Iterator<U> filter(final Class<U> clazz, final Iterator<T> iterator) {
    return new AbstractIterator<U>() {

      /**
       * Whether we actually found a {@code U} instance or not.
       * If this flag is {@code true} that the {@link #lookAhead} will be present
       * and annotated with a {@code U} typed instance.
       */
      boolean hasLookAhead = false;

      /** Holds the look-ahead value. */
      U lookAhead = null;

      @Override
      public boolean hasNext() {
        // The pending element found by an earlier hasNext() must be returned before the source
        // iterator is advanced any further.
        if (hasLookAhead)
          return true;
        while (iterator.hasNext()) {
          final T t = iterator.next();
          if (clazz.isInstance(t)) {
            // hasNext() consumes elements from the source, so repeated hasNext() calls must not
            // skip matches; the look-ahead flag makes that hold.
            lookAhead = clazz.cast(t);
            return hasLookAhead = true;
          }
        }
        return false;
      }

      @Override public U next() {
        // hasNext() is called first to pull the next match, which lets next() work without a prior
        // hasNext().
        if (!hasNext() || !hasLookAhead)
          throw new NoSuchElementException();
        // The flag is cleared before returning so the next hasNext() searches again rather than
        // repeating this element.
        hasLookAhead = false;
        return lookAhead;
      }

    };
  }

  /**
   * Prepends a single element to an iterator.
   * 
   * @param start The first element of the iterator.
   * @param iterator The iterator whose elements follow {@code start}.
   * @return The iterator that iterates over the first element and
   * after that the given iterator's elements.
   */
  public static <T> Iterator<T> cons(final T start, final Iterator<? extends T> iterator) {
    return new AbstractIterator<T>() {

      /** {@code true} if and only if the {@code start} value did not get returned by {@link #next()}. */
      boolean starting = true;

      @Override
      public boolean hasNext() {
        // After start is returned, the result depends only on the wrapped iterator; start is
        // returned even when it is null.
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
    };
  }

  /**
   * Concatenates two iterators.
   * @param iterator1 The first iterator which will be used first.
   * @param iterator2 Once {@code iterator1} is completely exhausted,
   * {@code iterator2} is used for the next elements of the combined list.
   * @return A smart iterator that first iterates over the elements of {@code iterator1}
   * and when it's empty it continues on the elements of {@code iterator2}.
   */
  public static <T> Iterator<T> append(
      final Iterator<? extends T> iterator1, final Iterator<? extends T> iterator2) {
    return new AbstractIterator<T>() {

      /** {@code true} if we are present in the first iterator, {@code false} if we moved on {@code iterator2}. */
      boolean starting = true;

      @Override public boolean hasNext() {
        // Once iterator1 reports empty, the flag stays false, so iterator1 is never asked again
        // even if it would later have more elements.
        starting = starting && iterator1.hasNext();
        return starting || iterator2.hasNext();
      }

      @Override
      public T next() {
        // switch to iterator2 once iterator1 is exhausted, even without a prior hasNext()
        hasNext();
        return (starting ? iterator1 : iterator2).next();
      }
    };
  }

}
