package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.ConsAggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.EmptyAggregationPolicyList;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the AggregationPolicyList sort. Cons and Empty override only their own is-test and, for
 * Cons, the head and tail accessors.
 */
public abstract class  AggregationPolicyList extends queriesAbstractType 
{
  
  /**
   * Both tests answer false at this level. A list node overrides only the test that names it.
   */
  public boolean isConsAggregationPolicyList()
  {
    return false;
  }

  public boolean isEmptyAggregationPolicyList()
  {
    return false;
  }

  /**
   * An empty list has no tail, so callers must test isConsAggregationPolicyList before walking the
   * list.
   */
  public  AggregationPolicyList getTailAggregationPolicyList()
  {
    throw new UnsupportedOperationException("This AggregationPolicyList has no TailAggregationPolicyList");
  }

  /**
   * The setter's result is typed as a list, so callers should keep the returned value.
   */
  public AggregationPolicyList setTailAggregationPolicyList( AggregationPolicyList _arg)
  {
    throw new UnsupportedOperationException("This AggregationPolicyList has no TailAggregationPolicyList");
  }

  /**
   * Like the tail, a head exists only on a Cons node, so test isConsAggregationPolicyList first.
   */
  public  AggregationPolicy getHeadAggregationPolicyList()
  {
    throw new UnsupportedOperationException("This AggregationPolicyList has no HeadAggregationPolicyList");
  }

  public AggregationPolicyList setHeadAggregationPolicyList( AggregationPolicy _arg)
  {
    throw new UnsupportedOperationException("This AggregationPolicyList has no HeadAggregationPolicyList");
  }


	/**
	 * Cons is tried before Empty. The third attempt is the aggregationpolicylist.AggregationPolicyList
	 * class of the same simple name, not this method, so it does not recurse. Its result is
	 * returned as it stands.
	 */
	public static AggregationPolicyList fromTerm(ATerm trm)
	{ 
		AggregationPolicyList tmp; 
		tmp = ConsAggregationPolicyList.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = EmptyAggregationPolicyList.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.AggregationPolicyList.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		// This is reached only after Cons, Empty and the same-named class have all returned null.
		throw new IllegalArgumentException("This is not a AggregationPolicyList "+trm);
	
	}

  /**
   * The string is parsed into a term, and list selection then follows fromTerm.
   */
  public static AggregationPolicyList fromString(String s) { return fromTerm(atermFactory.parse(s)); }

  /**
   * The stream is not closed here. An IOException propagates to the caller.
   */
  public static AggregationPolicyList fromStream(InputStream stream) throws IOException { return fromTerm(atermFactory.readFromFile(stream)); }

  /**
   * The list classes override length and reverse; only a type that does not override them reaches
   * these throws.
   */
  public int length()
  {
    throw new IllegalArgumentException("This "+ getClass().getName() +" is not a list");
  }

  public AggregationPolicyList reverse()
  {
    throw new IllegalArgumentException("This "+ getClass().getName() +" is not a list");
  }

}
