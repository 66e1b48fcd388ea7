package com.torvevia.mds.datafoundation;

import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;

import org.eclipse.emf.common.util.EList;

/**
 * Root entity holding tables, joins, contexts, families, prompts and lists of values; returned
 * lists are live EMF lists.
 */
public interface DataFoundation extends Identifiable, Entity, PropertyBagSupport {
	
	/**
	 * Live list: adding or removing here changes the model itself.
	 */
	EList<Table> getTables();
	EList<Join> getJoins();
	
	/**
	 * Single SQL source, kept apart from the federated sources list.
	 */
	SQLDataSource getDataSource();
	void setDataSource(SQLDataSource connection);
	
	/**
	 * Federated sources, each pointing back here through its getDataFoundation.
	 */
	EList<DataFederatorDataSource> getDataSources();
	
	EList<AbstractDataFoundationView> getDataFoundationViews();
	EList<Context> getContexts();
	EList<Family> getFamilies();
	EList<Prompt> getPrompts();
	EList<Lov> getListsOfValues();
	/**
	 * @return the compareContextsWithJoins
	 */
	boolean isCompareContextsWithJoins();

	/**
	 * @param compareContextsWithJoins
	 *            the compareContextsWithJoins to set
	 */
	void setCompareContextsWithJoins(boolean compareContextsWithJoins);

	/**
	 * @return the createContextsFromCardinalities
	 */
	boolean isCreateContextsFromCardinalities();

	/**
	 * @param createContextsFromCardinalities
	 *            the createContextsFromCardinalities to set
	 */
	void setCreateContextsFromCardinalities(
			boolean createContextsFromCardinalities);

	/**
	 * @return the pathFinder4x
	 */
	boolean isPathFinder4x();

	/**
	 * @param pathFinder4x
	 *            the pathFinder4x to set
	 */
	void setPathFinder4x(boolean pathFinder4x);

	/**
	 * @return the shortcuts4x
	 */
	boolean isShortcuts4x();

	/**
	 * @param shortcuts4x
	 *            the shortcuts4x to set
	 */
	void setShortcuts4x(boolean shortcuts4x);

	/**
	 * @return the dataFederator
	 */
	boolean isDataFederator();

	/**
	 * @param dataFederator
	 *            the dataFederator to set
	 */
	void setDataFederator(boolean dataFederator);

	/**
	 * @return the comments
	 */
	String getComments();

	/**
	 * @param comments
	 *            the comments to set
	 */
	void setComments(String comments);

	/**
	 * @return the sqlControl
	 */
	SQLControl getSqlControl();

	/**
	 * @param sqlControl
	 *            the sqlControl to set
	 */
	void setSqlControl(SQLControl sqlControl);

	/**
	 * @return the connectionControl
	 */
	ConnectionControl getConnectionControl();

	/**
	 * @param connectionControl
	 *            the connectionControl to set
	 */
	void setConnectionControl(ConnectionControl connectionControl);

	/**
	 * Callback kept on the model to run when the catalog is accessed.
	 */
	Runnable getOnCatalogAccess();

	void setOnCatalogAccess(Runnable onCatalogAccess);

	/**
	 * The references of the core universes the (linked) data foundation takes items from.
	 */
	EList<UniverseReference> getCoreUniversesReferences();
}
