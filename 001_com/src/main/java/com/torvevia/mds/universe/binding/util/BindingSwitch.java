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
 * @see com.torvevia.mds.universe.binding.BindingPackage
 */
public class BindingSwitch<T> {
	/**
	 * The cached model package
	 */
	protected static BindingPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public BindingSwitch() {
		// Caches the package in a static field shared by all instances; the first constructor call
		// sets it.
		if (modelPackage == null) {
			modelPackage = BindingPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject) {
		// Starts from the object's real class, which may be outside this package, and walks up
		// from there.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Classes owned by this package are dispatched by classifier ID; classes from other
		// packages climb their supertypes until one belongs here.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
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
		// The classifier IDs must match the order of classes in the package; a mismatch would cast
		// the object to the wrong interface and throw ClassCastException.
		switch (classifierID) {
			// Each case tries the most specific type first, then its supertypes in order, stopping
			// at the first non-null result and ending at defaultCase.
			case BindingPackage.OLAP_DATA_SOURCE: {
				OLAPDataSource olapDataSource = (OLAPDataSource)theEObject;
				T result = caseOLAPDataSource(olapDataSource);
				if (result == null) result = caseDataSource(olapDataSource);
				if (result == null) result = caseIdentifiable(olapDataSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.MDX_DATA_SOURCE: {
				// MDXDataSource is an OLAPDataSource, so the OLAP case runs before the general
				// data source cases.
				MDXDataSource mdxDataSource = (MDXDataSource)theEObject;
				T result = caseMDXDataSource(mdxDataSource);
				if (result == null) result = caseOLAPDataSource(mdxDataSource);
				if (result == null) result = caseDataSource(mdxDataSource);
				if (result == null) result = caseIdentifiable(mdxDataSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.BICS_DATA_SOURCE: {
				BICSDataSource bicsDataSource = (BICSDataSource)theEObject;
				T result = caseBICSDataSource(bicsDataSource);
				if (result == null) result = caseOLAPDataSource(bicsDataSource);
				if (result == null) result = caseDataSource(bicsDataSource);
				if (result == null) result = caseIdentifiable(bicsDataSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.BINDING_SET: {
				BindingSet bindingSet = (BindingSet)theEObject;
				T result = caseBindingSet(bindingSet);
				if (result == null) result = caseIdentifiable(bindingSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.SQL_BINDING_SET: {
				SQLBindingSet sqlBindingSet = (SQLBindingSet)theEObject;
				T result = caseSQLBindingSet(sqlBindingSet);
				if (result == null) result = caseBindingSet(sqlBindingSet);
				if (result == null) result = caseIdentifiable(sqlBindingSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.OLAP_BINDING_SET: {
				OLAPBindingSet olapBindingSet = (OLAPBindingSet)theEObject;
				T result = caseOLAPBindingSet(olapBindingSet);
				if (result == null) result = caseBindingSet(olapBindingSet);
				if (result == null) result = caseIdentifiable(olapBindingSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// EntityBinding has no Identifiable step, unlike the data sources and binding sets, so
			// it goes straight to defaultCase.
			case BindingPackage.ENTITY_BINDING: {
				EntityBinding entityBinding = (EntityBinding)theEObject;
				T result = caseEntityBinding(entityBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.SQL_BINDING: {
				SQLBinding sqlBinding = (SQLBinding)theEObject;
				T result = caseSQLBinding(sqlBinding);
				if (result == null) result = caseEntityBinding(sqlBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BindingPackage.OLAP_BINDING: {
				OLAPBinding olapBinding = (OLAPBinding)theEObject;
				T result = caseOLAPBinding(olapBinding);
				if (result == null) result = caseEntityBinding(olapBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Unknown IDs go to defaultCase without any cast.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Binding Set</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Binding Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBindingSet(BindingSet object) {
		// Each default case returns null so the switch goes on to the next supertype; returning
		// non-null ends it.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SQL Binding Set</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SQL Binding Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSQLBindingSet(SQLBindingSet object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>OLAP Binding Set</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>OLAP Binding Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseOLAPBindingSet(OLAPBindingSet object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Entity Binding</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Entity Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseEntityBinding(EntityBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SQL Binding</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SQL Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSQLBinding(SQLBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>OLAP Binding</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>OLAP Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseOLAPBinding(OLAPBinding object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>BICS Data Source</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>BICS Data Source</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBICSDataSource(BICSDataSource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>OLAP Data Source</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>OLAP Data Source</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseOLAPDataSource(OLAPDataSource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>MDX Data Source</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>MDX Data Source</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseMDXDataSource(MDXDataSource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Identifiable</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Identifiable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIdentifiable(Identifiable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Source</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Source</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDataSource(DataSource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T defaultCase(EObject object) {
		// The last step of every chain; its result, null included, is what doSwitch returns.
		return null;
	}

} //BindingSwitch
