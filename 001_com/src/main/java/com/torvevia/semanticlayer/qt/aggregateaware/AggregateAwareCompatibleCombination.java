package com.torvevia.semanticlayer.qt.aggregateaware;

import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.semanticlayer.qt.internal.CompatibilityAnalyzerImpl;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is dedicated to the finding and setting the best compatible
 * combination for the aggregate aware formulas corresponding to the universe
 * starting object set. The different continuations (choices of parts for the
 * aggregate aware fuctions) are dealt with as a tree
 */
public class AggregateAwareCompatibleCombination
{
	/**
	 * a sorted collection of the Aggregate aware functions present in the
	 * corresponding universe
	 */
	private final ArrayList<AggregateAwareFunction> sortedAggregateAwareCalls;
	/**
	 * The universe receives a volatile business object for each part tested in
	 * isCompatibleCombination.
	 */
	private final QueryUniverseImpl queryUniverse;
	private final CompatibilityAnalyzerImpl compatibilityAnalyser;

	/**
	 * class for building the list of combinations
	 */
	private class CombinationNode
	{

		int indexAggregateAwareFunction = -1;
		int indexParsedPart = -1;
		public ArrayList<CombinationNode> children = new ArrayList<CombinationNode>();
		public CombinationNode parent = null;

		/**
		 * 
		 * @param nParsedPart
		 *            : index of the part chosen for the aggregate aware
		 *            function of this node
		 * @param nAggregateAwareFunction
		 *            : index of the global aggregate aware call
		 * @param parent
		 *            : containing object for this composant
		 */
		public CombinationNode(int nParsedPart,
				int nAggregateAwareFunction, CombinationNode parent) {
			indexParsedPart = nParsedPart;
			indexAggregateAwareFunction = nAggregateAwareFunction;
			this.parent = parent;
		}

	}
	/**
	 * the root of the CombinationNode tree
	 */
	private CombinationNode combinationTree;

	public AggregateAwareCompatibleCombination(AggregateAwareContext awareContext) {
		sortedAggregateAwareCalls = getSortedAggregateAwareCalls(awareContext.getAwareCalls());
		queryUniverse = awareContext.getQueryUniverse();
		compatibilityAnalyser = awareContext.getCompatibilityAnalyser();
	}

	/**
	 * rebuilds the aggregate aware function in Alphabetical order of the
	 * identifiers of their business items
	 * @param initialCalls
	 * @return array of Aggregate Aware Functions in Alphabetical order
	 */
	private ArrayList<AggregateAwareFunction> getSortedAggregateAwareCalls(List<AggregateAwareFunction> initialCalls)
	{
		ArrayList<AggregateAwareFunction> sortedCalls = new ArrayList<AggregateAwareFunction>();
		
		for (AggregateAwareFunction call : initialCalls) {
			int position = 0;
			// Insertion sort by item identifier; equal identifiers go after the ones already
			// placed, so the input order is kept between them.
			for(position = 0 ; position < sortedCalls.size(); position++)
			{
				AggregateAwareFunction sortedCall = sortedCalls.get(position);
				String Id1 = sortedCall.getItem().getIdentifier();
				String Id2 = call.getItem().getIdentifier();
				if (Id2.compareTo(Id1) < 0) {
					break;
				}
			}
			// Position equals the size when no later identifier was found, so the call is
			// appended.
			if(position < sortedCalls.size())
			{
				sortedCalls.add(position, call);
			} else {
				sortedCalls.add(call);
			}
		}
		return sortedCalls;
	}
	/**
	 * build the combination tree
	 */
	private void buildCombinationTree()
	{

		combinationTree = new CombinationNode(-1, -1, null);
		buildCombinationsNodes(combinationTree,0);
	}
	/**
	 * 
	 * fills the tree of children of a given parent
	 * @param parent
	 * @param indexFunction
	 */
	private void buildCombinationsNodes(
			CombinationNode parent,
			int indexFunction) {
		// Assumes at least one function: with an empty list get(0) throws before any tree is
		// built.
		AggregateAwareFunction aaFunction = sortedAggregateAwareCalls.get(indexFunction);
		AggregateAwareCall aaCall = aaFunction.getDefinitionCall();
		for (int nPart = 0; nPart < aaCall.getParts().size(); nPart++) {
			CombinationNode child = new CombinationNode(
					nPart, indexFunction, parent);
			parent.children.add(child);
			// The last function gets leaf children only; each root-to-leaf path holds one part
			// index per sorted function.
			if(indexFunction < sortedAggregateAwareCalls.size() - 1)
				buildCombinationsNodes(child, indexFunction + 1);
		}
	}
	private ArrayList<ArrayList<Integer>> buildCombinationChoices() {
		ArrayList<ArrayList<Integer>> choicesCombinations = new ArrayList<ArrayList<Integer>>();
		buildCombinationTree();
		flattenTree(combinationTree,choicesCombinations);
	return choicesCombinations;
	}
	/**
	 * building the choicesCombinations bidimentional array, flattyning or
	 * recursive Tree
	 * @param node
	 * @param choicesCombinations
	 */
	private void flattenTree(CombinationNode node, ArrayList<ArrayList<Integer>> choicesCombinations) {
		//It is a leaf
		if(node.children.size() == 0)
		{
			ArrayList<Integer> combination = new ArrayList<Integer>();
			CombinationNode parent = node;
			// The root's -1 ends the walk, so the combination lists the chosen parts from the
			// first sorted function to the last.
			while(parent != null && parent.indexParsedPart != -1)
			{
				combination.add(0, parent.indexParsedPart);
				parent = parent.parent;
			}
			// Leaves under a function with no parts give short combinations, which are dropped as
			// contradictory.
			if(isContradictoryCombination(combination) == false )
				choicesCombinations.add(combination);
		}else{
			for (CombinationNode child : node.children) {
				flattenTree(child,choicesCombinations);
			}
			}

	}

	/**
	 * returns true if there is a set of compatible parts of the aggregate aware calls 
	 * and sets it as the best compatible combination
	 * @return true if a compatible combination was found and set
	 */
	public boolean setCompatibleCombination()
	{
		ArrayList<ArrayList<Integer>> choiceCombinations = buildCombinationChoices();

		// Combinations come in tree order, so the first compatible one varies the last sorted
		// function fastest; with parts 2 and 3 the order is [0,0],[0,1],[0,2],[1,0] and so on.
		for(ArrayList<Integer>combination : choiceCombinations)
		{
			if(isCompatibleCombination(combination))
			{
				return chooseCombination(combination);
			}
		}
		return false;

	}
	private boolean isContradictoryCombination(ArrayList<Integer> combination)
	{
		// A combination must choose one part for every sorted function.
		if(combination.size() != sortedAggregateAwareCalls.size())
			return true;
		for(int indexFct = 0; indexFct < combination.size(); indexFct++)
		{
			AggregateAwareFunction agFct = sortedAggregateAwareCalls.get(indexFct);
			int choice = combination.get(indexFct);
			if(agFct.isContradictoryChoice(choice) )
				return true;
		}
		return false;
	}
	private boolean isCompatibleCombination(ArrayList<Integer> combination)
	{
		if(combination.size() != sortedAggregateAwareCalls.size())
			return false;
		ArrayList<BusinessObject> items = new  ArrayList<BusinessObject>();
		for(int indexFct = 0; indexFct < combination.size(); indexFct++)
		{
			AggregateAwareFunction agFct = sortedAggregateAwareCalls.get(indexFct);
			int choice = combination.get(indexFct);
			AggregateAwarePart agPart = agFct.getDefinitionCall().getParts().get(choice);
			// Each chosen part expression becomes a string dimension so the analyser can compare
			// it with the others.
			BusinessObject item = queryUniverse.addVolatileBusinessObject(
							DataType.STRING, QualificationType.DIMENSION, agPart.getExpression(), "");
			items.add(item);
		}

		// Every pair of chosen parts must be compatible; a single function gives no pair and is
		// always compatible.
		for(int i =0 ; i < items.size() -1; i++)
		{
			for(int j = i+1 ; j < items.size(); j++)
			{
				BusinessObject object1 = items.get(i);
				BusinessObject object2 = items.get(j);
				if(compatibilityAnalyser.areCompatible(object1, object2,  null) == false)
				{
					return false;
				}
			}
		}
		return true;
	}
	private boolean chooseCombination(ArrayList<Integer> combination)
	{
		for(int indexFct = 0; indexFct < combination.size(); indexFct++)
		{
			AggregateAwareFunction agFct = sortedAggregateAwareCalls.get(indexFct);
			int choice = combination.get(indexFct);
			// Choices are indexes into the sorted list, which differs from the order given to the
			// constructor.
			agFct.setBestChoice(choice);
		}
		return true;
	}

}
