package com.torvevia.universe.migration.converter.impl.parser;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.universe.migration.converter.CustomLOV;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.impl.QuerySpecImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * BOCustomLOV represents Custom LOVs in Designer universes.
 */

public class BOCustomLOV implements CustomLOV {

	/**
	 * Identifies the owning object; parseXml splits it into a local flag and, for non-local ids, a
	 * universe position.
	 */
	private final int objectLovId;
	private final QueryUniverseImpl queryUniverse;
	private QuerySpecImpl query = null;
	private int universePosition = 0;
	private boolean isLocalItem = true;
	private boolean isDistinct = true; // true by default
	private boolean isLimitOnLines = false;
	private boolean isLimitOnTime = false;
	/**
	 * Integer.MIN_VALUE marks "no limit set"; it stays so unless the universe has a positive limit
	 * or setMaxLines is called.
	 */
	private int maxLines = Integer.MIN_VALUE;
	private int maxTime = Integer.MIN_VALUE;
	private String xml = "";
	private final ArrayList<Integer> hierarchy = new ArrayList<Integer>();
	private String originalCoreIds = null;

	private static ILogger LOGGER = LoggerManager.getLogger(BOCustomLOV.class);

	/**
	 * constructor
	 * 
	 * @param objectLovId
	 *            id of the object this custom lov belongs to
	 * @param xml
	 *            in which we represent the custom LOV
	 * @param queryUniverse
	 *            where this lov is used
	 */
	public BOCustomLOV(int objectLovId, String xml,
			QueryUniverse queryUniverse) {
		// The cast requires the caller to pass a QueryUniverseImpl; any other QueryUniverse fails
		// here with ClassCastException.
		this.queryUniverse = (QueryUniverseImpl) queryUniverse;

		this.objectLovId = objectLovId;
		this.xml = xml;
		// init the resource limit flags value
		Universe unv = this.queryUniverse.getUniverse();
		// Only a positive universe limit turns the flag on; zero or a negative size leaves lines
		// unlimited.
		this.isLimitOnLines = unv.getDynamicParameters().getMaxResultSetSize() > 0 ? true
				: false;
		this.isLimitOnTime = unv.getDynamicParameters().getMaxExecutionTime() > 0 ? true
				: false;
		if (isLimitOnLines) {
			// The limit is narrowed to int, so a size above Integer.MAX_VALUE would wrap.
			this.maxLines = (int) unv.getDynamicParameters()
					.getMaxResultSetSize();
		}

		if (isLimitOnTime) {
			this.maxTime = (int) unv.getDynamicParameters()
					.getMaxExecutionTime();
		}

		// The query must be created against the same universe and solver that the parser later
		// resolves objects in.
		QueryGenerationService queryService = QTFactory.newQTInstance()
				.newQueryGenerationService(this.queryUniverse.getUniverse(),
						this.queryUniverse.getSolver());

		try {
			this.query = (QuerySpecImpl) queryService.newQuery();
			// Marks the spec as a list-of-values query before any parsing fills it.
			query.setQueryLOV(true);
		} catch (QTException ex) {
			LOGGER.error("[BOCustomLOV] Exception catched.");
			// A query that cannot be created leaves the object unusable, so construction fails
			// instead of leaving query null.
			throw new RuntimeException(ex);
		}
	}

	public QuerySpec getQuery() {
		return this.query;
	}

	public List<Integer> getObjectsHierarchy() {
		// Returns the live list, so callers see and can change later appended axes.
		return hierarchy;
	}

	public boolean isSelectDistinct() {
		return isDistinct;
	}

	public boolean isLimitOnLines() {
		return isLimitOnLines;
	}

	public boolean isLimitOnTime() {
		return isLimitOnTime;
	}

	public int getMaxLines() {
		return maxLines;
	}

	public int getMaxTime() {
		return maxTime;
	}

	public boolean isLocalItem() {
		return isLocalItem;
	}

	public int getUniversePos() {
		return universePosition;
	}

	public QueryUniverse getQueryUniverse() {
		return queryUniverse;
	}

	/**
	 * add an int id to the hierarchy
	 * 
	 */
	public void appendHierarchyAxis(int id) {
		// Axes keep insertion order and duplicates are kept.
		hierarchy.add(id);
	}

	/**
	 * set the select distinct value: true - select distinct, false - no
	 * distinct
	 */
	public void setSelectDistinct(boolean b) {
		isDistinct = b;
	}

	/**
	 * set the limit on lines
	 */
	public void setLimitOnLines(boolean b) {
		isLimitOnLines = b;
	}

	/**
	 * set the limit on time
	 */
	public void setLimitOnTime(boolean b) {
		isLimitOnTime = b;
	}

	/**
	 * set the maximum number of lines
	 */
	public void setMaxLines(int l) {
		maxLines = l;
	}

	/**
	 * set the maximum time
	 */
	public void setMaxTime(int l) {
		maxTime = l;
	}

	/**
	 * Returns the custom lov xml.
	 * 
	 * @return the custom lov XML.
	 */
	public String getXml() {
		return xml;
	}

	/**
	 * Sets the custom lov xml.
	 */
	public void setXml(String sXml) {
		xml = sXml;
	}

	/**
	 * set the original value of core ids
	 */
	public void setCoreIdsValue(String sOriginalCoreIds) {
		// Passed to the parser on each parseXml call; null when never set.
		this.originalCoreIds = sOriginalCoreIds;
	}

	/**
	 * parse custom lov XML to fill query object
	 * 
	 */
	public void parseXml() {
		try {
			isLocalItem = IDConverter.isLocalItem(objectLovId);
			// Local items always sit at position 0; others take the high part of the id.
			universePosition = isLocalItem ? 0 : IDConverter
					.getHigh(objectLovId);

			BOLovParser Parser = new BOLovParser(this, getQueryUniverse());
			Parser.setCoreIdsValue(originalCoreIds);
			Parser.parse(xml);
		} catch (IOException e) {
			LOGGER.error(e);
			// Parse I/O failures are rethrown unchecked so callers need not declare IOException.
			throw new RuntimeException(e);
		}
	}
}
