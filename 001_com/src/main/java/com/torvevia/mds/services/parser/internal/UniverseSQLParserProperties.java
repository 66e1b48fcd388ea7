package com.torvevia.mds.services.parser.internal;

import java.util.List;

/**
 * The UniverseSQLParserProperties class contains all the properties required by the UniverseSQLParser to parse SQL expressions.<br>
 * 
 */
public class UniverseSQLParserProperties
{
  /** Boolean to know if the current SQL Engine supports the OVER clause */
  private boolean supportsOverClause = false;

  /** List of Group Functions */
  private List<String> groupFunctions;

  /** List of Analytic Functions */
  private List<String> analyticFunctions;

  /**
   * Constructor
   * @param supportsOverClause Boolean to know if the current SQL Engine supports the OVER clause
   * @param groupFunctions List of Group Functions
   * @param analyticFunctions List of Analytic Functions
   */
  public UniverseSQLParserProperties(boolean supportsOverClause, List<String> groupFunctions, List<String> analyticFunctions)
  {
    // Lists are stored as given, without a copy; later changes by the caller are visible through
    // the getters.
    this.supportsOverClause = supportsOverClause;
    this.groupFunctions = groupFunctions;
    this.analyticFunctions = analyticFunctions;
  }

  /**
   * Returns if the current SQL Engine supports the OVER clause
   * @return boolean
   */
  public boolean isSupportsOverClause()
  {
    return supportsOverClause;
  }

  /**
   * Returns the list of Group Functions
   * @return List<String>
   */
  public List<String> getGroupFunctions()
  {
    // Returns the stored list itself; the parser only iterates over it and never changes it.
    return groupFunctions;
  }

  /**
   * Returns the list of Analytic Functions
   * @return List<String>
   */
  public List<String> getAnalyticFunctions()
  {
    return analyticFunctions;
  }

}
