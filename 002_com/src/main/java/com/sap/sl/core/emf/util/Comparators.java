package com.sap.sl.core.emf.util;

import java.util.Comparator;

/**
 * A collection of utility methods for creating {@link Comparator comparators}.
 * <p>This class uses the standard comparison operator {@code compareTo }
 * on the generics present.
 * This class does not allow for nulls in the data on which you compare.
 */
public final class Comparators {

  /** Prevent external instantiation. */
  private Comparators() {}

  /**
   * Gives a notion for "natural ordering" for the generic objects.
   * It uses {@code compareTo} on this interface.
   * 
   * @param <T> The generic object bounded by {@link Comparable}.
   * For this example any class implementing {@link Comparable}.
   * 
   * @return a compare method whereon the natural ordering is used
   * as defined by the {@code compareTo} method.
   */
  public static <T extends Comparable<? super T>> Comparator<T> naturalOrder() {
    // Without a null check, a null argument in either position fails with a NullPointerException
    // when compareTo is called or dereferenced.
    return new Comparator<T>() {
      @Override
      public int compare(T t1, T t2) {
        // The sign of compareTo is passed through unchanged, so any magnitude the key type returns
        // reaches the caller as is.
        return t1.compareTo(t2);
      }
    };
  }

  /**
   * Gives a reverse notion for "natural ordering" for the generic objects.
   * It uses {@code compareTo} on this interface.
   * 
   * @param <T> The generic object bounded by {@link Comparable}.
   * For this example any class implementing {@link Comparable}.
   * 
   * @return a compare method whereon the reverse of the {@link #naturalOrder()} is used
   * as defined by the {@code compareTo} method.
   */
  public static <T extends Comparable<? super T>> Comparator<T> reverseOrder() {
    // The explicit type witness binds naturalOrder to T, so reversed receives a Comparator<T>
    // rather than an inferred wider type.
    return reversed(Comparators.<T>naturalOrder());
  }

  /**
   * Compares its two arguments for order based on the result of the key extractor.
   * This function is meant to be used in the case where the key is not {@link Comparable}.
   * 
   * @param keyExtractor a function transforming the object to be compared to a key.
   * @param comparator the comparator to compare the keys that are derived
   * from the to be compared objects with each other.
   * 
   * @return A comparator comparing two objects with each other.
   */
  public static <T, K> Comparator<T> comparing(
      final Function<? super T, ? extends K> keyExtractor,
      final Comparator<? super K> comparator) {
    return new Comparator<T>() {
      @Override
      public int compare(T t1, T t2) {
        // The key extractor runs on both arguments at every comparison, so a sort calls it about
        // twice per comparison and keys are never cached.
        final K k1 = keyExtractor.apply(t1);
        final K k2 = keyExtractor.apply(t2);
        // Keys may come back null; whether that is accepted depends only on the supplied key
        // comparator.
        return comparator.compare(k1, k2);
      }
    };
  }

  /**
   * Compares its two arguments for order based on the result of the key extractor.
   * This function is meant to be used in the case where the key is of generic type
   * {@link Comparable}.
   * <p>{@code comparing(keyExtractor)} is a short hand for the more lengthy
   * {@code comparing(keyExtractor, naturalOrder())}.
   * 
   * @param keyExtractor a function transforming the object to be compared to a key.
   * 
   * @return A comparator comparing two objects with each other.
   * 
   * @see #comparing(Function, Comparator)
   */
  public static <T, K extends Comparable<? super K>>
  Comparator<T> comparing(final Function<? super T, ? extends K> keyExtractor) {
    // The type witness fixes naturalOrder to K, since K is not inferable from the arguments alone.
    return comparing(keyExtractor, Comparators.<K>naturalOrder());
  }

  /**
   * In case that {@code comparator1} says that two objects are equal with respect to each
   * other, then this operator will add an additional criterion to fully distinguish between
   * the objects.
   * 
   * @param comparator1 The first comparator whose result is used first. In case it is not
   * capable to compare two distinct objects, only then the second comparator
   * {@code comparator2} is used.
   * @param comparator2 The second comparator whose result is used if the first one is not
   * capable to distinguish between to using it.
   * 
   * @return A comparator comparing two objects with each other.
   * @see #comparing(Function, Comparator)
   */
  public static <T> Comparator<T> thenComparing(
      final Comparator<T> comparator1, final Comparator<? super T> comparator2) {
    return new Comparator<T>() {
      @Override
      public int compare(T t1, T t2) {
        // The second comparator is consulted only when the first returns exactly 0, so chains stay
        // lazy and keep the first criterion dominant.
        final int cmp1 = comparator1.compare(t1, t2);
        if (cmp1 != 0) {
          return cmp1;
        }
        return comparator2.compare(t1, t2);
      }
    };
  }

  /**
   * In case that {@code comparator1} says that two objects are equal with respect to each
   * other, then this operator will add an additional criterion to fully distinguish between
   * the objects.
   * This method will transform an object into a generic key to compare with.
   * 
   * @param keyExtractor a function transforming an object into a generic key.
   * @param comparator the comparator used on the generic key.
   * 
   * @return A comparator comparing two objects with each other.
   */
  public static <T, K>
  Comparator<T> thenComparing(
      final Comparator<T> comparator1,
      final Function<? super T, ? extends K> keyExtractor,
      final Comparator<? super K> comparator) {
    // This builds a key-based tie-breaker and chains it behind comparator1, so the key extractor
    // runs only on ties.
    final Comparator<T> comparator2 = comparing(keyExtractor, comparator);
    return thenComparing(comparator1, comparator2);
  }

  /**
   * In case that {@code comparator1} says that two objects are equal with respect to each
   * other, then this operator will add an additional criterion to fully distinguish between
   * the objects.
   * This method will transform an object into a generic key, using the {@code compareTo}
   * method on this key to compare with.
   * 
   * @param keyExtractor a function transforming an object into a generic key.
   * The key should be {@link Comparable} so that we can use the {@code compareTo} method
   * on this generic key.
   * 
   * @return A comparator comparing two objects with each other.
   */
  public static <T, K extends Comparable<? super K>>
  Comparator<T> thenComparing(
      final Comparator<T> comparator1,
      final Function<? super T, ? extends K> keyExtractor) {
    // Ties from comparator1 are broken by the key's own compareTo, in ascending order.
    return thenComparing(comparator1, keyExtractor, Comparators.<K>naturalOrder());
  }

  /**
   * Returns a comparator that reverses the ordering of the specified comparator.
   * 
   * @param comparator The comparator used to obtain the reversed comparator from.
   * @return A comparator that reverses the ordering of the specified comparator.
   */
  public static <T>
  Comparator<T> reversed(final Comparator<T> comparator) {
    return new Comparator<T>() {
      @Override
      public int compare(T t1, T t2) {
        final int cmp = comparator.compare(t1, t2);
        // The result is normalized to -1, 0 or 1 instead of negating cmp, because negating
        // Integer.MIN_VALUE overflows back to itself and would keep its sign.
        return cmp == 0 ? 0 : cmp < 0 ? 1 : -1;
      }
    };
  }

}
