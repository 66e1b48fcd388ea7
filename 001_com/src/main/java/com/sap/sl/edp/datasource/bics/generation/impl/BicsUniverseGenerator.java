/*
 * Supplies the backend-specific settings for universe generation over an OLAP client.
 * getDataProviderProperties turns a provider's JCo connection specification into a flat
 * string-keyed map of connection properties, and returns null for any other kind of specification.
 * Lean and proto universe generation are toggled by JVM system properties. Prompt answers are
 * handed to BicsClientAnswerSubmitter, and the delegated aggregation adjustment is empty, leaving
 * measures unchanged.
 */
package com.sap.sl.edp.datasource.bics.generation.impl;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.JCoConnectionSpecification;
import com.torvevia.mds.universe.business.Measure;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.edp.dataprovider.olap.AbstractOlapDataProviderWithOlapClient;
import com.sap.sl.edp.datasource.bics.impl.BicsClientAnswerSubmitter;
import com.sap.sl.edp.datasource.olap.generation.impl.AbstractUniverseGenerator;
import com.sap.sl.parameter.Answer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BicsUniverseGenerator extends AbstractUniverseGenerator {

  /**
   * Read by generateLeanUniverse as a system property name; the default "true" keeps lean
   * generation on unless the property is set otherwise.
   */
  private static final String LEAN_UNIVERSE_SETTINGS = "leanUniverse";
  private static final String LEAN_UNIVERSE_DEFAULT_VALUE = Boolean.TRUE.toString();

  private static final String PROTO_UNIVERSE_SETTINGS = "protoUniverse";
  private static final String PROTO_UNIVERSE_DEFAULT_VALUE = Boolean.TRUE.toString();

  /**
   * Keys of the map built by getDataProviderProperties, one per field copied from the JCo
   * connection specification.
   */
  private static final String BICS_USER_KEY = "user";
  private static final String BICS_PASSWORD_KEY = "pass";
  private static final String BICS_LOCALE_KEY = "locale";
  private static final String BICS_CLIENT_NUMBER_KEY = "clientNo";
  private static final String BICS_SERVER_KEY = "server";
  private static final String BICS_SYSTEM_IDENTIFIER_KEY = "sysid";
  private static final String BICS_CATALOG_KEY = "catalog";
  private static final String BICS_CUBE_NAME_KEY = "cubeName";

  @Override
  public Map<String, Object> getDataProviderProperties(DataProvider dataProvider) {
    Map<String, Object> dataProviderProperties;
    // The cast assumes the provider exposes an OLAP client; any other provider type fails here
    // with ClassCastException before the specification check.
    IOlapClient olapClient =
        ((AbstractOlapDataProviderWithOlapClient) dataProvider).getOlapClient();
    ConnectionSpecification connectionSpecification =
        olapClient.getConnectionSpecification();
    if (connectionSpecification instanceof JCoConnectionSpecification) {
      JCoConnectionSpecification jcoConnectionSpecification =
          (JCoConnectionSpecification) connectionSpecification;
      dataProviderProperties = new HashMap<String, Object>();
      dataProviderProperties.put(BICS_USER_KEY,
          jcoConnectionSpecification.getUserName());
      dataProviderProperties.put(BICS_PASSWORD_KEY,
          jcoConnectionSpecification.getPassword());
      dataProviderProperties.put(BICS_LOCALE_KEY,
          jcoConnectionSpecification.getLanguage());
      dataProviderProperties.put(BICS_CLIENT_NUMBER_KEY,
          jcoConnectionSpecification.getJcoClient());
      dataProviderProperties.put(BICS_SERVER_KEY,
          jcoConnectionSpecification.getJcoAshost());
      dataProviderProperties.put(BICS_SYSTEM_IDENTIFIER_KEY,
          jcoConnectionSpecification.getJcoSysnr());
      dataProviderProperties.put(BICS_CATALOG_KEY,
          jcoConnectionSpecification.getCatalog());
      dataProviderProperties.put(BICS_CUBE_NAME_KEY,
          jcoConnectionSpecification.getCube());
    } else {
      // Non-JCo connections yield no properties, so callers must handle a null map.
      dataProviderProperties = null;
    }
    return dataProviderProperties;
  }

  @Override
  protected boolean generateLeanUniverse() {
    String leanUniverseProperty = System.getProperty(LEAN_UNIVERSE_SETTINGS,
        LEAN_UNIVERSE_DEFAULT_VALUE);
    // Boolean.valueOf is true only for "true" ignoring case, so a value such as "yes" turns the
    // feature off rather than keeping the default.
    return Boolean.valueOf(leanUniverseProperty);
  }

  @Override
  protected boolean generateProtoUniverse() {
    // Same rule as for lean universes: any value other than "true", in any case, disables proto
    // generation.
    String protoUniverseProperty = System.getProperty(PROTO_UNIVERSE_SETTINGS,
        PROTO_UNIVERSE_DEFAULT_VALUE);
    return Boolean.valueOf(protoUniverseProperty);
  }

  @Override
  protected void adjustDelegatedAggregationFunction(Measure measure) {
  }

  @Override
  protected void submitAnswersToOlapClient(IOlapClient olapClient, List<Answer> answers)
          throws OlapException {
    BicsClientAnswerSubmitter.submit(olapClient, answers);
  }
}
