package com.sap.sl.dictionary;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Root container for all expressions, variables, links and reference cells.
 */
public interface Dictionary extends EObject {
    
    /**
     * Keyed by data source id, like the compatible and stripped object maps below.
     */
    public Map<String, List<DPExpression>> getExpressions();
	public List<Variable> getVariables();
	public List<Link> getLinks();
	public List<RefCell> getRefCells();	
	
	// a map of all objects which are compatible
	// map key is data source id
    public Map<String, List<CompatibleObjectSet>> getCompatibleObjects();
    
    // key is data source id of the object, that has been stripped
    public Map<String, List<DictionaryExpression>> getStrippedObjects();

    public DictionaryExpression getDictionaryExpressionByID(String id);
    /**
     * The type argument narrows the lookup when the same id may exist for several kinds of
     * expression.
     */
    public DictionaryExpression getDictionaryExpressionByID(int type, String id);
    public DPExpression getDPExpressionByID(String id);
    /**
     * Names are only unique within one data source, so the source id is required.
     */
    public DPExpression getDPExpressionByName(String sourceId, String name);
    public Variable getVariableByID(String id);
    public Variable getVariableByName(String name);
    public Link getLinkByID(String id);
    public Link getLinkByName(String name);
    public RefCell getRefCellByID(String id);
    public RefCell getRefCellByName(String name);
    
    /**
     * Tests whether the given expressions may be combined, based on the compatible object sets.
     */
    public boolean checkCompatibleObjects(List<DictionaryExpression> objectIds);
    
}
