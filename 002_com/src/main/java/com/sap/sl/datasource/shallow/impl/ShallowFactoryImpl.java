/*
 * Creates instances of the shallow model classes for EMF. init returns the factory registered for
 * the package's namespace URI, or a new one if none is registered or the lookup fails. create maps
 * a metaclass's classifier ID to one typed create method, and each of those instantiates the
 * matching Impl class with no further setup.
 */
package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.shallow.ShallowAggregationAttribute;
import com.sap.sl.datasource.shallow.ShallowAnalysisDimension;
import com.sap.sl.datasource.shallow.ShallowAttribute;
import com.sap.sl.datasource.shallow.ShallowBusinessObjectReference;
import com.sap.sl.datasource.shallow.ShallowContext;
import com.sap.sl.datasource.shallow.ShallowDataSource;
import com.sap.sl.datasource.shallow.ShallowDimension;
import com.sap.sl.datasource.shallow.ShallowDrillPath;
import com.sap.sl.datasource.shallow.ShallowFactory;
import com.sap.sl.datasource.shallow.ShallowFilter;
import com.sap.sl.datasource.shallow.ShallowFolderNode;
import com.sap.sl.datasource.shallow.ShallowHierarchy;
import com.sap.sl.datasource.shallow.ShallowItemNode;
import com.sap.sl.datasource.shallow.ShallowLevel;
import com.sap.sl.datasource.shallow.ShallowLov;
import com.sap.sl.datasource.shallow.ShallowMeasure;
import com.sap.sl.datasource.shallow.ShallowMember;
import com.sap.sl.datasource.shallow.ShallowNamedSet;
import com.sap.sl.datasource.shallow.ShallowPackage;
import com.sap.sl.datasource.shallow.ShallowPerspective;
import com.sap.sl.datasource.shallow.ShallowPrompt;
import com.sap.sl.datasource.shallow.ShallowQuery;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ShallowFactoryImpl extends EFactoryImpl implements ShallowFactory {
	/**
	 * The registry lookup comes first, so the program shares the registered factory when there is
	 * one. A failed lookup is logged, not thrown; this includes a ClassCastException when the
	 * registered object is not a ShallowFactory.
	 */
	public static ShallowFactory init() {
		try {
			ShallowFactory theShallowFactory = (ShallowFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.datasource.shallow");
			if (theShallowFactory != null) {
				return theShallowFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached both when nothing is registered and after a logged failure; the new factory is
		// not put into the registry here.
		return new ShallowFactoryImpl();
	}

	public ShallowFactoryImpl() {
		super();
	}

	/**
	 * Dispatches on the raw classifier ID: 0 yields a data source, 3 a business object reference,
	 * 22 a context, and so on. IDs 1, 2 and 16, and any ID outside 0 to 22, have no case and end
	 * in IllegalArgumentException naming the class.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createShallowDataSource();
			case 3: return createShallowBusinessObjectReference();
			case 4: return createShallowFilter();
			case 5: return createShallowAnalysisDimension();
			case 6: return createShallowHierarchy();
			case 7: return createShallowLevel();
			case 8: return createShallowDimension();
			case 9: return createShallowAttribute();
			case 10: return createShallowMeasure();
			case 11: return createShallowAggregationAttribute();
			case 12: return createShallowNamedSet();
			case 13: return createShallowMember();
			case 14: return createShallowQuery();
			case 15: return createShallowPerspective();
			case 17: return createShallowItemNode();
			case 18: return createShallowFolderNode();
			case 19: return createShallowDrillPath();
			case 20: return createShallowPrompt();
			case 21: return createShallowLov();
			case 22: return createShallowContext();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each create method returns a fresh object with default field values; it has no container
	 * until it is added to one.
	 */
	public ShallowDataSource createShallowDataSource() {
		ShallowDataSourceImpl shallowDataSource = new ShallowDataSourceImpl();
		return shallowDataSource;
	}

	public ShallowBusinessObjectReference createShallowBusinessObjectReference() {
		ShallowBusinessObjectReferenceImpl shallowBusinessObjectReference = new ShallowBusinessObjectReferenceImpl();
		return shallowBusinessObjectReference;
	}

	public ShallowFilter createShallowFilter() {
		ShallowFilterImpl shallowFilter = new ShallowFilterImpl();
		return shallowFilter;
	}

	public ShallowAnalysisDimension createShallowAnalysisDimension() {
		ShallowAnalysisDimensionImpl shallowAnalysisDimension = new ShallowAnalysisDimensionImpl();
		return shallowAnalysisDimension;
	}

	public ShallowHierarchy createShallowHierarchy() {
		ShallowHierarchyImpl shallowHierarchy = new ShallowHierarchyImpl();
		return shallowHierarchy;
	}

	public ShallowLevel createShallowLevel() {
		ShallowLevelImpl shallowLevel = new ShallowLevelImpl();
		return shallowLevel;
	}

	public ShallowDimension createShallowDimension() {
		ShallowDimensionImpl shallowDimension = new ShallowDimensionImpl();
		return shallowDimension;
	}

	public ShallowAttribute createShallowAttribute() {
		ShallowAttributeImpl shallowAttribute = new ShallowAttributeImpl();
		return shallowAttribute;
	}

	public ShallowMeasure createShallowMeasure() {
		ShallowMeasureImpl shallowMeasure = new ShallowMeasureImpl();
		return shallowMeasure;
	}

	public ShallowAggregationAttribute createShallowAggregationAttribute() {
		ShallowAggregationAttributeImpl shallowAggregationAttribute = new ShallowAggregationAttributeImpl();
		return shallowAggregationAttribute;
	}

	public ShallowNamedSet createShallowNamedSet() {
		ShallowNamedSetImpl shallowNamedSet = new ShallowNamedSetImpl();
		return shallowNamedSet;
	}

	public ShallowMember createShallowMember() {
		ShallowMemberImpl shallowMember = new ShallowMemberImpl();
		return shallowMember;
	}

	public ShallowQuery createShallowQuery() {
		ShallowQueryImpl shallowQuery = new ShallowQueryImpl();
		return shallowQuery;
	}

	public ShallowPerspective createShallowPerspective() {
		ShallowPerspectiveImpl shallowPerspective = new ShallowPerspectiveImpl();
		return shallowPerspective;
	}

	public ShallowItemNode createShallowItemNode() {
		ShallowItemNodeImpl shallowItemNode = new ShallowItemNodeImpl();
		return shallowItemNode;
	}

	public ShallowFolderNode createShallowFolderNode() {
		ShallowFolderNodeImpl shallowFolderNode = new ShallowFolderNodeImpl();
		return shallowFolderNode;
	}

	public ShallowDrillPath createShallowDrillPath() {
		ShallowDrillPathImpl shallowDrillPath = new ShallowDrillPathImpl();
		return shallowDrillPath;
	}

	public ShallowPrompt createShallowPrompt() {
		ShallowPromptImpl shallowPrompt = new ShallowPromptImpl();
		return shallowPrompt;
	}

	public ShallowLov createShallowLov() {
		ShallowLovImpl shallowLov = new ShallowLovImpl();
		return shallowLov;
	}

	public ShallowContext createShallowContext() {
		ShallowContextImpl shallowContext = new ShallowContextImpl();
		return shallowContext;
	}

	/**
	 * Returns the owning package in its typed form; the cast relies on this factory being attached
	 * to a ShallowPackage.
	 */
	public ShallowPackage getShallowPackage() {
		return (ShallowPackage)getEPackage();
	}

	/**
	 * Static shortcut to the package singleton that needs no factory instance.
	 */
	@Deprecated
	public static ShallowPackage getPackage() {
		return ShallowPackage.eINSTANCE;
	}

} //ShallowFactoryImpl
