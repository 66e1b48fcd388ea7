package com.sap.sl.core.emf.util;

import com.sap.tracelog.util.Checked;
import com.sap.tracelog.util.Ensure;
import com.sap.tracelog.util.Unchecked;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
  * A collection of utility functions and conversion methods
  * for Java objects. Using {@code Objects} as a concept that allows
  * to check and cast not primitive types and that take care of
  * unchecked generics in Java.
  */
public final class Objects {

  /** Prevent external instantiation. */
  private Objects() {}

  /**
   * Affirms that the given object is not {@code null}, otherwise fails.
   * @param <T> The generic type of the object.
   * @param objectOrNull The object to check as being not {@code null}.
   * @param format A {@code String.format()}-like format string describing the failure.
   * @param args Arguments referenced by the format specifiers in the
   * {@code format} string that should be passed to {@code String.format()}.
   * @return The {@code objectOrNull} back to the user when it is not {@code null}.
   * @see Ensure#nonNull(Object, String, Object...)
   */
  public static <T> T nonNullOrThrow(T objectOrNull, String format, Object... args) {
    // Failure behaviour, including the exception type, is whatever Ensure.nonNull does; this
    // method only delegates.
    return Ensure.nonNull(objectOrNull, format, args);
  }

  /**
   * Affirms that the given object is not {@code null}, otherwise fails.
   * @param <T> The generic type of the object.
   * @param objectOrNull The object to check as being not {@code null}.
   * @return The {@code objectOrNull} back to the user when it is not {@code null}.
   * @see Ensure#nonNull(Object, String, Object...)
   */
  public static <T> T nonNullOrThrow(T objectOrNull) {
    return nonNullOrThrow(objectOrNull, "Objects.nonNullOrThrow");
  }

  // ----------------------------------------------------------------------

  /**
   * Checks whether the given object is {@code null} or not.
   * @param <T> The generic type of the object.
   * @param object The object to check as being not {@code null}.
   * @param defaultValue A default value which will be used in case the {@code object} is {@code null}.
   * @return The {@code object} back to the user if it is not {@code null},
   * or it returns the {@code defaultValue}.
   */
  public static <T> T nonNullOrDefault(T object, T defaultValue) {
    return Checked.nonNullOrDefault(object, defaultValue);
  }

  /**
   * A shortcut for {@code nonNullOrDefault(string, "")}, so as such
   * it returns an empty string as a default value for the objectOrNull.
   * @param string The string to check whether it is not {@code null}.
   * @return The string back to the user if it is not {@code null}, or
   * an empty {@code string}.
   */
  public static String nonNullOrEmpty(String string) {
    // A shared constant is returned for null, so callers can compare or concatenate without a null
    // check.
    return nonNullOrDefault(string, "");
  }

  /**
   * A shortcut for {@code nonNullOrDefault(iterable, emptyList())}, so as such
   * it returns an empty iterable as a default value for the objectOrNull.
   * @param iterable The input whose presence for an empty {@code null} value is requested.
   * @return The {@code iterable} itself when it is not {@code null}.
   * An empty iterable in case it is.
   */
  public static <T> Iterable<T> nonNullOrEmpty(Iterable<T> iterable) {
    // Collections.emptyList is immutable, so a caller that writes to the null fallback gets an
    // UnsupportedOperationException.
    return nonNullOrDefault(iterable, Collections.<T>emptyList());
  }

  /**
   * A shortcut for {@code nonNullOrDefault(col, emptyList())}, so as such
   * it returns an empty list as a default value for the objectOrNull.
   * @param col The collection whose presence for an empty {@code null} value is requested.
   * @return The {@code col} itself when it is not {@code null}.
   * An empty list in case it is.
   * @see #nonNullOrEmpty(Iterable)
   */
  public static <T> Collection<T> nonNullOrEmpty(Collection<T> col) {
    return nonNullOrDefault(col, Collections.<T>emptyList());
  }

  /**
   * A shortcut for {@code nonNullOrDefault(list, emptyList())}, so as such
   * it returns an empty list as a default value for the objectOrNull.
   * @param list The list whose presence for an empty {@code null} value is requested.
   * @return The {@code list} itself when it is not {@code null}.
   * An empty list in case it is.
   * @see #nonNullOrEmpty(Iterable)
   */
  public static <T> List<T> nonNullOrEmpty(List<T> list) {
    return nonNullOrDefault(list, Collections.<T>emptyList());
  }

  /**
   * A shortcut for {@code nonNullOrDefault(set, emptySet())}, so as such
   * it returns an empty set as a default value for the objectOrNull.
   * @param set The set whose presence for an empty {@code null} value is requested.
   * @return The {@code set} itself when it is not {@code null}.
   * An empty set in case it is.
   * @see #nonNullOrEmpty(Iterable)
   */
  public static <T> Set<T> nonNullOrEmpty(Set<T> set) {
    return nonNullOrDefault(set, Collections.<T>emptySet());
  }

  /**
   * A shortcut for {@code nonNullOrDefault(map, emptyMap())}, so as such
   * it returns an empty map as a default value for the objectOrNull.
   * @param map The map whose presence for an empty {@code null} value is requested.
   * @return The {@code map} itself when it is not {@code null}.
   * An empty map in case it is.
   * @see #nonNullOrEmpty(Iterable)
   */
  public static <K, V> Map<K, V> nonNullOrEmpty(Map<K, V> map) {
    return nonNullOrDefault(map, Collections.<K, V>emptyMap());
  }

  // ----------------------------------------------------------------------

  /**
   * Affirms that the input is either {@code null} or of type {@code T}.
   * Otherwise it fails if the instance is of another type than {@code T}.
   * However, it will pass if it is not of the same type, as long as it is {@code null}.
   * 
   * @param <T> The generic type of the object to be casted to, or {@code null} otherwise.
   * @param clazz The class of the object to check whether it is null or of type {@code T}.
   * @param objectOrNull The object to check whether it is of type {@code T} or {@code null}.
   * @param format A {@code String.format()}-like format string describing the failure.
   * @param args Arguments referenced by the format specifiers in the
   * {@code format} string that should be passed to {@code String.format()}.
   * @return This is interesting it as it becomes possible to assign the type of the upper class to
   * the value. So you can now directly assign something into a directly typed variable.
   * @see Checked#cast(Class, Object, String, Object...)
   */
  public static <T> T castOrThrow(
      Class<T> clazz, Object objectOrNull, String format, Object... args) {
    // Null short-circuits before Checked.cast, so null is accepted for any clazz and never raises
    // an error.
    if (objectOrNull == null)
      return null;

    return Checked.cast(clazz, objectOrNull, format, args);
  }

  /**
   * Affirms that the input is either {@code null} or of type {@code T}.
   * @param <T> The generic type of the object to be converted to, or {@code null} otherwise.
   * @param clazz The class {@code java.lang.Class} of the object {@code objectOrNull} to convert.
   * @param objectOrNull The object to check whether it is of type {@code T} or {@code null}.
   * @return This is interesting it as it becomes possible to assign the type of the upper class to
   * resulting type of the value. So you can directly assign the following expression into a typed variable:
   * <pre>
   * {@code Map<String, Integer> map = cast(Map.class, context);}
   * </pre>
   * @see #castOrThrow(Class, Object, String, Object...)
   */
  public static <T> T castOrThrow(final Class<T> clazz, Object objectOrNull) {
    return castOrThrow(clazz, objectOrNull,
        "Objects.castOrThrow: expected a %s, got a %s",
        clazz.getName(), Objects.getClass(objectOrNull));
  }

  /**
   * Returns the object if is not {@code null} and instance of T, otherwise defaultValue.
   * 
   * @see #castOrThrow(Class, Object)
   */
  public static <T> T castOrDefault(final Class<T> clazz, Object object, T defaultValue) {
    // A null object and an object of the wrong type both give defaultValue; the two cases cannot
    // be told apart here.
    return Checked.nonNullOrDefault(Checked.castOrNull(clazz, object), defaultValue);
  }

  /**
   * Returns the object if it is an instance of T, otherwise null.
   * 
   * @see #castOrThrow(Class, Object)
   */
  public static <T> T castOrNull(Class<T> clazz, Object object) {
    // A null default makes this return null for both a mismatch and a null input.
    return castOrDefault(clazz, object, null);
  }

  // ----------------------------------------------------------------------

  /**
   * Unchecked cast.
   * There are several methods where it is necessary to cast some return value
   * to another returned type. For those situations we have this cast method
   * for all the compiler warnings in our code, concentrated to this one place.
   */
  public static <T> T cast(Object object) {
    return Unchecked.cast(object);
  }
  /** Unchecked cast of a class to a class of a subtype of {@code T}. */
  @SuppressWarnings("unchecked")
  public static <T> Class<? extends T> classCast(Class<?> clazz) {
    // Erasure makes this a no-op at runtime; no subtype relation is verified.
    return (Class<? extends T>) Objects.<T>cast(clazz);
  }
  /** The runtime class of the object, or {@code null} for a {@code null} object. */
  public static <T> Class<? extends T> getClass(T objectOrNull) {
    // A null object gives a null class instead of an exception, so it can be used in failure
    // messages.
    final Class<?> clazzOrNull = objectOrNull != null ? objectOrNull.getClass() : null;
    return classCast(clazzOrNull);
  }

  // ----------------------------------------------------------------------

}
