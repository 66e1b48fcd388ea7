package com.torvevia.mds.parameter.lov.util;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.parameter.lov.FileLov;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see com.torvevia.mds.parameter.lov.LovPackage
 */
public class LovAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static LovPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public LovAdapterFactory() {
		// The package is looked up once and shared by every factory instance; the null check keeps
		// later constructions from touching the static field again.
		if (modelPackage == null) {
			modelPackage = LovPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// Identity comparison is enough because the package is a singleton; an equal but distinct
		// package object would not match.
		if (object == modelPackage) {
			return true;
		}
		// Only model objects whose class belongs to this exact package qualify; instances of
		// subclasses declared in another package return false here.
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected LovSwitch<Adapter> modelSwitch =
		new LovSwitch<Adapter>() {
			// Each override forwards to the matching create method, so a subclass customises
			// adapters by overriding create methods rather than this switch.
			@Override
			public Adapter caseLovColumn(LovColumn object) {
				return createLovColumnAdapter();
			}
			@Override
			public Adapter caseLov(Lov object) {
				return createLovAdapter();
			}
			@Override
			public Adapter caseStaticLovColumn(StaticLovColumn object) {
				return createStaticLovColumnAdapter();
			}
			@Override
			public Adapter caseStaticLovRow(StaticLovRow object) {
				return createStaticLovRowAdapter();
			}
			@Override
			public Adapter caseStaticLov(StaticLov object) {
				return createStaticLovAdapter();
			}
			@Override
			public Adapter caseFileLov(FileLov object) {
				return createFileLovAdapter();
			}
			@Override
			public Adapter caseIdentifiable(Identifiable object) {
				return createIdentifiableAdapter();
			}
			@Override
			public Adapter caseEntity(Entity object) {
				return createEntityAdapter();
			}
			@Override
			public Adapter casePropertyBagSupport(PropertyBagSupport object) {
				return createPropertyBagSupportAdapter();
			}
			@Override
			public Adapter caseHiddenSupport(HiddenSupport object) {
				return createHiddenSupportAdapter();
			}
			// Reached when no more specific case produced an adapter, so a null from every create
			// method ends with createEObjectAdapter.
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// The cast assumes every target is an EObject; a plain Notifier that is not one raises
		// ClassCastException here.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.parameter.lov.LovColumn <em>LovColumn</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.parameter.lov.LovColumn
	 */
	public Adapter createLovColumnAdapter() {
		// Returning null lets the switch fall through to the next supertype case, ending at
		// createEObjectAdapter.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.parameter.lov.StaticLovColumn <em>Static Lov Column</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.parameter.lov.StaticLovColumn
	 */
	public Adapter createStaticLovColumnAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.parameter.lov.Lov <em>Lov</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.parameter.lov.Lov
	 */
	public Adapter createLovAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.parameter.lov.StaticLovRow <em>Static Lov Row</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.parameter.lov.StaticLovRow
	 */
	public Adapter createStaticLovRowAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.parameter.lov.StaticLov <em>Static Lov</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.parameter.lov.StaticLov
	 */
	public Adapter createStaticLovAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.parameter.lov.FileLov <em>File Lov</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.parameter.lov.FileLov
	 */
	public Adapter createFileLovAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Identifiable <em>Identifiable</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.entity.Identifiable
	 */
	public Adapter createIdentifiableAdapter() {
		// Shared supertype case: Lov, StaticLov and FileLov all reach it when their own case
		// returns null.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Entity <em>Entity</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.entity.Entity
	 */
	public Adapter createEntityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.PropertyBagSupport <em>Property Bag Support</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.entity.PropertyBagSupport
	 */
	public Adapter createPropertyBagSupportAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.HiddenSupport <em>Hidden Support</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.entity.HiddenSupport
	 */
	public Adapter createHiddenSupportAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * This default implementation returns null.
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// Last fallback; a null here leaves the target without an adapter from this factory.
		return null;
	}

}
