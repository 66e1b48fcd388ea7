/*
 * Renders a translated query model as MDX text. prettyPrint asks an IMDXTranslator for calculated
 * items, axes, subcube filters, slicers, cell properties and a trailing text, and appends each
 * clause to one StringBuffer held by the instance, so the clause methods must run in the fixed
 * order prettyPrint uses. The overloaded print methods walk the expression tree recursively: each
 * one tests the node's runtime subtype with an instanceof chain and returns a string fragment for
 * it. PrmProperties picks between target-specific spellings, such as Generations versus Levels, or
 * how a property of the current member is referenced. Every chain except the one for Emptiness
 * ends in an exception for an unlisted subtype, raised either through throwError, which logs
 * first, or as a plain RuntimeException.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.mdx.IMDXPrinter;
import com.torvevia.semanticlayer.qt.mdx.IMDXTranslator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CountFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Emptiness;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.OrderFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RecursiveFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FORMAT_STRING;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.LANGUAGE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SCOPE_ISOLATION;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SOLVE_ORDER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.CURRENCY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.FORMATTED_VALUE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.FORMAT_STRING_CELLPROPERTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.UNIT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.VALUE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.countflag.EXCLUDEEMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.countflag.INCLUDEEMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.AFTER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.BEFORE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.BEFORE_AND_AFTER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.LEAVES;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF_AND_AFTER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF_AND_BEFORE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF_BEFORE_AFTER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CATALOG_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CUBE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DIMENSION_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.HIERARCHY_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.LEVEL_NUMBER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.LEVEL_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.LevelProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_ALIAS;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_CAPTION;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_ORDINAL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.PARENT_COUNT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.PARENT_LEVEL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.PARENT_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.emptiness.NON_EMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.HierarchyLevel;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.MemberLevel;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.VOID_LEVEL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.KeyLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.AND;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.DELEGATEDSEARCH;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.EQ;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.GE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.GT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.ISEMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.ISTRUE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.LE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.LIKE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.LT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NEQ;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NOT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NOTLIKE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.OR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.XOR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Ancestor;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.ClosingPeriod;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Cousin;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.CurrentMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.DefaultMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.DimensionDefaultMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.FirstChild;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.FirstSibling;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Lag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.LastChild;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.LastSibling;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Lead;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Member;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.NextMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.OpeningPeriod;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Parent;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.PrevMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.SetItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.VOID_MEMBER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.orderflag.ASC;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.orderflag.BASC;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.orderflag.BDESC;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.orderflag.DESC;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.orderflag.VOID_ORDER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedDimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.recursiveflag.RECURSIVE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.recursiveflag.VOID_RECURSIVE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Aggregate;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Avg;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.CoalesceEmpty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Count;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Covariance;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.DIVIDE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalTuple;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MDXLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MINUS;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MULT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Max;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Min;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.NULL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.PLUS;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.StdDev;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Sum;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.VOID_SCALAR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.NUMERIC_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.STRING_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AddCalculatedMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AllMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AllSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Ancestors;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Ascendants;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AscendantsSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.BottomCount;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.BottomPercent;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.BottomSum;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Children;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Crossjoin;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.CustomSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Descendants;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsByDistance;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DimensionMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Distinct;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DrillDownLevel;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DrillDownMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DrillUpLevel;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DrillUpMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EmptySet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedSetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedTupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Except;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Extract;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Filter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.FreeHandMdx;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Generate;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.GenerateAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Head;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Hierarchize;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembersByDistance;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Intersect;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Interval;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.LastPeriods;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Leaves;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Members;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.NonEmpty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Order;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ParallelPeriod;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.PeriodsToDate;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Set;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Siblings;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.StripCalculatedMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.SubSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Tail;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.TopCount;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.TopPercent;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.TopSum;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Uda;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Union;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.Current;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.Item;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.Tuple;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IMDXPrinter. An instance is built with the PrmProperties that select target syntax
 * and collects its output in mdxStatement. Nothing clears that buffer after construction, so a
 * second prettyPrint call on the same instance returns the first statement followed by the second.
 */
public final class MDXPrinter implements IMDXPrinter {
	
	/**
	 * Property name written for both the MEMBER_UNIQUE_NAME and UNIQUE_NAME property kinds,
	 * whether they appear in a DIMENSION PROPERTIES list or inside a property reference built by
	 * printFilterOnProperty.
	 */
	public static final String MEMBER_UNIQUE_NAME = "MEMBER_UNIQUE_NAME";
	/**
	 * Shared by all instances; the log helpers below check the level before each call so that a
	 * disabled level costs only the check.
	 */
	private static ILogger LOGGER = LoggerManager.getLogger(MDXPrinter.class);
	/** The statement. */
	private StringBuffer mdxStatement;
	/**
	 * Target settings read while printing: isEssbase and isHana for dialect choices,
	 * commentsSupported for the trailing text, the TARGET_PROVIDER for property references, the
	 * measure hierarchy name and the calculated-member property delimiter.
	 */
	private PrmProperties prmProperties;

    /**
     * Instantiates a new mDX printer.
     */
    public MDXPrinter(PrmProperties prmProperties) {
    	super();
        // The buffer starts empty here and only grows afterwards, because every clause method
        // appends to it and none replaces it.
        this.mdxStatement = new StringBuffer();
        this.prmProperties = prmProperties;
    }
    
    /**
     * Clause order is fixed because each step appends to the same buffer. With one calculated
     * member, one NON EMPTY axis and one slicer the result reads "WITH\n\tMEMBER m AS
     * 'e'\nSELECT\n\tNON EMPTY s ON COLUMNS\nFROM Cube\nWHERE (w)". A step with nothing to print
     * appends nothing, except FROM, which always writes at least "FROM " and the cube name.
     */
    public String prettyPrint(IMDXTranslator mdxTranslator) {
    	this.generateWithPart(mdxTranslator);
    	this.generateSelectPart(mdxTranslator);
    	this.generateFromPart(mdxTranslator);
    	this.generateWherePart(mdxTranslator);
    	this.generateCellPropertiesPart(mdxTranslator);
    	this.generateEndMdxPart(mdxTranslator);
        return mdxStatement.toString();
    }
    
    /**
     * Logs msg at error level and then throws the internal exception built from
     * QTErrorCode.InternalError, so it never returns normally; the "return null" statements that
     * follow its calls only satisfy the compiler.
     */
    private static void throwError(String msg) {
    	MDXPrinter.logError(msg);
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, msg);
    }
    
    /**
	 * Logs an error message.
	 * 
	 * @param msg
	 *            The message to be logged.
	 */
	private static void logError(final String msg) {
		// The level check avoids the call into the logger when error output is switched off.
		if (LOGGER.isErrorEnabled()) {
			LOGGER.error(msg);
		}
	}	
	/**
	 * Logs a debug message.
	 * 
	 * @param msg
	 *            The message to be logged.
	 */
	private static void logDebug(final String msg) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(msg);
		}
	}	
	/**
	 * Logs an information message.
	 * 
	 * @param msg
	 *            The message to be logged.
	 */
	private static void logInfo(final String msg) {
		if (LOGGER.isInfoEnabled()) {
			LOGGER.info(msg);
		}
	}
	
	
	/**
	 * Returns the name under which a calculated item is declared in the WITH clause. Only a
	 * CalculatedMeasureObject can be renamed: when isEssbase() is true its name is prefixed with
	 * the measure hierarchy name, so hierarchy "[Measures]" and name "[Margin]" give
	 * "[Measures].[Margin]". Other listed kinds return their name unchanged, and any other type,
	 * CalculatedDimensionObject included, throws. generateWithPart calls this only for calculated
	 * measures.
	 */
	private String getCalculatedItemNameForWithPart(queriesAbstractType calculatedItem) {
		String name = null;
		if (calculatedItem instanceof UserCalculatedMember) {
			UserCalculatedMember calculatedMember = (UserCalculatedMember) calculatedItem;
			name = calculatedMember.getname();
		} else if (calculatedItem instanceof CalculatedMeasureObject) {
			CalculatedMeasureObject calculatedMember = (CalculatedMeasureObject) calculatedItem;
			name = calculatedMember.getname();
			// On Essbase, calculated measures are qualified with the measure hierarchy name
			if (prmProperties.isEssbase()) {
				name = String.format("%s.%s", prmProperties.getMeasureHierarchyName(), name);
			}
		} else if (calculatedItem instanceof UserNamedSet) {
			UserNamedSet userNamedSet = (UserNamedSet) calculatedItem;
			name = userNamedSet.getname();
		} else {
			MDXPrinter.throwError("[MDXPrinter::getCalculatedItemName] unexpected item " + calculatedItem.getClass().getName());
		}
		return name;
	}
	
	/**
	 * Writes the WITH clause. The "WITH" header appears once and only when the list has items;
	 * each item then gets its own tab-indented line in list order. Member expressions and set
	 * selections are enclosed in single quotes, and members carry their calculated-member
	 * properties after the closing quote. An item of an unlisted type stops printing with an error
	 * after earlier items have already been appended.
	 */
	private void generateWithPart(final IMDXTranslator mdxTranslator) {
		final List<queriesAbstractType> calculatedItems = mdxTranslator.getCalculatedMembersMeasuresNamedSet();
		if (!calculatedItems.isEmpty()) {
			mdxStatement.append("WITH\n");
		}
        for (queriesAbstractType calculatedItem : calculatedItems) {
            if (calculatedItem instanceof UserCalculatedMember) {
                UserCalculatedMember calculatedMember = (UserCalculatedMember)calculatedItem;
                // A user calculated member prints its own name unchanged, without the
                // measure-hierarchy prefix that calculated measures may receive.
                mdxStatement.append("\tMEMBER ");
                mdxStatement.append(calculatedMember.getname());
                mdxStatement.append(" AS '");
                ScalarExpression calculatedMeasureExpression = calculatedMember.getexpr();
                mdxStatement.append(this.print(calculatedMeasureExpression));
                mdxStatement.append("'");
                // The property string already starts with its delimiter, so it follows the closing
                // quote directly; with a delimiter D and solve order 10 the line reads "MEMBER m
                // AS 'e'D SOLVE_ORDER = 10". An empty property list adds nothing.
                mdxStatement.append(this.print(calculatedMember.getproperties()));
                mdxStatement.append("\n");
            } else if (calculatedItem instanceof CalculatedMeasureObject) {
                CalculatedMeasureObject calculatedMeasure = (CalculatedMeasureObject)calculatedItem;
                mdxStatement.append("\tMEMBER ");
                // Only this branch goes through getCalculatedItemNameForWithPart, so only
                // calculated measures can receive the measure hierarchy prefix.
                mdxStatement.append(this.getCalculatedItemNameForWithPart(calculatedMeasure));
                mdxStatement.append(" AS '");
                ScalarExpression calculatedMeasureExpression = calculatedMeasure.getexpr();
                mdxStatement.append(this.print(calculatedMeasureExpression));
                mdxStatement.append("'");
                mdxStatement.append(this.print(calculatedMeasure.getproperties()));
                mdxStatement.append("\n");
            } else if (calculatedItem instanceof UserNamedSet) {
                UserNamedSet userNamedSet = (UserNamedSet) calculatedItem;
                // Named sets have no properties, so the closing quote and the newline are appended
                // in one call.
                mdxStatement.append("\tSET ");
                mdxStatement.append(userNamedSet.getname());
                mdxStatement.append(" AS '");
                mdxStatement.append(this.print(userNamedSet.getselection()));
                mdxStatement.append("'\n");
            } else if (calculatedItem instanceof CalculatedDimensionObject) {
                CalculatedDimensionObject customDimension = (CalculatedDimensionObject)calculatedItem;
                // A calculated dimension object is declared as a named SET in the same form as a
                // user named set, using its selection as the set body.
                mdxStatement.append("\tSET ");
                mdxStatement.append(customDimension.getname());
                mdxStatement.append(" AS '");
                mdxStatement.append(this.print(customDimension.getselection()));
                mdxStatement.append("'\n");
            } else {
               MDXPrinter.throwError("[MDXPrinter::generateWithPart] unexpected item " + calculatedItem.getClass().getName());
            }
        }       
	}
	
	/**
	 * Writes the axis list. The axis number decides both the prefix and the target keyword: axes 0
	 * and 1, the first NON_EMPTY, give "SELECT\n\tNON EMPTY a ON COLUMNS,\n\tb ON ROWS\n", and
	 * axis 2 prints "ON AXIS(2)". "SELECT" is written only for the axis numbered 0; every other
	 * axis is preceded by a comma, so the statement opens with SELECT only when the first axis is
	 * number 0.
	 */
	private void generateSelectPart(final IMDXTranslator mdxTranslator) {
		final List<AxisSpecification> axisSpecificationList = mdxTranslator.getAxisSpecificationList();
		// With no axes nothing is written, not even the closing newline, so FROM then follows the
		// WITH part directly.
		if (axisSpecificationList.isEmpty()) {
			return;
        }
		for (AxisSpecification axis :       axisSpecificationList) {
			int axisNumber = axis.getaxisNumber();
			if (axisNumber == 0) {
				mdxStatement.append("SELECT\n\t");
			} else {
				mdxStatement.append(",\n\t");
			}
	        // Order matters here: the emptiness prefix carries its own trailing space, the set
	        // follows it, and the DIMENSION PROPERTIES clause begins with a newline before " ON "
	        // is added.
	        mdxStatement.append(this.print(axis.getemptiness()));            
	        mdxStatement.append(this.print(axis.getexpr()));
	        mdxStatement.append(this.print(axis.getdimensionProperties()));
	        mdxStatement.append(" ON ");
	        switch (axisNumber) {
	            case 0 :
	                mdxStatement.append("COLUMNS");
	                break;
	            case 1 :
	                mdxStatement.append("ROWS");
	                break;
	            default :
	                mdxStatement.append("AXIS(" + axisNumber + ")");
			}
		}
        // Ends the axis list so that FROM starts on its own line.
        mdxStatement.append("\n");
	}
	
	/**
	 * Writes the FROM clause as nested subselects. Each filter set opens a "FROM( SELECT set ON
	 * COLUMNS" level. The grouping-set subcube is outermost, then dimension, hierarchy and
	 * property filters in that order, and the real cube sits innermost. One subcube plus two
	 * dimension filters give "FROM( SELECT g ON COLUMNS\nFROM( SELECT d1 ON COLUMNS\nFROM( SELECT
	 * d2 ON COLUMNS\nFROM Cube)))".
	 */
	private void generateFromPart(final IMDXTranslator mdxTranslator) {
		
		List<SetExpression> filtersOnDimensions = mdxTranslator.getFiltersOnDimensions();
		List<SetExpression> filtersOnHierarchies = mdxTranslator.getFiltersOnHierarchies();
		List<SetExpression> filtersOnProperties = mdxTranslator.getFiltersOnProperies();
		SetExpression groupingSetAsSubCube = null;
		// A missing grouping set or a grouping set without a subcube both leave
		// groupingSetAsSubCube null, so no extra subselect is opened.
		if (mdxTranslator.getGroupingSet() != null && mdxTranslator.getGroupingSet().getSubCube() != null) {
			groupingSetAsSubCube = mdxTranslator.getGroupingSet().getSubCube();
		}

		// When there are no filters of any kind the clause is just "FROM" and the cube name, with
		// no parentheses to balance.
		if (filtersOnDimensions.isEmpty() && filtersOnHierarchies.isEmpty() && filtersOnProperties.isEmpty() && groupingSetAsSubCube ==null) {
            mdxStatement.append("FROM ").append(mdxTranslator.getCubeName());
			return;
		}

		// Counts every opened subselect so the matching number of closing parentheses can be
		// written after the cube name.
		int numberOfSubCubes = 0;

		// The grouping-set subcube is written first, so it wraps all the filter subselects that
		// follow.
		if (groupingSetAsSubCube !=null) {
			mdxStatement.append("FROM( SELECT ").append(this.print(groupingSetAsSubCube)).append(" ON COLUMNS\n");
			numberOfSubCubes++;
		}

		for (SetExpression filterOnDimension : filtersOnDimensions) {
			mdxStatement.append("FROM( SELECT ").append(this.print(filterOnDimension)).append(" ON COLUMNS\n");
		}
		for (SetExpression filterOnHierarchy : filtersOnHierarchies) {
			mdxStatement.append("FROM( SELECT ").append(this.print(filterOnHierarchy)).append(" ON COLUMNS\n");
		}
		
		for (SetExpression filterOnProperty : filtersOnProperties) {
			mdxStatement.append("FROM( SELECT ").append(this.print(filterOnProperty)).append(" ON COLUMNS\n");
		}
		
		// The cube name is written after all the subselect openings, so it ends up inside the
		// deepest one.
		mdxStatement.append("FROM ").append(mdxTranslator.getCubeName());

		// The total is the grouping-set subcube, if any, plus every filter; one grouping set and
		// three filters give 4, so four ")" close the clause.
		numberOfSubCubes += (filtersOnDimensions.size()+filtersOnHierarchies.size()+filtersOnProperties.size());
		for (int cpt=0; cpt<numberOfSubCubes; cpt++) {
			mdxStatement.append(")");
		}		
	}

	/**
	 * Writes the slicer as one parenthesized, comma-separated list: grouping-set slicers come
	 * first, then the translator's own slicers. Slicers a and b followed by c print "\nWHERE (a,
	 * b, c)". The leading newline is needed because the FROM clause ends without one.
	 */
	private void generateWherePart(final IMDXTranslator mdxTranslator) {
		List<MemberExpression> groupingSetSlicers;
		if (mdxTranslator.getGroupingSet() != null && mdxTranslator.getGroupingSet().getSlicers() != null) {
			groupingSetSlicers = mdxTranslator.getGroupingSet().getSlicers();
		} else {
			// An empty list lets the two loops below run unchanged when the grouping set or its
			// slicers are null.
			groupingSetSlicers = new ArrayList<MemberExpression>();
		}
		List<MemberExpression> slicers = mdxTranslator.getSlicers();
		
		// Returning here guarantees that at least one loop below sets slicerExpression, so the
		// closing ")" is never added to null, which would print "null)".
		if (groupingSetSlicers.isEmpty() && slicers.isEmpty()) {
			return;
		}
		
		// Stays null until the first slicer, which tells the loops whether to write the "WHERE ("
		// opener or a ", " separator.
		String slicerExpression=null;
		for (MemberExpression slicer : groupingSetSlicers) {
			if (slicerExpression==null) {
				slicerExpression = "\nWHERE (";
			} else {
				slicerExpression= slicerExpression +", ";
			}
			slicerExpression= slicerExpression + this.print(slicer);
		}
		for (MemberExpression slicer : slicers) {
			if (slicerExpression==null) {
				slicerExpression = "\nWHERE (";
			} else {
				slicerExpression= slicerExpression +", ";
			}
			slicerExpression= slicerExpression + this.print(slicer);
		}
		slicerExpression = slicerExpression + ")";
		mdxStatement.append(slicerExpression);				
	}
	
	
	/**
	 * Writes the CELL PROPERTIES clause on a new line; VALUE followed by FORMATTED_VALUE gives
	 * "\nCELL PROPERTIES VALUE, FORMATTED_VALUE". An empty list returns early, which also keeps
	 * the null result from being appended.
	 */
	private void generateCellPropertiesPart(final IMDXTranslator mdxTranslator) {
		List<CellProperty> cellProperties = mdxTranslator.getCellProperties();
		if (cellProperties.isEmpty()) {
			return;
		}
		String result = null;
		for (CellProperty cellProperty : cellProperties) {
			if (result==null) {
				result = "\nCELL PROPERTIES ";
			} else {
				result= result + ", ";
			}
			result= result+ this.print(cellProperty);
			}		
		mdxStatement.append(result);
	}

	/**
	 * Appends the translator's end text on a new line as the very last part of the statement. It
	 * is dropped entirely when it is null, empty, or when commentsSupported() is false.
	 */
	private void generateEndMdxPart(final IMDXTranslator mdxTranslator) {
		String endMdxStatement = mdxTranslator.getEndMdxStatement();
		if (endMdxStatement == null || endMdxStatement.equals("") || !prmProperties.commentsSupported()) {
			return;
		}

		mdxStatement.append("\n")
		            .append(endMdxStatement);
	}

    
    /**
     * Prints a condition. Comparisons and AND, OR and XOR are always fully parenthesized, so
     * nested conditions keep their grouping whatever the operator precedence: AND(EQ(a, b),
     * NOT(c)) gives "((a = b) AND not(c))". LIKE and NOTLIKE become a substring test with InStr
     * starting at position 1, so LIKE(x, "ab") gives "(InStr(1, x, "ab") <> 0 )". ISTRUE prints
     * its inner scalar with nothing around it.
     */
    private String print(LogicalExpression logicalExpr) {
        if (logicalExpr instanceof EQ) 
            return "(" +  this.print(logicalExpr.gete1()) + " = " +  this.print(logicalExpr.gete2()) + ")";
        else if (logicalExpr instanceof NEQ) 
            return "(" +  this.print(logicalExpr.gete1()) + " <> " +  this.print(logicalExpr.gete2()) + ")";
        else if (logicalExpr instanceof LE) 
            return "(" +  this.print(logicalExpr.gete1()) + " <= " +  this.print(logicalExpr.gete2()) + ")";
        else if (logicalExpr instanceof LT) 
            return "(" +  this.print(logicalExpr.gete1()) + " < " +  this.print(logicalExpr.gete2()) + ")";
        else if (logicalExpr instanceof GE) 
            return "(" +  this.print(logicalExpr.gete1()) + " >= " +  this.print(logicalExpr.gete2()) + ")";
        else if (logicalExpr instanceof GT) 
            return "(" +  this.print(logicalExpr.gete1()) + " > " +  this.print(logicalExpr.gete2()) + ")";
        else if (logicalExpr instanceof NOT) 
            return "not(" +  this.print(logicalExpr.getle()) + ")";
        else if (logicalExpr instanceof AND) 
            return "(" +  this.print(logicalExpr.getle1()) + " AND " +  this.print(logicalExpr.getle2()) + ")";
        else if (logicalExpr instanceof OR) 
            return "(" +  this.print(logicalExpr.getle1()) + " OR " +  this.print(logicalExpr.getle2()) + ")";
        else if (logicalExpr instanceof XOR) 
            return "(" +  this.print(logicalExpr.getle1()) + " XOR " +  this.print(logicalExpr.getle2()) + ")";
        else if (logicalExpr instanceof ISEMPTY) 
            return "IsEmpty(" +  this.print(logicalExpr.getexpr()) + ")";
        else if (logicalExpr instanceof LIKE) 
            return "(InStr(1, " +  this.print(logicalExpr.gete1()) + ", " +  this.print(logicalExpr.gete2()) + ") <> 0 )";
        else if (logicalExpr instanceof NOTLIKE) 
            return "(InStr(1, " +  this.print(logicalExpr.gete1()) + ", " +  this.print(logicalExpr.gete2()) + ") = 0 )";
        else if (logicalExpr instanceof DELEGATEDSEARCH) {
            // The left side must be an EvalProperty naming a hierarchy and a property; the right
            // side's literal value is read raw, without the quoting that print(Literal) would add.
            ScalarExpression left = logicalExpr.gete1();
            ScalarExpression right = logicalExpr.gete2();
            if (left instanceof EvalProperty) {
                Hierarchy hierarchy = left.gethierarchy();
            	DimensionProperty property = left.getproperty();
            	// Builds the same property reference that EvalProperty prints, so the search tests
            	// the current member's property value.
            	String currentMember = printFilterOnProperty(hierarchy, property);
            	String wildcardPattern = right.getliteral().getvalue();
                String translation = "";
                // When isHana() is true the pattern is embedded in a LIKE test with each single
                // quote doubled, so O'Ne% becomes ref LIKE 'O''Ne%'. String.valueOf turns a null
                // pattern into the text null.
                if (prmProperties.isHana()) {
                    translation = currentMember + " LIKE '"+String.valueOf(wildcardPattern).replace("'", "''")+"'";
                } else {
                    // Otherwise an MDXWildCardPrinter bound to the property reference renders the
                    // pattern into the condition text.
                    MDXWildCardPrinter wildcardPrinter = new MDXWildCardPrinter(currentMember);
                    translation = wildcardPrinter.print(wildcardPattern);
                }
                return translation;
            } else {
                // A left side of any other type throws, so this branch never returns a partial
                // condition.
                MDXPrinter.throwError("[MDXPrinter::print] Unexpected left ScalarExpression type should be an EvalProperty but is a " + left.getClass().getName());
            }                   
        }
        else if (logicalExpr instanceof ISTRUE) 
            return this.print(logicalExpr.getexpr());        
        // Reached for any unlisted subtype; a null argument fails every instanceof test and ends
        // here as well.
        MDXPrinter.throwError("[MDXPrinter::print] unexpected LogicalExpression " + logicalExpr);
        return null;
    }
    
    /**
     * Prints a set. It is public so that callers outside this class can render a single set
     * expression, and it recurses into member, tuple, level, scalar and condition printers for the
     * parts of each set function.
     */
    public String print(SetExpression setExpr) {
        if (setExpr instanceof AllSet) 
            return "*";
        else if (setExpr instanceof EmptySet) 
            return "{}";
        else if (setExpr instanceof CustomSet) 
            return setExpr.gettext();
        else if (setExpr instanceof EnumeratedTupleExpression) {
            // An enumerated tuple list becomes a brace list with bare commas between elements:
            // tuples (a, b) and c print "{(a, b),c}", because a one-member tuple prints without
            // parentheses. An empty array gives "{}".
            TupleExpression[] array = MDXCompilerHelper.toArray((EnumeratedTupleExpression) setExpr);
            if (array.length == 0) {
                return "{}";
            }
            StringBuffer result = new StringBuffer();
            result.append("{");
            boolean isFirst = true;
            for (TupleExpression expr : array) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    result.append(",");
                }
                result.append(this.print(expr));
            }
            result.append("}");
            return result.toString();
        }
        else if (setExpr instanceof EnumeratedSetExpression) {
            // Elements are printed the same way as above, except that a nested tuple enumeration
            // is unwrapped so that the outer braces are not doubled.
            SetExpression[] array = MDXCompilerHelper.toArray((EnumeratedSetExpression) setExpr);
            if (array.length == 0) {
                return "{}";
            }
            StringBuffer result = new StringBuffer();
            result.append("{");
            boolean isFirst = true;
            for (SetExpression expr : array) {

                if (isFirst) {
                    isFirst = false;
                } else {
                    result.append(",");
                }

                // A nested enumeration holding exactly one tuple prints just that tuple, so {{(a,
                // b)}} comes out as "{(a, b)}". Any other count, zero included, throws.
                if (expr instanceof EnumeratedTupleExpression) {
                    EnumeratedTupleExpression enumTupleExpr = (EnumeratedTupleExpression) expr;
                    TupleExpression[] tupleExpressions = MDXCompilerHelper.toArray(enumTupleExpr);
                    if (tupleExpressions.length == 1) {
                        result.append(this.print(tupleExpressions[0]));
                    } else {
                        throwError("[MDXPrinter::print] EnumeratedSetExpression composed of more than one EnumeratedTupleExpression"); //$NON-NLS-1$
                    }
                } else {
                    result.append(this.print(expr));
                }
            }
            result.append("}");
            return result.toString();
        }
        else if (setExpr instanceof Set) 
            return setExpr.getname();
        else if (setExpr instanceof SubSet) {
            StringBuffer result = new StringBuffer();
            // Start and count are written as raw numbers; Subset(s, 0, 10) takes 10 tuples from
            // position 0.
            result.append("Subset(").append(this.print(setExpr.getset())).append(", ").append(setExpr.getstart()).append(", ").append(setExpr.getcount()).append(")");
            return result.toString();
        }
        else if (setExpr instanceof FreeHandMdx) 
        	return ((FreeHandMdx)setExpr).getmdxstatement();
        else if (setExpr instanceof Ancestors) {
        	StringBuffer result = new StringBuffer();
        	result.append("Ancestors(").append(this.print(setExpr.getm())).append(", ").append(this.print(setExpr.getlevel())).append(")");
        	return result.toString();
        }
        else if (setExpr instanceof Ascendants) 
            return "Ascendants(" + this.print(setExpr.getm()) + ")";
        else if (setExpr instanceof AscendantsSet) { 
        	// Ascendants of a whole set is printed only when isHana() is true; for other targets
        	// it throws with the cube name in the message.
        	if (prmProperties.isHana()) {
        		return "Ascendants(" + this.print(setExpr.getset()) + ")";
        	} else {
            	MDXPrinter.throwError("[MDXPrinter::print] SetExpression Ascendants is not supported on " + prmProperties.getCubeName());
        	}
        } else if (setExpr instanceof BottomCount) {
            // A VOID_SCALAR sort expression drops the third argument, giving "BottomCount(s, 5)"
            // instead of "BottomCount(s, 5, e)"; TopCount below follows the same rule.
            if (setExpr.getexpr() instanceof VOID_SCALAR)
                return "BottomCount(" + this.print(setExpr.getset()) + ", " + setExpr.getindex() + ")";
            else
                return "BottomCount(" + this.print(setExpr.getset()) + ", " + setExpr.getindex() + ", " +  this.print(setExpr.getexpr()) + ")";
        }
        else if (setExpr instanceof BottomPercent) 
            return "BottomPercent(" + this.print(setExpr.getset()) + ", " + setExpr.getpercentage() + ", " +  this.print(setExpr.getexpr()) + ")";
        else if (setExpr instanceof BottomSum) 
            return "BottomSum(" + this.print(setExpr.getset()) + ", " + setExpr.getsum() + ", " +  this.print(setExpr.getexpr()) + ")";
        else if (setExpr instanceof Children) 
            return this.print(setExpr.getmember()) + ".children";
        else if (setExpr instanceof Crossjoin) 
            return "Crossjoin(" +  this.print(setExpr.gets1()) + ", " +  this.print(setExpr.gets2()) + ")";
        else if (setExpr instanceof Descendants) 
            return "Descendants(" + this.print(setExpr.getm()) + ", " + this.print(setExpr.getlevel()) + ", " + this.print(setExpr.getdescFlag()) + ")";
        else if (setExpr instanceof DescendantsSet) 
            return "Descendants(" + this.print(setExpr.getset()) + ", " + this.print(setExpr.getlevel()) + ", " + this.print(setExpr.getdescFlag()) + ")";       
        else if (setExpr instanceof DescendantsAll) 
            return "Descendants(" + this.print(setExpr.getm()) + ")";
        else if (setExpr instanceof DescendantsByDistance) 
            return "Descendants(" + this.print(setExpr.getm()) + ", " + setExpr.getdistance() + ", " + this.print(setExpr.getdescFlag()) + ")";
        else if (setExpr instanceof HierarchyMembersByDistance) 
        	if (prmProperties != null && prmProperties.isEssbase()) {
        		// When isEssbase() is true the hierarchy itself is the starting point; otherwise
        		// its level-0 members are, so hierarchy [H], distance 2 and SELF give
        		// "Descendants([H].Levels(0).Members, 2, SELF)". The unbraced if/else is the whole
        		// body of this branch, so the following "else if" still continues the outer chain.
        		return "Descendants(" + this.print(setExpr.gethierarchy()) + ", " + setExpr.getdistance() + ", " + this.print(setExpr.getdescFlag()) + ")";
        	} else {
        		return "Descendants(" + this.print(setExpr.gethierarchy()) + ".Levels(0).Members, " + setExpr.getdistance() + ", " + this.print(setExpr.getdescFlag()) + ")";
        	}
        else if (setExpr instanceof Distinct) 
            return "Distinct(" + this.print(setExpr.getset()) + ")";
        else if (setExpr instanceof DrillDownLevel) 
            return "DrillDownLevel(" + this.print(setExpr.getset()) + ", " + this.print(setExpr.getlevel()) + ")";
        else if (setExpr instanceof DrillUpLevel) 
            return "DrillUpLevel(" + this.print(setExpr.getset()) + ", " + this.print(setExpr.getlevel()) + ")";
        else if (setExpr instanceof DrillDownMember) {
            // A RECURSIVE flag adds the RECURSIVE keyword and VOID_RECURSIVE leaves it out. Any
            // other flag throws a plain RuntimeException that throwError does not log.
            RecursiveFlag flag = setExpr.getrecursive_flag();
            if (flag instanceof RECURSIVE)
                return "DrillDownMember(" + this.print(setExpr.gets1()) + ", " +  this.print(setExpr.gets2()) + ", RECURSIVE)";
            else if (flag instanceof VOID_RECURSIVE)
                return "DrillDownMember(" + this.print(setExpr.gets1()) + ", " +  this.print(setExpr.gets2()) + ")";
            else
                throw new RuntimeException("Unexpected RecursiveFlag " + flag);
        }
        else if (setExpr instanceof DrillUpMember) 
            return "DrillUpMember(" +  this.print(setExpr.gets1()) + ", " +  this.print(setExpr.gets2()) + ")";
        else if (setExpr instanceof Except) 
            return "Except(" +  this.print(setExpr.gets1()) + ", " +  this.print(setExpr.gets2()) + ")";
        else if (setExpr instanceof Extract) {
            // The dimension list is printed comma-separated after the set, for example "Extract(s,
            // [Product], [Time])".
            return "Extract(" + this.print(setExpr.gets()) + ", " +
                   this.print(setExpr.getdim_list()) + ")";
        }
        else if (setExpr instanceof Filter) 
            return "Filter(" + this.print(setExpr.getset()) + ", " +  this.print(setExpr.getpredicate()) + ")";
        else if (setExpr instanceof Generate) 
            return "Generate(" +  this.print(setExpr.gets1()) + ", " +  this.print(setExpr.gets2()) + ")";
        else if (setExpr instanceof GenerateAll) 
            return "Generate(" +  this.print(setExpr.gets1()) + ", " +  this.print(setExpr.gets2()) + ", ALL)";
        else if (setExpr instanceof Head) 
            return "Head(" + this.print(setExpr.getset()) + ", " + setExpr.getcount() + ")";
        else if (setExpr instanceof Hierarchize) 
            return "Hierarchize(" + this.print(setExpr.getset()) + ")";
        else if (setExpr instanceof Intersect) 
            return "Intersect(" +  this.print(setExpr.gets1()) + ", " +  this.print(setExpr.gets2()) + ")";
        else if (setExpr instanceof Interval) 
            return "{" + this.print(setExpr.getm1()) + ":" + this.print(setExpr.getm2()) + "}";
        else if (setExpr instanceof LastPeriods) 
            return "LastPeriods(" + setExpr.getindex() + ", " + this.print(setExpr.getmember()) + ")";
        else if (setExpr instanceof Leaves) 
            return "Leaves(" +  this.print(setExpr.getdimension()) + ")";
        else if (setExpr instanceof NonEmpty) 
            return "NonEmpty(" +  this.print(setExpr.getset1()) + ", " +  this.print(setExpr.getset2()) + ")";
        else if (setExpr instanceof Members) 
            return this.print(setExpr.getlevel()) + ".Members" ;
        else if (setExpr instanceof DimensionMembers) 
            return this.print(setExpr.getdimension()) + ".Members" ;
        else if (setExpr instanceof HierarchyMembers) 
            return this.print(setExpr.gethierarchy()) + ".Members" ;
        else if (setExpr instanceof AllMembers) 
            return this.print(setExpr.getlevel()) + ".AllMembers" ;
        else if (setExpr instanceof AddCalculatedMembers) 
        	return "AddCalculatedMembers(" + this.print(setExpr.getset()) + ")";
        else if (setExpr instanceof StripCalculatedMembers) 
        	return "StripCalculatedMembers(" + this.print(setExpr.getset()) + ")";
        else if (setExpr instanceof Order) {
            // VOID_ORDER leaves out the third argument, so print(OrderFlag) is never reached with
            // that flag.
            OrderFlag flag = setExpr.getorderFlag();
            if (flag instanceof VOID_ORDER)
                return "Order(" + this.print(setExpr.getset()) + ", " + this.print(setExpr.getexpr()) + ")";
            else
                return "Order(" + this.print(setExpr.getset()) + ", " + this.print(setExpr.getexpr()) + ", " + this.print(setExpr.getorderFlag()) + ")";
        }
        else if (setExpr instanceof ParallelPeriod) {
            // The index is read from the member expression even when that member is VOID_MEMBER. A
            // void member and a void level give "ParallelPeriod()"; a void member with level L and
            // index 2 gives "ParallelPeriod(L, 2)", and with index 0 just "ParallelPeriod(L)". A
            // real member always prints all three arguments.
            Level level = setExpr.getlevel();
            MemberExpression memberExpr = setExpr.getmember();
            int index = memberExpr.getindex();
            if (memberExpr instanceof VOID_MEMBER) {
                if (level instanceof VOID_LEVEL)
                    return "ParallelPeriod()";
                else {
                    if (index == 0)
                        return "ParallelPeriod(" + this.print(level) + ")";
                    else
                        return "ParallelPeriod(" + this.print(level) + ", " + index + ")";
                }
            }
            else
                return "ParallelPeriod(" + this.print(level) + ", " + index + ", " + this.print(memberExpr) + ")";        
        }
        else if (setExpr instanceof PeriodsToDate) {
            // Arguments are dropped from the end: a void member and a void level give
            // "PeriodsToDate()", and a void member alone gives "PeriodsToDate(L)".
            Level level = setExpr.getlevel();
            MemberExpression member = setExpr.getmember();
            if (member instanceof VOID_MEMBER) {
                if (level instanceof VOID_LEVEL)
                    return "PeriodsToDate()";
                else
                    return "PeriodsToDate(" + this.print(level) + ")";
            }
            else
                return "PeriodsToDate(" + this.print(level) + ", " + this.print(member) + ")";
        }
        else if (setExpr instanceof Siblings) 
            return this.print(setExpr.getmember()) + ".Siblings";
        else if (setExpr instanceof Tail) 
            return "Tail(" +  this.print(setExpr.getset()) + ", " + setExpr.getcount() + ")";
        else if (setExpr instanceof TopCount) {
            ScalarExpression expr = setExpr.getexpr();
            if (expr instanceof VOID_SCALAR)
                return "TopCount(" +  this.print(setExpr.getset()) + ", " + setExpr.getindex() + ")";
            else
                return "TopCount(" +  this.print(setExpr.getset()) + ", " + setExpr.getindex() + ", " + this.print(expr) + ")";
        }
        else if (setExpr instanceof TopPercent) 
            return "TopPercent(" +  this.print(setExpr.getset()) + ", " + setExpr.getpercentage() + ", " + this.print(setExpr.getexpr()) + ")";
        else if (setExpr instanceof TopSum) 
            return "TopSum(" +  this.print(setExpr.getset()) + ", " + setExpr.getsum() + ", " + this.print(setExpr.getexpr()) + ")";
        else if (setExpr instanceof Union) 
            return "Union(" +  this.print(setExpr.gets1()) + ", " +  this.print(setExpr.gets2()) + ")";
        else if (setExpr instanceof Uda) 
            return "UDA(" +  this.print(setExpr.gethierarchy()) + ", \"" + setExpr.getname() + "\")";
        // Reached for any set subtype not listed above, and for null.
        MDXPrinter.throwError("[MDXPrinter::print] unexpected SetExpression " + setExpr);
        return null;
    }
    
    /**
     * Prints a tuple. One member prints bare, while several are joined into "(a, b, c)". Current
     * and Item are printed as suffixes on the set they read from.
     */
    private String print(TupleExpression tupleExpr) {
        if (tupleExpr instanceof Tuple) {
            String result = null;
            // Members are read as an array through MDXCompilerHelper; the single-member case
            // matters because bare members are what enumerated sets print inside their braces.
            MemberExpression[] members = MDXCompilerHelper.toArray((Tuple)tupleExpr);
            if (members.length == 1) {
                result = this.print(members[0]);
            } else {
                for (MemberExpression member : members) {
                    if (result == null)
                        result = "(";
                    else
                        result = result + ", ";
                    
                    result = result + this.print(member);
                }
                result = result + ")";
            }
            return result;            
        }
        else if (tupleExpr instanceof Current) 
            return this.print(tupleExpr.getset()) + ".Current";
        else if (tupleExpr instanceof Item) 
            return this.print(tupleExpr.getset()) + ".Item(" + tupleExpr.getindex() + ")";        
        MDXPrinter.throwError("[MDXPrinter::print] unexpected TupleExpression " + tupleExpr);
        return null;
    }
    
    /**
     * Prints a level reference. The fully qualified Level type is spelled out because the simple
     * name refers to the imported Level interface.
     */
    private String print(Level level) {
        if (level instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level) 
            return level.getname();
        else if (level instanceof MemberLevel) 
            return this.print(level.getm()) + ".Level";
        else if (level instanceof HierarchyLevel) {
        	// Depth-based levels use Generations when isEssbase() is true and Levels otherwise, so
        	// hierarchy [Time] with depth 2 gives "[Time].Generations(2)" or "[Time].Levels(2)".
        	if (prmProperties != null && prmProperties.isEssbase()) {
        		return this.print(level.gethierarchy()) + ".Generations(" +level.getdepth() +")";
        	} else {
        		return this.print(level.gethierarchy()) + ".Levels(" +level.getdepth() +")";
        	}
        } else if (level instanceof VOID_LEVEL)
            return "";
        MDXPrinter.throwError("[MDXPrinter::print] unexpected Level " + level);
        return null;
    }
    
    /**
     * Prints a member. A plain Member returns its stored member name as is; the other kinds wrap
     * or suffix a recursively printed member, hierarchy, dimension or set.
     */
    private String print(MemberExpression memberExpr) {
        if (memberExpr instanceof Member)
            return memberExpr.getmemberName();
        else if (memberExpr instanceof Ancestor) 
            return "Ancestor(" +  this.print(memberExpr.getmember()) + ", " +  this.print(memberExpr.getlevel()) + ")";
        else if (memberExpr instanceof ClosingPeriod) {
            // Same argument dropping as PeriodsToDate: a void member and a void level give
            // "ClosingPeriod()", a void member alone gives "ClosingPeriod(L)". OpeningPeriod below
            // follows the same rule.
            MemberExpression member = memberExpr.getmember();
            Level level = memberExpr.getlevel();
            if (member instanceof VOID_MEMBER) {
                if (level instanceof VOID_LEVEL)
                    return "ClosingPeriod()";
                else
                    return "ClosingPeriod(" + this.print(level) + ")";
            }
            else
                return "ClosingPeriod(" + this.print(level) + ", " + this.print(member) + ")";
        }
        else if (memberExpr instanceof Cousin) 
            return "Cousin(" +  this.print(memberExpr.getmember()) + ", " +  this.print(memberExpr.getancestor_member()) + ")";
        else if (memberExpr instanceof CurrentMember) 
            return this.print(memberExpr.gethierarchy()) + ".CurrentMember";
        else if (memberExpr instanceof DefaultMember) 
            return this.print(memberExpr.geth()) + ".DefaultMember";
        else if (memberExpr instanceof DimensionDefaultMember)
        	return this.print(memberExpr.getd()) + ".DefaultMember";
        else if (memberExpr instanceof FirstChild) 
            return this.print(memberExpr.getmember()) + ".FirstChild";
        else if (memberExpr instanceof FirstSibling) 
            return this.print(memberExpr.getmember()) + ".FirstSibling";
        else if (memberExpr instanceof SetItem) 
            return this.print(memberExpr.getset()) + ".Item(" + memberExpr.getindex() + ").Item(0)";
        else if (memberExpr instanceof Lag) 
            return this.print(memberExpr.getmember()) + ".Lag(" + memberExpr.getdelta() + ")";
        else if (memberExpr instanceof LastChild) 
            return this.print(memberExpr.getmember()) + ".LastChild";
        else if (memberExpr instanceof LastSibling) 
        	return this.print(memberExpr.getmember()) + ".LastSibling";
        else if (memberExpr instanceof Lead) 
            return this.print(memberExpr.getmember()) + ".Lead(" + memberExpr.getdelta() + ")";
        else if (memberExpr instanceof NextMember) 
            return this.print(memberExpr.getmember()) + ".NextMember";
        else if (memberExpr instanceof OpeningPeriod) {
            Level level = memberExpr.getlevel();
            MemberExpression member = memberExpr.getmember();
            if (member instanceof VOID_MEMBER) {
                if (level instanceof VOID_LEVEL)
                    return "OpeningPeriod()";
                else
                    return "OpeningPeriod(" + this.print(level) + ")";
            }
            else
                return "OpeningPeriod(" + this.print(level) + ", " + this.print(member) + ")";
        }
        else if (memberExpr instanceof Parent) 
            return this.print(memberExpr.getmember()) + ".Parent";
        else if (memberExpr instanceof PrevMember) 
            return this.print(memberExpr.getmember()) + ".PrevMember";
        MDXPrinter.throwError("[MDXPrinter::print] unexpected MemberExpression " + memberExpr);
        return null;
    }
    
    /**
     * Prints a scalar value. It is public and serves calculated-member bodies, sort and ranking
     * expressions and comparison operands alike.
     */
    public String print(ScalarExpression scalarExpr) {
        if (scalarExpr instanceof EvalMember) 
            return this.print(scalarExpr.getmember());
        else if (scalarExpr instanceof EvalTuple) {
            // Only a plain Tuple is printed here; any other tuple kind leaves the chain and ends
            // in the final throwError.
            TupleExpression tupleExpr = scalarExpr.gettuple();
            if (tupleExpr instanceof Tuple) 
                return this.print(tupleExpr);
        }
        else if (scalarExpr instanceof EvalProperty) {
            // A property value is printed through printFilterOnProperty, so its form depends on
            // the TARGET_PROVIDER.
            DimensionProperty dimensionProperty = scalarExpr.getproperty();
            return printFilterOnProperty(scalarExpr.gethierarchy(), dimensionProperty);
        }
        else if (scalarExpr instanceof NULL) 
            return "NULL";
        else if (scalarExpr instanceof MDXLiteral) 
            return this.print(scalarExpr.getliteral());
        else if (scalarExpr instanceof PLUS) 
            return "(" +  this.print(scalarExpr.gete1()) + "+" +  this.print(scalarExpr.gete2()) + ")";
        else if (scalarExpr instanceof MINUS) 
            return "(" +  this.print(scalarExpr.gete1()) + "-" +  this.print(scalarExpr.gete2()) + ")";
        else if (scalarExpr instanceof DIVIDE) 
            return "(" +  this.print(scalarExpr.gete1()) + "/" +  this.print(scalarExpr.gete2()) + ")";
        else if (scalarExpr instanceof MULT) 
            return "(" +  this.print(scalarExpr.gete1()) + "*" +  this.print(scalarExpr.gete2()) + ")";
        else if (scalarExpr instanceof Aggregate) {
            // The numeric expression is optional: a VOID_SCALAR prints only the set, as in
            // "Aggregate(s)", otherwise "Aggregate(s, e)". Avg, Max, Min, StdDev and Sum below use
            // the same rule.
            ScalarExpression scalarExpr2 = scalarExpr.gete();
            if (scalarExpr2 instanceof VOID_SCALAR)
                return "Aggregate(" +  this.print(scalarExpr.gets()) + ")";
            else
                return "Aggregate(" +  this.print(scalarExpr.gets()) + ", " +  this.print(scalarExpr2) + ")";
        }
        else if (scalarExpr instanceof Avg) {
            ScalarExpression scalarExpr2 = scalarExpr.gete();
            if (scalarExpr2 instanceof VOID_SCALAR)
                return "Avg(" +  this.print(scalarExpr.gets()) + ")";
            else
                return "Avg(" +  this.print(scalarExpr.gets()) + ", " +  this.print(scalarExpr2) + ")";
        }
        else if (scalarExpr instanceof Max) {
            ScalarExpression scalarExpr2 = scalarExpr.gete();
            if (scalarExpr2 instanceof VOID_SCALAR)
                return "Max(" +  this.print(scalarExpr.gets()) + ")";
            else
                return "Max(" +  this.print(scalarExpr.gets()) + ", " +  this.print(scalarExpr2) + ")";
        }
        else if (scalarExpr instanceof Min) {
            ScalarExpression scalarExpr2 = scalarExpr.gete();
            if (scalarExpr2 instanceof VOID_SCALAR)
                return "Min(" +  this.print(scalarExpr.gets()) + ")";
            else
                return "Min(" +  this.print(scalarExpr.gets()) + ", " +  this.print(scalarExpr2) + ")";
        }
        else if (scalarExpr instanceof StdDev) {
            ScalarExpression scalarExpr2 = scalarExpr.gete();
            if (scalarExpr2 instanceof VOID_SCALAR)
                return "StdDev(" +  this.print(scalarExpr.gets()) + ")";
            else
                return "StdDev(" +  this.print(scalarExpr.gets()) + ", " + this.print(scalarExpr2) + ")";
        }
        else if (scalarExpr instanceof Sum) {
            ScalarExpression scalarExpr2 = scalarExpr.gete();
            if (scalarExpr2 instanceof VOID_SCALAR)
                return "Sum(" +  this.print(scalarExpr.gets()) + ")";
            else
                return "Sum(" +  this.print(scalarExpr.gets()) + ", " + this.print(scalarExpr2) + ")";
        }
        else if (scalarExpr instanceof CoalesceEmpty) 
            return "CoalesceEmpty(" +  this.print(scalarExpr.getexprs()) + ")";
        else if (scalarExpr instanceof Count) 
            return "Count(" +  this.print(scalarExpr.gets()) + ", " +  this.print(scalarExpr.getcf()) + ")";
        else if (scalarExpr instanceof Covariance) {
            // At least one expression is required; the list is printed after the set, and an empty
            // list throws IllegalStateException directly, without logging.
            ScalarExpression[] list = MDXCompilerHelper.toArray(scalarExpr.getexprs());
            if (list.length > 0) 
                return "Covariance(" +  this.print(scalarExpr.gets()) + ", " + this.print(scalarExpr.getexprs()) + ")";
            throw new IllegalStateException("Not implemented");
        }
        MDXPrinter.throwError("[MDXPrinter::print] unexpected ScalarExpression " + scalarExpr);
        return null;
    }
    
    /**
     * Wraps the value in double quotes and doubles any embedded quote, so He said "hi" becomes "He
     * said ""hi""". String.valueOf makes a null value print as "null".
     */
    private static String quoteStringLiteral(String value) {
        return "\"" + String.valueOf(value).replace("\"", "\"\"") + "\"";
    }
    
    /**
     * Prints a literal. Key literals are always quoted. Caption literals are quoted when their
     * type is STRING_TYPE and written raw when it is NUMERIC_TYPE, so 42 prints as 42. A caption
     * of any other type falls through to throwError.
     */
    private String print(Literal literal) {
        if (literal instanceof KeyLiteral) 
            return quoteStringLiteral(literal.getvalue());
        else if (literal instanceof CaptionLiteral) {
            if (literal.gettype() instanceof STRING_TYPE) 
                return quoteStringLiteral(literal.getvalue());
            else if (literal.gettype() instanceof NUMERIC_TYPE) 
                return literal.getvalue();
        }
        MDXPrinter.throwError("[MDXPrinter::print] unexpected Literal " + literal);
        return null;
    }
    
    /**
     * Static so it can print a hierarchy without instance state. It returns the concrete
     * hierarchy's name unchanged, and any other subtype throws a RuntimeException that is not
     * logged.
     */
    public static String print(Hierarchy hierarchy) {
        if (hierarchy instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy.Hierarchy) 
            return hierarchy.getname();
        throw new RuntimeException("[MDXPrinter::print] unexpected Hierarchy " + hierarchy);
    }
    
    /**
     * Each descendants flag prints as its own keyword name; an unlisted flag, or null, throws
     * without logging.
     */
    private String print(DescFlag descFlag) {
        if (descFlag instanceof SELF) 
            return "SELF";
        else if (descFlag instanceof AFTER) 
            return "AFTER";
        else if (descFlag instanceof BEFORE) 
            return "BEFORE";
        else if (descFlag instanceof BEFORE_AND_AFTER) 
            return "BEFORE_AND_AFTER";
        else if (descFlag instanceof SELF_AND_AFTER) 
            return "SELF_AND_AFTER";
        else if (descFlag instanceof SELF_AND_BEFORE)
            return "SELF_AND_BEFORE";
        else if (descFlag instanceof SELF_BEFORE_AFTER)
            return "SELF_BEFORE_AFTER";
        else if (descFlag instanceof LEAVES)
            return "LEAVES";
        throw new RuntimeException("[MDXPrinter::print] unexpected DescFlag " + descFlag);
    }
    
    /**
     * Joins the printed expressions with ", ", so a, b, c give "a, b, c". An empty list gives "",
     * and the first item turns the null result into "" before the append so that no separator
     * leads.
     */
    private String print(ScalarExpressionList list) {
        String result = null;
        ScalarExpression[] array = MDXCompilerHelper.toArray(list);
        if (array.length == 0)
            result = "";
        else {
            for (ScalarExpression item : array) {
                if (result != null)
                    result = result + ", ";
                else
                    result = "";
                
                result = result + this.print(item);
            }
        }
        return result;
    }
    
    /**
     * Only the two count flags are accepted; anything else throws without logging.
     */
    private String print(CountFlag flag) {
        if (flag instanceof INCLUDEEMPTY) 
            return "INCLUDEEMPTY";
        else if (flag instanceof EXCLUDEEMPTY) 
            return "EXCLUDEEMPTY";
        throw new RuntimeException("[MDXPrinter::print] unexpected CountFlag " + flag);
    }
    
    /**
     * Joins the dimension names with ", " in the same way as the scalar list; an empty list gives
     * "".
     */
    private String print(DimensionList dimensionList) {
        String result = null;
        Dimension[] array = MDXCompilerHelper.toArray(dimensionList);
        if (array.length == 0)
            result = "";
        else {
            for (Dimension item : array) {
                if (result != null)
                    result = result + ", ";
                else
                    result = "";
                
                result = result + this.print(item);
            }
        }
        return result;
    }
        
    private String print(Dimension dimension) {
        if (dimension instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimension.Dimension) 
            return dimension.getname();
        
        throw new RuntimeException("[MDXPrinter::print] unexpected Dimension " + dimension);
    }
    
    /**
     * VOID_ORDER is not handled here because the Order branch omits the flag in that case; passing
     * it here would throw.
     */
    private String print(OrderFlag flag) {
        if (flag instanceof ASC) 
            return "ASC";
        else if (flag instanceof DESC)
            return "DESC";
        else if (flag instanceof BASC) 
            return "BASC";
        else if (flag instanceof BDESC) 
            return "BDESC";
        throw new RuntimeException("[MDXPrinter::print] unexpected OrderFlag " + flag);
    }
    
    /**
     * Builds a reference to a property of a hierarchy's current member in two steps. First the
     * property kind and the isEssbase()/isHana() flags choose the property name; then the
     * TARGET_PROVIDER chooses how that name is attached to the hierarchy. Hierarchy [Product] with
     * MEMBER_CAPTION prints "[Product].CurrentMember.Properties("MEMBER_CAPTION")" for the first
     * provider group.
     */
    private String printFilterOnProperty(Hierarchy h, DimensionProperty dimensionProperty) {
        String propertyName = null;
		if (dimensionProperty instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty
		|| dimensionProperty instanceof LevelProperty) {
		    // Custom property names are bracketed only when isEssbase() is true, and unlike
		    // print(DimensionProperty) no check is made for existing brackets, so Color becomes
		    // [Color].
		    if  (prmProperties != null && prmProperties.isEssbase()) {
		    	propertyName = String.format("[%s]",dimensionProperty.getname());
		    } else {
		    	propertyName = dimensionProperty.getname();
		    }
		} else if (dimensionProperty instanceof MEMBER_CAPTION) {
			propertyName = "MEMBER_CAPTION";
		}  else if (dimensionProperty instanceof MEMBER_NAME) {
			propertyName = "MEMBER_NAME";
		} else if (dimensionProperty instanceof PARENT_UNIQUE_NAME) {
			// The parent unique name is requested as ANCESTOR_NAMES when isEssbase() is true,
			// matching what print(DimensionProperty) asks for in DIMENSION PROPERTIES.
			if (prmProperties != null && prmProperties.isEssbase()) {
			    propertyName = "ANCESTOR_NAMES";
			} else {
    			propertyName = "PARENT_UNIQUE_NAME";
			}
		}  else if (dimensionProperty instanceof UNIQUE_NAME || dimensionProperty instanceof MEMBER_UNIQUE_NAME) {
		    // Both unique-name kinds map to the same MEMBER_UNIQUE_NAME constant.
		    propertyName = MEMBER_UNIQUE_NAME;
		} else if (dimensionProperty instanceof MEMBER_ALIAS) {
			if  (prmProperties != null && prmProperties.isEssbase()) {
				propertyName = "MEMBER_ALIAS";
			} else {
				// Without isEssbase() this property cannot be named, so the call throws instead of
				// returning a reference.
				MDXPrinter.throwError("[MDXPrinter::printFilterOnProperty] DimensionProperty MEMBER_ALIAS is only valid on Essbase 11");
			}
		} else if (dimensionProperty instanceof MEMBER_ORDINAL) {
			if  (prmProperties != null && prmProperties.isHana()) {
				propertyName = "SIBLING_ORDINAL";
			} else {
				// Without isHana() this property cannot be named either, so the call throws.
				MDXPrinter.throwError("[MDXPrinter::printFilterOnProperty] DimensionProperty SIBLING_ORDINAL is only valid on Hana");
			}
		} else if (dimensionProperty instanceof LEVEL_NUMBER) {
			if  (prmProperties != null && prmProperties.isEssbase()) {
				propertyName = "GEN_NUMBER";
			} else {
				propertyName = "LEVEL_NUMBER";
			}
		} else {
			// Property kinds that print(DimensionProperty) accepts but this chain does not list,
			// such as CATALOG_NAME or LEVEL_UNIQUE_NAME, throw here.
			throw new RuntimeException("Unexpected DimensionProperty " + dimensionProperty);
		}

		// The provider decides the reference form; a provider outside the listed cases throws
		// rather than returning a guess.
		TARGET_PROVIDER cube = prmProperties.getTARGET_PROVIDER();
        switch (cube) {
        	case SSAS2000:
        	case SSAS2005:
        	case SSAS2008:
        	case SSAS2012:
        	case BFC10_SSAS:
        	case BPC10_SSAS: 
        	case BPCM10:
        	case BSM10:
        	case MONDRIAN:
        	case SAPNETWEAVER7X:
        	case HANA1_0:
    			// This group reads the property through Properties() on the current member:
    			// "[Product].CurrentMember.Properties("MEMBER_NAME")".
    			return String.format("%s.CurrentMember.Properties(\"%s\")", print(h), propertyName);
    			
        	case SAPBW3X:
    			// This provider attaches the property name straight to the hierarchy, with no
    			// current member: "[Product].MEMBER_NAME".
    			return String.format("%s.%s", print(h), propertyName);

        	case ESSBASE9:
        	case ESSBASE11:
    			// These two providers attach the name to the current member as a plain suffix:
    			// "[Product].CurrentMember.MEMBER_NAME".
    			return String.format("%s.CurrentMember.%s", print(h), propertyName);
        		
        	default:
    			throw new RuntimeException("Can not translate filter on property on cube " + cube);
        }
    }
	
    
    /**
     * NON_EMPTY returns its keyword with a trailing space so that the axis set can follow
     * directly; any other value, null included, gives "".
     */
    private String print(Emptiness emptiness) {
        if (emptiness instanceof NON_EMPTY) 
            return "NON EMPTY ";
        else 
            return "";
            
    }
    
    /**
     * Each cell property prints as its keyword; FORMAT_STRING_CELLPROPERTY is written as
     * FORMAT_STRING.
     */
    private String print(CellProperty cellProperty) {
        if (cellProperty instanceof VALUE) 
            return "VALUE";
        else if (cellProperty instanceof FORMATTED_VALUE) 
            return "FORMATTED_VALUE";
        else if (cellProperty instanceof UNIT) 
            return "UNIT";
        else if (cellProperty instanceof CURRENCY) 
            return "CURRENCY";
        else if (cellProperty instanceof FORMAT_STRING_CELLPROPERTY) 
            return "FORMAT_STRING";
        MDXPrinter.throwError("[MDXPrinter::print] unexpected CellProperty " + cellProperty);
        return null;
    }
    
    /**
     * Builds the optional DIMENSION PROPERTIES clause for an axis. The result starts on a new line
     * and joins the items with ", ", so the caption and a custom property give "\nDIMENSION
     * PROPERTIES MEMBER_CAPTION, [Product].[Color]". An empty list gives "", so the axis prints no
     * clause.
     */
    private String print(DimensionPropertyList source) {
        DimensionProperty[] dimensionProperties = MDXCompilerHelper.toArray(source);
        if (dimensionProperties.length == 0) {
            return "";
        }
        String result = null;
        for (DimensionProperty dimensionProperty : dimensionProperties) {
            if (result==null) 
                result = "\nDIMENSION PROPERTIES ";
            else
                result= result + ", ";
            
            result= result + this.print(dimensionProperty);
        }
        return result;
    }
    
    /**
     * Prints one requested member property. Custom and level properties are qualified with their
     * owner, predefined kinds print as keywords, and a few names depend on isEssbase() or
     * isHana().
     */
    private String print(DimensionProperty dimensionProperty) {
        if (dimensionProperty instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty
        || dimensionProperty instanceof LevelProperty) {
        	String dimensionPropertyName = dimensionProperty.getname();
        	// Brackets are added unless the name already both starts with "[" and ends with "]":
        	// Color becomes [Color], [Color] stays as it is, and [Color becomes [[Color].
        	if (!dimensionPropertyName.startsWith("[") || !dimensionPropertyName.endsWith("]")) {
        		dimensionPropertyName = String.format("[%s]",dimensionPropertyName);
        	}
        	// A level property is qualified by its level and a custom property by its hierarchy,
        	// as in "[Time].[Year].[Fiscal]" or "[Product].[Color]".
        	if (dimensionProperty instanceof LevelProperty) {
        		return String.format("%s.%s", print(dimensionProperty.getlevel()), dimensionPropertyName);
        	} else {
        		return String.format("%s.%s", print(dimensionProperty.gethierarchy()), dimensionPropertyName);
        	}
        } else if (dimensionProperty instanceof MEMBER_CAPTION) {
            return "MEMBER_CAPTION";
        } else if (dimensionProperty instanceof MEMBER_ALIAS) {
        	// MEMBER_ALIAS is printed only when isEssbase() is true; otherwise throwError stops
        	// the call.
        	if  (prmProperties != null && prmProperties.isEssbase()) {
        		return "MEMBER_ALIAS";
        	} else {
        		MDXPrinter.throwError("[MDXPrinter::print] DimensionProperty MEMBER_ALIAS is only valid on Essbase 11");
        	}
        } else if (dimensionProperty instanceof MEMBER_NAME) {
            return "MEMBER_NAME";
        } else if (dimensionProperty instanceof MEMBER_UNIQUE_NAME) {
            return MEMBER_UNIQUE_NAME;
        } else if (dimensionProperty instanceof PARENT_UNIQUE_NAME) {
        	if  (prmProperties != null && prmProperties.isEssbase()) {
        		return "ANCESTOR_NAMES";
        	} else {
    			return "PARENT_UNIQUE_NAME";
        	}
        } else if (dimensionProperty instanceof CATALOG_NAME) {
            return "CATALOG_NAME";
        } else if (dimensionProperty instanceof CUBE_NAME) {
            return "CUBE_NAME";
        } else if (dimensionProperty instanceof DIMENSION_UNIQUE_NAME) {
            return "DIMENSION_UNIQUE_NAME";
        } else if (dimensionProperty instanceof HIERARCHY_UNIQUE_NAME) {
            return "HIERARCHY_UNIQUE_NAME";
        } else if (dimensionProperty instanceof LEVEL_NUMBER) {
        	// LEVEL_NUMBER is spelled GEN_NUMBER when isEssbase() is true, matching the
        	// Generations form used for depth-based levels.
        	if  (prmProperties != null && prmProperties.isEssbase()) {
        		return "GEN_NUMBER";
        	} else {
        		return "LEVEL_NUMBER";
        	}
        } else if (dimensionProperty instanceof LEVEL_UNIQUE_NAME) {
            return "LEVEL_UNIQUE_NAME";
        } else if (dimensionProperty instanceof MEMBER_TYPE) {
            return "MEMBER_TYPE";
        } else if (dimensionProperty instanceof PARENT_COUNT) {
            return "PARENT_COUNT";
        } else if (dimensionProperty instanceof PARENT_LEVEL) {
            return "PARENT_LEVEL";
        } else if (dimensionProperty instanceof UNIQUE_NAME) {
            return MEMBER_UNIQUE_NAME;
        } else if (dimensionProperty instanceof MEMBER_ORDINAL) {
        	// SIBLING_ORDINAL is printed only when isHana() is true; otherwise throwError stops
        	// the call.
        	if  (prmProperties != null && prmProperties.isHana()) {
        		return "SIBLING_ORDINAL";
        	} else {
        		MDXPrinter.throwError("[MDXPrinter::print] DimensionProperty SIBLING_ORDINAL is only valid on Hana");
        	}
        } 
        // Reached only by unlisted kinds or null, since each listed branch either returns or
        // throws.
        MDXPrinter.throwError("[MDXPrinter::print] unexpected DimensionProperty " + dimensionProperty);
        return null;
    }
    
    /**
     * Prints the properties of a calculated member. Each one is preceded by the configured
     * delimiter and a space, so the result always begins with the delimiter and can be appended
     * directly after the closing quote of the member expression. An empty list gives "".
     */
    private String print(CalculatedMemberPropertyList source) {
        CalculatedMemberProperty[] properties = MDXCompilerHelper.toArray(source);
        if (properties.length == 0) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (CalculatedMemberProperty property : properties) {
            // With a delimiter D and properties SOLVE_ORDER 10 and FORMAT_STRING #,##0 the result
            // is "D SOLVE_ORDER = 10D FORMAT_STRING = '#,##0'".
            result.append(prmProperties.getDelimiterForCalculatedMembersProperties()).append(" ");
            result.append(this.print(property));
        }
        return result.toString();
    }
    
    /**
     * Solve order and scope isolation values are written raw after " = ", while FORMAT_STRING and
     * LANGUAGE values are enclosed in single quotes; an unlisted property throws through
     * throwError.
     */
    private String print(CalculatedMemberProperty property) {
        if (property instanceof SOLVE_ORDER) 
            return "SOLVE_ORDER = " + property.getvalue();
        else if (property instanceof SCOPE_ISOLATION) 
            return "SCOPE_ISOLATION = " + property.getvalue();
        else if (property instanceof FORMAT_STRING) 
            return "FORMAT_STRING = '" + property.getvalue() +"'";
        else if (property instanceof LANGUAGE) 
            return "LANGUAGE = '" + property.getvalue() +"'";
        MDXPrinter.throwError("[MDXPrinter::print] unexpected CalculatedMemberProperty " + property);
        return null;
    }

}
