/*
 * Contract for objects that build a Universe from an OLAP connection, client and connection
 * solver, driven by generation parameters. Implementations are found by type through
 * UniverseGeneratorFactory, which registers them from extension point contributions.
 */
package com.sap.sl.edp.datasource.olap.generation;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;
import java.util.Map;

public interface UniverseGenerator {

	Map<String, Object> getDataProviderProperties(DataProvider dataProvider);
	
	/**
	 * Answers carry the values given for the source's variables.
	 */
	Universe generateUniverse(OlapConnection olapConnection, IOlapClient olapClient, List<Answer> answers, IConnectionSolver connectionSolver, UniverseGenerationParameters OlapGenerationParameters);
	
	/**
	 * Same inputs as generateUniverse plus the query spec that the refreshed universe is built
	 * against.
	 */
	Universe generateUniverseForRefresh(OlapConnection olapConnection, IOlapClient olapClient, List<Answer> answers, IConnectionSolver connectionSolver, UniverseGenerationParameters OlapGenerationParameters, QuerySpec querySpec);
	
	/**
	 * Takes no answers.
	 */
	Universe generateProtoUniverse(OlapConnection olapConnection, IOlapClient olapClient, IConnectionSolver connectionSolver, UniverseGenerationParameters OlapGenerationParameters);
	
}
