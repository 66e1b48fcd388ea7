package com.sap.sl.dictionary.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.GeoInfos;
import com.sap.sl.dictionary.Group;
import com.sap.sl.dictionary.GroupingVariable;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.MeasureExpression;
import com.sap.sl.dictionary.RefCell;
import com.sap.sl.dictionary.UnusedGroupStrategy;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.workspace.Workspace;

import java.util.List;
import java.util.Map;

/**
 * This is  the dictionary service interface.
 *
 */
public interface DictionaryService extends ManagedService
{
	/**
	 * Key used to force getDictionary to rebuild new relation temp tables
	 * to be used to retrieve sub datasource
	 */
    public static final String GET_DICTIONARY_FORCE = "GET_DICTIONARY_FORCE";
    
    /**
     * Retrieves the dictionary related to the workspace.
     * <p/>
     * The dictionary finally returned must be differentiated if it has already been associated to the workspace which is not the case here.
     * Indeed, the dictionary returned here is not marked as associated to passed workspace.
     * In order to associate in a persistent way this {@link Dictionary dictionary} to this workspace it is necessary to {@link WorkspaceService#setDictionary(Workspace, Dictionary) set} it.
     * @param theWorkspace The workspace containing the dictionary. Can't be <code>null</code>.
     * @return The exported {@link Dictionary dictionary} corresponding to the workspace.
     * @exception IllegalArgumentException if the passed workspace is <code>null</code>
     * @exception BusinessException if the passed workspace data source cannot be contacted or has problems for extracting the dictionary from it.
     */
    Dictionary getDictionary( Workspace theWorkspace );
    
    /**
     * Variation of {@link #getDictionary(Workspace)} with the addition of some options 
     * to control the dictionary initialization.
     * @param theWorkspace The workspace containing the dictionary. Can't be <code>null</code>.
     * @param theOptions the options as a list of key/value pairs represented as a map.
     *        Only the key GET_DICTIONARY_FORCE has an effect as it forces the SDK to recompute internal relations between Links and Sub datasoures 
     *        for optimization purpose
     * @return The exported {@link Dictionary dictionary} corresponding to the workspace.
     * @exception IllegalArgumentException if the passed workspace is <code>null</code>
     * @exception BusinessException if the passed workspace data source cannot be contacted or has problems for extracting the dictionary from it.
     */
    public Dictionary getDictionary( Workspace theWorkspace, Map<String, String> theOptions);
    
    /**
     * Creates a new grouping variable for the workspace, given the basic variable description to be used for grouping.
     * The qualification to use for grouping the groups of values within the variable is also specified.
     * The strategy to use if some values of the source variable are not part reported as comprised within any group must be specified too.
     * @param theSpace The workspace to create the grouping variable in. Can't be <code>null</code>.
     * @param theName The name of the grouping variable to create. Can't be <code>null</code> or empty.
     * @param theReferenceExpression The expression that forms the variable description to be used as a basis for grouping work. Can't be <code>null</code>. Because only Dimension,Level and Attribute expressions hold values for use in variables, only those can be passed using the source of the grouping variable. Other types of expressions will be dropped and thus will not be used at all for value grouping.
     * @param theGroups The groups of items that will form the grouping of source variable values (associating source variable values to groups of values).
     * @param theUnusedGroupStrategy The grouping strategy to use if some values of the source variable are not part reported as comprised within any group.
     * @param theDescription The description for the grouping variable. Can be null. If it is <code>null</code>, it is replaced internally by an empty String.
     * @return The final grouping variable.
     * @exception BusinessException if an error happen during the creation operation
     * @exception IllegalArgumentException if a parameter is invalid
     * @see Dictionary#getGroupingVariables() 
     */
    GroupingVariable createGroupingVariable( Workspace theSpace, 
                                             String theName, 
                                             DictionaryExpression theReferenceExpression,
                                             List<Group> theGroups,
                                             UnusedGroupStrategy theUnusedGroupStrategy,
                                             String theDescription);
    
    /**
     * Creates a new grouping variable for the workspace, given the basic variable description to be used for grouping.
     * The qualification to use for grouping the groups of values within the variable is also specified.
     * The strategy to use if some values of the source variable are not part reported as comprised within any group must be specified too.
     * @param theSpace The workspace to create the grouping variable in. Can't be <code>null</code>.
     * @param theName The name of the grouping variable to create. Can't be <code>null</code> or empty.
     * @param theReferenceExpression The expression that forms the variable description to be used as a basis for grouping work. Can't be <code>null</code>. Because only Dimension,Level and Attribute expressions hold values for use in variables, only those can be passed using the source of the grouping variable. Other types of expressions will be dropped and thus will not be used at all for value grouping.
     * @param theGroups The groups of items that will form the grouping of source variable values (associating source variable values to groups of values).
     * @param theUnusedGroupStrategy The grouping strategy to use if some values of the source variable are not part reported as comprised within any group.
     * @param theDescription The description for the grouping variable. Can be null. If it is <code>null</code>, it is replaced internally by an empty String.
     * @param theObjectID The official customer provided ID for the variable. If this ID is specified and is valid in the sense that if is not already used, 
     *                    this ID will be used as the grouping variable official ID inside the backend.
     *                    If an actual object ID already exists for the variable and if the specified ID is valid as well as different from the one associated 
     *                    to the variable before modification, the associated object ID will be replaced by this new one.   
     *                    Note: passing a null value as a param indicates that the current object ID of the variable must be kept. An empty string is not considered a null value.
     * @return The final grouping variable.
     * @exception BusinessException if an error happen during the creation operation
     * @exception IllegalArgumentException if a parameter is invalid
     * @see Dictionary#getGroupingVariables() 
     */
    GroupingVariable createGroupingVariable( Workspace theSpace, 
                                             String theName, 
                                             DictionaryExpression theReferenceExpression,
                                             List<Group> theGroups,
                                             UnusedGroupStrategy theUnusedGroupStrategy,
                                             String theDescription,
                                             String theObjectID );
    
    /**
     * Updates the passed grouping variable, with the passed parameters.
     * During the operation specified parameters will be applied to the passed existing grouping variable.
     * This has the sideeffect that the passed variable will be modified with the result of the update operation.
     * This operation is not capable of modifying the Qualification associated to the Variable part of the passed GroupingVariable because 
     * the variable inside this grouping variable was indeed created by replicating an existing dictionary expression. 
     * @param theSpace the workspace containing the grouping variable to update (not <code>null</code>).
     * @param theGroupingVariable the grouping variable to update (not <code>null</code>). This grouping variable must be stored in the passed workspace dictionary for the update to succeed.
     * @param theUpdatedName the new name to apply to the grouping variable (not <code>null</code>).
     * @param theUpdatedReferenceExpression the new substituion reference expression to apply to the grouping variable (not <code>null</code>).
     *                                      Because only Dimension,Level and Attribute expressions hold values for use in variables, only those can be passed as
     *                                      a substitution expression. Other types of expressions will be dropped and will not be used at all inside the grouping variable.
     * @param theUpdatedParamValues the new list of grouping values to associate to the grouping variable (not <code>null</code>).
     * @param theUpdatedUnusedGroupStrategy the new grouping strategy to apply for values that are not part of existing groups of values defined in the variable (not <code>null</code>).
     * @param theUpdatedDescription the new description to apply to the grouping variable. If null or empty, the description is the one that existed before replacement by this null or empty String value.
     * @exception BusinessException if an error happen during the update operation
     * @exception IllegalArgumentException if a parameter is invalid
     */
    void updateGroupingVariable( Workspace theSpace,
                                 GroupingVariable theGroupingVariable,
                                 String theUpdatedName,
                                 DictionaryExpression theUpdatedReferenceExpression,
                                 List<Group> theUpdatedParamValues,
                                 UnusedGroupStrategy theUpdatedUnusedGroupStrategy,
                                 String theUpdatedDescription);
	
	/**
	 * Removes the grouping variable having the specified name.
	 * If no variable with such a name exist the method  does nothing.
	 * @param theSpace The workspace to manage. Can't be <code>null</code>.
	 * @param theName The name of the grouping variable to remove.
	 */
	void removeGroupingVariable( Workspace theSpace, String theName );
	
	/**
	 * Tests if the specified substitution reference is useable for the definition of a grouping variable.
	 * A valid expression is: dimension, level or attribute.
	 * @param theRefExpression to test. Must not be <code>null</code>
	 * @return true if the expression is valid.
	 * @throws IllegalArgumentException if the passed expression is null or invalid.
	 */
	boolean isValidForGroupingVariable( DictionaryExpression theRefExpression );
	
	/**
	 * Creates a variable in the workspace, given its parameters, given the dictionary expression
	 *  to use to infer value set definition.
	 * <p/>
	 * The passed expression is usually an expression exported by the data source, but can also be a formula or an aggregation function.
	 * It must be a: 
	 * <ul>
	 * 	<li>{@link DimensionExpression},</li>
	 *  <li>{@link LevelExpression},</li>
	 *  <li>{@link AttributeExpression},</li>
	 *  <li>{@link MeasureExpression}.</li>
	 * </ul>
	 * @param theSpace The workspace to create the variable in. Can't be <code>null</code>.
	 * @param theVariableName The name of the variable to create. Can't be <code>null</code>.
	 * @param theVariableDesc The description of the variable to create. Can be <code>null</code>.
	 * @param theVariableQualification The qualification that type multiplicity and usage of the variable. Can't be <code>null</code>.
	 * @param theReferenceExpression The dictionary expression determining the values of the variable to create.
	 * @return The new variable.
	 * @exception IllegalArgumentException if a parameter is <code>null</code> when not allowed or incoherent.
	 * @exception BusinessException if the variable can't be created.
	 * @see Dictionary#getVariables() 
	 */
	Variable createVariable( Workspace         theSpace,
			 				 String            theVariableName,
			 				 String            theVariableDesc,
			 				 ExpressionQualification theVariableQualification,
			 				 DictionaryExpression theReferenceExpression);

    /**
     * Creates a variable in the workspace, given its parameters, given the dictionary expression
     *  to use to infer value set definition.
     * <p/>
     * The passed expression is usually an expression exported by the data source, but can also be a formula or an aggregation function.
     * It must be a: 
     * <ul>
     *  <li>{@link DimensionExpression},</li>
     *  <li>{@link LevelExpression},</li>
     *  <li>{@link AttributeExpression},</li>
     *  <li>{@link MeasureExpression}.</li>
     * </ul>
     * @param theSpace The workspace to create the variable in. Can't be <code>null</code>.
     * @param theVariableName The name of the variable to create. Can't be <code>null</code>.
     * @param theVariableDesc The description of the variable to create. Can be <code>null</code>.
     * @param theVariableQualification The qualification that type multiplicity and usage of the variable. Can't be <code>null</code>.
     * @param theReferenceExpression The dictionary expression determining the values of the variable to create.
     * @param theObjectID the object ID associated to the variable (can be null or empty to ignore it).
     * @return The new variable.
     * @exception IllegalArgumentException if a parameter is <code>null</code> when not allowed or incoherent.
     * @exception BusinessException if the variable can't be created.
     * @see Dictionary#getVariables() 
     */
    Variable createVariable( Workspace         theSpace,
                             String            theVariableName,
                             String            theVariableDesc,
                             ExpressionQualification theVariableQualification,
                             DictionaryExpression theReferenceExpression,
                             String            theObjectID );
               
    /**
     * Updates the variable passed as argument with the passed parameters: name, description, qualification and substitution expression.
     * All passed arguments that have their right to be null are checked against nullity and processed accordingly.
     * The description of the variable to update is an exception to this rule because a null value is allowed for it.
     * A null or empty description is converted internally to an empty String.  
     * @param theSpace The workspace to update the variable in. Can't be <code>null</code>.
     * @param theVariable The variable to update. Can't be <code>null</code>.
     * @param theUpdatedVariableName The new name for the variable. Can't be <code>null</code>.
     * @param theUpdatedVariableDesc The new description for the variable to update. Can be <code>null</code>.
     * @param theUpdatedVariableQualification The new qualification that type multiplicity and usage of the variable. Can't be <code>null</code>.
     * @param theUpdatedRefExpression The new dictionary expression determining the values of the variable. Can't be <code>null</code>.
     * @see Dictionary#getVariables()
     */
    void updateVariable( Workspace           theSpace, 
                         Variable            theVariable,
                         String              theUpdatedVariableName,
                         String              theUpdatedVariableDesc,
                         ExpressionQualification theUpdatedVariableQualification,
                         DictionaryExpression  theUpdatedRefExpression );
    
    /**
     * Removes the variable with the specified name.
     * If no variable with such a name exists the method does nothing.
     * @param theSpace The workspace to manage. Can't be <code>null</code>.
     * @param theName The name of the variable to remove.
     */
    void removeVariable( Workspace theSpace, String theName );
    
    /**
     * Is the passed list of expressions usable for the definition of a link.
     * @param theRefExpressions to test. Must not be <code>null</code> or empty
     * @return true if the expressions can be used for a link.
     * @throws IllegalArgumentException if the passed list is null or contains invalid dictionary expressions or is empty.
     */
    boolean isValidForLink( List<DictionaryExpression> theRefExpressions );
    
    /**
     * Creates a link in the workspace, given the list of dictionary expressions that comprise the items to link.
     * <p/>
     * A link must be consistent in the sense that its components must belong to the same business domain from conceptual point of view.
     * An exception is thrown is the passed expressions are found inconsistent for linking.
     * <p/>
     * If no link in the workspace covers the provided link elements, the created link will be considered as a full link that relates to all possible elements from the implied business domain. If another full link is already set on the workspace it is fully shunted by the new full link.
     * If other links that are not full links exist in the workspace but do not cover all the elements of the provided links, the new non full link will not shunt the existing ones. The only condition for success is the consistency checking.
     * <p/>
     * If a full or non full link already exist within the scope of the new link, the new link will shunt entirely this previous link (if it is a full-link) or the part of the existing link that is covered by the new link.
     * The consistency checking will check conflicts if a non full link comes close to the existing full links or existing non full links.
     * @param theSpace The workspace to create the link in. Can't be <code>null</code>.
     * @param theLinkName The name of the link to create. Can't be <code>null</code>.
     * @param theRefExpressions The dictionary expressions to use for the link.
     * @return the created link to enforce not-null value check
     * @exception BusinessException if the link can't be created.
     * @exception IllegalArgumentException if a parameter is <code>null</code> when not allowed or incoherent.
     * @see Dictionary#getLinks() 
     */
    Link createLink( Workspace theSpace, String theLinkName, List<DictionaryExpression> theRefExpressions );

    /**
     * Updates the link passed as argument with the passed parameters: name, description and substitution expressions.
     * All passed arguments that have their right to be null are checked against nullity and processed accordingly.
     * The description of the link to update is an exception to this rule because a null value is allowed for it.
     * A null or empty description is converted internally to an empty String.  
     * @param theSpace The workspace to update the link in. Can't be <code>null</code>.
     * @param theLink The link to update. Can't be <code>null</code>.
     * @param theUpdatedLinkName The new name for the link. Can't be <code>null</code>.
     * @param theUpdatedDescription The new description for the link to update. Can be <code>null</code>.
     * @param theUpdatedReferenceExpressions The new substitution expressions to use as new link items definition. 
     *                                       Can't be <code>null</code> or empty.
     * @see Dictionary#getLinks()
     */
    void updateLink( Workspace               theSpace, 
                     Link                    theLink,
                     String                  theUpdatedLinkName,
                     String                  theUpdatedDescription,
                     List<DictionaryExpression> theUpdatedReferenceExpressions );
    
    /**
     * Removes the link with specified name contained in the workspace.
     * If no link with such a name exist the method does nothing.
     * @param theSpace The workspace to manage. Can't be <code>null</code>.
     * @param theLinkName The name of the link to remove.
     */
    void removeLink( Workspace theSpace, String theLinkName );
    
    /**
     * Removes all links contained in the workspace.
     * @param theSpace The workspace to manage. Can't be <code>null</code>.
     */
    void removeAllLinks( Workspace theSpace );
    
    /**
     * Creates and inserts a new refcell in the workspace dictionary having the specified name and UIRef.
     * The new refcell will be saved and included in this workspace.
     * The refcell explicit name is a name that must be unique in the dictionary of the workspace as well as in the entire UDM domain.
     *
     * Named refcell can be predefined in the UDM to keep a trace of existing associations between resources and values,for 
     * instance associations between Info Objects and Expression objects in the dictionary).
     * <p/>
     * @param theSpace The workspace to manage. Can't be <code>null</code>.
     * @param theName The name of the object to insert.
     * @param theRef The refcell definition string to insert that represents the object to refer from the UDM.
     * @return The created and inserted refcell.
     * @exception IllegalArgumentException if the name is already used for another object in the workspace dictionary or if the same {@link RefCell#getUIRef() reference} is already associated to another RefCell.
     * @exception DSLSDKInternalException if the name or the {@link RefCell#getUIRef() reference} is not conform to naming rules.
     * @see Dictionary#getRefCells()
     */
    RefCell create_RefCell( Workspace theSpace, String theName, String theRef );

    /**
     * Rename the refcell.
     * The refcell name  is a name that must be unique in the dictionary of the workspace.
     *
     * @param theSpace
     *            The workspace to manage. Can't be <code>null</code>.
     * @param theRefCell
     *            The refcell to update its name. Can't be <code>null</code>.
     * @param theName
     *            The new refcell name to set to the line.
     * @exception IllegalArgumentException
     *                If one of the input parameters is invalid.
     * @exception DSLSDKInternalException
     *                If the name is not conform to naming rules.
     * @see Dictionary#getRefCells()
     */
    void setName_RefCell( Workspace theSpace, RefCell theRefCell, String theName );
    
    /**
     * Updates the refcell's reference.
     * The refcell reference is a string associated to the refcell object that must be unique in the dictionary of the workspace
     * described by the dictionary.
     *
     * @param theSpace
     *            The workspace to manage. Can't be <code>null</code>.
     * @param theRefCell
     *            The refcell to update its reference. Can't be <code>null</code>.
     * @param theRef
     *            The new reference to set to the refcell.
     * @exception IllegalArgumentException
     *                If one of the input parameters is invalid. Or if another refcell is already associated to it in the scope of the workspace.
     * @exception DSLSDKInternalException
     *                If the reference name is not conform to naming rules.
     * @see Dictionary#getRefCells()
     */    
    void setUIRef_RefCell( Workspace theSpace, RefCell theRefCell, String theRef );
    
    /**
     * Sets a description to the specified refcell.
     *
     * @param theSpace
     *            The workspace to manage. Can't be <code>null</code>.
     * @param theRefCell
     *            The refcell to update its description. Can't be <code>null</code>.
     * @param theDescription
     *            The new description to set. Can be <code>null</code>.
     * @exception IllegalArgumentException
     *                If one of the input parameters is invalid.
     * @see Dictionary#getRefCells()
     * @see RefCell#getDescription()
     */        
    void setRefCell_Description( Workspace theSpace, RefCell theRefCell, String theDescription );

    /**
     * Updates the refcell's RSInfo.
     * The UDM's RSInfo map is use to add extra information to be persisted in a refcell. The key is the name of the
     * property and the value is the value of the RSInfo property.
     *
     * @param theSpace
     *            The workspace to manage. Can't be <code>null</code>.
     * @param theRefCell
     *            The refcell to update it RSInfo map. Can't be <code>null</code>.
     * @param theRSInfoName
     *            The name of the property to add to the RSInfo map.
     * @param theRSInfoValue
     *            The value of the property to add to the RSInfo map.
     *            Can't be <code>null</code> nor empty.
     * @exception IllegalArgumentException
     *                If one of the input parameters is invalid.
     * @exception DSLSDKInternalException
     *                If the name or value of the RSInfo are not conform to naming rules.
     * @see Dictionary#getRefCells()
     */    
    void updateRSInfo_RefCell( Workspace theSpace, RefCell theRefCell, String theRSInfoName, String theRSInfoValue );
    
    /**
     * Removes the refcell from the workspace .
     * The advantage of removing a named refcell is that it allows the removal of an item associated to the refcell such as an infoobject which normally
     * can't be removed because an association exists between this item and the object.
     *
     * @param theSpace
     *            The workspace to manage. Can't be <code>null</code>.
     * @param theRefCell
     *            The refcell to delete. Can't be <code>null</code>.
     * @exception IllegalArgumentException
     *                If one of the input parameters is invalid.
     * @exception DSLSDKInternalException
     *                If the refcell could not be remove.
     * @see Dictionary#getRefCells()
     */    
    void remove_RefCell( Workspace theSpace, RefCell theRefCell );
    
    /**
     * Creates a new object invariant formula using SQL like grammar<br>
     * The reserved words that can't be used as free variables are:<br>
     * '[', ']', '.', ',', arithmetics keywords, functions of the SQL-like grammar (sum, avg,...) 
     * and grammar keywords like (SORTED,ASC,...)
     * @param theSpace the workspace where the formula will be created
     * @param theFormula using the SQL like grammar
     * @return a valid key name to pass to {@link #getFormulaMembers(Workspace, Map)}
     * @throws BusinessException if the formulae is invalid
     */
    String createFormula( Workspace theSpace, String theFormula );

    /**
     * Resolves a formula for a set of real values.<br>
     * The first argument is a map having as key the name of a free variable used in one or more formulas and as value 
     * a list of values represented as String.
     * Several free variables are supported as keys of the map.
     * Free variables are resolved to transform the passed formula into a set of formulas operating on symbolic values.
     * First key of the result map is the name of a free variable. Value is a map having as key a free variable value and as value a computed symbolic value that replaces the free variable.
     * If the passed formula uses several free variables, combinations of each value for each free variable are applied to the formula.
     * In this context each free variable has its own value and a resolved formula is created for each combination of values.
     * The passed formula must represent a measure.
     * @param theSpace using the SQL like grammar
     * @param theValues is a map having as key the name of a free variable used in one or more formulas and as value a list of values
     *        represented as String. If a name of a free variable exists in the passed formula(s) but not within this map, an exception is raised. 
     * @return a set of symbolic values indexed by free variable names.
     * @throws IllegalArgumentException if the passed formula is invalid
     */
    Map<String, Map<String, String>> getFormulaMembers( Workspace theSpace, Map<String, List<String>> theValues );

    /**
	 * Update a measure expression.
	 * Infer expression domain if needed.
	 * This is meaningful only when the passed measure is a formula.
	 * At the moment, this functionality is applicable only for BEx formulas.
	 * In order to find out if this method is available, one must consult the list of capabilities of the data source type
	 * of the workspace to which the dictionary belongs. If the right capability does not exist, this method has no effect.
	 * If the right capability exists and if the provided measure is a formula, the underlying data source is called
	 * for checking and validating the measure domain.
	 * The result of this operation is stored into the domain of the provided measure that is then considered as
	 * a domain-aware measure.
	 * This method should be called by applications when a measure domain will be effectively required in the computation
	 * context (when executing the dictionary for instance).
	 * @param theSpace The workspace to manage. Can't be <code>null</code>.
	 * @param theMeasureExpression The measure to compute its domain.
	 * @see Dictionary#getMeasureExpressions()
	 */
	void updateMeasure( Workspace theSpace, MeasureExpression theMeasureExpression );
	
	/**
	 * Update a measure expression specifying a refresh  mode to force a refresh operation.
	 * <b>parameter theForceRefresh should always be set to true in a near future when this API become definitively deprecated..for the moment it has no effect if specified as false its behaviour
	 * is the same as updateMeasure as indicated below. Refresh mode if its turned on is only a cache refresh mode: the measure is not recomputed in the backend.
	 * This method should be called by clients that detect that a refresh is mandatory: there will be no internal check of this.</b>
	 * Infer expression domain if needed. No update of the dictionary is done.
	 * This method can be used to force the recomputation of the measure expression domain.
	 * This is meaningful only when the passed measure is a formula and the concerned backend supports it.
	 * In order to find out if this method is available, one must consult the list of capabilities of the data source type
	 * of the workspace to which the dictionary to which belongs. If the right capability does not exist, this method has no effect.
	 * If the right capability exists and if the provided measure is a formula, the underlying data source is called
	 * for checking and validating the measure domain.
	 * The result of this operation is stored into the domain of the provided measure that is then considered as
	 * a domain-aware measure.
	 * This method should be called by applications when a measure domain will be effectively required in the computation
	 * context (when executing the dictionary for instance).
	 * @param theSpace The workspace to manage. Can't be <code>null</code>.
	 * @param theMeasureExpression The measure to compute its domain.
	 * @param theForceRefresh The flag to force the refresh of the expression domain within the dictionary if the dictionary contains the quasi-dirty attribute in its cache.
	 *              If flag is set to false, some caching may be involved and measure is computed only if for instance previous call to this
	 *              method for the measure does no longer reflect the state of the measure within data source (in case of SAP BW
	 *              at the moment a variable update within the dictionary changes the status of a measure formula related to that variable). 
	 *              If the flag is set to true, the forcing of the refresh is done whatever the state of the dictionary related to the passed measure.
	 * @see Dictionary#getMeasureExpressions()
	 */
	void updateMeasure( Workspace theSpace, MeasureExpression theMeasureExpression, boolean theForceRefresh );

	/**
	 * Update a dictionary expression Geo infos.
	 * Infer expression GeoInfos  if needed.
	 * This is meaningful only when the passed expression supports Geo Infos and the
	 * underlying data source supports it.
	 * @param theSpace The workspace. Can't be <code>null</code>.
	 * @param theExpression The expression for which we want to compute its full path.
	 */
	void updateDictionaryExpressionGeoInfos( Workspace theSpace, DictionaryExpression theExpression );
	
    /**
     * Update a dictionary expression Geo infos specifying a refresh  mode.
     * <b>parameter theForceRefresh should always be set to true in a near future when this API become definitively deprecated..for the moment it has no effect if specified as false its behaviour
     * is the same as updateDictionaryExpressionGeoInfos without the flag.</b>
     * Infer expression geo infos if needed. No update of the dictionary is done.
     * @param theSpace The workspace to manage. Can't be <code>null</code>.
     * @param theExpression The expression to compute its Geo Infos.
     * @param theForceRefresh The flag to force the refresh of the expression domain within the dictionary if the dictionary contains the quasi-dirty attribute in its cache.
     *              If flag is set to false, some caching may be involved.
     *              If the flag is set to true, the refresh is forced in any case.
     */
    @Deprecated
    void updateDictionaryExpressionGeoInfos( Workspace theSpace, DictionaryExpression theExpression, boolean theForceRefresh );
	
	/**
	 * Sets geographic information that can be used for interactive maps. The final persistence operation for this method
	 * is hidden to the client application as SL SDK uses persistence mechanisms that are available into the underlying data source.
	 * For instance this service does save data within SAP HANA when in a SAP HANA context, and does modify the geometries with BW data source 
	 * in a BW environment.
	 * @param theSpace The workspace. Can't be <code>null</code>.
	 * @param theObject The dictionary level or attribute for which geographic information are taken into account. Can't be <code>null</code>.
	 * @param theGeoInfos The geographic information to associate to provided owner instance.
	 * @exception IllegalArgumentException if one of the parameters is invalid or incompatible with the underlying data domain.
	 * @exception BusinessException if a business error occurs.
	 * @see LevelExpression#getValues()
	 * @see AttributeExpression#getValues()
	 * @see #getGeoData(Workspace, DictionaryExpression)
	 * @see #resetGeoData(Workspace, DictionaryExpression)
	 */
	void setGeoData( Workspace theSpace, DictionaryExpression theObject, Map<String, GeoInfos> theGeoInfos );
	
	/**
	 * Retrieves geographic data associated to the specified object. 
	 * @param theSpace The workspace. Can't be <code>null</code>.
	 * @param theObject The dictionary level or attribute for which geographic information are taken into account. Can't be <code>null</code>.
	 * @return Can't be <code>null</code> but can be empty if nothing was found. The geographic infos are associated to each value invoking them.
	 * @exception IllegalArgumentException if one of the parameters is invalid or incompatible with the underlying data domain.
	 * @exception BusinessException if a business error occurs.
	 * @see LevelExpression#getValues()
	 * @see AttributeExpression#getValues()
	 * @see #setGeoData(Workspace, DictionaryExpression, Map)
	 * @see #resetGeoData(Workspace, DictionaryExpression)
	 */
	Map<String, GeoInfos> getGeoData( Workspace theSpace, DictionaryExpression theObject );
	
	/**
	 * Reset geographic data associated to the specified object. Nothing happens if no geo data is associated.
	 * After the reset method no further data will be associated to the provided object until  a setGeoData is called.
	 * @param theSpace The workspace. Can't be <code>null</code>.
	 * @param theObject The dictionary level or attribute for which geographic information are taken into account. Can't be <code>null</code>.
	 * @exception IllegalArgumentException if one of the parameters is invalid or incompatible with the underlying data domain.
	 * @exception BusinessException if a business error occurs.
	 * @see LevelExpression#getValues()
	 * @see AttributeExpression#getValues()
	 * @see #setGeoData(Workspace, DictionaryExpression, Map)
	 * @see #getGeoData(Workspace, DictionaryExpression)
	 */
	void resetGeoData( Workspace theSpace, DictionaryExpression theObject );
	
}
