/*
 * Creates instances of the parameter model classes: row values, intervals, prompts, each answer
 * variant and each answer-value kind. The shared instance comes from ParameterFactoryImpl.init()
 * when the interface is initialised.
 */
package com.torvevia.mds.parameter;

import com.torvevia.mds.parameter.impl.ParameterFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * 
 * Parameter Factory.<br>
 * Used to create new Prompt/Answer objects.
 *
 */
public interface ParameterFactory extends EFactory {
	ParameterFactory eINSTANCE = ParameterFactoryImpl
			.init();

	RowValue createRowValue();

	Interval createInterval();

	Prompt createPrompt();

	Answer createAnswer();

	SingleValueAnswer createSingleValueAnswer();

	MultiValueAnswer createMultiValueAnswer();

	IntervalAnswer createIntervalAnswer();

	AnswerValue createAnswerValue();

	HierarchicalValue createHierarchicalValue();

	FlatValue createFlatValue();

	ParameterPackage getParameterPackage();

}
