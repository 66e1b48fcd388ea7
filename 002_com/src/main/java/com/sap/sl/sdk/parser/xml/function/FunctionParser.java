/*
 * Builds a FunctionManager from a list element holding function categories and operator
 * categories. Each function category becomes a FunctionCategory filled with its functions, while
 * operators from operator categories go straight into the manager. Functions are shared by integer
 * id through idToFunction, so a function listed in several categories is one object. After the
 * list ends, each distinct function is added to the manager once. The map belongs to the parser
 * instance and is never cleared, so a second parse on the same instance reuses functions built by
 * the first.
 */
package com.sap.sl.sdk.parser.xml.function;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.sap.sl.function.FormulaOperator;
import com.sap.sl.function.Function;
import com.sap.sl.function.FunctionCategory;
import com.sap.sl.function.FunctionCategoryType;
import com.sap.sl.function.FunctionFactory;
import com.sap.sl.function.FunctionType;
import com.sap.sl.function.OperatorType;
import com.sap.sl.function.util.FunctionManager;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.structure.FunctionStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Implements the parser for a function list.
 * It gives a Function Container as a result containing the Function
 * Categories and the Formula Operator Categories.
 * </p>
 * 
 */
public final class FunctionParser extends AbstractXMLParser {
	static final FunctionStruct TAGS = FunctionStruct.getInstance(); 

	/** Needed to make sure to reuse the same objects. */	
	protected Map<Integer, Function> idToFunction = new HashMap<Integer, Function>();
	
	public FunctionParser( XmlReader reader) {
		super();
		this.setReader( reader );
	}
	
	public FunctionManager parse() throws XmlException {
		//reset the reader to the LIST start element
        readToStartElement(TAGS.LIST, true);

        //create the Function Container
        FunctionManager container = new FunctionManager();
        	
		// Each branch leaves the reader on the end of what it parsed, and the next() at the bottom
		// steps past it; any other event is simply skipped.
		while( !isEndElement( TAGS.LIST ) ) {
			if (isStartElement( TAGS.FUNCT_CAT )) {
				//new Function Category
				FunctionCategory funcCat = parseFunctionCategory();
				container.addCategory(funcCat);
			} else {
				if (isStartElement( TAGS.OP_CAT )) {
					// Walks the operator category up to its end element, parsing each operator
					// start; the outer next() then moves past that end.
					while( !isEndElement( TAGS.OP_CAT ) ) {
				        if (isStartElement( TAGS.OP )){
				        	FormulaOperator formOp = parseFormulaOperator();
				        	container.addOperator(formOp);
				        }
						reader.next();
					}
				}
			}
			
			//advance to the next element
	        reader.next();	        
		}
		//add all the functions in the container
		Iterator<Function> itFunctions = idToFunction.values().iterator();
		// Functions are added in HashMap iteration order over their ids, not in document order.
		while( itFunctions.hasNext() ) {
			Function crtFunc = itFunctions.next();
			container.addFunction(crtFunc);
		}
		requireEndElement( TAGS.LIST );
		return container;
	}
	
	public FunctionCategory parseFunctionCategory() throws XmlException {
		requireStartElement(TAGS.FUNCT_CAT);
		
		FunctionCategory funcCat = FunctionFactory.eINSTANCE.createFunctionCategory();
		
		funcCat.setType(FunctionCategoryType.get(getAttrIntValue(TAGS.FUNCT_CAT_ID)));
		funcCat.setName(getAttrValue(TAGS.FUNCT_CAT_CAPTION));
		List<Function> functions =  new ArrayList<Function>();
		// The do-while advances before it tests, so the category start itself is never taken for a
		// function.
		do {
			reader.next();
		    if (isStartElement( TAGS.FUNCT )) {
		    	Function funct = this.parseFunction();
		    	functions.add(funct);
		    	requireEndElement( TAGS.FUNCT );
		    }				    
		} while( !isEndElement( TAGS.FUNCT_CAT ) );
		// Functions keep document order within the category, including ones reused from earlier
		// categories.
		funcCat.getFunctions().addAll(functions);
		requireEndElement(TAGS.FUNCT_CAT);
		return funcCat;
	}
	
	public FormulaOperator parseFormulaOperator() throws XmlException {
		requireStartElement(TAGS.OP);

		FormulaOperator op = FunctionFactory.eINSTANCE.createFormulaOperator();
		// Operator fields come only from attributes; readToEndElement then skips any content, so
		// the method returns on the operator's end element.
		op.setType(OperatorType.get(getAttrIntValue(TAGS.OP_ID)));
		op.setName(getAttrValue(TAGS.OP_CAPTION));
		op.setHint(getAttrValue(TAGS.OP_HINT));
		op.setSyntax(getAttrValue(TAGS.OP_SYNTAX));
		op.setReturnType(getAttrValue(TAGS.OP_RTYPE));
		op.setVisibleOnline(getAttrYesNoValue(TAGS.FUNCT_VISIBLE_ONLINE_MODE));
		readToEndElement( TAGS.OP );
		requireEndElement( TAGS.OP );
		return op;
	}
	
	public Function parseFunction() throws XmlException {
		requireStartElement(TAGS.FUNCT);
		
		//make sure we are to not recreate objects
		Function func = null;
		int funcId = getAttrIntValue(TAGS.FUNCT_ID);
		// An id seen before returns the existing object, and the attributes of this occurrence are
		// ignored.
		func = idToFunction.get(funcId);
		if (func==null) {
			func = FunctionFactory.eINSTANCE.createFunction();
			func.setName(getAttrValue(TAGS.FUNCT_NAME));
			func.setHint(getAttrValue(TAGS.FUNCT_HINT));
			func.setSyntax(getAttrValue(TAGS.FUNCT_SYNTAX));
			func.setReturnType(getAttrValue(TAGS.FUNCT_RTYPE));
			func.setVisible(getAttrYesNoValue(TAGS.FUNCT_VISIBLE));
			func.setVisibleOnline(getAttrYesNoValue(TAGS.FUNCT_VISIBLE_ONLINE_MODE));
			func.setGuid(getAttrValue(TAGS.FUNCT_GUID));
			// A non-empty GUID marks the function as EXTERN; with a missing or empty GUID the type
			// is looked up from the id, e.g. a GUID of "" with id 5 gives FunctionType.get(5).
			if (func.getGuid()!=null && func.getGuid().length()>0) {
				func.setType(FunctionType.EXTERN);
			} else {
				func.setType(FunctionType.get(funcId));
			}
			idToFunction.put(funcId, func);
		}
	    readToEndElement( TAGS.FUNCT );
		requireEndElement( TAGS.FUNCT );		
		return func;
	}

	@Override
	protected IXmlNameTable prepareNameTable(XmlReader reader) {
        IXmlNameTable table = reader.getNameTable();
        table.add(TAGS.FUNCT.getName());
        table.add(TAGS.LIST.getName());
        table.add(TAGS.FUNCT_CAT.getName());
        table.add(TAGS.OP_CAT.getName());
        table.add(TAGS.OP.getName());

        return table;
	}
}
