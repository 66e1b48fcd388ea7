/*
 * Stores a table column by column: each column keeps its values keyed by row ID, and rows are
 * handles that take their IDs from the nextId counter here. Rows go into the row list only when
 * neither streaming nor store is set. In streaming mode getRow gives null, getRowCount reports how
 * many IDs were issued, and the ObjectType factories build single-row columns.
 * newDataColumn(DataColumn) copies one column's structure and shares its value domain, and the
 * addRow overloads copy row values.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.members.impl.MemberImpl;
import com.sap.sl.member.Member;
import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ObjectType;
import com.sap.sl.resultset.ResultValueType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataTableImpl implements DataTable, Serializable {

	private static final long serialVersionUID = -1312449569070050599L;

	/**
	 * Both names start empty, and the name constructors give them the same value.
	 */
	private String name = "";
	private String uniqueName = "";

	private final List<DataColumn> dataColumns = new ArrayList<DataColumn>();

	/**
	 * if streaming is true, do not create the rows since we only have one row at a time and the data has to be consumed
	 * when calling the visitor (the rows should not be saved to a collection).
	 */
	private final List<DataRow> dataRows = new ArrayList<DataRow>();
	private int nextId = 0;//row ids start at 0

	//since multiple result may have same row id we need also the grouping ids and the grouping for the rows
	private List<Integer> groupingIds = null;//the grouping id for each rows
	private List<Integer> groupingValues = null;//the grouping value for each row
	private int groupingIdIndex = -1;//index of the grouping id column
	private int baseGroupingId = -1;

	/**
	 * Either flag stops addRow from listing rows, but only streaming also changes getRow,
	 * getRowCount and the column kind the factories build.
	 */
	private boolean streaming = false;
	private boolean store = false;

	public DataTableImpl() {
	}


	public DataTableImpl(DataTable source) {
		//copy the column structure of the source table
		for(DataColumn cl:source.getColumns()){
			newDataColumn(cl);
		}
	}

	public DataTableImpl(String name) {
		this.name = name;
		this.uniqueName = name;
	}

	public DataTableImpl(String name, boolean streaming) {
		this(name);
		this.streaming = streaming;

	}

	public DataTableImpl(String name, boolean streaming, boolean store) {
		this(name);
		this.streaming = streaming;
		this.store = store;
	}

	public String getName() {
		return name;
	}

	public String getUniqueName() {
		return uniqueName;
	}

	/**
	 * Returns the backing list itself, so changes made through it change this table's columns.
	 */
	public List<DataColumn> getColumns() {
		return dataColumns;
	}

	public ColumnDescriptor[] getColumnDescriptors() {
		return this.dataColumns.toArray(new ColumnDescriptor[dataColumns.size()]);
	}

	public DataColumn getColumn(int index) {
		return dataColumns.get(index);
	}

	public int getColumnsCount() {
		return dataColumns.size();
	}

	public Class<?> getColumnType(int index) {
		return dataColumns.get(index).getDataType();
	}

	public List<DataRow> getRows() {
		//no rows are stored when streaming, since there is one row at a time
		return dataRows;
	}

	public DataRowImpl getRow(int index) {
		return streaming ? null : (DataRowImpl)dataRows.get(index);
	}

	/**
	 * While streaming, no rows are listed, so the count is the number of IDs issued: three rows
	 * created gives 3 even though getRows is empty.
	 */
	public int getRowCount()  {
		return streaming ? nextId : dataRows.size();
	}

	/**
	 * Index -1 appends, and any other index goes to List.add, which throws
	 * IndexOutOfBoundsException outside 0..size.
	 */
	protected void addColumn(int index, DataColumn dataColumn) {
		if(index != -1) {
			dataColumns.add(index, dataColumn);
		} else {
			dataColumns.add(dataColumn);
		}
	}

	public void removeColumn(DataColumn dataColumn) {
		this.dataColumns.remove(dataColumn);
	}

	protected void removeAllColumns() {
		this.dataColumns.clear();
	}

	/**
	 * Post-increment hands out 0, 1, 2 and so on, and the counter never goes back, so IDs stay
	 * unique within this table after rows are removed.
	 */
	protected int getNextId(){
		return this.nextId++;
	}

	//copies the values of the given row into a new row of this table
	public void addRow(DataRowImpl dataRow){
		// The new row gets a fresh ID. Each column index of this table is read from the source
		// row, so the source needs at least as many columns, and both the raw value and the
		// formatted text are copied.
		DataRowImpl newRow = newDataRow();
		for(int iC=0; iC< this.getColumnsCount();iC++) {
			newRow.setValue(iC, dataRow.getValue(iC));
			newRow.setFormattedValue(iC, dataRow.getFormattedValue(iC));
		}
	}

	//copies the values of the given row, matching columns by object identifier
	public void addRow(DataRowImpl dataRow, boolean filtered) {
		// Each column of this table is filled from the first source column with the same object
		// identifier, and columns with no match are left unset by this loop.
		DataRowImpl newRow = newDataRow();
		//look for the column in the source dataRow
		for(int iC=0; iC< this.getColumnsCount();iC++) {
			String id = this.getColumn(iC).getObjectIdentifier();
			for(DataColumn col:dataRow.getDataTable().getColumns()) {
				if(col.getObjectIdentifier().equals(id)) {	
					newRow.setValue(iC, dataRow.getValue(col));
					newRow.setFormattedValue(iC, dataRow.getFormattedValue(col));
					break;
				}
			}
		}
	}

	/**
	 * Inserts only when index points at an existing row: with three rows, index 1 goes before the
	 * second row, while 3, -1 or 7 append.
	 */
	public void addRow(int index, DataRowImpl dataRow) {
		if(!streaming && !store){//no row storing when streaming
			if(index >= 0 && dataRows.size() > index)
				dataRows.add(index, dataRow);
			else
				dataRows.add(dataRow);
		}
	}

	/**
	 * Removes the row from the list only, so its values stay in the columns under its ID.
	 */
	void removeRow(DataRow dataRow) {
		dataRows.remove(dataRow);
	}

	public void removeRow(int index) {
		dataRows.remove(index);
	}

	/**
	 * A table that issued IDs 0 to 4 still gives the next row ID 5 after this call.
	 */
	public void removeAllRows() {
		// Clears the values held by the columns and the row list, but leaves nextId as it is.
		for(DataColumn col : dataColumns)
			col.removeAllRows();
		dataRows.clear();
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUniqueName(String uniqueName) {
		this.uniqueName = uniqueName;
	}

	public DataColumnImpl newDataColumn(String name, Class<?> dataType) {
		return new DataColumnValue(this, name, name, dataType, name);
	}
	
	public DataColumnImpl newDataColumn(String uniqueName, String name, Class<?> dataType) {
		return new DataColumnValue(this, uniqueName, name, dataType, uniqueName);
	}

	/**
	 * domains is keyed by unique name. The first Member, String or Double column for a name
	 * creates that name's domain, and later calls with the same map and name reuse it. A null map,
	 * or any other data type, gives a plain DataColumnValue.
	 */
	public DataColumnImpl newDataColumn(String uniqueName, String name, Map<String, DataDomain<?>> domains, Class<?> dataType) {
		if(domains != null){
			DataDomain domain = domains.get(uniqueName);
			if(domain == null){
				if(dataType == Member.class){
					domains.put(uniqueName, domain =  new DataDomainMember());
				} else if(dataType == String.class){
					domains.put(uniqueName, domain =  new DataDomainString());
				} else if(dataType == Double.class){
					domains.put(uniqueName, domain =  new DataDomainDouble());
				}
			}
			if(dataType == Member.class){
				return new DataColumnDomained<MemberImpl>(this, uniqueName, name, domain, uniqueName, dataType);
			} else if(dataType == String.class){
				return new DataColumnDomained<String>(this, uniqueName, name, domain, uniqueName, dataType);
			} else if(dataType == Double.class){
				return new DataColumnDomained<Double>(this, uniqueName, name, domain, uniqueName, dataType);
			}
		}
		return new DataColumnValue(this, uniqueName, name, dataType, uniqueName);
	}

	/**
	 * Value and single-row sources get a fresh column of the same kind. Any other source is cast
	 * to DataColumnDomained, and the copy receives the same domain object. Hierarchy or Member
	 * sources give a Member domain, Double gives Double, and anything else gives String, and the
	 * copy's data type is set to that class.
	 */
	public DataColumnImpl newDataColumn(DataColumn sourceCol){
		DataColumnImpl destCol;
		String identifier = sourceCol.getIdentifier();
		String name = sourceCol.getName();
		Class<?> dataType = sourceCol.getDataType();
		String objectIdentifier = sourceCol.getObjectIdentifier();

		if(sourceCol instanceof DataColumnValue) {
			destCol = new DataColumnValue(this, identifier, name, dataType, objectIdentifier);
		} else if(sourceCol instanceof DataColumnSingleRow) {
			destCol = new DataColumnSingleRow (this, identifier, name, dataType, objectIdentifier);
		} else {
			//measure and dimension columns share the domain of the source column
			if(sourceCol.getObjectType() == ObjectType.HIERARCHY || dataType == Member.class) {
				DataDomain<MemberImpl> domain = ((DataColumnDomained<MemberImpl>) sourceCol).getDomain();
				destCol = new DataColumnDomained<MemberImpl>(this, identifier, name, domain, objectIdentifier, Member.class);
			} else if (dataType == Double.class) {
				DataDomain<Double> domain = ((DataColumnDomained<Double>) sourceCol).getDomain();
				destCol = new DataColumnDomained<Double>(this, identifier, name, domain, objectIdentifier, Double.class);
			} else { //any other type uses a string domain
				DataDomain<String> domain = ((DataColumnDomained<String>) sourceCol).getDomain();
				destCol = new DataColumnDomained<String>(this, identifier, name, domain, objectIdentifier, String.class);
			}
		}
		destCol.setObjectType(sourceCol.getObjectType());
		return destCol;
	}	

	/**
	 * The column kind is fixed at build time: DataColumnSingleRow while streaming, DataColumnValue
	 * otherwise.
	 */
	public DataColumnImpl newDataColumn(ObjectType objectType, Class<?> dataType, String columName, String columnIdentifier, String objectIdentifier) {
		DataColumnImpl dataColumn = this.streaming ? new DataColumnSingleRow(this, columnIdentifier, columName, dataType, objectIdentifier) 
				: new DataColumnValue(this, columnIdentifier, columName, dataType, objectIdentifier);
				dataColumn.setObjectType(objectType);
				return dataColumn;
	}

	/**
	 * resultValueType reaches only the DataColumnValue branch, so a streaming table's single-row
	 * column is built without it.
	 */
	public DataColumnImpl newDataColumn(ObjectType objectType, Class<?> dataType, String columName, String columnIdentifier, String objectIdentifier, ResultValueType resultValueType) {
		DataColumnImpl dataColumn = this.streaming ? new DataColumnSingleRow(this, columnIdentifier, columName, dataType, objectIdentifier) 
				: new DataColumnValue(this, columnIdentifier, columName, dataType, objectIdentifier, resultValueType);
				dataColumn.setObjectType(objectType);
				return dataColumn;			
	}

	public DataRowImpl newDataRow()
	{
		return new DataRowImpl(this);
	}

	public DataRowImpl newDataRow(int index)
	{
		return new DataRowImpl(this, index);}


	/**
	 * The grouping lists are held as given, not copied, and are null until set, while the index
	 * and base ID default to -1.
	 */
	public List<Integer> getGroupingIds() {
		return groupingIds;
	}


	public void setGroupingIds(List<Integer> gIds) {
		groupingIds = gIds;
	}


	public int getGroupingIdIndex() {
		return groupingIdIndex;
	}


	public void setGroupingIdIndex(int gIdIndex) {
		groupingIdIndex = gIdIndex;
	}

	public int getBaseGroupingId() {
		return baseGroupingId;
	}

	public void setBaseGroupingId(int gId) {
		baseGroupingId = gId;
	}

	public List<Integer> getGroupingValues() {
		return groupingValues;
	}


	public void setGroupingValues(List<Integer> gValues) {
		groupingValues = gValues;
	}	
	
	/**
	 * Prints a tab-separated header, a dash line as long as each name, then formatted values. It
	 * stops after 102 rows, because the test reads MAX before incrementing it and first passes
	 * when MAX is 101.
	 */
	@Override
	public String toString(){

		int MAX = 0;
		StringBuilder sb = new StringBuilder();

		StringBuilder sbHeader = new StringBuilder();
		StringBuilder sbHeaderLine = new StringBuilder();

		for(DataColumn column: this.getColumns())
		{
			sbHeader.append(column.getName());
			sbHeader.append("\t");
			for(int i = 0; i < column.getName().length(); i++)
			{
				sbHeaderLine.append("-");
			}
			sbHeaderLine.append("\t");
		}

		sb.append(sbHeader); sb.append("\n");
		sb.append(sbHeaderLine); sb.append("\n");

		for(DataRow row: this.getRows())
		{
			for(DataColumn column: this.getColumns())
			{
				sb.append(row.getFormattedValue(column));
				sb.append("\t");
			}

			sb.append("\n");

			if (MAX++ > 100) break;
		}

		return sb.toString();
	}

	public List<String> getIdentifiers() {
		List<String> identifiers = new ArrayList<String>();
		for(int i=0; i<this.getColumnsCount();i++) {
			identifiers.add(getColumn(i).getObjectIdentifier());
		}
		return identifiers;
	}

	/**
	 * Returns the first column whose name equals the argument, or null when none does, including
	 * for a null argument.
	 */
	public DataColumn getColumnByName(String name) {
		DataColumn col = null;
		for(int i=0; i<this.getColumnsCount();i++) {
			DataColumn tmp = getColumn(i);
			if(tmp.getName().equals(name)) {
				col = tmp;
				break;
			}
		}
		return col;		
	}

	/**
	 * Matches on getIdentifier instead of getName, and returns null when nothing matches.
	 */
	public DataColumn getColumnByUniqueName(String uniqueName) {
		DataColumn col = null;
		for(int i=0; i<this.getColumnsCount();i++) {
			DataColumn tmp = getColumn(i);
			if(tmp.getIdentifier().equals(uniqueName)) {
				col = tmp;
				break;
			}
		}
		return col;		

	}	

	/**
	 * Searches only rows in the row list, which streaming and store tables do not fill. A row
	 * scores one for each column whose value equals the argument row's value in the column of the
	 * same name, with two nulls also scoring. A name that the argument's table lacks reads as
	 * null, because getColumnByName gives null and getValue(null) returns null.
	 */
	public boolean containsRow(DataRowImpl row){

		boolean found = false;
		//TODO create a map/hash for row searching, it's slow right now because of .equals for each value
		for(DataRow testee: this.getRows())
		{
			int score = 0;
			for(DataColumn col: testee.getDataTable().getColumns())
			{
				Object obj = row.getValue(row.getDataTable().getColumnByName(col.getName()));
				Object obj2 = testee.getValue(col);
				if(obj == null && obj2 == null){
					score++;
					continue;
				}
				if(obj != null && obj2 == null)
					continue;
				if(obj == null && obj2 != null)
					continue;
				if(obj.equals(obj2))
					score++;
			}
			if(score == this.getColumnsCount())
			{
				found = true;
				break;
			}
		}
		return found;
	}

	/**
	 * Returns -1 when no column has the name, and indexOf finds the first column equal to the
	 * match.
	 */
	public int getColumnIndex(String name){

		int index = -1;
		for(DataColumn col:this.getColumns()){
			if(col.getName().equals(name)){
				index = this.getColumns().indexOf(col);
				break;
			}
		}
		return index;
	}

	public boolean isStreaming(){
		return streaming;
	}

	/**
	 * Affects getRow, getRowCount, addRow and columns built afterwards, while columns already
	 * built keep their kind.
	 */
	public void setStreaming(boolean streaming){
		this.streaming = streaming;
	}

}
