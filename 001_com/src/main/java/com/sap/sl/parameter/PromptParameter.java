/*
 * Extends Parameter with prompt data as EMF: enumerated values and keys as EMF lists, system and
 * variable flags, a factorization weight and a PromptType, plus deprecated accessors whose tags
 * name their replacements.
 */
package com.sap.sl.parameter;

import com.sap.sl.lov.LovInfo;

import org.eclipse.emf.common.util.EList;

/**
 * @follow Parameter
 */
public interface PromptParameter extends Parameter {
	@Deprecated
	String getObjectOrLovIdentifier();

	@Deprecated
	void setObjectOrLovIdentifier(String value);

	EList<String> getEnumeratedValues();

	EList<String> getEnumeratedKeyValues();

	boolean isSystem();

	void setSystem(boolean value);

	boolean isVariable();

	void setVariable(boolean value);

	/**
	 * No setter is declared for this flag, so through this interface it can only be read.
	 */
	boolean isAtExecute();

	int getWeightForFactorization();

	void setWeightForFactorization(int value);

	PromptType getType();

	void setType(PromptType value);

	/** @follow defaultAnswer */
	@Deprecated
	int getLovColumnIndex();

	@Deprecated
	void setLovColumnIndex(int value);

	/** @follow lovInformation::lovInfo */
	@Deprecated
	LovInfo getLovInfo();

}
