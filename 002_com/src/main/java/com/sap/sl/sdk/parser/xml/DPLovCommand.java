/*
 * Describes a list-of-values request. GET_LOV commands carry the LOV info, provider settings,
 * member path, data source id, paging window and parameter id, while a CLOSE_LOV command carries
 * only the LOV id. Each GET_LOV constructor ends with updateCommandLovSource, which switches the
 * source to "DS" for data-source LOVs requested without a data provider.
 * getDataSourceParameterValues turns the provider's single-value parameter answers into values
 * through DPDataSourceParameterCommand's builder.
 */
package com.sap.sl.sdk.parser.xml;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovType;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.sdk.parser.data.datasource.DataSourceParameterValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DPLovCommand extends DPCommand {

  private LovInfo lovInfo;
  private LovProviderSettings settings;
  private boolean refreshLov;
  /**
   * Start index marking an interval request; used by the constructor that takes a chunk size but
   * no start index.
   */
  private static final int LOV_INTERVALS_START_INDEX = -1;
  private static final int DEFAULT_LOV_START_INDEX = 0;
  /**
   * Defaults to 0 with a chunk size of 1000, so the window covers items 0 to 999 unless a
   * constructor overrides them.
   */
  private int startIndex = DEFAULT_LOV_START_INDEX;
  private static final int DEFAULT_LOV_CHUNCK_SIZE = 1000;
  private int chunkSize = DEFAULT_LOV_CHUNCK_SIZE;
  /**
   * Stays true only for the two constructors that take a chunk size; the other GET_LOV
   * constructors and the CLOSE_LOV constructor set it to false.
   */
  private boolean printValues = true;
  /**
   * Defaults to "DP"; the first constructor replaces it with its argument, which may be null,
   * before updateCommandLovSource runs.
   */
  private String lovSource = "DP";// default LOV source
  private String lovId;
  private List<Member> path;
  private String parameterIdentifier = null;

  public DPLovCommand(final DataProvider dataProvider,
                      final LovInfo lovInfo,
                      final LovProviderSettings settings,
                      final List<Member> path,
                      final String dataSourceIdentifier,
                      final String parameterIdentifier,
                      final String lovSource) {

    // Passes null options; in this form the refresh flag keeps its default of false.
    super(ProcessDPAction.GET_LOV, null, dataProvider);
    this.printValues = false;
    this.lovInfo = lovInfo;
    this.settings = settings;
    this.setDataSourceID(dataSourceIdentifier);
    this.path = path;
    this.parameterIdentifier = parameterIdentifier;
    this.lovSource = lovSource;
    // Runs after lovSource is assigned, so a data-source LOV without a provider ends up as "DS"
    // whatever source was passed in.
    updateCommandLovSource( dataProvider);
  }

  public DPLovCommand(final DataProvider dataProvider,
                      final LovInfo lovInfo,
                      final LovProviderSettings settings,
                      final boolean refreshLov,
                      final String dataSourceIdentifier,
                      final String parameterIdentifier) {

    super(ProcessDPAction.GET_LOV, null, dataProvider);
    this.printValues = false;
    this.lovInfo = lovInfo;
    this.settings = settings;
    this.refreshLov = refreshLov;
    this.setDataSourceID(dataSourceIdentifier);
    this.parameterIdentifier = parameterIdentifier;
    updateCommandLovSource(dataProvider);
  }

  private void updateCommandLovSource(final DataProvider dataProvider) {

    // check if DataSource LOV
    if (dataProvider == null && lovInfo != null) {

      if (lovInfo.getLovType() == LovType.DATASOURCE) {
        this.lovSource = "DS";
      }
    }
  }

  /**
   * Builds a CLOSE_LOV command with no provider; only the LOV id is set, and the LOV info, path
   * and source keep their defaults.
   */
  public DPLovCommand(final String lovId) {

    super(ProcessDPAction.CLOSE_LOV, null, null);
    this.printValues = false;
    this.lovId = lovId;
  }

  public DPLovCommand(final DataProvider dataProvider,
                      final LovInfo lovInfo,
                      final LovProviderSettings settings,
                      final List<Member> path,
                      final String dataSourceIdentifier,
                      final int chunckSize,
                      final String parameterIdentifier) {

    super(ProcessDPAction.GET_LOV, null, dataProvider);
    this.lovInfo = lovInfo;
    this.settings = settings;
    // Ignores any caller start index and uses -1; for example, a chunk size of 500 gives start -1
    // and size 500.
    this.startIndex = LOV_INTERVALS_START_INDEX;
    this.chunkSize = chunckSize;
    this.setDataSourceID(dataSourceIdentifier);
    this.path = path;
    this.parameterIdentifier = parameterIdentifier;
    updateCommandLovSource( dataProvider);
  }

  /**
   * The data source id comes before the path here, the reverse of the other constructors that take
   * a path.
   */
  public DPLovCommand(final DataProvider dataProvider,
                      final LovInfo lovInfo,
                      final LovProviderSettings settings,
                      final String dataSourceIdentifier,
                      final List<Member> path,
                      final int startIndex,
                      final int chunkSize,
                      final String parameterIdentifier) {

    super(ProcessDPAction.GET_LOV, null, dataProvider);
    this.lovInfo = lovInfo;
    this.settings = settings;
    this.startIndex = startIndex;
    this.setDataSourceID(dataSourceIdentifier);
    this.path = path;
    this.chunkSize = chunkSize;
    this.parameterIdentifier = parameterIdentifier;
    updateCommandLovSource(dataProvider);
  }

  public LovInfo getLovInfo() {

    return lovInfo;
  }

  public LovProviderSettings getSettings() {

    return settings;
  }

  public int getStartIndex() {

    return startIndex;
  }

  public String getParameterIdentifier() {

    return parameterIdentifier;
  }

  public int getChunkSize() {

    return chunkSize;
  }

  public boolean isPrintValues() {

    return printValues;
  }

  public String getLovId() {

    return lovId;
  }

  public String getLovSource() {

    return lovSource;
  }

  public List<Member> getPath() {

    return path;
  }

  public List<DataSourceParameterValue> getDataSourceParameterValues() {

    final SdkDataProviderImpl dataProvider = this.getDataProvider();

    if (dataProvider != null) {
      final List<SdkDataProviderImpl.DPParameterWrapper> parameters = dataProvider.getParameterWrappers();

      final List<DataSourceParameterValue> values = new ArrayList<DataSourceParameterValue>();
      for (SdkDataProviderImpl.DPParameterWrapper parameterWrapper : parameters) {
        Answer answer = parameterWrapper.getAnswer();
        // Null and non-single-value answers are skipped, so the result can be shorter than the
        // provider's parameter list, or empty.
        if (answer != null && answer instanceof SingleValueAnswer) {
          SingleValueAnswer singleValueAnswer = (SingleValueAnswer) parameterWrapper.getAnswer();
          final DataSourceParameterValue value = DPDataSourceParameterCommand.buildDataSourceParameterValue(parameterWrapper.getParameter(), singleValueAnswer);
          values.add(value);
        }
      }
      return values;
    }

    // Without a provider an empty immutable list is returned, unlike the mutable list built above.
    return Collections.emptyList();
  }

  public boolean isRefreshLov() {

    return refreshLov;
  }
}
