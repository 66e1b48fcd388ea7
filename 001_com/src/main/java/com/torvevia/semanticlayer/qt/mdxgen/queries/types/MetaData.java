/*
 * Defines the base of a head/tail list of MetaDataItem values with cons and empty forms.
 * Predicates default to false, and the head and tail accessors throw UnsupportedOperationException
 * on this class. Text or stream input becomes a term via atermFactory, and fromTerm returns the
 * first variant parser result that is not null.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import java.io.IOException;
import java.io.InputStream;

public abstract class MetaData extends queriesAbstractType {

  public boolean isConsMetaData() { return false; }
  public boolean isEmptyMetaData() { return false; }

  /**
   * The tail is itself a MetaData, and the head is a single MetaDataItem. Both throw here unless a
   * variant overrides them.
   */
  public MetaData getTailMetaData()  {
    throw new UnsupportedOperationException("This MetaData has no TailMetaData");
  }

  public MetaData setTailMetaData(MetaData _arg) {
    throw new UnsupportedOperationException("This MetaData has no TailMetaData");
  }

  public MetaDataItem getHeadMetaData()  {
    throw new UnsupportedOperationException("This MetaData has no HeadMetaData");
  }

  public MetaData setHeadMetaData(MetaDataItem _arg) {
    throw new UnsupportedOperationException("This MetaData has no HeadMetaData");
  }

  /**
   * Tries ConsMetaData, then EmptyMetaData, then the subpackage MetaData, and returns the first
   * non-null result.
   */
  public static MetaData fromTerm(ATerm trm) {
    MetaData tmp;

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.ConsMetaData.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.EmptyMetaData.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // Fully qualified because this subpackage class has the same simple name as the enclosing
    // class. An unqualified call would resolve to this method itself.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.MetaData.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

  throw new IllegalArgumentException("This is not a MetaData " + trm);
  }

  public static MetaData fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static MetaData fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * Both list operations throw IllegalArgumentException on any instance that does not override
   * them.
   */
  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public MetaData reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }


}
