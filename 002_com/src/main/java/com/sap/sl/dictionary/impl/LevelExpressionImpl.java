/*
 * Level expression that adds nothing of its own to its superclass and only reports the
 * LEVEL_EXPRESSION class to EMF reflection.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.LevelExpression;

import org.eclipse.emf.ecore.EClass;

public class LevelExpressionImpl extends DPExpressionImpl implements LevelExpression {

	protected LevelExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.LEVEL_EXPRESSION;
	}

}
