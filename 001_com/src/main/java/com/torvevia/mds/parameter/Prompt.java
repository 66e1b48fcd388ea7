package com.torvevia.mds.parameter;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Inheritable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.toolkit.DataType;

import org.eclipse.emf.common.util.EList;

/**
 * 
 * Interface for a Prompt.
 *
 */
public interface Prompt extends Identifiable, Entity, PropertyBagSupport, HiddenSupport, Inheritable {

	/**
	 * Gets the list of prompts which depend on this prompt.
	 * This prompt need to be answered before prompting these dependant prompts.
	 */
	EList<Prompt> getDependantPrompts();

	/**
	 * Data type of the answer values; the key data type can be set separately.
	 */
	DataType getDataType();

	void setDataType(DataType dataType);

	/**
	 * Data type of the keys when a list of values supplies key and caption pairs.
	 */
	DataType getKeyDataType();

	void setKeyDataType(DataType dataType);

	boolean isWithListOfValues();

	void setWithListOfValues(boolean flag);

	/**
	 * Identifier of the business object that supplies the list of values.
	 */
	String getListOfValuesBusinessObjectIdentifier();

	void setListOfValuesBusinessObjectIdentifier(String identifier);

	Lov getListOfValues();

	void setListOfValues(Lov lov);

	/**
	 * Index that picks the column or mapping used from the list of values.
	 */
	int getListOfValuesMappingIndex();

	void setListOfValuesMappingIndex(int mappingIndex);

	boolean isConstrained();

	void setConstrained(boolean constrained);

	boolean isPromptToUser();

	void setPromptToUser(boolean promptToUser);

	boolean isDefaultValuesEnabled();

	void setDefaultValuesEnabled(boolean enabled);

	boolean isAllowMultiValues();

	void setAllowMultiValues(boolean allowMultiValues);

	MemberSelectionMode getMemberSelectionMode();

	void setMemberSelectionMode(MemberSelectionMode memberSelectionMode);

	boolean isKeepLastValues();

	void setKeepLastValues(boolean keepLastValues);

	/**
	 * Position of this prompt in the order the user sees.
	 */
	int getUserPosition();

	void setUserPosition(int userPosition);

	boolean isOptional();

	void setOptional(boolean optional);

	boolean isIndexAware();

	void setIndexAware(boolean indexAware);

	/**
	 * To retrieve the default values to provide for this prompt.
	 * @return the list of {@link RowValue} items.
	 * @deprecated We should use {@link #getDefaultAnswer()} instead.
	 */
	@Deprecated
	EList<RowValue> getDefaultValues();
	
	/**
	 * Get the default {@link Answer} if available.
	 */
	Answer getDefaultAnswer();

	/**
	 * Replaces the default answer; use it instead of the deprecated default values.
	 */
	void setDefaultAnswer(Answer answer);

	String getEditMask();

	void setEditMask(String editMask);

	String getQuestion();

	void setQuestion(String question);

}
