package com.sap.sl.ut.infoprovider.info;

/**
 * Describes the database table behind a kind of data.
 */
public interface TableModelIF {

	/** Column type: unknown column. */
	public static final int TYPE_UNKNOWN = 0;
	/** Column type: string. */
	public static final int TYPE_STRING = 1;
	/** Column type: number. */
	public static final int TYPE_NUMERIC = 2;
	/** Column type: boolean, stored as 1 or 0. */
	public static final int TYPE_BOOLEAN = 3;

	/** The name of the model. */
	public String getName();

	/**
	 * A value separate from getName: the model's name and its table's name need not be equal.
	 */
	public String getTableName();

	/** The columns of the table, in insert order. */
	public String[] getColunms();

	/** Columns the data carries besides the table's own ones, or null. */
	public String[] getExtraColunms();

	/** One of the TYPE_ constants; 0 for a name that is no column. */
	public int getColunmType(String colunm);

	/**
	 * Returned as given to the constructor, so it can be null when the model was built without
	 * one.
	 */
	public String getIdColunm();

	public String getForeignKey();

	/** Whether the name is a column or an extra column. */
	public boolean existsField(String field);
}
