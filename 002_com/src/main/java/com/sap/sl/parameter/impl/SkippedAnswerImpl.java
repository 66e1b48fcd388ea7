package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SkippedAnswer;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Skipped Answer</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * </ul>
 *
 * @generated
 */
public class SkippedAnswerImpl extends AnswerImpl implements SkippedAnswer {
	protected SkippedAnswerImpl() {
		super();
		this.answerType = AnswerType.SKIPPED;
		this.multipleEntries = false;
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.SKIPPED_ANSWER;
	}

} //SkippedAnswerImpl
