package com.torvevia.mds.universe.business;

import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>BusinessObject</b></em>'.
 *
 * @see com.torvevia.mds.universe.business.BusinessPackage#getBusinessObject()
 * @model
 * @generated
 */
public interface BusinessObject extends BusinessItem
{
	/**
	 * Returns the value of the '<em><b>dataType</b></em>' attribute.
	 * @model
	 * @generated
	 */
	DataType getDataType();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getDataType <em>dataType</em>}' attribute.
	 * @generated
	 */
	void setDataType(DataType value);

	/**
	 * Returns the value of the '<em><b>access</b></em>' attribute.
	 * @model
	 * @generated
	 */
	AccessType getAccess();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getAccess <em>access</em>}' attribute.
	 * @generated
	 */
	void setAccess(AccessType value);

	/**
	 * Returns the value of the '<em><b>forResult</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isForResult();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isForResult <em>forResult</em>}' attribute.
	 * @generated
	 */
	void setForResult(boolean value);

	/**
	 * Returns the value of the '<em><b>forFilter</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isForFilter();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isForFilter <em>forFilter</em>}' attribute.
	 * @generated
	 */
	void setForFilter(boolean value);

	/**
	 * Returns the value of the '<em><b>forSort</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isForSort();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isForSort <em>forSort</em>}' attribute.
	 * @generated
	 */
	void setForSort(boolean value);

	/**
	 * Returns the value of the '<em><b>format</b></em>' containment reference.
	 * @model
	 * @generated
	 */
	DisplayFormat getFormat();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getFormat <em>format</em>}' containment reference.
	 * @generated
	 */
	void setFormat(DisplayFormat value);

	/**
	 * Returns the value of the '<em><b>displayHint</b></em>' attribute.
	 * @model
	 * @generated
	 */
	DisplayHint getDisplayHint();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getDisplayHint <em>displayHint</em>}' attribute.
	 * @generated
	 */
	void setDisplayHint(DisplayHint value);

	/**
	 * Returns the value of the '<em><b>databaseFormat</b></em>' attribute.
	 * @model
	 * @generated
	 */
	String getDatabaseFormat();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getDatabaseFormat <em>databaseFormat</em>}' attribute.
	 * @generated
	 */
	void setDatabaseFormat(String value);

	/**
	 * Returns the value of the '<em><b>lineage</b></em>' attribute.
	 * @model
	 * @generated
	 */
	String getLineage();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getLineage <em>lineage</em>}' attribute.
	 * @generated
	 */
	void setLineage(String value);

	/**
	 * Returns the value of the '<em><b>mapping</b></em>' attribute.
	 * @model
	 * @generated
	 */
	String getMapping();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getMapping <em>mapping</em>}' attribute.
	 * @generated
	 */
	void setMapping(String value);

	/**
	 * Returns the value of the '<em><b>technicalInformation</b></em>' attribute.
	 * @model
	 * @generated
	 */
	String getTechnicalInformation();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getTechnicalInformation <em>technicalInformation</em>}' attribute.
	 * @generated
	 */
	void setTechnicalInformation(String value);

	/**
	 * Returns the value of the '<em><b>withListOfValues</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isWithListOfValues();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isWithListOfValues <em>withListOfValues</em>}' attribute.
	 * @generated
	 */
	void setWithListOfValues(boolean value);

	/**
	 * Returns the value of the '<em><b>listOfValues</b></em>' reference.
	 * @model
	 * @generated
	 */
	Lov getListOfValues();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getListOfValues <em>listOfValues</em>}' reference.
	 * @generated
	 */
	void setListOfValues(Lov value);

	/**
	 * Returns the value of the '<em><b>lovMappingIndex</b></em>' attribute.
	 * @model
	 * @generated
	 */
	int getLovMappingIndex();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getLovMappingIndex <em>lovMappingIndex</em>}' attribute.
	 * @generated
	 */
	void setLovMappingIndex(int value);

	/**
	 * Returns the value of the '<em><b>lovEditable</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isLovEditable();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isLovEditable <em>lovEditable</em>}' attribute.
	 * @generated
	 */
	void setLovEditable(boolean value);

	/**
	 * Returns the value of the '<em><b>lovRefreshable</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isLovRefreshable();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isLovRefreshable <em>lovRefreshable</em>}' attribute.
	 * @generated
	 */
	void setLovRefreshable(boolean value);

	/**
	 * Returns the value of the '<em><b>lovSearchable</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isLovSearchable();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isLovSearchable <em>lovSearchable</em>}' attribute.
	 * @generated
	 */
	void setLovSearchable(boolean value);

	/**
	 * Returns the value of the '<em><b>lovFilterBeforeUse</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isLovFilterBeforeUse();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isLovFilterBeforeUse <em>lovFilterBeforeUse</em>}' attribute.
	 * @generated
	 */
	void setLovFilterBeforeUse(boolean value);

	/**
	 * Returns the attributes of the business object: those of a dimension, a measure, a hierarchy
	 * or a level; an empty list for the other business objects.
	 * @generated NOT
	 */
	EList<Attribute> getAttributes();

} // BusinessObject
