/*
 * Pairs a locale string with the question text for that locale.
 */
package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

public interface LocalizedQuestion extends EObject
{
	String getLocale();
	void setLocale(String locale);
	
	String getQuestion();
	void setQuestion(String question);
}
