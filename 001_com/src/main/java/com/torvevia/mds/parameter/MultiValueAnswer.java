package com.torvevia.mds.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * 
 * Interface for an Answer containing multiple answers.
 *
 */
public interface MultiValueAnswer extends Answer {

	/**
	 * Live list of values; changes to it modify this answer directly.
	 */
	EList<AnswerValue> getAnswerValues();

}
