/*
 * Declares the EMF factory that creates every object of the parameter model, from contexts and
 * parameters to answers, values, intervals and ranges. Callers reach it through the shared
 * eINSTANCE, as ParameterHelper does when building FlatValue and HierarchicalValue objects.
 */
package com.sap.sl.parameter;

import com.sap.sl.parameter.impl.ParameterFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ParameterFactory extends EFactory {
	/**
	 * Set by ParameterFactoryImpl.init() when the interface is initialised, so all callers share
	 * this single instance instead of constructing factories themselves.
	 */
	ParameterFactory eINSTANCE = ParameterFactoryImpl.init();

	ExecPlanContext createExecPlanContext();

	CompatibleContextPair createCompatibleContextPair();

	Identified createIdentified();

	Named createNamed();

	Parameter createParameter();

	SapBwVariable createSapBwVariable();

	SapBwKeyDateVariable createSapBwKeyDateVariable();

	SapBwRegularVariable createSapBwRegularVariable();

	ContextParameter createContextParameter();

	PromptParameter createPromptParameter();

	AnswerInformation createAnswerInformation();

	AnswerLovInformation createAnswerLovInformation();

	Answer createAnswer();

	SingleValueAnswer createSingleValueAnswer();

	MultiValueAnswer createMultiValueAnswer();

	IntervalAnswer createIntervalAnswer();

	ComplexAnswer createComplexAnswer();

	SkippedAnswer createSkippedAnswer();

	AnswerValue createAnswerValue();

	BaseHierarchicalValue createBaseHierarchicalValue();

	HierarchicalValue createHierarchicalValue();

	SetExpressionValue createSetExpressionValue();

	FlatValue createFlatValue();

	Interval createInterval();

	Range createRange();

	ParameterPackage getParameterPackage();

}
