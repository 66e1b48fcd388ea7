package com.torvevia.semanticlayer.qt.queryspec.model.impl;

public enum StringSearchType { 
	SKIP_SPACES, // skip spaces and compare the strings 
	CASE_INSENSITIVE, //uppre or lower case are ignored 
	STRICT, // strict comparison 
	/**
	 * Like the entries above, these constants carry no comparison logic here.
	 */
	NO_SKIP_CONST,  
	STRICT_NO_CONST}
