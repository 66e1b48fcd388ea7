/*
 * Compiles MDX much like the main compiler, but through a translator variant that is also given
 * one hierarchy to overfetch. No query or universe parameters are applied, so no non-empty,
 * duplicate-row or row-limit settings are set here.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.semanticlayer.qt.mdx.IMDXPrinter;
import com.torvevia.semanticlayer.qt.mdx.IMDXTranslator;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;

import java.util.List;

import shared.SharedObjectWithID;

public final class MDXOverfetcher 
{
	private IMDXTranslator translator = null;
	private IMDXPrinter printer = null;

	public MDXOverfetcher(PrmProperties prmProperties, 
	        List<SharedObjectWithID> orderedResultObjects,
	        QuerySpecification querySpec,
	        Hierarchy hierarchyToOverfetch)
	{
        this.translator = new MDXTranslatorForOverfetch( orderedResultObjects, querySpec, prmProperties, hierarchyToOverfetch );
        this.printer = new MDXPrinter( prmProperties );
    }

	public String compile(  )
	{
		// Translation must come first, since the printer is given the translator and prints its
		// result.
		this.translator.translate(  );
		
		return this.printer.prettyPrint( translator );
	}
}
