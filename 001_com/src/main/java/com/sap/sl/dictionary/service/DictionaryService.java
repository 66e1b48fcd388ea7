/*
 * Declares the dictionary operations a managed service offers on a workspace: reading the
 * dictionary, creating, updating and removing variables and links, building a formula from an
 * expression name, and resolving formula members. Every method takes the Workspace it acts on as
 * its first argument.
 */
package com.sap.sl.dictionary.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.workspace.Workspace;

import java.util.List;
import java.util.Map;

public interface DictionaryService extends ManagedService {
	public Dictionary getDictionary(Workspace p_workspace);
		
	public Variable createVariable(Workspace p_workspace, String name, String formula, ExpressionQualification qualification, DictionaryExpression returnType);
	
	/**
	 * Updating takes the existing Variable object, while removal takes only its name.
	 */
	public void updateVariable(Workspace p_workspace, Variable p_variable, String p_name, String p_newFormula, ExpressionQualification p_qualification, DictionaryExpression p_returnType);
	
	public void removeVariable(Workspace p_workspace, String p_name);
	
	public Link createLink(Workspace p_workspace, String p_newName, List<DPExpression> p_joinList);
	
	/**
	 * As with variables, updates take the existing Link, and removal works by name.
	 */
	public void updateLink(Workspace p_workspace, Link p_link, String p_newName, String p_newDescription, List<DPExpression> p_newJoinList);
	
	public void removeLink(Workspace p_workspace, String p_linkName);
	
	public void removeAllLinks(Workspace p_workspace);
	
	public String createFormula(Workspace p_workspace, String p_expressionName);
	
	public Map<String, Map<String, String>> getFormulaMembers(Workspace p_workspace, Map<String, List<String>> p_expressionMap);
}
