/*
 * Builds one of two item variants, CalculatedMember or NamedSet, from an ATerm, a parsed string or
 * a stream, and supplies the behaviour both share. Every construction path ends in fromTerm, which
 * asks each variant in turn and keeps the first non-null answer. At this level the variant checks
 * answer false and the name, expr and set accessors throw, so a variant only reports itself or
 * exposes a field by overriding the matching method.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculateditem.CalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculateditem.NamedSet;

import java.io.IOException;
import java.io.InputStream;

public abstract class  CalculatedItem extends  queriesAbstractType 
{
  
  public boolean isCalculatedMember()
  {
    return false;
  }

  public boolean isNamedSet()
  {
    return false;
  }

  /**
   * Throws UnsupportedOperationException at this level, so reading a name from a variant that does
   * not override it fails at run time.
   */
  public  String getname()
  {
    throw new UnsupportedOperationException("This CalculatedItem has no name");
  }

  public CalculatedItem setname( String _arg)
  {
    throw new UnsupportedOperationException("This CalculatedItem has no name");
  }

  public ScalarExpression getexpr()
  {
    throw new UnsupportedOperationException("This CalculatedItem has no expr");
  }

  public CalculatedItem setexpr( ScalarExpression _arg)
  {
    throw new UnsupportedOperationException("This CalculatedItem has no expr");
  }

  public SetExpression getset()
  {
    throw new UnsupportedOperationException("This CalculatedItem has no set");
  }

  public CalculatedItem setset( SetExpression _arg)
  {
    throw new UnsupportedOperationException("This CalculatedItem has no set");
  }


	/**
	 * CalculatedMember is tried before NamedSet, and a variant's fromTerm signals a non-match by
	 * returning null; a term neither accepts ends in an IllegalArgumentException whose message
	 * includes the term.
	 */
	public static CalculatedItem fromTerm(ATerm trm)
	{ 
		CalculatedItem tmp;  
		tmp = CalculatedMember.fromTerm(trm); 
		if (tmp != null) { return tmp; }
		tmp = NamedSet.fromTerm(trm); 
		if (tmp != null) { return tmp; }
		throw new IllegalArgumentException("This is not a CalculatedItem "+trm);
		
	}

  public static CalculatedItem fromString(String s) { return fromTerm(atermFactory.parse(s)); }

  public static CalculatedItem fromStream(InputStream stream) throws IOException { return fromTerm(atermFactory.readFromFile(stream)); }

  /**
   * An item is not a list, so length and reverse throw IllegalArgumentException, not the
   * UnsupportedOperationException used by the accessors.
   */
  public int length()
  {
    throw new IllegalArgumentException("This "+ getClass().getName() +" is not a list");
  }

  public CalculatedItem reverse()
  {
    throw new IllegalArgumentException("This "+ getClass().getName() +" is not a list");
  }

}
