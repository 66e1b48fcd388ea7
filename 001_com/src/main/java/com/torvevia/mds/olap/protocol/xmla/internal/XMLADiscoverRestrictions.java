package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.xml.XmlTextWriter;

/*
 * <remarks>
 * Class for holding and handling XMLA DISCOVERY RESTRICTIONS in MDX queries.
 * </remarks>
 */
public class XMLADiscoverRestrictions extends XMLARestrictions
{
	/*
	 * <value>
	 * TreeOp.CHILDREN
	 * </value>
	 */
	public static int MD_TREEOP_CHILDREN = 0x01;
	/*
	 * <value>
	 * TreeOp.SIBLINGS
	 * </value>
	 */
	public static int MD_TREEOP_SIBLINGS = 0x02;
	/*
	 * <value>
	 * TreeOp.PARENT
	 * </value>
	 */
	public static int MD_TREEOP_PARENT = 0x04;
	/*
	 * <value>
	 * TreeOp.SELF
	 * </value>
	 */
	public static int MD_TREEOP_SELF = 0x08;
	/*
	 * <value>
	 * TreeOp.DESCENDANTS
	 * </value>
	 */
	public static int MD_TREEOP_DESCENDANTS = 0x10;
	/*
	 * <value>
	 * TreeOp.ANCESTORS
	 * </value>
	 */
	public static int MD_TREEOP_ANCESTORS = 0x20;

	/**
	 * Every restriction field starts unset: strings null, levelNumber and treeOp at -1, so a fresh
	 * instance restricts nothing until a setter is called.
	 */
	private String providerType;
	private String catalog;
	private String cube;
	private String dimensionUniqueName;
	private String hierarchyUniqueName;
	private String levelUniqueName;
	/**
	 * -1 marks the level number as not given; any value from 0 up is written as a LEVEL_NUMBER
	 * restriction.
	 */
	private int levelNumber = -1;
	private String memberUniqueName;
	private String memberName;
	private String memberCaption;
	private String measureUniqueName;
	/**
	 * -1 marks the tree operation as not given; otherwise it holds a bitwise OR of the MD_TREEOP_*
	 * flags, e.g. CHILDREN | SELF = 0x01 | 0x08 = 0x09.
	 */
	private int treeOp = -1;
	private String propertyName;
	private String measureGroupName;

	/*
	 * <remarks>
	 * Constructor. Creates new instance of the class
	 * </remarks>
	 */
	public XMLADiscoverRestrictions() {

	}

	/*
	 * <remarks>
	 * Constructor. Creates new instance of the class
	 * </remarks>
	 */
	public XMLADiscoverRestrictions(String catalog) {
		// Only the catalog is set here; every other restriction keeps its unset default.
		this.catalog = catalog;
	}

	/*
	 * <remarks>
	 * Gets and sets the type of provider.
	 * </remarks>
	 */
	public String getProviderType() {
		return providerType;
	}

	public void setProviderType(String providerType) {
		this.providerType = providerType;
	}

	/*
	 * <remarks>
	 * Gets and sets the MEMBER_NAME.
	 * </remarks>
	 */
	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	/*
	 * <remarks>
	 * Gets and sets the MEMBER_CAPTION.
	 * </remarks>
	 */
	public String getMemberCaption() {
		return memberCaption;
	}

	public void setMemberCaption(String memberCaption) {
		this.memberCaption = memberCaption;
	}

	/*
	 * <remarks>
	 * Gets and sets the MEASUREGROUP_NAME.
	 * </remarks>
	 */
	public String getMeasureGroupName() {
		return measureGroupName;
	}

	public void setMeasureGroupName(String measureGroupName) {
		this.measureGroupName = measureGroupName;
	}

	/*
	 * <remarks>
	 * Gets and sets the name of catalog.
	 * </remarks>
	 */
	public String getCatalog() {
		return catalog;
	}

	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}

	/*
	 * <remarks>
	 * Gets and sets the name of cube.
	 * </remarks>
	 */
	public String getCube() {

		return cube;
	}

	public void setCube(String cubeName) {
		cube = cubeName;
	}

	/*
	 * <remarks>
	 * Gets and sets the unique name of a specific dimension within the cube.
	 * </remarks>
	 */
	public String getDimensionUniqueName() {
		return dimensionUniqueName;
	}

	public void setDimensionUniqueName(String dimensionUniqueName) {
		this.dimensionUniqueName = dimensionUniqueName;
	}

	/*
	 * <remarks>
	 * Gets and sets the unique name of a specific hierarchy within the cube.
	 * </remarks>
	 */
	public String getHierarchyUniqueName() {
		return hierarchyUniqueName;
	}

	public void setHierarchyUniqueName(String hierarchyUniqueName) {
		this.hierarchyUniqueName = hierarchyUniqueName;
	}

	/*
	 * <remarks>
	 * Gets and sets the ordinal number that represents the distance of a level to its origin dimension root level.
	 * </remarks>
	 */
	public int getLevelNumber() {
		return levelNumber;
	}

	/**
	 * Negative values other than -1 are stored as given; nothing here checks the range.
	 */
	public void setLevelNumber(int levelNumber) {
		this.levelNumber = levelNumber;
	}

	/*
	 * <remarks>
	 * Gets and sets the unique name of a specific level within the cube.
	 * </remarks>
	 */
    public String getLevelUniqueName() {
		return levelUniqueName;
	}

	public void setLevelUniqueName(String levelUniqueName) {
		this.levelUniqueName = levelUniqueName;
	}

	/*
	 * <remarks>
	 * Gets and sets the unique name of a specific measure within the cube.
	 * </remarks>
	 */
	public String getMeasureUniqueName() {
		return measureUniqueName;
	}

	public void setMeasureUniqueName(String measureUniqueName) {
		this.measureUniqueName = measureUniqueName;
	}

	/*
	 * <remarks>
	 * Gets and sets the unique name of a specific member within the cube.
	 * </remarks>
	 */
	public String getMemberUniqueName() {
		return memberUniqueName;
	}

	public void setMemberUniqueName(String memberUniqueName) {
		this.memberUniqueName = memberUniqueName;
	}

	/*
	 * <remarks>
	 * Gets and sets the name of a database, store or registered model property.
	 * </remarks>
	 */
	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	/*
	 * <remarks>
	 * Gets and sets the operation performed on a hierarchy tree (MD_TREEOP_* flags).
	 * </remarks>
	 */
	public int getTreeOp() {
		return treeOp;
	}

	/**
	 * The value is stored without checking that only MD_TREEOP_* bits are set, so callers must
	 * combine the flags themselves.
	 */
	public void setTreeOp(int treeOp) {
		this.treeOp = treeOp;
	}
	
	/*
	 * <remarks>
     * Writes each discover restriction to the xml.
     * </remarks>
     * <param name="xmlTextWriter">XmlTextWriter for constructing the xml</param>
     * <exception cref="OlapException"></exception>
     */
	@Override
	protected void writeRestrictionListXML(XmlTextWriter xmlTextWriter ) throws OlapException
	{
		// Every restriction is passed on, set or not; the base class writeRestrictionXML overloads
		// decide whether an unset value is written. The names must match the XMLA restriction
		// names exactly, so editing a string changes what the server filters on.
		writeRestrictionXML( xmlTextWriter, "ProviderType", getProviderType() );
		writeRestrictionXML( xmlTextWriter, "CATALOG_NAME", getCatalog() );
		writeRestrictionXML( xmlTextWriter, "CUBE_NAME", getCube() );
		writeRestrictionXML( xmlTextWriter, "DIMENSION_UNIQUE_NAME", getDimensionUniqueName() );
		writeRestrictionXML( xmlTextWriter, "HIERARCHY_UNIQUE_NAME", getHierarchyUniqueName() );
		writeRestrictionXML( xmlTextWriter, "LEVEL_UNIQUE_NAME", getLevelUniqueName() );
		// LEVEL_NUMBER and TREE_OP go through the int overload, where -1 stands for "not given"
		// rather than null.
		writeRestrictionXML( xmlTextWriter, "LEVEL_NUMBER", getLevelNumber() );
		writeRestrictionXML( xmlTextWriter, "MEMBER_UNIQUE_NAME", getMemberUniqueName() );
		writeRestrictionXML( xmlTextWriter, "MEMBER_NAME", getMemberName() );
		writeRestrictionXML( xmlTextWriter, "MEMBER_CAPTION", getMemberCaption() );
		writeRestrictionXML( xmlTextWriter, "TREE_OP", getTreeOp() );
		writeRestrictionXML( xmlTextWriter, "MEASUREGROUP_NAME", getMeasureGroupName() );
		writeRestrictionXML( xmlTextWriter, "MEASURE_UNIQUE_NAME", getMeasureUniqueName() );
		writeRestrictionXML( xmlTextWriter, "PROPERTY_NAME", getPropertyName() );
	}

}
