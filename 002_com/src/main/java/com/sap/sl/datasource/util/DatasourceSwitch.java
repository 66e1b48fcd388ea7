package com.sap.sl.datasource.util;

import com.sap.sl.datasource.AggregationAttribute;
import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.BusinessSet;
import com.sap.sl.datasource.BusinessSetAlias;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.Calendar;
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
import com.sap.sl.datasource.Period;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.Query;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.QueryOnQueryCapability;
import com.sap.sl.datasource.ResultObjectCapability;
import com.sap.sl.datasource.SubQueryCapability;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.datasource.XIBusinessSet;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.sap.sl.datasource.DatasourcePackage
 * @generated
 */
public class DatasourceSwitch<T>
{
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static DatasourcePackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DatasourceSwitch()
	{
		if (modelPackage == null)
		{
			modelPackage = DatasourcePackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public T doSwitch(EObject theEObject)
	{
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject)
	{
		if (theEClass.eContainer() == modelPackage)
		{
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else
		{
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject)
	{
		switch (classifierID)
		{
			case 0:
			{
				DataSource dataSource = (DataSource)theEObject;
				T result = caseDataSource(dataSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1:
			{
				DataSourceIdentifier dataSourceIdentifier = (DataSourceIdentifier)theEObject;
				T result = caseDataSourceIdentifier(dataSourceIdentifier);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2:
			{
				DataSourceHeader dataSourceHeader = (DataSourceHeader)theEObject;
				T result = caseDataSourceHeader(dataSourceHeader);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3:
			{
				DataSourceElement dataSourceElement = (DataSourceElement)theEObject;
				T result = caseDataSourceElement(dataSourceElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4:
			{
				BusinessLayer businessLayer = (BusinessLayer)theEObject;
				T result = caseBusinessLayer(businessLayer);
				if (result == null) result = caseDataSourceElement(businessLayer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5:
			{
				BusinessLayerItem businessLayerItem = (BusinessLayerItem)theEObject;
				T result = caseBusinessLayerItem(businessLayerItem);
				if (result == null) result = caseDataSourceElement(businessLayerItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6:
			{
				BusinessObject businessObject = (BusinessObject)theEObject;
				T result = caseBusinessObject(businessObject);
				if (result == null) result = caseBusinessLayerItem(businessObject);
				if (result == null) result = caseDataSourceElement(businessObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7:
			{
				Filter filter = (Filter)theEObject;
				T result = caseFilter(filter);
				if (result == null) result = caseBusinessLayerItem(filter);
				if (result == null) result = caseDataSourceElement(filter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8:
			{
				BusinessSetAlias businessSetAlias = (BusinessSetAlias)theEObject;
				T result = caseBusinessSetAlias(businessSetAlias);
				if (result == null) result = caseFilter(businessSetAlias);
				if (result == null) result = caseBusinessLayerItem(businessSetAlias);
				if (result == null) result = caseDataSourceElement(businessSetAlias);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9:
			{
				BusinessSet businessSet = (BusinessSet)theEObject;
				T result = caseBusinessSet(businessSet);
				if (result == null) result = caseDataSourceElement(businessSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10:
			{
				XIBusinessSet xiBusinessSet = (XIBusinessSet)theEObject;
				T result = caseXIBusinessSet(xiBusinessSet);
				if (result == null) result = caseBusinessSet(xiBusinessSet);
				if (result == null) result = caseDataSourceElement(xiBusinessSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11:
			{
				Calendar calendar = (Calendar)theEObject;
				T result = caseCalendar(calendar);
				if (result == null) result = caseDataSourceElement(calendar);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12:
			{
				Period period = (Period)theEObject;
				T result = casePeriod(period);
				if (result == null) result = caseDataSourceElement(period);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13:
			{
				AnalysisDimension analysisDimension = (AnalysisDimension)theEObject;
				T result = caseAnalysisDimension(analysisDimension);
				if (result == null) result = caseBusinessLayerItem(analysisDimension);
				if (result == null) result = caseDataSourceElement(analysisDimension);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14:
			{
				Hierarchy hierarchy = (Hierarchy)theEObject;
				T result = caseHierarchy(hierarchy);
				if (result == null) result = caseBusinessObject(hierarchy);
				if (result == null) result = caseBusinessLayerItem(hierarchy);
				if (result == null) result = caseDataSourceElement(hierarchy);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15:
			{
				Level level = (Level)theEObject;
				T result = caseLevel(level);
				if (result == null) result = caseBusinessObject(level);
				if (result == null) result = caseBusinessLayerItem(level);
				if (result == null) result = caseDataSourceElement(level);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16:
			{
				Dimension dimension = (Dimension)theEObject;
				T result = caseDimension(dimension);
				if (result == null) result = caseBusinessObject(dimension);
				if (result == null) result = caseBusinessLayerItem(dimension);
				if (result == null) result = caseDataSourceElement(dimension);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17:
			{
				Attribute attribute = (Attribute)theEObject;
				T result = caseAttribute(attribute);
				if (result == null) result = caseBusinessObject(attribute);
				if (result == null) result = caseBusinessLayerItem(attribute);
				if (result == null) result = caseDataSourceElement(attribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18:
			{
				Measure measure = (Measure)theEObject;
				T result = caseMeasure(measure);
				if (result == null) result = caseBusinessObject(measure);
				if (result == null) result = caseBusinessLayerItem(measure);
				if (result == null) result = caseDataSourceElement(measure);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19:
			{
				AggregationAttribute aggregationAttribute = (AggregationAttribute)theEObject;
				T result = caseAggregationAttribute(aggregationAttribute);
				if (result == null) result = caseBusinessObject(aggregationAttribute);
				if (result == null) result = caseBusinessLayerItem(aggregationAttribute);
				if (result == null) result = caseDataSourceElement(aggregationAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20:
			{
				NamedSet namedSet = (NamedSet)theEObject;
				T result = caseNamedSet(namedSet);
				if (result == null) result = caseBusinessLayerItem(namedSet);
				if (result == null) result = caseDataSourceElement(namedSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21:
			{
				CalculatedMember calculatedMember = (CalculatedMember)theEObject;
				T result = caseCalculatedMember(calculatedMember);
				if (result == null) result = caseBusinessLayerItem(calculatedMember);
				if (result == null) result = caseDataSourceElement(calculatedMember);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22:
			{
				Query query = (Query)theEObject;
				T result = caseQuery(query);
				if (result == null) result = caseDataSourceElement(query);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23:
			{
				Perspective perspective = (Perspective)theEObject;
				T result = casePerspective(perspective);
				if (result == null) result = caseDataSourceElement(perspective);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24:
			{
				TreeNode treeNode = (TreeNode)theEObject;
				T result = caseTreeNode(treeNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25:
			{
				ItemNode itemNode = (ItemNode)theEObject;
				T result = caseItemNode(itemNode);
				if (result == null) result = caseTreeNode(itemNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26:
			{
				FolderNode folderNode = (FolderNode)theEObject;
				T result = caseFolderNode(folderNode);
				if (result == null) result = caseTreeNode(folderNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27:
			{
				Property property = (Property)theEObject;
				T result = caseProperty(property);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28:
			{
				Prompt prompt = (Prompt)theEObject;
				T result = casePrompt(prompt);
				if (result == null) result = caseDataSourceElement(prompt);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29:
			{
				Lov lov = (Lov)theEObject;
				T result = caseLov(lov);
				if (result == null) result = caseDataSourceElement(lov);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30:
			{
				Context context = (Context)theEObject;
				T result = caseContext(context);
				if (result == null) result = caseDataSourceElement(context);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31:
			{
				DataProviderCapability dataProviderCapability = (DataProviderCapability)theEObject;
				T result = caseDataProviderCapability(dataProviderCapability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 32:
			{
				QueryCapability queryCapability = (QueryCapability)theEObject;
				T result = caseQueryCapability(queryCapability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33:
			{
				DataSourceCapability dataSourceCapability = (DataSourceCapability)theEObject;
				T result = caseDataSourceCapability(dataSourceCapability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 34:
			{
				GeneralCapability generalCapability = (GeneralCapability)theEObject;
				T result = caseGeneralCapability(generalCapability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 35:
			{
				DataProcessingCapability dataProcessingCapability = (DataProcessingCapability)theEObject;
				T result = caseDataProcessingCapability(dataProcessingCapability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 36:
			{
				FilterCapability filterCapability = (FilterCapability)theEObject;
				T result = caseFilterCapability(filterCapability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 37:
			{
				ResultObjectCapability resultObjectCapability = (ResultObjectCapability)theEObject;
				T result = caseResultObjectCapability(resultObjectCapability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 38:
			{
				CorrelationTypeCapability correlationTypeCapability = (CorrelationTypeCapability)theEObject;
				T result = caseCorrelationTypeCapability(correlationTypeCapability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 39:
			{
				QueryOnQueryCapability queryOnQueryCapability = (QueryOnQueryCapability)theEObject;
				T result = caseQueryOnQueryCapability(queryOnQueryCapability);
				if (result == null) result = caseCorrelationTypeCapability(queryOnQueryCapability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 40:
			{
				SubQueryCapability subQueryCapability = (SubQueryCapability)theEObject;
				T result = caseSubQueryCapability(subQueryCapability);
				if (result == null) result = caseCorrelationTypeCapability(subQueryCapability);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 41:
			{
				@SuppressWarnings("unchecked") Map.Entry<CorrelationType, List<ComparisonOperator>> correlationTypeToComparisonOperatorMapEntry = (Map.Entry<CorrelationType, List<ComparisonOperator>>)theEObject;
				T result = caseCorrelationTypeToComparisonOperatorMapEntry(correlationTypeToComparisonOperatorMapEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 42:
			{
				@SuppressWarnings("unchecked") Map.Entry<ComparisonOperator, List<CorrelationType>> comparisonOperatorToCorrelationTypeMapEntry = (Map.Entry<ComparisonOperator, List<CorrelationType>>)theEObject;
				T result = caseComparisonOperatorToCorrelationTypeMapEntry(comparisonOperatorToCorrelationTypeMapEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Data Source</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Data Source</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataSource(DataSource object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Data Source Identifier</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Data Source Identifier</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataSourceIdentifier(DataSourceIdentifier object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Data Source Header</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Data Source Header</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataSourceHeader(DataSourceHeader object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Data Source Element</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Data Source Element</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataSourceElement(DataSourceElement object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Business Layer</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Business Layer</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBusinessLayer(BusinessLayer object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Business Layer Item</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Business Layer Item</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBusinessLayerItem(BusinessLayerItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Business Object</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Business Object</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBusinessObject(BusinessObject object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Period</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Period</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePeriod(Period object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Calendar</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Calendar</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCalendar(Calendar object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Filter</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Filter</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFilter(Filter object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Analysis Dimension</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Analysis Dimension</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAnalysisDimension(AnalysisDimension object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Hierarchy</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Hierarchy</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseHierarchy(Hierarchy object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Level</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Level</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLevel(Level object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Dimension</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Dimension</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDimension(Dimension object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Attribute</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Attribute</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAttribute(Attribute object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Measure</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Measure</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMeasure(Measure object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Business Set</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Business Set</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBusinessSet(BusinessSet object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>XI Business Set</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>XI Business Set</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXIBusinessSet(XIBusinessSet object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Aggregation Attribute</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Aggregation Attribute</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAggregationAttribute(AggregationAttribute object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Named Set</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Named Set</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamedSet(NamedSet object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Calculated Member</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Calculated Member</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCalculatedMember(CalculatedMember object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Query</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Query</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseQuery(Query object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Perspective</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Perspective</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePerspective(Perspective object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Tree Node</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Tree Node</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTreeNode(TreeNode object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Item Node</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Item Node</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseItemNode(ItemNode object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Folder Node</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Folder Node</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFolderNode(FolderNode object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Property</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Property</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProperty(Property object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Prompt</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Prompt</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePrompt(Prompt object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Lov</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Lov</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLov(Lov object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Context</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Context</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseContext(Context object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Data Provider Capability</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Data Provider Capability</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataProviderCapability(DataProviderCapability object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Query Capability</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Query Capability</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseQueryCapability(QueryCapability object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Data Source Capability</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Data Source Capability</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataSourceCapability(DataSourceCapability object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>General Capability</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>General Capability</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGeneralCapability(GeneralCapability object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Data Processing Capability</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Data Processing Capability</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataProcessingCapability(DataProcessingCapability object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Filter Capability</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Filter Capability</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFilterCapability(FilterCapability object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Query On Query Capability</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Query On Query Capability</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseQueryOnQueryCapability(QueryOnQueryCapability object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Sub Query Capability</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Sub Query Capability</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSubQueryCapability(SubQueryCapability object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Correlation Type To Comparison Operator Map Entry</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Correlation Type To Comparison Operator Map Entry</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCorrelationTypeToComparisonOperatorMapEntry(Map.Entry<CorrelationType, List<ComparisonOperator>> object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Comparison Operator To Correlation Type Map Entry</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Comparison Operator To Correlation Type Map Entry</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseComparisonOperatorToCorrelationTypeMapEntry(Map.Entry<ComparisonOperator, List<CorrelationType>> object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Business Set Alias</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Business Set Alias</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBusinessSetAlias(BusinessSetAlias object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Result Object Capability</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Result Object Capability</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseResultObjectCapability(ResultObjectCapability object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>Correlation Type Capability</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>Correlation Type Capability</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCorrelationTypeCapability(CorrelationTypeCapability object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em><b>EObject</b></em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em><b>EObject</b></em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T defaultCase(EObject object)
	{
		return null;
	}

} //DatasourceSwitch
