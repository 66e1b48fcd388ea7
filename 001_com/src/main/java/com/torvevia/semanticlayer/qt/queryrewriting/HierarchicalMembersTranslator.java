package com.torvevia.semanticlayer.qt.queryrewriting;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.internal.ParameterService;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryGenerationServiceImpl;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConstantOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.HierarchicalConstantOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryParametersImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryPromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.tools.CheckLovIndexAware;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

public final class HierarchicalMembersTranslator {
	
	/**
	 * Shared logger for the errors raised during translation.
	 */
	private final static ILogger LOGGER = LoggerManager.getLogger(HierarchicalMembersTranslator.class);

	private QueryUniverseImpl queryUniverse = null;
	
	private boolean alwaysAddAncestors = false;
	private Locale locale;
	
	/**
	 * alwaysAddAncestors forces every member condition to include its ancestor levels, even when a
	 * primary key would be enough on its own.
	 */
	public HierarchicalMembersTranslator(boolean alwaysAddAncestors,
			QueryUniverseImpl queryUniverse, Locale locale) {
		this.queryUniverse = queryUniverse;
		this.alwaysAddAncestors = alwaysAddAncestors;
		this.locale = locale;
	}
	
	public HierarchicalMembersTranslator(QueryUniverseImpl queryUniverse, Locale locale) {
		this.queryUniverse = queryUniverse;
		this.alwaysAddAncestors = false;
		this.locale = locale;
	}

	/**
	 * Translates hierachical members into SubQueries
	 * Universe must be linked to the querySpec.
	 * 
	 * @param querySpec The querySepc to translate
	 */
	public void translateHierarchicalMembers(QuerySpec querySpec) {
		Universe universe = queryUniverse.getUniverse();
		// Nothing to do for MDX universes
		if (!UniverseHelper.isMDXUniverse(universe)) {
			if (UniverseHelper.isRelationalUniverse(universe)) {
				translateHierarchicalMembers(querySpec.getQueriesTree());
			}
			else {
				// Universe is not relational or MdX: Error 
				throwError("[HierarchicalMembersTranslator] Unexpected universe type " + universe.getClass().getName());
			}
		}
	}
	
	/**
	 * @param hierarchyObjects the hierarchy levels where to find the values
	 * @param members members from the other side of the join, they have to join on a value of the following form:
	 * 		 member.valuePath ~ hierarchyobjects + (member.keyField)
	 * @param useKey if true, the keyField of the member is used, else captionField.
	 * @return the String of the SQL union corresponding to the given hierarchicalObjects and members, or null if it could not be generated.
	 */
	public String getSQLOfHierarchicalMembers(List<String> hierarchyObjects, ArrayList<HierarchicalValue> members,  boolean useKey, Collection<Answer> answerList, SessionVariables sessionVariables){
		QueryGenerationServiceImpl queryService = new QueryGenerationServiceImpl(queryUniverse.getUniverse(), queryUniverse.getSolver());
		QuerySpecImpl querySpec = new QuerySpecImpl();
		// No end SQL: the result is embedded in a larger query.
		((QueryParametersImpl) querySpec.getQueryParameters()).setWithEndSQL(false);
		BOQuery query = querySpec.createBoQuery();
		BusinessObject keyObject = getRightKeyObject(queryService.getQueryUniverse(), hierarchyObjects, useKey);
		defineQueryCorrespondingToMembers(keyObject.getIdentifier(), hierarchyObjects, members, query);
		QueryExecutionPlan retVal = null;
		try {
			retVal = queryService.generateQueryExecutionPlanWithInternalQuerySpec(querySpec, new ArrayList<>());
		} catch (QTException e) {
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e, new Object[0]);
		}
		// Only a native query node gives SQL text; a plan in any other state, or a plan that is
		// not native, returns null.
		if (retVal.getStatus() == Status.GENERATED || retVal.getStatus() == Status.NEED_PROMPT) {
			QueryExecutionPlanNode sqlTree = retVal.getQueryExecPlanTree();	
			if(sqlTree instanceof NativeQueryNode) {
				// Prompts inside the generated query are answered from answerList before the SQL
				// text is read.
				if(retVal.getStatus() == Status.NEED_PROMPT) {
					try {
						ParameterService.substitute(retVal, answerList, queryUniverse, null, sessionVariables, retVal.getDataProviderValues());
					} catch (QTException e) {
						throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e, new Object[0]);
					}
				}
				String sql = "( ";
				sql += ((NativeQueryNode)sqlTree).getNativeQueryString();
				sql += " )";
				return sql;
			}
		}	
		return null;
	
	}
	
	
	/**
	 * Log the error message, throw an exception.
	 * 
	 * @param errorMessage Message describing the error.
	 */
	private static void throwError(String errorMessage) {
		logError(errorMessage);
		throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, errorMessage);
	}
	
	/**
	 * Logs an error message to the logger.
	 * 
	 * @param msg Error message
	 */
	private static void logError(String msg) {
		if(LOGGER.isErrorEnabled()) {
			LOGGER.error(msg);
		}
	}
	
	
	/**
	 * @param node QueryTreeNode to translate the boQuery of
	 */	
	private void translateHierarchicalMembers(QueryTreeNode node)
	{		
		// If the node is a boQuery, call the translate on it
		if (node instanceof QueryDataNode) {
			BOQuery query = ((QueryDataNode) node).getBOQuery();
			translateHierarchicalMembers(query);
		}
		else {
			// If the node is an operator, parse its children
			QueryOperatorNode operatorNode = (QueryOperatorNode) node;
			for (int i = 0; i < operatorNode.getChildCount(); i++) {
				translateHierarchicalMembers(operatorNode.getChild(i)) ;
			}
		}
	}

	/**
	 * @param query the query or sub-query to translate the filters of
	 */
	private void translateHierarchicalMembers(BOQuery query) {
		// Get root of the tree
		ConditionTreeNode root = ((BOQueryImpl) query).getConditionPart().getConditionTree();
		if (root == null) {
			// Nothing to translate
			return;
		}
		translateHierarchicalMembers(query, root, null);
	}
	
	/**
	 * @param query the query or sub-query to translate the filters of
	 * @param node ConditionTreeNode to translate
	 * @param parent ConditionTreeNode which contains node
	 * @return true if the translation was successful, else false
	 */
	private boolean translateHierarchicalMembers(BOQuery query, ConditionTreeNode node, ConditionTreeNode parent) { 
		//If the node is a ComparisonCondition node, translate it, otherwise we call the function recursively on its children
		if (node.getCondition() != null && node.getCondition() instanceof ComparisonCondition) {
			ComparisonCondition comparison = (ComparisonCondition) node.getCondition();
			ComparisonOperator comparisonOperator = comparison.getComparisonOperator();
			// A single-operand comparison may be an in-list of hierarchical constants or a
			// sub-query; both are handled before the compared object is looked up.
			if (comparison.getOperands().size() == 1)
			{
				// Special case of  <Not>Inlist with Hierarchical constants
				// Check the number of Inlist elements
				if ((comparison.getOperands().get(0) instanceof HierarchicalConstantOperand) && (comparisonOperator == ComparisonOperator.IN_LIST || comparisonOperator == ComparisonOperator.NOT_IN_LIST)) {
					// We got a InList !
					HierarchicalConstantOperand hierarchicalConstantOperand = (HierarchicalConstantOperand) comparison.getOperands().get(0);
					List<HierarchicalValue> hierarchicalValues = hierarchicalConstantOperand.getAnswerValues();
					// We check the number of InList values
					// If the is more than the maximum, we generate a meaningful exception
					int maxInListValues = UniverseHelper.getDynamicParameterAsInteger(queryUniverse.getUniverse(), DynamicParametersDictionary.MAX_INLIST_VALUES, 99);

					if ( (maxInListValues > 0) && (hierarchicalValues.size() > maxInListValues) ){
						LOGGER.error("[HierarchicalMember" + "Translator::translateHierarchicalMembers] ERROR Too many values for <Not>InList operator (actual:" + hierarchicalValues.size()
								+ ", MAX_INLIST:" + maxInListValues + ")");
						throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.TooManyInListValues);
					}
				}
				// If there is one operand
				if (comparison.getOperands().get(0) instanceof SubQueryOperand) {
					// If it is a SubQueryOperand, it is a sub-query
					SubQueryOperand subQueryOperand = (SubQueryOperand) comparison.getOperands().get(0);
					ConditionTreeNode root = subQueryOperand.getSubQuery().getConditionTree();
					if (root == null) {
						// Nothing to do
						return true;
					}
					// Sub-queries are translated in place, recursing with no parent because their
					// condition root is a separate tree.
					return translateHierarchicalMembers(subQueryOperand.getSubQuery(), root, null);
				}
			}
			// We don't want to enter inside analytic functions
			if (comparison instanceof RankCondition) {
				return true;
			}
			// We get the identifier of the object
			BusinessObject comparedObject = queryUniverse.getBusinessObjectFromIdentifier(comparison.getItemIdentifier());
			// An unknown object stops the translation, and the false result spreads up through the
			// parent nodes.
			if (comparedObject == null) {
				return false;
			}
			// We check if it's a Hierarchy or a Dimension
			if (comparedObject instanceof Hierarchy) {
				return translateMembersOfHierarchy((Hierarchy) comparedObject, query, node, parent);
			}
			else {
				return translateMembersOfHierarchicalLOV(comparedObject, query, node, parent);
			}
		}
		else {
			// The children list can be changed by splitBetween while it is being walked, which is
			// why the loop reads the size once and fetches each child by index.
			int count = node.getChildren().size();
			// If the node is an operator, recursive call
			for (int i=0; i < count; i++)
			{
				ConditionTreeNode child = node.getChildren().get(i);
				// The first failing child stops the walk; siblings after it are not translated.
				if (!translateHierarchicalMembers(query, child, node))
				{
					return false;
				}
			}
			return true;
		}
	}
	
	
	/**
	 * @param comparedObject Identifier of the hierarchical object which LOV we want to translate
	 * @param query query to translate the LOV filters of
	 * @param node ConditionTreeNode of the ComparisonCondition which filters comparedObject on hierarchicalValues
	 * @param parent ConditionTreeNode of the query to translate
	 * @return true if the translation was successful, else false
	 */
	private boolean translateMembersOfHierarchicalLOV(BusinessObject comparedObject, BOQuery query, ConditionTreeNode node, ConditionTreeNode parent) {
		if ((node.getCondition() != null) && (node.getCondition() instanceof ComparisonCondition)) {
			ComparisonCondition comparison = (ComparisonCondition) node.getCondition();
			// We get the hierarchical info for the LOV
			Map<Operand, QuerySpecHelper.HierarchicalLovInfo> map = QuerySpecHelper.getHierarchicalLovInfo(comparison, queryUniverse);
			// A non-null map means that the comparison uses a prompt on a hierarchical list of
			// values.
			boolean bHierarchicalPrompt = (map != null);
			// We check if there is at least one HierarchicalConstantOperand (contains members if it's already instantiated)
			boolean bHierarchicalValue  = false;
			for (Operand operand : comparison.getOperands()) {
				if (operand instanceof HierarchicalConstantOperand) {
                    bHierarchicalValue = true;
					break;
				}
			}
			// If it's a between
			if ( (bHierarchicalPrompt || bHierarchicalValue) 
			     && (comparison.getComparisonOperator() == ComparisonOperator.BETWEEN || 
					 comparison.getComparisonOperator() == ComparisonOperator.NOT_BETWEEN) )
			{
				// We split it into two conditions
				// bNot is true  if the condition is x not between y and z
				boolean bNot = (comparison.getComparisonOperator() == ComparisonOperator.NOT_BETWEEN);
				ConditionTreeNode andOperator = splitBetween(query, node, parent, bNot);
				// splitBetween returns the operator node if the test is successful, null in the other case
				if (andOperator == null) {
					// We could not split it
					return false;
				}
				// The two halves are translated recursively, but their results are ignored; this
				// method reports success once the split itself has worked.
				for (ConditionTreeNode child : andOperator.getChildren()) {
					translateHierarchicalMembers(query, child, andOperator);
				}
				return true;
			}
			else if (bHierarchicalPrompt) {
		        // If it's a prompt on a hierarchical LOV we want to substitute the hierarchical object by its first left id
			    QuerySpecHelper.HierarchicalLovInfo lovInfo = null;
			    for (Operand operand : comparison.getOperands()) {
			    	lovInfo = map.get(operand);
			    	if (lovInfo != null) {
			    		break;
			    	}
			    }
			    if (lovInfo == null) {
					return false;
			    }
			    List<String> hierarchyObjects  = lovInfo.getDimensions();
			    // The key is used only for an equality or in-list test, and only when the list of
			    // values is index-aware.
			    boolean useKeyIfExists = useKeyIfExists(comparison, hierarchyObjects);
				if (useKeyIfExists && comparedObject.getListOfValues() != null) {
					useKeyIfExists = CheckLovIndexAware.isIndexAware(queryUniverse.getUniverse(), comparedObject.getListOfValues(), comparedObject.getLovMappingIndex() );
				}
			    BusinessObject keyObject = getLeftKeyObject(comparedObject.getIdentifier(), hierarchyObjects, useKeyIfExists);
				Attribute key = getPrimaryKey(comparedObject.getIdentifier());
				// The key object can be null, so make sure that it exists
				if (keyObject != null) {
					// With no key object found, the item identifier is left unchanged, but index
					// awareness is still set from the key and the flag.
					comparison.setItemIdentifier(keyObject.getIdentifier());
				}
				((ConditionImpl)comparison).setIndexAware( key != null && useKeyIfExists );
				return true;
			} else if (comparison.getOperands().size() == 1 && comparison.getOperands().get(0) instanceof HierarchicalConstantOperand)
			{
				// Case: instantiated hierarchical lovs (Hierarchical constant operand)
				// Get the  hierarchicalObjects at and above the LOV mapping index of comparedObject
				int index = comparedObject.getLovMappingIndex();
				ArrayList<String> hierarchyObjects = new ArrayList<String>();
				if (comparedObject.getListOfValues() instanceof BusinessObjectLov) {
					BusinessObjectLov businessObjectLov = (BusinessObjectLov) comparedObject.getListOfValues() ;
					hierarchyObjects = new ArrayList<String>();
					if (businessObjectLov.getType() == BusinessObjectLovType.HIERARCHICAL) {
						// The index is capped by the number of list-of-values dimensions; for
						// example, a mapping index of 1 keeps the first two dimensions.
						for(int i = 0; i < Math.min(index + 1, businessObjectLov.getDimensions().size()); i++) {
							String identifier = businessObjectLov.getDimensions().get(i).getIdentifier();
							hierarchyObjects.add(identifier);
						}
					}
				}
				ArrayList<HierarchicalValue> members = extractMembers(comparison);
				// If the list of values is not hierarchical, hierarchyObjects stays empty, and the
				// key lookups further down index into an empty list.
				if (!isSubQueryNeeded(members, comparison, comparedObject.getIdentifier(), hierarchyObjects)) {
					// Case 1: we only have one level selected and we don't create a big query for it
					// so we just replace the constantOperand with instantiated joins
					comparison.getOperands().clear();
					ConstantOperand operand = comparison.addConstantOperand();
					for (HierarchicalValue member : members) {
						AnswerValue newMember = operand.createMember();
						newMember.setCaptionField(CommonFactory.createField(member.getCaptionField()));
						newMember.setKeyField(CommonFactory.createField(member.getKeyField()));
					}
					return true;
				}
				
				// Case 3 : we have not only 1 level
				boolean useKeyIfExists = useKeyIfExists(comparison, hierarchyObjects);
				
				BusinessObject keyObject = getLeftKeyObject(comparison.getItemIdentifier(), hierarchyObjects, useKeyIfExists);
				
				// getLeftKeyObject can return null when no tuple object can be built; unlike the
				// hierarchy path, this path does not check for it.
				comparison.setItemIdentifier(keyObject.getIdentifier());
				comparison.getOperands().clear();
				
				// It's not an instantiated prompt, we replace the ConstantOperand of the condition by a big query of type equal any instead.
				SubQueryOperand newOperand = comparison.addSubQueryOperand();
				BOSubQuery subQuery = newOperand.createSubQuery();
				// IN_LIST and NOT_IN_LIST compare against a sub-query directly; other operators
				// such as EQUAL need ANY correlation to compare against several rows.
				if (comparison.getComparisonOperator() != ComparisonOperator.IN_LIST && comparison.getComparisonOperator() != ComparisonOperator.NOT_IN_LIST) {
					subQuery.setCorrelationType(CorrelationType.ANY);
				}
				BusinessObject rightKeyObject = getRightKeyObject(queryUniverse, hierarchyObjects, useKeyIfExists);
				defineQueryCorrespondingToMembers(rightKeyObject.getIdentifier(), hierarchyObjects, members, subQuery);
				return true;
			}
			return true;
		}
		return false;
	}

	
	/**
	 * @param hierarchy the hierarchy filtered on
	 * @param query query to translate the LOV filters of
	 * @param node ConditionTreeNode of the ComparisonCondition which filters comparedObject on hierarchicalValues
	 * @param parent ConditionTreeNode of the query to translate
	 * @return true if the translation was successful, else false
	 */
	private boolean translateMembersOfHierarchy(Hierarchy hierarchy, BOQuery query, ConditionTreeNode node, ConditionTreeNode parent) {
		if ((node.getCondition() != null) && (node.getCondition() instanceof ComparisonCondition)) {
			ComparisonCondition comparison = (ComparisonCondition) node.getCondition();
			// We check if it's a prompt
			boolean bHierarchicalPrompt = false;
			for (Operand operand : comparison.getOperands()) {
				// A universe or query prompt means the members are known only at run time, so only
				// the item identifier is rewritten and the deepest level is used.
				if (operand instanceof UniversePromptOperand || operand instanceof QueryPromptOperandImpl) {
					bHierarchicalPrompt = true;
					break;
				}
			}
			// We extract the members
			int deepestLevelIndex = hierarchy.getLevels().size() - 1;
			
			ArrayList<HierarchicalValue> members = null;
			
			if (!bHierarchicalPrompt) {
				// It's not a prompt: the level of the comparison is given by the level of the deepest members
				deepestLevelIndex = -1;
				members = extractMembers(comparison);
				for (HierarchicalValue member : members) {
					// The level of a member is the length of its value path, so a root member with
					// an empty path is level 0 and a member under two ancestors is level 2.
					int level = member.getValuePath().size() ;
					if (level > deepestLevelIndex) {
						deepestLevelIndex = level;
					}
				}
			}
			
			// We get the level (and the object of the level)
			Level deepestLevel = hierarchy.getLevels().get(deepestLevelIndex);
			
			BusinessObject comparedObject = deepestLevel.getDimension();
			ArrayList<String> hierarchyObjects = new ArrayList<String>();
			// hierarchyObjects holds the dimension identifiers from the top level down to and
			// including the deepest level, so index i matches a value path of length i.
			for(int i = 0; i <= deepestLevelIndex; i++) { 
				Level level = hierarchy.getLevels().get(i);
				hierarchyObjects.add(level.getDimension().getIdentifier());
			}
			// LEFT KEY OBJECT: we can't just assume the left key is the primary key of the deepest level, like when we compare user objects directly to a lov.
            //                  in this case the compared object is a hierarchy, and we must take into account the hierarchical elements.
	        //                  The right key object is then used to fill up the sub-query, so it needs to be of type [primary key] if one exists on the last elt of
            //                  the hierarchy
			BusinessObject keyObject = getLeftKeyObject(comparedObject.getIdentifier(), hierarchyObjects, true);
			// For a hierarchy, a null key object is fatal, unlike the hierarchical list-of-values
			// path where null is tolerated.
			if (keyObject == null) {
				LOGGER.error("Filter on Hierarchy too complex");
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError);
			}
			comparison.setItemIdentifier(keyObject.getIdentifier());
			if (bHierarchicalPrompt) {
				// Nothing more has to be done if it's a prompt.
				return true;
			}
			boolean isSubQueryNeeded = isSubQueryNeeded(members, comparison, comparedObject.getIdentifier(), hierarchyObjects);
			if (!isSubQueryNeeded) {
				// Case 1 : we only have one entity
				// it is equivalent to replace the hierarchical object with its list of value
				// like that we don't create a new subquery
	
				comparison.getOperands().clear();
				ConstantOperand operand = comparison.addConstantOperand();
				for(HierarchicalValue member : members) {
					AnswerValue newMember = operand.createMember();
					newMember.setCaptionField(CommonFactory.createField(member.getCaptionField()));
					newMember.setKeyField(CommonFactory.createField(member.getKeyField()));
				}
				return true;
			}
			// Case 3: more than 1 level
			comparison.getOperands().clear();
			// It's not an instantiated prompt, we replace the all object by a sub-query
			SubQueryOperand newOperand = comparison.addSubQueryOperand();
			BOSubQuery subQuery = newOperand.createSubQuery();
			if (comparison.getComparisonOperator() != ComparisonOperator.IN_LIST && comparison.getComparisonOperator() != ComparisonOperator.NOT_IN_LIST) {
				subQuery.setCorrelationType(CorrelationType.ANY);
			}
			// Subquery must be defined on right key, so keys will be true
			defineQueryCorrespondingToMembers(keyObject.getIdentifier(), hierarchyObjects, members, subQuery);
			return true;
		}
		return false;
	}

	/**
	 * Splits a SQL Between condition in a AND(>=, <=) or OR (<, >) with node in parent.
	 * @param query the main query tree, where we have to insert the new node
	 * @param betweenNode the Between node to split
	 * @param parentBetween the parent parent of betweenNode
	 * @param bNot if the between was "not between"
	 * @return the "AND" or "OR" node if success, else null.
	 */
	private ConditionTreeNode splitBetween(BOQuery query, ConditionTreeNode betweenNode, ConditionTreeNode parentBetween, boolean bNot) {
		
		// We get the two operands of the condition
		ComparisonCondition comparison = (ComparisonCondition) betweenNode.getCondition();
		// Precondition: a BETWEEN condition carries exactly two operands here, the lower bound and
		// then the upper bound.
		Operand firstOperand = comparison.getOperands().get( 0 );
		Operand secondOperand = comparison.getOperands().get(  1 );
		Operand firstNewOperand = firstOperand;
		Operand secondNewOperand = secondOperand;
		// Constant bounds are rewrapped as hierarchical operands, and flat values are dropped, so
		// that the split halves are translated again as hierarchical members.
		if (firstOperand instanceof ConstantOperand) {
			HierarchicalConstantOperandImpl op = new HierarchicalConstantOperandImpl((BOQueryImpl) query);
			for (AnswerValue value : ((ConstantOperandImpl) firstOperand).getMembers()) {
				if (value instanceof HierarchicalValue) {
					op.getAnswerValues().add((HierarchicalValue) value);
				}
			}
			firstNewOperand = op;
		}
		if (secondOperand instanceof ConstantOperand) {
			HierarchicalConstantOperandImpl op = new HierarchicalConstantOperandImpl((BOQueryImpl) query);
			for (AnswerValue value : ((ConstantOperandImpl) secondOperand).getMembers()) {
				if (value instanceof HierarchicalValue) {
					op.getAnswerValues().add((HierarchicalValue) value);
				}
			}
			secondNewOperand = op;
		}
		// We create the two new nodes
		ComparisonConditionImpl lowerCondition = new ComparisonConditionImpl((BOQueryImpl) query);
		lowerCondition.setItemIdentifier(comparison.getItemIdentifier());
		// NOT BETWEEN becomes (x < low OR x > high), while BETWEEN becomes (x >= low AND x <=
		// high).
		lowerCondition.setComparisonOperator(bNot ? ComparisonOperator.LESS : ComparisonOperator.GREATER_OR_EQUAL);
		lowerCondition.getOperands().add(firstNewOperand);
		ComparisonCondition upperCondition = new ComparisonConditionImpl((BOQueryImpl) query);
		upperCondition.setItemIdentifier(comparison.getItemIdentifier());
		upperCondition.setComparisonOperator(bNot ? ComparisonOperator.GREATER : ComparisonOperator.LESS_OR_EQUAL);
		upperCondition.getOperands().add(secondNewOperand);
		// We create the "AND" or "OR" operator
		ConditionOperatorNodeImpl newOperator = null;
		// If the BETWEEN is not a child of parentBetween, newOperator stays null and the
		// insertions below receive null.
		if (parentBetween != null) {
			// I don't know how to create an AND node when inside an OR node, so we just replace the Between with the Operator
			for (int i = 0; i < parentBetween.getChildren().size(); i++) {
				// The child is found by identity and replaced at the same index, so that its place
				// among its siblings under the parent is kept.
				if (parentBetween.getChildren().get(i) == betweenNode) {
					parentBetween.getChildren().remove(i);
					// We insert the operator at the position of the removed Between
					newOperator = (ConditionOperatorNodeImpl) ((BOQueryImpl) query).insertComparisonConditionNode((bNot? LogicalOperator.OR : LogicalOperator.AND), parentBetween, i);
					break;
				}
			}
		}
		else {
			// At the root there is no parent to insert into, so the node is removed and a new
			// operator node is created instead.
			query.removeConditionNode(betweenNode, false);
			newOperator = (ConditionOperatorNodeImpl) query.createConditionOperatorNode((bNot? LogicalOperator.OR : LogicalOperator.AND));
		}
		// We insert underneath the operator the two children previously created
		((BOQueryImpl) query).insertConditionNode(newOperator, lowerCondition);
		((BOQueryImpl) query).insertConditionNode(newOperator, (ComparisonConditionImpl) upperCondition);
		return newOperator;
		
	}
	
	/**
	 * @param members the list of members of the query 
	 * @param comparison the ComparisonCondition where these members are the operand
	 * @param comparedObjectId the identifier of the first intersecting object on the hierarchy of the comparedObject
	 * @param hierarchyObjects the list of the hierarchy, top down
	 * @return true if we need to compare the compared object to a sub query, else false
	 */
	private boolean isSubQueryNeeded(List<HierarchicalValue> members, ComparisonCondition comparison, String comparedObjectId, ArrayList<String> hierarchyObjects) {
		
		// If they are not all of the same level, we will need a sub-query 
		int membersLevel = members.get(0).getValuePath().size();
		for (HierarchicalValue member : members) {
			if (member.getValuePath().size() != membersLevel) {
				return true;
			}
		}
		// Get the level of the comparedObject
		int objectLevel = 0;
		String objectId = comparedObjectId;
		for (String id : hierarchyObjects) {
			// Identifiers are compared by reference with ==, so a level is found only when
			// comparedObjectId is the very same String instance held in hierarchyObjects; if none
			// matches, objectLevel ends equal to hierarchyObjects.size().
			if (id == objectId) {
				break;
			}
			objectLevel++;
		}
		// If the member is not of the same level of the compared object, we have to use a sub query
		// e.g. if we want to filter the attribute CITY on the hierarchy CUSTOMER, COUNTRY, CITY with the member COUNTRY = 'greece'
		// We need a sub query, and in fact we don't need to compare this way: instead we compare CITY.CUSTOMER.COUNTRY to the constant 'greece'
		if (membersLevel != objectLevel) {
			return true;
		}
		ComparisonOperator operator = comparison.getComparisonOperator();
		// Else it is the same level
		boolean isPrimaryKey = (getPrimaryKey(objectId) != null);
		// If it's the same level and if they are primary keys, we can keep replacing them by the key field
		if (isPrimaryKey && (operator.equals(ComparisonOperator.IN_LIST) || operator.equals(ComparisonOperator.NOT_IN_LIST) || operator.equals(ComparisonOperator.EQUAL) || operator.equals(ComparisonOperator.NOT_EQUAL))) {
			return false;
		}
		// Members of level 0 need no sub query, members of deeper levels do
		return membersLevel != 0;

	}

	/**
	 * @param resultIdentifier key object is the identifier used to stamp the result of the query
	 * @param hierarchyObjects list of hierarchical objects
	 * @param members list of hierarchical value defining each one an instance of the root object of the hierarchy filtered on by the query
	 * @param query boQuery to define query to be added
	 * @return true
	 */
	private boolean defineQueryCorrespondingToMembers(String resultIdentifier, List<String> hierarchyObjects,  ArrayList<HierarchicalValue> members, BOQuery query) {
		query.addResultObject(resultIdentifier);
		// Sort the members of the LOV according to their level
		ArrayList<ArrayList<HierarchicalValue>> levelsGroups = groupMembersByLevels(hierarchyObjects, members);
		
		// This test is true only when the hierarchy list is empty, because grouping creates one
		// list per level.
		if (levelsGroups.size() == 0) {
			// error when grouping by levels
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand);
		}
		
		int nGroups = 0;
		for (int i = 0; i < levelsGroups.size(); i++) {
			if (levelsGroups.get(i).size() > 0 ) {
				nGroups++;
			}
		}
		
		// All members are on a single level (or there are none): conditions are created on the first non-empty level
		if (nGroups <= 1) {
			int level = 0;
			int firstLevel = 0;
			while (level < levelsGroups.size()) {
				ArrayList<HierarchicalValue> currentGroup = levelsGroups.get(level);
				if (currentGroup.size() > 0) {
					firstLevel = level;
					break;
				}
				level++;
			}
			// The full member list is passed here, which is the same as the single non-empty
			// group.
			createConditionsOnLevel(firstLevel, hierarchyObjects, members, query, null);
			return true;
		}
		// There are members from different levels
		else 
		{
			// Members from several levels are ORed together, so a row matches if it equals any
			// member on that member's own level.
			ConditionOperatorNode orNode = query.createConditionOperatorNode(LogicalOperator.OR);
			for (int level = 0; level < levelsGroups.size(); level++) {
				// For every level, we add its conditions to the above OR
				ArrayList<HierarchicalValue> group = levelsGroups.get(level);
				if (group.size() == 0)
					continue;
				createConditionsOnLevel(level, hierarchyObjects, group, query, orNode);
			}
			return true;
		}
	}
	
	/**
	 * @param hierarchyObjects the list of the hierarchy, top down
	 * @param members the members to group
	 * @return one list of members per hierarchy level, indexed by the length of the members' value path
	 */
	private ArrayList<ArrayList<HierarchicalValue>> groupMembersByLevels(List<String> hierarchyObjects, ArrayList<HierarchicalValue> members) {
		// There is one group, possibly empty, for every hierarchy level, so the result is empty
		// only when hierarchyObjects is empty.
		ArrayList<ArrayList<HierarchicalValue>> levelsGroups = new ArrayList<ArrayList<HierarchicalValue>>();
		for (int i = 0; i < hierarchyObjects.size(); i++) {
			levelsGroups.add(new  ArrayList<HierarchicalValue>());
		}
		for (HierarchicalValue member : members) {
			// The value path length is used directly as the group index; a member with path length
			// 2 goes into group 2, the third level from the top.
			int level= member.getValuePath().size();
			// A path as long as the hierarchy or longer has no level to sit on, so it is rejected
			// as an invalid operand.
			if (level >= hierarchyObjects.size()) {
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand);
			}
			ArrayList<HierarchicalValue> group = levelsGroups.get(level);
			group.add(member);
		}
		return levelsGroups;
	}

	/**
	 * @param level the level of the group of members
	 * @param hierarchyObjects the list of the hierarchy, top down, with the key object
	 * @param members a list of HierarchicalValue from which to extract the relevant info only
	 * @param query the query to which the members are used to build a condition
	 * @param parentNode the parent where to add the condition(s),
	 *     note that at the moment this function will either add directly the condition to the parentNode
	 *     or add connections to an AND or an OR node to this parent node 
	 */
	private boolean createConditionsOnLevel(int level, List<String> hierarchyObjects, ArrayList<HierarchicalValue> members, BOQuery query, ConditionOperatorNode parentNode) {
		
		String objectId = hierarchyObjects.get(level);
		boolean infoKeys = (getPrimaryKey(objectId) != null);
		// if infoKeys are true, we use keys, else we use captions
		// keys are used if and only if all of the members have a key field value themselves
		// in this case, they will be more efficiently compared with a left object of type primary key
		if (infoKeys) {
			for (HierarchicalValue m : members) {
				// If any member lacks a non-empty key, every member falls back to caption
				// conditions with ancestors, so the keys and captions of one group are never
				// mixed.
				if (m.getKeyField() == null || m.getKeyField().getValue().length() == 0) {
					infoKeys = false;
					break;
				}
			}
		}
        // if always adding ancestors, we skip this optimized case below
        if (infoKeys && !alwaysAddAncestors) {
			// One and only one condition is added for all the members at once,
        	// it is defined on the current level (the left object is of a the same type as the current objectId, if it is a primary key)
			ComparisonCondition comparison = query.addComparisonConditionNode(parentNode);
			comparison.setItemIdentifier(objectId);
			// If there is several members we will compare in list with all of them, else compare equals with the unique member.
			comparison.setComparisonOperator( (members.size() == 1 ? ComparisonOperator.EQUAL : ComparisonOperator.IN_LIST) );
			ConstantOperand operand = comparison.addConstantOperand();
			for (HierarchicalValue member : members) {
				AnswerValue newMember = operand.createMember();
				newMember.setCaptionField(CommonFactory.createField(member.getCaptionField()));
				newMember.setKeyField(CommonFactory.createField(member.getKeyField()));
			}
		}
		else {
			ConditionOperatorNode parent = parentNode;
			// An OR is created only when several members need separate AND paths and the caller
			// supplied no parent; otherwise the members are added under the caller's node.
			if (members.size() > 1 && parent == null) {
				ConditionOperatorNode orNode = ((BOQueryImpl) query).addConditionOperatorNode(LogicalOperator.OR, parent);
				parent = orNode;
			}
        	// One AND is added to the above OR at parent level for each member of the list (if there are more than one)
			// In each ANDed path, one condition is added for each member of the member.valuePath, that is condition on each level of this member
			for (HierarchicalValue member : members) {
				ConditionOperatorNode andNode = null;
				// A root member (empty value path) needs no AND, because it gets only its own
				// condition.
				if (member.getValuePath().size() > 0) {
					if (parent != null)
					{
						andNode = ((BOQueryImpl) query).addConditionOperatorNode(LogicalOperator.AND, parent);										
					}
					else {
						// With no parent, the AND becomes the root of the condition tree, so that
						// the member and ancestor conditions hang from it.
						andNode = query.createConditionOperatorNode(LogicalOperator.AND);
						((BOQueryImpl) query).getConditionPart().initConditionTree((ConditionTreeNodeImpl)andNode);
					}
				}
				createConditionOnMember(objectId, member, query, (andNode == null ? parent : andNode));
				// Ancestors are walked from the nearest one upward; value path index i matches
				// hierarchy level i.
				for(int i = member.getValuePath().size() - 1 ; i >= 0; i--) {
					FlatValue ancestor = member.getValuePath().get(i); 
					createConditionOnMember(hierarchyObjects.get(i), ancestor, query, andNode);
        			// we stop here if the current hierarchy object is a primary key and the member has a valid key
					if (getPrimaryKey(hierarchyObjects.get(i)) != null && ancestor.getKeyField() != null && ancestor.getKeyField().getValue().length() > 0) {
						break;
					}
				}
			}
		}
		return true;
	}


	/**
	 * @param objectId the id of the object to be part of the restriction
	 * @param member the member from which the value to filter on objectId is to be taken
	 * @param query the query to which the members are used to build a condition
	 * @param parent the parent where to add the condition
	 */
	private boolean createConditionOnMember(String objectId, AnswerValue member,
			BOQuery query, ConditionOperatorNode parent) {
		// Each call adds one EQUAL condition with a single constant, copying both caption and key,
		// under the given parent.
		ComparisonCondition comparison = query.addComparisonConditionNode(parent);
		comparison.setItemIdentifier(objectId);
		comparison.setComparisonOperator(ComparisonOperator.EQUAL);
		ConstantOperand operand = comparison.addConstantOperand();
		AnswerValue newMember = operand.createMember();
		newMember.setCaptionField(CommonFactory.createField(member.getCaptionField()));
		newMember.setKeyField(CommonFactory.createField(member.getKeyField()));
		return true;
	}

	/**
	 * @param comparison the ComparisonCondition where the relevant HierachicalOperand is the members list is the operand
	 * @return ArrayList<HierarchicalValue>
	 */
	private ArrayList<HierarchicalValue> extractMembers(ComparisonCondition comparison) {
		ArrayList<HierarchicalValue> list = new ArrayList<HierarchicalValue>();
		// Precondition: the first operand must be a HierarchicalConstantOperand, or this cast
		// throws.
		HierarchicalConstantOperand operand = (HierarchicalConstantOperand) comparison.getOperands().get(0);
		for(HierarchicalValue member : operand.getAnswerValues()) {
			// The members are deep-copied with EMF so that clearing the original operands later
			// does not detach or change the values that are reused.
			HierarchicalValue copyMember = EcoreUtil.copy(member);
			list.add(copyMember);
		}
		return list;
	}

	/**
	 * @param objectIdentifier identifier of the object which primary key is wanted
	 * @return the primary key attribute for the given object, or null if not found
	 */
	public Attribute getPrimaryKey(String objectIdentifier) {
		BusinessObject object = queryUniverse.getBusinessObjectFromIdentifier(objectIdentifier);
		if (object != null && object instanceof Dimension) {
			for (Attribute attribute : ((Dimension) object).getAttributes()) {
				if (attribute.getType() == AttributeType.PRIMARY_KEY) {
					return attribute;
				}
			}
		}
		return null;
	}


	/**
	 * This method allows to retrieve the actual left key object to be used by the query
	 * @param comparedObject        id of the object to be filtered on
     * @param hierarchyObjects      hierarchy structure corresponding to the object, from top to bottom.
	 * @param useKeyIfExists        boolean indicates to either use a key if one is found, or entirely a hierarchical structure composed of compossedOn(comparedObject)
	 * @return a Business Object to be used as the left key object for the Query associated with the subqueryOperator containing this condition
	 */
	private BusinessObject getLeftKeyObject(String comparedObject, List<String> hierarchyObjects, boolean useKeyIfExists) {
		if (useKeyIfExists) {
			// If there is a primary key we always choose this primary key
			Attribute key = getPrimaryKey(comparedObject);
			if (key != null) {
				return key;
			}
		}
		// The key is the concatenation of all the hierarchicalObjects, in order to reconstitute the hierarchy and be able to make a good sub-query.
		// The last level is replaced by the compared object:
			//   Top hierarchical object		/		objectId		->		Object Key = Left key       
			// 			         					  objectId		->		Object Key = Left key
		String lastLevelID = hierarchyObjects.get(hierarchyObjects.size() - 1);
		List<String> tuple = null;
		// The compared object replaces the last hierarchy level in the tuple; for example,
		// [COUNTRY, CITY] compared on STORE gives [COUNTRY, STORE].
		if (lastLevelID.equals(comparedObject)) {
			tuple = hierarchyObjects;
		}
		else {
			tuple = new ArrayList<String>();
			for(int i = 0; i < hierarchyObjects.size() - 1; i++) {
				tuple.add(hierarchyObjects.get(i));
			}
			tuple.add(comparedObject);
		}
		
		return queryUniverse.createObjectFromTuple(tuple, this.locale);

	}

    
	/**
	 * This method allows to retrieve the actual right key object to be used by the query
	 *
	 * @param activeQueryUniverse   query universe used to create the hierarchical object
     * @param hierarchyObjects      hierarchy structure corresponding to the object, from top to bottom. includes the object itself.
	 * @param useKeyIfExists        boolean indicates to either use a key if one is found, or entirely a hierarchical structure composed of compossedOn(comparedObject)
	 * @return a Business Object to be used as the right key object for the Query associated with the subqueryOperator containing this condition
	 */
	private BusinessObject getRightKeyObject(QueryUniverseImpl activeQueryUniverse, List<String> hierarchyObjects, boolean useKeyIfExists) {

		// the right object of the query is made of the entirety of the hierarchical structure, even if this one can be compacted for the sql generation.
		String lastLevelID = hierarchyObjects.get(hierarchyObjects.size() - 1);
		Attribute key = getPrimaryKey(lastLevelID);
		// if useKeyIfExists is false, select the whole hierarchical object in the right part of the query.
		return ( (key != null && useKeyIfExists) ? key : activeQueryUniverse.createObjectFromTuple(hierarchyObjects, this.locale)); 
	}
    
	
	/**
	 * Desires to use the key of an object, but only when it is suitable for the operator used in comparison
	 *
	 * @param comparison            object which opertator needs be checked if it is compatible with using directly only the last key object.
     * @param hierarchyObjects      hierarchy structure corresponding to the object, from top to bottom.
	 * @return a boolean indicating if the key object of comparison's item identifier is to be used for the query optimization
	 */
	private boolean useKeyIfExists(ComparisonCondition comparison,  List<String> hierarchyObjects) {
		// in some cases, we do not want to use a left key, but the whole structure (that is the hierarchical object) defined in the LOV.
		// typically, in a inlist or equality operation, we could just use the last key (which is included in the prompt tree).
		boolean useKeysIfExist = comparison.getComparisonOperator() == ComparisonOperator.EQUAL || 
								 comparison.getComparisonOperator() == ComparisonOperator.NOT_EQUAL || 
		                         comparison.getComparisonOperator() == ComparisonOperator.IN_LIST  || 
		                         comparison.getComparisonOperator() == ComparisonOperator.NOT_IN_LIST;
		if (!useKeysIfExist) {
			return false;
		}
		String lastHierarchyLevelID = hierarchyObjects.get(hierarchyObjects.size() - 1);
		String objectID = comparison.getItemIdentifier();
		// the item identifier is the last level of the hierarchy
		if (lastHierarchyLevelID.equals(objectID)) {
			return true;
		}
		else {
			// otherwise both primary keys must exist and have the same data type
			Attribute keyObject = getPrimaryKey(objectID);
			Attribute keyLastHierarchyLevel = getPrimaryKey(lastHierarchyLevelID);
			// Keys of different data types could not be compared, so the key is used only when
			// both keys exist and their types match.
			return (keyObject != null && keyLastHierarchyLevel != null && keyObject.getDataType() == keyLastHierarchyLevel.getDataType());
		}

	}
	
}
