/*
 * Represents a filter comparison in one of seventeen forms: inlist, notinlist, eq, neq, lt, gt,
 * le, ge, like, notlike, between, notbetween, isnull, isnotnull, istrue, isfalse and
 * delegatedsearch. fromTerm asks each form in turn and returns the first non-null result, so a
 * form declines a term by returning null. Four fields are reachable through accessors: left, right
 * and rho as Literal values and set as a ValueSet. Every accessor throws and every is-check
 * answers false at this level, so a form exposes only the fields and the check it overrides.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.between;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.delegatedsearch;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.eq;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.ge;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.gt;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.inlist;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isfalse;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnotnull;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnull;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.istrue;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.le;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.like;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.lt;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.neq;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notbetween;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notinlist;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notlike;

import java.io.IOException;
import java.io.InputStream;

public abstract class  Comparison extends  queriesAbstractType 
{
  
  /**
   * Each check defaults to false; a form reports itself by overriding its own check.
   */
  public boolean isinlist()
  {
    return false;
  }

  public boolean isnotinlist()
  {
    return false;
  }

  public boolean iseq()
  {
    return false;
  }

  public boolean isneq()
  {
    return false;
  }

  public boolean islt()
  {
    return false;
  }

  public boolean isgt()
  {
    return false;
  }

  public boolean isle()
  {
    return false;
  }

  public boolean isge()
  {
    return false;
  }

  public boolean islike()
  {
    return false;
  }

  public boolean isnotlike()
  {
    return false;
  }

  public boolean isbetween()
  {
    return false;
  }

  public boolean isnotbetween()
  {
    return false;
  }

  /**
   * The doubled prefix comes from adding "is" to a form whose name already starts with "is", as in
   * isnull, isnotnull, istrue and isfalse.
   */
  public boolean isisnull()
  {
    return false;
  }

  public boolean isisnotnull()
  {
    return false;
  }

  public boolean isistrue()
  {
    return false;
  }

  public boolean isisfalse()
  {
    return false;
  }

  public boolean isdelegatedsearch()
  {
    return false;
  }

  /**
   * Throws UnsupportedOperationException here, so a caller must know the form before reading
   * right.
   */
  public  Literal getright()
  {
    throw new UnsupportedOperationException("This Comparison has no right");
  }

  public Comparison setright( Literal _arg)
  {
    throw new UnsupportedOperationException("This Comparison has no right");
  }

  /**
   * Returns a ValueSet, unlike CalculatedItem.getset, which returns a SetExpression; the two
   * accessors share a name but not a type.
   */
  public  ValueSet getset()
  {
    throw new UnsupportedOperationException("This Comparison has no set");
  }

  /**
   * Declared to return a Comparison, but at this level it only throws.
   */
  public Comparison setset( ValueSet _arg)
  {
    throw new UnsupportedOperationException("This Comparison has no set");
  }

  public  Literal getleft()
  {
    throw new UnsupportedOperationException("This Comparison has no left");
  }

  public Comparison setleft( Literal _arg)
  {
    throw new UnsupportedOperationException("This Comparison has no left");
  }

  /**
   * rho is a third Literal slot beside left and right; like them it throws unless a form overrides
   * it.
   */
  public  Literal getrho()
  {
    throw new UnsupportedOperationException("This Comparison has no rho");
  }

  public Comparison setrho( Literal _arg)
  {
    throw new UnsupportedOperationException("This Comparison has no rho");
  }


	/**
	 * The seventeen candidates run in the listed order. For example, a term that no form accepts
	 * passes through all seventeen lookups and then raises an IllegalArgumentException carrying
	 * its text. Forms with paired names are tried positive first: like before notlike, between
	 * before notbetween, isnull before isnotnull. Reordering the calls changes the result for any
	 * term that two forms would both accept.
	 */
	public static Comparison fromTerm(ATerm trm)
	{ 
		Comparison tmp; 
		tmp = inlist.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = notinlist.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = eq.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = neq.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = lt.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = gt.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = le.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = ge.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = like.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = notlike.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = between.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = notbetween.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = isnull.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = isnotnull.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = istrue.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = isfalse.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = delegatedsearch.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		throw new IllegalArgumentException("This is not a Comparison "+trm);
	
	}

  /**
   * fromString and fromStream obtain the term from the inherited atermFactory and defer all form
   * selection to fromTerm; fromStream may also throw IOException.
   */
  public static Comparison fromString(String s) { return fromTerm(atermFactory.parse(s)); }

  public static Comparison fromStream(InputStream stream) throws IOException { return fromTerm(atermFactory.readFromFile(stream)); }

  /**
   * A comparison is not a list, so length and reverse throw IllegalArgumentException, not the
   * UnsupportedOperationException used by the accessors.
   */
  public int length()
  {
    throw new IllegalArgumentException("This "+ getClass().getName() +" is not a list");
  }

  public Comparison reverse()
  {
    throw new IllegalArgumentException("This "+ getClass().getName() +" is not a list");
  }

}
