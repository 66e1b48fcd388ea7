package com.sap.sl.proxyconsumption.services.rpc.util;

import com.sap.sl.proxyconsumption.services.rpc.BoVariables;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult;
import com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput;
import com.sap.sl.proxyconsumption.services.rpc.CubeConnection;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSource;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion;
import com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput;
import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.Lov;
import com.sap.sl.proxyconsumption.services.rpc.LovColumn;
import com.sap.sl.proxyconsumption.services.rpc.LovInput;
import com.sap.sl.proxyconsumption.services.rpc.LovQuery;
import com.sap.sl.proxyconsumption.services.rpc.LovRow;
import com.sap.sl.proxyconsumption.services.rpc.LovStatic;
import com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates;
import com.sap.sl.proxyconsumption.services.rpc.QueryParameters;
import com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects;
import com.sap.sl.proxyconsumption.services.rpc.SearchSettings;
import com.sap.sl.proxyconsumption.services.rpc.SessionVariables;
import com.sap.sl.proxyconsumption.services.rpc.StringValue;
import com.sap.sl.proxyconsumption.services.rpc.StringValues;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.List;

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
 * @see com.sap.sl.proxyconsumption.services.rpc.rpcPackage
 */
public class rpcSwitch<T>
{
  /**
   * The cached model package
   */
  protected static rpcPackage modelPackage;

  /**
   * Creates an instance of the switch.
   */
  public rpcSwitch()
  {
    // The package reference is cached in a static field shared by every switch instance. It is
    // filled lazily on the first construction and is never reset afterwards.
    if (modelPackage == null)
    {
      // doSwitch compares class containers against this reference by identity, so it has to be the
      // same singleton instance that owns the model classes.
      modelPackage = rpcPackage.eINSTANCE;
    }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   */
  public T doSwitch(EObject theEObject)
  {
    // The object must not be null, because eClass() is called on it before any case method runs.
    return doSwitch(theEObject.eClass(), theEObject);
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   */
  protected T doSwitch(EClass theEClass, EObject theEObject)
  {
    // Only classes whose direct container is this package get dispatched by classifier ID. A class
    // from another package whose ID happened to overlap would otherwise be cast to the wrong
    // interface and throw a ClassCastException.
    if (theEClass.eContainer() == modelPackage)
    {
      return doSwitch(theEClass.getClassifierID(), theEObject);
    }
    else
    {
      // For a foreign subclass, the search walks up through the first supertype only. Any other
      // supertypes are never searched, so a class that reaches this model only through its second
      // or later supertype falls straight to defaultCase.
      List<EClass> eSuperTypes = theEClass.getESuperTypes();
      // An empty supertype list ends the climb. This recursion always terminates because every
      // step either reaches a model class or moves one level up a finite hierarchy.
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
  protected T doSwitch(int classifierID, EObject theEObject)
  {
    // Each case is the rpcPackage classifier ID of the matching class.
    switch (classifierID)
    {
      case rpcPackage.STRING_VALUE:
      {
        // The cast cannot fail here, because the classifier ID came from this package's own class
        // of the object.
        StringValue stringValue = (StringValue)theEObject;
        T result = caseStringValue(stringValue);
        // A null from the specific case falls through to defaultCase. That makes null the signal
        // for "not handled" throughout the switch, so a case method that really wants to return
        // null cannot stop the fallback.
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.STRING_VALUES:
      {
        StringValues stringValues = (StringValues)theEObject;
        T result = caseStringValues(stringValues);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS:
      {
        QuerySpecAndStrippingObjects querySpecAndStrippingObjects = (QuerySpecAndStrippingObjects)theEObject;
        T result = caseQuerySpecAndStrippingObjects(querySpecAndStrippingObjects);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.EXECUTION_PLAN_INPUT:
      {
        ExecutionPlanInput executionPlanInput = (ExecutionPlanInput)theEObject;
        T result = caseExecutionPlanInput(executionPlanInput);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.CUBE_DATA_SOURCE:
      {
        CubeDataSource cubeDataSource = (CubeDataSource)theEObject;
        T result = caseCubeDataSource(cubeDataSource);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.SUBSTITUTE_PROMPT_INPUT:
      {
        SubstitutePromptInput substitutePromptInput = (SubstitutePromptInput)theEObject;
        T result = caseSubstitutePromptInput(substitutePromptInput);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.CUBE_CONNECTION:
      {
        CubeConnection cubeConnection = (CubeConnection)theEObject;
        T result = caseCubeConnection(cubeConnection);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.DATA_SOURCE_IDENTIFIER:
      {
        DataSourceIdentifier dataSourceIdentifier = (DataSourceIdentifier)theEObject;
        T result = caseDataSourceIdentifier(dataSourceIdentifier);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.SEARCH_SETTINGS:
      {
        SearchSettings searchSettings = (SearchSettings)theEObject;
        T result = caseSearchSettings(searchSettings);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.LOV_INPUT:
      {
        LovInput lovInput = (LovInput)theEObject;
        T result = caseLovInput(lovInput);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.LOV:
      {
        Lov lov = (Lov)theEObject;
        T result = caseLov(lov);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // LovQuery is the only kind, apart from LovStatic, with a model supertype. If caseLovQuery
      // returns null, the object is offered to caseLov before defaultCase, so a subclass that
      // overrides only caseLov still handles query lists.
      case rpcPackage.LOV_QUERY:
      {
        LovQuery lovQuery = (LovQuery)theEObject;
        T result = caseLovQuery(lovQuery);
        // The order is most specific first. Swapping this line with the one above would let a
        // non-null caseLov hide any caseLovQuery override.
        if (result == null) result = caseLov(lovQuery);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // The LovStatic case mirrors LovQuery. It tries caseLovStatic first, then the shared
      // caseLov, then defaultCase.
      case rpcPackage.LOV_STATIC:
      {
        LovStatic lovStatic = (LovStatic)theEObject;
        T result = caseLovStatic(lovStatic);
        // This line must come after caseLovStatic so that the more specific handler wins whenever
        // it returns a value.
        if (result == null) result = caseLov(lovStatic);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.LOV_ROW:
      {
        LovRow lovRow = (LovRow)theEObject;
        T result = caseLovRow(lovRow);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.LOV_COLUMN:
      {
        LovColumn lovColumn = (LovColumn)theEObject;
        T result = caseLovColumn(lovColumn);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER:
      {
        QueryExecutionPlanWrapper queryExecutionPlanWrapper = (QueryExecutionPlanWrapper)theEObject;
        T result = caseQueryExecutionPlanWrapper(queryExecutionPlanWrapper);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.CUSTOM_SQL_UPDATE:
      {
        CustomSQLUpdate customSQLUpdate = (CustomSQLUpdate)theEObject;
        T result = caseCustomSQLUpdate(customSQLUpdate);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.CUSTOM_SQL_UPDATES:
      {
        CustomSQLUpdates customSQLUpdates = (CustomSQLUpdates)theEObject;
        T result = caseCustomSQLUpdates(customSQLUpdates);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.QUERY_ON_QUERY_UPDATE:
      {
        QueryOnQueryUpdate queryOnQueryUpdate = (QueryOnQueryUpdate)theEObject;
        T result = caseQueryOnQueryUpdate(queryOnQueryUpdate);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.QUERY_ON_QUERY_UPDATES:
      {
        QueryOnQueryUpdates queryOnQueryUpdates = (QueryOnQueryUpdates)theEObject;
        T result = caseQueryOnQueryUpdates(queryOnQueryUpdates);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.BO_VARIABLES:
      {
        BoVariables boVariables = (BoVariables)theEObject;
        T result = caseBoVariables(boVariables);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.SESSION_VARIABLES:
      {
        SessionVariables sessionVariables = (SessionVariables)theEObject;
        T result = caseSessionVariables(sessionVariables);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.SUBSTITUTION_INPUT:
      {
        SubstitutionInput substitutionInput = (SubstitutionInput)theEObject;
        T result = caseSubstitutionInput(substitutionInput);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.QUERY_PARAMETERS:
      {
        QueryParameters queryParameters = (QueryParameters)theEObject;
        T result = caseQueryParameters(queryParameters);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.LOCALIZATION_BINDING:
      {
        LocalizationBinding localizationBinding = (LocalizationBinding)theEObject;
        T result = caseLocalizationBinding(localizationBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.CHECK_CUSTOM_SQL_INPUT:
      {
        CheckCustomSqlInput checkCustomSqlInput = (CheckCustomSqlInput)theEObject;
        T result = caseCheckCustomSqlInput(checkCustomSqlInput);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.CHECK_CUSTOM_SQL_RESULT:
      {
        CheckCustomSqlResult checkCustomSqlResult = (CheckCustomSqlResult)theEObject;
        T result = caseCheckCustomSqlResult(checkCustomSqlResult);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.CHECK_DATA_ACCESS_RIGHT_INPUT:
      {
        CheckDataAccessRightInput checkDataAccessRightInput = (CheckDataAccessRightInput)theEObject;
        T result = caseCheckDataAccessRightInput(checkDataAccessRightInput);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.DATA_SOURCE_VERSION:
      {
        DataSourceVersion dataSourceVersion = (DataSourceVersion)theEObject;
        T result = caseDataSourceVersion(dataSourceVersion);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.DATA_SOURCE_HEADER_INPUT:
      {
        DataSourceHeaderInput dataSourceHeaderInput = (DataSourceHeaderInput)theEObject;
        T result = caseDataSourceHeaderInput(dataSourceHeaderInput);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT:
      {
        DataSourceForRefreshInput dataSourceForRefreshInput = (DataSourceForRefreshInput)theEObject;
        T result = caseDataSourceForRefreshInput(dataSourceForRefreshInput);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case rpcPackage.CUBE_DATA_SOURCE_HEADER:
      {
        CubeDataSourceHeader cubeDataSourceHeader = (CubeDataSourceHeader)theEObject;
        T result = caseCubeDataSourceHeader(cubeDataSourceHeader);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // An ID with no case here, such as one added to the model later, gets the default result
      // rather than an exception.
      default: return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>String Value</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>String Value</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseStringValue(StringValue object)
  {
    // Every case method returns null by default. As a result, an unmodified switch yields null for
    // all objects once defaultCase also returns null.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>String Values</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>String Values</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseStringValues(StringValues object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Query Spec And Stripping Objects</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Query Spec And Stripping Objects</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseQuerySpecAndStrippingObjects(QuerySpecAndStrippingObjects object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Execution Plan Input</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Execution Plan Input</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseExecutionPlanInput(ExecutionPlanInput object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Cube Data Source</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Cube Data Source</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseCubeDataSource(CubeDataSource object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Substitute Prompt Input</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Substitute Prompt Input</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseSubstitutePromptInput(SubstitutePromptInput object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Cube Connection</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Cube Connection</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseCubeConnection(CubeConnection object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Data Source Identifier</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Data Source Identifier</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseDataSourceIdentifier(DataSourceIdentifier object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Search Settings</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Search Settings</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseSearchSettings(SearchSettings object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Lov Input</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Lov Input</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseLovInput(LovInput object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Lov</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Lov</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseLov(Lov object)
  {
    // caseLov is reached both for plain Lov objects and, as a fallback, for LovQuery and LovStatic
    // objects. It is the single place to handle all three together.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Lov Query</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Lov Query</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseLovQuery(LovQuery object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Lov Static</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Lov Static</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseLovStatic(LovStatic object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Lov Row</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Lov Row</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseLovRow(LovRow object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Lov Column</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Lov Column</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseLovColumn(LovColumn object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Query Execution Plan Wrapper</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Query Execution Plan Wrapper</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseQueryExecutionPlanWrapper(QueryExecutionPlanWrapper object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Custom SQL Update</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Custom SQL Update</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseCustomSQLUpdate(CustomSQLUpdate object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Custom SQL Updates</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Custom SQL Updates</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseCustomSQLUpdates(CustomSQLUpdates object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Query On Query Update</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Query On Query Update</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseQueryOnQueryUpdate(QueryOnQueryUpdate object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Query On Query Updates</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Query On Query Updates</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseQueryOnQueryUpdates(QueryOnQueryUpdates object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Bo Variables</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Bo Variables</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseBoVariables(BoVariables object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Session Variables</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Session Variables</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseSessionVariables(SessionVariables object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Substitution Input</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Substitution Input</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseSubstitutionInput(SubstitutionInput object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Query Parameters</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Query Parameters</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseQueryParameters(QueryParameters object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Localization Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Localization Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseLocalizationBinding(LocalizationBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Check Custom Sql Input</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Check Custom Sql Input</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseCheckCustomSqlInput(CheckCustomSqlInput object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Check Custom Sql Result</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Check Custom Sql Result</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseCheckCustomSqlResult(CheckCustomSqlResult object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Check Data Access Right Input</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Check Data Access Right Input</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseCheckDataAccessRightInput(CheckDataAccessRightInput object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Data Source Version</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Data Source Version</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseDataSourceVersion(DataSourceVersion object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Data Source Header Input</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Data Source Header Input</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseDataSourceHeaderInput(DataSourceHeaderInput object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Data Source For Refresh Input</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Data Source For Refresh Input</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseDataSourceForRefreshInput(DataSourceForRefreshInput object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Cube Data Source Header</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Cube Data Source Header</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseCubeDataSourceHeader(CubeDataSourceHeader object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch, but this is the last case anyway.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject)
   */
  public T defaultCase(EObject object)
  {
    // This is the final fallback for objects from this model that no case handled, for unknown
    // IDs, and for foreign classes with no model ancestor. Its result is returned unchanged, so
    // null here makes the whole switch return null.
    return null;
  }

} //rpcSwitch
