package com.torvevia.mds.universe.business;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Hierarchy</b></em>'.
 *
 * @see com.torvevia.mds.universe.business.BusinessPackage#getHierarchy()
 * @model
 * @generated
 */
public interface Hierarchy extends BusinessObject
{
	/**
	 * Returns the value of the '<em><b>type</b></em>' attribute.
	 * @model
	 * @generated
	 */
	HierarchyType getType();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#getType <em>type</em>}' attribute.
	 * @generated
	 */
	void setType(HierarchyType value);

	/**
	 * Returns the value of the '<em><b>levels</b></em>' containment reference list.
	 * @model
	 * @generated
	 */
	EList<Level> getLevels();

	/**
	 * Returns the value of the '<em><b>attributes</b></em>' containment reference list.
	 * @model
	 * @generated
	 */
	EList<Attribute> getAttributes();

	/**
	 * Returns the value of the '<em><b>calculatedMembers</b></em>' containment reference list.
	 * @model
	 * @generated
	 */
	EList<CalculatedMember> getCalculatedMembers();

	/**
	 * Returns the value of the '<em><b>keyDimension</b></em>' reference.
	 * @model
	 * @generated
	 */
	Dimension getKeyDimension();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#getKeyDimension <em>keyDimension</em>}' reference.
	 * @generated
	 */
	void setKeyDimension(Dimension value);

	/**
	 * Returns the value of the '<em><b>parentKeyDimension</b></em>' reference.
	 * @model
	 * @generated
	 */
	Dimension getParentKeyDimension();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#getParentKeyDimension <em>parentKeyDimension</em>}' reference.
	 * @generated
	 */
	void setParentKeyDimension(Dimension value);

	/**
	 * Returns the value of the '<em><b>withTotalLevel</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isWithTotalLevel();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#isWithTotalLevel <em>withTotalLevel</em>}' attribute.
	 * @generated
	 */
	void setWithTotalLevel(boolean value);

	/**
	 * Returns the value of the '<em><b>totalLevelCaption</b></em>' attribute.
	 * @model
	 * @generated
	 */
	String getTotalLevelCaption();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#getTotalLevelCaption <em>totalLevelCaption</em>}' attribute.
	 * @generated
	 */
	void setTotalLevelCaption(String value);

	/**
	 * Returns the value of the '<em><b>defaultMember</b></em>' attribute.
	 * @model
	 * @generated
	 */
	String getDefaultMember();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#getDefaultMember <em>defaultMember</em>}' attribute.
	 * @generated
	 */
	void setDefaultMember(String value);

	/**
	 * Returns the value of the '<em><b>maxDepth</b></em>' attribute.
	 * @model
	 * @generated
	 */
	int getMaxDepth();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#getMaxDepth <em>maxDepth</em>}' attribute.
	 * @generated
	 */
	void setMaxDepth(int value);

	/**
	 * Returns the value of the '<em><b>allowsMemberSelection</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isAllowsMemberSelection();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#isAllowsMemberSelection <em>allowsMemberSelection</em>}' attribute.
	 * @generated
	 */
	void setAllowsMemberSelection(boolean value);


} // Hierarchy
