/*
 * Defines the base for one metadata entry, read from a term as one of four variants. Each
 * predicate answers false and each accessor throws UnsupportedOperationException unless a variant
 * overrides it. fromString and fromStream build a term through atermFactory. fromTerm then returns
 * the first variant parser result that is not null, trying them in a fixed order.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import java.io.IOException;
import java.io.InputStream;

public abstract class MetaDataItem extends queriesAbstractType {

  /**
   * These four predicates let a caller branch on the entry kind. Each is false at this level.
   */
  public boolean isCubeData() { return false; }
  public boolean isMeasureData() { return false; }
  public boolean isHierarchyData() { return false; }
  public boolean isEndMdxData() { return false; }

  /**
   * name, dimensionName and content are all plain strings. Reading or setting any of them on this
   * base class throws UnsupportedOperationException, naming the field.
   */
  public String getname()  {
    throw new UnsupportedOperationException("This MetaDataItem has no name");
  }

  public MetaDataItem setname(String _arg) {
    throw new UnsupportedOperationException("This MetaDataItem has no name");
  }

  public String getdimensionName()  {
    throw new UnsupportedOperationException("This MetaDataItem has no dimensionName");
  }

  public MetaDataItem setdimensionName(String _arg) {
    throw new UnsupportedOperationException("This MetaDataItem has no dimensionName");
  }

  public String getcontent()  {
    throw new UnsupportedOperationException("This MetaDataItem has no content");
  }

  public MetaDataItem setcontent(String _arg) {
    throw new UnsupportedOperationException("This MetaDataItem has no content");
  }

  /**
   * The policies field holds an AggregationPolicyList, and its setter returns a MetaDataItem that
   * the caller should keep.
   */
  public AggregationPolicyList getpolicies()  {
    throw new UnsupportedOperationException("This MetaDataItem has no policies");
  }

  public MetaDataItem setpolicies(AggregationPolicyList _arg) {
    throw new UnsupportedOperationException("This MetaDataItem has no policies");
  }

  /**
   * Tries CubeData, MeasureData, HierarchyData and EndMdxData in that order. If more than one
   * would accept a term, the earliest in this order wins.
   */
  public static MetaDataItem fromTerm(ATerm trm) {
    MetaDataItem tmp;

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.CubeData.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.HierarchyData.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // EndMdxData is the final candidate. When it also returns null, the method throws
    // IllegalArgumentException with the term in the message.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

  throw new IllegalArgumentException("This is not a MetaDataItem " + trm);
  }

  public static MetaDataItem fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static MetaDataItem fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * A metadata entry is not a list, so length and reverse throw IllegalArgumentException that
   * names the runtime class.
   */
  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public MetaDataItem reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }


}
