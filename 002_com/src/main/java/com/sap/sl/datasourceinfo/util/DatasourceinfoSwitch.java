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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * @see com.sap.sl.datasourceinfo.DatasourceinfoPackage
 */
public class DatasourceinfoSwitch<T> {
	/**
	 * The cached model package
	 */
	protected static DatasourceinfoPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public DatasourceinfoSwitch() {
		// Same lazy shared lookup as in the adapter factory; the classifier check in doSwitch
		// compares against this exact instance.
		if (modelPackage == null) {
			modelPackage = DatasourceinfoPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject) {
		// The object must not be null, since its class is read before any case is tried.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Classes owned by this package are dispatched by classifier ID; the numbers in the switch
		// below must match the IDs the package assigns, and reordering classes in the model would
		// route objects to the wrong case.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// For a class from another package, only the first supertype is followed, so a class
			// that extends a model class through a later supertype gets only the default case.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// Climbing continues until a model class is found or a class with no supertypes is
			// reached, at which point only defaultCase is consulted.
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each branch tries cases from the most specific type up to the root and stops at the
		// first non-null result, so an override on a subtype always takes precedence over its
		// parents.
		switch (classifierID) {
			case 0: {
				DataSourceInfo dataSourceInfo = (DataSourceInfo)theEObject;
				T result = caseDataSourceInfo(dataSourceInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				RepositoryDataSourceInfo repositoryDataSourceInfo = (RepositoryDataSourceInfo)theEObject;
				T result = caseRepositoryDataSourceInfo(repositoryDataSourceInfo);
				// Repository data sources also count as plain data sources, so a handler for the
				// root type sees them when no repository handler answers.
				if (result == null) result = caseDataSourceInfo(repositoryDataSourceInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				UniverseDataSourceInfo universeDataSourceInfo = (UniverseDataSourceInfo)theEObject;
				T result = caseUniverseDataSourceInfo(universeDataSourceInfo);
				// Universe sources climb through the repository level before the root: for
				// example, a Universe object with only caseDataSourceInfo overridden is handled
				// there after two null results.
				if (result == null) result = caseRepositoryDataSourceInfo(universeDataSourceInfo);
				if (result == null) result = caseDataSourceInfo(universeDataSourceInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				XiUniverseDataSourceInfo xiUniverseDataSourceInfo = (XiUniverseDataSourceInfo)theEObject;
				T result = caseXiUniverseDataSourceInfo(xiUniverseDataSourceInfo);
				// Both universe variants go through the universe level, then repository, then
				// root: four case calls before the default at most.
				if (result == null) result = caseUniverseDataSourceInfo(xiUniverseDataSourceInfo);
				if (result == null) result = caseRepositoryDataSourceInfo(xiUniverseDataSourceInfo);
				if (result == null) result = caseDataSourceInfo(xiUniverseDataSourceInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				DslUniverseDataSourceInfo dslUniverseDataSourceInfo = (DslUniverseDataSourceInfo)theEObject;
				T result = caseDslUniverseDataSourceInfo(dslUniverseDataSourceInfo);
				if (result == null) result = caseUniverseDataSourceInfo(dslUniverseDataSourceInfo);
				if (result == null) result = caseRepositoryDataSourceInfo(dslUniverseDataSourceInfo);
				if (result == null) result = caseDataSourceInfo(dslUniverseDataSourceInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo = (DirectOlapAccessDataSourceInfo)theEObject;
				T result = caseDirectOlapAccessDataSourceInfo(directOlapAccessDataSourceInfo);
				// Direct OLAP access skips the universe level and goes straight to repository,
				// then root.
				if (result == null) result = caseRepositoryDataSourceInfo(directOlapAccessDataSourceInfo);
				if (result == null) result = caseDataSourceInfo(directOlapAccessDataSourceInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				PQueryDataSourceInfo pQueryDataSourceInfo = (PQueryDataSourceInfo)theEObject;
				T result = casePQueryDataSourceInfo(pQueryDataSourceInfo);
				// PQuery sources follow the same path as direct OLAP access: own case, repository,
				// root.
				if (result == null) result = caseRepositoryDataSourceInfo(pQueryDataSourceInfo);
				if (result == null) result = caseDataSourceInfo(pQueryDataSourceInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				OpenDataSourceInfo openDataSourceInfo = (OpenDataSourceInfo)theEObject;
				T result = caseOpenDataSourceInfo(openDataSourceInfo);
				// Open data sources are not repository sources, so only the root case is tried
				// after their own.
				if (result == null) result = caseDataSourceInfo(openDataSourceInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				// Connectors and connector properties have no model supertype, so the default case
				// is the only fallback.
				DataConnector dataConnector = (DataConnector)theEObject;
				T result = caseDataConnector(dataConnector);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				DataConnectorProperty dataConnectorProperty = (DataConnectorProperty)theEObject;
				T result = caseDataConnectorProperty(dataConnectorProperty);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID not listed here means the package and this switch are out of step; such
			// objects get only the default case.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Source Info</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Source Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDataSourceInfo(DataSourceInfo object) {
		// Every case returns null by default so the switch keeps climbing; a subclass overrides
		// just the types it handles.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Repository Data Source Info</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Repository Data Source Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseRepositoryDataSourceInfo(RepositoryDataSourceInfo object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Universe Data Source Info</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Universe Data Source Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseUniverseDataSourceInfo(UniverseDataSourceInfo object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Xi Universe Data Source Info</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Xi Universe Data Source Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseXiUniverseDataSourceInfo(XiUniverseDataSourceInfo object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Dsl Universe Data Source Info</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Dsl Universe Data Source Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDslUniverseDataSourceInfo(DslUniverseDataSourceInfo object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Direct Olap Access Data Source Info</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Direct Olap Access Data Source Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDirectOlapAccessDataSourceInfo(DirectOlapAccessDataSourceInfo object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>PQuery Data Source Info</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>PQuery Data Source Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T casePQueryDataSourceInfo(PQueryDataSourceInfo object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Open Data Source Info</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Open Data Source Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseOpenDataSourceInfo(OpenDataSourceInfo object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Connector</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Connector</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDataConnector(DataConnector object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Connector Property</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Connector Property</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDataConnectorProperty(DataConnectorProperty object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T defaultCase(EObject object) {
		// This is the last fallback, so whatever it returns, null included, is the result of
		// doSwitch.
		return null;
	}

}
