package com.sap.sl.datasourceinfo.util;

import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.XiUniverseDataSourceInfo;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>create<em>X</em></code> method for each class of the model.
 * <!-- end-user-doc -->
 * 
 * @see com.sap.sl.datasourceinfo.DatasourceinfoPackage
 */
public class DatasourceinfoAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <p>
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static DatasourceinfoPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <p>
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public DatasourceinfoAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = DatasourceinfoPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>create<em>X</em></code> methods.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected DatasourceinfoSwitch<Adapter> modelSwitch = new DatasourceinfoSwitch<Adapter>() {
		@Override
		public Adapter caseDataSourceInfo(DataSourceInfo object) {
			return createDataSourceInfoAdapter();
		}

		@Override
		public Adapter caseRepositoryDataSourceInfo(
				RepositoryDataSourceInfo object) {
			return createRepositoryDataSourceInfoAdapter();
		}

		@Override
		public Adapter caseUniverseDataSourceInfo(
				UniverseDataSourceInfo object) {
			return createUniverseDataSourceInfoAdapter();
		}

		@Override
		public Adapter caseXiUniverseDataSourceInfo(
				XiUniverseDataSourceInfo object) {
			return createXiUniverseDataSourceInfoAdapter();
		}

		@Override
		public Adapter caseDslUniverseDataSourceInfo(
				DslUniverseDataSourceInfo object) {
			return createDslUniverseDataSourceInfoAdapter();
		}

		@Override
		public Adapter caseDirectOlapAccessDataSourceInfo(
				DirectOlapAccessDataSourceInfo object) {
			return createDirectOlapAccessDataSourceInfoAdapter();
		}

		@Override
		public Adapter casePQueryDataSourceInfo(PQueryDataSourceInfo object) {
			return createPQueryDataSourceInfoAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * This implementation delegates to the model switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.datasourceinfo.DataSourceInfo
	 * <em>Data Source Info</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.datasourceinfo.DataSourceInfo
	 * @generated
	 */
	public Adapter createDataSourceInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.datasourceinfo.RepositoryDataSourceInfo
	 * <em>Repository Data Source Info</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.datasourceinfo.RepositoryDataSourceInfo
	 * @generated
	 */
	public Adapter createRepositoryDataSourceInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.datasourceinfo.UniverseDataSourceInfo
	 * <em>Universe Data Source Info</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.datasourceinfo.UniverseDataSourceInfo
	 * @generated
	 */
	public Adapter createUniverseDataSourceInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.datasourceinfo.XiUniverseDataSourceInfo
	 * <em>Xi Universe Data Source Info</em>}'.
	 * <!-- begin-user-doc -->
	 * This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.datasourceinfo.XiUniverseDataSourceInfo
	 * @generated
	 */
	public Adapter createXiUniverseDataSourceInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo
	 * <em>Dsl Universe Data Source Info</em>}'.
	 * <!-- begin-user-doc -->
	 * This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo
	 * @generated
	 */
	public Adapter createDslUniverseDataSourceInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo
	 * <em>Direct Olap Access Data Source Info</em>}'.
	 * <!-- begin-user-doc -->
	 * This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo
	 * @generated
	 */
	public Adapter createDirectOlapAccessDataSourceInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.datasourceinfo.PQueryDataSourceInfo
	 * <em>PQuery Data Source Info</em>}'.
	 * <!-- begin-user-doc -->
	 * This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.datasourceinfo.PQueryDataSourceInfo
	 * @generated
	 */
	public Adapter createPQueryDataSourceInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
