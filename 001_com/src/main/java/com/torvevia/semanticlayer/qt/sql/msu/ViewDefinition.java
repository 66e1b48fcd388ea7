/*
 * Holds the parts of a one-table view: the selected columns, the source table and the WHERE text.
 * No part is checked, and any of them may stay null.
 */
package com.torvevia.semanticlayer.qt.sql.msu;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Table;

import java.util.SortedSet;

public class ViewDefinition {

    protected SortedSet<Column> selectPart = null;
    protected Table fromPart = null;
    protected String wherePart = null;
	
    public ViewDefinition() {
		
	}
	
	public ViewDefinition(SortedSet<Column> selectPart, Table fromPart, String wherePart) {
		this.selectPart = selectPart;
		this.fromPart = fromPart;
		this.wherePart = wherePart;
	}

	public void setSelectPart(SortedSet<Column> selectPart) {
		this.selectPart = selectPart;
	}

	public void setFromPart(Table fromPart) {
		this.fromPart = fromPart;
	}

	public void setWherePart(String wherePart) {
		this.wherePart = wherePart;
	}

	public SortedSet<Column> getSelectPart() {
		return selectPart;
	}

	/**
	 * Unlike the other getters, this one is protected, so only subclasses and classes in this
	 * package can read the table.
	 */
	protected Table getFromPart() {
		return fromPart;
	}

	public String getWherePart() {
		return wherePart;
	}
	
	
}
