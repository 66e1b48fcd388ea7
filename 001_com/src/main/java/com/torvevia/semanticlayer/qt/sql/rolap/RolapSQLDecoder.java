/*
 * Turns a data-foundation table into the text SQL uses for it, by reusing the decoder's inherited
 * table decoding.
 */
package com.torvevia.semanticlayer.qt.sql.rolap;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoder;

import java.util.Locale;

public class RolapSQLDecoder extends QuerySQLDecoder 
{

  public RolapSQLDecoder(QueryUniverse queryUniverse,DataFoundation df,
          IConnectionSolver  solver,Locale pvlLocale) 
  {
	  super(queryUniverse, df, null, null, solver,pvlLocale);
  }

  /**
   * @param table
   * @return table name represented in SQL
   */
  public String getTableName(Table table) {
    StringBuilder sTmp = new StringBuilder();
    // decodeTable writes into the given builder, so a fresh builder for each call keeps earlier
    // names out of the result.
    decodeTable(sTmp, table);
    return sTmp.toString();
  }
}
