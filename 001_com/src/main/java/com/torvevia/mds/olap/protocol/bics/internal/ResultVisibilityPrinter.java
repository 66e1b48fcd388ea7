/*
 * Builds a debug string listing each characteristic's name followed by "resultvisibility" and its
 * visibility value. Entries are separated by single spaces and the string ends with a trailing
 * space, while an empty list gives an empty string. The characteristics are read on each toString
 * call, not at construction.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;

import java.util.Iterator;

/**
 * The Class ResultVisibilityPrinter.
 */
public class ResultVisibilityPrinter {

	/** The characteristics ext. */
	private final IUnmodifiableList<? extends IQvCharacteristic> characteristicsExt;

	/**
	 * Instantiates a new result visibility printer.
	 *
	 * @param characteristicsExt the characteristics ext
	 */
	public ResultVisibilityPrinter(IUnmodifiableList<? extends IQvCharacteristic> characteristicsExt) {
		this.characteristicsExt = characteristicsExt;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		Iterator<? extends IQvCharacteristic> iter = characteristicsExt.iterator();
		while (iter.hasNext()) {
			IQvCharacteristic characteristic = iter.next();
			builder.append(String.format("%s resultvisibility %s ", characteristic.getName(), characteristic.getResultVisibility()));
		}
		return builder.toString();
	}

}
