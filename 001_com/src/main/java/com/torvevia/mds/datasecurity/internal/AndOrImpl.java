package com.torvevia.mds.datasecurity.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datasecurity.Clause;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * Internal class managing AND/OR expression nodes
 * 
 *
 */
public class AndOrImpl<T> implements AndOr<T> {

	/**
	 * Node kinds: LEAF nodes carry only a leaf element; OR and AND nodes carry only a list of
	 * operands.
	 */
	public static enum Op {LEAF, OR, AND };

	/** logger */
	private static final ILogger LOGGER = LoggerManager
			.getLogger(AndOrImpl.class);

	/** defines a leaf node or an internal node */
	private Op operator;

	/** operands of an AND or OR node */
	private EList<AndOr<T>> operands = null;

	private T leaf = null;

	/**
	 * Passed to every node this one creates, so that clauses built in normalize() sort elements
	 * the same way.
	 */
	private final Comparator<T> comparator;
	
	/**
	 * First constructor
	 * 
	 * @param op
	 *            defines whether the node is an intermediary between leaves
	 *            (OR, AND) or the object itself is a leaf
	 * @throws IllegalArgumentException if Op is LEAF
	 */
	public AndOrImpl(Op op, Comparator<T> comp) {
		// Operator nodes need operands; leaves must be built with the element constructor instead.
		if (op == Op.LEAF)
			throw new IllegalArgumentException();
		comparator = comp;
		operator = op;
		operands = new BasicEList<AndOr<T>>();
	}

	// creates a leaf
	public AndOrImpl(T element, Comparator<T> comp) {
		operator = Op.LEAF;
		leaf = element;
		comparator = comp;
	}

	// creates a non leaf within a list
	public AndOrImpl(List<AndOr<T>> elements, Op op, Comparator<T> comp) {
		if (op == Op.LEAF)
			throw new IllegalArgumentException();
		operator = op;
		operands = new BasicEList<AndOr<T>>(elements);
		comparator = comp;
	}

	// adds an operand to an OR or AND as a leaf of type T
	private void addOperand(T operand) {
		if (operands == null)
			operands = new BasicEList<AndOr<T>>();
		// Duplicates are detected with equals(), which compares leaves by reference, so two
		// distinct but equal elements both get added.
		AndOr<T> leaf = new AndOrImpl<T>(operand, comparator);
		if (!operands.contains(leaf))
			operands.add(leaf);
	}

	public T getLeafElement() {
		return leaf;
	}

	public EList<AndOr<T>> getOperands() {
		return operands;
	}

	public boolean isAnd() {
		return (operator == Op.AND);
	}

	public boolean isLeaf() {
		return (operator == Op.LEAF);
	}

	public boolean isOr() {
		return (operator == Op.OR);
	}

	// returns the AND of this expression with the given element
	private AndOrImpl<T> andElement(AndOrImpl<T> element) {
		AndOrImpl<T> result = null;
		switch (operator) {
		case LEAF: {
			result = new AndOrImpl<T>(Op.AND,comparator);

			// add operands to result
			result.addOperand(leaf);
			// When both leaves hold the same element, the AND collapses to a single fresh leaf
			// rather than AND(a, a).
			if (!leaf.equals(element.leaf))
				result.operands.add(element);
			else
				result = new AndOrImpl<T>(leaf,comparator);
			break;
		}
		case AND: {
			// Works on a shallow copy so this node's operand list is left unchanged; the operand
			// nodes themselves are shared.
			result = new AndOrImpl<T>(this,comparator);

			// add operands to result
			if (!result.operands.contains(element))
				result.operands.add(element);
			break;
		}
		case OR: {
			result = new AndOrImpl<T>(Op.OR,comparator);

			// add operands to result
			for (AndOr<T> operand : operands) {
				// Distributes the AND over each OR operand: (a OR b) AND c becomes (a AND c) OR (b
				// AND c).
				AndOrImpl<T> oper = (((AndOrImpl<T>) operand)
						.andElement(element));
				if (!result.operands.contains(oper))
					result.operands.add((((AndOrImpl<T>) operand)
							.andElement(element)));
			}
			break;
		}
		default: {
			throw new IllegalArgumentException(operator.toString());
		}
		}
		return result;
	}

	// returns the OR of this expression with the given element
	private AndOrImpl<T> orElement(AndOrImpl<T> element) {
		AndOrImpl<T> result = null;
		switch (operator) {
		case LEAF: {
			result = new AndOrImpl<T>(Op.OR,comparator);

			// add operands to result
			result.addOperand(element.leaf);
			// This compares leaves by reference, unlike andElement, which uses equals(); equal but
			// distinct elements yield OR(x, x).
			if (leaf != element.leaf)
				result.operands.add(this);
			else
				result = new AndOrImpl<T>(leaf,comparator);
			break;
		}
		case AND: {
			result = new AndOrImpl<T>(Op.OR,comparator);

			// add operands to result
			result.operands.add(this);
			if (!result.operands.contains(element))
				result.operands.add(element);
			break;
		}
		case OR: {
			result = new AndOrImpl<T>(this,comparator);

			// add operands to result
			if (!result.operands.contains(element))
				result.operands.add(element);
			break;
		}
		default: {
			throw new IllegalArgumentException(operator.toString());
		}
		}
		return result;
	}

	/**
	 * Computes the AND of this expression with the given one.
	 * 
	 * @param right
	 * @return the AND of this with the object given in parameter
	 */
	public AndOrImpl<T> and(AndOrImpl<T> right) {

		// equals() ignores operand order, so AND(a, b) and AND(b, a) returns this unchanged.
		if (this.equals(right))
			return this;

		AndOrImpl<T> result = null;
		switch (operator) {
		case LEAF: {
			// A leaf on the left is delegated so the right side decides between building a new AND
			// or distributing over an OR.
			result = right.andElement(this);
			break;
		}

		case AND: {
			// this is and
			if (right.operator == Op.LEAF) { // right is leaf
				return this.andElement(right);
			} else if (right.operator == Op.AND) { // right is AND
				result = new AndOrImpl<T>(this,comparator);
				for (AndOr<T> operand : right.operands) {
					// Checks against this node's own operands, which match the copied list at this
					// point, so duplicates from right are skipped.
					if (!operands.contains(operand))
						result.operands.add(operand);
				}
			} else { // right is OR
				// OR on the right is delegated so the distribution happens in the OR branch.
				result = right.and(this);
			}
			break;
		}
		case OR: {
			// this is OR
			if (right.operator == Op.LEAF) { // right is leaf
				result = this.andElement(right);
			} else if (right.operator == Op.OR) { // right is OR
				// Cross product of operands: (a OR b) AND (c OR d) yields four conjunctions, minus
				// duplicates; result size is at most left size times right size.
				result = new AndOrImpl<T>(Op.OR,comparator);
				for (AndOr<T> operand : operands) {
					for (AndOr<T> rightOperand : right.operands) {
						AndOrImpl<T> oper = (((AndOrImpl<T>) operand)
								.and((AndOrImpl<T>) rightOperand));
						if (!result.operands.contains(oper))
							result.operands
									.add(((AndOrImpl<T>) operand)
											.and((AndOrImpl<T>) rightOperand));
					}
				}
			} else { // right is AND
				result = new AndOrImpl<T>(Op.OR,comparator);

				// add operands to result
				for (AndOr<T> operand : operands) {
					AndOrImpl<T> oper = ((AndOrImpl<T>) operand).and(right);
					if (!result.operands.contains(oper))
						result.operands.add(oper);
				}
			}
			break;
		}
		default: {
			throw new IllegalArgumentException(operator.toString());
		}
		}
		return result;
	}

	/**
	 * @param right
	 * @return the OR of this with the object given in parameter
	 */
	public AndOrImpl<T> or(AndOrImpl<T> right) {

		if (this.equals(right))
			return this;

		AndOrImpl<T> result = null;
		switch (operator) {
		case LEAF: {
			// Delegates so that right's operator decides whether to flatten into an existing OR.
			return right.orElement(this);
		}
		case AND: {
			result = new AndOrImpl<T>(Op.OR,comparator);

			// this is and
			if (right.isLeaf()) {
				// right is leaf
				result = this.orElement(right);
				return result;
			} else if (right.isAnd()) {
				// right is AND
				result.operands.add(this);
				result.operands.add(right);
				return result;
			} else {
				// right is OR
				return right.or(this);
			}
		}
		case OR: {
			// this is OR
			if (right.isLeaf()) {
				// right is leaf
				result = this.orElement(right);
				return result;
			} else if (right.isOr()) {
				// right is OR
				result = new AndOrImpl<T>(this,comparator);
				// Unlike the other branches, operands are appended without a duplicate check, so
				// shared operands appear twice.
				for (AndOr<T> roperand : right.getOperands()) {
					result.operands.add(roperand);
				}
			} else {
				// right is AND
				result = new AndOrImpl<T>(this,comparator);

				// add operands to result
				if (!result.operands.contains(right))
					result.operands.add(right);
			}
			return result;
		}
		default: {
			throw new IllegalArgumentException(operator.toString());
		}
		}
	}

	// constructor which duplicates a node
	private AndOrImpl(AndOrImpl<T> andOr,Comparator<T> comp) {
		comparator = comp;
		switch (andOr.operator) {
		case LEAF: {
			operator = Op.LEAF;
			this.leaf = andOr.leaf;
			break;
		}
		case AND: {
			this.operands = new BasicEList<AndOr<T>>(andOr.operands);
			operator = Op.AND;
			break;
		}
		case OR: {
			this.operands = new BasicEList<AndOr<T>>(andOr.operands);
			operator = Op.OR;
			break;
		}
		default: {
			throw new IllegalArgumentException(andOr.operator.toString());
		}
		}
	}

	/**
	 * @return the string describing the internal node
	 */
	@Override
	public String toString() {
		String result = "";
		if (isLeaf()) {
			if (leaf instanceof Entity) {
				result += ((Entity) leaf).getBusinessName();
			} else
				result += leaf.toString();
			return result;
		}
		if (this.isAnd())
			result += "\n AND(";
		else if (this.isOr())
			result += "\n OR(";

		for (AndOr<T> andor : operands) {
			result += andor.toString() + ", ";
		}
		// Drops the trailing ", "; an operator node with no operands would lose its "(" instead.
		result = result.substring(0, result.length() - 2);
		result += ")";
		return result;
	}

	/**
	 * @return true if other has the same operator and the same operands, in any order
	 */
	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		if (!(other instanceof AndOr)) {
			return false;
		}
		// Any AndOr that is not an AndOrImpl fails the cast, and that becomes an
		// IllegalArgumentException instead of false.
		try {
			@SuppressWarnings("unchecked")
			AndOrImpl<T> right = (AndOrImpl<T>) other;
			if (operator != right.operator)
				return false;
			if (operator == Op.LEAF) {
				// Leaves compare by reference, not by equals(), although hashCode() uses the
				// element's own hashCode.
				if (leaf == right.leaf) {
					return true;
				} else {
					return false;
				}
			} else {
				// Size check plus containment gives order-insensitive equality, but it is not
				// multiset-exact: [a, a, b] equals [a, b, b].
				if (operands.size() != right.operands.size())
					return false;
				for (AndOr<T> operand : operands) {
					if (!right.operands.contains(operand))
						return false;
				}
				return true;
			}
		} catch (ClassCastException e) {
			LOGGER.error(e);
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Sum of operand hashes, so the value does not depend on operand order, matching equals().
	 */
	@Override
	public int hashCode() {
		if (operator == Op.LEAF) {
			return operator.hashCode() + leaf.hashCode();
		} else {
			int result = operator.hashCode();
			if (operands == null)
				return result;
			for (AndOr<T> operand : operands) {
				result += operand.hashCode();
			}
			return result;
		}
	}

	/**
	 * Deep copy of the node structure; leaf elements themselves are shared, not copied.
	 */
	public AndOr<T> copy() {
		if (this.isLeaf()) {
			return new AndOrImpl<T>(this.getLeafElement(),comparator);
		} else {

			List<AndOr<T>> newOperands = new ArrayList<AndOr<T>>(this
					.getOperands().size());
			for (AndOr<T> oper : this.getOperands()) {
				newOperands.add(oper.copy());
			}

			if (this.isAnd()) {
				return new AndOrImpl<T>(newOperands, Op.AND,comparator);
			} else {
				return new AndOrImpl<T>(newOperands, Op.OR,comparator);
			}
		}
	}

	public AndOr<T> normalize() {

		GroupMembership<T> membership = null;

		switch (operator) {

		case LEAF: {
			return this;
		}

		case AND: {
			// computes the canonical form

			membership = new GroupMembershipImpl<T>(null,comparator);

			// creates a clause from AndOr
			List<T> elements = new ArrayList<T>();
			for (AndOr<T> operand : operands) {
				// Assumes every operand of an AND is a leaf; a nested node would give a
				// ClassCastException if it is not an AndOrImpl, or else add a null element.
				elements.add(((AndOrImpl<T>) operand).leaf);
			}

			Clause<T> clause = new ClauseImpl<T>(elements,comparator);
			membership.addClause(clause);

			membership.normalize();

			SortedSet<Clause<T>> andClauses = membership.getClauses();
			// A single clause was added, so normalize() can leave at most one; an empty set would
			// throw NoSuchElementException here.
			Clause<T> normalizedClause = andClauses.first(); // only one

			// creates the leaf level
			List<AndOr<T>> leafs = new ArrayList<AndOr<T>>();
			for (T e : normalizedClause.getElements()) {
				leafs.add(new AndOrImpl<T>(e,comparator));
			}

			if (leafs.size() > 1) {
				return new AndOrImpl<T>(leafs, Op.AND,comparator);
			} else {
				// A single-element clause becomes a bare leaf instead of AND(x).
				return new AndOrImpl<T>(leafs.get(0).getLeafElement(),comparator);
			}
		}

		case OR: {
			// computes the canonical form, Only works in case of clauses !

			membership = new GroupMembershipImpl<T>(null,comparator);
			for (AndOr<T> operand : operands) {
				// Only a flat OR of leaves and AND-of-leaves (disjunctive form) is handled;
				// anything deeper returns null.
				if (((AndOrImpl<T>) operand).operator == Op.OR) {
					// an OR inside an OR is not normalizable
					return null;
				} else if (((AndOrImpl<T>) operand).operator == Op.LEAF) {
					// we get a clause from the leaf
					List<T> elements = new ArrayList<T>();
					elements.add(((AndOrImpl<T>) operand).leaf);

					// we create a clause from it
					Clause<T> clause = new ClauseImpl<T>(elements,comparator);
					membership.addClause(clause);
				} else if (((AndOrImpl<T>) operand).operator == Op.AND) {
					// creates a clause from AndOr
					List<T> elements = new ArrayList<T>();
					for (AndOr<T> e : ((AndOrImpl<T>) operand).operands) {
						if (((AndOrImpl<T>) e).operator != Op.LEAF) {
							return null;
						}
						elements.add(((AndOrImpl<T>) e).leaf);
					}
					Clause<T> clause = new ClauseImpl<T>(elements,comparator);
					membership.addClause(clause);
				}
			}

			membership.normalize();
			SortedSet<Clause<T>> clauses = membership.getClauses();
			List<AndOr<T>> clauseOperands = new ArrayList<AndOr<T>>();
			for (Clause<T> clause : clauses) {

				// creates the leaf level
				List<AndOr<T>> clauseLeafs = new ArrayList<AndOr<T>>();
				for (T e : clause.getElements()) {
					clauseLeafs.add(new AndOrImpl<T>(e,comparator));
				}

				if (clauseLeafs.size() > 1) {
					clauseOperands.add(new AndOrImpl<T>(clauseLeafs, Op.AND,comparator));

				} else {
					clauseOperands.add(new AndOrImpl<T>(clauseLeafs.get(0)
							.getLeafElement(),comparator));
				}

			}

			// A single surviving clause is returned by itself without an OR wrapper, e.g. OR(a,
			// AND(a, b)) may reduce to one operand.
			if (clauseOperands.size() == 1) {
				return clauseOperands.get(0);
			}

			return new AndOrImpl<T>(clauseOperands, Op.OR,comparator);
		}
		default: {
			return null;
		}
		}
	}

	/**
	 * Eliminates identical operands by an ordered comparison
	 * 
	 * @param other
	 * @return true if other is identical to this, without commutative comparison
	 */
	public boolean isIdenticalTo(AndOrImpl<T> other) {
		if (operator != other.operator)
			return false;
		switch (operator) {
		case LEAF:
			return leaf.equals(other.leaf);
		case AND:
			if (operands.size() != other.operands.size())
				return false;
			// AND operands are compared in list order with EList.equals, which falls back on the
			// commutative equals() of each operand.
			return operands.equals(other.operands);
		case OR:
			if (operands.size() != other.operands.size())
				return false;
			for (int i = 0; i < operands.size(); i++)
				if (!((AndOrImpl<T>) operands.get(i)).isIdenticalTo((AndOrImpl<T>) other.operands.get(i)))
					return false;
			return true;
		default:
			throw new IllegalArgumentException(operator.toString());
		}
	}

}
