package com.torvevia.mds.services.join.internal;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.SQLDataType;

import java.util.ArrayList;
import java.util.List;

/**
 * JoinTypedColumn represents one or many left columns compared to another one or many right columns.
 */
public class JoinTypedColumn {
	/**
	 * The lists are live and returned as is; callers fill them through the getters.
	 */
	private List<Column> leftColumns = new ArrayList<Column>();
	private List<Column> rightColumns = new ArrayList<Column>();
	/**
	 * Single type shared by all columns on both sides of this group.
	 */
	private SQLDataType dataType;

	public JoinTypedColumn(SQLDataType dataType) {
		super();
		this.dataType = dataType;
	}

	/**
	 * Gets left columns contained in the join
	 * 
	 * @return left columns used in the join
	 */
	public List<Column> getLeftColumns() {
		return leftColumns;
	}

	/**
	 * Gets right columns contained in the join
	 * 
	 * @return right columns used in the join
	 */
	public List<Column> getRightColumns() {
		return rightColumns;
	}

	/**
	 * Gets the join datatype
	 * 
	 * @return the join datatype
	 */
	public SQLDataType getDataType() {
		return dataType;
	}
}
