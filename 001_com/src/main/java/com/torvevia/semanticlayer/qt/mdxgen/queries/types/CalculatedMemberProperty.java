/*
 * Holds one of ten calculated-member property kinds (SOLVE_ORDER, SCOPE_ISOLATION, LANGUAGE,
 * VISIBLE, FORMAT_STRING, FORE_COLOR, BACK_COLOR, FONT_NAME, FONT_SIZE and FONT_FLAGS), decoded
 * from an ATerm, a string or a stream. fromTerm asks each kind's own fromTerm in a fixed order and
 * returns the first non-null result, so a kind declines a term by returning null. The only field
 * reachable at this level is a string value, whose getter and setter throw unless a kind overrides
 * them. All ten is-checks answer false here.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.BACK_COLOR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FONT_FLAGS;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FONT_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FONT_SIZE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FORE_COLOR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FORMAT_STRING;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.LANGUAGE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SCOPE_ISOLATION;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SOLVE_ORDER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.VISIBLE;

import java.io.IOException;
import java.io.InputStream;

public abstract class  CalculatedMemberProperty extends  queriesAbstractType 
{
  
  /**
   * Each is-check is a default of false; exactly one kind is expected to override its own check,
   * and nothing here enforces that.
   */
  public boolean isSOLVE_ORDER()
  {
    return false;
  }

  public boolean isSCOPE_ISOLATION()
  {
    return false;
  }

  public boolean isLANGUAGE()
  {
    return false;
  }

  public boolean isVISIBLE()
  {
    return false;
  }

  public boolean isFORMAT_STRING()
  {
    return false;
  }

  public boolean isFORE_COLOR()
  {
    return false;
  }

  public boolean isBACK_COLOR()
  {
    return false;
  }

  public boolean isFONT_NAME()
  {
    return false;
  }

  public boolean isFONT_SIZE()
  {
    return false;
  }

  public boolean isFONT_FLAGS()
  {
    return false;
  }

  /**
   * The value is typed as a String for all ten kinds; a caller needing another type must convert
   * it itself.
   */
  public  String getvalue()
  {
    throw new UnsupportedOperationException("This CalculatedMemberProperty has no value");
  }

  /**
   * Declared to return a CalculatedMemberProperty, but at this level it only throws.
   */
  public CalculatedMemberProperty setvalue( String _arg)
  {
    throw new UnsupportedOperationException("This CalculatedMemberProperty has no value");
  }


	/**
	 * The ten candidates run in the listed order. For a term none of them accepts, all ten are
	 * consulted and the IllegalArgumentException message carries the term's text. Reordering the
	 * calls changes the result for any term that two kinds would both accept.
	 */
	public static CalculatedMemberProperty fromTerm(ATerm trm)
	{ 
		CalculatedMemberProperty tmp; 
		tmp = SOLVE_ORDER.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = SCOPE_ISOLATION.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = LANGUAGE.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = VISIBLE.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = FORMAT_STRING.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = FORE_COLOR.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = BACK_COLOR.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = FONT_NAME.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = FONT_SIZE.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = FONT_FLAGS.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		throw new IllegalArgumentException("This is not a CalculatedMemberProperty "+trm);
	
	}

  /**
   * fromString and fromStream differ only in how the term is obtained from the inherited
   * atermFactory; both then pass through fromTerm, so an unknown term throws the same
   * IllegalArgumentException, and fromStream can also throw IOException.
   */
  public static CalculatedMemberProperty fromString(String s) { return fromTerm(atermFactory.parse(s)); }

  public static CalculatedMemberProperty fromStream(InputStream stream) throws IOException { return fromTerm(atermFactory.readFromFile(stream)); }

  /**
   * A single property is not a list, so length and reverse throw IllegalArgumentException.
   */
  public int length()
  {
    throw new IllegalArgumentException("This "+ getClass().getName() +" is not a list");
  }

  public CalculatedMemberProperty reverse()
  {
    throw new IllegalArgumentException("This "+ getClass().getName() +" is not a list");
  }

}
