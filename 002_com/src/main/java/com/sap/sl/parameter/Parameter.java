package com.sap.sl.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * 
 * The basic parameter.
 *
 * Parameter represents an abstract parameter to be resolved
 * 	
 */
public interface Parameter extends Named {

	/**
	 * Returns the value of the '<em><b>Parameter Object Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.sl.parameter.ParameterObjectType}.
	 * 
	 * The type of the data object the parameter represents.
	 * 
	 */
	ParameterObjectType getParameterObjectType();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Parameter#getParameterObjectType
	 * <em>Parameter Object Type</em>}' attribute. 
	 */
	void setParameterObjectType(ParameterObjectType value);

	/**
	 * Returns the value of the '<em><b>Prompt Text</b></em>' attribute. 
	 * The user’s prompt text.
	 * 
	 */
	String getPromptText();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Parameter#getPromptText <em>Prompt Text</em>}'
	 * attribute. 
	 */
	void setPromptText(String value);

	/**
	 * Returns the value of the '<em><b>Optional</b></em>' attribute. 
	 * Defines whether the parameter is optional.
	 */
	boolean isOptional();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Parameter#isOptional <em>Optional</em>}' attribute. 
	 */
	void setOptional(boolean value);

	/**
	 * Returns the value of the '<em><b>Prompted</b></em>' attribute. 
	 * Defines whether the parameter is to be prompted.
	 */
	boolean isPrompted();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Parameter#isPrompted <em>Prompted</em>}' attribute. 
	 */
	void setPrompted(boolean value);

	/**
	 * Returns the value of the '<em><b>Dependencies</b></em>' reference list. The list contents are of type
	 * {@link com.sap.sl.parameter.Parameter}. 
	 * The parameters this parameter depends on.
	 * 
	 */
	EList<Parameter> getDependencies();

	/**
	 * Returns the value of the '<em><b>Answer Information</b></em>' containment reference. 
	 * Defines the data (answer-related information) of the parameter.
	 * 
	 */
	AnswerInformation getAnswerInformation();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Parameter#getAnswerInformation <em>Answer
	 * Information</em>}' containment reference. 
	 */
	void setAnswerInformation(AnswerInformation value);

	/**
	 * Returns the value of the '<em><b>First Level</b></em>' attribute. 
	 * Determines whether the parameter is first-level.
	 * 
	 */
	boolean isFirstLevel();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Parameter#isFirstLevel <em>First Level</em>}'
	 * attribute. 
	 */
	void setFirstLevel(boolean value);

	/**
	 * Returns the value of the '<em><b>Dp Id</b></em>' attribute. 
	 */
	String getDpId();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Parameter#getDpId <em>Dp Id</em>}' attribute. 
	 */
	void setDpId(String value);

	/**
	 * Returns the value of the '<em><b>Dp Link</b></em>' attribute list. 
	 */
	EList<String> getDpLink();

	/**
	 * Returns the value of the '<em><b>Original Question</b></em>' attribute. 
	 */
	String getOriginalQuestion();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Parameter#getOriginalQuestion <em>Original
	 * Question</em>}' attribute. 
	 */
	void setOriginalQuestion(String value);

	/**
	 * Returns the value of the '<em><b>Source Identifier</b></em>' attribute. 
	 */
	String getSourceIdentifier();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Parameter#getSourceIdentifier <em>Source
	 * Identifier</em>}' attribute. 
	 */
	void setSourceIdentifier(String value);
}
