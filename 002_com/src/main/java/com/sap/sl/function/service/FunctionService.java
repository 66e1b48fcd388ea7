package com.sap.sl.function.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.function.FormulaOperator;
import com.sap.sl.function.Function;
import com.sap.sl.function.FunctionCategory;
import com.sap.sl.function.FunctionCategoryType;
import com.sap.sl.function.FunctionType;
import com.sap.sl.function.OperatorType;
import com.sap.sl.workspace.Workspace;

import java.util.Collection;

/**
 * <code>FunctionService</code> helps to find information about built-in data source functions.
 */
public interface FunctionService extends ManagedService
{

	/**
	 *	Returns all available function categories found in the default workspace
	 *
	 * @deprecated this method is deprecated. Use
	 *             {@link FunctionService#getAllFunctionCategories(Workspace)} instead with a valid workspace.
	 * 
	 * @return the all Function categories
	 */
	@Deprecated
	public Collection<FunctionCategory> getAllFunctionCategories();

	/**
	 * Returns all available function categories found in the <code>Workspace</code> denoted by
	 * workspace
	 * 
	 * @param workspace
	 *            <code>Workspace</code> for which information about all <code>FunctionCategories</code>
	 *            is needed. Must not be null.
	 * 
	 * @return available <code>FunctionCategories</code>
	 */
	public Collection<FunctionCategory> getAllFunctionCategories(Workspace workspace);
	
	/**
	 *	Returns all available functions found in the default workspace
	 *
	 * 
	 * @deprecated this method is deprecated. Use
	 *             {@link FunctionService#getAllFunctions(Workspace)} instead with a valid workspace.
	 * 
	 * @return the all Functions
	 */
	@Deprecated
	public Collection<Function> getAllFunctions();
	
	/**
	 * Returns all available functions found in the <code>Workspace</code> denoted by
	 * workspace
	 * 
	 * @param workspace
	 *            <code>Workspace</code> for which information about all <code>Functions</code>
	 *            is needed. Must not be null.
	 * 
	 * @return available <code>Functions</code>
	 */
	public Collection<Function> getAllFunctions(Workspace workspace);
	
	
	
	/**
	 * Returns all available operators found in the default workspace
	 *
	 * 
	 * @deprecated this method is deprecated. Use
	 *              {@link FunctionService#getAllOperators(Workspace)} instead with a valid workspace.
	 * 
	 * @return the all operators
	 */
	@Deprecated
	public Collection<FormulaOperator> getAllOperators();
	
	/**
	 * Returns all available operators found in the <code>Workspace</code> denoted by
	 * workspace
	 * 
	 * @param workspace
	 *            <code>Workspace</code> for which information about all <code>FormulaOperators</code>
	 *            is needed. Must not be null.
	 * 
	 * @return available <code>FormulaOperators</code>
	 */
	public Collection<FormulaOperator> getAllOperators(Workspace workspace);
	
	
	/**
	 * Returns function using it's name.
	 * 
	 * @param name
	 *            the name of the function to be found
	 * @deprecated this method is deprecated. Use
	 *             {@link FunctionService#findFunctionByName(Workspace, String)} instead with a valid workspace.
	 * 
	 * @return Function
	 */
	 @Deprecated
	 public Function findFunctionByName(String name);

	/**
	 * Returns function using it's name, searching in the given workspace.
	 * 
	 * @param workspace
	 *            the workspace in which to search for the function
	 * @param name
	 *            the name of the function to be found
	 * @return Function
	 */
	 public Function findFunctionByName(Workspace workspace, String name);
	 
	 
	 /**
	 * Returns function using the specified function type.
	 * 
	 * @param functionId
	 *            the function id representing the function to be found
	 * @deprecated this method is deprecated. Use
     *              {@link FunctionService#findFunctionByType(Workspace,FunctionType)} instead with a valid workspace.
	 * 
	 * @return Function
	 */
     @Deprecated
	 public Function findFunctionByType(FunctionType functionId);
	 

	/**
	 * Returns function using the specified function type, searching in the given workspace.
	 * 
	 * @param workspace
	 *            the workspace in which to search for the function
	 * @param functionId
	 *            the function id representing the function to be found
	 * @return Function
	 */
     public Function findFunctionByType(Workspace workspace, FunctionType functionId);


	/**
	 * Returns Function with the given guid, searching in the given workspace.
	 * 
	 * @param workspace
	 *            the workspace in which to search for the function
	 * @param guid
	 *            the guid of the function to be found
	 * @see Function#getGuid()
	 * @return Function
	 */
	public Function findFunctionByGuid(Workspace workspace, String guid);
     
	

	/**
	 * Returns Operator using it's name.
	 * 
	 * @param name
	 *            the name of the operator to be found
	 * @deprecated this method is deprecated. Use
     *              {@link FunctionService#findOperatorByName(Workspace,String)} instead with a valid workspace.
	 * @return Operator
	 */
	@Deprecated
	public FormulaOperator findOperatorByName(String name);

	/**
     * Return a operator using it's name, using the given workspace
     * 
     * @param workspace
     *            the workspace in which to search for the operator
     * @param name
     *            the name of the operator to be found
     * @return operator
     */
	public FormulaOperator findOperatorByName(Workspace workspace, String name);
	
	/**
	 * Returns Operator using the specified operator type.
	 * 
	 * @param operatorId
	 *            the operator id representing the operator to be found
	 * @deprecated this method is deprecated. Use
	 *             {@link FunctionService#findOperatorByType(Workspace, OperatorType)} instead with a valid workspace.
	 * @return operator
	 */
	@Deprecated
	public FormulaOperator findOperatorByType(OperatorType operatorId);

	/**
     * Return a operator with the type specified as parameter
     * 
     * @param workspace
     *            the workspace in which to search for the operator
     * @param operatorId
     *            the operator id representing the operator to be found
     * @return operator
     */
    public FormulaOperator findOperatorByType(Workspace workspace, OperatorType operatorId);
	
	/**
	 * Returns FunctionCategory using it's name.
	 * 
	 * @param name
	 *            the name of the function category to be found
	 * @deprecated this method is deprecated. Use
	 *             {@link FunctionService#findFunctionCategoryByName(Workspace, String)} instead with a valid workspace.
	 * @return function category
	 */
	 @Deprecated
	 public FunctionCategory findFunctionCategoryByName(String name);

	/**
     * Return a function category with the name specified as parameter using the provided workspace
     * 
     * @param ws
     *            the workspace in which to search for the category
     * @param name
     *            the name of the function category to be found
     * @return function category
     */
	public FunctionCategory findFunctionCategoryByName(Workspace ws, String name);
	
	/**
	 * Returns FunctionCategory using the specified function category type.
	 * 
	 * @param categIdType
	 *            the identifier for the category to be found
	 * @deprecated this method is deprecated. Use
	 *             {@link FunctionService#findFunctionCategoryByType(Workspace, FunctionCategoryType)} instead with a valid workspace.
	 * @return function category
	 */
	 @Deprecated
	 public FunctionCategory findFunctionCategoryByType(FunctionCategoryType categIdType);

	/**
     * Returns the <code>FunctionCategory</code> denoted with the <code>FunctionCategoryType</code>
     * Must specify also the workspace in which the category is found
     * 
     * @param ws
     *            <code>Workspace</code> for which <code>FunctionCategory</code> is requested
     * @param categIdType
     *            <code>FunctionCategoryType</code> for the category to be found
     * @return function category
     */
	public FunctionCategory findFunctionCategoryByType(Workspace ws, FunctionCategoryType categIdType);
}
