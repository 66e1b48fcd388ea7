/*
 * Data provider over an OLAP business-layer universe that already exists. The factory starts it
 * with an empty outline-table map. copy deep-copies the data source info and the answers with
 * EcoreUtil, while passing on the same session, outline tables and universe. Query design works on
 * the held universe after it has been run through completeUniverse.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Olap Business Layer Data Provider.
 */
public final class OlapDataProvider extends AbstractOlapDataProvider {

	private OlapDataProvider(
			final String dataProviderIdentifier, final DataSourceInfo dataSourceInfo, final List<Answer> answers,
			final ManagedSession managedSession, final Map<String, DataTable> outlineTables, final Universe universe) {
		super(dataProviderIdentifier, dataSourceInfo, answers, managedSession, outlineTables, universe);
	}

	public static OlapDataProvider createOlapDataProvider(final ManagedSession managedSession, final DataSourceInfo dataSourceInfo,
			final List<Answer> answers, final String dataProviderIdentifier, final Universe universe) {
		return new OlapDataProvider(dataProviderIdentifier, dataSourceInfo, answers, managedSession, new HashMap<>(), universe);
	}

	@Override
	public DataProvider copy() {
		// EcoreUtil.copy gives the copy its own data source info object, so later edits to one
		// provider's info are not seen by the other.
		final DataSourceInfo dataSourceInfoCopy = EcoreUtil.copy(getDataSourceInfo());
		final Collection<Answer> answersCopyCollection = EcoreUtil.copyAll(getAnswerList());
		// copyAll returns a Collection, but the constructor needs a List, so the copies are
		// wrapped in an ArrayList in their original order.
		final ArrayList<Answer> answersCopyList = new ArrayList<>(answersCopyCollection);

		final OlapDataProvider dp = new OlapDataProvider(getID(), dataSourceInfoCopy, answersCopyList, getSession(), getOutlineTables(), getUniverse());
		copyInto(dp);
		return dp;
	}

	@Override
	public Map<String, Object> getDataProviderProperties() {
		// No properties map is produced; callers get null, not an empty map.
		return null;
	}

	@Override
	protected Universe buildUniverseForQueryDesign(List<Answer> dataSourceAnswers) {
		// The dataSourceAnswers argument is not used here; the result depends only on the held
		// universe.
		return completeUniverse(getUniverse());
	}
}
