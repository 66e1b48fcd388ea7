/*
 * Creates objects of the map package for EMF. init returns the factory already registered under
 * the package namespace URI, or else a new instance, and create maps a class's classifier ID to a
 * constructor.
 */
package com.torvevia.xi.sdk.universe.map.impl;

import com.torvevia.xi.sdk.universe.map.MapFactory;
import com.torvevia.xi.sdk.universe.map.MapPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b> of the map package.
 */
public class MapFactoryImpl extends EFactoryImpl implements MapFactory {

	/**
	 * Returns the factory registered for the package, or a new one.
	 */
	public static MapFactory init() {
		try {
			MapFactory theMapFactory = (MapFactory)EPackage.Registry.INSTANCE.getEFactory(MapPackage.eNS_URI);
			if (theMapFactory != null) {
				return theMapFactory;
			}
		}
		catch (Exception exception) {
			// A failed registry lookup is logged and falls through to a new factory instead of
			// propagating the exception.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new MapFactoryImpl();
	}

	public MapFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			// Only the entry class is supported. Any other classifier ID throws
			// IllegalArgumentException naming the class.
			case MapPackage.ESTRING_TO_OBJECT_MAP_ENTRY: return (EObject)createEStringToObjectMapEntry();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Map.Entry<String, Object> createEStringToObjectMapEntry() {
		return new EStringToObjectMapEntryImpl();
	}

	public MapPackage getMapPackage() {
		return (MapPackage)getEPackage();
	}

} //MapFactoryImpl
