package com.sap.sl.datasource.shallow.util;

import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.shallow.ShallowAggregationAttribute;
import com.sap.sl.datasource.shallow.ShallowAnalysisDimension;
import com.sap.sl.datasource.shallow.ShallowAttribute;
import com.sap.sl.datasource.shallow.ShallowBusinessLayerItem;
import com.sap.sl.datasource.shallow.ShallowBusinessObject;
import com.sap.sl.datasource.shallow.ShallowBusinessObjectReference;
import com.sap.sl.datasource.shallow.ShallowContext;
import com.sap.sl.datasource.shallow.ShallowDataSource;
import com.sap.sl.datasource.shallow.ShallowDimension;
import com.sap.sl.datasource.shallow.ShallowDrillPath;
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
import com.sap.sl.datasource.shallow.ShallowTreeNode;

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
 * @see com.sap.sl.datasource.shallow.ShallowPackage
 * @generated
 */
public class ShallowSwitch<T> {
	protected static ShallowPackage modelPackage;

	public ShallowSwitch() {
		if (modelPackage == null) {
			modelPackage = ShallowPackage.eINSTANCE;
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
				ShallowDataSource shallowDataSource = (ShallowDataSource) theEObject;
				T result = caseShallowDataSource(shallowDataSource);
				if (result == null) result = caseDataSourceElement(shallowDataSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				ShallowBusinessLayerItem shallowBusinessLayerItem = (ShallowBusinessLayerItem) theEObject;
				T result = caseShallowBusinessLayerItem(shallowBusinessLayerItem);
				if (result == null) result = caseDataSourceElement(shallowBusinessLayerItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				ShallowBusinessObject shallowBusinessObject = (ShallowBusinessObject) theEObject;
				T result = caseShallowBusinessObject(shallowBusinessObject);
				if (result == null) result = caseShallowBusinessLayerItem(shallowBusinessObject);
				if (result == null) result = caseDataSourceElement(shallowBusinessObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				ShallowBusinessObjectReference shallowBusinessObjectReference = (ShallowBusinessObjectReference) theEObject;
				T result = caseShallowBusinessObjectReference(shallowBusinessObjectReference);
				if (result == null) result = caseShallowBusinessObject(shallowBusinessObjectReference);
				if (result == null) result = caseShallowBusinessLayerItem(shallowBusinessObjectReference);
				if (result == null) result = caseDataSourceElement(shallowBusinessObjectReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				ShallowFilter shallowFilter = (ShallowFilter) theEObject;
				T result = caseShallowFilter(shallowFilter);
				if (result == null) result = caseShallowBusinessLayerItem(shallowFilter);
				if (result == null) result = caseDataSourceElement(shallowFilter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				ShallowAnalysisDimension shallowAnalysisDimension = (ShallowAnalysisDimension) theEObject;
				T result = caseShallowAnalysisDimension(shallowAnalysisDimension);
				if (result == null) result = caseShallowBusinessLayerItem(shallowAnalysisDimension);
				if (result == null) result = caseDataSourceElement(shallowAnalysisDimension);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				ShallowHierarchy shallowHierarchy = (ShallowHierarchy) theEObject;
				T result = caseShallowHierarchy(shallowHierarchy);
				if (result == null) result = caseShallowBusinessObject(shallowHierarchy);
				if (result == null) result = caseShallowBusinessLayerItem(shallowHierarchy);
				if (result == null) result = caseDataSourceElement(shallowHierarchy);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				ShallowLevel shallowLevel = (ShallowLevel) theEObject;
				T result = caseShallowLevel(shallowLevel);
				if (result == null) result = caseShallowBusinessObject(shallowLevel);
				if (result == null) result = caseShallowBusinessLayerItem(shallowLevel);
				if (result == null) result = caseDataSourceElement(shallowLevel);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				ShallowDimension shallowDimension = (ShallowDimension) theEObject;
				T result = caseShallowDimension(shallowDimension);
				if (result == null) result = caseShallowBusinessObject(shallowDimension);
				if (result == null) result = caseShallowBusinessLayerItem(shallowDimension);
				if (result == null) result = caseDataSourceElement(shallowDimension);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				ShallowAttribute shallowAttribute = (ShallowAttribute) theEObject;
				T result = caseShallowAttribute(shallowAttribute);
				if (result == null) result = caseShallowBusinessObject(shallowAttribute);
				if (result == null) result = caseShallowBusinessLayerItem(shallowAttribute);
				if (result == null) result = caseDataSourceElement(shallowAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				ShallowMeasure shallowMeasure = (ShallowMeasure) theEObject;
				T result = caseShallowMeasure(shallowMeasure);
				if (result == null) result = caseShallowBusinessObject(shallowMeasure);
				if (result == null) result = caseShallowBusinessLayerItem(shallowMeasure);
				if (result == null) result = caseDataSourceElement(shallowMeasure);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				ShallowAggregationAttribute shallowAggregationAttribute = (ShallowAggregationAttribute) theEObject;
				T result = caseShallowAggregationAttribute(shallowAggregationAttribute);
				if (result == null) result = caseShallowBusinessObject(shallowAggregationAttribute);
				if (result == null) result = caseShallowBusinessLayerItem(shallowAggregationAttribute);
				if (result == null) result = caseDataSourceElement(shallowAggregationAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				ShallowNamedSet shallowNamedSet = (ShallowNamedSet) theEObject;
				T result = caseShallowNamedSet(shallowNamedSet);
				if (result == null) result = caseShallowBusinessLayerItem(shallowNamedSet);
				if (result == null) result = caseDataSourceElement(shallowNamedSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				ShallowMember shallowMember = (ShallowMember) theEObject;
				T result = caseShallowMember(shallowMember);
				if (result == null) result = caseShallowBusinessLayerItem(shallowMember);
				if (result == null) result = caseDataSourceElement(shallowMember);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				ShallowQuery shallowQuery = (ShallowQuery) theEObject;
				T result = caseShallowQuery(shallowQuery);
				if (result == null) result = caseDataSourceElement(shallowQuery);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				ShallowPerspective shallowPerspective = (ShallowPerspective) theEObject;
				T result = caseShallowPerspective(shallowPerspective);
				if (result == null) result = caseDataSourceElement(shallowPerspective);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				ShallowTreeNode shallowTreeNode = (ShallowTreeNode) theEObject;
				T result = caseShallowTreeNode(shallowTreeNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				ShallowItemNode shallowItemNode = (ShallowItemNode) theEObject;
				T result = caseShallowItemNode(shallowItemNode);
				if (result == null) result = caseShallowTreeNode(shallowItemNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				ShallowFolderNode shallowFolderNode = (ShallowFolderNode) theEObject;
				T result = caseShallowFolderNode(shallowFolderNode);
				if (result == null) result = caseShallowTreeNode(shallowFolderNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				ShallowDrillPath shallowDrillPath = (ShallowDrillPath) theEObject;
				T result = caseShallowDrillPath(shallowDrillPath);
				if (result == null) result = caseDataSourceElement(shallowDrillPath);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				ShallowPrompt shallowPrompt = (ShallowPrompt) theEObject;
				T result = caseShallowPrompt(shallowPrompt);
				if (result == null) result = caseDataSourceElement(shallowPrompt);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				ShallowLov shallowLov = (ShallowLov) theEObject;
				T result = caseShallowLov(shallowLov);
				if (result == null) result = caseDataSourceElement(shallowLov);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22: {
				ShallowContext shallowContext = (ShallowContext) theEObject;
				T result = caseShallowContext(shallowContext);
				if (result == null) result = caseDataSourceElement(shallowContext);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseShallowDataSource(ShallowDataSource object) {
		return null;
	}

	public T caseShallowBusinessLayerItem(ShallowBusinessLayerItem object) {
		return null;
	}

	public T caseShallowBusinessObject(ShallowBusinessObject object) {
		return null;
	}

	public T caseShallowBusinessObjectReference(ShallowBusinessObjectReference object) {
		return null;
	}

	public T caseShallowFilter(ShallowFilter object) {
		return null;
	}

	public T caseShallowAnalysisDimension(ShallowAnalysisDimension object) {
		return null;
	}

	public T caseShallowHierarchy(ShallowHierarchy object) {
		return null;
	}

	public T caseShallowLevel(ShallowLevel object) {
		return null;
	}

	public T caseShallowDimension(ShallowDimension object) {
		return null;
	}

	public T caseShallowAttribute(ShallowAttribute object) {
		return null;
	}

	public T caseShallowMeasure(ShallowMeasure object) {
		return null;
	}

	public T caseShallowAggregationAttribute(ShallowAggregationAttribute object) {
		return null;
	}

	public T caseShallowNamedSet(ShallowNamedSet object) {
		return null;
	}

	public T caseShallowMember(ShallowMember object) {
		return null;
	}

	public T caseShallowQuery(ShallowQuery object) {
		return null;
	}

	public T caseShallowPerspective(ShallowPerspective object) {
		return null;
	}

	public T caseShallowTreeNode(ShallowTreeNode object) {
		return null;
	}

	public T caseShallowItemNode(ShallowItemNode object) {
		return null;
	}

	public T caseShallowFolderNode(ShallowFolderNode object) {
		return null;
	}

	public T caseShallowDrillPath(ShallowDrillPath object) {
		return null;
	}

	public T caseShallowPrompt(ShallowPrompt object) {
		return null;
	}

	public T caseShallowLov(ShallowLov object) {
		return null;
	}

	public T caseShallowContext(ShallowContext object) {
		return null;
	}

	public T caseDataSourceElement(DataSourceElement object) {
		return null;
	}

	public T defaultCase(EObject object) {
		return null;
	}

} //ShallowSwitch
