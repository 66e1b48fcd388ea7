/*
 * Adds SQL-specific helpers on top of ParserTool. It turns a JoinOperator into its SQL comparison
 * text, pads an expression with one space on each side, and recognises three extra business-object
 * function names when the inherited lookup finds none. It also checks that a DataFoundation has a
 * data source and, unless it is a data federator, a connection.
 */
package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.JoinOperator;

public class SQLParserTool extends ParserTool
{
   public static String joinOperatorText( JoinOperator joinOperator )
   {
      switch( joinOperator )
      {
         case EQUAL: return "=";
         case NOT_EQUAL: return "!=";
         case LESS: return "<";
         case LESS_OR_EQUAL: return "<=";
         case GREATER: return ">";
         case GREATER_OR_EQUAL: return ">=";
         // Operators without their own case fall back to "=", the same text as EQUAL; a null
         // operator throws NullPointerException at the switch.
         default: return "=";
      }
   }

   public static String pad(String expression)
   {
      // The capacity of 100 is only a sizing hint, and longer input still grows the builder; for
      // example "a=b" becomes " a=b ".
      StringBuilder sb = new StringBuilder(100);
      sb.append(' ');
      sb.append(expression);
      sb.append(' ');
      return sb.toString();
   }

   @Override
   public BOFunctionType getBOFunctionType( String functionName )
   {
      // First do common function parsing
      BOFunctionType fnType = super.getBOFunctionType( functionName );
      // The inherited result always wins, so these three names are checked only when the base
      // lookup returns UNKNOWN.
      if ( fnType != BOFunctionType.UNKNOWN )
      {
         return fnType;
      }

      if (functionName == null) return BOFunctionType.UNKNOWN;
      // Names are compared ignoring case, so "@DERIVED" maps to DERIVED_TABLE.
      if ( functionName.equalsIgnoreCase("@Aggregate_Aware") ) return BOFunctionType.AGG_AWARE;
      if ( functionName.equalsIgnoreCase("@derived") ) return BOFunctionType.DERIVED_TABLE;
      if ( functionName.equalsIgnoreCase("@catalog") ) return BOFunctionType.SOURCE;
      return BOFunctionType.UNKNOWN;
   }

   /**
    * Checks a given DataFoundation is properly initialized
    * @param dataFoundation The DataFoundation to check
    */
   public static void checkDataFoundation(DataFoundation dataFoundation)
   {
      //Check DF, Datasource, and connection are not null
      if (dataFoundation == null) 
      {
         throw new NullPointerException( "The dataFoundation for the SQL parser is null" );
      }
      DataSource ds = dataFoundation.getDataSource();
      if (ds == null) 
      {
         throw new NullPointerException( "The dataSource for the SQL parser is null" );
      }
      Connection connection = ds.getConnection();
      // DataFederator DF don't have a connection 
      if (!dataFoundation.isDataFederator()  && connection   == null ) 
      {
         throw new NullPointerException( "The connection for the SQL parser is null" );
      }     
   }   
}
