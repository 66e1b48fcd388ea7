package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;

import java.util.ArrayList;
import java.util.List;

/**
 * Set expression built from member paths, with an optional level,
 * caption, key, depth and distance.
 */
public class MemberSetExpressionImpl extends SetExpressionImpl implements MemberSetExpression {
	/**
	 * Every field starts unset: null references, and -1 for memberDepth and distance.
	 */
	private QuerySetType querySetType = null;
	private List<String> memberPaths = new ArrayList<String>();
	private String levelIdentifier = null;
	
	// this is the descriptive name, display name of the text
	private String memberCaption = null;
	
	// db-level arbitrary key
	private String memberKey = null;
	   
	// 0: level is top, etc.
	private int memberDepth = -1;
	
	// distance between start and end
	private int distance = -1;
	
	/**
	 * constructor
	 */
	public MemberSetExpressionImpl() {
	}
	
	/**
	 * copy constructor
	 */
	public MemberSetExpressionImpl(MemberSetExpressionImpl memberSetExpressionImpl) {
		super(memberSetExpressionImpl);
		// Copies only this class's fields after the superclass constructor has copied its own.
		// Strings and the enum are shared, but the member path list gets its own copy.
		copy(memberSetExpressionImpl);
	}
	
	/**
	 * Copies the state.
	 */
	private void copy(MemberSetExpressionImpl memberSetExpressionImpl){
		querySetType = memberSetExpressionImpl.querySetType;
		// The list is emptied first so that copy leaves exactly the source's paths, never paths
		// appended to existing ones.
		memberPaths.clear();
		memberPaths.addAll(memberSetExpressionImpl.memberPaths);
		levelIdentifier = memberSetExpressionImpl.levelIdentifier;
		memberCaption = memberSetExpressionImpl.memberCaption;
		memberKey = memberSetExpressionImpl.memberKey;
		memberDepth = memberSetExpressionImpl.memberDepth;
		distance = memberSetExpressionImpl.distance;
	}

	public void addMemberPath(String memberPath) {
		memberPaths.add(memberPath);
	}
	
	public String getLevelIdentifier() {
		return levelIdentifier;
	}

	/**
	 * Returns the live list, so changes made through it change this expression.
	 */
	public List<String> getMemberPaths() {
		return memberPaths;
	}
	
	public QuerySetType getQuerySetType() {
		return querySetType;
	}
	
	public void setLevelIdentifier(String levelIdentifier) {
		this.levelIdentifier = levelIdentifier;
	}

	public void setQuerySetType(QuerySetType querySetType) {
		this.querySetType = querySetType;
	}
	
	/**
	 * @return distance between start and end, -1 if not set
	 */
	public int getDistance() {
		return distance;
	}
	
	/**
	 * Descriptive name or display text of the specified set.
	 */
	public String getMemberCaption() {
		return memberCaption;
	}
	
	/**
	 * -1: not set
	 * 0: top level
	 */
	public int getMemberDepth() {
		return memberDepth;
	}
	
	/**
	 * Back-end-side set identifier.
	 */
	public String getMemberKey() {
		return memberKey;
	}
	
	/**
	 * @param distance - distance between start and end
	 */
	public void setDistance(int distance) {
		this.distance = distance;
	}
	
	/**
	 * Descriptive name or display text of the specified set
	 * 
	 * @param memberCaption
	 */
	public void setMemberCaption(String memberCaption) {
		this.memberCaption = memberCaption;
	}
	
	/**
	 * -1: not set
	 * 0: top level
	 * 
	 * @param memberDepth
	 */
	public void setMemberDepth(int memberDepth) {
		// No range check is made; any int is stored, although only -1 and values from 0 upward are
		// documented.
		this.memberDepth = memberDepth;
	}
	
	/**
	 * Back-end-side set identifier.
	 * @param memberKey
	 */
	public void setMemberKey(String memberKey) {
		this.memberKey = memberKey;
	}
}
