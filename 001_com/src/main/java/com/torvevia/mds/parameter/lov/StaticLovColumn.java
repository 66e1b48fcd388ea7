package com.torvevia.mds.parameter.lov;

import org.eclipse.emf.common.util.EMap;

/**
 * @model
 */
public interface StaticLovColumn extends LovColumn {
	
	/**
	 * @model map="true" keyType="java.lang.Integer" valueType="java.lang.String"
	 */
	public EMap<Integer, String> getData();

}
