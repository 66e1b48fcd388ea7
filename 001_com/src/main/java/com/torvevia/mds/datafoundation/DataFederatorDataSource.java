package com.torvevia.mds.datafoundation;

import com.torvevia.mds.toolkit.ui.Color;

/**
 * Data source owned by a data foundation, with its own source ID, catalog, URI and display color.
 */
public interface DataFederatorDataSource extends DataSource {
	/**
	 * Back-reference to the foundation that lists this source in getDataSources.
	 */
	DataFoundation getDataFoundation();

	void setDataFoundation(DataFoundation dataFoundation);

	/**
	 * @return the sourceId
	 */
	String getSourceId();

	/**
	 * @param sourceId
	 *            the sourceId to set
	 */
	void setSourceId(String sourceId);

	/**
	 * @return the catalog
	 */
	String getCatalog();

	/**
	 * @param catalog
	 *            the catalog to set
	 */
	void setCatalog(String catalog);

	/**
	 * @return the uri
	 */
	String getUri();

	/**
	 * @param uri
	 *            the uri to set
	 */
	void setUri(String uri);

	/**
	 * @return the color
	 */
	Color getColor();

	/**
	 * @param color
	 *            the color to set
	 */
	void setColor(Color color);

}
