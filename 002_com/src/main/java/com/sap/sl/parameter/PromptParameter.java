package com.sap.sl.parameter;

import com.sap.sl.lov.LovInfo;

import org.eclipse.emf.common.util.EList;

/**
 * A Parameter that adds prompt settings such as enumerated values, type, period type and
 * factorization weight.
 */
public interface PromptParameter extends Parameter {

	/**
	 * Return identifier of object or list of values
	 *
	 * @return identifier for object or list of values
	 */
	@Deprecated
	String getObjectOrLovIdentifier();

	/**
	 * Set identifier of object or list of values
	 *
	 * @param value identifier
	 *
	 * @see PromptParameter#getObjectOrLovIdentifier()
	 */
	@Deprecated
	void setObjectOrLovIdentifier(String value);

	/**
	 * Returns the prompt's enumerated values.
	 */
	EList<String> getEnumeratedValues();

	/**
	 * Returns the prompt's key enumerated values.
	 */
	EList<String> getEnumeratedKeyValues();

	/**
	 * @return the value of the '<em><b>System</b></em>' attribute.
	 */
	boolean isSystem();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.PromptParameter#isSystem <em>System</em>}' attribute.
	 *
	 */
	void setSystem(boolean value);

	/**
	 * @return the value of the '<em><b>Variable</b></em>' attribute.
	 */
	boolean isVariable();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.PromptParameter#isVariable <em>Variable</em>}' attribute.
	 *
	 */
	void setVariable(boolean value);

	/**
	 * @return the value of the '<em><b>At Execute</b></em>' attribute.
	 */
	boolean isAtExecute();

	/**
	 * @return the value of the '<em><b>Weight For Factorization</b></em>' attribute.
	 *
	 */
	int getWeightForFactorization();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.PromptParameter#getWeightForFactorization <em>Weight For Factorization</em>}' attribute.
	 *
	 */
	void setWeightForFactorization(int value);

	/**
	 * @return the value of the '<em><b>Type</b></em>' attribute.
	 *
	 */
	PromptType getType();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.PromptParameter#getType <em>Type</em>}' attribute.
	 *
	 */
	void setType(PromptType value);

	/**
	 * Returns the value of the '<em><b>Lov Column Index</b></em>' attribute.
	 *
	 */
	@Deprecated
	int getLovColumnIndex();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.PromptParameter#getLovColumnIndex <em>Lov Column Index</em>}' attribute.
	 *
	 */
	@Deprecated
	void setLovColumnIndex(int value);

	/**
	 * @return the value of the '<em><b>Operands Definitions</b></em>' attribute list.
	 *
	 */
	EList<String> getOperandsDefinitions();

	/**
	 * @return the value of the '<em><b>Period Type</b></em>' attribute.
	 * @see #setPeriodType(PeriodType)
	 *
	 */
	PeriodType getPeriodType();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.PromptParameter#getPeriodType <em>Period Type</em>}' attribute.
	 *
	 */
	void setPeriodType(PeriodType value);

	/**
	 * Deprecated together with the other object or list-of-values accessors.
	 */
	@Deprecated
	public LovInfo getLovInfo();

}
