/*
 * Describes as an EMF object how an answer is to be given: selection, data and key types, input
 * mask, user position, list-of-values flags, Unicode settings, member selection mode, and the
 * previous and default Answer objects. The list-of-values details sit in a separate
 * AnswerLovInformation object reached through getLovInformation.
 */
package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

public interface AnswerInformation extends EObject {
	SelectionType getSelectionType();

	void setSelectionType(SelectionType value);

	DataType getDataType();

	void setDataType(DataType value);

	DataType getKeyType();

	void setKeyType(DataType value);

	/**
	 * Deprecated accessors are still part of the interface, so every implementation must keep
	 * providing them.
	 */
	@Deprecated
	ValueObjectType getValueObjectType();

	@Deprecated
	void setValueObjectType(ValueObjectType value);

	String getInputMask();

	void setInputMask(String value);

	int getUserPosition();

	void setUserPosition(int value);

	Answer getPreviousAnswer();

	void setPreviousAnswer(Answer value);

	Answer getDefaultAnswer();

	void setDefaultAnswer(Answer value);

	boolean isWithKeyValues();

	void setWithKeyValues(boolean value);

	boolean isWithListOfValues();

	void setWithListOfValues(boolean value);

	boolean isConstrainedToListOfValues();

	void setConstrainedToListOfValues(boolean value);

	boolean isPersistent();

	void setPersistent(boolean value);

	boolean isUnicodeString();

	void setUnicodeString(boolean value);

	String getUnicodePattern();

	void setUnicodePattern(String value);

	@Deprecated
	boolean isSearchPattern();

	@Deprecated
	void setSearchPattern(boolean value);

	MemberSelectionMode getMemberSelectionMode();

	void setMemberSelectionMode(MemberSelectionMode value);

	AnswerLovInformation getLovInformation();

	void setLovInformation(AnswerLovInformation value);

}
