package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimension;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class VOID_DIMENSION extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension implements Visitable
{ 
   
  /* 
   * This class should not be instantiate by its own. 
   * Is possible to get an instance of this class by calling the make method. 
   */ 
  private VOID_DIMENSION()  {} 
  /**
   * Must stay above proto: static fields initialize in textual order, so moved below it hashCode()
   * would still read 0 while factory.build handles the prototype.
   */
  private static int hashCode = hashFunction();


  /**
   * Returns the unique shared instance of this constant
   *  
   * @return the constructed term
   */
  public static VOID_DIMENSION make() 	{ 
   		return proto;
 	}

  /**
   * The only instance; factory.build gets the single prototype once, and make() always returns it.
   */
  private static VOID_DIMENSION proto = (VOID_DIMENSION) factory.build(new VOID_DIMENSION());

  /**
   * Returns the name of this operator.
   * This method is used for the ATerm mechanism
   */

   public String symbolName() {
      return "VOID_DIMENSION";
   }

  /**
   *   Returns the arity of this operator.
   *   This is the number of arguments of functions build with this operator.
   */
   private static int getArity() {
      return 0;
   }

  /**
   * Terms are shared and immutable, so a copy is the same object.
   */
  public  SharedObject duplicate() {
    return  this;
  }
  
  /* Helper functions */
  
  /**
   *   Appends the textual form of this term to a string buffer
   */
   public void toStringBuilder(java.lang.StringBuilder buffer)  {
          buffer.append("VOID_DIMENSION(");
    buffer.append( ")" );  
  }

  /**
   * Any other VOID_DIMENSION is the shared instance and returns 0 above, so only a different
   * operator name can order the two. A different object with the same name has no children to
   * compare and throws.
   */
  public int compareToLPO(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
       int symbCmp = symbolName().compareTo(ao.symbolName());
    if (symbCmp != 0) { return symbCmp; }
     	throw new RuntimeException("Unable to compare");
  }
	/**
	 * Orders by hash code first, then by operator name. Equal hash and name on a different object
	 * throws rather than reporting equality.
	 */
	public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;
	if (ao == this) {
	  return 0;
	} else if (hashCode != ao.hashCode()) {
	  return (hashCode < ao.hashCode()) ? (-1) : 1;
	} else {
     int symbCmp = symbolName().compareTo(ao.symbolName());
     if (symbCmp != 0) { return symbCmp; }
     	throw new RuntimeException("Unable to compare");
	}
	}
  
  public final int hashCode() {
    return hashCode;
  }
  

  /**
   * With no children, every VOID_DIMENSION is equivalent to every other.
   */
  public final boolean equivalent(SharedObject obj) {
    if (obj instanceof VOID_DIMENSION) {
      return  true;
    } else {
      return  false;
    }
  } 

   public boolean isVOID_DIMENSION() {
      return true;
   }

	public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] { });
	}

  /**
   *   Builds the term from its ATerm representation
   *   Returns null if the ATerm does not match this operator
   */
   public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension fromTerm(ATerm trm) {
      if(trm instanceof ATermAppl) {
        ATermAppl appl = (ATermAppl)trm;
        if(proto.symbolName().equals(appl.getName())) {
                  		return make(	 );
        }
      }
      return null;
   }

  
  /* Traditional ATerm library functions */


       public  int getChildCount()  {
      int count = 0;
      return count;
    } 

   public Visitable getChildAt(int index)
   {
     switch(index)
     {
            
       default:
         throw new IndexOutOfBoundsException();
     }
   }

   public Visitable setChildAt(int index, Visitable v)
     {
       switch(index)
       {
              
         default:
           throw new IndexOutOfBoundsException();
       }
     }

   /**
    * Only an empty array is accepted, since this operator has no children; the result is the
    * shared instance.
    */
   public Visitable setChildren(Visitable[] childs)
     {
            if (childs.length == 0) {
             return make(	);
            } else {
              throw new IndexOutOfBoundsException();
            }
     }
     
   public Visitable[] getChildren()
   {
   		Visitable[] result = new Visitable[0];
                return result;
   }


  /** Computes the hash code of this operator */

  protected static int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;// the golden ratio; an arbitrary value
    b = -1671560192;
    c = getArity();
    //------------------------------------------- handle most of the key
    a -= b; a -= c; a ^= (c>>13);
 b -= c; b -= a; b ^= (a<<8); 
 c -= a; c -= b; c ^= (b>>13);
 a -= b; a -= c; a ^= (c>>12);
 b -= c; b -= a; b ^= (a<<16);
 c -= a; c -= b; c ^= (b>>5); 
 a -= b; a -= c; a ^= (c>>3); 
 b -= c; b -= a; b ^= (a<<10);
 c -= a; c -= b; c ^= (b>>15);
    //------------------------------------------- report the result
    return c;
  }

   

}
