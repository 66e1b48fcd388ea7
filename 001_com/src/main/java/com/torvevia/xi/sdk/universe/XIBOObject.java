/*
 * Declares the accessors of a business object in the universe model, adding to XIBOObjectItem the
 * settings for aggregation, dates, input and output masks, list of values, security, weight, data
 * type, keys and display format. Each scalar setting is read and written through its own getter
 * and setter, while details and keys are exposed as EMF lists, each with a second ...ReadOnly
 * getter beside it.
 */
package com.torvevia.xi.sdk.universe;

import com.torvevia.xi.sdk.universe.format.DisplayFormat;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>XIBO Object</b></em>' of a legacy universe.
 */
public interface XIBOObject extends XIBOObjectItem {

	/**
	 * Details are themselves XIBOObject instances, so an object can refer to other objects of its
	 * own kind.
	 */
	EList<XIBOObject> getDetails();

	EList<XIBOObject> getDetailsReadOnly();

	int getAggregationFunction();

	void setAggregationFunction(int newAggregationFunction);

	/**
	 * The axis id is a boxed Integer, unlike the int ids here, so it can hold null.
	 */
	Integer getAxisId();

	void setAxisId(Integer newAxisId);

	int getBasicDate();

	void setBasicDate(int newBasicDate);

	int getConditionId();

	void setConditionId(int newConditionId);

	String getDateInputFormat();

	void setDateInputFormat(String newDateInputFormat);

	XIDerivedDateType getDerivedDateType();

	void setDerivedDateType(XIDerivedDateType newDerivedDateType);

	String getInputMask();

	void setInputMask(String newInputMask);

	int getLovId();

	void setLovId(int newLovId);

	int getYear();

	void setYear(int newYear);

	int getMonth();

	void setMonth(int newMonth);

	int getQuarter();

	void setQuarter(int newQuarter);

	int getWeek();

	void setWeek(int newWeek);

	String getOutputMask();

	void setOutputMask(String newOutputMask);

	int getProperties();

	void setProperties(int newProperties);

	/**
	 * Besides the whole-int getter and setter, properties can be queried by mask, and the
	 * two-argument overload takes a mask with a boolean flag.
	 */
	boolean isPropertySet(int mask);

	void setProperties(int mask, boolean enabled);

	int getSecurityLevel();

	void setSecurityLevel(int newSecurityLevel);

	String getLov();

	void setLov(String newLov);

	int getWeight();

	void setWeight(int newWeight);

	int getQualification();

	void setQualification(int newQualification);

	XIDataType getDataType();

	void setDataType(XIDataType newDataType);

	EList<XIKey> getKeys();

	EList<XIKey> getKeysReadOnly();

	DisplayFormat getFormat();

	void setFormat(DisplayFormat newFormat);
}
