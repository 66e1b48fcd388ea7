/*
 * Builds Universe objects and caches them per service instance in three hash maps. Full universes
 * are keyed by data source info plus answers. Refresh universes are also keyed by a normalized,
 * serialized query spec. Proto universes are keyed by data source info alone. Refresh and proto
 * lookups first try the full-universe map, so a full universe already built for matching input is
 * reused. Universe data sources are loaded through the data provider factory; other sources get a
 * builder from the builder factory, and the builder's concrete type picks the generation path.
 * Only getUniverse runs the completion service.
 */
package com.torvevia.dsl.services.universe.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.completion.CompletionService;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderFactory;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilder;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilderFactory;
import com.torvevia.dsl.services.workspace.impl.LeanUniverseDataProviderBuilder;
import com.torvevia.dsl.services.workspace.impl.TransientUniverseDataProviderBuilder;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.repository.UniverseVersionImpl;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.util.QueryspecSwitch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class UniverseServiceImpl extends AbstractManagedService implements UniverseService {

  /**
   * Version base for non-universe sources. set only changes year, month and day, so hour, minute,
   * second and millisecond keep their values from class loading, in the default time zone.
   */
  private static final Calendar CALENDAR_REFERENCE = Calendar.getInstance();

  static {
    CALENDAR_REFERENCE.set(1970, 0, 1); // version number base will be 01/01/1970
  }

  private static final long serialVersionUID = 1L;

  /**
   * Every entry here passes through completeUniverse before being stored. Keys compare by EMF
   * structural equality, not identity.
   */
  private final transient Map<UniverseKey, Universe> universeMap = new HashMap<UniverseKey, Universe>();
  /**
   * Filled only when the full-universe map has no entry for the same info and answers.
   */
  private final transient Map<UniverseForRefreshKey, Universe> universeForRefreshMap
    = new HashMap<UniverseForRefreshKey, Universe>();
  /**
   * Filled only when the full-universe map has no entry for the same info with an empty answer
   * list.
   */
  private final transient Map<ProtoUniverseKey, Universe> protoUniverseMap = new HashMap<ProtoUniverseKey, Universe>();

  @Override
  public Universe getUniverse(DataSourceInfo dataSourceInfo, List<Answer> answersProvided,
    UniverseGenerationParameters parameters, String dataProviderIdentifier) {
    Universe universe;
    List<Answer> answers;
    // A null answer list is replaced by an empty one, so null and empty answers share a single
    // cache entry.
    if (answersProvided != null) {
      answers = answersProvided;
    } else {
      answers = Collections.emptyList();
    }
    // The key deep-copies the info and the answers, so later changes made by the caller cannot
    // alter a stored key.
    final UniverseKey identifier = new UniverseKey(dataSourceInfo, answers);
    if (universeMap.containsKey(identifier)) {
      universe = universeMap.get(identifier);
    } else {
      // Completion runs before the put, so later hits return the already completed instance
      // without completing it again.
      universe = provideUniverse(dataSourceInfo, answers, parameters, dataProviderIdentifier);
      completeUniverse(universe, dataProviderIdentifier);
      universeMap.put(identifier, universe);
    }
    return universe;
  }

  @Override
  public Universe getUniverseForRefresh(
    DataSourceIdentifier dataSourceIdentifier, QuerySpec querySpec, UniverseGenerationParameters parameters,
    String dataProviderIdentifier) {
    Universe universe;
    final DataSourceInfo dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();
    final List<Answer> answerList = dataSourceIdentifier.getAnswers();
    // A full universe cached for the identifier's info and answers wins over any refresh entry,
    // whatever the query spec.
    final UniverseKey universeKey = new UniverseKey(dataSourceInfo, answerList);
    if (universeMap.containsKey(universeKey)) {
      universe = universeMap.get(universeKey);
    } else {
      final UniverseForRefreshKey key;
      try {
        final QuerySpec querySpecCopy;
        if (querySpec != null) {
          // The key is built from a normalized copy, but the original, unnormalized spec is what
          // reaches the provider further down.
          querySpecCopy = createNormalizedQuerySpec(querySpec);
        } else {
          querySpecCopy = null;
        }
        key = UniverseForRefreshKey.newInstance(dataSourceInfo, answerList, querySpecCopy);
      } catch (IOException e) {
        // Serialization failure of the query copy reaches the caller unchecked, and nothing is
        // cached.
        throw new IllegalArgumentException(e);
      }
      if (universeForRefreshMap.containsKey(key)) {
        universe = universeForRefreshMap.get(key);
      } else {
        // For universe sources and non-lean builders, the provider calls getUniverse, which also
        // fills universeMap. Later requests with the same info and answers then hit the first map
        // before this one.
        universe =
          provideUniverseForRefresh(dataSourceInfo, answerList, querySpec, parameters, dataProviderIdentifier);
        universeForRefreshMap.put(key, universe);
      }
    }
    return universe;
  }

  /**
   * Two specs that differ only in their ResultObject stripping flags or in their grouping sets
   * normalize to the same copy. They therefore serialize alike and share one refresh cache entry.
   */
  private QuerySpec createNormalizedQuerySpec(QuerySpec querySpec) {
    // Little normalization is required on the query to compile (especially, the isQueryStrippingCandidate we do set to
    // false).
    // We need a copy to not impact the querySpec passed by the user.
    final QuerySpec querySpecCopy = EcoreUtil.copy(querySpec);
    // The generated switch dispatches on each node's type. Only ResultObject nodes are changed;
    // all other nodes fall to the default case, which does nothing and returns null.
    final QueryspecSwitch<Object> queryspecSwitch = new QueryspecSwitch<Object>() {
      @Override
      public Object caseResultObject(ResultObject object) {
        object.setQueryStrippingCandidate(false);
        return null;
      }
    };
    // eAllContents walks every descendant of the copy but not the copy itself, which is the
    // QuerySpec root.
    TreeIterator<EObject> allContents = querySpecCopy.eAllContents();
    while (allContents.hasNext()) {
      queryspecSwitch.doSwitch(allContents.next());
    }
    // Grouping sets are useless query elements to compile the query, we clean them.
    querySpecCopy.getGroupingSets().clear();
    return querySpecCopy;
  }

  @Override
  public Universe getProtoUniverse(DataSourceInfo dataSourceInfo, UniverseGenerationParameters parameters,
    String dataProviderIdentifier) {
    Universe protoUniverse;
    List<Answer> answers = Collections.emptyList();
    // Only a full universe built with no answers is reused here. One built with answers for the
    // same source has a different key.
    UniverseKey universeKey = new UniverseKey(dataSourceInfo, answers);
    if (universeMap.containsKey(universeKey)) {
      protoUniverse = universeMap.get(universeKey);
    } else {
      // Unlike UniverseKey, this key keeps the caller's data source info object itself rather than
      // a copy.
      ProtoUniverseKey protoUniverseKey = new ProtoUniverseKey(dataSourceInfo);
      if (protoUniverseMap.containsKey(protoUniverseKey)) {
        protoUniverse = protoUniverseMap.get(protoUniverseKey);
      } else {
        // Proto results are not passed through completeUniverse. A transient-builder fallback
        // still gets completed, because it goes through getUniverse.
        protoUniverse = provideProtoUniverse(dataSourceInfo, parameters, dataProviderIdentifier);
        protoUniverseMap.put(protoUniverseKey, protoUniverse);
      }
    }
    return protoUniverse;
  }

  @Override
  public UniverseVersion getUniverseVersion(DataSourceInfo dataSourceInfo) {
    UniverseVersion universeVersion;
    // A null info matches none of the instanceof tests and ends in UnsupportedOperationException.
    if (dataSourceInfo instanceof UniverseDataSourceInfo) {
      universeVersion = DataProviderFactory.getUniverseVersion(getServiceContext().getSession(), dataSourceInfo);
    } else if (dataSourceInfo instanceof DirectOlapAccessDataSourceInfo
      || dataSourceInfo instanceof PQueryDataSourceInfo) {
      // For DirectOlap and PQuery data sources we just return a version number corresponding to the current date/time.
      Date now = new Date();
      // The version is the whole seconds elapsed since the reference instant. For example, if now
      // is 3,600,500 ms after it, the version is 3600. Each call builds a fresh version from the
      // current time.
      int version = (int) ((now.getTime() - CALENDAR_REFERENCE.getTimeInMillis()) / 1000);
      universeVersion = new UniverseVersionImpl(version, now, false);
    } else {
      throw new UnsupportedOperationException();
    }
    return universeVersion;
  }

  /**
   * Completes the universe.
   * 
   * @param universe the universe to complete.
   * @throws DataSourceException if the service completion is not found.
   */
  protected final void completeUniverse(Universe universe, String dataProviderIdentifier) {
    final CompletionService completionService;
    try {
      completionService = getServiceContext().getSession().getService(CompletionService.class);
      // Completion is done on universe here.
      completionService.processCompletion(universe, dataProviderIdentifier);
    } catch (ServiceNotFoundException e) {
      throw new DataSourceException(e);
    }
  }

  private Universe provideUniverse(DataSourceInfo dataSourceInfo, List<Answer> answers,
    UniverseGenerationParameters parameters, String dataProviderIdentifier) {
    Universe universe;
    final ManagedSession managedSession = getServiceContext().getSession();
    if (dataSourceInfo instanceof UniverseDataSourceInfo) {
      // Universe sources are retrieved as they are, with the answers and parameters unused.
      universe =
        DataProviderFactory.retrieveUniverse(managedSession, (UniverseDataSourceInfo) dataSourceInfo);
    } else {
      DataProviderWithUniverseBuilder dataProviderBuilder =
        DataProviderWithUniverseBuilderFactory.createDataProviderBuilder(dataSourceInfo);
      // Only transient builders generate a universe here. Any other builder yields null, which
      // getUniverse then passes to completion and the cache.
      if (dataProviderBuilder instanceof TransientUniverseDataProviderBuilder) {
        universe = ((TransientUniverseDataProviderBuilder) dataProviderBuilder).generateUniverse(
          managedSession, dataSourceInfo, answers, parameters, dataProviderIdentifier);
      } else {
        universe = null;
      }
    }
    return universe;
  }

  private Universe provideUniverseForRefresh(DataSourceInfo dataSourceInfo, List<Answer> answerList,
    QuerySpec querySpec, UniverseGenerationParameters parameters, String dataProviderIdentifier) {
    Universe universe;
    final ManagedSession managedSession = getServiceContext().getSession();
    if (dataSourceInfo instanceof UniverseDataSourceInfo) {
      // Refresh for a universe source ignores the query spec and returns the full, completed and
      // cached universe.
      universe = getUniverse(dataSourceInfo, answerList, parameters, dataProviderIdentifier);
    } else {
      DataProviderWithUniverseBuilder dataProviderBuilder =
        DataProviderWithUniverseBuilderFactory.createDataProviderBuilder(dataSourceInfo);
      // Only lean builders receive the query spec. Every other builder falls back to getUniverse
      // with the same answers.
      if (dataProviderBuilder instanceof LeanUniverseDataProviderBuilder) {
        LeanUniverseDataProviderBuilder providerBuilder
          = (LeanUniverseDataProviderBuilder) dataProviderBuilder;
        universe = providerBuilder.generateUniverseForRefresh(
          managedSession, dataSourceInfo, answerList, parameters, querySpec, dataProviderIdentifier);
      } else {
        universe = getUniverse(dataSourceInfo, answerList, parameters, dataProviderIdentifier);
      }
    }
    return universe;
  }

  private Universe provideProtoUniverse(DataSourceInfo dataSourceInfo, UniverseGenerationParameters parameters,
    String dataProviderIdentifier) {
    Universe protoUniverse;
    final ManagedSession managedSession = getServiceContext().getSession();
    if (dataSourceInfo instanceof UniverseDataSourceInfo) {
      // For universe sources, the proto is the retrieved universe itself, stored in the proto map
      // without completion.
      protoUniverse = DataProviderFactory.
        retrieveUniverse(managedSession, (UniverseDataSourceInfo) dataSourceInfo);
    } else {
      DataProviderWithUniverseBuilder dataProviderBuilder = DataProviderWithUniverseBuilderFactory
        .createDataProviderBuilder(dataSourceInfo);
      if (dataProviderBuilder instanceof LeanUniverseDataProviderBuilder) {
        protoUniverse = ((LeanUniverseDataProviderBuilder) dataProviderBuilder).generateProtoUniverse(
          managedSession, dataSourceInfo, parameters, dataProviderIdentifier);
      } else if (dataProviderBuilder instanceof TransientUniverseDataProviderBuilder) {
        // Lean universe not supported, we generate the whole universe anyway passing some empty answer list.
        List<Answer> answers = Collections.emptyList();
        // This result lands in universeMap under empty answers, so later proto calls for this
        // source find it there before the proto map.
        protoUniverse = getUniverse(dataSourceInfo, answers, parameters, dataProviderIdentifier);
      } else {
        // Builders that are neither lean nor transient cannot give a proto universe.
        throw new UnsupportedOperationException();
      }
    }
    return protoUniverse;
  }

  /**
   * Wraps a fresh DataSourceIdentifier so that equality is EMF structural comparison of the info
   * plus the ordered answer list. The same answers in a different order give a different key.
   */
  private static final class UniverseKey {

    private final DataSourceIdentifier dataSourceIdentifier;

    public UniverseKey(DataSourceInfo dataSourceInfo, List<Answer> answers) {
      DataSourceIdentifier newDataSourceIdentifier = DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
      newDataSourceIdentifier.setDataSourceInfo(EcoreUtil.copy(dataSourceInfo));
      List<Answer> anwserListCopy = new ArrayList<Answer>(answers.size());
      for (Answer answer : answers) {
        anwserListCopy.add(EcoreUtil.copy(answer));
      }
      newDataSourceIdentifier.getAnswers().addAll(anwserListCopy);
      this.dataSourceIdentifier = newDataSourceIdentifier;
    }

    public UniverseKey(DataSourceIdentifier dataSourceIdentifier) {
      this.dataSourceIdentifier = dataSourceIdentifier;
    }

    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      // The hash draws only on answer parameter ids and the info caption, a subset of what equals
      // compares. Equal keys always hash alike, while sources that share a caption and parameter
      // ids but differ elsewhere just land in one bucket. For example, with no answers and caption
      // "Sales", the hash is 31 + "Sales".hashCode().
      if (dataSourceIdentifier.getAnswers() != null) {
        for (Answer answer : dataSourceIdentifier.getAnswers()) {
          result = prime * result + ((answer == null) ? 0 : answer.getParameterId().hashCode());
        }
      }
      if (dataSourceIdentifier.getDataSourceInfo() != null) {
        if (dataSourceIdentifier.getDataSourceInfo().getCaption() != null) {
          result =
            prime * result + dataSourceIdentifier.getDataSourceInfo().getCaption().hashCode();
        }
      }
      return result;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      UniverseKey other = (UniverseKey) obj;
      // Strong way to compare the data source identifiers.
      return EcoreUtil.equals(dataSourceIdentifier, other.dataSourceIdentifier);
    }


  }

  /**
   * Similar to <code>UniverseKey</code>, with a serialized <code>QuerySpec</code> added.
   */
  private static final class UniverseForRefreshKey {

    /**
     * Holds deep copies of the info and answers, reusing UniverseKey's hashing and equality.
     */
    private final UniverseKey universeKey;

    /**
     * XMI text of the normalized query, or null when no query was given. Compared as plain
     * strings, so any difference in the serialized form gives a distinct key.
     */
    private final String serializedQuerySpec;

    public UniverseForRefreshKey(DataSourceInfo dataSourceInfo, List<Answer> answers, String serializedQuerySpec) {
      this.universeKey = new UniverseKey(dataSourceInfo, answers);
      this.serializedQuerySpec = serializedQuerySpec;
    }

    /**
     * Serialization errors propagate as IOException. The caller turns them into
     * IllegalArgumentException.
     */
    public static UniverseForRefreshKey newInstance(DataSourceInfo dataSourceInfo, List<Answer> answers,
      QuerySpec querySpec) throws IOException {
      final String serializedQuerySpec;
      if (querySpec != null) {
        serializedQuerySpec = EObjectSerializer.toXMI(querySpec);
      } else {
        serializedQuerySpec = null;
      }
      return new UniverseForRefreshKey(dataSourceInfo, answers, serializedQuerySpec);
    }

    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Mixes in the inner key's hash first. A null query spec adds nothing, leaving 31 times the
      // inner hash.
      result = prime * result + universeKey.hashCode();
      if (serializedQuerySpec != null) {
        result = prime * result + serializedQuerySpec.hashCode();
      }
      return result;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      UniverseForRefreshKey other = (UniverseForRefreshKey) obj;
      // Both specs null means the inner keys alone decide. If exactly one is null, the keys
      // differ. If both are present, the texts must match as well.
      boolean equals = universeKey.equals(other.universeKey);
      if (serializedQuerySpec != null && other.serializedQuerySpec != null) {
        equals = equals & serializedQuerySpec.equals(other.serializedQuerySpec);
      } else if ((serializedQuerySpec == null && other.serializedQuerySpec != null)
        || (serializedQuerySpec != null && other.serializedQuerySpec == null)) {
        equals = false;
      }
      return equals;
    }

  }

  /**
   * Key for proto universes, using the data source info alone. The hash uses only the caption,
   * while equals compares the whole info structurally.
   */
  private static final class ProtoUniverseKey {

    private final DataSourceInfo dataSourceInfo;

    public ProtoUniverseKey(DataSourceInfo dataSourceInfo) {
      this.dataSourceInfo = dataSourceInfo;
    }

    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      // A null info or caption leaves the hash at 1, so such keys share a bucket and equals
      // separates them.
      if (dataSourceInfo != null) {
        if (dataSourceInfo.getCaption() != null) {
          result = prime * result + dataSourceInfo.getCaption().hashCode();
        }
      }
      return result;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      ProtoUniverseKey other = (ProtoUniverseKey) obj;
      // Strong way to compare the data source information.
      return EcoreUtil.equals(dataSourceInfo, other.dataSourceInfo);
    }
  }


}
