/*
 * Holds one OLAP property: a name fixed at construction and a value that setValue can replace.
 */
package com.torvevia.mds.olap.common.internal;

import com.torvevia.mds.olap.common.IOlapProperty;

public class OlapPropertyImpl implements IOlapProperty {

	private String name;
	private String value;

	public OlapPropertyImpl(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getPropertyName() {
		return name;
	}

	public String getPropertyValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	// Method used to get a string description of this object
	public String toString() {
		// The trailing newline puts each of several concatenated properties on its own line.
		return name + "=" + value + "\n";
	}

}
