package com.sap.sl.lov.util;

import com.sap.sl.lov.DataFilterSetting;
import com.sap.sl.lov.DataFilterSettings;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * 
 * The <b>AdapterFactory</b> for the model. It provides an adapter
 * <code>createXXX</code> method for each class of the model.
 * 
 */
public class LovAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #modelPackage
	 */
	protected static LovPackage modelPackage;

	/**
	 * Creates a new adapter factory supporting the model. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 */
	public LovAdapterFactory() {
		// The package is cached in a static field shared by all instances and filled on first
		// construction.
		if (modelPackage == null) {
			modelPackage = LovPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * 
	 */
	public boolean isFactoryForType(Object object) {
		// The package object itself counts as a supported type.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Only objects whose class belongs directly to this package qualify; an instance of a
			// subclass declared in another package yields false.
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	protected LovSwitch<Adapter> modelSwitch = new LovSwitch<Adapter>() {
		// A null from any createXXX method below makes the switch fall back to defaultCase, and so
		// to createEObjectAdapter.
		@Override
		public Adapter caseLovProviderSettings(LovProviderSettings object) {
			return createLovProviderSettingsAdapter();
		}

		@Override
		public Adapter caseSearchSettings(SearchSettings object) {
			return createSearchSettingsAdapter();
		}

		@Override
		public Adapter caseSortSettings(SortSettings object) {
			return createSortSettingsAdapter();
		}

		@Override
		public Adapter caseLovInfo(LovInfo object) {
			return createLovInfoAdapter();
		}

		@Override
		public Adapter caseLovProperties(LovProperties object) {
			return createLovPropertiesAdapter();
		}

		@Override
		public Adapter caseDataFilterSetting(DataFilterSetting object) {
			return createDataFilterSettingAdapter();
		}

		@Override
		public Adapter caseDataFilterSettings(DataFilterSettings object) {
			return createDataFilterSettingsAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 */
	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject; any other Notifier throws ClassCastException here.
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.lov.LovProviderSettings <em>Settings</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 */
	public Adapter createLovProviderSettingsAdapter() {
		// Override the createXXX methods to supply adapters. With none overridden, every type,
		// including the default case, yields null, so no adapter is created.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.lov.SearchSettings <em>Search Settings</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 */
	public Adapter createSearchSettingsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.lov.SortSettings <em>Sort Settings</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 */
	public Adapter createSortSettingsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.lov.LovInfo <em>Info</em>}'. <!-- begin-user-doc
	 * --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch
	 * all the cases anyway. <!-- end-user-doc -->
	 * 
	 */
	public Adapter createLovInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.lov.LovProperties <em>Properties</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 */
	public Adapter createLovPropertiesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.lov.DataFilterSetting <em>Setting</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 */
	public Adapter createDataFilterSettingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.lov.DataFilterSettings <em>Settings</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 */
	public Adapter createDataFilterSettingsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This
	 * default implementation returns null. <!-- end-user-doc -->
	 * 
	 */
	public Adapter createEObjectAdapter() {
		// Last fallback for every type; null here means createAdapter returns null.
		return null;
	}

}
