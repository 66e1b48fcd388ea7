package com.sap.sl.datasourceinfo.util;

import com.sap.sl.datasourceinfo.DataConnector;
import com.sap.sl.datasourceinfo.DataConnectorProperty;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.OpenDataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.XiUniverseDataSourceInfo;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see com.sap.sl.datasourceinfo.DatasourceinfoPackage
 */
public class DatasourceinfoAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static DatasourceinfoPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public DatasourceinfoAdapterFactory() {
		// The package is looked up lazily and kept in a static field, so every factory instance
		// shares the same package object; the identity checks below rely on this.
		if (modelPackage == null) {
			modelPackage = DatasourceinfoPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// Asking about the package itself counts as asking about this model, so an adapter factory
		// lookup keyed by the package finds this factory.
		if (object == modelPackage) {
			return true;
		}
		// Only model objects whose class belongs to exactly this package qualify; objects of
		// subclasses defined in another package fail this identity test even if they extend a
		// model class.
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		// Anything that is neither the package nor an EObject, including null, is never served by
		// this factory.
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected DatasourceinfoSwitch<Adapter> modelSwitch =
		new DatasourceinfoSwitch<Adapter>() {
			// Each case only forwards to the matching create method; because those return null by
			// default, the switch keeps walking up the inheritance chain until some overridden
			// create method yields an adapter.
			@Override
			public Adapter caseDataSourceInfo(DataSourceInfo object) {
				return createDataSourceInfoAdapter();
			}
			@Override
			public Adapter caseRepositoryDataSourceInfo(RepositoryDataSourceInfo object) {
				return createRepositoryDataSourceInfoAdapter();
			}
			@Override
			public Adapter caseUniverseDataSourceInfo(UniverseDataSourceInfo object) {
				return createUniverseDataSourceInfoAdapter();
			}
			@Override
			public Adapter caseXiUniverseDataSourceInfo(XiUniverseDataSourceInfo object) {
				return createXiUniverseDataSourceInfoAdapter();
			}
			@Override
			public Adapter caseDslUniverseDataSourceInfo(DslUniverseDataSourceInfo object) {
				return createDslUniverseDataSourceInfoAdapter();
			}
			@Override
			public Adapter caseDirectOlapAccessDataSourceInfo(DirectOlapAccessDataSourceInfo object) {
				return createDirectOlapAccessDataSourceInfoAdapter();
			}
			@Override
			public Adapter casePQueryDataSourceInfo(PQueryDataSourceInfo object) {
				return createPQueryDataSourceInfoAdapter();
			}
			@Override
			public Adapter caseOpenDataSourceInfo(OpenDataSourceInfo object) {
				return createOpenDataSourceInfoAdapter();
			}
			// Connectors sit outside the data source hierarchy, so a null here falls straight to
			// the default case.
			@Override
			public Adapter caseDataConnector(DataConnector object) {
				return createDataConnectorAdapter();
			}
			@Override
			public Adapter caseDataConnectorProperty(DataConnectorProperty object) {
				return createDataConnectorPropertyAdapter();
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
		// The cast assumes the target is an EObject; a plain Notifier that is not one throws
		// ClassCastException here, which is why callers should check isFactoryForType first.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasourceinfo.DataSourceInfo <em>Data Source Info</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.sap.sl.datasourceinfo.DataSourceInfo
	 */
	public Adapter createDataSourceInfoAdapter() {
		// Returning null is what lets subclasses override only the levels they care about; a
		// non-null value here would shadow the default case for every data source type.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasourceinfo.RepositoryDataSourceInfo <em>Repository Data Source Info</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.sap.sl.datasourceinfo.RepositoryDataSourceInfo
	 */
	public Adapter createRepositoryDataSourceInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasourceinfo.UniverseDataSourceInfo <em>Universe Data Source Info</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.sap.sl.datasourceinfo.UniverseDataSourceInfo
	 */
	public Adapter createUniverseDataSourceInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasourceinfo.XiUniverseDataSourceInfo <em>Xi Universe Data Source Info</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.sap.sl.datasourceinfo.XiUniverseDataSourceInfo
	 */
	public Adapter createXiUniverseDataSourceInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo <em>Dsl Universe Data Source Info</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo
	 */
	public Adapter createDslUniverseDataSourceInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo <em>Direct Olap Access Data Source Info</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo
	 */
	public Adapter createDirectOlapAccessDataSourceInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasourceinfo.PQueryDataSourceInfo <em>PQuery Data Source Info</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.sap.sl.datasourceinfo.PQueryDataSourceInfo
	 */
	public Adapter createPQueryDataSourceInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasourceinfo.OpenDataSourceInfo <em>Open Data Source Info</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.sap.sl.datasourceinfo.OpenDataSourceInfo
	 */
	public Adapter createOpenDataSourceInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasourceinfo.DataConnector <em>Data Connector</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.sap.sl.datasourceinfo.DataConnector
	 */
	public Adapter createDataConnectorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasourceinfo.DataConnectorProperty <em>Data Connector Property</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.sap.sl.datasourceinfo.DataConnectorProperty
	 */
	public Adapter createDataConnectorPropertyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * This default implementation returns null.
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// Null here means createAdapter yields no adapter at all for objects that matched no
		// overridden case.
		return null;
	}

}
