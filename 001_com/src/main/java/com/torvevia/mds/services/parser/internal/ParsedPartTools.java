/*
 * Builds the ordered list of parsed parts of an encoded expression, one part per call: text,
 * references, outer-join symbols, local prompts and execute calls. Each method does nothing when
 * the expression is null. Each new part comes from the expression factory and is appended at the
 * end of the list, so callers must call these methods in the order the pieces appear in the
 * source. Adjacent text is merged into one text part. The prompt and execute helpers also store
 * the slice of the expression's source text between an inclusive start and end index.
 */
package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.toolkit.expression.ParsedExecutePart;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.toolkit.expression.SelectStatement;
import com.torvevia.mds.universe.Universe;

import java.util.List;

public class ParsedPartTools {
	public static void addTextPart(EncodedExpression exp, String text)
    {
        // Null or empty text adds nothing, so no empty text part is ever created.
        if(exp == null || text == null || text.length() == 0)
            return;
         
        List<ParsedPart> lastpp = exp.getParsedParts();       
        // Merging into a trailing text part keeps a run of text as one part: adding "a" then "b"
        // leaves a single part "ab" rather than two.
        if(lastpp.size()>0)
        {
        	ParsedPart pp = lastpp.get(lastpp.size()-1);
        	if(pp instanceof ParsedTextPart)
        	{
        		ParsedTextPart tp1 = (ParsedTextPart) pp;
        		tp1.setText(tp1.getText()+text);
        		return;
        	}
        }
        ParsedTextPart tp = ExpressionFactory.eINSTANCE.createParsedTextPart();
        tp.setText(text);
        exp.getParsedParts().add(tp);
           
    }
	
	public static void addReferencePart(EncodedExpression exp, ReferenceType refType, Object obj)
    {
        if(exp == null || refType == null)
            return;
        ParsedReferencePart referencePart = ExpressionFactory.eINSTANCE.createParsedReferencePart();
        referencePart.setReferenceType(refType);
        // Only entities, select statements and aggregate-aware calls are set as the referenced
        // object. Any other object, including null, still adds a reference part, with its target
        // left unset.
        if(obj instanceof Entity){
            Entity entity = (Entity)obj;
            referencePart.setReferencedObject(entity);
           
        } else if(obj instanceof SelectStatement){
            SelectStatement selectStatement = (SelectStatement)obj;
            referencePart.setReferencedObject(selectStatement);
           
        }else if(obj instanceof AggregateAwareCall){
        	AggregateAwareCall anAAC = (AggregateAwareCall)obj;
        	referencePart.setReferencedObject(anAAC);
        }
        exp.getParsedParts().add(referencePart);
     
    }
	
	public static void addOuterSymbolPart(EncodedExpression exp, String symbol, boolean prefix)
    {
        if(exp == null)
            return;
        ParsedOuterSymbolPart outerSymbolPart = ExpressionFactory.eINSTANCE.createParsedOuterSymbolPart();
        // The symbol is stored as given, even when null.
        outerSymbolPart.setSymbol(symbol);
        outerSymbolPart.setPrefix(prefix);
        exp.getParsedParts().add(outerSymbolPart);
    }
	public static void addLocalPromptPart(EncodedExpression encodedExpress, Entity value, Entity entity, int startIndex, int endIndex)
    {
        if(encodedExpress == null)
            return;
        if(value == null)
            return;
        ParsedLocalPromptPart localPromptPart = ExpressionFactory.eINSTANCE.createParsedLocalPromptPart();
        localPromptPart.setPrompt(value);
        // When the entity's container is a data foundation or a universe, no list of values is
        // attached. Otherwise the entity itself becomes the prompt's list of values, and a null
        // entity also reaches this branch.
        if(entity != null && (entity.eContainer() instanceof DataFoundation || entity.eContainer() instanceof Universe))
            localPromptPart.setLov(null);
        else
            localPromptPart.setLov(entity);
        // The part is added before its text is set, so if the substring below throws, the part
        // stays in the list without expression text.
        encodedExpress.getParsedParts().add(localPromptPart);
        // endIndex is inclusive: startIndex 3 and endIndex 7 copy five characters. A range outside
        // the expression throws StringIndexOutOfBoundsException.
        String sample = encodedExpress.getExpression().substring(startIndex, endIndex + 1);
        localPromptPart.setExpression(sample);
    }
	public static void addExecutePart(EncodedExpression encodedExpression, Lov value, int lovIndex, int startIndex, int endIndex)
    {
        if(encodedExpression == null)
            return;
        if(value == null)
            return;
        ParsedExecutePart executePart = ExpressionFactory.eINSTANCE.createParsedExecutePart();
        executePart.setReferencedLov(value);
        executePart.setColumnIndex(lovIndex);
        // Here the text is taken before the part is added, so a bad range throws without adding
        // anything.
        String sample = encodedExpression.getExpression().substring(startIndex, endIndex + 1);
        executePart.setExpression(sample);
        encodedExpression.getParsedParts().add(executePart);
    }
}
