/*
 * Static helpers that route expression text to the matching parser for encoding, and encoded
 * expressions to the matching decoder. The parser or decoder is chosen by the target: a join, a
 * calculated column, a data foundation or a universe. For a universe, a relational check runs
 * first, then an OLAP check, and any other kind throws. The join and calculated-column encoders
 * throw IllegalArgumentException on null input, while the universe and data foundation encoders
 * and most decoders return null. A second group writes a prompt's default answer as text:
 * decodeAnswerValue calls formatSingleAnswer, which goes through the flat or hierarchical
 * formatter down to formatCaptionAndKey and formatField. The last three methods add or strip a '§'
 * mark before parentheses, and also paired quotes; no state is kept between calls.
 */
package com.torvevia.mds.services.parser;

import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.FieldType;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.HierarchicalValue;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.decoder.DataFoundationSQLDecoder;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.parser.decoder.UniverseMDXDecoder;
import com.torvevia.mds.services.parser.decoder.UniverseSQLDecoder;
import com.torvevia.mds.services.parser.internal.CalculatedColumnSQLParser;
import com.torvevia.mds.services.parser.internal.DataFoundationSQLParser;
import com.torvevia.mds.services.parser.internal.JoinSQLParser;
import com.torvevia.mds.services.parser.internal.UniverseMDXParser;
import com.torvevia.mds.services.parser.internal.UniverseSQLParser;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.SelectStatement;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;

import java.text.DateFormat;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EObject;

/** 
 * Helper methods to encode and decode SQL and MDX expressions
 * */
public class EncodeDecodeHelper
{
	/** encode expression of join clause
	 */
    public static SQLParserResult encodeJoinExpression(DataFoundation dataFoundation, String sqlExpression, IConnectionSolver solver)
    {
        // Null arguments throw here, unlike decodeJoinExpression, which returns null for the same
        // case; the solver is not checked and goes to the parser as given.
        if (dataFoundation == null || sqlExpression == null)
            throw new IllegalArgumentException();
        // join encoding
        JoinSQLParser joinSQLParser = new JoinSQLParser(dataFoundation, solver);
        // A new JoinSQLParser is built on every call, so no parser state carries over from one
        // expression to the next.
        return joinSQLParser.encodeReferences(sqlExpression);
    }

    /** decode expression of join clause
	 */
    public static DecoderResult decodeJoinExpression(DataFoundation dataFoundation, EncodedExpression dfExpression, IConnectionSolver solver, Locale pvLocale)
    {

        // Null input yields a null result instead of an exception, so callers must check the
        // return value.
        if (dataFoundation == null || dfExpression == null)
            return null;
        // decoding the result
        DataFoundationSQLDecoder dataFoundationSQLDecoder = new DataFoundationSQLDecoder(dataFoundation, solver,pvLocale);
        // This builds the same decoder with the same arguments as
        // decodeCalculatedColumnExpression(DataFoundation, EncodedExpression, ...) and
        // decodeExpression(DataFoundation, ...).
        return dataFoundationSQLDecoder.decodeExpression(dfExpression);
    }
    /**
     * encode calculated column's expression in the context of a data foundation
     * 
     * @param table -table which contains the calculated column
     * @param sqlExpression - exptression to encode
     * @param solver - the connection solver
     * @return encoded expression
     */
	public static SQLParserResult encodeCalculatedColumnExpression(Table table, String sqlExpression,IConnectionSolver solver)
	{
        // Both the table and the text are required; the solver may be whatever the caller passes.
        if(table == null || sqlExpression == null)
            throw new IllegalArgumentException();

        // Only SQLTable supports calculated columns; any other table type throws, with its simple
        // class name in the message.
        if( !(table instanceof SQLTable))
            throw new IllegalArgumentException("Calculated column is not supported on "+table.getClass().getSimpleName());

        // expression encoding
        DataFoundation dataFoundation = table.getDataFoundation();
        // The data foundation is taken from the table itself, so the caller does not pass it
        // separately.
        CalculatedColumnSQLParser calculatedColumnSQLParser = new CalculatedColumnSQLParser(dataFoundation, (SQLTable)table, solver);
        // The cast relies on the calculated-column parser returning an SQLParserResult.
        return (SQLParserResult)calculatedColumnSQLParser.encodeReferences(sqlExpression);
	}

	/** encode calculated column's expression, using the table's PRM properties when the expression is native
	 * @param table - calculated column's table
	 * @param sqlExpression - expression to encode
	 * @param isNativeExpr - true when the functional expr is native
	 * @param solver - the connection solver
	 * @return the parser result
	 */
    public static SQLParserResult encodeCalculatedColumnExpression(Table table, String sqlExpression, boolean isNativeExpr, IConnectionSolver solver)
    {
        // These checks repeat those of the three-argument overload so that the native branch,
        // which does not delegate, is validated too.
        if(table == null || sqlExpression == null)
            throw new IllegalArgumentException();

        if( !(table instanceof SQLTable))
            throw new IllegalArgumentException("Calculated column is not supported on "+table.getClass().getSimpleName());

        // Native expressions are parsed with PRM properties resolved for the table; non-native
        // ones go to the three-argument overload, which builds its parser from the solver.
        SQLParserResult retVal = null;
        if (isNativeExpr)
        {
            // expression parsing
            DataFoundation dataFoundation = table.getDataFoundation();
            // The PRM lookup uses the solver, but the parser built on the next line gets only the
            // properties, not the solver.
            PrmProperties prm = DataFoundationHelper.getPrm(table, solver);
            CalculatedColumnSQLParser calculatedColumnSQLParser = new CalculatedColumnSQLParser(dataFoundation,(SQLTable)table, prm);
            retVal = (SQLParserResult)calculatedColumnSQLParser.encodeReferences(sqlExpression);
        }
        else
        {
        	// Delegation repeats the null and SQLTable checks, which have already passed at this
        	// point.
        	retVal = encodeCalculatedColumnExpression( table, sqlExpression,  solver);
        }
        return retVal;
    }
	 /** decode calculated column's expression
	  */
    public static DecoderResult decodeCalculatedColumnExpression(DataFoundation dataFoundation, EncodedExpression dfExpression, IConnectionSolver solver,Locale pvLocale)
    {
        // Returns null on null input, exactly like decodeJoinExpression.
        if (dataFoundation == null || dfExpression == null)
            return null;
        // decoding the result
        DataFoundationSQLDecoder dataFoundationSQLDecoder = new DataFoundationSQLDecoder(dataFoundation, solver,pvLocale);
        return dataFoundationSQLDecoder.decodeExpression(dfExpression);
    }

    /** decode calculated column expression
	 */
	public static DecoderResult decodeCalculatedColumnExpression(DataFoundation dataFoundation, CalculatedColumn column, IConnectionSolver solver, Locale pvLocale)
	{
		// Unlike the overload taking an EncodedExpression, this one throws on null input instead
		// of returning null.
		if( dataFoundation == null || column == null)
			throw new IllegalArgumentException();
        // PRM properties are read for the column, and the decoder is told whether the column is
        // native. This mirrors the native branch of the four-argument encoder, which also uses PRM
        // properties.
        PrmProperties prmProperties = DataFoundationHelper.getPrm(column, solver);
        DataFoundationSQLDecoder dataFoundationSQLDecoder = new DataFoundationSQLDecoder(dataFoundation, prmProperties, solver, pvLocale, column.isNativeExpression());
        // The column's own stored encoded expression is decoded, so no separate expression
        // argument is needed.
        return dataFoundationSQLDecoder.decodeExpression(column.getEncodedExpression());
	}

    /**
     * 
     * Calls the encode method of the right expression parser according to the 
     * type of universe given as parameter
     * @param universe an universe object
     * @param expression representing the expression that would be encoded
     * @param solver - the connection solver
     * 
     * @return the parser result (SQL parser for relational universes, MDX parser for OLAP universes)
     */
    public static ParserResult encodeExpression(Universe universe, String expression, IConnectionSolver solver)
    {
        // Null references are dropped by default, because keepNullReferences is passed as false.
        return EncodeDecodeHelper.encodeExpression(universe, expression, solver, false);
    }

    
    /**
     * keepNullReferences is passed unchanged to whichever parser is chosen, SQL or MDX.
     */
    public static ParserResult encodeExpression(Universe universe, String expression, IConnectionSolver solver, boolean keepNullReferences)
    {
        ParserResult parserResult = null;
        // A null universe or expression returns null before the universe kind is checked.
        if (universe == null || expression == null)
            return null;
        // The relational check comes before the OLAP check; a universe matching neither throws at
        // the final else.
        if (UniverseHelper.isRelationalUniverse(universe))
        {
            // only the first binding set is used
            BindingSet set = universe.getBindingSets().get(0);
            // A first binding set that is not an SQLBindingSet throws. An empty binding-set list
            // already fails at get(0) with IndexOutOfBoundsException.
            if (set instanceof SQLBindingSet)
            {
                // universe encoding
                UniverseSQLParser universeSQLParser = new UniverseSQLParser(universe, ((SQLBindingSet)set).getDataFoundation(), solver,keepNullReferences);
                parserResult = universeSQLParser.encodeReferences(expression);
            }
            else
            {
                throw new IllegalArgumentException();
            }
        }
        else if (UniverseHelper.isOlapUniverse(universe))
        {
            // universe encoding

            ExpressionEncoder expressionEncoder =  new UniverseMDXParser(universe, keepNullReferences);
            // The MDX path needs neither a solver nor a data foundation: only the universe and the
            // flag.
            parserResult = expressionEncoder.encodeReferences(expression);
        }
        else
            throw new IllegalArgumentException();

        return parserResult;
    }

    /**
     * This data-foundation overload has no keepNullReferences option and returns null, rather than
     * throwing, on null input.
     */
    public static SQLParserResult encodeExpression(DataFoundation dataFoundation, String sqlExpression, IConnectionSolver solver)
    {
        SQLParserResult sqlParserResult = null;
        if (dataFoundation == null || sqlExpression == null)
            return null;
        // expression encoding

        DataFoundationSQLParser dfSQLParser = new DataFoundationSQLParser(dataFoundation, solver);
        // The cast relies on DataFoundationSQLParser returning an SQLParserResult.
        sqlParserResult = (SQLParserResult) dfSQLParser.encodeReferences(sqlExpression);
        return sqlParserResult;
    }
    
    /**
     * Decode expression according to the universe and encoded universe expression
     * @param universe universe 
     * @param encodedExpression encoded expression
     * @return decoder result
     */
    public static DecoderResult decodeExpression(Universe universe, EncodedExpression encodedExpression,IConnectionSolver solver, Locale pvLocale)
    {

        
        // Only the encoded expression is checked for null here; the universe goes straight to the
        // UniverseHelper checks.
        if( encodedExpression == null )
            return null;
        
        DecoderResult decoderResult = null;
        if(UniverseHelper.isRelationalUniverse(universe))
        {
            // As in encodeExpression, only the first binding set is used, and its data foundation
            // backs the SQL decoder.
            BindingSet set = universe.getBindingSets().get(0);
            UniverseSQLDecoder universeSQLDecoder =new UniverseSQLDecoder(universe, ((SQLBindingSet) set).getDataFoundation(), solver, pvLocale);
            decoderResult = universeSQLDecoder.decodeExpression(encodedExpression);
            
        }else if (UniverseHelper.isOlapUniverse(universe))
        {
            // The MDX decoder needs only the universe and the locale, with no solver.
            UniverseMDXDecoder universeMDXDecoder =new UniverseMDXDecoder(universe, pvLocale);
            decoderResult = universeMDXDecoder.decodeExpression(encodedExpression);

        }else
            throw new IllegalArgumentException();
        
        
        
        return decoderResult;
    }
	
	/**
	 * Decode expression according to the dataFoundation and encoded data foundation expression
	 * @param datafoundation data foundation
	 * @param dfExpression encoded expression
	 * @param solver Connection solver
	 * @param pvLocale locale
	 * @return a DecoderResult object with a decoded expression
	 */
	public static DecoderResult decodeExpression(DataFoundation datafoundation, EncodedExpression dfExpression, IConnectionSolver solver, Locale pvLocale)
	{
		// Only a null expression returns null; the data foundation is passed to the decoder
		// unchecked.
		if (dfExpression == null)
			return null;
		
		DecoderResult decoderResult = new DecoderResult(null, null);
		
		// Decoding here is the same as in decodeJoinExpression, without its null check on the data
		// foundation.
		DataFoundationSQLDecoder dfSQLDecoder = new DataFoundationSQLDecoder(datafoundation, solver, pvLocale);
		
		decoderResult = dfSQLDecoder.decodeExpression(dfExpression);
		
		return decoderResult;
	}

    /**
     * The lists of available aggregate-aware calls, sub-selects and prompts are passed through to
     * the decoder together with the expression.
     */
    public static DecoderResult decodeExpression(Universe universe, DataFoundation dataFoundation, EncodedExpression dfExpression,List<AggregateAwareCall> availableAggregateAwareCalls,List<SelectStatement> availableSubSelectStatements,List<Prompt> availablePrompts, IConnectionSolver solver, Locale pvLocale)
    {

        // The universe is not checked and may reach the decoder as given.
        if( dataFoundation == null || dfExpression == null )
            return null;

        // decoding the result
        UniverseSQLDecoder universeSQLDecoder = new UniverseSQLDecoder(universe,dataFoundation, solver, pvLocale);
        return universeSQLDecoder.decodeExpression(dfExpression, availableAggregateAwareCalls,availableSubSelectStatements,availablePrompts);
    }

    
    /**
     * returns the identifier of an Identifiable object
     */
    public static String getIdentifier(EObject object)
    {
       
        // A null argument fails this instanceof test and throws with "null" in the message, rather
        // than a NullPointerException.
        if ( object instanceof Identifiable)
        {
            return ((Identifiable)object).getIdentifier();
        }
        else{
            throw new IllegalArgumentException("Invalid type: " + (object==null ? "null" : object.getClass().getName()));
        }       
    }
    
    /**
     * append the decoded answerValue that correspond to the default answer of
     * the prompt to buffer
     * 
     * @param stringBuilder
     * @param prompt
     */
    public static void decodeAnswerValue(StringBuilder stringBuilder, Prompt prompt)
    {
        // default answer

        if( prompt.getDefaultAnswer() != null)
        {
            // When there is a default answer, the output is ",{", then the values, then "}". For
            // example, a single flat value with caption A and string key 1 appends ",{'A':'1'}".
            // With no default answer, nothing is appended.
            stringBuilder.append(',');
            stringBuilder.append('{');
            Answer answer=prompt.getDefaultAnswer();
            SingleValueAnswer singleValueAnswer = null;
            MultiValueAnswer multiValueAnswer = null;
            // An answer that is neither single- nor multi-valued still produces ",{}".
            if(answer instanceof SingleValueAnswer)
            {
                singleValueAnswer=(SingleValueAnswer)answer;
                formatSingleAnswer(singleValueAnswer.getAnswerValue(), stringBuilder);
            }
            else if(answer instanceof MultiValueAnswer)
            {
                multiValueAnswer=(MultiValueAnswer)answer;
                // A comma goes before every value except the first, so two flat values A and B
                // with no keys give ",{'A','B'}".
                for(int i =0; i<multiValueAnswer.getAnswerValues().size();i++)
                {
                    if(i!=0) stringBuilder.append(',');
                    formatSingleAnswer(multiValueAnswer.getAnswerValues().get(i),stringBuilder);
                }
            }
            stringBuilder.append('}');
        }
    }
    
    /**
     * append the decoded answerValue to buffer
     * 
     * @param answerValue
     * @param stringBuilder
     */
    private static void formatSingleAnswer(AnswerValue answerValue, StringBuilder stringBuilder)
    {
        // Value types other than flat and hierarchical append nothing.
        if(answerValue instanceof FlatValue)
        {
            formatFlatAnswer((FlatValue) answerValue, stringBuilder);
        }
        else if(answerValue instanceof HierarchicalValue)
        {
            formatHierarchicalAnswer((HierarchicalValue) answerValue, stringBuilder);
        }
    }
    
    /**
     * append the decoded hierarchicalValue to buffer
     * 
     * @param hierarchicalValue
     * @param stringBuilder
     */
    private static void formatHierarchicalAnswer(HierarchicalValue hierarchicalValue,StringBuilder stringBuilder)
    {
        // Ancestors are written first, joined by backslashes. A path [Europe, France] with caption
        // Paris and no keys gives 'Europe'\'France'\'Paris'.
        List<FlatValue> ancestors = hierarchicalValue.getValuePath();
        // The flag is cleared once the first ancestor is written, so it ends false exactly when
        // the path was not empty.
        boolean isFirstAncestor = true;
        for (int i = 0 ; i< ancestors.size(); i++)
        {
            FlatValue ancestor = ancestors.get(i);
            if(isFirstAncestor)
            {
                isFirstAncestor = false;
            }
            else
            {
                stringBuilder.append('\\');
            }
            formatFlatAnswer(ancestor, stringBuilder);
        }
        // A trailing backslash separates the last ancestor from the value itself. An empty path
        // adds no leading backslash, so only 'Paris' is written.
        if(!isFirstAncestor)
        {
            stringBuilder.append('\\');
        }
        
        formatCaptionAndKey(hierarchicalValue.getCaptionField(), hierarchicalValue.getKeyField(), stringBuilder);
    }
    
    /**
     * Writes a caption in single quotes, followed by :'key' when a key field exists. Caption Paris
     * with double key 75 gives 'Paris':'75'.
     */
    private static void formatCaptionAndKey(Field captionField, Field keyField, StringBuilder stringBuilder)
    {
        // Each single quote inside a value is doubled before it is appended.
        String quote = String.valueOf('\'');
        String doubleQuote = quote+quote;
        
        String strCaption = null;
        String strKey = null;
        // The opening and closing quotes are written even with no caption field, giving '' for an
        // empty caption.
        stringBuilder.append('\'');
        if (captionField != null)
        {
            strCaption = com.torvevia.mds.services.parser.EncodeDecodeHelper.formatField(captionField);
            if(strCaption != null)
            {
                // replaceAll takes a regex, but a single quote is not a regex metacharacter, so
                // O'Neil becomes O''Neil.
                strCaption = strCaption.replaceAll(quote, doubleQuote);
            }
            stringBuilder.append(strCaption);
        }
        
        stringBuilder.append('\'');
        // The key part is omitted entirely when there is no key field, while the caption quotes
        // are always written.
        if (keyField != null)
        {
            stringBuilder.append(':');
            stringBuilder.append('\'');
            strKey = com.torvevia.mds.services.parser.EncodeDecodeHelper.formatField(keyField);
            if(strKey != null)
            {
                strKey = strKey.replaceAll(quote, doubleQuote);
            }
            stringBuilder.append(strKey);
            stringBuilder.append('\'');
        }
    }
    
    /**
     * append the decoded flatValue to buffer
     * 
     * @param flatValue
     * @param stringBuilder
     */
    private static void formatFlatAnswer(FlatValue flatValue, StringBuilder stringBuilder)
    {
        Field caption = null;
        Field key = null;
        
        if(flatValue.getCaptionField() != null)
        {
            caption = flatValue.getCaptionField();
        }
        
        if(flatValue.getKeyField() != null)
        {
            key = flatValue.getKeyField();
        }
        
        // The null checks above leave caption and key null when absent, so these are the same
        // values the getters return.
        formatCaptionAndKey(caption, key, stringBuilder);
    }
    
    /**
     * format the field value as a string
     * 
     * @param field
     * @return the formatted value
     */
    protected static String formatField(Field field)
    {
        String str = null;
        // A null field throws here; callers in this class pass only non-null fields.
        if (field == null)
            throw new IllegalArgumentException("field cannot be null");
        // STRING fields are used as stored; quote doubling happens later, in formatCaptionAndKey.
        if (FieldType.STRING.equals(field.getType()))
            str = field.getString();
        else if (FieldType.DATE.equals(field.getType()))
        {
            // Dates use the default date-time style and the JVM default locale, so the text
            // depends on where it runs.
            DateFormat dateFormat = DateFormat.getDateTimeInstance();
            str = dateFormat.format( field.getDate());
        }
        else if (FieldType.DOUBLE.equals(field.getType()))
        {
            // Whole numbers print with no decimals and others print with two: 3.0 gives "3" and
            // 3.14159 gives "3.14". String.format uses the default locale, so the decimal
            // separator may not be a period.
            Double d = field.getDouble();
            if (Math.floor(d) == d)
                str = String.format("%.0f", d);
            else
                str = String.format("%.2f", d);
        }
        else{
            // Any field type other than STRING, DATE and DOUBLE throws.
            throw new RuntimeException("Field type is unknown: "+ field.getType());
        }
        return str;
    }
    
    /**
     * escape each parenthesis of the path with a '§' character
     * 
     * @return the escaped path
     */
    public static String escapeName (String path)
    {
      // Puts a '§' before every '(' and ')', so a(b) becomes a§(b§); removeEscapeName reverses
      // this.
      StringBuffer escapedName = new StringBuffer();
      
      for(int i = 0 ; i < path.length();  i++)
      {  
    	  if (path.charAt(i) == ')' || path.charAt(i) == '(')
    	  {
    		  escapedName.append('§');;  
    	  }
    	  escapedName.append(path.charAt(i)); 
      }
 	  return escapedName.toString();
    }
    
	/**
	 * remove the '§' escape characters placed before parentheses
	 */
	  public static String removeEscapeName (String path)
	    {
	      // Drops a '§' only when it comes right before a parenthesis, so a§(b§) becomes a(b)
	      // while x§y is unchanged.
	      StringBuffer escapedName = new StringBuffer();
	      
	      for(int i = 0 ; i < path.length();  i++)
	      {  
	    	  // The bounds check keeps a '§' at the very end of the string, which has no next
	    	  // character to look at.
	    	  if ( !( path.charAt(i) == '§' && i + 1 < path.length() && (path.charAt(i+1) == '(' || path.charAt(i+1) == ')') ))
	    	  {
	    		  escapedName.append(path.charAt(i));    
	    	  }
	      }
	 	  return escapedName.toString();
	    }
			/**
			 * remove the '§' escape characters placed before parentheses
			 * and the first quote of each pair of single quotes
			 */
			  public static String removeEscapeNameAndDoubleQuotes (String path)
			    {
			      // Applies the '§' rule of removeEscapeName and also drops a single quote when
			      // another follows it, so O''Neil§(x§) becomes O'Neil(x).
			      String escapedName = new String();
			      int size = path.length();
			      
			      for(int i = 0 ; i < size;  i=i+1)
			      {  
			    	  char c = path.charAt(i);
			    	  // Each quote is judged only by its next character, so '''' reduces to a
			    	  // single quote rather than two.
			    	  if ( !( (c == '§' && i < size-1 && (path.charAt(i+1) == '(' || path.charAt(i+1) == ')')) ||
			    			  (c == '\'' && i < size-1 && path.charAt(i+1) == '\'' )
			    	        ) )
			    	  {
			    		  // Characters are appended to an immutable String, so a new string is
			    		  // built for each kept character.
			    		  escapedName = escapedName + c  ;    
			    	  }
			      }
			 	  return escapedName;
			    }
    
}
