package com.sap.sl.relational.browsing.util;

import com.sap.sl.relational.browsing.Catalog;
import com.sap.sl.relational.browsing.Node;
import com.sap.sl.relational.browsing.RelationalBrowsingCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingGetChildNodesCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingPackage;
import com.sap.sl.relational.browsing.RelationalBrowsingSession;
import com.sap.sl.relational.browsing.Schema;
import com.sap.sl.relational.browsing.Table;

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
 *
 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage
 * @generated
 */
public class RelationalBrowsingSwitch<T> {
	protected static RelationalBrowsingPackage modelPackage;

	public RelationalBrowsingSwitch() {
		if (modelPackage == null) {
			modelPackage = RelationalBrowsingPackage.eINSTANCE;
		}
	}

	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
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

	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				Node node = (Node) theEObject;
				T result = caseNode(node);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				Catalog catalog = (Catalog) theEObject;
				T result = caseCatalog(catalog);
				if (result == null) result = caseNode(catalog);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				Schema schema = (Schema) theEObject;
				T result = caseSchema(schema);
				if (result == null) result = caseNode(schema);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				Table table = (Table) theEObject;
				T result = caseTable(table);
				if (result == null) result = caseNode(table);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				RelationalBrowsingSession relationalBrowsingSession = (RelationalBrowsingSession) theEObject;
				T result = caseRelationalBrowsingSession(relationalBrowsingSession);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				Comparable comparable = (Comparable) theEObject;
				T result = caseComparable(comparable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				Object object = (Object) theEObject;
				T result = caseObject(object);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				RelationalBrowsingCriterion relationalBrowsingCriterion = (RelationalBrowsingCriterion) theEObject;
				T result = caseRelationalBrowsingCriterion(relationalBrowsingCriterion);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				RelationalBrowsingGetChildNodesCriterion relationalBrowsingGetChildNodesCriterion = (RelationalBrowsingGetChildNodesCriterion) theEObject;
				T result = caseRelationalBrowsingGetChildNodesCriterion(relationalBrowsingGetChildNodesCriterion);
				if (result == null) result = caseRelationalBrowsingCriterion(relationalBrowsingGetChildNodesCriterion);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				RelationalBrowsingFindCriterion relationalBrowsingFindCriterion = (RelationalBrowsingFindCriterion) theEObject;
				T result = caseRelationalBrowsingFindCriterion(relationalBrowsingFindCriterion);
				if (result == null) result = caseRelationalBrowsingCriterion(relationalBrowsingFindCriterion);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseNode(Node object) {
		return null;
	}

	public T caseCatalog(Catalog object) {
		return null;
	}

	public T caseSchema(Schema object) {
		return null;
	}

	public T caseTable(Table object) {
		return null;
	}

	public T caseRelationalBrowsingSession(RelationalBrowsingSession object) {
		return null;
	}

	public T caseComparable(Comparable object) {
		return null;
	}

	public T caseObject(Object object) {
		return null;
	}

	public T caseRelationalBrowsingCriterion(RelationalBrowsingCriterion object) {
		return null;
	}

	public T caseRelationalBrowsingGetChildNodesCriterion(RelationalBrowsingGetChildNodesCriterion object) {
		return null;
	}

	public T caseRelationalBrowsingFindCriterion(RelationalBrowsingFindCriterion object) {
		return null;
	}

	public T defaultCase(EObject object) {
		return null;
	}

} //RelationalBrowsingSwitch
