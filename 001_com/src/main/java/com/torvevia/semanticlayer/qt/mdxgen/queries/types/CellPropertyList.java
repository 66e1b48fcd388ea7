/*
 * Models a list of CellProperty values as cons and empty variants, decoded from an ATerm, a string
 * or a stream. fromTerm tries a cons reading, then an empty one, then the same-named class in the
 * cellpropertylist subpackage, and keeps the first non-null result. Head and tail accessors throw
 * and both is-checks answer false here, so only an overriding variant exposes elements.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist.ConsCellPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist.EmptyCellPropertyList;

import java.io.IOException;
import java.io.InputStream;

public abstract class  CellPropertyList extends queriesAbstractType 
{
  
  public boolean isConsCellPropertyList()
  {
    return false;
  }

  public boolean isEmptyCellPropertyList()
  {
    return false;
  }

  public  CellPropertyList getTailCellPropertyList()
  {
    throw new UnsupportedOperationException("This CellPropertyList has no TailCellPropertyList");
  }

  public CellPropertyList setTailCellPropertyList( CellPropertyList _arg)
  {
    throw new UnsupportedOperationException("This CellPropertyList has no TailCellPropertyList");
  }

  /**
   * The head is typed as CellProperty, so each element goes through CellProperty's own variant
   * choice.
   */
  public  CellProperty getHeadCellPropertyList()
  {
    throw new UnsupportedOperationException("This CellPropertyList has no HeadCellPropertyList");
  }

  /**
   * Declared to return a CellPropertyList, but at this level it only throws.
   */
  public CellPropertyList setHeadCellPropertyList( CellProperty _arg)
  {
    throw new UnsupportedOperationException("This CellPropertyList has no HeadCellPropertyList");
  }


	/**
	 * A term none of the three candidates accepts is rejected with an IllegalArgumentException
	 * naming it.
	 */
	public static CellPropertyList fromTerm(ATerm trm)
	{ 
		CellPropertyList tmp; 
		tmp = ConsCellPropertyList.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		tmp = EmptyCellPropertyList.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		// Fully qualified because the subpackage class shares this type's simple name; it is the
		// final fallback.
		tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist.CellPropertyList.fromTerm(trm); 
	   if (tmp != null) { return tmp; }
		throw new IllegalArgumentException("This is not a CellPropertyList "+trm);
	
	}

  public static CellPropertyList fromString(String s) { return fromTerm(atermFactory.parse(s)); }

  public static CellPropertyList fromStream(InputStream stream) throws IOException { return fromTerm(atermFactory.readFromFile(stream)); }

  /**
   * length and reverse throw IllegalArgumentException even on this list base; they work only where
   * overridden.
   */
  public int length()
  {
    throw new IllegalArgumentException("This "+ getClass().getName() +" is not a list");
  }

  public CellPropertyList reverse()
  {
    throw new IllegalArgumentException("This "+ getClass().getName() +" is not a list");
  }

}
