/*
 * Opens a BICS query view over an OLAP connection and turns its visible layout into a QuerySpec.
 * The factory methods first adjust the connection (language, or catalog and cube, or a forced BICS
 * network layer), then create a named BICS client and obtain a working view from it, either loaded
 * from a navigation state or fully configured from the cube. extractQuerySpec then walks the
 * view's axes and appends one result object per characteristic, presentation, attribute property
 * and measure. The connection, client, view and state are fixed at construction.
 */
package com.sap.sl.edp.datasource.bics.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.workspace.impl.WorkspaceException;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.bics.BICSNameBuilder;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;
import com.sap.sl.edp.datasource.olap.impl.OlapConnectionOverrider;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;

import java.util.ArrayList;
import java.util.List;

public final class QueryViewAnalyzer {

	private final OlapConnection olapConnection;
	/**
	 * Navigation state used as the query spec's custom script; null when the analyzer was built
	 * from catalog and cube.
	 */
	private final String state;
	private final IOlapClient olapClient;
	private final IQueryView queryView;

	private QueryViewAnalyzer(OlapConnection olapConnection, String state, IOlapClient olapClient, IQueryView queryView) {
		this.olapConnection = olapConnection;
		this.state = state;
		this.olapClient = olapClient;
		this.queryView = queryView;
	}
	
	/**
	 * Sets the connection language from the session's connection solver before delegating, so the
	 * client created afterwards sees that language.
	 */
	public static QueryViewAnalyzer createAnalyzerWithQueryView(OlapConnection olapConnection, String navigationState, ManagedSession managedSession, String dataProviderIdentifier)
			throws OlapException {
		IConnectionSolver connectionSolver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);
		OlapConnectionOverrider.applyConnectionLanguage(olapConnection, connectionSolver.getPVL());
		return createQueryViewAnalyzer(olapConnection, navigationState, managedSession, dataProviderIdentifier);
	}

	
/**
 * Catalog and cube are written into the connection instead of a navigation state, so the view is
 * always the fully configured cube view and the stored state is null.
 */
public static QueryViewAnalyzer createAnalyzerWithQueryView(OlapConnection olapConnection, String catalog, String cube,
			ManagedSession managedSession, String dataProviderIdentifier) throws OlapException {
		IConnectionSolver connectionSolver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);
		OlapConnectionOverrider.overrideOlapConnection(olapConnection, catalog, cube, connectionSolver.getPVL());
		BICSClient bicsClient = ((BICSClient) OlapClientHelper.createNamedOlapClient(olapConnection, managedSession, dataProviderIdentifier));
		IQueryView queryView = bicsClient.getWorkingView(bicsClient.getCube(), QueryViewState.FULLY_CONFIGURED);
		return new QueryViewAnalyzer(olapConnection, null, bicsClient, queryView);
	}

	public static QueryViewAnalyzer createQueryViewAnalyzer(OlapConnection olapConnection, String navigationState, ManagedSession managedSession,
			String dataProviderIdentifier) throws OlapException {
		// Switching to the BICS network layer must happen before the client is created, since the
		// client is built from this connection.
		if (navigationState != null) {
			forceBicsNetworkLayer(olapConnection);
		}
		BICSClient bicsClient = ((BICSClient) OlapClientHelper.createNamedOlapClient(olapConnection, managedSession, dataProviderIdentifier));
		IQueryView queryView;
		// With a state the saved navigation is restored; without one the analyzer falls back to
		// the cube's fully configured default view.
		if (navigationState != null) {
			queryView = bicsClient.loadWorkingView(navigationState);
		} else {
			queryView = bicsClient.getWorkingView(bicsClient.getCube(), QueryViewState.FULLY_CONFIGURED);
		}
		return new QueryViewAnalyzer(olapConnection, navigationState, bicsClient, queryView);
	}
	
	public OlapConnection getOlapConnection() {
		return this.olapConnection;
	}
	
	public IOlapClient getOlapClient() {
		return this.olapClient;
	}

	public IQueryView getQueryView() {
		return this.queryView;
	}
	
	/**
	 * Updates both the connection string and the connection's network layer field so the two stay
	 * consistent.
	 */
	private static void forceBicsNetworkLayer(OlapConnection connection) throws OlapException {
		ConnectionSpecification mdsConnectionSpecification = ConnectionManager.createConnectionSpecification(connection.getConnectionString());
		mdsConnectionSpecification.setNetworkLayer(NETWORK_LAYER.SAPBW_BICS);
		connection.setConnectionString(mdsConnectionSpecification.getConnectionString());
		connection.setNetworkLayer(NETWORK_LAYER.SAPBW_BICS.name());
	}
	
	/**
	 * Builds a query spec from the navigation state and the visible characteristics
	 * and measures of the query view.
	 * 
	 * @return the query spec
	 */
	public QuerySpec extractQuerySpec() {
		QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
		// The navigation state travels with the spec as its custom script; it is null for catalog
		// and cube analyzers.
		querySpec.setCustomScript(state);
		BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);
		// A spec that yields no BOQuery cannot carry result objects, so this is reported as a
		// workspace error.
		if (boQuery == null) {
			throw new WorkspaceException(Messages.BICS_NO_QUERY_GENERATED);
		}
		List<ResultObject> resultObjects = boQuery.getResultObjects();
		// If a key figure structure sits on the rows, column characteristics are listed first so
		// that row and column order swaps around the measures.
		boolean swapAxis = false;
		for (IQvCharacteristic characteristic : queryView.getRowsAxis().getCharacteristics()) {
			if (characteristic.isStructure() && ((IStructure) characteristic).containsKeyfigures()) {
				swapAxis = true;
				break;
			}
		}

		// Example: rows hold characteristic A and the key figure structure, columns hold B;
		// swapAxis is true, so the order is B, A, key figures.
		List<ICharacteristic> visibleCharacteristics = new ArrayList<ICharacteristic>();
		if (swapAxis) {
			visibleCharacteristics.addAll(queryView.getColumnsAxis().getCharacteristics());
			visibleCharacteristics.addAll(queryView.getRowsAxis().getCharacteristics());
		} else {
			visibleCharacteristics.addAll(queryView.getRowsAxis().getCharacteristics());
			visibleCharacteristics.addAll(queryView.getColumnsAxis().getCharacteristics());
		}
		ICharacteristic keyFigures = null;
		// Key figure structures produce no attribute objects; only the last one found is kept for
		// the measure step below.
		for (ICharacteristic characteristic : visibleCharacteristics) {
			if (characteristic.isStructure() && ((IStructure) characteristic).containsKeyfigures()) {
				keyFigures = characteristic;
				continue;
			}
			String attributeId = normalize(BICSNameBuilder.buildAttributeIdentifierFromCharacteristicName(characteristic.getName()));

			// ui id
			if (characteristic.isHierarchyAssigned()) {
				String hierarchyId = normalize(BICSNameBuilder.buildHierarchyIdentifierFromCharacteristicName(characteristic.getName()));
				resultObjects.add(ResultObjectFactory.createResultObject(hierarchyId));
			} else {
				resultObjects.add(ResultObjectFactory.createResultObject(attributeId));
			}

			// key
			for (Presentation presentation : characteristic.getPresentationsForType(PresentationType.RESULT_SET)) {
				// Only presentations with a positive index add a result object; the others are
				// skipped.
				int prefix = BICSHelpers.presentationToIndex(presentation);
				if (prefix > 0) {
					String presentationId = normalize(BICSNameBuilder.buildAttributePresentationIdentifier(attributeId, prefix, characteristic.getName()));
					resultObjects.add(ResultObjectFactory.createResultObject(presentationId));
				}
			}

			// open properties
			for (IAttribute attribute : characteristic.getAttributesForPresentationType(PresentationType.RESULT_SET)) {
				for (Presentation presentation : attribute.getPresentationsForType(PresentationType.RESULT_SET)) {
					int prefix = BICSHelpers.presentationToIndex(presentation);
					if (prefix > 0) {
						String propertyId = normalize(BICSNameBuilder.buildAttributePropertyIdentifier(attributeId, prefix, attribute.getName()));
						resultObjects.add(ResultObjectFactory.createResultObject(propertyId));
					}
				}
			}
		}

		// measures
		if (keyFigures != null) {
			List<String> selectedMeasures = new ArrayList<String>();
			IComponentList selection = keyFigures.getEffectiveSelection();
			// An empty or missing selection counts as no filter, so every member of the structure
			// becomes a measure.
			if (selection != null && !selection.getComponents().isEmpty()) {
				// write out the selected measures
				for (IComponent component : selection.getComponents()) {
					for (IInfoObjectMember measure : component.getSingleMembers()) {
						selectedMeasures.add(BICSHelpers.getUniqueName(measure));
					}
				}
			} else {
				// this is handled like the default case: write out all measures
				for (IInfoObjectMember measure : keyFigures.getMembers()) {
					selectedMeasures.add(BICSHelpers.getUniqueName(measure));
				}
			}
			// Each measure adds two result objects in a row: the measure itself and its formatted
			// value.
			for(String id : selectedMeasures) {
				String measureId = normalize(NameBuilder.buildMeasureIdentifier(id));
				resultObjects.add(ResultObjectFactory.createResultObject(measureId));
				// value
				String formattedValueId = BICSNameBuilder.buildFormattedValueIdentifier(measureId);
				resultObjects.add(ResultObjectFactory.createResultObject(formattedValueId));
			}
		}
		return querySpec;
	}
	
	// identifiers are currently used as they are
	private final String normalize(String id) {
		return id;
	}
}
