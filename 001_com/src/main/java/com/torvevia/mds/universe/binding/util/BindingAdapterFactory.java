package com.torvevia.mds.universe.binding.util;

import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.universe.binding.BICSDataSource;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see com.torvevia.mds.universe.binding.BindingPackage
 */
public class BindingAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static BindingPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public BindingAdapterFactory() {
		// The package is cached in a static field shared by every instance; the null check means
		// the first constructor call sets it.
		if (modelPackage == null) {
			modelPackage = BindingPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// The package itself counts as a supported type, as well as any object whose class belongs
		// to it.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Checks the object's own class only, so objects of a subclass defined in another
			// package do not match even if they inherit from classes here.
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected BindingSwitch<Adapter> modelSwitch =
		new BindingSwitch<Adapter>() {
			@Override
			public Adapter caseOLAPDataSource(OLAPDataSource object) {
				return createOLAPDataSourceAdapter();
			}
			@Override
			public Adapter caseMDXDataSource(MDXDataSource object) {
				return createMDXDataSourceAdapter();
			}
			@Override
			public Adapter caseBICSDataSource(BICSDataSource object) {
				return createBICSDataSourceAdapter();
			}
			@Override
			public Adapter caseBindingSet(BindingSet object) {
				return createBindingSetAdapter();
			}
			@Override
			public Adapter caseSQLBindingSet(SQLBindingSet object) {
				return createSQLBindingSetAdapter();
			}
			@Override
			public Adapter caseOLAPBindingSet(OLAPBindingSet object) {
				return createOLAPBindingSetAdapter();
			}
			@Override
			public Adapter caseEntityBinding(EntityBinding object) {
				return createEntityBindingAdapter();
			}
			@Override
			public Adapter caseSQLBinding(SQLBinding object) {
				return createSQLBindingAdapter();
			}
			@Override
			public Adapter caseOLAPBinding(OLAPBinding object) {
				return createOLAPBindingAdapter();
			}
			@Override
			public Adapter caseIdentifiable(Identifiable object) {
				return createIdentifiableAdapter();
			}
			@Override
			public Adapter caseDataSource(DataSource object) {
				return createDataSourceAdapter();
			}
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
		// The cast assumes the target is an EObject; any other Notifier throws ClassCastException.
		// A null from the switch means no adapter is made.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.binding.BindingSet <em>Binding Set</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.universe.binding.BindingSet
	 */
	public Adapter createBindingSetAdapter() {
		// All create methods return null by default; subclasses override only the ones they need,
		// and every other type falls through to more general cases.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.binding.SQLBindingSet <em>SQL Binding Set</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.universe.binding.SQLBindingSet
	 */
	public Adapter createSQLBindingSetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.binding.OLAPBindingSet <em>OLAP Binding Set</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.universe.binding.OLAPBindingSet
	 */
	public Adapter createOLAPBindingSetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.binding.EntityBinding <em>Entity Binding</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.universe.binding.EntityBinding
	 */
	public Adapter createEntityBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.binding.SQLBinding <em>SQL Binding</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.universe.binding.SQLBinding
	 */
	public Adapter createSQLBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.binding.OLAPBinding <em>OLAP Binding</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.universe.binding.OLAPBinding
	 */
	public Adapter createOLAPBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.binding.BICSDataSource <em>BICS Data Source</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.universe.binding.BICSDataSource
	 */
	public Adapter createBICSDataSourceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.binding.OLAPDataSource <em>OLAP Data Source</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.universe.binding.OLAPDataSource
	 */
	public Adapter createOLAPDataSourceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.binding.MDXDataSource <em>MDX Data Source</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.universe.binding.MDXDataSource
	 */
	public Adapter createMDXDataSourceAdapter() {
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
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundation.DataSource <em>Data Source</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.torvevia.mds.datafoundation.DataSource
	 */
	public Adapter createDataSourceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * This default implementation returns null.
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// Last fallback; a null here means doSwitch returns null for the object.
		return null;
	}

} //BindingAdapterFactory
