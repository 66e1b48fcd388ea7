package com.torvevia.dsl.services.vts;

import java.util.List;

/**
 * A Row can be filtered. 
 * 
 * 
 */
public interface FilterableRow {
	
	/**
	 * The identifiers are the names getValue accepts.
	 */
	List<String> getColumnIdentifiers();
	
	Object getValue(String identifier);

}
