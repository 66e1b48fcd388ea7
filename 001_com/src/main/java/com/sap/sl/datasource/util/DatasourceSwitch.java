package com.sap.sl.datasource.util;

import com.sap.sl.datasource.AggregationAttribute;
import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.datasource.Context;
import com.sap.sl.datasource.CorrelationType;
import com.sap.sl.datasource.CorrelationTypeCapability;
import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.GeneralCapability;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.Lov;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.NamedSet;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.Query;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.QueryOnQueryCapability;
import com.sap.sl.datasource.ResultObjectCapability;
import com.sap.sl.datasource.SubQueryCapability;
import com.sap.sl.datasource.TreeNode;

import java.util.List;
import java.util.Map;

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
 * @see com.sap.sl.datasource.DatasourcePackage
 */
public class DatasourceSwitch<T> {

	/**
	 * The cached model package
	 */
	protected static DatasourcePackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public DatasourceSwitch() {
		// The package is held in a static field shared by every instance and every subclass. It is
		// fetched on the first construction, and later constructions reuse it. doSwitch(EClass,
		// EObject) compares against it by identity, so it must be the same instance the model
		// classes report as their container.
		if (modelPackage == null) {
			modelPackage = DatasourcePackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject) {
		// theEObject must not be null. A null argument throws NullPointerException at eClass()
		// before any case runs. The object's run-time class, not the declared type of the caller's
		// variable, decides which branch handles it.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// The identity check picks one of two routes. An EClass declared directly in this package
		// dispatches on its classifier ID. Any other EClass, such as one from a package that
		// extends this model, climbs to a supertype instead. It keeps climbing until it reaches a
		// class of this package or runs out of supertypes.
		if (theEClass.eContainer() == modelPackage) {
			// The classifier ID is the class's index within this package, and the int overload
			// switches on it. The object itself is passed unchanged so the branch can cast it.
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// Only the first supertype is followed. For a class outside this package with several
			// supertypes, cases reachable only through the second and later supertypes are never
			// tried. A class with no supertypes at all goes straight to defaultCase.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// Each step up the first-supertype chain is one recursive call. The depth therefore
			// equals the number of hops until a class of this package, or one with no supertypes,
			// is met.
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
		// The case labels must agree with the classifier IDs the package assigns, and every cast
		// below relies on that. Within a branch, the most specific case runs first. Then each
		// supertype case runs, from nearest to farthest, and defaultCase runs last. The first
		// non-null result stops the chain and is returned.
		switch (classifierID) {
			case 0: {
				// When the ID comes from the object's own class, this cast matches that class. A
				// subclass calling this overload directly must pass an ID whose type the object
				// really has. Otherwise the cast throws ClassCastException before any case runs.
				DataSource dataSource = (DataSource)theEObject;
				T result = caseDataSource(dataSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				DataSourceIdentifier dataSourceIdentifier = (DataSourceIdentifier)theEObject;
				T result = caseDataSourceIdentifier(dataSourceIdentifier);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				DataSourceHeader dataSourceHeader = (DataSourceHeader)theEObject;
				T result = caseDataSourceHeader(dataSourceHeader);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				DataSourceElement dataSourceElement = (DataSourceElement)theEObject;
				T result = caseDataSourceElement(dataSourceElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// BusinessLayer is a DataSourceElement but not a BusinessLayerItem. It therefore skips
			// caseBusinessLayerItem and goes straight to caseDataSourceElement.
			case 4: {
				BusinessLayer businessLayer = (BusinessLayer)theEObject;
				T result = caseBusinessLayer(businessLayer);
				if (result == null) result = caseDataSourceElement(businessLayer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// BusinessLayerItem sits between DataSourceElement and the business items. Its own
			// instances try only this case and caseDataSourceElement before defaultCase.
			case 5: {
				BusinessLayerItem businessLayerItem = (BusinessLayerItem)theEObject;
				T result = caseBusinessLayerItem(businessLayerItem);
				if (result == null) result = caseDataSourceElement(businessLayerItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				BusinessObject businessObject = (BusinessObject)theEObject;
				T result = caseBusinessObject(businessObject);
				if (result == null) result = caseBusinessLayerItem(businessObject);
				if (result == null) result = caseDataSourceElement(businessObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Filter, AnalysisDimension, NamedSet and CalculatedMember are BusinessLayerItems but
			// not BusinessObjects. An override of caseBusinessObject does not see them.
			case 7: {
				Filter filter = (Filter)theEObject;
				T result = caseFilter(filter);
				if (result == null) result = caseBusinessLayerItem(filter);
				if (result == null) result = caseDataSourceElement(filter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				AnalysisDimension analysisDimension = (AnalysisDimension)theEObject;
				T result = caseAnalysisDimension(analysisDimension);
				if (result == null) result = caseBusinessLayerItem(analysisDimension);
				if (result == null) result = caseDataSourceElement(analysisDimension);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// This shows the longest chain in the switch. A Hierarchy tries caseHierarchy, then
			// caseBusinessObject, caseBusinessLayerItem and caseDataSourceElement, and finally
			// defaultCase. Overriding caseBusinessObject alone therefore answers for Hierarchy,
			// Level, Dimension, Attribute, Measure and AggregationAttribute too. That holds unless
			// their own case returns non-null first.
			case 9: {
				Hierarchy hierarchy = (Hierarchy)theEObject;
				T result = caseHierarchy(hierarchy);
				if (result == null) result = caseBusinessObject(hierarchy);
				if (result == null) result = caseBusinessLayerItem(hierarchy);
				if (result == null) result = caseDataSourceElement(hierarchy);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				Level level = (Level)theEObject;
				T result = caseLevel(level);
				if (result == null) result = caseBusinessObject(level);
				if (result == null) result = caseBusinessLayerItem(level);
				if (result == null) result = caseDataSourceElement(level);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				Dimension dimension = (Dimension)theEObject;
				T result = caseDimension(dimension);
				if (result == null) result = caseBusinessObject(dimension);
				if (result == null) result = caseBusinessLayerItem(dimension);
				if (result == null) result = caseDataSourceElement(dimension);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				Attribute attribute = (Attribute)theEObject;
				T result = caseAttribute(attribute);
				if (result == null) result = caseBusinessObject(attribute);
				if (result == null) result = caseBusinessLayerItem(attribute);
				if (result == null) result = caseDataSourceElement(attribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				Measure measure = (Measure)theEObject;
				T result = caseMeasure(measure);
				if (result == null) result = caseBusinessObject(measure);
				if (result == null) result = caseBusinessLayerItem(measure);
				if (result == null) result = caseDataSourceElement(measure);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				AggregationAttribute aggregationAttribute = (AggregationAttribute)theEObject;
				T result = caseAggregationAttribute(aggregationAttribute);
				if (result == null) result = caseBusinessObject(aggregationAttribute);
				if (result == null) result = caseBusinessLayerItem(aggregationAttribute);
				if (result == null) result = caseDataSourceElement(aggregationAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				NamedSet namedSet = (NamedSet)theEObject;
				T result = caseNamedSet(namedSet);
				if (result == null) result = caseBusinessLayerItem(namedSet);
				if (result == null) result = caseDataSourceElement(namedSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				CalculatedMember calculatedMember = (CalculatedMember)theEObject;
				T result = caseCalculatedMember(calculatedMember);
				if (result == null) result = caseBusinessLayerItem(calculatedMember);
				if (result == null) result = caseDataSourceElement(calculatedMember);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Query, like Perspective, Prompt, Lov and Context, sits directly under
			// DataSourceElement. It has one fallback case before defaultCase.
			case 17: {
				Query query = (Query)theEObject;
				T result = caseQuery(query);
				if (result == null) result = caseDataSourceElement(query);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				Perspective perspective = (Perspective)theEObject;
				T result = casePerspective(perspective);
				if (result == null) result = caseDataSourceElement(perspective);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// TreeNode has no model supertype, so a plain TreeNode goes from its own case straight
			// to defaultCase.
			case 19: {
				TreeNode treeNode = (TreeNode)theEObject;
				T result = caseTreeNode(treeNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				ItemNode itemNode = (ItemNode)theEObject;
				T result = caseItemNode(itemNode);
				if (result == null) result = caseTreeNode(itemNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				FolderNode folderNode = (FolderNode)theEObject;
				T result = caseFolderNode(folderNode);
				if (result == null) result = caseTreeNode(folderNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Property has no model supertype and is not a DataSourceElement. Only caseProperty
			// and defaultCase see it.
			case 22: {
				Property property = (Property)theEObject;
				T result = caseProperty(property);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23: {
				Prompt prompt = (Prompt)theEObject;
				T result = casePrompt(prompt);
				if (result == null) result = caseDataSourceElement(prompt);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24: {
				Lov lov = (Lov)theEObject;
				T result = caseLov(lov);
				if (result == null) result = caseDataSourceElement(lov);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25: {
				Context context = (Context)theEObject;
				T result = caseContext(context);
				if (result == null) result = caseDataSourceElement(context);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The capability classes from here through ID 33 have no model supertype. Each tries
			// only its own case and then defaultCase, so no single override covers all of them.
			case 26: {
				DataProviderCapability dataProviderCapability = (DataProviderCapability)theEObject;
				T result = caseDataProviderCapability(dataProviderCapability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27: {
				QueryCapability queryCapability = (QueryCapability)theEObject;
				T result = caseQueryCapability(queryCapability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28: {
				DataSourceCapability dataSourceCapability = (DataSourceCapability)theEObject;
				T result = caseDataSourceCapability(dataSourceCapability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29: {
				GeneralCapability generalCapability = (GeneralCapability)theEObject;
				T result = caseGeneralCapability(generalCapability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30: {
				DataProcessingCapability dataProcessingCapability = (DataProcessingCapability)theEObject;
				T result = caseDataProcessingCapability(dataProcessingCapability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31: {
				FilterCapability filterCapability = (FilterCapability)theEObject;
				T result = caseFilterCapability(filterCapability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 32: {
				ResultObjectCapability resultObjectCapability = (ResultObjectCapability)theEObject;
				T result = caseResultObjectCapability(resultObjectCapability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33: {
				CorrelationTypeCapability correlationTypeCapability = (CorrelationTypeCapability)theEObject;
				T result = caseCorrelationTypeCapability(correlationTypeCapability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// QueryOnQueryCapability and SubQueryCapability both fall back to
			// caseCorrelationTypeCapability. One override there covers both, unless their own case
			// answers first.
			case 34: {
				QueryOnQueryCapability queryOnQueryCapability = (QueryOnQueryCapability)theEObject;
				T result = caseQueryOnQueryCapability(queryOnQueryCapability);
				if (result == null) result = caseCorrelationTypeCapability(queryOnQueryCapability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 35: {
				SubQueryCapability subQueryCapability = (SubQueryCapability)theEObject;
				T result = caseSubQueryCapability(subQueryCapability);
				if (result == null) result = caseCorrelationTypeCapability(subQueryCapability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 36: {
				// The cast to Map.Entry checks only the raw type at run time. The key type and the
				// list element type are not verified, so a mismatch shows up only where the
				// entry's contents are used. The cast succeeds only for an object that is both an
				// EObject and a Map.Entry.
				Map.Entry<CorrelationType, List<ComparisonOperator>> correlationTypeToComparisonOperatorMapEntry = (Map.Entry<CorrelationType, List<ComparisonOperator>>)theEObject;
				T result = caseCorrelationTypeToComparisonOperatorMapEntry(correlationTypeToComparisonOperatorMapEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 37: {
				// This is the same unchecked cast as the previous entry, with key and value roles
				// swapped. The generic arguments are not verified at run time.
				Map.Entry<ComparisonOperator, List<CorrelationType>> comparisonOperatorToCorrelationTypeMapEntry = (Map.Entry<ComparisonOperator, List<CorrelationType>>)theEObject;
				T result = caseComparisonOperatorToCorrelationTypeMapEntry(comparisonOperatorToCorrelationTypeMapEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID this switch does not list skips every model case. Only defaultCase is
			// consulted.
			default: return defaultCase(theEObject);
		}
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
		// Null here means "not handled" rather than a result. An override that returns null lets
		// the switch fall through to the supertype cases and then to defaultCase. A switch
		// therefore cannot deliver null as a deliberate answer distinct from "nothing matched".
		// The same rule holds for every caseXXX method below.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Source Identifier</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Source Identifier</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDataSourceIdentifier(DataSourceIdentifier object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Source Header</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Source Header</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDataSourceHeader(DataSourceHeader object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Source Element</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Source Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDataSourceElement(DataSourceElement object) {
		// This is the last model-specific case for most of the tree. It is reached from
		// BusinessLayer, from BusinessLayerItem and all its subtypes, and from Query, Perspective,
		// Prompt, Lov and Context. Overriding it gives one common fallback for all of them.
		// DataSource, DataSourceIdentifier, DataSourceHeader, tree nodes, Property and the
		// capabilities never reach it.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Business Layer</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Business Layer</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBusinessLayer(BusinessLayer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Business Layer Item</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Business Layer Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBusinessLayerItem(BusinessLayerItem object) {
		// This runs after the object's own case, and after caseBusinessObject where that applies,
		// has returned null. It applies to BusinessObject and its subtypes, and to Filter,
		// AnalysisDimension, NamedSet and CalculatedMember. BusinessLayer is not among them.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Business Object</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Business Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseBusinessObject(BusinessObject object) {
		// This is the shared fallback for Hierarchy, Level, Dimension, Attribute, Measure and
		// AggregationAttribute. It is tried after their own case and before caseBusinessLayerItem.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Filter</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Filter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseFilter(Filter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Analysis Dimension</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Analysis Dimension</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAnalysisDimension(AnalysisDimension object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Hierarchy</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Hierarchy</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseHierarchy(Hierarchy object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Level</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Level</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseLevel(Level object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Dimension</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Dimension</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDimension(Dimension object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttribute(Attribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Measure</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Measure</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseMeasure(Measure object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Aggregation Attribute</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Aggregation Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAggregationAttribute(AggregationAttribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named Set</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseNamedSet(NamedSet object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Calculated Member</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Calculated Member</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCalculatedMember(CalculatedMember object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Query</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Query</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseQuery(Query object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Perspective</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Perspective</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T casePerspective(Perspective object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Tree Node</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Tree Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTreeNode(TreeNode object) {
		// This is the shared fallback for ItemNode and FolderNode. TreeNode has no model
		// supertype, so the next step after it is defaultCase. Tree nodes never pass through
		// caseDataSourceElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Item Node</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Item Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseItemNode(ItemNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Folder Node</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Folder Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseFolderNode(FolderNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Property</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Property</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseProperty(Property object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Prompt</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Prompt</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T casePrompt(Prompt object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Lov</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Lov</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseLov(Lov object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Context</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Context</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseContext(Context object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Provider Capability</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Provider Capability</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDataProviderCapability(DataProviderCapability object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Query Capability</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Query Capability</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseQueryCapability(QueryCapability object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Source Capability</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Source Capability</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDataSourceCapability(DataSourceCapability object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>General Capability</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>General Capability</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseGeneralCapability(GeneralCapability object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Processing Capability</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Processing Capability</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDataProcessingCapability(DataProcessingCapability object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Filter Capability</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Filter Capability</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseFilterCapability(FilterCapability object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Query On Query Capability</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Query On Query Capability</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseQueryOnQueryCapability(QueryOnQueryCapability object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sub Query Capability</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sub Query Capability</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSubQueryCapability(SubQueryCapability object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Correlation Type To Comparison Operator Map Entry</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Correlation Type To Comparison Operator Map Entry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCorrelationTypeToComparisonOperatorMapEntry(Map.Entry<CorrelationType, List<ComparisonOperator>> object) {
		// The argument is a Map.Entry whose generic types were not checked at run time. Reading
		// the key or list elements can throw ClassCastException if the model holds other types.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Comparison Operator To Correlation Type Map Entry</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Comparison Operator To Correlation Type Map Entry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseComparisonOperatorToCorrelationTypeMapEntry(Map.Entry<ComparisonOperator, List<CorrelationType>> object) {
		// The same caution applies here. The entry's key and list element types were cast without
		// a run-time check.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Result Object Capability</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Result Object Capability</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseResultObjectCapability(ResultObjectCapability object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Correlation Type Capability</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Correlation Type Capability</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCorrelationTypeCapability(CorrelationTypeCapability object) {
		// This is the shared fallback for QueryOnQueryCapability and SubQueryCapability, tried
		// after their own case. The other capability classes do not reach it.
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
		// Whatever this returns is passed back unchanged, null included. doSwitch yields null when
		// no case, including this one, gives a non-null answer. It is also reached directly for
		// IDs outside the switch, and for foreign classes whose first-supertype chain ends without
		// reaching this package.
		return null;
	}

} //DatasourceSwitch
