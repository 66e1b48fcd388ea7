/*
 * Wraps a query specification that pairs metadata with a query. Only one concrete variant is
 * consulted, the class of the same simple name in the queryspecification subpackage, and the
 * metadata and query accessors throw unless that variant overrides them. Parsing goes through
 * fromString or fromStream into fromTerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

public abstract class QuerySpecification extends queriesAbstractType {

  public boolean isQuerySpecification() { return false; }

  public MetaData getmetadata() {
    throw new UnsupportedOperationException("This QuerySpecification has no metadata");
  }
  public QuerySpecification setmetadata(MetaData _arg) {
    throw new UnsupportedOperationException("This QuerySpecification has no metadata");
  }
  public BOQuery getquery() {
    throw new UnsupportedOperationException("This QuerySpecification has no query");
  }
  public QuerySpecification setquery(BOQuery _arg) {
    throw new UnsupportedOperationException("This QuerySpecification has no query");
  }
  
  /*{ Conversion functions }*/

  static public QuerySpecification fromTerm(aterm.ATerm trm) {
    QuerySpecification tmp;

    // Fully qualified because the simple name QuerySpecification would mean this abstract class;
    // with just one candidate, any term it returns null for ends in IllegalArgumentException.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification.QuerySpecification.fromTerm(trm);
    if(tmp != null) return tmp;
    throw new IllegalArgumentException("This is not a QuerySpecification " + trm);
  }

  static public QuerySpecification fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  static public QuerySpecification fromStream(java.io.InputStream stream) throws java.io.IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /*{ Common functions }*/

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
  
  public QuerySpecification reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
