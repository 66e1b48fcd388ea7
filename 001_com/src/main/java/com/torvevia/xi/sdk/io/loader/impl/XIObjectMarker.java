/*
 * Holds an enclosing record's byte count and size while a nested record is read, so both can be
 * restored.
 */
package com.torvevia.xi.sdk.io.loader.impl;

public class XIObjectMarker {
	private int numBytesRead = 0;
	private int objectSize = 0;
	
	public XIObjectMarker(int numBytesRead, int objectSize) {
		this.numBytesRead = numBytesRead;
		this.objectSize = objectSize;
	}

	public int getNumBytesRead() {
		return numBytesRead;
	}

	public int getObjectSize() {
		return objectSize;
	}
	

}
