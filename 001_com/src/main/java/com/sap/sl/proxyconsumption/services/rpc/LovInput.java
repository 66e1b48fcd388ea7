/*
 * EMF model object requesting a list of values by source id and object id. It carries search
 * settings, a mapping index, a member path and parameter answers, and the two lists are filled
 * through their getters.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface LovInput extends EObject {
	String getSourceId();
	void setSourceId(String value);

	String getObjectId();
	void setObjectId(String value);

	SearchSettings getSearchSettings();
	void setSearchSettings(SearchSettings value);
	
	int getMappingIndex();
	void setMappingIndex(int value);
	
	EList<Member> getPath();
	
	EList<Answer> getAnswers();
}
