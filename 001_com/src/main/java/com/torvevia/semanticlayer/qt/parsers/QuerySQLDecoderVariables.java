package com.torvevia.semanticlayer.qt.parsers;

import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.services.parser.decoder.EntityComparator;
import com.torvevia.mds.services.parser.decoder.SQLDecoderVariables;

import java.util.Set;
import java.util.TreeSet;

/**
 *
 *  used by the query sql decoder
 */
public class QuerySQLDecoderVariables extends SQLDecoderVariables {


	  /**
	   * set of derivedTables used in a sql expression
	   */
	  protected Set<DerivedTable> nativeDerivedTables=new TreeSet<DerivedTable>(new EntityComparator());

	  /**
	   * get a collection of native derivedTables used in a SQL expression
	   * @return a Collection of DerivedTable
	   */
	  public Set<DerivedTable> getNativeDerivedTables() {
	    // Returns the live set; the EntityComparator decides both iteration order and which
	    // entries count as duplicates.
	    return nativeDerivedTables;
	  }
	}
