package com.torvevia.semanticlayer.qt.parsers;

import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.parser.decoder.EntityComparator;

import java.util.Set;
import java.util.TreeSet;

/**
 *
 *         used by the query sql decoder
 */
public class QuerySQLDecoderResult extends DecoderResult {
	
	/**
	 * State is passed through unchanged; the native derived tables set starts empty and is filled
	 * by whoever holds the live set returned below.
	 */
	public QuerySQLDecoderResult(String expressionSQL, ParserState state) {
		super(expressionSQL, state);
	}

  /**
   * set of derivedTables used in a sql expression
   */
  protected Set<DerivedTable> nativeDerivedTables=new TreeSet<DerivedTable>(new EntityComparator());

  /**
   * get a collection of native derivedTables used in a SQL expression
   * @return a Collection of DerivedTable
   */
  public Set<DerivedTable> getNativeDerivedTables() {
    // Returns the live set, not a copy, so callers add to it directly; the EntityComparator
    // ordering drops entries it judges equal.
    return nativeDerivedTables;
  }
}
