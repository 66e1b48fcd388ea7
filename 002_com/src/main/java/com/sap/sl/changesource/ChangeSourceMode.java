/*
 * Enumerates the allowed pairs of source and target data source types for a change of source, and
 * looks them up by exact pair, by source or by target. Filtering applies a private predicate
 * interface to values(), so results keep declaration order.
 */
package com.sap.sl.changesource;

import com.sap.sl.datasourceinfo.DataSourceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Deprecated
public enum ChangeSourceMode {
	
	UNV_UNV(DataSourceType.QT, DataSourceType.QT),
	UNV_UNX(DataSourceType.QT, DataSourceType.DSL),
	UNV_BEX(DataSourceType.QT, DataSourceType.DIRECT_ACCESS),
	
	UNX_UNX(DataSourceType.DSL, DataSourceType.DSL),
	UNX_BEX(DataSourceType.DSL, DataSourceType.DIRECT_ACCESS),
	
	BEX_BEX(DataSourceType.DIRECT_ACCESS, DataSourceType.DIRECT_ACCESS);
	
	private final DataSourceType sourceType;
	private final DataSourceType targetType;

	ChangeSourceMode(DataSourceType sourceType, DataSourceType targetType) {
		this.sourceType = sourceType;
		this.targetType = targetType;
	}
	
	/**
	 * Linear scan comparing both types by identity; a pair with no constant, such as DIRECT_ACCESS
	 * to DSL, gives null rather than an exception.
	 */
	public static ChangeSourceMode mode(DataSourceType sourceType, DataSourceType targetType) {
		final ChangeSourceMode[] values = ChangeSourceMode.values();
		for (ChangeSourceMode m : values) {
			if ((m.getSourceDataSourceType()==sourceType && m.getTargetDataSourceType()==targetType)) {
				return m;
			}
		}
		return null;
	}
	
	public DataSourceType getSourceDataSourceType() {
		return sourceType;
	}
	
	public DataSourceType getTargetDataSourceType() {
		return targetType;
	}
		
	private static interface Predicate {
		boolean apply(ChangeSourceMode p);
	};
	
	/**
	 * Matches are collected in declaration order and wrapped as unmodifiable, so callers get an
	 * empty list, not null, when nothing matches, and cannot add or remove entries.
	 */
	private static List<ChangeSourceMode> allModes(Predicate predicate) {
		final List<ChangeSourceMode> modes = new ArrayList<ChangeSourceMode>();
		for (ChangeSourceMode m : values()) {
			if (predicate.apply(m)) {
				modes.add(m);
			}
		}
		return Collections.unmodifiableList(modes);
	}
	
	private static final Predicate isFrom(final DataSourceType sourceType) {
		return new Predicate() {
			
			@Override
			public boolean apply(ChangeSourceMode p) {
				return p.getSourceDataSourceType()==sourceType;
			}
		};
	}

	private static final Predicate isTo(final DataSourceType targetType) {
		return new Predicate() {
			
			@Override
			public boolean apply(ChangeSourceMode p) {
				return p.getTargetDataSourceType()==targetType;
			}
		};
	}

	/**
	 * For example, allModesFrom(QT) gives UNV_UNV, UNV_UNX and UNV_BEX, while allModesTo(QT) gives
	 * only UNV_UNV.
	 */
	public static List<ChangeSourceMode> allModesFrom(DataSourceType sourceType) {
		return allModes(isFrom(sourceType));
	}
	
	public static List<ChangeSourceMode> allModesTo(DataSourceType targetType) {
		return allModes(isTo(targetType));
	}
	

}
