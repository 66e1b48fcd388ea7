/*
 * Holds a parsed query: a list of native query definitions and the remaining select text. toString
 * turns them back into text: WITH, then the definitions separated by commas and blank lines, a
 * blank line, and then the select part.
 */
package com.torvevia.semanticlayer.qt.parser.df;

import java.util.ArrayList;
import java.util.List;

public class Query {
	/**
	 * Query grammar:
	 * <p>
	 * Query:: ( WITH NativeQueryDef ( COMMA NativeQueryDef )* )? well-formed-DF-statement
	 * <p>
	 */
	protected String selectPart;
	
	protected List<NativeQuery> nativeQueries = new ArrayList<NativeQuery>();

	public Query() {
		super();
	}
	
	public Query(String selectPart, List<NativeQuery> nativeQueries) {
		super();
		this.selectPart = selectPart;
		this.nativeQueries = nativeQueries;
	}

	/**
	 * @return the selectPart
	 */
	public String getSelectPart() {
		return selectPart;
	}

	/**
	 * @param selectPart the selectPart to set
	 */
	public void setSelectPart(String selectPart) {
		this.selectPart = selectPart;
	}

	/**
	 * @return the nativeQueries
	 */
	public List<NativeQuery> getNativeQueries() {
		return nativeQueries;
	}

	/**
	 * @param nativeQueries the nativeQueries to set
	 */
	public void setNativeQueries(List<NativeQuery> nativeQueries) {
		this.nativeQueries = nativeQueries;
	}
	
	public String toString() {
		StringBuilder retVal = new StringBuilder();
		
		// This flag also records whether any definition was written. It stays true for an empty
		// list, so neither WITH nor the trailing blank line appears.
		boolean firstNativeQuery = true;
		for (NativeQuery nQuery : getNativeQueries()) {
			if(firstNativeQuery) {
				retVal.append("WITH");
				retVal.append("\n");
				firstNativeQuery = false;
			}
			else {
				retVal.append(",");
				retVal.append("\n");
				retVal.append("\n");
			}
			
			retVal.append(nQuery);
		}
		
		if (!firstNativeQuery) {
			retVal.append("\n");
			retVal.append("\n");
		}
		
		// A null select part gives only the WITH block, or an empty string when there are also no
		// definitions.
		if ( null!= getSelectPart()) {
			retVal.append(getSelectPart());
		}
		return retVal.toString();
		
	}

	
}
