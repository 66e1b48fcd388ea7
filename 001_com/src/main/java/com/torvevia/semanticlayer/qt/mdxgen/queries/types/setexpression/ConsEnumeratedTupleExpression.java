/*
 * Represents one cell of a cons list of tuple expressions: a head TupleExpression and a tail
 * SetExpression, which can be another cell or whatever ends the list. Instances are built only
 * through make, which fixes the fields and hash on a fresh candidate and hands it to the shared
 * factory; what the factory returns is the object callers receive. Every setter and setChildAt
 * builds a new term through make instead of changing this one. toATerm and fromTerm convert to and
 * from the ATerm application named by the symbol, while the child accessors give visitors the two
 * children by index.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

public final class ConsEnumeratedTupleExpression extends EnumeratedTupleExpression implements Visitable  {
    private int hashCode;

    private ConsEnumeratedTupleExpression() {}
    /**
     * Used only by fromTerm to read the symbol name, without building a real cell.
     */
    private static ConsEnumeratedTupleExpression proto = new ConsEnumeratedTupleExpression();
  
  /**
   * Builds a shared term from its arguments
   */
  public static  ConsEnumeratedTupleExpression make(TupleExpression _HeadEnumeratedTupleExpression, SetExpression _TailEnumeratedTupleExpression) {
    ConsEnumeratedTupleExpression newProto = new ConsEnumeratedTupleExpression();
    // The hash has to be set before build, because the factory looks up the candidate by hashCode
    // and equivalent.
    newProto.initHashCode( _HeadEnumeratedTupleExpression,  _TailEnumeratedTupleExpression);
    // The result may be an earlier equivalent instance rather than newProto, so callers must use
    // the returned object.
    return (ConsEnumeratedTupleExpression) factory.build(newProto);
  }
      
  private void init(TupleExpression _HeadEnumeratedTupleExpression, SetExpression _TailEnumeratedTupleExpression, int hashCode) {
    this._HeadEnumeratedTupleExpression = _HeadEnumeratedTupleExpression;
    this._TailEnumeratedTupleExpression = _TailEnumeratedTupleExpression;
      
    this.hashCode = hashCode;
  }
  private void initHashCode(TupleExpression _HeadEnumeratedTupleExpression, SetExpression _TailEnumeratedTupleExpression) {
    this._HeadEnumeratedTupleExpression = _HeadEnumeratedTupleExpression;
    this._TailEnumeratedTupleExpression = _TailEnumeratedTupleExpression;
      
    // hashFunction reads the children through the getters, so both fields have to be assigned
    // first.
    this.hashCode = hashFunction();
  }
  private TupleExpression _HeadEnumeratedTupleExpression;
  private SetExpression _TailEnumeratedTupleExpression;

  /**
   * Returns the name of the top-level symbol
   */
  @Override
  public String symbolName() {
    return "ConsEnumeratedTupleExpression";
  }
  private int getArity() {
    return 2;
  }

  /**
   * Duplicates this term
   */
  public SharedObject duplicate() {
    return this;
  }

  /**
   * term ordering function
   */
    @Override
    public int compareToLPO(Object o) {
      queriesAbstractType ao = (queriesAbstractType) o;
      if(ao == this) {
        return 0;
      } else {
              // Symbol names are compared first, and the cast below is reached only when the names
              // match.
              int symbCmp = symbolName().compareTo(ao.symbolName());
        if(symbCmp != 0) {
          return symbCmp;
        } else {
                    ConsEnumeratedTupleExpression tco = (ConsEnumeratedTupleExpression) ao;
          // Ordering is lexicographic: the head decides, and the tail is consulted only when the
          // heads tie.
          int _HeadEnumeratedTupleExpressionCmp = _HeadEnumeratedTupleExpression.compareToLPO(tco._HeadEnumeratedTupleExpression );
          if(_HeadEnumeratedTupleExpressionCmp != 0) {
            return _HeadEnumeratedTupleExpressionCmp;
          } else {
              
                    int _TailEnumeratedTupleExpressionCmp = _TailEnumeratedTupleExpression.compareToLPO(tco._TailEnumeratedTupleExpression );
                    if(_TailEnumeratedTupleExpressionCmp != 0) {
                    return _TailEnumeratedTupleExpressionCmp;
                    } else {
                    // Reached when two distinct objects have children that compare equal in both
                    // positions.
                    throw new RuntimeException("Unable to compare");
                    }
                
            }
        }
      }
    }

  /**
   * total ordering function
   */
  @Override
  public int compareTo(Object o) {
    queriesAbstractType ao = (queriesAbstractType) o;

    if(ao == this) {
      return 0;
    }
    // Hash codes decide first, so this order follows the hashes rather than the structure. For
    // example, a cell with hash 5 sorts before one with hash 9 whatever its children are.
    if(this.hashCode() != ao.hashCode()) {
      return (this.hashCode() < ao.hashCode())?-1:1;
    } else {
            int symbCmp = symbolName().compareTo(ao.symbolName());
      if(symbCmp != 0) {
        return symbCmp;
      } else {
              // The cast is only reached when the hashes and the symbol names are equal.
              ConsEnumeratedTupleExpression tco = (ConsEnumeratedTupleExpression) ao;
        int _HeadEnumeratedTupleExpressionCmp = _HeadEnumeratedTupleExpression.compareTo(tco._HeadEnumeratedTupleExpression );
        if(_HeadEnumeratedTupleExpressionCmp != 0) {
          return _HeadEnumeratedTupleExpressionCmp;
        } else {
            
                    int _TailEnumeratedTupleExpressionCmp = _TailEnumeratedTupleExpression.compareTo(tco._TailEnumeratedTupleExpression );
                    if(_TailEnumeratedTupleExpressionCmp != 0) {
                    return _TailEnumeratedTupleExpressionCmp;
                    } else {
                    throw new RuntimeException("Unable to compare");
                    }
                
            }
      }
    }
  }

  /**
   * Returns a hash code value for the Object.
   * compatible with equals
   * @return  a hash code value for this Object.
   */
  @Override
  public final int hashCode() {
    return hashCode;
    }

    /**
     * Comparison function
     * @param   obj  the Object to be compared.
     * @return true if the term is equivalent to the parameter
     */
       public final boolean equivalent(SharedObject obj) {
      if( obj instanceof ConsEnumeratedTupleExpression ){
        ConsEnumeratedTupleExpression peer = (ConsEnumeratedTupleExpression) obj;
        // Children are compared by reference, so two cells are equivalent only when they hold the
        // very same head and tail objects.
        return (this._HeadEnumeratedTupleExpression==peer._HeadEnumeratedTupleExpression) && (this._TailEnumeratedTupleExpression==peer._TailEnumeratedTupleExpression);
      } else {
        return false;
      }
    }

  /**
   * Returns true: the top level symbol is ConsEnumeratedTupleExpression
   */
  @Override
  public   boolean isConsEnumeratedTupleExpression() {
    return  true; 
  }
  /**
   * Returns the attribute "HeadEnumeratedTupleExpression" (must only be called on a term whose top symbol is "ConsEnumeratedTupleExpression")
   */
@Override
  public  TupleExpression getHeadEnumeratedTupleExpression() {
    return this._HeadEnumeratedTupleExpression;
  }

@Override
  public  SetExpression setHeadEnumeratedTupleExpression(TupleExpression set_arg) {
    // Returns a new cell with the same tail and leaves this one unchanged.
    return make(set_arg,_TailEnumeratedTupleExpression);
  }

  /**
   * Returns the attribute "TailEnumeratedTupleExpression" (must only be called on a term whose top symbol is "ConsEnumeratedTupleExpression")
   */
@Override
  public  SetExpression getTailEnumeratedTupleExpression() {
    return this._TailEnumeratedTupleExpression;
  }

@Override
  public  SetExpression setTailEnumeratedTupleExpression(SetExpression set_arg) {
    // Keeps the head and swaps in the given tail; the new tail may be any SetExpression.
    return make(_HeadEnumeratedTupleExpression,set_arg);
  }


  /**
   * Returns a ATerm representation of this term.
   */
@Override
public ATerm toATerm() {
  // The function symbol has arity 2, and the children are converted recursively in head, tail
  // order.
  return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false),
			       new ATerm[] { (ATerm)(getHeadEnumeratedTupleExpression().toATerm()), (ATerm)(getTailEnumeratedTupleExpression().toATerm()) });
}

  /**
   * Returns a ConsEnumeratedTupleExpression from a Term.
   */

public static  SetExpression fromTerm(ATerm trm) {
  if(trm instanceof ATermAppl) {
    ATermAppl appl = (ATermAppl) trm;
    // Returns null when the term is not an application or its name differs, which lets the caller
    // try other constructors. Argument 0 is read back as the head and argument 1 as the tail.
    if(proto.symbolName().equals(appl.getName())) {
      return  ConsEnumeratedTupleExpression.make(( TupleExpression )TupleExpression.fromTerm(appl.getArgument(0)), ( SetExpression )SetExpression.fromTerm(appl.getArgument(1)));
}
  }  
  return null;
}

    public int getChildCount() {
      return 2;
  }

    public Visitable getChildAt(int index) {
      switch(index) {
        case 0: return this._HeadEnumeratedTupleExpression;
        case 1: return this._TailEnumeratedTupleExpression;
        // Only indices 0 and 1 are valid, matching getChildCount.
        default: throw new IndexOutOfBoundsException();
      }
    }

    /**
     * Replaces one child through make, and the cast fails if v is not of the expected type.
     */
    public Visitable setChildAt(int index, Visitable v) {
      switch(index) {
        case 0: return make((TupleExpression)v, this._TailEnumeratedTupleExpression);
        case 1: return make(this._HeadEnumeratedTupleExpression, (SetExpression)v);
        default: throw new IndexOutOfBoundsException();
      }
    }

    public Visitable setChildren(Visitable[] childs) {
      // Exactly two children are needed, in head, tail order; any other length throws.
      if(childs.length == 2) {
        return make((TupleExpression)childs[0] , (SetExpression)childs[1]);
      } else {
        throw new IndexOutOfBoundsException();
      }
    }

    public Visitable[] getChildren() {
      Visitable[] children = new Visitable[2];
      children[0] = this._HeadEnumeratedTupleExpression;
      children[1] = this._TailEnumeratedTupleExpression;
      return children;
    }

    protected int hashFunction() {
        // mixes the arity and the children's hash codes into the symbol's seed
        int a,b,c;
        a = 0x9e3779b9; // the golden ratio; an arbitrary value
        // The seed is fixed for this symbol, so cells of other symbols with the same children
        // usually hash differently.
        b = 0x50DD2200; // the root of the symbol hash code
        // The arity, 2, is the third seed value.
        c = getArity();; // the arity of the symbol
        // The head hash is shifted left by 8 so that swapping head and tail changes the sum. For
        // example, head 1 and tail 2 add 258, while head 2 and tail 1 add 513.
        a += ((getHeadEnumeratedTupleExpression()).hashCode()<<8);
        // The mixing rounds below spread the bits of a, b and c into each other. Only c is
        // returned, and that value becomes the stored hashCode.
        a += ((getTailEnumeratedTupleExpression()).hashCode());
        {a -= b; a -= c; a ^= (c>>13);}
        {b -= c; b -= a; b ^= (a<<8);}
        {c -= a; c -= b; c ^= (b>>13);}
        {a -= b; a -= c; a ^= (c>>12);}
        {b -= c; b -= a; b ^= (a<<16);}
        {c -= a; c -= b; c ^= (b>>5);}
        {a -= b; a -= c; a ^= (c>>3);}
        {b -= c; b -= a; b ^= (a<<10);}
        {c -= a; c -= b; c ^= (b>>15);}
        return c;
  }

 
}
