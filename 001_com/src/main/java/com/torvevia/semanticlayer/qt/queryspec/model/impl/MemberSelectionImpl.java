/*
 * Models a member selection as an identifier, a dimension identifier, an ordered list of set
 * expressions and an optional completion object. Each add...SetExpression method is a factory: it
 * builds and fills one concrete set expression and returns it, and that expression joins the list
 * only when it is passed to addSetExpression. Clones share the set expression objects and the
 * completion with their source. Visitors reach the selection through accept, and equals and
 * hashCode both rest on the identifier, the completion and the list contents.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.DepthSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelectionCompletion;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.Category;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;
import com.sap.sl.parameter.AnswerValue;

import java.util.ArrayList;
import java.util.List;

public class MemberSelectionImpl extends BOQueryExpression implements MemberSelection{
	/**
	 * Empty by default; toString and getExpressionText print it, and equals and hashCode read it.
	 */
	protected String Identifier = "";
	protected String dimensionIdentifier = "";
	/**
	 * Ordered and may hold duplicates; getSetExpressions hands out this list itself, so edits made
	 * through it change this selection.
	 */
	protected List<SetExpression> setExpressions = new ArrayList<SetExpression>();
    /**
     * Null means no completion, which is exactly what hasMemberSelectionCompletion reports.
     */
    private MemberSelectionCompletion memberSelectionCompletion; 

	public MemberSelectionImpl(){
		// Delegates so that a no-argument instance starts with an empty identifier rather than
		// null.
		this("");
	}
	
	public MemberSelectionImpl(String Identifier) {
		this.Identifier = Identifier;
	}
	
	/**
	 * Shallow copy: the new list holds the same SetExpression instances as rhs, and
	 * dimensionIdentifier is copied from rhs.
	 */
	protected MemberSelectionImpl(MemberSelectionImpl rhs) {
		this.Identifier = rhs.Identifier;
		this.dimensionIdentifier = rhs.dimensionIdentifier;
		this.setExpressions.addAll(rhs.setExpressions);
		// The completion is the source's own instance, not a copy, so changes made to it show in
		// both selections.
		this.setMemberSelectionCompletion(rhs.getMemberSelectionCompletion());
	}
	
	public void clearSetExpressions() {
		// Recreates the list if it was set to null, so later adds and scans do not throw.
		if (setExpressions == null) setExpressions = new ArrayList<SetExpression>();
		setExpressions.clear();
	}
	
	public boolean addSetExpression(SetExpression se) {
		// isEquivalentExist returns false in this class, so every call appends se, even a repeat,
		// and returns true.
		if (isEquivalentExist(se)) {return false;}
		
		setExpressions.add(se);
		
		return true;
	}
	
	public boolean isEquivalentExist(SetExpression se) {
		return false;
	}
	
	public boolean CompactSetExpressions() {
		return true;
	}
	
	public SetExpression newSetExpression() {
		return new SetExpressionImpl();
	}
	
	/**
	 * @param se SetExpression to remove
	 * @return true, if se has been removed; false otherwise
	 */
	public boolean removeSetExpression(SetExpression se) {
		// Follows List.remove(Object): only the first element equal to se is removed.
		return setExpressions.remove(se);
	}
	
	/**
	 * @return The list of SetExpressions
	 */
	public List<SetExpression> getSetExpressions() {
		return setExpressions;
	}
	@Override
	public String toString(){
		// String.valueOf yields "null" rather than throwing when the identifier is null.
		return String.valueOf(Identifier);
	}
	public String getIdentifier() {
		return Identifier;
	}
	public void setIdentifier(String Identifier) {
		this.Identifier = Identifier;
	}

	public Object clone() {
		// Goes through the copy constructor, so the clone has its own list but shares the set
		// expression objects and the completion.
		return new MemberSelectionImpl(this);
	}
	
	@Override
	public String getExpressionText() {
		// For identifier D1 and an empty list this gives "(dimensionIdentifier = D1, setExpression
		// = '[]')"; the list is printed through its own toString.
		return new StringBuffer()
			.append("(")
			.append("dimensionIdentifier = ")
			.append(Identifier)
			.append(", ")
			.append("setExpression = '")
			.append(setExpressions != null ? setExpressions : "" )
			.append("'")
			.append(")")
			.toString();
	}

	public Object accept(BOQueryVisitor visitor) throws QuerySpecException {
		// Double dispatch: the visitor's overload for this type runs, and its result is returned
		// unchanged.
		return visitor.visit(this);
	}

	@Override
	public Category getCategory() throws QuerySpecException  {
		return null;
	}

	@Override
	public void validate() throws QuerySpecException {
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Superclass state must match before any field here is compared.
		if (!super.equals(obj)) {
			return false;
		}
		// Requires the exact same class, so a subclass instance never equals a plain
		// MemberSelectionImpl.
		if (getClass() != obj.getClass()) {
			return false;
		}
		MemberSelectionImpl other = (MemberSelectionImpl) obj;
		if (Identifier == null) {
			if (other.Identifier != null) {
				return false;
			}
		} else if (!Identifier.equals(other.Identifier)) {
			return false;
		}
		if (memberSelectionCompletion == null) {
			if (other.memberSelectionCompletion != null) {
				return false;
			}
		} else if (!memberSelectionCompletion.equals(other.memberSelectionCompletion)) {
			return false;
		}
		// List equality is order-sensitive, so the same expressions in another order make two
		// selections unequal; dimensionIdentifier takes no part in the comparison.
		if (setExpressions == null) {
			if (other.setExpressions != null) {
				return false;
			}
		} else if (!setExpressions.equals(other.setExpressions)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Folds in the same three fields that equals compares, on top of the superclass hash, so
		// equal selections hash alike.
		int result = super.hashCode();
		result = prime * result + ((Identifier == null) ? 0 : Identifier.hashCode());
		result = prime * result + ((memberSelectionCompletion == null) ? 0 : memberSelectionCompletion.hashCode());
		result = prime * result + ((setExpressions == null) ? 0 : setExpressions.hashCode());
		return result;
	}

	public SetExpression addCalculatedMemberSetExpression(boolean isExcluded, String calculatedMemberIdentifier){
		// Builds the expression only; it is not added to setExpressions unless it is passed to
		// addSetExpression.
		CalculatedMemberSetExpressionImpl calculatedMemberSetExpression = new CalculatedMemberSetExpressionImpl();
		
		calculatedMemberSetExpression.setExcluded(isExcluded);
		calculatedMemberSetExpression.setCalculatedMemberIdentifier(calculatedMemberIdentifier);
		
		return calculatedMemberSetExpression;
	}

	public SetExpression addIntervalSetExpression(boolean isExcluded,
			String granularityLevelIdentifier,
			List<String> memberStartTexts,
			List<String> memberEndTexts,
			String memberStartKey,
			String memberEndKey,
			String memberStartCaption,
			String memberEndCaption,
			boolean isWithAncestors,
			boolean isWithMissingPeriods){
		IntervalSetExpressionImpl intervalSetExpression = new IntervalSetExpressionImpl();
		
		intervalSetExpression.setExcluded(isExcluded);
		intervalSetExpression.setGranularityLevelIdentifier(granularityLevelIdentifier);
		
		// Texts are appended in list order; a null list makes this loop throw
		// NullPointerException.
		for (String memberStartText : memberStartTexts) {
			intervalSetExpression.addMemberStartText(memberStartText);
		}
	
		for (String memberEndText : memberEndTexts) {
			intervalSetExpression.addMemberEndText(memberEndText);
		}
	
		intervalSetExpression.setMemberStartKey(memberStartKey);
		intervalSetExpression.setMemberEndKey(memberEndKey);
		intervalSetExpression.setMemberStartCaption(memberStartCaption);
		intervalSetExpression.setMemberEndCaption(memberEndCaption);
		intervalSetExpression.setWithAncestors(isWithAncestors);
		intervalSetExpression.setWithMissingPeriods(isWithMissingPeriods);
		
		return intervalSetExpression;
	}

	public SetExpression addLevelSetExpression(boolean isExcluded, String levelIdentifier){
		LevelSetExpressionImpl levelSetExpression = new LevelSetExpressionImpl(); 
		
		levelSetExpression.setExcluded(isExcluded);
		levelSetExpression.setLevelIdentifier(levelIdentifier);
		
		return levelSetExpression;
	}

	public SetExpression addMemberSetExpression(boolean isExcluded,
            QuerySetType querySetType,
            String levelIdentifier,
            int distance,
            int memberDepth,
            List<String> memberPaths,
            String memberCaption,
            String memberKey) {
		MemberSetExpressionImpl memberSetExpressionImpl = new MemberSetExpressionImpl();
		
		memberSetExpressionImpl.setExcluded(isExcluded);
		memberSetExpressionImpl.setQuerySetType(querySetType);
		memberSetExpressionImpl.setLevelIdentifier(levelIdentifier);
		
		memberSetExpressionImpl.setDistance(distance);
		memberSetExpressionImpl.setMemberDepth(memberDepth);
		
		// Paths keep the caller's order; a null list throws NullPointerException here.
		for (String memberPath : memberPaths) {
			memberSetExpressionImpl.addMemberPath(memberPath);
		}
		
		memberSetExpressionImpl.setMemberCaption(memberCaption);
		memberSetExpressionImpl.setMemberKey(memberKey);
		
		return memberSetExpressionImpl;
	}

	public SetExpression addNamedSetExpression(boolean isExcluded,
			String namedSetIdentifier){
		NamedSetExpressionImpl namedSetExpression = new NamedSetExpressionImpl();
	
		namedSetExpression.setExcluded(isExcluded);
		namedSetExpression.setNamedSetIdentifier(namedSetIdentifier);
		
		return namedSetExpression;
	}

	public SetExpression addPromptSetExpression(boolean isExcluded,
			List<AnswerValue> defaultValues,
			boolean isPersistent,
			String question,
			int userPosition){
		PromptSetExpressionImpl promptSetExpression = new PromptSetExpressionImpl();
		
		promptSetExpression.setExcluded(isExcluded);
		
		// Defaults are added one by one in order; a null list throws NullPointerException here.
		for (AnswerValue defaultValue : defaultValues) {
			promptSetExpression.addDefaultValue(defaultValue);
		}
		
		promptSetExpression.setPersistent(isPersistent);
		promptSetExpression.setQuestion(question);
		promptSetExpression.setUserPosition(userPosition);
		
		return promptSetExpression;
	}
	
	public SetExpression addDepthSetExpression(boolean isExcluded, int maxLevelOrdinal) {
		// Same factory pattern as the other add methods: the result is returned but not stored in
		// this selection.
		return new DepthSetExpressionImpl(isExcluded, maxLevelOrdinal);
	}

	public String getDimensionIdentifier() {
		return dimensionIdentifier;
	}

	public void setDimensionIdentifier(String dimensionIdentifier) {
		this.dimensionIdentifier = dimensionIdentifier;
	}

	public boolean hasDepthSetExpression() {
		// Scans the live list and stops at the first DepthSetExpression; an empty list gives
		// false.
		for (SetExpression ex : getSetExpressions()) {
			if (ex instanceof DepthSetExpression) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean hasMemberSelectionCompletion() {
		return memberSelectionCompletion != null;
	}
	
	@Override
	public MemberSelectionCompletion getMemberSelectionCompletion() {
		return memberSelectionCompletion;
	}

	@Override
	public void setMemberSelectionCompletion(
			MemberSelectionCompletion memberSelectionCompletion) {
		this.memberSelectionCompletion = memberSelectionCompletion;
	}

	

}
