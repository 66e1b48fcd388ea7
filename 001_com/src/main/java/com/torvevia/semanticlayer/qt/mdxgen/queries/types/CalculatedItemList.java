/*
 * Models a list of CalculatedItem values as cons and empty variants, decoded from an ATerm, a
 * string or a stream. fromTerm tries a cons reading, then an empty one, then the same-named class
 * in the calculateditemlist subpackage, and returns the first non-null result. The head and tail
 * accessors throw here and both is-checks answer false, so elements are reachable only through a
 * variant that overrides them.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculateditemlist.ConsCalculatedItemList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculateditemlist.EmptyCalculatedItemList;

import java.io.IOException;
import java.io.InputStream;

public abstract class  CalculatedItemList extends queriesAbstractType 
{
  
  public boolean isConsCalculatedItemList()
  {
    return false;
  }

  public boolean isEmptyCalculatedItemList()
  {
    return false;
  }

  public  CalculatedItemList getTailCalculatedItemList()
  {
    throw new UnsupportedOperationException("This CalculatedItemList has no TailCalculatedItemList");
  }

  /**
   * Declared to return a CalculatedItemList rather than void, but at this level it only throws.
   */
  public CalculatedItemList setTailCalculatedItemList( CalculatedItemList _arg)
  {
    throw new UnsupportedOperationException("This CalculatedItemList has no TailCalculatedItemList");
  }

  public  CalculatedItem getHeadCalculatedItemList()
  {
    throw new UnsupportedOperationException("This CalculatedItemList has no HeadCalculatedItemList");
  }

  public CalculatedItemList setHeadCalculatedItemList( CalculatedItem _arg)
  {
    throw new UnsupportedOperationException("This CalculatedItemList has no HeadCalculatedItemList");
  }


	/**
	 * With three candidates, a term none of them accepts runs all three lookups before the
	 * IllegalArgumentException naming the term.
	 */
	public static CalculatedItemList fromTerm(ATerm trm)
	{ 
		CalculatedItemList tmp; 
		tmp = ConsCalculatedItemList.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = EmptyCalculatedItemList.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		// Fully qualified because the subpackage class shares this abstract type's simple name; it
		// is the last candidate before the term is rejected.
		tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculateditemlist.CalculatedItemList.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		throw new IllegalArgumentException("This is not a CalculatedItemList "+trm);
	
	}

  public static CalculatedItemList fromString(String s) { return fromTerm(atermFactory.parse(s)); }

  public static CalculatedItemList fromStream(InputStream stream) throws IOException { return fromTerm(atermFactory.readFromFile(stream)); }

  /**
   * Even on this list base, length and reverse throw IllegalArgumentException; counting or
   * reversing works only where a subclass overrides these.
   */
  public int length()
  {
    throw new IllegalArgumentException("This "+ getClass().getName() +" is not a list");
  }

  public CalculatedItemList reverse()
  {
    throw new IllegalArgumentException("This "+ getClass().getName() +" is not a list");
  }

}
