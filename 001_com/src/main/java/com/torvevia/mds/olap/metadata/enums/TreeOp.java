/*
 * Converts tree operations to the integer codes 1, 2, 4, 8, 16 and 32 and back, with Undefined
 * covering any other code.
 */
package com.torvevia.mds.olap.metadata.enums;

/**
 * Specifies which related members in a hierarchical structure will be requested with this call.
 *
 */
public enum TreeOp {
    Undefined,
    MDTREEOP_ANCESTORS,
    MDTREEOP_CHILDREN,
    MDTREEOP_SIBLINGS,
    MDTREEOP_PARENT,
    MDTREEOP_SELF,
    MDTREEOP_DESCENDANTS;
    
    /**
     * Declaration order differs from code order, since MDTREEOP_ANCESTORS is declared second but
     * coded 32, so ordinal() cannot replace this switch; Undefined gives -1.
     */
    public static int toValue(TreeOp treeop){
        switch(treeop){
        case MDTREEOP_CHILDREN: return 1;
        case MDTREEOP_SIBLINGS: return 2;
        case MDTREEOP_PARENT: return 4;
        case MDTREEOP_SELF: return 8;
        case MDTREEOP_DESCENDANTS: return 16;
        case MDTREEOP_ANCESTORS: return  32;
        default: return -1;
        }
    }
    
    /**
     * A sum of codes such as 3 matches no case and yields Undefined.
     */
    public static TreeOp toEnum(int treeop){
        switch(treeop){
        case 1: return MDTREEOP_CHILDREN;
        case 2: return MDTREEOP_SIBLINGS;
        case 4: return MDTREEOP_PARENT;
        case 8: return MDTREEOP_SELF;
        case 16: return MDTREEOP_DESCENDANTS;
        case 32: return MDTREEOP_ANCESTORS;
        default: return Undefined;
        }
    }
}
