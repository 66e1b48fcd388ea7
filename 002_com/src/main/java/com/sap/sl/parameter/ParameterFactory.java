package com.sap.sl.parameter;

import com.sap.sl.parameter.impl.ParameterFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Factory for the parameter model objects; each create method returns a new object that belongs to
 * no container yet.
 */
public interface ParameterFactory extends EFactory {

	/**
	 * The singleton instance of the factory. 
	 */
	ParameterFactory eINSTANCE = ParameterFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Exec Plan Context</em>'. 
	 */
	ExecPlanContext createExecPlanContext();

	/**
	 * Returns a new object of class '<em>Compatible Context Pair</em>'. 
	 */
	CompatibleContextPair createCompatibleContextPair();

	/**
	 * Returns a new object of class '<em>Identified</em>'. 
	 */
	Identified createIdentified();

	/**
	 * Returns a new object of class '<em>Named</em>'. 
	 */
	Named createNamed();

	/**
	 * Returns a new object of class '<em>Parameter</em>'. 
	 */
	Parameter createParameter();

	/**
	 * Returns a new object of class '<em>Sap Bw Variable</em>'. 
	 */
	SapBwVariable createSapBwVariable();

	/**
	 * Returns a new object of class '<em>Sap Bw Key Date Variable</em>'. 
	 */
	SapBwKeyDateVariable createSapBwKeyDateVariable();

	/**
	 * Returns a new object of class '<em>Sap Bw Regular Variable</em>'. 
	 */
	SapBwRegularVariable createSapBwRegularVariable();

	/**
	 * Returns a new object of class '<em>Context Parameter</em>'. 
	 */
	ContextParameter createContextParameter();

	/**
	 * Returns a new object of class '<em>Prompt Parameter</em>'. 
	 */
	PromptParameter createPromptParameter();

	/**
	 * Returns a new object of class '<em>Answer Information</em>'. 
	 */
	AnswerInformation createAnswerInformation();

	/**
	 * Returns a new object of class '<em>Answer Lov Information</em>'. 
	 */
	AnswerLovInformation createAnswerLovInformation();

	/**
	 * Returns a new object of class '<em>Answer</em>'. 
	 */
	Answer createAnswer();

	/**
	 * Returns a new object of class '<em>Single Value Answer</em>'. 
	 */
	SingleValueAnswer createSingleValueAnswer();

	/**
	 * Returns a new object of class '<em>Multi Value Answer</em>'. 
	 */
	MultiValueAnswer createMultiValueAnswer();

	/**
	 * Returns a new object of class '<em>Interval Answer</em>'. 
	 */
	IntervalAnswer createIntervalAnswer();

	/**
	 * Returns a new object of class '<em>Complex Answer</em>'. 
	 */
	ComplexAnswer createComplexAnswer();

	/**
	 * Returns a new object of class '<em>Skipped Answer</em>'. 
	 */
	SkippedAnswer createSkippedAnswer();

	/**
	 * Returns a new object of class '<em>Error Answer</em>'. 
	 */
	ErrorAnswer createErrorAnswer();

	/**
	 * Returns a new object of class '<em>Answer Value</em>'. 
	 */
	AnswerValue createAnswerValue();

	/**
	 * Returns a new object of class '<em>Base Hierarchical Value</em>'. 
	 */
	BaseHierarchicalValue createBaseHierarchicalValue();

	/**
	 * Returns a new object of class '<em>Hierarchical Value</em>'. 
	 */
	HierarchicalValue createHierarchicalValue();

	/**
	 * Returns a new object of class '<em>Set Expression Value</em>'. 
	 */
	SetExpressionValue createSetExpressionValue();

	/**
	 * Returns a new object of class '<em>Flat Value</em>'. 
	 */
	FlatValue createFlatValue();

	/**
	 * Returns a new object of class '<em>Interval</em>'. 
	 */
	Interval createInterval();

	/**
	 * Returns a new object of class '<em>Range</em>'. 
	 */
	Range createRange();

	/**
	 * Returns a new object of class '<em>Dynamic Value</em>'. 
	 */
	DynamicValue createDynamicValue();

	/**
	 * Returns the package supported by this factory. 
	 */
	ParameterPackage getParameterPackage();

}
