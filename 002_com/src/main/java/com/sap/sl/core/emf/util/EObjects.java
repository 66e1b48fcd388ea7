package com.sap.sl.core.emf.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A collection of utility functions for {@link EObject}.
 */
public final class EObjects {

  /** Prevent external instantiation. */
  private EObjects() {}

  /**
   * Tells if the EObject has a parent or not.
   * That is, if the container is {@code null}.
   * 
   * @param eObject The test subject for being an orphan.
   * @return {@code true} if the object has no parent EObject,
   * {@code false} otherwise.
   */
  public static boolean isOrphan(EObject eObject) {
    // A null argument throws a NullPointerException; it is not treated as an orphan.
    return eObject.eContainer() == null;
  }

  /**
   * Finds the (direct) parent of the given child.
   * If the {@link EObject#eContainer() eContainer} is not present, this method returns {@code null}.
   * 
   * @param child The object for which we want to find the parent for.
   * @return The {@link EObject#eContainer() eContainer} of this EObject,
   * or {@code null} if there is none.
   */
  public static EObject findParent(EObject child) {
    return child.eContainer();
  }

  /**
   * Finds a (direct) parent of the given child with respect to a given parent class.
   * It first finds the direct {@link #findParent parent}, and it {@link Objects#castOrNull} this parent
   * towards the {@code parentClass}.
   * 
   * @param parentClass The class of the parent we want to obtain the result from.
   * @param child The {@link EObject EObject} from which we want to find the parent.
   * @return A direct parent instance of the given parent class.
   * 
   * @see #findParent(EObject)
   * @see Objects#castOrNull(Class, Object)
   */
  public static <T> T findParent(Class<T> parentClass, EObject child) {
    final EObject parentOrNull = findParent(child);
    // A parent of another type gives null, the same as having no parent at all.
    return Objects.castOrNull(parentClass, parentOrNull);
  }

  // --------------------------------------------------------------------------

  /**
   * See {@link #ancestors(EObject) ancestors} :
   * {@code strict} to start with the {@code root} object.
   * 
   * @param root Represents the child for which we want to find the parents for.
   * @param strict If {@code true} than it will first find the direct parent of
   * the {@code root} object and go on from there up to the highest-level
   * container in this container eObject family.
   * @return the iterable containing all the ancestors whether parents of {@code root}
   * or starting with the {@code root} object whether {@code strict} is {@code true} or
   * {@code false}, respectively.
   */
  private static Iterable<EObject> ancestors(final EObject root, final boolean strict) {
    // A null root yields an empty iterable instead of failing, so callers can pass findParent
    // results straight in.
    if (root == null)
      return Collections.emptyList();
    // The start element is fixed once, when the iterable is made; every iterator() call walks up
    // again from that snapshot, taking any later reparenting into account.
    final EObject startChildOrNull = strict ? findParent(root) : root;
    return new Iterable<EObject>() {
      @Override
      public Iterator<EObject> iterator() {
        return new Iterator<EObject>() {

          /**
           * A value that is either an EObject that has not been provided to java iteration,
           * or {@code null} once the highest-level container has been returned.
           */
          private EObject currentChildOrNull = startChildOrNull;

          @Override
          public boolean hasNext() {

            return currentChildOrNull != null;
          }

          @Override
          public EObject next() {
            // Calling next() past the end throws through nonNullOrThrow instead of returning null.
            final EObject currentChild = Objects.nonNullOrThrow(currentChildOrNull);
            // The parent is read lazily on each step, so a model changed during iteration changes
            // the rest of the walk.
            currentChildOrNull = findParent(currentChild);
            return currentChild;
          }

          @Override
          public void remove() {
            throw new UnsupportedOperationException("Iterator.remove");
          }

        };
      }
    };
  }

  /**
   * Iterable for given {@code root} object and returns all parents until the
   * highest-level container is found (the one that does not have an
   * {@link EObject#eContainer() eContainer}).
   * 
   * <p>Allows usage as follows:
   * <pre>
   * {@code
   * for (EObject parent : EObjects.ancestors(root))
   * }
   * </pre>
   * <p>This method is non-strict, so it includes the root object.
   * 
   * @see #ancestors(Class, EObject)
   * @see EObject#eContainer
   *
   * @param root The child for which we want to <b>start</b> finding the parents.
   * Thus the root itself <b>is</b> included.
   * @return the iterable containing all the parents.
   */
  public static Iterable<EObject> ancestors(final EObject root) {
    return ancestors(root, false);
  }

  /**
   * Perform the {@link #ancestors(EObject) ancestors} search and filter on the
   * parents for the {@code class}.
   * 
   * @param clazz The class on which we want parents of.
   * @param root Represents the child for which we want to find the parents for.
   * @return the iterable containing all the ancestors whether parents of {@code root}
   * or starting with the {@code root} object whether {@code strict} is {@code true} or
   * {@code false}, respectively.
   * 
   * @see Iterables#filter(Class, Iterable)
   */
  private static <T extends EObject> Iterable<T> ancestors(
      final Class<T> clazz, EObject root, final boolean strict) {
    final Iterable<EObject> objects = ancestors(root, strict);
    // The filter only skips non-matching ancestors; it does not stop at the first match, so every
    // matching ancestor up to the top is returned.
    return Iterables.filter(clazz, objects);
  }

  /**
   * This method is non-strict, so it includes the root object.
   * See {@link #ancestors(EObject) ancestors} for more details.
   * 
   * @see Iterables#filter(Class, Iterable)
   */
  public static <T extends EObject> Iterable<T> ancestors(final Class<T> clazz, final EObject root) {
    return ancestors(clazz, root, false);
  }

  // --------------------------------------------------------------------------

  /**
   * See {@link #descendants(EObject) descendants} :
   * non-{@code strict} to start with the {@code root} object.
   * 
   * @param root The container for which we want to find all the sub-children.
   * @param strict If {@code true} the {@code root} object itself is left out,
   * otherwise it is returned first.
   * @return the iterable containing all the descendants of {@code root},
   * preceded by the {@code root} object when {@code strict} is {@code false}.
   */
  private static Iterable<EObject> descendants(final EObject root, final boolean strict) {
    if (root == null)
      return Collections.emptyList();
    return new Iterable<EObject>() {
      @Override
      public Iterator<EObject> iterator() {
        // A fresh eAllContents tree iterator is made for each iterator() call, so the iterable can
        // be walked more than once.
        final Iterator<EObject> treeIterator = root.eAllContents();
        // In non-strict mode the root is yielded first, then its contents in eAllContents order.
        return strict ? treeIterator : Iterators.cons(root, treeIterator);
      }
    };
  }

  /**
   * Iterable for given {@code root} object and returns all direct and indirect
   * descendants (including the root object).
   * See {@link #ancestors(EObject) ancestors} for the description.
   * 
   * @see #descendants(Class, EObject)
   * @see EObject#eAllContents
   *
   * @param root The container for which we want to find all the sub-children.
   * Thus the root itself <b>is</b> included.
   * @return the iterable containing all the descendants.
   */
  public static Iterable<EObject> descendants(final EObject root) {
    return descendants(root, false);
  }

  /**
   * Perform the {@link #descendants(EObject) descendants} search and filter on the
   * descendants for the {@code class}. See {@link #ancestors(Class, EObject) ancestors}
   * for more details.
   * 
   * @see Iterables#filter(Class, Iterable)
   */
  private static <T extends EObject> Iterable<T> descendants(
      final Class<T> clazz, EObject root, final boolean strict) {
    final Iterable<EObject> objects = descendants(root, strict);
    return Iterables.filter(clazz, objects);
  }

  /**
   * See {@link #descendants(EObject) descendants} for the description. The root is only
   * included in the search when it is an instance of {@code clazz}.
   * @see Iterables#filter(Class, Iterable)
   */
  public static <T extends EObject> Iterable<T> descendants(final Class<T> clazz, EObject root) {
    // Leaving the root out when it does not match is only an optimization; the filter would drop
    // it anyway, so the results are the same.
    final boolean strict = Objects.castOrNull(clazz, root) == null;
    return descendants(clazz, root, strict);
  }

  // --------------------------------------------------------------------------

  /**
   * Compute the actual size of an {@link EObject} tree.
   * 
   * @param root The root of the container for which we want to compute
   * the number direct and indirect {@link #descendants(EObject) elements}.
   * @return The number of sub-elements present for this root, including itself.
   * @see #descendants(EObject)
   */
  public static int size(EObject root) {
    if (root == null)
      return 0;
    // The count starts at 1 for the root itself, then strict descendants are added; for example, a
    // root with 2 children and 1 grandchild gives 4.
    int count = 1;
    
    for (@SuppressWarnings("unused")
        EObject unusedSubObject : descendants(root, true))
      ++count;
    
    return count;
  }

  /**
   * Returns a copy of the specified instance and all of its managed properties
   * and features.
   * It simply delegates to the {@link EcoreUtil#copy(EObject)} per-se. 
   * It only performs a {@code Objects.cast} to match desired result type.
   * 
   * @param <T> The generic type of the instance to be copied.
   * @param eObject The eObject which is of type {@code T}. A copy is made of this instance.
   * @return copy of the specified instance and all of its managed properties and features.
   * @see EcoreUtil#copy(EObject)
   * @see Objects#cast(Object)
   */
  public static <T extends EObject, U extends T> U copy(Class<U> clazz, T eObject) {
    final EObject copy = EcoreUtil.copy(eObject);
    // The cast is unchecked; clazz is used only for inference, so a mismatched U would fail only
    // where the result is used.
    return Objects.cast(copy);
  }

  /**
   * Another overloaded method of the variant in {@link #copy(Class, EObject)}.
   * It derives the {@code clazz} Class by simply taking the class of the {@code eObject}.
   * <p>Usage: {@code copy(eObject).eSet(feature, value)}.
   */
  public static <T extends EObject> T copy(T eObject) {
    // The runtime class drives inference, so the copy comes back typed like the argument.
    final Class<? extends T> clazz = Objects.getClass(eObject);
    return copy(clazz, eObject);
  }

  // --------------------------------------------------------------------------

  /**
   * Searches the given package, its sub-packages first, for a classifier
   * whose instance class equals {@code clazz}.
   */
  private static EClassifier findEClassifier(EPackage ePackage, Class<?> clazz) {
    // Sub-packages are searched before the package's own classifiers, so a match found deeper wins
    // over a sibling one.
    for (EPackage subPackage : ePackage.getESubpackages()) {
      EClassifier eClassifier = findEClassifier(subPackage, clazz);
      if (eClassifier != null)
        return eClassifier;
    }
    for (EClassifier eClassifier :ePackage.getEClassifiers()) {
      if (clazz.equals(eClassifier.getInstanceClass()))
        return eClassifier;
    }
    return null;
  }

  /** See {@link #findEClassifier(Class)} where the caching actually takes place. */
  private static EClassifier findEClassifier_pure(Class<?> clazz) {
    // Registry values may be descriptors that are not yet loaded packages; the filter skips them,
    // so classifiers in unloaded packages are not found.
    for (EPackage ePackage : Iterables.filter(EPackage.class, EPackage.Registry.INSTANCE.values())) {
      EClassifier eClassifier = findEClassifier(ePackage, clazz);
      if (eClassifier != null)
        return eClassifier;
    }
    return null;
  }

  /**
   * Cache used to speedily find the corresponding
   * {@link EClassifier EClassifier} for a java {@code class}.
   */
  private static Map<Class<?>, EClassifier> findEClassifierCache = new HashMap<Class<?>, EClassifier>();

  /**
   * Finds the corresponding {@link EClassifier EClassifier} for the given
   * Java {@code class} that is present in some package of the EMF package registry.
   * Here we simply iterate all EMF packages and search through these packages and sub-packages
   * and opt for the first classifier whose instance class equals {@code clazz}.
   * The resulting {@link EClassifier EClassifier} here will also get cached for later use,
   * so that the pure search is performed only once for a certain clazz class to resolve.
   * 
   * @param clazz The class for which we want to obtain the eClassifier.
   * @return The corresponding {@link EClassifier EClassifier} for the given {@code class}.
   */
  public static EClassifier findEClassifier(Class<?> clazz) {
    // The whole lookup, including the possibly slow registry scan, runs under the cache lock, so
    // concurrent callers wait instead of repeating the search.
    synchronized (findEClassifierCache) {
      EClassifier eClassifier = findEClassifierCache.get(clazz);
      if (eClassifier == null) {
        eClassifier = findEClassifier_pure(clazz);
        // Misses are not cached, so a class whose package is registered later can still be found;
        // each miss repeats the full scan.
        if (eClassifier != null) {
          findEClassifierCache.put(clazz, eClassifier);
        }
      }
      return eClassifier;
    }
  }

  /** Typed version of the {@link #findEClassifier(Class) findEClassifier} method. */
  public static EClass findEClass(Class<? extends EObject> clazz) {
    // A class mapped to a data type rather than an EClass gives null here.
    return Objects.castOrNull(EClass.class, findEClassifier(clazz));
  }

  /** Typed version of the {@link #findEClassifier(Class) findEClassifier} method. */
  public static EDataType findEDataType(Class<?> clazz) {
    return Objects.castOrNull(EDataType.class, findEClassifier(clazz));
  }

  /**
   * Returns the corresponding java {@link Class} for an {@link EClassifier}.
   * It simply delegates to the {@link EClassifier#getInstanceClass()}.
   * @param eClassifier The eclassifier whose instance class we want to have from.
   * @return The java class for the {@link EClassifier} or
   * {@code null} if no corresponding java class exists.
   */
  public static Class<?> getInstanceClass(EClassifier eClassifier) {
    return eClassifier.getInstanceClass();
  }

  /** Typed version of the {@link #getInstanceClass(EClassifier)} method. */
  public static Class<? extends EObject> getInstanceClass(EClass eClass) {
    EClassifier eClassifier = eClass;
    Class<?> instanceClass = getInstanceClass(eClassifier);
    // The cast is unchecked; an EClass without an instance class gives null.
    return Objects.classCast(instanceClass);
  }

}
