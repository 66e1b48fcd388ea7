/*
 * Holds the exclusion flag shared by set expressions, and offers a static check that a set
 * expression has the fields its concrete kind needs. The flag starts false, is copied by the copy
 * constructor, is reset by clear, and is read or written through the accessors. validate branches
 * on the runtime kind. Named, calculated-member and interval expressions need identifiers or keys
 * that are non-null and non-empty. Level, prompt and depth expressions pass without checks, and
 * any other expression is checked as a member set expression by its query set type.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.CalculatedMemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.DepthSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.IntervalSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.NamedSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;

public class SetExpressionImpl implements SetExpression {

	private boolean excluded = false;

	public SetExpressionImpl()
	{
	}
  
	/**
	 * Copies only the exclusion flag, so a null source throws NullPointerException.
	 */
	public SetExpressionImpl(SetExpressionImpl source) {
		this.excluded = source.excluded;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.semanticlayer.qt.queryspec.model.SetExpression#clear()
	 */
	public void clear(  ) {
		this.excluded = false;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.semanticlayer.qt.queryspec.model.SetExpression#isExcluded()
	 */
	public boolean isExcluded(  ) {
		return this.excluded;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.semanticlayer.qt.queryspec.model.SetExpression#setExcluded(boolean)
	 */
	public void setExcluded( boolean excluded ) {
		this.excluded = excluded;
	}
	
	
	/**
	 * Checks that the set expression defines everything its kind requires.
	 * 
	 * @param t the set expression to check
	 * @throws RuntimeException if the expression is incomplete or not supported
	 */
	public static void validate( SetExpression t ) throws RuntimeException {
	if( t instanceof NamedSetExpression ) {
		// Null and zero-length identifiers are both refused.
		if( ( ((NamedSetExpression)t).getNamedSetIdentifier() == null ) ||
			( ((NamedSetExpression)t).getNamedSetIdentifier().length() == 0 ) )
			throw new RuntimeException( "QuerySpecHelper.validate(): " +
				"invalid expression: " + "<<NamedSetIdentifier>> not defined " +
				"for NamedSetSetExpression" );
	}
	else
	if( t instanceof CalculatedMemberSetExpression ) {
		if( ( ((CalculatedMemberSetExpression)t).getCalculatedMemberIdentifier() == null ) ||
			( ((CalculatedMemberSetExpression)t).getCalculatedMemberIdentifier().length() == 0 ) )
			throw new RuntimeException( "QuerySpecHelper.validate(): " +
				"invalid expression: " + "<<CalculatedMemberIdentifier>> not defined " +
				"for CalculatedMemberSetExpression" );
	}
	else
	if( t instanceof IntervalSetExpression ) {
		// Both the start and the end key must be non-null with length above zero, so a start key
		// that is set with an end key of length zero still throws.
		if( ( ((IntervalSetExpression)t).getMemberStartKey() == null ) || (
				( ((IntervalSetExpression)t).getMemberStartKey() != null ) &&
				(( ((IntervalSetExpression)t).getMemberStartKey().length() <= 0 ) )) ||
				
			( ((IntervalSetExpression)t).getMemberEndKey() == null ) || (
				( ((IntervalSetExpression)t).getMemberEndKey() != null ) &&
				(( ((IntervalSetExpression)t).getMemberEndKey().length() <= 0 ) ))  )
			throw new RuntimeException( "QuerySpecHelper.validate(): " +
				"invalid expression: " + "<<Member>> not defined " +
				"for IntervalSetExpression" );
	}
	else
	if( ( t instanceof LevelSetExpression ) ||
		( t instanceof PromptSetExpression ) ||
		( t instanceof DepthSetExpression ) ) {
	}
	else {
		// Every expression not matched above is cast here, so a kind that does not implement
		// MemberSetExpression raises ClassCastException instead of a validation message.
		MemberSetExpression mt = (MemberSetExpression )t;
		switch( mt.getQuerySetType() ) {
			case HierarchyMembersByDistance:
				// A distance of zero is accepted, and only negative distances throw.
				if( mt.getDistance() < 0 )
					throw new RuntimeException( "QuerySpecHelper.validate(): " +
						"invalid distance for " + mt.getQuerySetType() );
			break;
			// HierarchyMembers needs neither a key nor a distance.
			case HierarchyMembers: 
				break;
			case DescendantsAll:
			case DescendantsByDistance:
			case DescendantsByLevel:
			case Ascendants:
			case Children:  
			case Siblings:
			case Member:
			case Ancestor:
			case Parent:
				// Each of these kinds needs a non-null member key with length above zero.
				if( ( mt.getMemberKey() == null ) || (
						( ( mt.getMemberKey() != null ) &&
						( mt.getMemberKey().length() <= 0 ) )) )
					throw new RuntimeException( "QuerySpecHelper.validate(): " +
						"invalid expression: " + "<<Member>> not defined " +
						"for " + mt.getQuerySetType() );
				break;
			// Any other query set type throws as not implemented instead of passing unchecked.
			default:
				throw new RuntimeException( "QuerySpecHelper.validate() not " +
					"implemented for " + ((MemberSetExpression)t).getQuerySetType() );
		}
	}
	}
}
