/*
 * Mutable holder for a data provider's edit options reply: its id, name, data source type and four
 * flags. Refreshable and editable are stored apart from their effective counterparts, with no link
 * between them here. A new instance has null strings and type, and every flag is false.
 */
package com.sap.sl.sdk.parser.xml;

import com.sap.sl.datasourceinfo.DataSourceType;

public final class DPEditOptionsResponse {

  private String dataProviderIdentifier;
  private String dataProviderName;
  
  private boolean refreshable;
  private boolean editable;
  private boolean effectiveRefreshable;
  private boolean effectiveEditable;
  
  private DataSourceType dataSourceType;

  public DPEditOptionsResponse()  {
    // Nothing
  }

  public String getDataProviderIdentifier() {
    return dataProviderIdentifier;
  }

  public void setDataProviderIdentifier(final String id) {
    dataProviderIdentifier = id;
  }

  public boolean isRefreshable() {
    return refreshable;
  }

  public void setRefreshable(final boolean b) {
    refreshable = b;
  }

  public boolean isEditable() {
    return editable;
  }

  public void setEditable(final boolean b) {
    editable = b;
  }

  public boolean isEffectiveRefreshable() {
    return effectiveRefreshable;
  }

  public void setEffectiveRefreshable(final boolean b) {
    effectiveRefreshable = b;
  }

  public boolean isEffectiveEditable() {
    return effectiveEditable;
  }

  public void setEffectiveEditable(final boolean b) {
    effectiveEditable = b;
  }

  public void setDataProviderName(String name) {
    dataProviderName = name;
  }

  /**
   * Stores the value in the dataSourceType field, which getDataProviderType reads back.
   */
  public void setDataProviderType(DataSourceType type) {
    dataSourceType = type;
  }
  
  public String getDataProviderName() {
    return dataProviderName;
  }

  public DataSourceType getDataProviderType() {
    return dataSourceType;
  }

}
