package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.connectionserver.Environment;
import com.torvevia.connectionserver.JAVAType;
import com.torvevia.connectionserver.JobDescriptor;
import com.torvevia.connectionserver.JobFactory;
import com.torvevia.connectionserver.JobPropertySet;
import com.torvevia.connectionserver.LocaleDescriptor;
import com.torvevia.connectionserver.Parameter;
import com.torvevia.connectionserver.ParameterSet;
import com.torvevia.connectionserver.PropertySet;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.connectionserver.SQLType;
import com.torvevia.connectionserver.SecuredJobFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * A <code>Job</code> can be used on a specific connection to execute sql statement and compute metadata
 * from the connection tables. After use, it must be closed using {@link #close()}.
 */
public class Job implements IJobProvider
{
   private static final String MAX_COLUMN_SIZE_ID = "com.torvevia.mds.cs.maxColumnSize";

   /**
    * Zero means not computed yet; the first call to getDefaultMaxColumnSize() fills it in.
    */
   private static int defaultMaxColumnSize;

   /**
    * Creates a Connection Server parameter from a value. Strings are sized to their length plus one.
    * 
    * @param object the parameter value
    * @return the created parameter
    */
   public static Parameter createParameter (Object object)
   {
      Parameter parameter;
      if (object instanceof String)
      {
         String st = (String)object;
         // The declared size is the length plus one, e.g. "abc" gets size 4.
         parameter = Parameter.getInstance (st, st.length () + 1);
      }
      else
         parameter = Parameter.getInstance (object);
      return parameter;
   }

   /**
    * Gets the default value of the maximum size for a database column in bytes.
    * 
    * By default, it returns the value <code>Job.getDefaultMaxColumnSize (65536)</code>.
    * <p>
    * 
    * It is possible to change the default value :
    * <ul>
    * <li>globally for the application using {@link Job#setDefaultMaxColumnSize(int, boolean)}.</li>
    * <li>locally using {@link Job#setMaxColumnSize(int)}.</li>
    * <li>using the system property MAX_COLUMN_SIZE_ID.</li>
    * </ul>
    * 
    * @return The default value of the maximum size for a database column in bytes.
    */
   public static int getDefaultMaxColumnSize ()
   {
      int size = defaultMaxColumnSize;
      // A lazy read with no locking; two threads may both compute the value, which gives the same
      // result unless the system property changes in between.
      if (size == 0)
      {
         size = getDefaultMaxColumnSize (65536, false);
         defaultMaxColumnSize = size;
      }
      return size;
   }

   /**
    * Sets the default value of the maximum size for a database column in bytes.
    * <p>
    * 
    * By default (when this method is never called), it returns the value <code>Job.getDefaultMaxColumnSize (65536,
    * ignoreSystemProperty)</code>, which could be different if the system property MAX_COLUMN_SIZE_ID is set.
    * 
    * @param maxSize the maximum size for a database column in bytes. It could be <code>-1</code>, in this case, the
    *           size is infinite.
    * @param ignoreSystemProperty when set to <code>false</code>, we use the system property MAX_COLUMN_SIZE_ID rather
    *           than <code>maxSize</code>. Otherwise we use <code>maxSize</code>.
    * @exception IllegalArgumentException if <code>maxSize</code> is strictly less than <code>-1</code>.
    */
   public static void setDefaultMaxColumnSize (int maxSize, boolean ignoreSystemProperty)
   {
      // -1 means unlimited; anything lower is refused before any system property is looked at.
      if (maxSize < -1)
         throw new IllegalArgumentException (Integer.toString (maxSize));
      defaultMaxColumnSize = getDefaultMaxColumnSize (maxSize, ignoreSystemProperty);
   }

   private static int getDefaultMaxColumnSize (int defaultValue, boolean ignoreSystemProperty)
   {
      String sizeValue = ignoreSystemProperty ? null : System.getProperty (MAX_COLUMN_SIZE_ID);
      // An empty or missing property falls back to the given value; a non-numeric value throws
      // NumberFormatException.
      return sizeValue == null || sizeValue.length() == 0 ? defaultValue : Integer.parseInt (sizeValue);
   }

   static com.torvevia.mds.services.relational.Job create( CsService csService, SolvedRelationalConnection relationalConnection ) throws CSException
   {
      Object csJob = null;

      //--- Creates the properties from the csService.
      PrmProperties properties = csService.getPRMProperties( relationalConnection );
      String dbDateFormat = properties.getDBDateFormat();
      Locale locale = csService.getPVL();

      //-- Create environment.
      Environment environment;
      // A usable connection string selects the plain environment; otherwise the secured one is
      // used with a connection URI.
      if ( relationalConnection.isConnectionAvailable () )
         environment = csService.getEnvironment ();
      else
         environment = csService.getSecuredEnvironment ();
      //--- Because we define a specific locale, we have to recreate a new JobPropertSet
      JobPropertySet jobPropertiesSet = createPropertySet(environment, relationalConnection);
      // The locale is set before the date formats, because the formats are then put on that locale
      // descriptor.
      if (locale != null)
         jobPropertiesSet.Locale (new LocaleDescriptor (locale));
      if (!isEmpty (dbDateFormat))
      {
         LocaleDescriptor localeDescriptor = jobPropertiesSet.Locale ();
         // A format is applied only where the driver reports support for it.
         if ( jobPropertiesSet.getBooleanProperty( "DATEFORMAT_AVAILABLE" ))
            localeDescriptor.DateFormat (dbDateFormat );
         if ( jobPropertiesSet.getBooleanProperty( "TIMESTAMPFORMAT_AVAILABLE" ))
            localeDescriptor.TimeStampFormat (dbDateFormat );
      }

      //--- Substitutes the prompt parameters of the init statement
      if ( jobPropertiesSet.isPropertyDefined( "CONNECT_INIT" ) )
      {
         String initStatement = jobPropertiesSet.getStringProperty( "CONNECT_INIT" );
         // Prompts in the init statement must be resolved before the job opens, since the
         // statement runs when it connects.
         String finalStatement = SubstitutionAssistant.substituteVariables( initStatement, csService.getConnectionSolver() );
         jobPropertiesSet.setStringProperty( "CONNECT_INIT", finalStatement );
      }
      csJob = createSafeJob(environment, relationalConnection, jobPropertiesSet);
      return new Job ((com.torvevia.connectionserver. Job)csJob, relationalConnection);
   }
   
   private static Object createSafeJob ( Environment environment,
                                         SolvedRelationalConnection relationalConnection, 
                                         JobPropertySet jobPropertiesSet)
   throws CSException
   {

      String networkLayerId = relationalConnection.getNetworkLayer ();
      String dbmsId = relationalConnection.getDataBase ();

      if ( relationalConnection.isConnectionAvailable() )
      {
         String connectionString = relationalConnection.getConnectionString ();
         // The casts depend on the environment chosen in create() matching the same availability
         // test.
         JobFactory factory = (JobFactory)environment;
         return factory.CreateJob ( connectionString, networkLayerId, dbmsId, jobPropertiesSet );
      }		
      else
      {
         SecuredJobFactory factory = (SecuredJobFactory)environment;
         return factory.CreateSecuredJob ( 
               new ConnectionDefinitionURI( relationalConnection.getConnectionUri() ), 
               networkLayerId, 
               dbmsId, 
               jobPropertiesSet );
      }			
   }
   
   private static JobPropertySet createPropertySet(Environment environment, SolvedRelationalConnection relationalConnection) throws CSException
   {
      JobPropertySet propertySet = null;
      
      String networkLayerId = relationalConnection.getNetworkLayer ();
      String dbmsId = relationalConnection.getDataBase ();
      

      JobDescriptor csDescriptor = environment.JobProfile( networkLayerId, dbmsId);
      if ( relationalConnection.isConnectionAvailable() )
      {
         String parameterString = relationalConnection.getParameterString ();
         // This first call is replaced in both branches below.
         propertySet = csDescriptor.Properties();
         if( isEmpty( parameterString ))
         {
            propertySet = csDescriptor.Properties();
         }
         else
         {
            propertySet = csDescriptor.Properties( parameterString );
         }
         
      }
      else
      {
         Map<String, String> clientParams = relationalConnection.getClientParams();
         propertySet = csDescriptor.Properties( clientParams );
      }
      
      // The connection's own properties are copied over the profile defaults.
      CsService.fillPropertySet(propertySet, relationalConnection.getPropertySet());
      return propertySet;
   }  

   private static boolean isEmpty( String st )
   {
      return st == null || st.length() == 0;
   }

   /**
    * Taken once when the job is made; later changes to the default do not reach existing jobs.
    */
   private int maxColumnSize = getDefaultMaxColumnSize ();
   private com.torvevia.connectionserver.Job csJob;
   private SolvedRelationalConnection connection;

   private Job (com.torvevia.connectionserver.Job csJob, SolvedRelationalConnection connection) throws CSException
   {
      this.csJob = csJob;
      this.connection = connection;
      JobPropertySet properties = csJob.Properties ();
      //--- Data coming from a decimal/numeric/double column is fetched as double
      properties.SQLBinding (SQLType.SQL_Numeric, JAVAType.JAVA_Double);
      properties.SQLBinding (SQLType.SQL_Decimal, JAVAType.JAVA_Double);
      properties.SQLBinding (SQLType.SQL_Double, JAVAType.JAVA_Double);
   }

   public Job getJob ()
   {
      return this;
   }

   public RelationalConnection getConnection ()
   {
      return connection;
   }

   public SolvedRelationalConnection getSolvedConnection ()
   {
      return connection;
   }

   /**
    * Gets the maximum size for a database column in bytes.
    * 
    * By default, when the Job is created, it is equal to {@link #getDefaultMaxColumnSize()}.
    * <p>
    * 
    * It is possible to change this value using {@link #setMaxColumnSize(int)}.
    * 
    * @return the maximum size for a database column in bytes. It could be <code>-1</code>, in this case, the size is
    *         infinite.
    * @see #setDefaultMaxColumnSize(int, boolean)
    */
   public int getMaxColumnSize ()
   {
      return maxColumnSize;
   }

   /**
    * Sets the maximum size for a database column in bytes.
    * <p>
    * 
    * It overrides the value defined by {@link #setDefaultMaxColumnSize(int, boolean)}.
    * 
    * @param maxColumnSize the maximum size for a database column in bytes. It could be <code>-1</code>, in this case, the size
    *           is infinite. A value less than or equal to 0 will also set the size to be infinite.
    */
   public void setMaxColumnSize (int maxColumnSize)
   {
      // Zero and every negative value become -1, unlimited; e.g. 0 becomes -1 and 4096 stays 4096.
      this.maxColumnSize = maxColumnSize <= 0 ? -1 : maxColumnSize;
   }

   /**
    * describes a sql statement
    * @param sql the sql statement
    * @return a set of column description
    * @throws CSException an exception occurs during the execution
    */
   public DescriptionSet describe (String sql) throws CSException
   {
      return describe (sql, false);
   }

   /**
    * describes a sql statement
    * @param sql the sql statement
    * @param canExecuted indicates that the statement will be executed
    * @return a set of column description
    * @throws CSException an exception occurs during the execution
    */
   public DescriptionSet describe (String sql, boolean canExecuted) throws CSException
   {
      PropertySet properties;
      int oldMaxRows = 0;
      // Describe-only calls cap rows at 5 so the describe stays cheap; the old limit is put back
      // in finally, even if Describe throws.
      if (!canExecuted)
      {
         properties = getProperties ();
         oldMaxRows = properties.getIntProperty ("MAX_ROWS");
         properties.setIntProperty ("MAX_ROWS", 5);
      }
      try
      {
         return csJob.Describe (sql);
      }
      finally
      {
         if (!canExecuted)
         {
            properties = getProperties ();
            properties.setIntProperty ("MAX_ROWS", oldMaxRows);
         }
      }
   }

   public ResultSet execute (String sql) throws CSException
   {
      // Only a positive limit needs the describe pass; -1 runs the statement directly.
      if (maxColumnSize > 0)
      {
         // Use Describe to get the size of each column in the result set
         DescriptionSet descriptions = createDesciptionSet (sql);
         return csJob.Execute (descriptions);
      }
      else
      {
         return csJob.Execute (sql);
      }
   }

   public ResultSet execute (String sql, DescriptionSet descriptions) throws CSException
   {
      // The caller's descriptions are changed in place.
      if (maxColumnSize > 0)
         setMaxColumnSize (descriptions);
      return csJob.Execute (sql, descriptions);
   }

   public ResultSet execute (String sql, ParameterSet parameters) throws CSException
   {
      if (maxColumnSize > 0)
      {
         // Use Describe to get the size of each column in the result set
         DescriptionSet descriptions = createDesciptionSet (sql);
         return csJob.Execute (sql, parameters, descriptions);
      }
      else
      {
         return csJob.Execute (sql, parameters);
      }
   }

   public ResultSet execute (String sql, Object... parameters) throws CSException
   {
      ParameterSet parameterSet = ParameterSet.getInstance (parameters.length);
      String st;
      for (int i = 0; i < parameters.length; ++i)
      {
         if (parameters[i] instanceof String)
         {
            st = (String)parameters[i];
            // The same sizing as createParameter: strings get their length plus one.
            parameterSet.add (Parameter.getInstance (st, st.length () + 1));
         }
         else
            parameterSet.add (Parameter.getInstance (parameters[i]));
      }
      return execute (sql, parameterSet);
   }

   public JobPropertySet getProperties ()
   {
      return csJob.Properties ();
   }

   public String pingInfo () throws CSException
   {
      return csJob.PingInfo ();
   }

   public boolean isClosed ()
   {
      return csJob.isClosed ();
   }

   public void close ()
   {
      // The job must be closed after use to release its resources.
      csJob.close ();
   }

   public com.torvevia.connectionserver.Job getInternalJob ()
   {
      return csJob;
   }

   /**
    * Describes the statement and caps each column size to the maximum column size.
    * @param sql the sql statement
    * @return the column descriptions of the statement
    * @throws CSException an exception occurs during the description
    */
   private DescriptionSet createDesciptionSet (String sql) throws CSException
   {
      DescriptionSet descriptions = csJob.Describe (sql);
      return setMaxColumnSize (descriptions);
   }

   /**
    * Caps the size of each column description to the maximum column size.
    * @param descriptions the column descriptions to update
    * @return the updated descriptions
    * @throws CSException an exception occurs while reading or changing a size
    */
   private DescriptionSet setMaxColumnSize (DescriptionSet descriptions) throws CSException
   {
      ColumnDescription columnDesc;
      Iterator<ColumnDescription> i = descriptions.iterator ();
      while (i.hasNext ())
      {
         columnDesc = i.next ();
         // Only larger sizes are lowered; smaller columns keep their size, e.g. with a limit of
         // 65536 a size of 100000 becomes 65536.
         if (columnDesc.Size () > maxColumnSize)
            columnDesc.Size (maxColumnSize);
      }
      return descriptions;
   }
}
