/*
 * Represents a parsed WHERE clause as a binary tree: a node whose operator is NULL is a leaf
 * holding one WhereCondition built from its SQL text, while AND/OR nodes hold left and right
 * subtrees. The constructor only builds leaves, and for operator nodes it leaves both children
 * null, so they must be set through the public fields before any method that recurses into them.
 * DistributeNotConnectors pushes NOT flags down to the leaves. After that, BuildConditionsList
 * gathers the leaf conditions, and the Contain, Trace, toString and isEquivalent methods walk the
 * same tree without changing it.
 */
package com.torvevia.semanticlayer.qt.sql.internal.whereparser;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;

import java.util.List;
import java.util.Locale;

public class WhereNode {

	/**
	 * NULL marks a leaf; any other value requires both children to be non-null, because
	 * DistributeNotConnectors, BuildConditionsList and Trace dereference them unchecked.
	 */
	public LogicalOperator m_Op = LogicalOperator.NULL;
	// Branch nodes of the tree.
	public WhereNode m_pLeft;
	public WhereNode m_pRight;
	// Leaf nodes of the tree.
	public WhereCondition m_pCondition;
	/**
	 * Negates the whole subtree below this node, not just its own operator.
	 */
	public boolean m_bNot = false;

	/**
	 * Each child's newlines are replaced with a newline plus two spaces, so every level of depth
	 * shifts its lines two columns further right.
	 */
	@Override
public String toString() {
		String s = "";
		if (m_bNot)	{
			s += "NOT ";
		}
		
		// NULL has no case here, so a leaf prints only its optional NOT and its condition.
		switch(m_Op)
		{
		case AND:
			s += "AND\n";
			break;
		case OR:
			s += "OR\n";
			break;
		}
		if (m_pCondition != null) {
			// Newlines inside the condition text are flattened so each leaf stays on one line of
			// the dump.
			s += m_pCondition.toString().replace('\n', ' ') + "\n";
		}
		if (m_pLeft != null) {
			s += "  +" + m_pLeft.toString().replace("\n", "\n  ");
		}
		if (m_pRight != null) {
			s += "+" + m_pRight.toString().replace("\n", "\n  ");
		}
		return s;
	}

	public WhereNode(LogicalOperator op, SQLString sSql, QueryUniverse queryUniverse, AggregateAwareContext pAwareCtx, List<Table> pTables, Locale locale) {
		m_Op = op;
		m_pLeft = null;
		m_pRight = null;
		m_pCondition = null;
		m_bNot = false;

		// it is a leaf node
		if (m_Op == LogicalOperator.NULL) {
			// Clean up...
			sSql.removeSpacesAndUnnecessaryBalancedParenthesis();
			com.torvevia.semanticlayer.qt.tools.sql.SQLString.Position pos = sSql.begin();
			if (ConditionParser.ConnectorNot(pos, locale)) {
				m_bNot = true;
				pos.increment(3); // 3 is the length of the string "NOT"
				// The text after NOT is cleaned again because it may itself start with spaces or
				// be wrapped in balanced parentheses, which would otherwise reach WhereCondition.
				SQLString sTmp = sSql.extract(pos, sSql.end());
				sTmp.removeSpacesAndUnnecessaryBalancedParenthesis();
				sSql.setValue(sTmp.toString());
			}
			m_pCondition = new WhereCondition(sSql, queryUniverse, pAwareCtx, pTables);
		}
	}

	/**
	 * Returns false for a leaf and true for a branch. A negated branch is rewritten by De Morgan's
	 * law, so NOT(x=1 AND y=2) becomes an OR of two negated leaves, whose comparisons are then
	 * inverted. Child flags are toggled rather than set, so a double negation cancels out. Once
	 * this has run, every m_bNot in the tree is false.
	 */
	public boolean DistributeNotConnectors() {
		// it is a leaf node
		if (m_Op == LogicalOperator.NULL) {
			if (m_bNot) {
				// Leaf condition with NOT.
				m_bNot = false;
				// Change the comparison.
				m_pCondition.InvertComparison();				
			}			
			return false; // Leaf node.
		}

		if (m_bNot) {
			m_bNot = false;
			m_Op = (m_Op == LogicalOperator.AND ? LogicalOperator.OR : LogicalOperator.AND);
			m_pLeft.m_bNot = !m_pLeft.m_bNot;
			m_pRight.m_bNot = !m_pRight.m_bNot;
		}

		m_pLeft.DistributeNotConnectors();
		m_pRight.DistributeNotConnectors();
		return true;	
	}

	/**
	 * Appends leaf conditions in left-to-right order and always returns true. m_bNot is not
	 * carried into the list.
	 */
	public boolean BuildConditionsList(List<WhereCondition> WhereConditions) {
		if (m_Op == LogicalOperator.NULL) {
			WhereConditions.add(m_pCondition);
		} else {
			m_pLeft.BuildConditionsList(WhereConditions);
			m_pRight.BuildConditionsList(WhereConditions);
		}
		return true;
	}

	public boolean ContainNot() {
		if (m_bNot)
			return true;
		if (m_pLeft != null && m_pLeft.ContainNot()) {
			return true;
		}
		if (m_pRight != null && m_pRight.ContainNot()) {
			return true;
		}
		return false;		
	}

	public boolean ContainAnd() {
		if (m_Op == LogicalOperator.AND) {
			return true;
		}
		if (m_pLeft != null && m_pLeft.ContainAnd()) {
			return true;
		}
		if (m_pRight != null && m_pRight.ContainAnd()) {
			return true;
		}
		return false;
	}

	public boolean ContainOr() {
		if (m_Op == LogicalOperator.OR) {
			return true;
		}
		if (m_pLeft != null && m_pLeft.ContainOr()) {
			return true;
		}
		if (m_pRight != null && m_pRight.ContainOr()) {
			return true;
		}
		return false;
	}

	/**
	 * Branches are indented two spaces per level and prefixed with "|__", except the root at level
	 * 0. Any operator other than AND prints as OR, and leaves pass their NOT flag to
	 * TraceCondition.
	 */
	void Trace(StringBuilder pvstream, int Level) {
		if (m_Op == LogicalOperator.NULL) {
			m_pCondition.TraceCondition(pvstream, Level, m_bNot);
		} else {
			int l = Level;
			if (l > 0) {
				while (l-- > 0) {
					pvstream.append("  ");
				}
				pvstream.append("|__");
			} 
			if (m_bNot)	{
				pvstream.append("NOT ");
			}
			if (m_Op == LogicalOperator.AND) {
				pvstream.append("AND");
			} else {
				pvstream.append("OR");
			}
			pvstream.append("\n");
			m_pLeft.Trace(pvstream, Level + 1);
			m_pRight.Trace(pvstream, Level + 1);
		}
	}

	/**
	 * A structural comparison: operators, NOT flags, conditions and each child must match position
	 * by position, so "A AND B" is not equivalent to "B AND A".
	 */
	public boolean isEquivalent(WhereNode node) {
		if (node == null)
			return false;

		if (m_Op != node.m_Op)
			return false;

		if (m_bNot != node.m_bNot)
			return false;

		if (m_pCondition != null) {
			if (!m_pCondition.isEquivalent(node.m_pCondition))
				return false;	
		} else if (node.m_pCondition != null)
			return false;

		if (m_pLeft != null) {
			if (!m_pLeft.isEquivalent(node.m_pLeft))
				return false;	
		} else if (node.m_pLeft != null)
			return false;

		if (m_pRight != null) {
			if (!m_pRight.isEquivalent(node.m_pRight))
				return false;	
		} else if (node.m_pRight != null)
			return false;

		return true;
	}
}
