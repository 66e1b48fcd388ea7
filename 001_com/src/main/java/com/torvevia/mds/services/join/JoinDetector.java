package com.torvevia.mds.services.join;

import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.Collections;
import java.util.List;

/**
 * Base of the join detectors: holds the connection solver and, through subclasses, the data source
 * the detection is limited to.
 */
public abstract class JoinDetector
{
  protected static String getSourceId(DataSource dataSource)
  {
    String sourceId;
    if (dataSource instanceof DataFederatorDataSource)
    {
      sourceId = ((DataFederatorDataSource) dataSource).getSourceId();
    }
    else
    {
      // Only Data Federator sources have a source id; every other source gives the empty string,
      // so ids end with the bare prefix.
      sourceId = "";
    }
    return sourceId;
  }

  /**
   * Solver
   */
  private final IConnectionSolver solver;

  /**
   *
   * @param solver
   */
  public JoinDetector(IConnectionSolver solver)
  {
    this.solver = solver;
  }

  /**
   *
   * @param tables
   * @param notifier
   * @return
   */
  protected abstract List<Join> detect(List<Table> tables, IProgressNotifier notifier) throws ServiceException;

  /**
   * the description of the detector
   * @return a description
   */
  public abstract String getDescription();

  /**
   * The name of the detector
   * @return a name
   */
  public abstract String getName();

  /**
   * An id
   * @return
   */
  public abstract String getId();

  /**
   * get the datasource
   *
   * @return
   */
  public abstract DataSource getDataSource();

  /**
   * set the datasource
   * @param dataSource
   */
  public abstract void setDataSource(DataSource dataSource);

  /**
   * Detect the joins for the given list of tables.
   * @param tables
   * @param notifier
   * @return
   * @throws ServiceException
   */
  public final List<Join> detectJoins(List<Table> tables, IProgressNotifier notifier) throws ServiceException
  {
    // Public entry point; subclasses supply the detection through detect.
    return detect(tables, notifier);
  }

  /**
   * Return true if the table can be taken in account by the detector.
   * @param table
   * @return
   */

  // by default, ignore tables who are not associated to the same dataSource
  protected boolean isEligible(Table table)
  {
    // With no data source set every table is eligible; otherwise only tables on that same
    // instance.
    DataSource dataSource = getDataSource();
    return (dataSource == null || table.getDataSource() == dataSource);
  }

  /**
   * Solver
   * @return
   */
  protected IConnectionSolver getSolver()
  {
    return this.solver;
  }

  /**
   * Receives the progress of the detection and tells if it was cancelled
   *
   */
  public static interface IProgressNotifier
  {
    void notifyProgress(String label);

    boolean cancelled();

    /**
     * Never cancels and ignores progress, for callers that need no feedback.
     */
    static class NullProgressNotifier implements IProgressNotifier
    {
      public boolean cancelled()
      {
        return false;
      }

      public void notifyProgress(String label)
      {
      }
    }
  }

  /**
   * Detector that always returns an empty list and treats no table as eligible.
   */
  public static class NoDetectionDetector extends JoinDetector
  {

    private static final String ID = "Join.Detectors.None.";

    private DataSource dataSource;

    public NoDetectionDetector(DataSource dataSource, IConnectionSolver solver)
    {
      super(solver);
      this.dataSource = dataSource;
    }

    @Override
    protected List<Join> detect(List<Table> tables, IProgressNotifier notifier) throws ServiceException
    {
      return Collections.emptyList();
    }

    @Override
    public String getDescription()
    {
      return "Do not detect joins";
    }

    @Override
    public String getId()
    {
      String sourceId = getSourceId(dataSource);
      return ID + (sourceId != null ? sourceId : ""); //$NON-NLS-1$
    }

    @Override
    public String getName()
    {
      return "-- No detection --";
    }

    public DataSource getDataSource()
    {
      return dataSource;
    }

    public void setDataSource(DataSource dataSource)
    {
      this.dataSource = dataSource;
    }

    @Override
    protected boolean isEligible(Table table)
    {
      return false;
    }

  }

}
