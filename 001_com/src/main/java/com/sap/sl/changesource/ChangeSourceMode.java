/*
 * Lists the supported pairs of source and target data source types. mode() scans the constants in
 * order and returns the first whose source and target types both match. It returns null for a pair
 * with no constant: for example, mode(DSL, QT) gives null because no constant maps DSL to QT.
 */
package com.sap.sl.changesource;

import static com.sap.sl.datasourceinfo.DataSourceType.DIRECT_ACCESS;
import static com.sap.sl.datasourceinfo.DataSourceType.DSL;
import static com.sap.sl.datasourceinfo.DataSourceType.QT;

import com.sap.sl.datasourceinfo.DataSourceType;

public enum ChangeSourceMode {

	UNV_UNV(QT, QT), UNV_UNX(QT, DSL), UNV_BEX(QT, DIRECT_ACCESS), UNX_UNX(DSL, DSL), UNX_BEX(DSL, DIRECT_ACCESS), PQUERY_PQUERY(DataSourceType.PQUERY , DataSourceType.PQUERY ), BEX_BEX(DIRECT_ACCESS,
			DIRECT_ACCESS);

	private final DataSourceType sourceType;

	private final DataSourceType targetType;

	ChangeSourceMode(DataSourceType sourceType, DataSourceType targetType) {
		this.sourceType = sourceType;
		this.targetType = targetType;
	}

	public static ChangeSourceMode mode(DataSourceType sourceType, DataSourceType targetType) {
		for (ChangeSourceMode mode : ChangeSourceMode.values()) {
			if (mode.getSourceDataSourceType() == sourceType && mode.getTargetDataSourceType() == targetType) {
				return mode;
			}
		}
		return null;
	}

	public DataSourceType getSourceDataSourceType() {
		return this.sourceType;
	}

	public DataSourceType getTargetDataSourceType() {
		return this.targetType;
	}
}
