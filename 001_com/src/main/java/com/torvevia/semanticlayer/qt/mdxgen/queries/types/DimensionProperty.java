/*
 * Decodes an ATerm, or text or a stream read by the shared atermFactory, into one of eighteen
 * property variants. Sixteen are fixed member properties such as MEMBER_NAME or PARENT_COUNT; the
 * other two are a named DimensionProperty and a LevelProperty. fromTerm probes the variants in a
 * fixed order and returns the first that accepts, so the order decides any term two variants could
 * both take. The is-tests answer false and the name, hierarchy and level accessors throw at this
 * level, so callers learn which variant they hold from the is-tests before reading fields.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CATALOG_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CUBE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DIMENSION_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.HIERARCHY_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.LEVEL_NUMBER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.LEVEL_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.LevelProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_ALIAS;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_CAPTION;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_ORDINAL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.PARENT_COUNT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.PARENT_LEVEL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.PARENT_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.UNIQUE_NAME;

import java.io.IOException;
import java.io.InputStream;

public abstract class DimensionProperty extends queriesAbstractType {

  /**
   * The sixteen tests from here to isUNIQUE_NAME pair one-to-one with the sixteen fixed property
   * matchers probed first in fromTerm.
   */
  public boolean isMEMBER_UNIQUE_NAME()
  {
    return false;
  }

  public boolean isMEMBER_CAPTION()
  {
    return false;
  }

  public boolean isMEMBER_NAME()
  {
    return false;
  }

  public boolean isPARENT_UNIQUE_NAME()
  {
    return false;
  }

  public boolean isCATALOG_NAME()
  {
    return false;
  }

  public boolean isCUBE_NAME()
  {
    return false;
  }

  public boolean isDIMENSION_UNIQUE_NAME()
  {
    return false;
  }

  public boolean isHIERARCHY_UNIQUE_NAME()
  {
    return false;
  }

  public boolean isLEVEL_NUMBER()
  {
    return false;
  }

  public boolean isLEVEL_UNIQUE_NAME()
  {
    return false;
  }

  public boolean isMEMBER_TYPE()
  {
    return false;
  }

  public boolean isPARENT_COUNT()
  {
    return false;
  }

  public boolean isPARENT_LEVEL()
  {
    return false;
  }

  public boolean isMEMBER_ALIAS()
  {
    return false;
  }

  public boolean isMEMBER_ORDINAL()
  {
    return false;
  }

  public boolean isUNIQUE_NAME()
  {
    return false;
  }

  /**
   * These two tests cover the variants that carry data. Which of the name, hierarchy and level
   * fields each one holds is decided by their overrides, not here.
   */
  public boolean isDimensionProperty()
  {
    return false;
  }

  public boolean isLevelProperty()
  {
    return false;
  }

  /**
   * Throws UnsupportedOperationException unless a variant overrides it. The fixed property
   * variants do not get a name from this class.
   */
  public String getname()
  {
    throw new UnsupportedOperationException("This DimensionProperty has no name");
  }

  public DimensionProperty setname(String name)
  {
    throw new UnsupportedOperationException("This DimensionProperty has no name");
  }

  /**
   * Same default as the name accessors; check the variant before asking for its hierarchy.
   */
  public Hierarchy gethierarchy()
  {
    throw new UnsupportedOperationException("This DimensionProperty has no hierarchy");
  }

  public DimensionProperty sethierarchy(Hierarchy hierarchy)
  {
    throw new UnsupportedOperationException("This DimensionProperty has no hierarchy");
  }

  /**
   * Throws unless overridden; a caller should test isLevelProperty or isDimensionProperty first.
   */
  public Level getlevel()
  {
    throw new UnsupportedOperationException("This DimensionProperty has no level");
  }

  /**
   * Setters return a DimensionProperty, so callers should keep the returned object.
   */
  public DimensionProperty setlevel(Level level)
  {
    throw new UnsupportedOperationException("This DimensionProperty has no level");
  }

  /**
   * Probes run top to bottom and stop at the first non-null result. For example, a term only
   * UNIQUE_NAME accepts is returned by the sixteenth probe after fifteen nulls. A term matching
   * nothing goes through all eighteen probes before the exception is thrown.
   */
  public static DimensionProperty fromTerm(ATerm trm)
  {
    DimensionProperty tmp;

    tmp = MEMBER_UNIQUE_NAME.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = MEMBER_CAPTION.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = MEMBER_NAME.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = PARENT_UNIQUE_NAME.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = CATALOG_NAME.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = CUBE_NAME.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = DIMENSION_UNIQUE_NAME.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = HIERARCHY_UNIQUE_NAME.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = LEVEL_NUMBER.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = LEVEL_UNIQUE_NAME.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = MEMBER_TYPE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = PARENT_COUNT.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = PARENT_LEVEL.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = MEMBER_ALIAS.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = MEMBER_ORDINAL.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = UNIQUE_NAME.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // Fully qualified because the simple name DimensionProperty here means this abstract class. It
    // is the seventeenth probe, so every fixed property matcher gets first claim on a term.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // LevelProperty is the last probe; a term reaching it has been refused by all seventeen
    // earlier matchers.
    tmp = LevelProperty.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // The rejected term is appended to the message to show what failed to decode.
    throw new IllegalArgumentException("This is not a DimensionProperty "+trm);
  }

  /**
   * Only parses the text; a parse that succeeds but matches no property still fails in fromTerm.
   */
  public static DimensionProperty fromString(String s)
  {
    return fromTerm(queriesAbstractType.atermFactory.parse(s));
  }

  public static DimensionProperty fromStream(InputStream stream) throws IOException
  {
     return fromTerm(queriesAbstractType.atermFactory.readFromFile(stream));
  }

  /**
   * Throws IllegalArgumentException, a different kind from the accessors'
   * UnsupportedOperationException, for any variant that does not override it.
   */
  public int length()
  {
    throw new IllegalArgumentException("This "+getClass().getName()+" is not a list");
  }

  public DimensionProperty reverse()
  {
    throw new IllegalArgumentException("This "+getClass().getName()+" is not a list");
  }

}
