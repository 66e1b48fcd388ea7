package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecificationlist.ConsAxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecificationlist.EmptyAxisSpecificationList;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the AxisSpecificationList sort. Cons and Empty override only their own is-test and, for
 * Cons, the head and tail accessors.
 */
public abstract class  AxisSpecificationList extends queriesAbstractType 
{
  
  /**
   * Both tests answer false at this level. A list node overrides only the test that names it.
   */
  public boolean isConsAxisSpecificationList()
  {
    return false;
  }

  public boolean isEmptyAxisSpecificationList()
  {
    return false;
  }

  /**
   * An empty list has no tail, so callers must test isConsAxisSpecificationList before walking the
   * list.
   */
  public  AxisSpecificationList getTailAxisSpecificationList()
  {
    throw new UnsupportedOperationException("This AxisSpecificationList has no TailAxisSpecificationList");
  }

  /**
   * The setter's result is typed as a list, so callers should keep the returned value.
   */
  public AxisSpecificationList setTailAxisSpecificationList( AxisSpecificationList _arg)
  {
    throw new UnsupportedOperationException("This AxisSpecificationList has no TailAxisSpecificationList");
  }

  /**
   * A head exists only on a Cons node, so test isConsAxisSpecificationList before reading it.
   */
  public  AxisSpecification getHeadAxisSpecificationList()
  {
    throw new UnsupportedOperationException("This AxisSpecificationList has no HeadAxisSpecificationList");
  }

  public AxisSpecificationList setHeadAxisSpecificationList( AxisSpecification _arg)
  {
    throw new UnsupportedOperationException("This AxisSpecificationList has no HeadAxisSpecificationList");
  }


	/**
	 * Cons is tried before Empty. The third attempt is the axisspecificationlist.AxisSpecificationList
	 * class of the same simple name, not this method, so it does not recurse. Its result is
	 * returned as it stands.
	 */
	public static AxisSpecificationList fromTerm(ATerm trm)
	{ 
		AxisSpecificationList tmp; 
		tmp = ConsAxisSpecificationList.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = EmptyAxisSpecificationList.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecificationlist.AxisSpecificationList.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		// This is reached only after Cons, Empty and the same-named class have all returned null.
		throw new IllegalArgumentException("This is not a AxisSpecificationList "+trm);
	
	}

  /**
   * The string is parsed into a term, and list selection then follows fromTerm.
   */
  public static AxisSpecificationList fromString(String s) { return fromTerm(atermFactory.parse(s)); }

  /**
   * The stream is not closed here. An IOException propagates to the caller.
   */
  public static AxisSpecificationList fromStream(InputStream stream) throws IOException { return fromTerm(atermFactory.readFromFile(stream)); }

  /**
   * The list classes override length and reverse; only a type that does not override them reaches
   * these throws.
   */
  public int length()
  {
    throw new IllegalArgumentException("This "+ getClass().getName() +" is not a list");
  }

  public AxisSpecificationList reverse()
  {
    throw new IllegalArgumentException("This "+ getClass().getName() +" is not a list");
  }

}
