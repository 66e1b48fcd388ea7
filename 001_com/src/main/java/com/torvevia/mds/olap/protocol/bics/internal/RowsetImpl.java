/*
 * Shared base for row sets that read a BICS result set against a protobuf statement. The
 * constructor resolves everything once: the measure structure, the statement's dimension
 * characteristics in statement order, and a map from each measure member name to its position in
 * the statement's measure list. Subclasses read these through the protected fields, and callers
 * reach them through the final getters; the uuid is the only mutable value exposed to callers.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.IRowset;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

abstract class RowsetImpl implements IRowset {

	protected final IResultSet resultSet;
	protected final IQueryView queryView;
	protected final BICSStatement.Statement statement;
	protected IQvCharacteristic keyFiguresStructure;
	protected List<IQvCharacteristic> dimensions;
	protected Map<String, Integer>  measureMapping;
	private String uuid;
	protected BICSClient bicsClient;
	
	public RowsetImpl(IResultSet resultSet, BICSStatement.Statement statement, BICSClient bicsClient) {
		super();
		dimensions = new ArrayList<IQvCharacteristic>();
		this.resultSet = resultSet;
		queryView = resultSet.getQueryView();
		this.statement = statement;
		this.bicsClient = bicsClient;
		

		// Uses the same rule as the cloner: the first structure whose containsKeyfigures differs
		// from reverse_it becomes keyFiguresStructure. If none qualifies, it stays null.
		for (IQvCharacteristic characteristic : queryView.getCharacteristicsExt()) {
			
			if (!characteristic.isStructure()) {
				continue;
			}

			boolean reverse_it = bicsClient.reverse_it(characteristic);

				if (((IStructure) characteristic).containsKeyfigures()) {
					if (reverse_it) {
						continue;
					}
					keyFiguresStructure = characteristic;
					break;
				} else {
					if (!reverse_it) {
						continue;
					}
					keyFiguresStructure = characteristic;
					break;
				}
		}
		
		// Each statement dimension must name a characteristic of the query view, or construction
		// fails with RuntimeException.
		for (BICSStatement.ResultDimension resultDimension : statement.getDimensionList()) {
			String characteristicName = resultDimension.getCharacteristicName();
			IQvCharacteristic characteristic = queryView.getCharacteristic(characteristicName);
			
			if (characteristic == null) {
				throw new RuntimeException("Characteristic not found " + characteristicName);
			}
			
			this.dimensions.add(characteristic);
		}
		
		// Maps each measure member's name to its index in the statement's measure list; for
		// example, measures [Sales, Cost] give Sales→0 and Cost→1. Without a measure structure the
		// map stays empty, and an unknown measure throws. target counts every entry, so a repeated
		// measure keeps its later index.
		measureMapping = new TreeMap<String, Integer> ();
		if (keyFiguresStructure != null) {
			int target = 0;
			for (BICSStatement.ResultMeasure resultMeasure : statement.getMeasureList()) {
				String measureName = resultMeasure.getMeasureName();
				IQvCharacteristicMember measureMember = (IQvCharacteristicMember) keyFiguresStructure.getMember(measureName);
				
				if (measureMember == null) {
					throw new RuntimeException("Measure not found " + measureName);
				}
				measureMapping.put(measureMember.getName(), target++);
			}
		}
	}

	public final IQueryView getQueryView() {
		return queryView;
	}
	
	public final BICSStatement.Statement getStatement() {
		return statement;
	}
	
	/**
	 * Returns the list built in the constructor itself rather than a copy.
	 */
	public final List<IQvCharacteristic> getCharacteristics() {
		return dimensions;
	}
	
	public final IQvCharacteristic getMeasuresStructure() {
		return keyFiguresStructure;
	}

	public final List<BICSStatement.ResultMeasure> getMeasures() {
		return statement.getMeasureList();
	}
	
	/**
	 * One column per measure listed in the statement.
	 */
	public final int getColumnsAxisSize() {
		return statement.getMeasureCount();
	}
	
	/**
	 * Index 0 means the columns axis and 1 the rows axis; any other index throws RuntimeException.
	 */
	public final String getAxisName(int index) {
		switch (index) {
		case 0: // column axis
			return queryView.getAxis(Axis.COLUMNS).getAxisText();
		case 1: // row axis
			return queryView.getAxis(Axis.ROWS).getAxisText();
		default:
			throw new RuntimeException("Unexpected axis index: " + index);
		}
	}
	
	public final Iterator<? extends IRsAxisTupleElement> getElements() {
		return getElements(0, Integer.MAX_VALUE);
	}
	
	public final Iterator<? extends IRsDataCell> getCells() {
		return getCells(0, 0, statement.getMeasureCount(), Integer.MAX_VALUE);
	}
	
	public final void setUUID(String uuid) {
		this.uuid = uuid;
	}
	
	/**
	 * Null until setUUID is called.
	 */
	public final String getUUID() {
		return uuid;
	}
}
