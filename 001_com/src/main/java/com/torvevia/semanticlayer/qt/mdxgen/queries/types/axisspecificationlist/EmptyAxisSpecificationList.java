/*
 * Represents the empty AxisSpecificationList as a single shared instance created once through the
 * factory when the class loads. With no children, its hash depends only on fixed values and the
 * arity of 0. It mirrors the non-empty form's comparison, ATerm conversion and Visitable child
 * access, with every child index being out of range.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecificationlist;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class EmptyAxisSpecificationList extends AxisSpecificationList implements Visitable
{
	
	private EmptyAxisSpecificationList() {}
	/**
	 * Declared before proto, so the hash is already set when the new instance reaches
	 * factory.build during class initialization.
	 */
	private static int hashCode = hashFunction();
  private static EmptyAxisSpecificationList  proto = (EmptyAxisSpecificationList )
                    EmptyAxisSpecificationList .factory.build(new EmptyAxisSpecificationList ());

  public static EmptyAxisSpecificationList  make() {
    // Every call returns the same instance.
    return proto;
  }
  
  
  public String symbolName() {
    return "EmptyAxisSpecificationList";
  }
  private static int getArity() {
    return 0;
    }
	public SharedObject duplicate() {
    return this; // it will be shared
	}

	@Override
  	public int compareToLPO(Object o) {
  	 queriesAbstractType ao = (queriesAbstractType)o;
	  if(ao == this) {
      return 0;
    }

	  // Compare the symbolName names
  	  int symbCmp = symbolName().compareTo(ao.symbolName());
      // Any other list form is ordered by its symbol name.
      if(symbCmp != 0) {
        return symbCmp;
       }
	  else  
	    {
		{ 
			// Reached when another empty-list object that is not this instance is compared.
			throw new RuntimeException("Unable to compare");
	     }
 	   }
  	}

	@Override
  	public int compareTo(Object o) {
  	 queriesAbstractType ao = (queriesAbstractType)o;
	  if(ao == this) {
      return 0;
    }
	  // Compare the hash codes
    if(this.hashCode() != ao.hashCode()) {
      return (this.hashCode() < ao.hashCode() ? -1 : 1);
     }

	  // Compare the symbolName names
  	  int symbCmp = symbolName().compareTo(ao.symbolName());
      if(symbCmp != 0) {
        return symbCmp;
       }
	  else  
	    {
		{ 
			throw new RuntimeException("Unable to compare");
	     }
 	   }
  	}


  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof EmptyAxisSpecificationList) {
      

      // Any empty list is equivalent, since there are no fields to compare.
      return true;
      }
    return false;
  }
	

	public boolean isEmptyAxisSpecificationList(){ return true; }

	
  

  public aterm.ATerm toATerm() {
   // An application with arity 0 and no arguments.
   return (aterm.ATerm) atermFactory.makeAppl(atermFactory.makeAFun(symbolName(),getArity(), false), new aterm.ATerm[] {});
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl ) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      // A matching name yields the shared instance; anything else falls through to null.
      if (proto.symbolName().equals(appl.getName())) {
        return make();
      }
     }
    return null;
  }

	public int getChildCount()  {

		return 0;
	}


	public Visitable getChildAt(int index)  {

    switch (index)  {

      // No index is valid for a list with no children.
      default: throw new IndexOutOfBoundsException();
    }

   }

	public Visitable setChildAt(int index, Visitable v)  {

    switch (index)  {


      default: throw new IndexOutOfBoundsException();
    }

   }

	public Visitable setChildren(Visitable[] childs)  {

    // Accepts only an empty array and returns the shared instance.
    if (childs.length == 0)  {

            return make();
    
    	}
    else {throw new IndexOutOfBoundsException();}

   }

	public Visitable[] getChildren()  {

    Visitable[] tmp = new Visitable[0];

    return tmp;

   }

  // mixes the arity into one hash value
  protected static int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = -531393280;
    // With arity 0 and no children, the mix starts from constants alone, so every call gives the
    // same value.
    c = getArity();
    a -= b;
    a -= c;
    a ^= (c >> 13);
    b -= c;
    b -= a;
    b ^= (a << 8);
    c -= a;
    c -= b;
    c ^= (b >> 13);
    a -= b;
    a -= c;
    a ^= (c >> 12);
    b -= c;
    b -= a;
    b ^= (a << 16);
    c -= a;
    c -= b;
    c ^= (b >> 5);
    a -= b;
    a -= c;
    a ^= (c >> 3);
    b -= c;
    b -= a;
    b ^= (a << 10);
    c -= a;
    c -= b;
    c ^= (b >> 15);
    return c;
  }

}
