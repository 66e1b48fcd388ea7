/*
 * Decides, for one column position of a list of values, whether that position maps to a key, and
 * which data type that key has. Both methods handle the same three shapes of list. Static and SQL
 * lists count only non-hidden columns. Hierarchical business-object lists index their dimension
 * list. Query-based lists parse the stored query XML, take its first query and resolve the result
 * object at that position through the universe. A negative or out-of-range index, any other list
 * type or a missing primary key gives false or UNKNOWN.
 */
package com.torvevia.semanticlayer.qt.tools;

import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;

import java.util.ArrayList;
import java.util.List;

public class CheckLovIndexAware {

	/**
	 * Careful, mappingIndex MUST be relative to a unique selectable list (mappings of
	 * resultObjects which can be seen by the query)
	 */
	public static boolean isIndexAware(Universe universe, Lov lov, int mappingIndex)
	{
		// Negative positions never name a column, so they are rejected before any list lookup.
		if(mappingIndex < 0) {
			return false;
		}

		// values index aware
		if(lov instanceof StaticLov || lov instanceof SQLQueryLov) {
			// Hidden columns are skipped so mappingIndex counts visible columns only; e.g. columns
			// [hidden A, B, C] with index 1 select C, not B.
			List<LovColumn> visibleColumns = new ArrayList<LovColumn>();
			for(LovColumn lovColumn : lov.getColumns()) {
				if(!lovColumn.isHidden()) {
					visibleColumns.add(lovColumn);
				}
			}
			if(mappingIndex < visibleColumns.size()) {
				LovColumn lovColumn = visibleColumns.get(mappingIndex);
				// A column counts as key-aware only when it carries a linked key column.
				return lovColumn.getKeyColumn() != null;
			}
		}
		else if(lov instanceof BusinessObjectLov) {
			BusinessObjectLov booLov = (BusinessObjectLov)lov;
			if(booLov.getType() == BusinessObjectLovType.HIERARCHICAL) {
				if(mappingIndex < booLov.getDimensions().size()) {
					Dimension dimension = booLov.getDimensions().get(mappingIndex);
					// Here key awareness means the dimension has a primary-key attribute.
					return UniverseHelper.getPrimaryKey(dimension) != null;
				}
			}
			else if(booLov.getType() == BusinessObjectLovType.QUERY) {
				// Only the first query of the parsed spec is consulted, and the result object is
				// looked up by identifier in the universe.
				com.sap.sl.queryspec.QuerySpec querySpec = QuerySpecSerializer.fromXML(booLov.getQuery().getQueryDefinition());
				com.sap.sl.queryspec.BOQuery boQuery = querySpec.getQueries().get(0);
				if(mappingIndex < boQuery.getResultObjects().size()) {
					String id = boQuery.getResultObjects().get(mappingIndex).getIdentifier();
					BusinessObject dimension = universe.getBusinessObjectFromIdentifier(id);
					// A result object that is not a Dimension, including one the universe does not
					// resolve, counts as not key-aware.
					return (dimension instanceof Dimension) && UniverseHelper.getPrimaryKey((Dimension)dimension) != null;
				}
			}
		}

		// Reached for other list types, other business-object list types, or an index past the end
		// of the relevant list.
		return false;
	}

	/**
	 * Careful, mappingIndex MUST be relative to a unique selectable list (mappings of
	 * resultObjects which can be seen by the query)
	 */
	public static DataType getKeyDataType(Universe universe, Lov lov, int mappingIndex)
	{
		if(mappingIndex < 0) {
			return DataType.UNKNOWN;
		}

		// values index aware
		if(lov instanceof StaticLov || lov instanceof SQLQueryLov) {
			List<LovColumn> visibleColumns = new ArrayList<LovColumn>();
			for(LovColumn lovColumn : lov.getColumns()) {
				if(!lovColumn.isHidden()) {
					visibleColumns.add(lovColumn);
				}
			}
			if(mappingIndex < visibleColumns.size()) {
				LovColumn lovColumn = visibleColumns.get(mappingIndex);
				// A visible column without a key column falls through to UNKNOWN rather than
				// reporting its own type.
				if(lovColumn.getKeyColumn() != null) {
					return lovColumn.getKeyColumn().getType();
				}
			}
		}
		else if(lov instanceof BusinessObjectLov) {
			BusinessObjectLov booLov = (BusinessObjectLov)lov;
			if(booLov.getType() == BusinessObjectLovType.HIERARCHICAL) {
				if(mappingIndex < booLov.getDimensions().size()) {
					Dimension dimension = booLov.getDimensions().get(mappingIndex);
					Attribute pkAttribute = UniverseHelper.getPrimaryKey(dimension);
					if(pkAttribute != null) {
						return pkAttribute.getDataType();
					}
				}
			}
			else if(booLov.getType() == BusinessObjectLovType.QUERY) {
				// The query XML is parsed again on every call, mirroring isIndexAware.
				com.sap.sl.queryspec.QuerySpec querySpec = QuerySpecSerializer.fromXML(booLov.getQuery().getQueryDefinition());
				com.sap.sl.queryspec.BOQuery boQuery = querySpec.getQueries().get(0);
				if(mappingIndex < boQuery.getResultObjects().size()) {
					String id = boQuery.getResultObjects().get(mappingIndex).getIdentifier();
					BusinessObject dimension = universe.getBusinessObjectFromIdentifier(id);
					if(dimension instanceof Dimension) {
						Attribute pkAttribute = UniverseHelper.getPrimaryKey((Dimension)dimension);
						if(pkAttribute != null) {
							return pkAttribute.getDataType();
						}
					}
				}
			}
		}

		// UNKNOWN is returned exactly in the cases where isIndexAware returns false.
		return DataType.UNKNOWN;
	}

}
