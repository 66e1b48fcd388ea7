/*
 * Derives a data provider's capabilities from the type of its data source, and tells whether a
 * data source lacks context support. The data source type chooses two values, whether the query is
 * editable and which member selection mode lists of values use; these are set on a capability
 * object made by the datasource factory.
 */
package com.sap.sl.capabilities.internal;

import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;

public class CapabilitiesHelper {
	
	/**
	 * A null header, or one without data source info, gets the same result as the editable complex
	 * types. Any type the switch does not list throws IllegalArgumentException carrying the type's
	 * name.
	 */
	public static DataProviderCapability getDataProviderCapability(DataSourceHeader direntry) {
		DataSourceInfo resource = direntry == null ? null : direntry.getDataSourceInfo();
		boolean queryEditable;
		MemberSelectionMode rsmode;
		if (resource != null) {
			final DataSourceType type = resource.getDataSourceType();
			switch(type) {
				case DSL :
				case EXT : 
				case FHSQL : 
					queryEditable = true;
					rsmode = MemberSelectionMode.COMPLEX;
					break;
				case PQUERY:
					queryEditable = false;
					rsmode = MemberSelectionMode.DRILL;
					break;
				case DIRECT_ACCESS : 
					final String subtype = resource.getDataSourceSubType();
					queryEditable = true;
					// For example, a direct access source whose subtype is null or zero-length
					// gets drill mode, and one with any non-empty subtype gets complex mode; both
					// stay editable.
					if ((subtype==null || 0==subtype.length())) {
						rsmode = MemberSelectionMode.DRILL;
					} else {
						rsmode = MemberSelectionMode.COMPLEX;
					}
					break;
				case OPEN : 
				case QT:
				case TXT:
				case XLS:
					queryEditable = true;
					rsmode = MemberSelectionMode.COMPLEX;
					break;
				default:
					throw new IllegalArgumentException(type.toString());
			}
			
			
		} else {
			queryEditable = true;
			rsmode = MemberSelectionMode.COMPLEX;
		}
		DataProviderCapability dpc = DatasourceFactory.eINSTANCE.createDataProviderCapability();
		dpc.setLovSelectionMode(rsmode);
		dpc.setQueryEditable(queryEditable);
		return dpc;
	}
	
	/**
	 * Returns false when the source has no capability object; otherwise the source counts as OLAP
	 * exactly when it reports that contexts are not supported.
	 */
	public static boolean isOlap(DataSource ds) {
	    DataSourceCapability qc = ds.getDataSourceCapability();
	    if (qc == null) {
	        return false;
	    }
	    return !qc.isContextsSupported();
	}

}
