/*
 * Attaches input-column settings to columns of tables already in the universe. For each
 * size-framed table record, it reads a table id, then one flag per column. A set flag is followed
 * by a nested record, which read turns into an XIInputColumn linked to that column and added to
 * the universe. Tables are found through an id map that is built on first need and dropped when
 * load finishes.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIInputColumn;
import com.torvevia.xi.sdk.universe.XITable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

public class XIInputColumnLoader extends XIBaseLoader {
	
	private Map<Integer, XITable> tables;

	public void load(XIInputStream inputStream) throws IOException {
		// Below internal version 3 the method returns without reading anything from the stream.
		if (getUniverse().getParameters().getInternalVersion()<3) {
			return;
		}
		// Get number of tables
		int tableCount = inputStream.readULong();

		// For each table ...
		for (int i = 0; i < tableCount; i++) {
			inputStream.beginObject();
			int tableId = inputStream.readULong();
			XITable table = null;

			// Get number of columns
			int columnCount = inputStream.readULong();

			// For each column ...
			for (int j = 0; j < columnCount; j++) {
				// Is InputColumn ?
				boolean isInputColumn = inputStream.readBoolean();

				if (isInputColumn) {
					if (table == null) {
						// Get the relative table.
						table = getTable(tableId);
					}

					// The column is chosen by its position j, so stream order must match the
					// table's column list; for example, the third flag (j = 2) refers to
					// getColumns().get(2).
					XIColumn column = table.getColumns().get(j);

					read(inputStream, column);
				}
			}
			inputStream.nextObject();
		}
		if (tables != null) {
			tables.clear();
			tables = null;
		}
	}

	private void read(XIInputStream inputStream, XIColumn column) throws IOException {
		inputStream.beginObject();

		XIInputColumn inputColumn = UniverseFactory.eINSTANCE.createXIInputColumn();
		
		inputColumn.setName(column.getName());
		inputColumn.setColumn(column);

		// Get number of Values
		int nbFixedValue = inputStream.readULong();

		if (nbFixedValue > 0) {
			EList<String> fixedValues = inputColumn.getFixedValues();
			
			for (int i = 0; i < nbFixedValue; i++) {
				// Get Value
				String value = inputStream.readUTF8String(true);
				fixedValues.add(value);
			}
		}
		
		int behavior = inputStream.readUByte();
		
		// An unset behavior (0) defaults to 1
		if (behavior == 0) {
			behavior = 1;
		}
		
		inputColumn.setBehavior(behavior);

		// A 4-byte value sits between the behavior and the question and is read only to move past
		// it.
		inputStream.readULong();

		// Get Question
		String question = inputStream.readUTF8String(true);
		
		inputColumn.setQuestion(question);

		getUniverse().getInputColumns().add(inputColumn);
		
		inputStream.nextObject();
	}

	private XITable getTable(Integer id) {
		if (tables == null) {
			EList<XITable> tablesList = getUniverse().getTables();
			tables = new HashMap<Integer, XITable>(tablesList.size());
			for (XITable table : tablesList) {
				tables.put(table.getId(), table);
			}
		}
		return tables.get(id);
	}

}
