/*
 * Holds one grouping set for MDX output: a subcube set expression and a list of slicer members.
 * Both stay null until their setter is called, and the setter keeps the given list reference as it
 * is.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import java.util.List;

public final class MDXGroupingSet 
{
    private SetExpression subCube;
    private List<MemberExpression> slicers;
    
    public MDXGroupingSet(  ){}
    
    public void setSubCube( SetExpression expr ){ this.subCube = expr; }
    public SetExpression getSubCube(  ){ return this.subCube; }
    
    public void setSlicers( List<MemberExpression> members ){ this.slicers = members; }
    public List<MemberExpression> getSlicers(  ){ return this.slicers; }
    
}
