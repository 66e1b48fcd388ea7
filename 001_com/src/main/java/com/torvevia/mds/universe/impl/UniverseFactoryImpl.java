/*
 * Creates instances of the universe model classes. init looks up a factory already registered for
 * the package namespace in the global EMF registry and falls back to a new UniverseFactoryImpl;
 * create maps an EClass's classifier ID to the matching create method. Each create method just
 * calls its implementation's constructor, several of which are protected, so code outside this
 * package makes these objects through the factory.
 */
package com.torvevia.mds.universe.impl;

import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.UniverseParameters;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class UniverseFactoryImpl extends EFactoryImpl implements UniverseFactory {
    /**
     * Creates the default factory implementation.
     */
    public static UniverseFactory init() {
        // A failed lookup is logged rather than thrown, so init still returns a factory on both
        // paths.
        try {
            // A factory already registered for this namespace is reused instead of building a new
            // one.
            UniverseFactory theUniverseFactory = (UniverseFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.universe"); 
            if (theUniverseFactory != null) {
                return theUniverseFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached when nothing is registered or the lookup failed; the new factory is not put into
        // the registry here.
        return new UniverseFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public UniverseFactoryImpl() {
        super();
    }

    /**
     * Classifier IDs: 0 = universe, 1 = universe parameters, 2 = ANSI92 join
     * options, 3 = perspective, 4 = query, 5 = incompatible items.
     */
    public EObject create(EClass eClass) {
    // Only the classifier ID is switched on; any ID not listed, such as 6, throws
    // IllegalArgumentException naming the class.
    switch (eClass.getClassifierID()) {
            case UniversePackage.UNIVERSE:
                return createUniverse();
            case UniversePackage.UNIVERSE_PARAMETERS:
                return createUniverseParameters();
            case UniversePackage.ANSI92_JOIN_OPTIONS:
                return createAnsi92JoinOptions();
            case UniversePackage.PERSPECTIVE:
                return createPerspective();
            case UniversePackage.QUERY:
                return createQuery();
            case UniversePackage.INCOMPATIBLE_ITEMS:
                return createIncompatibleItems();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public Universe createUniverse() {
        UniverseImpl universe = new UniverseImpl();
        return universe;
    }

    public UniverseParameters createUniverseParameters() {
        UniverseParametersImpl universeParameters = new UniverseParametersImpl();
        return universeParameters;
    }

    public Ansi92JoinOptions createAnsi92JoinOptions() {
        Ansi92JoinOptionsImpl ansi92JoinOptions = new Ansi92JoinOptionsImpl();
        return ansi92JoinOptions;
    }

    public Perspective createPerspective() {
        PerspectiveImpl perspective = new PerspectiveImpl();
        return perspective;
    }

    public Query createQuery() {
        QueryImpl query = new QueryImpl();
        return query;
    }

    public IncompatibleItems createIncompatibleItems() {
        IncompatibleItemsImpl incompatibleItems = new IncompatibleItemsImpl();
        return incompatibleItems;
    }

    public UniversePackage getUniversePackage() {
        // The cast assumes the package this factory is attached to is a UniversePackage.
        return (UniversePackage)getEPackage();
    }

    /**
     * @deprecated
     */
    @Deprecated
    public static UniversePackage getPackage() {
        // Returns the static package singleton rather than the package this factory instance is
        // attached to.
        return UniversePackage.eINSTANCE;
    }

} //UniverseFactoryImpl
