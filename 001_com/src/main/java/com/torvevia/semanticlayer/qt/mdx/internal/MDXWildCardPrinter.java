/*
 * Turns a wildcard search pattern into a VBA boolean expression over a member expression, for use
 * as a filter condition in MDX. print hands the pattern to the converter. The converter first
 * tokenizes it into literals, stars and question marks, marking which literal is first, last and
 * the last token. It then walks the tokens with a Position (an expression base plus an integer
 * offset) that tracks where the next character must start. Each literal yields an Instr, Right or
 * equality predicate, trailing wildcards yield a Len bound, and all predicates are joined with
 * AND.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * MDX version of the wildcard printer: converts a wildcard pattern
 * (* and ?, escaped with \) into a VBA condition on a member expression.
 * 
 * Adds LCase() to the generated expression if the search is case
 * insensitive. % and _ are not escaped.
 * 
 * Tokens are handled one by one, in order.
 */
public final class MDXWildCardPrinter
{
	private static ILogger LOGGER = LoggerManager.getLogger(MDXWildCardPrinter.class);

	/**
	 * Member expression text pasted unquoted into every generated predicate.
	 */
	private String currentMember;
	
	/**
	 * Creates an WildcardPrinter
	 * 
	 */
	public MDXWildCardPrinter(String currentMember)
	{
		this.currentMember = currentMember;
	}

	/**
	 * 
	 * converts the given wild card expression into a case sensitive VBA condition.
	 * e.g : "ad?e" => (Instr(1,member,"ad")=1) AND (Right(member, 1) = "e").
	 * 
	 * @param pattern
	 *            the expression with the * wild character and  ? wild character.
	 *            
	 * @return the VBA condition.
	 */
	public String print(String pattern)
	{
		// Passes true, so the case-sensitive form is built and no LCASE wrapping occurs.
		return convertWildcardToVBACondition(pattern, true);
	}

	/**
	 * Throws internal error in case of a bad usage.
	 * 
	 * @param msg
	 *            the exception message
	 */
	private static void throwError(String msg)
	{
		logError(msg);
		throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, msg);
	}

	/**
	 * Logs the given message as "ERROR".
	 * 
	 * @param aMessage
	 *            the message to log
	 */
	private static void logError(String aMessage)
	{
		if (LOGGER.isErrorEnabled())
		{
			LOGGER.error(aMessage);
		}
	}

	@SuppressWarnings("unused")
	private static void logDebug(String aMessage)
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug(aMessage);
		}
	}
	
	@SuppressWarnings("unused")
	private static void logInfo(String aMessage)
	{
		if (LOGGER.isInfoEnabled())
		{
			LOGGER.info(aMessage);
		}
	}

	/**
	 * Trace for "ad?e": (Instr(1,m,"ad")=1) AND (Len(m) = Instr(1,m,"ad") + 3) AND (Right(m, 1) =
	 * "e").
	 */
	private String convertWildcardToVBACondition(String searchPattern, Boolean caseSensitive)
	{
		String retVal = null;
		
		List<Token> tokens = tokenize(searchPattern);
		
		// Offset 1 with no base, because Instr positions count from 1.
		Position startPos = new Position(null, 1);
		
		// A star clears literalPosDetermined until the next literal; charsAfterLastLiteral counts
		// question marks since the last literal; minLength sums literal lengths and question
		// marks.
		boolean starInSerachPattern = false;
		boolean literalInSearchPattern = false;
		boolean endWithLiteral = false;
		boolean literalPosDetermined = true;
		int charsAfterLastLiteral = 0;
		int minLength = 0;
		
		List<String> predicates = new ArrayList<String>();
		StringBuilder predicate = null;
		
		Token token = null;
		for (int i=0; i<tokens.size(); i++)
		{
			token = tokens.get(i);
			// A star adds no predicate; it only makes the next literal's position unknown.
			if (token instanceof Star)
			{
				starInSerachPattern = true;
				literalPosDetermined = false;
			}
			else if (token instanceof Question)
			{
				// A question mark moves the expected start of the next literal by one and raises
				// the minimum length by one.
				startPos.addOffset(1);
				minLength++;
				charsAfterLastLiteral++;
			}
			else if (token instanceof Literal)
			{
				literalInSearchPattern = true;
				Literal literal = (Literal)token;
				minLength += literal.getValue().length();
				// A pattern that is a single literal with no wildcards becomes a plain equality,
				// e.g. "ab" gives m="ab".
				if (literal.isFirstToken() && literal.isLastToken())
				{
					predicate = generateEqual(currentMember, literal.getValue(), caseSensitive);
					endWithLiteral = true;
				}
				else if (literal.isLastToken())
				{
					// The literal ends the member, so the length is fixed (or bounded after a *).
					startPos.addOffset(literal.getValue().length() - 1);
					// For "*ab": Len(m) >= 2, then Right(m, 2) = "ab".
					predicates.add("Len(" + currentMember + ")" + (literalPosDetermined ? " = " : " >= ") + startPos);
					predicate = generateRight(currentMember, literal.getValue(), caseSensitive);
					endWithLiteral = true;
				}
				else
				{
					// A literal in the middle must be found exactly at startPos, or only be
					// present anywhere (>=1) when a star came before it.
					StringBuilder matchExpr = generateInStr(startPos, currentMember, literal.getValue(), caseSensitive);
					predicate = new StringBuilder();
					predicate.append(matchExpr);
					if (literalPosDetermined)
					{
						predicate.append("=").append(startPos);
					}
					else
					{
						predicate.append(">=").append(1);
					}
					
					// Later positions are measured from where this literal was found, so
					// expressions nest: "a?b?c" checks Instr(Instr(1,m,"a") + 2,m,"b").
					startPos.setBase(matchExpr.toString());
				}
				predicates.add(predicate.toString());
				
				// The offset becomes the literal length, so the next character sits right after
				// the match.
				startPos.setOffset(literal.getValue().length());
				charsAfterLastLiteral = 0;
				literalPosDetermined = true;
			}
			else
			{
				// tokenize creates only Star, Question and Literal tokens, so this is reached only
				// if another Token kind appears.
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, "Unexpected branch.");
			}
		}

		// handle the *, ? after the last literal
		if (! endWithLiteral)
		{
			// For "ab?" the offset is 3, minus 1 gives Len(m) = Instr(1,m,"ab") + 2; "ab*" adds
			// nothing, and "ab*?" gives a lower bound >= Instr(1,m,"ab") + 2.
			if (literalInSearchPattern)
			{
				// wildcards after the last literal
				startPos.addOffset(-1);
				predicate = new StringBuilder();

				if (literalPosDetermined)
				{
					predicate.append("Len(").append(currentMember).append(") = ").append(startPos);
					predicates.add(predicate.toString());
				}
				else if (charsAfterLastLiteral > 0)
				{
					predicate.append("Len(").append(currentMember).append(") >= ").append(startPos);
					predicates.add(predicate.toString());
				}
			}
			else
			{
				predicate = new StringBuilder();

				// With no literal only the length is checked: "??" gives Len(m)=2, "*?" gives
				// Len(m)>=1, and an empty pattern gives Len(m)=0.
				if (! starInSerachPattern)
				{
					predicate.append("Len(").append(currentMember).append(")=").append(minLength);
				}
				else
				{
					predicate.append("Len(").append(currentMember).append(")>=").append(minLength);
				}
				predicates.add(predicate.toString());
			}
		}
		
		retVal = buildPredicates(predicates);
		return retVal;
	}
	
	/**
	 * Each predicate is wrapped in parentheses and joined with " AND ".
	 */
	private String buildPredicates(List<String> predicates)
	{
		StringBuilder retVal = new StringBuilder();

		boolean isFirst = true;
		for (String predicate : predicates)
		{
			if (isFirst)
			{
				retVal.append('(').append(predicate).append(')');
				isFirst = false;
			}
			else
			{
				retVal.append(" AND ");
				retVal.append('(').append(predicate).append(')');
			}
			
		}
		
		return retVal.toString();
	}
	
	/**
	 * A backslash escapes *, ? or another backslash; any other backslash, including a trailing
	 * one, stays in the literal, so "a\*b" is the literal a*b.
	 */
	private List<Token> tokenize(String searchPatten)
	{
		List<Token> retVal = new ArrayList<Token>();
		
		char[] chars = searchPatten.toCharArray();
		StringBuilder literalValue = new StringBuilder();
		
		for (int i=0; i<chars.length; i++)
		{
			if (chars[i] == '*')
			{
				if (literalValue.length() > 0)
				{
					retVal.add(new Literal(literalValue.toString()));
					literalValue = new StringBuilder();
				}

				retVal.add(new Star());
			}
			else if (chars[i] == '?')
			{
				if (literalValue.length() > 0)
				{
					retVal.add(new Literal(literalValue.toString()));
					literalValue = new StringBuilder();
				}

				retVal.add(new Question());
			}
			else if (chars[i] == '\\')
			{
				if (i < chars.length - 1)
				{
					char nextChar = chars[i+1];
					if ('*' == nextChar || '?' == nextChar || '\\' == nextChar)
					{
						literalValue.append(nextChar);
						i++;
					}
					else
					{
						literalValue.append(chars[i]);
					}
				}
				else
				{
					literalValue.append(chars[i]);
				}
			}
			else
			{
				literalValue.append(chars[i]);
			}
		}

		if (literalValue.length() > 0)
		{
			retVal.add(new Literal(literalValue.toString()));
			literalValue = new StringBuilder();
		}
		
		//set isLastLiteral and isLastToken of the literal
		boolean isLastLiteral = true;
		boolean isLastToken = true;
		Token token = null;
		Literal literalToken = null;
		// The reverse walk marks the last literal, and isLastToken is set only if that literal is
		// also the final token.
		for (int i=retVal.size()-1; i>=0; i--)
		{
			token = retVal.get(i);
			
			if (token instanceof Literal)
			{
				literalToken = (Literal)token;
				literalToken.setLastLiteral(isLastLiteral);
				literalToken.setLastToken(isLastToken);
				
				isLastLiteral = false;
			}
			
			isLastToken = false;
		}
		
		// The loop ends at index 0, so token is the first token, and literalToken is the earliest
		// literal; it is marked first only when it is that token.
		if (token instanceof Literal)
		{
			literalToken.setFirstToken(true);
		}
		
		return retVal;
	}
	/**
	 * Marker base type for the three token kinds.
	 */
	class Token
	{
	}
	
	class Star extends Token
	{
	}
	
	class Question extends Token
	{
	}
	
	class Literal extends Token
	{
		private String value = null;
		private boolean isLastLiteral = false;
		private boolean isLastToken = false;
		private boolean isFirstToken = false;;
		
		public Literal(String value)
		{
			this.value = value;
		}
		
		public String getValue()
		{
			return value;
		}

		public boolean isLastLiteral()
		{
			return isLastLiteral;
		}

		public void setLastLiteral(boolean isLastLiteral)
		{
			this.isLastLiteral = isLastLiteral;
		}
		
		public boolean isLastToken()
		{
			return isLastToken;
		}

		public void setLastToken(boolean isLastToken)
		{
			this.isLastToken = isLastToken;
		}

		public boolean isFirstToken()
		{
			return isFirstToken;
		}

		public void setFirstToken(boolean isFirstToken)
		{
			this.isFirstToken = isFirstToken;
		}
	}
	
	/**
	 * Expected character position, printed as the base expression plus the integer offset.
	 */
	class Position
	{
		private String base = null;
		private int offset = 0;
		
		public Position(String base, int offset)
		{
			this.base = base;
			this.offset = offset;
		}
		
		public String getBase()
		{
			return base;
		}
		
		public void setBase(String base)
		{
			this.base = base;
		}
		
		public int getOffset()
		{
			return offset;
		}
		
		public void setOffset(int offset)
		{
			this.offset = offset;
		}
		
		public int addOffset(int offset)
		{
			this.offset += offset;
			return this.offset;
		}
		
		/**
		 * Examples: (null,0) gives "0", (null,3) gives "3", (B,0) gives "B", (B,2) gives "B + 2",
		 * (B,-1) gives "B + (-1)".
		 */
		public String toString()
		{
			StringBuilder retVal = new StringBuilder();
			
			if (null != base)
			{
				retVal.append(base);
				if (0 != offset)
				{
					retVal.append(" + ");
				}
			}
			if (0 == offset)
			{
				if (null == base)
				{
					retVal.append(offset);
				}
			}
			else if (offset > 0)
			{
				retVal.append(offset);
			}
			else if (offset < 0)
			{
				retVal.append("(").append(offset).append(")");
			}
			return retVal.toString();
		}
	}
	
	/**
	 * Doubles embedded quotes the VBA way: a"b becomes "a""b".
	 */
	private static String quoteLiteral(String value)
	{
		return "\"" + value.replace("\"", "\"\"") + "\"";
	}
	
	/**
	 * Builds Instr(start,member,"literal"), which returns where the literal is found at or after
	 * start.
	 */
	private StringBuilder generateInStr(Position startPos, String searchedString, String searchPatten, boolean caseSensitive)
	{
		StringBuilder retVal = new StringBuilder();
		
		retVal.append("Instr(");
		
		//1. search position
		retVal.append(startPos).append(",");
		
		//2. searched string
		if (caseSensitive)
		{
			retVal.append(searchedString);
		}
		else
		{
			retVal.append("LCASE(");
			retVal.append(currentMember);
			retVal.append(")");
		}
		
		//3. search literal
		retVal.append(",");
		retVal.append(quoteLiteral(searchPatten));
		retVal.append(")");
		
		return retVal;
	}
	
	/**
	 * Builds member="literal" for a pattern with no wildcards.
	 */
	private StringBuilder generateEqual(String searchedString, String searchPatten, boolean caseSensitive)
	{
		StringBuilder retVal = new StringBuilder();
		
		if (caseSensitive)
		{
			retVal.append(searchedString);
		}
		else
		{
			retVal.append("LCASE(");
			retVal.append(currentMember);
			retVal.append(")");
		}
		retVal.append("=");
		retVal.append(quoteLiteral(searchPatten));

		
		return retVal;
	}
	
    /**
     * Builds a condition checking that the searched string ends with the search literal.
     * @param searchedString the searched expression.
     * @param searchPatten the literal the searched string must end with.
     * @param caseSensitive whether the comparison is case sensitive
     * @return the Right(...) = "..." condition.
     */
    protected StringBuilder generateRight(String searchedString, String searchPatten, boolean caseSensitive)
    {
        // For "e" this gives Right(m, 1) = "e"; the count is the Java length of the unescaped
        // literal.
        StringBuilder retVal = new StringBuilder();
        retVal.append("Right(");
        if (caseSensitive)
        {
        	retVal.append(searchedString);
        }
        else
        {
        	retVal.append("LCASE(").append(currentMember).append(")");
        }
        
        retVal.append(", ");
        retVal.append(searchPatten.length());
        retVal.append(") = ");
        retVal.append(quoteLiteral(searchPatten));
        
        return retVal;
    }
	
}
