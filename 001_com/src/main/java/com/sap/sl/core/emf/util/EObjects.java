/*
 * Provides static helpers over EMF objects: container lookup, walks over the containment tree,
 * deep copies, and lookup of the Ecore classifier whose instance class is a given Java class. The
 * tree walks wrap EMF's eAllContents iterator and can put the root in front through
 * Iterators.cons. Classifier lookup searches the packages in the global EPackage registry and
 * memoizes hits in a shared map, synchronizing on that map.
 */
package com.sap.sl.core.emf.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Helper for accessing and manipulating arbitrary {@link EObject Emf objects}.
 */
public final class EObjects {

    private EObjects() {};

    /**
     * Returns null both when child has no container and when the container is not a parentClass,
     * because asInstance falls back to null.
     */
    public static <T> T findParent(Class<T> parentClass, EObject child) {
        EObject parentOrNull = child.eContainer();
        return Objects.asInstance(parentClass, parentOrNull);
    }

    /**
     * With strict true only the objects contained under root are produced; with strict false root
     * comes first, followed by its contents.
     */
    public static Iterable<EObject> descendants(EObject root, boolean strict) {
        Iterator<EObject> iterator = root.eAllContents();
        return Iterables.iterable(strict? iterator: Iterators.cons(root, iterator));
    }
    
    public static Iterable<EObject> descendants(EObject root) {
        return descendants(root, false);
    }
    
    public static <T extends EObject> Iterable<T> descendants(Class<T> clazz, EObject root, boolean strict) {
        Iterable<EObject> descendants = descendants(root, strict);
        return Iterables.filter(clazz, descendants);
    }
    
    public static <T extends EObject> Iterable<T> descendants(Class<T> clazz, EObject root) {
        return descendants(clazz, root, false);
    }
    
    public static boolean isOrphan(EObject eObject) {
        return eObject.eContainer() == null;
    }
    
    /**
     * EcoreUtil.copy copies the object together with its contained tree; a copy that is not a
     * clazz raises ClassCastException.
     */
    public static <T extends EObject, U extends T> U copy(Class<U> clazz, T eObject) {
        Object copy = EcoreUtil.copy(eObject); 
        return Objects.asInstanceOrThrow(clazz, copy);
    }
        
    /**
     * Uses the runtime class of eObject as the target type, so the copy keeps the exact subclass;
     * a null argument fails inside Objects.getClass.
     */
    public static <T extends EObject> T copy(T eObject) {
        Class<? extends T> clazz = Objects.getClass(eObject);
        return copy(clazz, eObject);
    }
    
    /**
     * Depth-first: nested subpackages are searched before this package's own classifiers, and the
     * first classifier whose instance class equals clazz wins.
     */
    private static EClassifier findEClassifier(EPackage ePackage, Class<?> clazz) {
        for (EPackage subPackage: ePackage.getESubpackages()) {
            EClassifier eClassifier = findEClassifier(subPackage, clazz);
            if (eClassifier != null) {
                return eClassifier;
            }
        }
        for (EClassifier eClassifier: ePackage.getEClassifiers()) {
            if (clazz.equals(eClassifier.getInstanceClass())) {
                return eClassifier;
            }
        }
        return null;
    }
    
    private static EClassifier findEClassifier_pure(Class<?> clazz) {
        for (EPackage ePackage: Iterables.filter(EPackage.class, EPackage.Registry.INSTANCE.values())) {
            EClassifier eClassifier = findEClassifier(ePackage, clazz);
            if (eClassifier != null) {
                return eClassifier;
            }
        }
        return null;
    }
    
    /**
     * Only found classifiers are stored, so a class without a classifier is searched again on
     * every call.
     */
    private static Map<Class<?>, EClassifier> findEClassifierCache = new HashMap<>();
    
    public static EClassifier findEClassifier(Class<?> clazz) {
        synchronized (findEClassifierCache) {
            EClassifier eClassifier = findEClassifierCache.get(clazz);
            if (eClassifier == null) {
                eClassifier = findEClassifier_pure(clazz);
                if (eClassifier != null) {
                    findEClassifierCache.put(clazz, eClassifier);
                }
            }
            return eClassifier;
        }
    }
    
    public static EClass findEClass(Class<? extends EObject> clazz) {
        return Objects.asInstance(EClass.class, findEClassifier(clazz));
    }

    public static EDataType findEDataType(Class<?> clazz) {
        return Objects.asInstance(EDataType.class, findEClassifier(clazz));
    }
}
