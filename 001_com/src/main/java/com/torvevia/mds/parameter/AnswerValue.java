/*
 * Declares the key and caption field references that flat and hierarchical answer values both
 * build on.
 */
package com.torvevia.mds.parameter;

import com.torvevia.mds.entity.Field;

import org.eclipse.emf.ecore.EObject;

/**
 * 
 * Base interface for Answer Values.
 *
 */
public interface AnswerValue extends EObject {

	Field getKeyField();

	void setKeyField(Field keyField);

	Field getCaptionField();

	void setCaptionField(Field captionField);

}
