/*
 * Declares the model object for a data foundation's security options: how controls and row
 * restrictions are aggregated, the linked data foundation, and that foundation's UUID as a
 * separate string, plus identity and entity fields.
 */
package com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.toolkit.security.AggregationMode;

public interface DataSecurityOptions extends Identifiable, Entity {

	AggregationMode getControlsAggregationMode();

	void setControlsAggregationMode(AggregationMode value);

	AggregationMode getRowRestrictionAggregationMode();

	void setRowRestrictionAggregationMode(AggregationMode value);

	DataFoundation getDataFoundation();

	void setDataFoundation(DataFoundation value);

	String getDataFoundationUuid();

	void setDataFoundationUuid(String value);
}
