/*
 * Reads join records into XIJoin objects. Each record is size-framed and starts with a join id and
 * four more 4-byte values, which are discarded; a record with nothing after them yields no join.
 * Otherwise the tables, SQL expression, property flags, outer type, ANSI-92 data and joined
 * columns are read in a fixed order, and the join is added to the universe only after all of it is
 * read. With the core-reference flag set, join and table ids go through
 * XIUniverseHelper.getGlobalId.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;
import java.util.Map;

public class XIJoinsLoader extends XIBaseLoader {
	
	private final XISQLFragmentFactory sqlFragmentFactory = new XISQLFragmentFactory();

	/**
	 * Hands the same strings cache to the SQL fragment factory, so both use one cache.
	 */
	@Override
	protected void setStringsCache(Map<String, String> stringsCache) {
		super.setStringsCache(stringsCache);
		sqlFragmentFactory.setStringsCache(stringsCache);
	}

	public void load(XIUniverse universe, XIInputStream inputStream) throws IOException {
		load(universe, inputStream, false, 0);
	}
	
	public void load(XIUniverse universe, XIInputStream inputStream, boolean loadJoinFromCoreReferenceUniverse, int universePosition) throws IOException {
		
		int nbJoins = inputStream.readULong();
		XIJoin join = null;
		XISQLFragment sqlFragment = null;

		for(int i = 0 ; i < nbJoins ; i++) {
			inputStream.beginObject();

			int joinId = inputStream.readULong();
			inputStream.readULong();
			inputStream.readULong();
			inputStream.readULong();
			inputStream.readULong();

			// remainingBytes includes the 4-byte size prefix, so a value of 4 or less means the
			// record body is used up.
			if (inputStream.remainingBytes() <= 4) {
				// only join id, no joins
				inputStream.nextObject();
			} else {
				// Create a new join.
				join = UniverseFactory.eINSTANCE.createXIJoin();
				
				if (loadJoinFromCoreReferenceUniverse) {
					joinId = XIUniverseHelper.getGlobalId(joinId, universePosition);
				}
				join.setId(getInteger(joinId));

				int idTable1 = inputStream.readULong();				
				int idTable2 = inputStream.readULong();				
				if (loadJoinFromCoreReferenceUniverse) {
					idTable1 = XIUniverseHelper.getGlobalId(idTable1, universePosition);
					idTable2 = XIUniverseHelper.getGlobalId(idTable2, universePosition);
				}
				join.setPrimaryTableId(getInteger(idTable1)); 
				join.setForeignTableId(getInteger(idTable2));
				
				String genericExpression = inputStream.readUTF8String(true);
				sqlFragment = sqlFragmentFactory.createFragmentFromEncodedSQL(genericExpression);
				join.setSqlExpression(sqlFragment);

				// One properties value is decoded by XIUniverseHelper into three settings:
				// cardinality, shortcut and regular.
				int properties = inputStream.readULong();
				join.setCardinality(XIUniverseHelper.getCardinality(properties));
				join.setShortcut(XIUniverseHelper.isShortCut(properties));
				join.setRegular(XIUniverseHelper.isRegular(properties));

				//outerType
				join.setOuterType(XIUniverseHelper.getOuterType(inputStream.readUByte()));
				
				join.setAnsi92Level(XIUniverseHelper.getAnsi92Level(inputStream.readUByte()));

				int size = inputStream.readULong();
				for (int j = 0; j < size; j++) {
					join.getAnsi92FromObjectIds().add(getInteger(inputStream.readULong()));
				}

				// A second counted list of 4-byte values is read and discarded to keep the stream
				// aligned.
				size = inputStream.readULong();
				for (int j = 0; j < size; j++) {
					inputStream.readULong();
				}

				StringBuilder columnNameBuffer = new StringBuilder(40);
				int nbColumns = inputStream.readULong();

				// Fill ColumnMapping for table 1 and table 2
				XIColumnMapping columnMappingsTable1 = UniverseFactory.eINSTANCE.createXIColumnMapping();

				columnMappingsTable1.setTableId(idTable1);
				XIColumnMapping columnMappingsTable2 = UniverseFactory.eINSTANCE.createXIColumnMapping();

				columnMappingsTable2.setTableId(idTable2);
				
				// For each column
				for(int j = 0 ; j < nbColumns ; j++) {
					int tableId = inputStream.readULong();
					if (loadJoinFromCoreReferenceUniverse) {
						tableId = XIUniverseHelper.getGlobalId(tableId, universePosition);
					}
					join.getTableIds().add(getInteger(tableId));	

					String columnName = inputStream.readUTF8String(true);
					join.getColumnNames().add(columnName);

					XITable table = universe.getTable(tableId);
					// A table id missing from the universe yields a placeholder name: table 7 with
					// column CUST_ID gives the field Table_ID:7.CUST_ID.
					String tableFullName = table == null ? "Table_ID:" + tableId : table.getName();

					//add join field
					columnNameBuffer.delete(0, columnNameBuffer.length());
					columnNameBuffer.append(tableFullName);
					columnNameBuffer.append('.');
					columnNameBuffer.append(columnName);
					join.getFields().add(columnNameBuffer.toString());

					// Both sides of these comparisons have gone through the same id mapping. When
					// both tables share an id, the else-if puts every matching column in the first
					// mapping; columns of other tables go to neither mapping.
					if (idTable1==tableId) {
						// Table 1 of the column mapping
						columnMappingsTable1.getColumnNames().add(columnName);
					} else if (idTable2 == tableId) {
						// Table 2 of the column mapping
						columnMappingsTable2.getColumnNames().add(columnName);
					}
				}

				join.getColumnMappings().add(columnMappingsTable1);
				join.getColumnMappings().add(columnMappingsTable2);
				
				universe.getJoins().add(join);
				inputStream.nextObject();
			}
		}
	}
}
