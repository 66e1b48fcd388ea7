/*
 * A data-provider command that gets, sets or resets geo information for a dictionary expression,
 * with the action fixed by the constructor. The no-argument and expression-only constructors ask
 * for GET_GEO_INFOS. The boolean constructor picks RESET_GEO_INFOS when reset is true. The map
 * constructor sends SET_GEO_INFOS only when the map holds entries.
 */
package com.sap.sl.sdk.parser.xml;

import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.GeoInfos;

import java.util.Map;

public class GeoDataXMLCommand extends DPCommand {

	protected Map<String, GeoInfos> geoData;
	protected DictionaryExpression dictionaryExpression;

	public GeoDataXMLCommand() {
		super(ProcessDPAction.GET_GEO_INFOS);
	}

	public GeoDataXMLCommand(DictionaryExpression dictionaryExpression,
			boolean reset) {
		super(reset ? ProcessDPAction.RESET_GEO_INFOS
				: ProcessDPAction.GET_GEO_INFOS);
		this.dictionaryExpression = dictionaryExpression;
	}

	public GeoDataXMLCommand(DictionaryExpression dictionaryExpression) {
		super(ProcessDPAction.GET_GEO_INFOS);
		this.dictionaryExpression = dictionaryExpression;
	}

	public GeoDataXMLCommand(DictionaryExpression dictionaryExpression,
			Map<String, GeoInfos> geoData) {
		// A null or empty map turns the command into a reset; the map is still stored as given, so
		// getGeoData may return null or an empty map.
		super(geoData == null || geoData.size() == 0 ? ProcessDPAction.RESET_GEO_INFOS
				: ProcessDPAction.SET_GEO_INFOS);
		this.dictionaryExpression = dictionaryExpression;
		this.geoData = geoData;
	}

	public Map<String, GeoInfos> getGeoData() {
		return geoData;
	}

	public String getDictionaryExpressionId() {
		// The no-argument constructor leaves dictionaryExpression null, so this call then throws
		// NullPointerException.
		return dictionaryExpression.getID();
	}
}
