/*
 * Represents one of five cell-property kinds (VALUE, FORMATTED_VALUE, UNIT, CURRENCY and
 * FORMAT_STRING_CELLPROPERTY), read from an ATerm, a string or a stream. No field is exposed at
 * this level, and the is-checks, all false here, are the only way to tell kinds apart. fromTerm
 * picks the first kind whose own fromTerm returns non-null.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.CURRENCY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.FORMATTED_VALUE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.FORMAT_STRING_CELLPROPERTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.UNIT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.VALUE;

import java.io.IOException;
import java.io.InputStream;

public abstract class  CellProperty extends  queriesAbstractType 
{
  
  public boolean isVALUE()
  {
    return false;
  }

  public boolean isFORMATTED_VALUE()
  {
    return false;
  }

  public boolean isUNIT()
  {
    return false;
  }

  public boolean isCURRENCY()
  {
    return false;
  }

  /**
   * Named with a _CELLPROPERTY suffix, which keeps it distinct from the FORMAT_STRING check on
   * CalculatedMemberProperty.
   */
  public boolean isFORMAT_STRING_CELLPROPERTY()
  {
    return false;
  }


	/**
	 * VALUE is tried first and FORMAT_STRING_CELLPROPERTY last; after five refusals the term is
	 * rejected with an IllegalArgumentException that includes it.
	 */
	public static CellProperty fromTerm(ATerm trm)
	{ 
		CellProperty tmp; 
		tmp = VALUE.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = FORMATTED_VALUE.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = UNIT.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = CURRENCY.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = FORMAT_STRING_CELLPROPERTY.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		throw new IllegalArgumentException("This is not a CellProperty "+trm);
	
	}

  /**
   * Goes through the inherited atermFactory and then fromTerm, so a string that parses but matches
   * no kind fails in fromTerm.
   */
  public static CellProperty fromString(String s) { return fromTerm(atermFactory.parse(s)); }

  public static CellProperty fromStream(InputStream stream) throws IOException { return fromTerm(atermFactory.readFromFile(stream)); }

  /**
   * A cell property is not a list, so length and reverse throw IllegalArgumentException.
   */
  public int length()
  {
    throw new IllegalArgumentException("This "+ getClass().getName() +" is not a list");
  }

  public CellProperty reverse()
  {
    throw new IllegalArgumentException("This "+ getClass().getName() +" is not a list");
  }

}
