/*
 * Represents a list of CalculatedMemberProperty values as cons and empty variants, read from an
 * ATerm, a string or a stream. fromTerm tries the cons variant, then the empty one, then the
 * same-named class in the calculatedmemberpropertylist subpackage, and returns the first non-null
 * result. The head and tail accessors throw and both is-checks answer false at this level, so
 * elements are reachable only where a variant overrides them.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.ConsCalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.EmptyCalculatedMemberPropertyList;

import java.io.IOException;
import java.io.InputStream;

public abstract class  CalculatedMemberPropertyList extends queriesAbstractType 
{
  
  public boolean isConsCalculatedMemberPropertyList()
  {
    return false;
  }

  public boolean isEmptyCalculatedMemberPropertyList()
  {
    return false;
  }

  /**
   * Throws UnsupportedOperationException here, so a traversal that calls it on a node that does
   * not override it stops with that exception.
   */
  public  CalculatedMemberPropertyList getTailCalculatedMemberPropertyList()
  {
    throw new UnsupportedOperationException("This CalculatedMemberPropertyList has no TailCalculatedMemberPropertyList");
  }

  public CalculatedMemberPropertyList setTailCalculatedMemberPropertyList( CalculatedMemberPropertyList _arg)
  {
    throw new UnsupportedOperationException("This CalculatedMemberPropertyList has no TailCalculatedMemberPropertyList");
  }

  public  CalculatedMemberProperty getHeadCalculatedMemberPropertyList()
  {
    throw new UnsupportedOperationException("This CalculatedMemberPropertyList has no HeadCalculatedMemberPropertyList");
  }

  /**
   * Declared to return the list type, but at this level it only throws.
   */
  public CalculatedMemberPropertyList setHeadCalculatedMemberPropertyList( CalculatedMemberProperty _arg)
  {
    throw new UnsupportedOperationException("This CalculatedMemberPropertyList has no HeadCalculatedMemberPropertyList");
  }


	/**
	 * A term none of the three candidates accepts is rejected with an IllegalArgumentException
	 * that includes the term.
	 */
	public static CalculatedMemberPropertyList fromTerm(ATerm trm)
	{ 
		CalculatedMemberPropertyList tmp; 
		tmp = ConsCalculatedMemberPropertyList.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = EmptyCalculatedMemberPropertyList.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		// Fully qualified because the subpackage class has the same simple name as this abstract
		// type; it is tried last.
		tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.CalculatedMemberPropertyList.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		throw new IllegalArgumentException("This is not a CalculatedMemberPropertyList "+trm);
	
	}

  /**
   * Both entry points obtain the term through the inherited atermFactory and defer all variant
   * choice to fromTerm.
   */
  public static CalculatedMemberPropertyList fromString(String s) { return fromTerm(atermFactory.parse(s)); }

  public static CalculatedMemberPropertyList fromStream(InputStream stream) throws IOException { return fromTerm(atermFactory.readFromFile(stream)); }

  /**
   * This list base still throws IllegalArgumentException for length and reverse; only an
   * overriding subclass can count or reverse.
   */
  public int length()
  {
    throw new IllegalArgumentException("This "+ getClass().getName() +" is not a list");
  }

  public CalculatedMemberPropertyList reverse()
  {
    throw new IllegalArgumentException("This "+ getClass().getName() +" is not a list");
  }

}
