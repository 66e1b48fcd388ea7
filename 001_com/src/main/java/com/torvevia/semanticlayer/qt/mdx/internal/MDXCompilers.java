/*
 * Turns a query into an MDX string in two stages: a translator built from the ordered result
 * objects, the query specification and the PRM properties, then a printer that pretty-prints what
 * the translator produced. Both constructors apply the empty-row, duplicate-row and row-limit
 * settings to the translator before the printer is created. compile must call translate before
 * prettyPrint, because the printer is handed the translator itself. The shorter constructor builds
 * the ordered object list from the query: result objects first, then member selections.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.semanticlayer.qt.mdx.IMDXCompilers;
import com.torvevia.semanticlayer.qt.mdx.IMDXPrinter;
import com.torvevia.semanticlayer.qt.mdx.IMDXTranslator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters;

import java.util.List;
import java.util.Vector;

import shared.SharedObjectWithID;

/**
 * This class represents the main entry point of MDX compilation.
 * 
 */
public final class MDXCompilers implements IMDXCompilers 
{
	private IMDXTranslator translator = null;
	private IMDXPrinter printer = null;

	public MDXCompilers(QueryParameters queryParameters,
	        UniverseParameters universeParameters, 
	        PrmProperties prmProperties,
	        List<SharedObjectWithID> orderedResultObjects,
	        QuerySpecification querySpec)
	{
        this.translator = new MDXTranslator( orderedResultObjects, querySpec, prmProperties );

        setParameters(queryParameters, universeParameters);
        
        this.printer = new MDXPrinter( prmProperties );
     }
	
	public MDXCompilers(QueryParameters queryParameters,
	        UniverseParameters universeParameters, 
	        PrmProperties prmProperties,
	        QuerySpecification querySpec)
	{
		// No ordered list is passed in here, so it is rebuilt from the query specification before
		// the translator is made.
		this.translator = new MDXTranslator( getGomOrderedResultObjects(querySpec), querySpec, prmProperties );
		
		setParameters(queryParameters, universeParameters);
		 
		this.printer = new MDXPrinter( prmProperties );
	}
	
	public String compile(  )
	{
		// The translator is rebuilt on every call, and it must run before printing because the
		// printer reads from this same translator.
		this.translator.translate(  );
		
		return this.printer.prettyPrint( translator );
	}

	private List<SharedObjectWithID> getGomOrderedResultObjects(QuerySpecification querySpec)
	{
	    // The order is fixed: all result objects, then all member selections. For example, two
	    // results and one selection give [r1, r2, m1].
	    List<SharedObjectWithID> result = new Vector<SharedObjectWithID>();    

	    BOQuery boquery = querySpec.getquery();
	    
	    QueryObject[] legacyBusinessObjects = MDXCompilerHelper.toArray( boquery.getresults() ); // result objects
	    MemberSelection[] memberSelections = MDXCompilerHelper.toArray( boquery.getmemberselections() ); // measures, slicer etc..
	    
	    for (QueryObject legacyBusinessObject : legacyBusinessObjects)
	    {
	        result.add(legacyBusinessObject);
	    }
	    
	    for (MemberSelection memberSelection : memberSelections)
	    {
	        result.add(memberSelection);
	    }
	    
	    return result;
	}
	
	private void setParameters(QueryParameters queryParameters, UniverseParameters universeParameters)
	{
	    // One flag, remove-empty-rows, drives both the dimension and the measure non-empty
	    // settings.
	    this.translator.setNonEmptyDimensions( queryParameters.isRemoveEmptyRows() );
        this.translator.setNonEmptyMeasures( queryParameters.isRemoveEmptyRows() );
        this.translator.setDuplicatedRows(queryParameters.isDuplicatedRows());
        
        // Query limit activated and set with a number of rows
        if (queryParameters.getMaxRowsRetrievedActivate())
        {
            // The query-level limit wins over the universe limit. For example, an activated limit
            // of 500 gives a subset with start 0 and count 500. If neither limit is enabled, no
            // subset is set.
            this.translator.setSubSetStart(0);
            this.translator.setSubSetCount(queryParameters.getMaxRowsRetrieved());
        }
        // Else get the number of rows from the universe parameters
        else if (universeParameters.isMaxResultSetSizeEnabled())
        {
            this.translator.setSubSetStart(0);
            // intValue keeps only the low 32 bits of the long, so a size above Integer.MAX_VALUE
            // does not carry over unchanged.
            int count = Long.valueOf(universeParameters.getMaxResultSetSize()).intValue();
            this.translator.setSubSetCount(count);
        }
	}
}
