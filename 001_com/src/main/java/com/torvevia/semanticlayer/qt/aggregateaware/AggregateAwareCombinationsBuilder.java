package com.torvevia.semanticlayer.qt.aggregateaware;

import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ReferenceType;

import java.util.ArrayList;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This class is dedicated to the building of all the expressions original
 * combinations possible when having Aggregate aware call inside the expression
 */
public class AggregateAwareCombinationsBuilder
{
	/**
	 * Only read, never modified: every combination is built on an EcoreUtil copy of it.
	 */
	BusinessSQLEncodedExpression originalExpression = null;
	ArrayList<BusinessSQLEncodedExpression> expressionsCombinationsList = null;
	/**
	 * class for building the list of combinations ( expressions with all
	 * possible combination when having an Aggregate Aware call)
	 */
	private class AggregatePartCombinationNode {

		int indexParsedPart = -1;
		int indexAggregateAwarePart = -1;
		public ArrayList<AggregatePartCombinationNode> children = new ArrayList<AggregatePartCombinationNode>();
		public AggregatePartCombinationNode parent = null;

		/**
		 * 
		 * @param nParsedPart
		 *            : index of the current Aggregate Aware Call inside the
		 *            expression which is concerned by this composant choice
		 * @param nAggregateAwarePart
		 *            : index of the possible parts for this aggregate aware
		 *            call
		 * @param parent
		 *            : containing object for this composant
		 */
		public AggregatePartCombinationNode(int nParsedPart,
				int nAggregateAwarePart, AggregatePartCombinationNode parent) {
			indexParsedPart = nParsedPart;
			indexAggregateAwarePart = nAggregateAwarePart;
			this.parent = parent;
		}

		/**
		 * 
		 * @param expr
		 *            : the business expression inside we search for next
		 *            Aggregate Aware Call
		 * @param startIndex
		 *            start index for searching in the parsed parts array
		 * @return the index in the parsed parts array of the node where to find
		 *         next Aggregate Aware Call, -1 if not found
		 */
		public int getNextAggregateAwareCallIndex(
				BusinessSQLEncodedExpression expr, int startIndex) {
			if (startIndex >= expr.getParsedParts().size()) {
				return -1;
			}
			for (int i = startIndex; i < expr.getParsedParts().size(); i++) {
				// Reads originalExpression, not expr; the two are the same object for every call
				// the builder makes.
				ParsedPart part = originalExpression.getParsedParts().get(i);
				if (part instanceof ParsedReferencePart
						&& ((ParsedReferencePart) part).getReferenceType() == ReferenceType.AWARE_CALL) {
					return i;
				}
			}
			return -1;
		}

		/**
		 * fills the tree of all possible combinations of the
		 * parts of the possible expression with one or more aggregate aware
		 * calls
		 * 
		 * @param expr
		 *            expression where we search for Aggregate Aware Calls
		 * @param startIndex
		 *            index in the expression parts where we start the search.
		 *            this index is to be advanced after any aggregate aware
		 *            call node is encoutered
		 */
		public void buildCombinationsNodes(
				BusinessSQLEncodedExpression expr,
				int startIndex) {
			int aggregateAwareCallIndex = getNextAggregateAwareCallIndex(expr,
					startIndex);
			if (aggregateAwareCallIndex == -1) {
				return;
			}
			ParsedReferencePart refPart = (ParsedReferencePart) expr
					.getParsedParts().get(aggregateAwareCallIndex);
			AggregateAwareCall aaCall = (AggregateAwareCall) refPart
					.getReferencedObject();
			// One child per part; a call with no parts adds no children, so its node stays a leaf
			// and yields a combination without the later calls expanded.
			for (int nPart = 0; nPart < aaCall.getParts().size(); nPart++) {
				AggregatePartCombinationNode child = new AggregatePartCombinationNode(
						aggregateAwareCallIndex, nPart, this);
				children.add(child);
				// The search resumes after this call, so each level of the tree handles exactly
				// one aggregate aware call, in left-to-right order.
				child.buildCombinationsNodes(expr, aggregateAwareCallIndex + 1);
			}
		}

		/**
		 * adds the leaf nodes of this subtree to a list of expressions
		 * corresponding to the chiose encoded in this branch
		 * 
		 * @param originalExpression
		 *            copies of this expression are to be modified and added to
		 *            the list
		 * @param list
		 *            the list to wich we add the modified expressions
		 *            corresponding to last expression components in the leaves
		 *            of this tree
		 */
		public void addExpressionsCombinations(
				BusinessSQLEncodedExpression originalExpression,
				ArrayList<BusinessSQLEncodedExpression> list) {
			if (children.size() > 0) {
				for (AggregatePartCombinationNode child : children) {
					child.addExpressionsCombinations(originalExpression, list);
				}
			} else {
				// we have reached a leaf node: build the expression
				// corresponding to the chiose encoded in this branch
				BusinessSQLEncodedExpression expr = EcoreUtil
						.copy(originalExpression);
				// Walking from the leaf upwards replaces the rightmost call first, so the stored
				// indexes of the calls to its left stay valid even when a replacement inserts
				// several parts.
				AggregatePartCombinationNode node = this;
				// replace each aggregate aware call by the parts of its chosen
				// part, stepping up the branch to the node (not included) with
				// no parent
				while (node.parent != null) {
					ParsedPart part = expr.getParsedParts().get(
							node.indexParsedPart);
					if (part instanceof ParsedReferencePart) {
						AggregateAwareCall aaCall = (AggregateAwareCall) ((ParsedReferencePart) part)
								.getReferencedObject();
						AggregateAwarePart aaPart = aaCall.getParts().get(
								node.indexAggregateAwarePart);
						int index = node.indexParsedPart;
						// The call part is removed and its chosen part's parsed parts are spliced
						// in at the same index, each one copied so the definition is left
						// untouched.
						expr.getParsedParts().remove(index);
						for (ParsedPart subPart : aaPart
								.getBusinessExpression().getParsedParts()) {
							ParsedPart newPart = EcoreUtil
									.copy(subPart);
							expr.getParsedParts().add(index, newPart);
							index++;
						}
					}
					node = node.parent;
				}
				// With no aware call the root is the only leaf, so the list holds one unchanged
				// copy; with calls of 2 and 3 parts it holds 2 x 3 = 6 copies.
				list.add(expr);
			}
		}
	}
	AggregatePartCombinationNode combinationsTree = null;

	/**
	 * AggregateAwareCombinationBuilder constructor
	 * 
	 * @param expr
	 *            expression with possible aggregate aware calls(intern
	 *            to the semantic layer)
	 */
	public AggregateAwareCombinationsBuilder(BusinessSQLEncodedExpression expr) {
		originalExpression = expr;
		buildCombinationsTree();
	}

	/**
	 * 
	 * @return the list of expression copies corresponding to all the
	 *         combinations possible
	 */
	ArrayList<BusinessSQLEncodedExpression> getExpressionsCombinations() {
		// Built lazily on the first call and cached; later calls return the same list object.
		if (expressionsCombinationsList == null) {
			buildExpressionsCombinations();
		}
		return expressionsCombinationsList;
	}

	/**
	 * fills the tree of all possible combinations of the parts
	 * of the possible expression with one or more aggregate aware calls
	 */
	private void buildCombinationsTree() {
		// The root carries -1 indexes and no parent; the expansion loop stops before it.
		combinationsTree = new AggregatePartCombinationNode(-1, -1, null);
		combinationsTree.buildCombinationsNodes(originalExpression, 0);
	}

	/**
	 * builds the list of expression copies corresponding to all the
	 * combinations possible.
	 */
	private void buildExpressionsCombinations() {
		expressionsCombinationsList = new ArrayList<BusinessSQLEncodedExpression>();
		combinationsTree.addExpressionsCombinations(originalExpression,
				expressionsCombinationsList);
	}
}
