/*
 * Keeps a registry of functions, categories and operators, indexing each one twice: by its type in
 * insertion-ordered maps and by its name in hash maps, with external functions also indexed by
 * guid. Each add method writes to all the indexes for its kind, and each find method is a single
 * map lookup that returns null when nothing matches. Getters expose the name maps' live value
 * views, so nothing is found until the matching add method has run.
 */
package com.sap.sl.function.util;

import com.sap.sl.function.FormulaOperator;
import com.sap.sl.function.Function;
import com.sap.sl.function.FunctionCategory;
import com.sap.sl.function.FunctionCategoryType;
import com.sap.sl.function.FunctionType;
import com.sap.sl.function.OperatorType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FunctionManager {
	
	/**
	 * Type-keyed indexes; re-adding an existing type replaces the value but keeps its original
	 * insertion position.
	 */
	private Map<FunctionCategoryType, FunctionCategory> idToCategory = new LinkedHashMap<FunctionCategoryType, FunctionCategory>();
	private Map<FunctionType, Function> idToFunction = new LinkedHashMap<FunctionType, Function>();
	private Map<OperatorType, FormulaOperator> idToOperator = new LinkedHashMap<OperatorType, FormulaOperator>();

	/**
	 * Name- and guid-keyed indexes, filled by the constructor; transient, so Java serialization
	 * leaves them out.
	 */
	private transient HashMap<String, Function> functionsMap = null;
	private transient HashMap<String, FunctionCategory> categoriesMap = null;
	private transient HashMap<String, FormulaOperator> operatorsMap = null;
	private transient HashMap<String, Function> externalFunctionsMap = null;
	
    public FunctionManager() {
        functionsMap = new HashMap<String, Function>();
        categoriesMap = new HashMap<String, FunctionCategory>();
        operatorsMap = new HashMap<String, FormulaOperator>();
        externalFunctionsMap = new HashMap<String, Function>();
    }
    
    /**
     * @return the functions
     */
    public Collection<Function> getFunctions()
    {
    	// Live view of the name map, so later adds show through it; two functions sharing one name
    	// appear once, as the last one added.
    	return functionsMap.values();
    }

    /**
     * @return the functionCategories
     */
    public Collection<FunctionCategory> getFunctionCategories()
    {
    	return categoriesMap.values();
    }

    /**
     * @return the operators
     */
    public Collection<FormulaOperator> getOperators()
    {
        return operatorsMap.values();
    }
    
    /**
     * @param functionId
     * @return the function
     */
    public Function findFunctionByID(FunctionType functionId) {
        return idToFunction.get(functionId);
    }
    
    public Function findFunctionByName(String name)
    {
        return functionsMap.get(name);
    }
    
    /**
     * Only functions flagged external are indexed by guid, so looking up a non-external function's
     * guid returns null.
     */
    public Function findFunctionByGuid(String guid)
    {
        return externalFunctionsMap.get(guid);
    }
    
    /**
     * @param categIdType
     * @return the category
     */
    public FunctionCategory findFunctionCategoryByID(FunctionCategoryType categIdType)
    {
        return idToCategory.get(categIdType);
    }
    
    public FunctionCategory findFunctionCategoryByName(String name)
    {
        return categoriesMap.get(name);
    }
    
    /**
     * @param operatorId
     * @return the operator
     */
    public FormulaOperator findOperatorByID(OperatorType operatorId) {
        return idToOperator.get(operatorId);
    }
    
    /**
     * @param name
     * @return the operator
     */
    public FormulaOperator findOperatorByName(String name) {
        return operatorsMap.get(name);
    }
 
    /**
     * @param function
     */
    public void addFunction(Function function) {
        // Type and name keys are written independently, so a function replaced by name can still
        // be reachable by an older type entry, and the reverse.
        idToFunction.put(function.getType(), function);
        functionsMap.put(function.getName(), function);
        // For example, an external function with guid "g1" lands in three maps, while a
        // non-external one lands in two.
        if (function.isExternal()){
            externalFunctionsMap.put(function.getGuid(), function);
        }
    }

    /**
     * @param category
     */
    public void addCategory(FunctionCategory category) {
        idToCategory.put(category.getType(), category);
        categoriesMap.put(category.getName(), category);
    }
    
    /**
     * @param operator
     */
    public void addOperator(FormulaOperator operator) {
        idToOperator.put(operator.getType(), operator);
        operatorsMap.put(operator.getName(), operator);
    }


    /**
     * Scans every function by name and compares only its primary category with equals, skipping
     * functions whose primary category is null. Order follows HashMap iteration, and an empty list
     * is returned when nothing matches.
     */
    public List<Function> findFunctionByCategories(FunctionCategory functionCategory)
    {
        List<Function> found=new ArrayList<Function>();
        Collection<Function> functions=functionsMap.values();
        for (Iterator<Function> functionIterator = functions.iterator(); functionIterator
                .hasNext();) {
            Function function = functionIterator.next();
            FunctionCategory fc = function.getPrimaryCategory();
            if (fc != null && fc.equals(functionCategory)) {
                found.add(function);
            }
        }
        return found;
    }
}
