package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads tables and their columns; tables from a core reference universe have their ids mapped to
 * global ids by position.
 */
public class XITablesLoader extends XIBaseLoader {
	
	/**
	 * {@inheritDoc}
	 */
	public void load(XIUniverse universe, XIInputStream inputStream) throws IOException {
		load(universe, inputStream, false, 0);
	}
	
	public void load(XIUniverse universe, XIInputStream inputStream, boolean loadTableFromCoreReferenceUniverse, int universePosition) throws IOException {
		// Clears overload tables left over from a previous call.
		initialize();
		
		int nbTables = inputStream.readULong();

		XITable table = null;
		XIColumn column = null;
		for (int i = 0; i < nbTables; ++i) {
			inputStream.beginObject();

			table = UniverseFactory.eINSTANCE.createXITable();

			//the new table id has to be changed in case the table is being loaded from core reference universe 
			table.setId(getInteger(inputStream.readULong()));
			table.setScroll(inputStream.readUShort());
			table.setTableState(XIUniverseHelper.getTableState(inputStream.readUByte()));
			table.setLeftPosition(inputStream.readULong());
			table.setBottomPosition(inputStream.readULong());
			table.setRightPosition(inputStream.readULong());
			table.setTopPosition(inputStream.readULong());

			// A record with four or fewer bytes left is an overload table: it is kept apart and
			// not added to the universe.
			if (inputStream.remainingBytes() <= 4) {	// the table has been
														// masked (overload
														// table)
				
				overloadTables.add(table);
				inputStream.nextObject(); // skip the last 4 bytes
			} else {

				universe.getTables().add(table);
				table.setName(inputStream.readUTF8String(true));
				
				//if the table is a pointer to another table, the alias id has to be changed
				int aliasId = inputStream.readULong();
				if(loadTableFromCoreReferenceUniverse){
					aliasId = XIUniverseHelper.getGlobalId(aliasId, universePosition);
				}
				table.setAliasId(aliasId);
				

				int nbColumns = 0;
				int columnId = 0;
				// Only non-alias tables store columns; an alias has no column list.
				if (aliasId == 0) {
					nbColumns = inputStream.readULong();
					
					for (int j = 0; j < nbColumns; ++j) {
						inputStream.beginObject();

						column = UniverseFactory.eINSTANCE.createXIColumn();
						table.getColumns().add(column);
						columnId = inputStream.readULong();
						if(loadTableFromCoreReferenceUniverse){
						//map the column id to a global id for this merge
							columnId = XIUniverseHelper.getGlobalId(columnId, universePosition);
						}
						column.setId(getInteger(columnId));
						column.setName(inputStream.readUTF8String(true));
						column.setDataType(XIUniverseHelper.getDataType(inputStream.readUByte()));
						column.setKeyType(XIUniverseHelper.getKeyType(inputStream.readUByte()));
						column.setNull(inputStream.readUByte());
						column.setLevel(inputStream.readUByte());
						column.setPrimaryKeyId(inputStream.readULong());
						column.setPrimaryKeyName(inputStream.readUTF8String(true));
						inputStream.nextObject();
					}
				}

				int weight = inputStream.readULong();
				// The stored weight is one above the real weight; zero or negative reads give 0,
				// e.g. 5 gives 4.
				table.setWeight(weight > 0 ? weight - 1 : 0);
				table.setNumberOfLines(inputStream.readULong());
				table.setProperties(inputStream.readULong());

				int nbContradictoryObjects = inputStream.readULong();
				int contradictoryObjectId = 0;
				for (int j = 0; j < nbContradictoryObjects; ++j) {
					contradictoryObjectId = inputStream.readULong();
					if(loadTableFromCoreReferenceUniverse){
					//map the object id to a global id for this merge
						contradictoryObjectId = XIUniverseHelper.getGlobalId(contradictoryObjectId, universePosition);
					}
					table.getIncompatibleObjectIds().add(getInteger(contradictoryObjectId));
				}

				int nbContradictoryFilters = inputStream.readULong();
				int contradictoryFilterId = 0;
				for (int j = 0; j < nbContradictoryFilters; ++j) {
					contradictoryFilterId = inputStream.readULong();
					if(loadTableFromCoreReferenceUniverse){
						//map the filter id to a global id for this merge
						contradictoryFilterId = XIUniverseHelper.getGlobalId(contradictoryFilterId, universePosition);
					}
					table.getIncompatibleFilterIds().add(getInteger(contradictoryFilterId));
				}

				boolean isDerivedTable = inputStream.readBoolean();
				if (isDerivedTable) {
					table.setDerivedTableSQL(inputStream.readUTF8String(true));
				}
				
				if(loadTableFromCoreReferenceUniverse){
					table.setInherited(true);
					
					//the table from Core Reference has to be inherited. To avoid any conflict in case we have 2 identical universes, the table id
					//will be changed so we can get both of them.
					int globalId = XIUniverseHelper.getGlobalId(table.getId(), universePosition);
					// Remapped after the read so the stored id comes from this table's own record.
					table.setId(getInteger(globalId));
				}
				
				inputStream.nextObject();
				
				
			}
		}
	}

		private List<XITable> overloadTables = new ArrayList<XITable>();
		
		public void initialize() {
			overloadTables.clear();
		}
		
		/**
		 * To access overload tables;
		 * @return the overload tables
		 */
		public List<XITable> getOverloadTables(){
			return overloadTables;
		}
	
	
}
