/*
 * Declares a translator that exposes the parts of an MDX query as GOM objects through getters:
 * axes, calculated members and named sets, filters on dimensions, properties and hierarchies,
 * slicers, the cube name, cell properties, the grouping set and a closing statement string.
 * Setters tune non-empty handling, duplicate rows and subset bounds. IMDXPrinter.prettyPrint takes
 * an implementation of this interface as its input.
 */
package com.torvevia.semanticlayer.qt.mdx;

import com.torvevia.semanticlayer.qt.mdx.internal.MDXGroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import java.util.List;

/**
 * 
 * Interface to translate UFBQL to an hierarchy of GOM MDX object
 * 
 * 
 */
public interface IMDXTranslator {

    public void translate();

    public List<AxisSpecification> getAxisSpecificationList();

    public List<queriesAbstractType> getCalculatedMembersMeasuresNamedSet();

    public List<SetExpression> getFiltersOnDimensions();
    
    public List<SetExpression> getFiltersOnProperies();
    
    public List<SetExpression> getFiltersOnHierarchies();

    public List<MemberExpression> getSlicers();

    public String getCubeName();

    public List<CellProperty> getCellProperties();

    public MDXGroupingSet getGroupingSet();

    public String getEndMdxStatement();

    public void setNonEmptyDimensions(boolean nonEmptyDim);

    public void setNonEmptyMeasures(boolean nonEmptyMes);

    public void setDuplicatedRows(boolean duplicatedRows);

    /**
     * The subset start and count setters take boxed Integer, so unlike the boolean setters they
     * accept null.
     */
    public void setSubSetStart(Integer subsetStart);

    public void setSubSetCount(Integer subsetCount);

}
