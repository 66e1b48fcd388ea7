/*
 * Mutable value holder for one query member: its dimension, hierarchy and level identifiers, level
 * depth, unique name, name and caption. Strings start empty and depth starts at -1, and clear
 * restores exactly those values, so a cleared member matches a new one. The copy constructor and
 * clone carry all seven fields, and accept hands the member to a BOQueryVisitor.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryMember;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;

/**
 * Implements Request Member
 *
 */
public class BOQueryMember implements IVisitable, QueryMember
{
	/** Member dimension identifier */
	protected String dimensionIdentifier	= "";
	
	/** Member hierarchy identifier */
	protected String hierarchyIdentifier	= "";
	
	/** Member unique name */
	protected String uniqueName = "";
	
	/** Member name */
	protected String name= "";
	
	/** Value Caption */
	protected String caption= "";
	
	protected String levelIdentifier = "";
	
	protected int levelDepth = -1;

	/** Default constructor */
	public BOQueryMember() {
		// Delegates with an empty unique name, matching the field default.
		this( "" );
	}
	
	/** Constructor takes unique name */
	public BOQueryMember( String uname ) {
		// The unique name is stored as given, null included; every other field keeps its default.
		uniqueName = uname;
	}
	
	/** Copy constructor */
	protected BOQueryMember( BOQueryMember toCopy ) {
		// Five fields are read through getters and the two level fields directly, so a subclass
		// overriding those getters changes what is copied.
		this.dimensionIdentifier = toCopy.getDimensionIdentifier();
		this.hierarchyIdentifier = toCopy.getHierarchyIdentifier();
		this.uniqueName = toCopy.getUniqueName();
		this.name= toCopy.getName();
		this.caption = toCopy.getCaption();
		this.levelDepth = toCopy.levelDepth;
		this.levelIdentifier = toCopy.levelIdentifier;
	}
	
	public void clear() {
		dimensionIdentifier = "";
		hierarchyIdentifier = "";
		uniqueName = "";
		name = "";
		caption = "";
		levelDepth = -1;
		levelIdentifier = "";
	}
		
	public String getDimensionIdentifier() {
		return dimensionIdentifier;
	}

	public String getHierarchyIdentifier() {
		return hierarchyIdentifier;
	}
	
	public String getLevelIdentifier()
	{
		return this.levelIdentifier;
	}
	
	public void setLevelIdentifier(String levelIdentifier)
	{
		this.levelIdentifier = levelIdentifier;
	}
	
	public int getLevelDepth()
	{
		return this.levelDepth;
	}
	
	public void setLevelDepth(int depth)
	{
		this.levelDepth = depth;
	}
	
	public String getName() {
		return name;
	}

	public String getCaption() {
		return caption;
	}
	
	public String getUniqueName() {
		return uniqueName;
	}
	
	public void setDimensionIdentifier( String dimensionIdentifier ) {
		this.dimensionIdentifier = dimensionIdentifier;
	}
	
	public void setHierarchyIdentifier( String hierarchyIdentifier ) {
		this.hierarchyIdentifier = hierarchyIdentifier;
	}
	
	public void setName( String name ) {
		this.name= name;
	}

	public void setCaption( String caption ) {
		this.caption = caption;
	}

	public void setUniqueName( String uname ) {
		uniqueName = uname;
	}
	
	/* (non-Javadoc)
	 * @see com.torvevia.semanticlayer.qt.queryspec.model.impl.IVisitable#accept(com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryVisitor)
	 */	
	public Object accept( BOQueryVisitor visitor ) throws QuerySpecException {
		// Overload resolution is fixed at compile time, so this calls visit(BOQueryMember) even
		// for subclasses that do not override accept.
		return visitor.visit(this);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Always builds a plain BOQueryMember, so a subclass that does not override clone loses
		// its type; the declared CloneNotSupportedException is never thrown here.
		return new BOQueryMember( this );
	}
}
