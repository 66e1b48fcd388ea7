package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.Answer;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Answer</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class AnswerImpl extends EObjectImpl implements Answer {
	protected AnswerImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return DataFoundationPackageImpl.Literals.ANSWER;
	}

} //AnswerImpl
