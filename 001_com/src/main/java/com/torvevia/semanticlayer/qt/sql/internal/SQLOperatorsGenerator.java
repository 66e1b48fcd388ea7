/*
 * Turns a tree of SQL nodes, where leaves carry a request and SQL and inner nodes carry an
 * operator, into combined SQL by folding operator nodes in place. generateSQLOperators first
 * rejects synchronization under combined queries. It then folds innermost UNION, INTERSECT, MINUS,
 * UNION ALL and grouping-set nodes, builds COALESCE-based nested joins when joining by SQL, and
 * rewrites UNFLATTEN nodes as a SELECT over the flat query. Last, it fills column metadata for
 * every request leaf. A folded node gets a copied request and SQL, loses its children and is reset
 * to operator NULL, so the later passes treat it as a leaf.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.DrillScopeObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ResultObjectImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;
import com.sap.sl.queryexecutionplan.ColumnProperty;

import java.util.ArrayList;
import java.util.List;

public class SQLOperatorsGenerator {
	private static final ILogger LOGGER = LoggerManager.getLogger(SQLOperatorsGenerator.class.getCanonicalName());

	/**
	 * Root of the tree; each pass starts here and changes nodes in place rather than building a
	 * new tree.
	 */
	private final SQLQueryTreeNode rootSqlTree;
	private final SQLQueryGenerator generator;
	private final QueryUniverseImpl queryUniverse;
	private final ReferenceAnalyzer referenceAnalyzer;
	/**
	 * Database PRM properties. An empty union, intersect or minus expression means that operator
	 * is unavailable, and an empty COALESCE pattern turns off SQL joins.
	 */
	private final PrmProperties prms;

	/**
	 * Every collaborator is taken from the root node once, so the node's generator, PRM properties
	 * and reference analyzer must already be set.
	 */
	public SQLOperatorsGenerator(SQLQueryTreeNode sqlTree) {
		this.rootSqlTree = sqlTree;
		this.generator = sqlTree.getSQLGenerator();
		this.queryUniverse = generator.getQueryUniverse();
		this.prms = sqlTree.getPRMProperties();
		this.referenceAnalyzer = sqlTree.getReferenceAnalyzer();
	}

	/**
	 * The order is fixed: set operators are folded first, so the join and unflatten passes find
	 * leaves that already have SQL. Result metadata is prepared last, over the leaves that remain.
	 */
	public void generateSQLOperators() throws QTException {
		// The check runs before any node is changed, so a rejected query leaves the tree
		// untouched.
		if (combinedQueriesWithSynchronization(rootSqlTree)) {
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.SynchroWithCombinedQueries);
		}
		buildUnionIntersectMinusGroupingSetOperations(rootSqlTree);
		buildJoinOperations(rootSqlTree);
		UnflattenNodes(rootSqlTree);
		prepareInfoHierarchize(rootSqlTree);
	}

	/**
	 * Returns true when a SYNCHRONIZATION node with children lies in any child subtree; the node's
	 * own operator is not tested. The universe parameter ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO,
	 * false by default, disables the check, and it is read again at each recursion.
	 */
	private boolean combinedQueriesWithSynchronization(SQLQueryTreeNode node) {
		if (UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(),
				DynamicParametersDictionary.ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO, false)) {
			return false;
		}

		for (QueryTreeNode pChild : node.getChildren()) {
			// Only a root GROUPING_SET is looked through: each of its children is checked by this
			// same method as if it were the root. Any other node hands each child to the downward
			// search.
			if (node.getOperatorType() == RequestOperator.GROUPING_SET && node.getParent() == null) {
				if (combinedQueriesWithSynchronization((SQLQueryTreeNode) pChild)) {
					return true;
				}
				continue;
			}
			if (isSynchronizationInDownward((SQLQueryTreeNode) pChild))
				return true;
		}
		return false;
	}

	/**
	 * Depth-first search that includes the node itself. A node without children returns false even
	 * if typed SYNCHRONIZATION, so only synchronizing operator nodes count.
	 */
	private boolean isSynchronizationInDownward(SQLQueryTreeNode Leaf) {
		int count = Leaf.getChildCount();
		if (count == 0)
			return false;
		else {
			if (Leaf.getOperatorType() == RequestOperator.SYNCHRONIZATION)
				return true;
			else {
				for (int i = 0; i < count; i++) {
					SQLQueryTreeNode child = (SQLQueryTreeNode) Leaf.getChild(i);
					if (child != null) {
						if (isSynchronizationInDownward(child))
							return true;
					}
				}
			}
			return false;
		}
	}


	/**
	 * Create the union/intersect/minus operations
	 */

	protected void buildUnionIntersectMinusGroupingSetOperations(SQLQueryTreeNode node) {
		// Becomes true once any operator is folded, so the final ORDER BY and END_SQL are appended
		// only when something was built.
		boolean buildOperator = false;
		String endSql;
		// An operator is supported only when its PRM expression is non-empty.
		boolean unionSupported = prms.getUnionExpression().length() > 0;
		boolean intersectSupported = prms.getIntersectExpression().length() > 0;
		boolean minusSupported = prms.getMinusExpression().length() > 0;

		SQLQueryTreeNode parentNode = (SQLQueryTreeNode) node.getParent();

		// With no supported set operator there is nothing to fold, unless the parent has a
		// request; that case goes on to the checks below.
		if (!unionSupported && !intersectSupported && !minusSupported && (parentNode == null || parentNode.getRequest() == null)) {
			return;
		}

		// Below a request-bearing parent, an operator the database lacks is an internal error
		// rather than being left unfolded.
		if (parentNode != null && parentNode.getRequest() != null) {
			if (!intersectSupported && node.containsOperator(RequestOperator.INTERSECTION)) {
				LOGGER.error("Unsupported INTERSECT operator");
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError);
			}

			if (!unionSupported && node.containsOperator(RequestOperator.UNION)) {
				LOGGER.error("Unsupported UNION operator");
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError);
			}

			if (!minusSupported && node.containsOperator(RequestOperator.MINUS)) {
				LOGGER.error("Unsupported MINUS operator");
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError);
			}
		}

		// as time as we found intersect/union/minus
		SQLQueryTreeNode insersectNode;
		SQLQueryTreeNode unionNode;
		SQLQueryTreeNode unionAllNode;
		SQLQueryTreeNode minusNode;
		// Each pass folds at most one innermost node per kind, in the order intersect, union,
		// grouping set, union all, minus. It repeats until a pass finds no intersect, union, union
		// all or minus. A fold can make the parent terminal within the same pass: in
		// UNION(INTERSECT(a,b), c) the INTERSECT is folded first, and the UNION is then found and
		// folded in that same pass.
		do {
			insersectNode = null;
			if (intersectSupported) {
				insersectNode = searchTerminalOperator(node, RequestOperator.INTERSECTION);
				if (insersectNode != null) {
					buildOperator = true;
					buildTerminalOperation(insersectNode);
				}
			}

			unionNode = null;
			if (unionSupported) {
				unionNode = searchTerminalOperator(node, RequestOperator.UNION);
				if (unionNode != null) {
					buildOperator = true;
					buildTerminalOperation(unionNode);
				}
				// Grouping sets are folded only inside the union branch, so they need UNION
				// support. They are also skipped when the query asks for one node per grouping
				// set.
				if (!generator.getQuery().isOneNodePerGroupingSet()) {
					SQLQueryTreeNode groupNode = searchTerminalOperator(node, RequestOperator.GROUPING_SET);
					if (groupNode != null) {
						buildOperator = true;
						buildTerminalOperation(groupNode);
					}
				}
			}

	        // UNION ALL needs no PRM expression; buildTerminalOperation falls back to UNION when
	        // the PRM marks it unsupported.
	        unionAllNode = null;
            unionAllNode =  searchTerminalOperator(node, RequestOperator.UNION_ALL);
            if (unionAllNode != null) {
                buildOperator = true;
                buildTerminalOperation(unionAllNode);
            }
			minusNode = null;
			if (minusSupported) {
				minusNode = searchTerminalOperator(node, RequestOperator.MINUS);
				if (minusNode != null) {
					buildOperator = true;
					buildTerminalOperation(minusNode);
				}
			}
		} while (insersectNode != null || unionNode != null || minusNode != null || unionAllNode != null);

		// add orderBy remaining in node if needed
		if (buildOperator) {
			// build the resulting script
			String finalSql = node.sql.getAsString();

			// add orderBy clause
			finalSql += node.sql.orderBy;

			// if end-sql exists, add it also
			endSql = UniverseHelper.getDynamicParameter(queryUniverse.getUniverse(), DynamicParametersDictionary.END_SQL);
			// END_SQL, when set, is appended after the ORDER BY.
			if (endSql != null) {
				finalSql += endSql;
			}
			// The statement of the node passed in is rewritten, not that of the last folded node.
			node.sql.setStatement(finalSql);
		}
	}

	/**
	 * Build a operation for a SQLQueryTree.
	 * 
	 * @param node the starter of operation
	 */
	private void buildTerminalOperation(SQLQueryTreeNode node) {
		StringBuilder buffer;
		StringBuilder tmp;
		SQLQueryTreeNode child;
		String operatorKeyword;
		String baseGroupingSetScript;
		String minusKeyword;
		String intersectKeyword;
		boolean bGroupingSetKeyword;
		boolean bNoParenthesisAtLevel0;
		boolean needParenthesis;
		RequestOperator previousOperator;
		boolean isSmartMeasure;

		// COMBINE_WITHOUT_PARENTHESIS only affects a node without a parent; nested combinations
		// keep their parentheses.
		bNoParenthesisAtLevel0 = UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(), DynamicParametersDictionary.COMBINE_WITHOUT_PARENTHESIS,
				false);

		SQLQueryTreeNode parentNode = (SQLQueryTreeNode) node.getParent();

		operatorKeyword = "";
		bGroupingSetKeyword = false;
		baseGroupingSetScript = "";
		minusKeyword = prms.getMinusExpression();
		intersectKeyword = prms.getIntersectExpression();

		needParenthesis = false;

		// Parentheses are used only when the database defines INTERSECT or MINUS. A nested node
		// then always gets them, and the root gets them unless the parameter above is true.
		if ((intersectKeyword.length() > 0 || minusKeyword.length() > 0) && (parentNode != null || !bNoParenthesisAtLevel0)) {
			needParenthesis = true;
		}

		// GROUPING_SET falls through into UNION, so its keyword is the union expression;
		// bGroupingSetKeyword only records whether the GROUPING SETS form is generated instead.
		switch (node.getOperatorType()) {
		case GROUPING_SET:
			// in there is no generation by keyword the grouping set operator is to be treated like
			// the union operator
			if (generator.getGroupingGeneration() == GroupingGeneration.KEYWORD) {
				bGroupingSetKeyword = true;
			}
		case UNION:
			operatorKeyword = prms.getUnionExpression();
			break;
		case MINUS:
			operatorKeyword = minusKeyword;
			break;
		case INTERSECTION:
			operatorKeyword = intersectKeyword;
			break;
		case UNION_ALL:
			// When the PRM says UNION ALL is unsupported, plain UNION is written, which also
			// removes duplicate rows.
			operatorKeyword = prms.unionAllNotSupported() ? "UNION" : "UNION ALL";
			break;
		default:
			LOGGER.error("Unsupported operator for buildTerminalOperation: " + node.getOperatorType());
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError);
		}

		// The operator is saved before being reset to NULL; the reset is what makes the node look
		// like a leaf to searchTerminalOperator and to the later passes.
		previousOperator = node.getOperatorType();
		tmp = new StringBuilder();
		node.setRequestOperator(RequestOperator.NULL);

		// Retrieve applied context for this node
		SQLQueryTreeNode firstChild = (SQLQueryTreeNode) node.getChild(0);

		// Contexts come from the first node below that has applied contexts, otherwise from the
		// first child.
		List<Context> contexts = node.getFirstAppliedContextsInDownward();
		if (contexts != null) {
			node.setAppliedContexts(contexts);
		}
		else{
			node.setAppliedContexts(firstChild.getAppliedContexts());
		}
		// Create a fake request

		BOQuery childRequest;
		BOQueryImpl fakeRequest;

		childRequest = firstChild.getRequest();

		// The folded node presents the first child's columns; SQL set operations need every branch
		// to return the same column list.
		fakeRequest = createFakeRequest(childRequest);

		node.setRequest(fakeRequest);
		buffer = new StringBuilder();
		node.setTabulation(firstChild.getTabulation());

		// Grouping info is cleared here and rebuilt child by child through buildupGroupingInfo.
		node.getGroupingInfo().setGroupingBaseIndex(-1);
		node.getGroupingInfo().getGroupingIdentifiers().clear();
		node.getGroupingInfo().getGroupingValues().clear();

		// With keyword generation and at least two children, GROUP BY GROUPING SETS replaces the
		// set operator. A single child takes the plain path and is copied without any keyword.
		if (bGroupingSetKeyword && node.getChildCount() > 1) {
			buildTerminalGroupingOperation(node);
			return;
		} else {
			//attach with "("
			if (needParenthesis) {
				buffer.append(node.getTabulation());
				buffer.append("(");
				buffer.append("\n");
			}
			isSmartMeasure = false;
			for (int i = 0; i < node.getChildCount(); i++) {
				boolean isBaseGoupingSetChild = false;

				child = (SQLQueryTreeNode) node.getChild(i);
				// only for grouping sets
				if (i == 0) {
					// Smart-measure case: a grouping-set fold whose first child has a grouping
					// object index. Base children collect in baseGroupingSetScript and the others
					// in buffer, and the base text goes first at the end. An opening parenthesis
					// already in buffer moves into the base script, so it still leads.
					if ((child.getGroupingInfo().getGroupingObjectIndex() != -1) && previousOperator == RequestOperator.GROUPING_SET) {
						isSmartMeasure = true;
						baseGroupingSetScript = buffer.toString();
						buffer.setLength(0);
					}
					// Otherwise the first child's ORDER BY becomes the block's ORDER BY; each
					// child's SQL is taken without it, because ORDER BY may only close the whole
					// statement.
					if (!isSmartMeasure) {
						node.sql.setOrderBy(child.sql.orderBy);
					}
				}
				// only for grouping sets
				if (isSmartMeasure) {
					isBaseGoupingSetChild = child.isBaseGroupingChildBase();
				}
				// only for grouping sets
				if (isSmartMeasure && isBaseGoupingSetChild) {
					node.sql.setOrderBy(child.sql.orderBy);
				}
				// A keyword precedes every child after the first in the plain case, and each
				// non-base child in the smart-measure case. Example: children [base, x, y] give
				// base, then UNION x, then UNION y; base children are joined to each other without
				// a keyword.
				if (((!isSmartMeasure) && (i != 0)) || (isSmartMeasure && !isBaseGoupingSetChild)) {
					buffer.append(node.getTabulation());
					buffer.append(operatorKeyword);
					buffer.append("  ");
					buffer.append("\n");
				}

				tmp.setLength(0);
				child.getSqlWithoutOrderBy(tmp);

				// only for grouping sets
				if (isSmartMeasure && isBaseGoupingSetChild) {
					baseGroupingSetScript = baseGroupingSetScript + tmp.toString();
				} else {
					buffer.append(tmp);
				}
				// WITH tables move up from each child to the folded node and are cleared on the
				// child, so each is emitted once.
				node.buildupGroupingInfo(i);
				node.addWithTables(child.getWithTables());
				child.clearWithTables();
			}
			// Puts the base grouping-set script in front of the collected non-base branches.
			if (isSmartMeasure) {
				tmp.setLength(0);
				tmp.append(buffer);
				buffer.setLength(0);
				buffer.append(baseGroupingSetScript);
				buffer.append(tmp);
			}
			// if with parenthesis append ")"
			if (needParenthesis) {
				buffer.append(node.getTabulation());
				buffer.append(")");
				buffer.append("\n");
			}

			//update
			node.sql.setStatement(buffer.toString());
			// Without children, the node now stands as a leaf that holds the combined SQL.
			node.clearChildren();
		}

		return;
	}

	/**
	 * Makes a new request on the source's query and name. For each result and drill-scope object
	 * it copies the identifier, visibility, active hierarchy, alias and stripping flag. The source
	 * is cast to BOQueryImpl, so it must be that implementation.
	 */
	private BOQueryImpl createFakeRequest(BOQuery srcRequest) {
		BOQueryImpl childRequest = (BOQueryImpl) srcRequest;
		BOQueryImpl fakeRequest = new BOQueryImpl(childRequest.getQuery());
		fakeRequest.setName(childRequest.getName());

		for (int r = 0; r < childRequest.getResultObjects().size(); r++) {
			ResultObject res = childRequest.getResultObjects().get(r);
			ResultObject newRes = fakeRequest.addResultObject(res.getIdentifier());
			((ResultObjectImpl) newRes).setVisible((((ResultObjectImpl) res).isVisible()));
			newRes.setActiveHierarchyIdentifier((res.getActiveHierarchyIdentifier()));
			((ResultObjectImpl) newRes).setAliasName(((ResultObjectImpl) res).getAliasName());
			newRes.setQueryStrippingCandidate(res.isQueryStrippingCandidate());

		}

		for (int r = 0; r < childRequest.getDrillScopeObjects().size(); r++) {
			DrillScopeObject res = childRequest.getDrillScopeObjects().get(r);
			DrillScopeObject newRes = fakeRequest.addDrillScopeObject(res.getIdentifier());
			newRes.setIdentifier((res.getIdentifier()));
			((DrillScopeObjectImpl) newRes).setVisible((((DrillScopeObjectImpl) res).isVisible()));
			((DrillScopeObjectImpl) newRes).setActiveHierarchyIdentifier((((DrillScopeObjectImpl) res).getActiveHierarchyIdentifier()));
			((DrillScopeObjectImpl) newRes).setAliasName(((DrillScopeObjectImpl) res).getAliasName());
			newRes.setQueryStrippingCandidate(res.isQueryStrippingCandidate());

		}
		return fakeRequest;
	}

	/**
	 * Search an operator to build sql operation.
	 * 
	 * @param node the current node of the node of the tree
	 * @param operator the operator to search
	 * @return Node the terminal operator, <code>null</code> otherwise
	 */
	public SQLQueryTreeNode searchTerminalOperator(SQLQueryTreeNode node, RequestOperator operator) {
		// not serious request
		if (node.getRequest() != null)
			return null;

		// check if the node is a leaf
		boolean isTerminal = true;
		// A node is terminal when none of its children is an unresolved operator node, so each
		// child is either childless or already has a request. In UNION(a, INTERSECT(b,c)) the
		// UNION becomes terminal only after the INTERSECT is folded.
		for (QueryTreeNode child : node.getChildren()) {
			if (child.getChildCount() > 0 && child.getRequest() == null) {
				isTerminal = false;
				break;
			}
		}

		// node is terminal and operator does match
		if (node.getOperatorType() == operator && isTerminal) {
			// Only the first match in child order is returned; the caller's loop folds the others
			// one at a time.
			return node;
		}

		// A terminal node of another operator has no unresolved operators below it, so the search
		// stops here.
		if (isTerminal) {
			// all children are request / terminal requests
			return null;
		}

		for (QueryTreeNode child : node.getChildren()) {
			SQLQueryTreeNode terminalChild = searchTerminalOperator((SQLQueryTreeNode) child, operator);
			if (terminalChild != null) {
				return terminalChild;
			}
		}

		return null;
	}

	/**
	 * Builds the grouping set operation.
	 */
	private void buildTerminalGroupingOperation(SQLQueryTreeNode node) {
		// Builds GROUP BY GROUPING SETS from the text after each child's first GROUP BY, then
		// reuses one child's SQL with only its GROUP BY swapped.
		SQLQueryTreeNode child;
		int index;
		int count;
		int pos;
		String childGroupBy;

		// reset group by clause
		node.sql.groupBy.setLength(0);

		// build group by clause
		node.sql.groupBy.append(node.getTabulation());
		node.sql.groupBy.append("GROUP BY ");
		node.sql.groupBy.append("GROUPING  SETS ");
		node.sql.groupBy.append("( ");
		node.sql.groupBy.append("\n");
		node.sql.groupBy.append(node.getTabulation());
		node.sql.groupBy.append("  ");
		count = node.getChildCount();
		for (int i = 0; i < count; i++) {
			child = (SQLQueryTreeNode) node.getChild(i);

			node.sql.groupBy.append("( ");
			childGroupBy = child.sql.groupBy.toString();
			// get the first occurence of the group by in the child groupBy
			pos = childGroupBy.indexOf("GROUP BY");
			if (pos >= 0) {
				// Skips "GROUP BY" plus one character, taken to be a space. Children with GROUP BY
				// a, b and GROUP BY a give GROUPING SETS ( ( a, b ), ( a ) ); a child with no
				// GROUP BY gives an empty set.
				node.sql.groupBy.append(child.sql.groupBy.substring(pos + "GROUP BY".length() + 1));
			}
			node.sql.groupBy.append(" )");
			// not the last item
			if (i + 1 < count) {
				node.sql.groupBy.append(",");
				node.sql.groupBy.append("\n");
				node.sql.groupBy.append(node.getTabulation());
				node.sql.groupBy.append("  ");
			}
			node.buildupGroupingInfo(i);
		}
		// end of the group by part
		node.sql.groupBy.append(" )");
		node.sql.groupBy.append("\n");
		// If specified, the base sql will be the child with base group by set.
		// For example with this grouping set (([year]([quarter])([month]([week])))([year])), the base grouping will be on [year]
		index = (node.getGroupingInfo().getGroupingBaseIndex() != -1) ? node.getGroupingInfo().getGroupingBaseIndex() : 0;
		child = (SQLQueryTreeNode) node.getChild(index);

		// build the sql
		child.sql.groupBy.setLength(0);
		child.sql.groupBy.append(node.sql.groupBy.toString());
		node.sql.setStatement(child.getCopySql());
		node.clearChildren();
		return;
	}

	public void buildJoinOperations(SQLQueryTreeNode node) {
		// Joins are built only when the generator joins by SQL; otherwise the node and its
		// children stay as they are.
		if (!generator.joinBySql())
			return;
		nestedSQLJoins(node);
	}

	/**
	 * The first child is the root join node The first child's first child is the left plan The first child's second child is the right plan The second child's first child is the left
	 * plan
	 */
	private void nestedSQLJoins(SQLQueryTreeNode node) {
		String endSql;
		SQLJoinNode currentNode;

		ArrayList<String> axisUuids;
		ArrayList<String> keyUuids;
		ArrayList<String> measureUuids;
		//build nested sql joins
		SQLJoinNode rootNode = new SQLJoinNode(referenceAnalyzer, 0, queryUniverse, prms, node.sortUuids, node.sortOrders);
		currentNode = rootNode;

		String coalesceKeyword = prms.getSqlCoalesce();
		// Without a COALESCE pattern in the PRM, no join SQL is built and the node is left
		// unchanged.
		if (coalesceKeyword.length() == 0) {
			return;
		}

		axisUuids = new ArrayList<String>();
		keyUuids = new ArrayList<String>();
		measureUuids = new ArrayList<String>();

		// For each common result column, keyUuids holds the identifier of the last PRIMARY_KEY
		// attribute of a dimension, or an empty string otherwise. So keyUuids stays index-aligned
		// with axisUuids, while measureUuids lists only the measures.
		for (String axisUuid : node.getCommonResultColumns()) {

			String keyUuid = "";
			BusinessObject object = queryUniverse.safeFindObject(axisUuid);
			if (object instanceof Dimension) {
				Dimension dim = (Dimension) object;
				for (Attribute attribute : dim.getAttributes()) {
					if (attribute.getType() == AttributeType.PRIMARY_KEY) {
						keyUuid = attribute.getIdentifier();
					}
				}
			}
			if (object instanceof Measure) {
				Measure measure = (Measure) object;
				measureUuids.add(measure.getIdentifier());
			}

			axisUuids.add(axisUuid);
			keyUuids.add(keyUuid);
		}

		// Builds a right-deep chain. With 3 flows, root gets (flow0, J) and J gets (flow1, flow2):
		// each level's left child is one flow, and only the last pair has two leaves.
		int nFluxCount = node.getChildCount();
		int nLevel = 1;
		for (int nFlux = 0; nFlux < nFluxCount - 1; nFlux++) {
			SQLQueryTreeNode leftTreeNode = (SQLQueryTreeNode) node.getChild(nFlux);
			SQLQueryTreeNode rightTreeNode = (SQLQueryTreeNode) node.getChild(nFlux + 1);
			SQLJoinNode leftJoinNode = new SQLJoinNode(referenceAnalyzer, nLevel, queryUniverse);
			SQLJoinNode rightJoinNode = new SQLJoinNode(referenceAnalyzer, nLevel, queryUniverse);
			currentNode.addChild(leftJoinNode);
			currentNode.addChild(rightJoinNode);
			leftJoinNode.initLeaf(leftTreeNode, leftTreeNode.getRequest(), nFlux, leftTreeNode.awareCtx, queryUniverse);
			if (nFlux == nFluxCount - 2) //flux before last
			{
				rightJoinNode.initLeaf(rightTreeNode, rightTreeNode.getRequest(), nFlux + 1, rightTreeNode.awareCtx, queryUniverse);
			} 
			else {
				currentNode = rightJoinNode;
			}
			nLevel++;
		}
		// With fewer than two flows the loop adds nothing, so no join is built.
		if (rootNode.getChildCount() != 2) {
			rootNode = null;
			return;
		}

		// Resolves the right branch bottom-up. Each turn takes the deepest node not yet done,
		// builds its view name, measures and SQL, then marks it done, so the next turn moves one
		// level up. The root is built last, over those results.
		while (true) {
			currentNode = rootNode.getChild(1).getDeepestUnresolvedNode();

			if (currentNode == null) {
				break;
			}
			currentNode.buildViewName();
			currentNode.buildMeasures();
			currentNode.buildSql(coalesceKeyword, axisUuids, measureUuids, keyUuids, node.originalResultsUuids);
			currentNode.isDone = true;
		}

		rootNode.buildMeasures();
		rootNode.buildSql(coalesceKeyword, axisUuids, measureUuids, keyUuids, node.originalResultsUuids);

		// if end-sql exists, add it also
		endSql = UniverseHelper.getDynamicParameter(queryUniverse.getUniverse(), DynamicParametersDictionary.END_SQL);
		// END_SQL, when set, follows the joined statement.
		if (endSql != null)
			node.sql.setStatement(rootNode.getSql() + endSql);
		else
			node.sql.setStatement(rootNode.getSql());

		// update node
		node.setRequestOperator(RequestOperator.NULL);
		node.clearChildren();
	}

	/**
	 * Prepare the hierachize information for every leaf.
	 * 
	 * @param node the current node
	 */
	private boolean prepareInfoHierarchize(SQLQueryTreeNode node) {

		// not a request
		if (node.getRequest() == null) {
			// A node without a request is only walked through.
			for (QueryTreeNode child : node.getChildren()) {
				prepareInfoHierarchize((SQLQueryTreeNode) child);
			}
			return true;
		}
		// A node that already has grouping identifiers keeps its metadata.
		if (node.getGroupingInfo().getGroupingIdentifiers() != null && node.getGroupingInfo().getGroupingIdentifiers().size() > 0) {
			return true;
		}
		// Identifiers get one entry per object; visibilities and column properties get one entry
		// per column. A kept object with an active hierarchy adds four properties (caption, parent
		// key, key, depth) and three hidden visibilities, then skips the next three objects as the
		// same hierarchy's columns. Results [H,H,H,H,m] give identifiers [H,m] and five entries in
		// each of the other two lists.
		node.getResultBusinessObjects().clear();
		node.getResultBusinessObjectsVisibilities().clear();
		node.getResultBusinessObjectsColumnProperties().clear();
		List<ResultObject> results = node.getRequest().getResultObjects();
		for (int r = 0; r < results.size(); r++) {
			ResultObject res = results.get(r);
			if (!res.isQueryStrippingCandidate()) {
				node.getResultBusinessObjects().add(res.getIdentifier());
				node.getResultBusinessObjectsVisibilities().add((Boolean.valueOf(((ResultObjectImpl) res).isVisible())));
				if (res.getActiveHierarchyIdentifier().length() != 0) {
					node.getResultBusinessObjectsColumnProperties().add(ColumnProperty.HIERARCHY_CAPTION);
					node.getResultBusinessObjectsColumnProperties().add(ColumnProperty.HIERARCHY_PARENT_KEY);
					node.getResultBusinessObjectsColumnProperties().add(ColumnProperty.HIERARCHY_KEY);
					node.getResultBusinessObjectsColumnProperties().add(ColumnProperty.HIERARCHY_DEPTH);
					node.getResultBusinessObjectsVisibilities().add(false);
					node.getResultBusinessObjectsVisibilities().add(false);
					node.getResultBusinessObjectsVisibilities().add(false);
					r = r + 3;
				} else
					node.getResultBusinessObjectsColumnProperties().add(ColumnProperty.FLAT_COLUMN);
			}
		}
		// Drill-scope objects follow the result objects and use the same rules.
		List<DrillScopeObject> drillScopeObjects = node.getRequest().getDrillScopeObjects();
		for (int r = 0; r < drillScopeObjects.size(); r++) {
			DrillScopeObject res = drillScopeObjects.get(r);
			if (!res.isQueryStrippingCandidate()) {
				node.getResultBusinessObjects().add(res.getIdentifier());
				node.getResultBusinessObjectsVisibilities().add((Boolean.valueOf(((DrillScopeObjectImpl) res).isVisible())));
				if (((DrillScopeObjectImpl) res).getActiveHierarchyIdentifier().length() != 0) {
					node.getResultBusinessObjectsColumnProperties().add(ColumnProperty.HIERARCHY_CAPTION);
					node.getResultBusinessObjectsColumnProperties().add(ColumnProperty.HIERARCHY_PARENT_KEY);
					node.getResultBusinessObjectsColumnProperties().add(ColumnProperty.HIERARCHY_KEY);
					node.getResultBusinessObjectsColumnProperties().add(ColumnProperty.HIERARCHY_DEPTH);
					node.getResultBusinessObjectsVisibilities().add(false);
					node.getResultBusinessObjectsVisibilities().add(false);
					node.getResultBusinessObjectsVisibilities().add(false);
					r = r + 3;
				} else
					node.getResultBusinessObjectsColumnProperties().add(ColumnProperty.FLAT_COLUMN);
			}
		}
		return true;
	}

	/**
	 * Creates ULF view SQL from all sql rows returned by child appending the attribute SQL and conditions Change tree node operator to #NULL
	 */

	public boolean UnflattenNodes(SQLQueryTreeNode node) {
		// The node gets a new request, a SELECT over its first child's SQL and no children, so the
		// loop below recurses only into other nodes.
		if (node.getOperatorType() == RequestOperator.UNFLATTEN) {
			// child must be a flux otherwise, it means that there is nothing to do
			SQLQueryTreeNode child = (SQLQueryTreeNode) node.getChild(0);
			BOQuery childRequest;
			BOQueryImpl unflattenRequest;

			// The child's request supplies the query and is read through a cast to BOQueryImpl, so
			// the child must already hold a request.
			childRequest = child.getRequest();
			unflattenRequest = new BOQueryImpl(((BOQueryImpl) childRequest).getQuery());

			node.setRequest(unflattenRequest);
			node.sql.setStatement(getUnflattenSqlAndRequest(child, unflattenRequest));

			node.clearChildren();
			node.setRequestOperator(RequestOperator.NULL);
		}
		for (QueryTreeNode child : node.getChildren())
			UnflattenNodes((SQLQueryTreeNode) child);

		return true;
	}

	/**
	 * Returns the depth of a resultObject in the hierarchy ( hierarchy defines the levels of unflattening
	 */
	private int getDepthOfLevel(Hierarchy h, ResultObject res) {
		// Counts the levels of h before the level whose dimension is that of res, starting at 1
		// when there is a total level. With levels [Year, Quarter, Month], a total level and res
		// Quarter, the result is 2. A count not below the level count gives 0 with a total level
		// and -1 without. A missing hierarchy or dimension gives -1.
		Dimension dimension = null;
		int depth = -1;

		BusinessObject bobj = queryUniverse.getBusinessObjectFromIdentifier(res.getIdentifier());
		if (bobj instanceof Dimension) {
			dimension = (Dimension) bobj;
		}

		if (h != null && dimension != null) {
			depth = (h.isWithTotalLevel()) ? 1 : 0;
			for (Level level : h.getLevels()) {
				if (queryUniverse.getLevelDimension(level) == dimension)
					break;
				depth++;
			}

			return (depth < h.getLevels().size()) ? depth : ((h.isWithTotalLevel()) ? 0 : -1);
		}
		return -1;
	}

	private void addHierarchyColumns(Hierarchy h, BOQueryImpl unflattenRequest, ResultObject res) {
		// Adds four result objects for the dimension of res, all on h, matching the caption,
		// parent key, key and depth columns; prepareInfoHierarchize reads such a run back as one
		// hierarchy. res must resolve to a Dimension, because its identifier is read.
		Dimension dimension = null;
		BusinessObject bobj = queryUniverse.getBusinessObjectFromIdentifier(res.getIdentifier());
		if (bobj instanceof Dimension) {
			dimension = (Dimension) bobj;
		}
		ResultObject newRes = unflattenRequest.addResultObject(dimension.getIdentifier());
		newRes.setActiveHierarchyIdentifier(h.getIdentifier());
		newRes = unflattenRequest.addResultObject(dimension.getIdentifier());
		newRes.setActiveHierarchyIdentifier(h.getIdentifier());
		newRes = unflattenRequest.addResultObject(dimension.getIdentifier());
		newRes.setActiveHierarchyIdentifier(h.getIdentifier());
		newRes = unflattenRequest.addResultObject(dimension.getIdentifier());
		newRes.setActiveHierarchyIdentifier(h.getIdentifier());
	}

	/**
	 * Gets the sql script for flattning request and build a new request for the columns
	 */

	private String getUnflattenSqlAndRequest(SQLQueryTreeNode node, BOQueryImpl unflattenRequest) {
		String finalSql;
		String currentHierarchyId;
		Hierarchy h;
		int i;
		int startDepth;
		int startHierarchy;
		int endHierarchy;
		int hierarchyNumber;
		BusinessObject bobj;
		List<ResultObject> results;

		// Output columns and the new request are built in step. Each run of consecutive results on
		// the same active hierarchy becomes four computed columns, and any other result passes
		// through as COL<i+1>.
		finalSql = node.getTabulation() + "SELECT";

		results = node.getRequest().getResultObjects();

		hierarchyNumber = 0;

		unflattenRequest.getResultObjects().clear();
		for (i = 0; i < results.size(); i++) {
			if (i > 0)
				finalSql += ",";

			currentHierarchyId = results.get(i).getActiveHierarchyIdentifier();

			if (currentHierarchyId != null && currentHierarchyId.length() > 0) {
				hierarchyNumber++;
				startHierarchy = i;
				h = null;
				bobj = queryUniverse.getBusinessObjectFromIdentifier(currentHierarchyId);
				if (bobj instanceof Hierarchy) {
					h = (Hierarchy) bobj;
				}
				startDepth = getDepthOfLevel(h, results.get(i));
				// An unresolved hierarchy or level makes the whole unflatten return null.
				if (startDepth == -1) {
					return null;
				}

				endHierarchy = -1;
				// Moves i past the run, then steps back one so the for loop's increment lands on
				// the next column. Results [d,H,H,H,H,m] give startHierarchy 1 and endHierarchy 5,
				// so minLevel 1 and maxLevel 4 are passed on.
				while (i < results.size() && currentHierarchyId.equals(results.get(i).getActiveHierarchyIdentifier()))
					i++;

				endHierarchy = i;
				i--;

				finalSql += getUnflattenColumnsSql(hierarchyNumber, startDepth, startHierarchy, endHierarchy - 1, node.getTabulation() );
				// After the step back, i is the run's last result, which supplies the dimension
				// for the four new result objects.
				addHierarchyColumns(h, unflattenRequest, results.get(i));
			} else {
				// no hierarchy, just take the columns names
				finalSql += "\n" + node.getTabulation() + "COL" + (i + 1);

				unflattenRequest.addResultObject(results.get(i).getIdentifier());
			}
		}
				
		finalSql += "\n";
		finalSql += node.getTabulation() + "FROM" + "\n";
		finalSql += node.getTabulation() + "( " + "\n";

		StringBuilder buffer = new StringBuilder();
		// We go back from unflatten by setting the orderby in the script.
		node.sql.buildStatementWithOrderBy(buffer);
		
		finalSql += buffer.toString();

		finalSql += node.getTabulation() + " )" + "  " + "FLAT___QUERY";

		return finalSql;
	}

	/**
	 * Generates the sql script of unflattening columns
	 */
	private String getUnflattenColumnsSql(int hierarchyNumber, int startDepth, int minLevel, int maxLevel, String sTabulation) {
		String sCaption, sKey, sParentKey, sDepth;
		String sCase;
		int nUsedLevels;
		int n;
		String columnsSql;

		// Fct_IfThenElse has placeholders #1 (condition), #2 (then value) and #3 (else value).
		// Each pass fills #1 and #2 and nests a fresh pattern in #3, and the last pass closes #3
		// with the top level. So each expression picks the deepest level whose key is not null.
		sCase = prms.getSqlPattern("Fct_IfThenElse");
		// counts how many hierarchy levels are really used (have something to display)
		nUsedLevels = (maxLevel - minLevel) / 2;
		sCaption = sCase;
		sKey = sCase;
		sParentKey = sCase;
		sDepth = sCase;
		for (n = 0; n < nUsedLevels; n++) {

			String sCondition;
			String sColKey;
			sCondition = prms.getSqlPattern("Op_IsNotNull");
			sColKey = "COL" + (maxLevel - n * 2 + 1);
			sCondition = sCondition.replace("#1", sColKey);
			sCaption = sCaption.replaceAll("#1", sCondition);
			sKey = sKey.replaceAll("#1", sCondition);
			sParentKey = sParentKey.replaceAll("#1", sCondition);
			sDepth = sDepth.replaceAll("#1", sCondition);

			sCaption = sCaption.replaceAll("#2", "COL" + (maxLevel - n * 2));
			sKey = sKey.replaceAll("#2", sColKey);
			sParentKey = sParentKey.replaceAll("#2", "COL" + (maxLevel - n * 2 - 1));
			sDepth = sDepth.replaceAll("#2", "'" + (startDepth + nUsedLevels - n) + "'");
			if (n == nUsedLevels - 1) {
				sCaption = sCaption.replaceAll("#3", "COL" + (minLevel + 1));
				sKey = sKey.replaceAll("#3", "COL" + (minLevel + 2));
				sParentKey = sParentKey.replaceAll("#3", " null ");
				sDepth = sDepth.replaceAll("#3", "'" + startDepth + "'");
			} else {
				sCaption = sCaption.replaceAll("#3", sCase);
				sKey = sKey.replaceAll("#3", sCase);
				sParentKey = sParentKey.replaceAll("#3", sCase);
				sDepth = sDepth.replaceAll("#3", sCase);
			}
		}
		// The order caption, parent key, key, depth matches the column properties that
		// prepareInfoHierarchize assigns to a hierarchy run.
		columnsSql = "\n";
		columnsSql += getHierarchyColumnSql(sTabulation, sCaption, hierarchyNumber, "CAPTION");
		columnsSql += "," + "\n";
		columnsSql += getHierarchyColumnSql(sTabulation, sParentKey, hierarchyNumber, "PKEY");
		columnsSql += "," + "\n";
		columnsSql += getHierarchyColumnSql(sTabulation, sKey, hierarchyNumber, "KEY");
		columnsSql += "," + "\n";
		columnsSql += getHierarchyColumnSql(sTabulation, sDepth, hierarchyNumber, "DEPTH");

		return columnsSql;
	}

	private String getHierarchyColumnSql(String sTabulation, String sContent, int h, String aliasType) {
		String sSql;

		// Hierarchy 2 with alias type KEY gives H2_KEY.
		sSql = sTabulation + sContent + " AS " + "H" + h + "_" + aliasType;

		return sSql;
	}
}
