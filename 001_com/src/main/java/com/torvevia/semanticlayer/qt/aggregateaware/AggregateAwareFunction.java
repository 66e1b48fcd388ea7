package com.torvevia.semanticlayer.qt.aggregateaware;

import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.universe.business.BusinessItem;

import java.util.List;

/**
 * Field that corresponds to an Aware Formula which corresponds to a SQLText.
 * The correct choice for each such field may depend on a specific selection
 * and all the universe objects.
 */
public class AggregateAwareFunction {
	/**
	 * an aggregate aware function is a aware call.
	 */
	private final AggregateAwareCall awareCall;
	/**
	 * the corresponding semantic layer objet
	 */
	private final BusinessItem item;
	/**
	 * The choice is the index of the corresponding part in the sql text and the
	 * corresponding formula
	 */
	private int bestChoice = -1;
	/**
	 * A table of boolean telling, for each choice index, if the corresponding
	 * part is considered as contradictory and must not be taken.
	 */
	private final boolean[] contradictoryChoices;

	/**
	 * AggregateAwareFunction constructor
	 */
	AggregateAwareFunction(AggregateAwareCall awareCall, BusinessItem item) {
		this.awareCall = awareCall;
		this.item = item;

		// One flag per part of the call; the array size is fixed here, so parts added to the call
		// later have no flag.
		int nSize = awareCall.getParts().size();
		contradictoryChoices = new boolean[nSize];
		// Java already sets a new boolean array to false; the loop only makes it explicit.
		for (int i = 0; i < nSize; i++) {
			contradictoryChoices[i] = false;
		}
	}

	/**
	 * The toString function of the class AggregateAwareFunction
	 * 
	 * @return the part expressions, one per line, the best choice marked with
	 *         '=' and contradictory choices with 'X'
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		List<AggregateAwarePart> parts = awareCall.getParts();
		int nSize = parts.size();
		for (int n = 0; n < nSize; n++) {
			// Both markers can precede one line, as "=X", when the best choice was also marked
			// contradictory.
			if (bestChoice == n) {
				builder.append('=');
			}
			if (contradictoryChoices[n]) {
				builder.append('X');
			}
			builder.append(parts.get(n).getExpression());
			builder.append('\n');
		}
		return builder.toString();
	}

	/**
	 * getting the aggregate aware call Definition
	 * 
	 * @return AggregateAwareCall the aggregate aware call Definition
	 */
	public AggregateAwareCall getDefinitionCall() {
		return awareCall;
	}

	/**
	 * getting the index of the selected choice
	 * 
	 * @return the index of the selected choice the correct part in the SQL Text
	 */
	public int getBestChoice() {
		// -1 until setBestChoice is called, i.e. until a compatible combination has been chosen.
		return bestChoice;
	}

	/**
	 * setting the selected part
	 * 
	 * @param choiceIndex
	 */
	void setBestChoice(int choiceIndex) {
		bestChoice = choiceIndex;
	}

	/**
	 * getting the count of choices
	 * 
	 * @return the count of choices
	 */
	int getChoiceCount() {
		return awareCall.getParts().size();
	}

	/**
	 * getting the specific choice corresponding to the index
	 * 
	 * @param choiceIndex
	 * @return the choice
	 */
	AggregateAwarePart getChoice(int choiceIndex) {
		return awareCall.getParts().get(choiceIndex);
	}

	/**
	 * getting the object
	 * 
	 * @return the semantic layer objet
	 */
	BusinessItem getItem() {
		return item;
	}

	/**
	 * marks the choice at the given index as contradictory
	 * 
	 * @param choiceIndex
	 */
	void setContradictory(int choiceIndex) {
		// Throws ArrayIndexOutOfBoundsException for an index outside the parts present at
		// construction.
		contradictoryChoices[choiceIndex] = true;
	}

	/**
	 * Getting if the choice at the given index is considered as contradictory;
	 * false for an index out of range.
	 * 
	 * @param choiceIndex
	 */
	boolean isContradictoryChoice(int choiceIndex) {
		// An index outside the flag array counts as allowed rather than throwing.
		if (choiceIndex >= 0 && choiceIndex < contradictoryChoices.length) {
			return contradictoryChoices[choiceIndex];
		}
		return false;
	}

}
