/*
 * Runs one native SQL query through a connection-server job and turns its records into rows of a
 * DataTableImpl. open() must come first: it runs any data-source begin SQL and then the query,
 * adds one table column per query object (plus a grouping-id column when the query has one) and
 * starts the record iterator. hasNext() and fetchRow() then read one record at a time until the
 * records run out, the row limit is reached or the provider reports cancellation. At that point
 * close() stores the collected grouping ids on the table and releases the result set and job.
 * Subclasses decide how flat values and hierarchy members are written into a row.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.dsl.services.dataprovider.impl.CalendarEngine;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderException;
import com.torvevia.dsl.services.dataprovider.impl.DataTypeConversionException;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Measure;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProvider;
import com.sap.sl.member.Member;
import com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryspec.SamplingMode;
import com.sap.sl.resultset.ObjectType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractRelationalFetcher
{
   /**
    * Job that ran the query; close() sets it to null only when closing it succeeds.
    */
   private Job job;

   private ResultSet resultSet;

   /**
    * Column metadata of the result set, indexed by record column; gives column classes and strict
    * type checks, and close() clears it.
    */
   private ColumnDescription[] resultDescription;

   protected NativeQueryNode nativeQueryNode;

   public DataTableImpl dataTable;

   /**
    * Record column that holds the grouping id, taken from the native query node; a negative value
    * means the query has no grouping column.
    */
   private int indexRecordColGID;

   /**
    * Table column that stores the grouping id; it stays -1 unless open() inserted that column.
    */
   private int indexTableColGID = -1;

   /**
    * Last grouping id added to groupingIds, so a run of equal ids skips the list search.
    */
   private int gid0 = -1;

   private boolean hasGroupingCol;

   /**
    * Distinct grouping ids in first-seen order; null when there is no grouping column.
    */
   private List<Integer> groupingIds;

   /**
    * Record iterator; it is null before open() and after close(), which makes hasNext() return
    * false.
    */
   private Iterator<?> itRows;

   /**
    * Rows returned so far, compared with maxRows to cap the result.
    */
   private int currentRowIndex = 0;

   private int maxRows;

   /**
    * Strict mode: when true, column SQL types are checked against business object types in open()
    * and on the first fetched row only.
    */
   protected boolean checkDataConversion;

   private final RelationalDataProvider dataProvider;

   private static GenericLogger LOGGER = LoggingHelper.getLogger(AbstractRelationalFetcher.class);

   protected AbstractRelationalFetcher(RelationalDataProvider dataProvider)
   {
      super();
      this.dataProvider = dataProvider;
   }

   public void open()
   {
      String query = null;
      try
      {
         // If sampling required by user
         if (dataProvider.getQuerySpec().getQueryParameters() != null && dataProvider.getQuerySpec().getQueryParameters().getSamplingMode() != SamplingMode.NONE)
            dataProvider.setPartialResult(true);

         // Get properties
         maxRows = dataProvider.computeMaxRowsForRefreshing();

         // Execute
         job = dataProvider.createJob(maxRows);

         String executableQuery = nativeQueryNode.getExecutableQueryString();
         // The executable query string is preferred; the native string is used when it is null or
         // empty.
         query = ((executableQuery != null && executableQuery.length() != 0) ? executableQuery : nativeQueryNode.getNativeQueryString());
         DataSource dataSource = dataProvider.getQueryExecutionPlan().getDataSource();
         String beginSql = dataSource == null ? null : dataSource.getExecutableBeginSQL();
         // Begin SQL runs on the same job before the main query, and its result is closed at once
         // because only its side effects matter.
         if (beginSql != null && beginSql.length() > 0)
         {
            ResultSet tempResultSet = job.execute(beginSql);
            tempResultSet.close();
         }

         this.resultSet = job.execute(query);
      }

      catch (CSException e)
      {
         // The refresh is marked as failed; the error message includes the query text only if the
         // query was chosen before the failure.
         dataProvider.updateRefreshStatus(false);
         LOGGER.logError(e + " SQL: " + dataProvider.getExpression());
         if (query == null)
            throw NestedException.create(e);
         throw new NestedException("Failed to execute: " + query, e);
      }
      DescriptionSet descriptionSet = this.resultSet.Descriptions();
      // Descriptions are copied into an array so they can be indexed by record column below and in
      // fetchRow.
      this.resultDescription = (ColumnDescription[]) descriptionSet.toArray(new ColumnDescription[descriptionSet.size()]);
      this.indexRecordColGID = this.nativeQueryNode.getGroupingObjectIndex();
      // A negative grouping index means groupingIds stays null and every grouping branch is
      // skipped.
      this.hasGroupingCol = this.indexRecordColGID >= 0;
      this.groupingIds = this.hasGroupingCol ? new ArrayList<Integer>() : null;

      for (int indexQueryObj = 0; indexQueryObj < this.nativeQueryNode.getQueryObjects().size(); indexQueryObj++)
      {
         QueryObject queryObject = this.nativeQueryNode.getQueryObjects().get(indexQueryObj);
         BusinessObject object = dataProvider.getUniverse().getBusinessObjectFromIdentifier(queryObject.getIdentifier());
         // Hierarchical objects are located by their caption column; every other query object is
         // cast to a flat object and uses its column index, so any other type would fail this
         // cast.
         int indexRecordCol = queryObject instanceof HierarchicalRelationalQueryObject ? ((HierarchicalRelationalQueryObject) queryObject).getCaptionIndex() : ((FlatRelationalQueryObject) queryObject).getColumnIndex();
         // Detection of error when in strict mode
         if (checkDataConversion && object != null && object.getDataType() != null)
         {
            try
            {
               // The record column index is used to index the result description here, as in
               // fetchRow for the same check.
               validateValue(object.getDataType(), this.resultDescription[indexRecordCol]);
            }
            catch (DataTypeConversionException e)
            {
               // The fetcher is closed before the conversion error is wrapped, so the job and
               // result set are released even though open() does not finish.
               close();
               throw new DataProviderException(e);
            }
         }
         String dataProviderIdentifier = dataProvider.getID();

         // Add GID column
         if (this.hasGroupingCol && indexRecordCol == this.indexRecordColGID + 1)
         {
            this.indexTableColGID = this.dataTable.getColumnsCount();

            ObjectType objectType = ObjectType.GROUPING_ID;
            Class<?> dataType = Integer.class;
            String columnName = "[null]";
            String objectIdentifier = dataProviderIdentifier + "__gid"; //$NON-NLS-1$
            String columnIdentifier = objectIdentifier;

            this.dataTable.newDataColumn(objectType, dataType, columnName, columnIdentifier, objectIdentifier);
         }

         // Add Other columns
         ObjectType objectType = DataTableHelper.getObjectType(object);
         // The column class comes from the result column's Java type, not from the business
         // object.
         Class<?> dataType = DataFoundationHelper.getClassFromJavaType(this.resultDescription[indexRecordCol].JAVADataType());
         String columnName = (String) dataProvider.getLocalizedValue(object);
         String objectIdentifier = object.getIdentifier();
         String columnIdentifier = dataProviderIdentifier + "DO" + objectIdentifier; //$NON-NLS-1$
         // Only objects that are neither Measure nor Attribute and whose class is Member, Double,
         // double or String get their column through DataTableHelper with the provider and object;
         // all others get a plain column.
         boolean domained = !((object instanceof Measure) || (object instanceof Attribute)) && (dataType == Member.class || dataType == Double.class || dataType == Double.TYPE || dataType == String.class);
         if (domained)
            DataTableHelper.newDataColumn(dataProvider, this.dataTable, object, objectType, dataType, columnName, columnIdentifier, objectIdentifier);
         else
            this.dataTable.newDataColumn(objectType, dataType, columnName, columnIdentifier, objectIdentifier);
      }

      this.dataTable.setBaseGroupingId(this.nativeQueryNode.getGroupingBaseIndex());

      // The table learns where the grouping ids are stored; -1 is passed when no grouping column
      // exists.
      this.dataTable.setGroupingIdIndex(this.indexTableColGID);
      // The iterator is created last, so if open() throws earlier, hasNext() returns false.
      this.itRows = this.resultSet.Records().iterator();
   }

   /**
    * Returns true only while records remain, fewer than maxRows rows have been returned and the
    * provider is not cancelled. If the limit or cancellation stops reading while records remain,
    * the result is marked partial. Every false result closes the fetcher, which clears itRows, so
    * later calls return false without closing again.
    */
   public boolean hasNext()
   {
      if (itRows == null)
         return false;

      if (itRows.hasNext())
      {
         if (this.currentRowIndex < this.maxRows && !dataProvider.checkCancelled())
            return true;
         dataProvider.setPartialResult(true);
      }

      close();

      return false;
   }

   /**
    * Reads the next record into a new row, or returns null once hasNext() is false, which has
    * already closed the fetcher. The grouping id is handled first, then one cell per query object.
    */
   public DataRowImpl fetchRow()
   {
      if (!hasNext())
         return null;

      Record record = (Record) this.itRows.next();
      DataRowImpl dataRow = createRow(this.dataTable);

      if (this.hasGroupingCol)
      {
         int gid = 0;
         Field csGidField = null;
         try
         {
            // Double, Integer, Float, Short and Long ids are truncated to int, so 3.0 becomes 3;
            // any other field type is logged and raised as an internal error.
            csGidField = (Field) record.get(this.indexRecordColGID);
            if (csGidField.getObject() instanceof Double)
            {
               gid = (int) csGidField.getDouble();
            }
            else if (csGidField.getObject() instanceof Integer)
            {
               gid = csGidField.getInt();
            }
            else if (csGidField.getObject() instanceof Float)
            {
               gid = (int) csGidField.getFloat();
            }
            else if (csGidField.getObject() instanceof Short)
            {
               gid = (int) csGidField.getShort();
            }
            else if (csGidField.getObject() instanceof Long)
            {
               gid = (int) csGidField.getLong();
            }
            else
            {
               LOGGER.logError("[RelationalDataProvider::fetchRow] Unexpected CS Field type " + csGidField.getObject().getClass().getName());
               throw new DataProviderException(Messages.INTERNAL_ERROR);
            }
         }
         catch (CSException e)
         {
            LOGGER.logError("[RelationalDataProvider::fetchRow] Unhandeled CS Field type ");
            throw NestedException.create(e);
         }
         // The GID value is written at the table's grouping column index, indexTableColGID.
         updateDataRowValue(dataRow, this.indexTableColGID, gid);

         // Skipping the list search when the id equals the last one added keeps long runs of one
         // id cheap; ids seen earlier are never added twice.
         if (this.gid0 != gid && !this.groupingIds.contains(gid))
         {
            groupingIds.add(gid);
            this.gid0 = gid;
         }
      }

      for (int indexQueryObj = 0; indexQueryObj < this.nativeQueryNode.getQueryObjects().size(); indexQueryObj++)
      {
         QueryObject queryObject = this.nativeQueryNode.getQueryObjects().get(indexQueryObj);
         // The table column is the object's own position, shifted by one at or after the grouping
         // column. With the grouping column at 2, objects 0 and 1 keep columns 0 and 1 and object
         // 2 goes to column 3. This relies on open() having added columns in query-object order.
         int indexTableCol = indexQueryObj;
         if (this.hasGroupingCol && this.indexTableColGID <= indexTableCol)
            indexTableCol++;

         if (queryObject instanceof HierarchicalRelationalQueryObject)
         {
            HierarchicalRelationalQueryObject hierarchicalQueryObject = (HierarchicalRelationalQueryObject) queryObject;
            ResultMemberImpl member = new ResultMemberImpl(this.dataTable.getColumn(indexTableCol));
            int depth = 0;
            String memberName;
            String memberUniqueName;
            String memberParentName;
            try
            {
               // Member data comes from four record columns. The depth may arrive as text such as
               // "2.0", so it is parsed as a double and truncated; a non-numeric depth throws
               // NumberFormatException, which is not caught here.
               memberName = String.valueOf(((Field) record.get(hierarchicalQueryObject.getCaptionIndex())).getObject());
               memberUniqueName = String.valueOf(((Field) record.get(hierarchicalQueryObject.getUniqueNameIndex())).getObject());
               memberParentName = String.valueOf(((Field) record.get(hierarchicalQueryObject.getParentUniqueNameIndex())).getObject());
               String memberDepth = String.valueOf(((Field) record.get(hierarchicalQueryObject.getDepthIndex())).getObject());
               depth = (int) Double.parseDouble(memberDepth.trim());

               int parentDepth = depth - 1;

               // Depth prefixes keep equal names on different levels apart: depth 2, unique "X"
               // and parent "Y" give "2#X" and "1#Y".
               memberUniqueName = depth + "#" + memberUniqueName; //$NON-NLS-1$
               memberParentName = parentDepth + "#" + memberParentName; //$NON-NLS-1$
            }

            catch (CSException e)
            {
               throw NestedException.create(e);
            }

            if (queryObject instanceof CalendarRelationalQueryObject)
            {
               // Calendar members drop the first two characters, which is the whole prefix only
               // for a one-digit depth; the ordinal is then derived from the remaining unique
               // name.
               memberUniqueName = memberUniqueName.substring(2);
               memberParentName = memberParentName.substring(2);
               member.setOrdinal(CalendarEngine.getOrdinalFromUniqueName(memberUniqueName));
            }

            member.setCaptionField(CommonFactory.createField(memberName));
            member.setKeyField(CommonFactory.createField(memberUniqueName));
            member.setParentUniqueName(memberParentName);
            member.setLevelIndex(depth);
            updateHierarchyDataRowValue(dataRow, indexTableCol, member);
         }
         else
         {
            // Query objects that are neither hierarchical nor flat leave their cell unset.
            if (queryObject instanceof FlatRelationalQueryObject)
            {
               try
               {
                  int index = ((FlatRelationalQueryObject) queryObject).getColumnIndex();
                  Field field = (Field) record.get(index);

                  // Detection of error when in strict mode
                  BusinessObject businessObject = dataProvider.getUniverse().getBusinessObjectFromIdentifier(queryObject.getIdentifier());
                  // This runs only while strict mode is on, which means on the first row. Unlike
                  // open(), a failure here closes the fetcher and rethrows the conversion error
                  // unwrapped.
                  if (checkDataConversion && businessObject != null && businessObject.getDataType() != null)
                  {
                     try
                     {
                        validateValue(businessObject.getDataType(), this.resultDescription[index]);
                     }
                     catch (DataTypeConversionException e)
                     {
                        close();
                        throw e;
                     }
                  }

                  // A SQL null is stored as null rather than as the field's object.
                  Object value = field.NullData() ? null : field.getObject();
                  updateDataRowValue(dataRow, indexTableCol, value);
               }
               catch (CSException e)
               {
                  throw NestedException.create(e);
               }
            }
         }
      }
      // Column types do not change between rows, so strict checking is switched off after the
      // first row.
      if (checkDataConversion)
         checkDataConversion = false;
      this.currentRowIndex++;
      return dataRow;
   }

   // Checks that the column's SQL type is compatible with the business object's data type
   private void validateValue(DataType dataType, ColumnDescription columnDescription) throws DataTypeConversionException
   {
      // Each SQL type group allows only the listed object types, and every group allows STRING and
      // LONG_TEXT; SQL types outside all groups are never rejected. For example, a DECIMAL column
      // bound to a DATE object throws, while a VAR_CHAR column bound to a DATE_TIME object passes.
      SQLDataType sqltype = DataFoundationHelper.getSQLDataType(columnDescription.DataType());

      if ((sqltype == SQLDataType.XML || sqltype == SQLDataType.CHAR || sqltype == SQLDataType.VAR_CHAR || sqltype == SQLDataType.LONG_VAR_CHAR || sqltype == SQLDataType.UNDEFINED) && dataType != DataType.STRING && dataType != DataType.LONG_TEXT && dataType != DataType.DATE_TIME)
         createDataTypeException(sqltype, dataType);

      if (sqltype == SQLDataType.BIT && (dataType != DataType.BOOLEAN && dataType != DataType.STRING && dataType != DataType.LONG_TEXT))
         createDataTypeException(sqltype, dataType);

      if ((sqltype == SQLDataType.TIME || sqltype == SQLDataType.TIME_STAMP || sqltype == SQLDataType.DATE) && (dataType != DataType.DATE_TIME && dataType != DataType.DATE && dataType != DataType.STRING && dataType != DataType.LONG_TEXT))
         createDataTypeException(sqltype, dataType);

      if ((sqltype == SQLDataType.BINARY || sqltype == SQLDataType.VAR_BINARY || sqltype == SQLDataType.LONG_VAR_BINARY) && (dataType != DataType.BLOB && dataType != DataType.STRING && dataType != DataType.LONG_TEXT))
         createDataTypeException(sqltype, dataType);

      if ((sqltype == SQLDataType.INTEGER || sqltype == SQLDataType.NUMERIC || sqltype == SQLDataType.BIG_INT || sqltype == SQLDataType.DECIMAL || sqltype == SQLDataType.DOUBLE
            || sqltype == SQLDataType.FLOAT || sqltype == SQLDataType.REAL || sqltype == SQLDataType.SMALL_INT || sqltype == SQLDataType.TINY_INT) && (dataType != DataType.NUMERIC
            && dataType != DataType.STRING && dataType != DataType.LONG_TEXT))
         createDataTypeException(sqltype, dataType);
   }

   /**
    * Always throws, so validateValue stops at the first rule that fails.
    */
   public void createDataTypeException(SQLDataType sqltype, DataType dataType)
   {
      throw new DataTypeConversionException(sqltype, dataType);
   }

   /**
    * Can run more than once. The grouping ids are stored and the iterator, result set and job are
    * released only while each is still set, but endRefresh() is called on every call.
    */
   public void close()
   {
      if (this.itRows != null)
      {
         this.dataTable.setGroupingValues(this.groupingIds);
         this.dataTable.setGroupingIds(this.groupingIds);

         this.itRows = null;
      }

      // Release resources
      dataProvider.endRefresh();
      this.resultDescription = null;
      // Close query result
      if (this.resultSet != null)
      {
         try
         {
            this.resultSet.close();
         }
         catch (Exception e)
         {
            // Errors while closing the result set are only logged, so the job still gets closed.
            LOGGER.logError(e); // do not throw
         }
         resultSet = null;
      }
      if (job != null)
      {
         try
         {
            job.close();
            job = null;
         }
         catch (Exception e)
         {
            // A job close failure is rethrown wrapped, and job stays set, so a later close() tries
            // again.
            throw new DataProviderException(e);
         }
      }
   }

   /**
    * Subclasses can override this to supply their own row type; by default it is a plain row bound
    * to the table.
    */
   protected DataRowImpl createRow(DataTableImpl dataTable)
   {
      return new DataRowImpl(dataTable);
   }

   protected abstract void updateDataRowValue(DataRowImpl dataRow, int index, Object value);

   protected abstract void updateHierarchyDataRowValue(DataRowImpl dataRow, int index, ResultMemberImpl member);
   
   /**
    * Overrides the value set from the result properties; it only has an effect if it is called
    * before open() or the first fetchRow().
    */
   public void setStrict(boolean strict)
   {
      this.checkDataConversion = strict;   
   }

}
