/*
 * Checks that a custom SQL script is a read-only query before it is accepted. validate trims a
 * copy and hands it to CommentParser, which finds comment markers, sorts them, pairs openers with
 * closers and cuts the paired comments out. The reduced text then goes to StatementValidator,
 * which rejects empty text, any data-changing keyword standing as a separate word, and text with
 * no SELECT. The helpers signal failure with IllegalStateException, and validate turns each such
 * message into a QTException with the NoSelectStatement code. Each helper is created fresh per
 * call, so no parser state outlives one validation.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.internal.AbstractCustomScriptValidator;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;

import java.util.Vector;

public final class CustomSQLValidator extends AbstractCustomScriptValidator
{
	/**
	 * Kinds of marker the tokenizer records; UNKNOWN_TOKEN is the default for a token that was
	 * never set, and it stands for a missing closer.
	 */
	private enum CommentTokenType
	{
		OPENING_MULTILINE   (0, "Opening_MultiLine" ),
		CLOSING_MULTILINE   (1, "Closing_MultiLine" ),
		OPENING_SINGLELINE  (2, "Opening_SingleLine"),
		CLOSING_SINGLELINE  (3, "Closing_SingleLine"),
		UNKNOWN_TOKEN       (4, "Unknown"           );

		private final int    index;
		private final String name ;

		CommentTokenType(int tokenIndex, String tokenName)
		{
			index = tokenIndex;
			name  = tokenName ;
		}

		public int value()
		{
			return index;
		}

		public String ToString()
		{
			return name;
		}

		public static final int CLOSING_MULTILINE_COMMENT_TOKEN_SIZE    = 2;
		public static final int CLOSING_SINGLELINE_COMMENT_TOKEN_SIZE   = 1;
	}

	/**
	 * One marker found in the text: its kind and the offset of its first character, with -1
	 * meaning no position.
	 */
	private final class CommentToken
	{
		private CommentTokenType tokenType;
		private int              index    ;

		private CommentToken()
		{
			tokenType = CommentTokenType.UNKNOWN_TOKEN;
			index     = -1;
		}
	}

	/**
	 * A candidate comment built by match(); begin and end may be an unmatched pair, so validate()
	 * decides whether the span is cut.
	 */
	private final class SQLComment
	{
		private CommentToken begin;
		private CommentToken end  ;

		private boolean validate()
		{
			boolean validTokens   = (begin.tokenType == CommentTokenType.OPENING_MULTILINE && end.tokenType == CommentTokenType.CLOSING_MULTILINE ) ||
					(begin.tokenType == CommentTokenType.OPENING_SINGLELINE && end.tokenType == CommentTokenType.CLOSING_SINGLELINE);
			boolean validPositions = (begin.index >= 0) && (end.index > 0) && (begin.index < end.index);
			return validTokens && validPositions;
		}
	}

	/**
	 * Per-call state: the trimmed text, its markers in ascending offset order, and the comments
	 * built from them; validate() must run first because it resets all three.
	 */
	private final class CommentParser
	{
		private SQLString       stringToParse;
		private Vector<CommentToken> tokens;
		private Vector<SQLComment >  comments;

		private SQLString validate(SQLString toValidate)
		{
			// Works on a trimmed copy so the caller's string is untouched; tokenize() also runs
			// match(), so comments is filled before the cut.
			stringToParse = new SQLString( toValidate.toString() );
			stringToParse.removeWhitespaceAround();
			tokens    = new Vector<CommentToken>();
			comments  = new Vector<SQLComment>();

			tokenize();

			return getStringWithoutComments();
		}

		private SQLString getStringWithoutComments()
		{
			SQLString emptyString           = new SQLString("");
			SQLString stringWithoutComments = new SQLString( stringToParse.toString() );
			SQLString commentString         = new SQLString("");

			int i = 0;
			for(SQLComment comment : comments)
			{
				if( !comment.validate() )
					continue;

				int offset = (comment.end.tokenType == CommentTokenType.CLOSING_SINGLELINE ? CommentTokenType.CLOSING_SINGLELINE_COMMENT_TOKEN_SIZE : CommentTokenType.CLOSING_MULTILINE_COMMENT_TOKEN_SIZE);

				// Positions are taken from the untouched stringToParse rather than the shrinking
				// copy, so removing one comment never shifts the offsets of the next.
				SQLString.Position posBegin = stringToParse.begin();
				SQLString.Position posEnd   = stringToParse.begin();
				posBegin.setOffset( comment.begin.index );
				posEnd.setOffset  ( comment.end.index + offset );
				commentString = stringToParse.extract( posBegin, posEnd );

				// Cuts the comment text out of the copy by replacing it with an empty string.
				stringWithoutComments.replace( commentString, emptyString );
				i++;
			}

			// Trims again because cutting a leading or trailing comment can leave whitespace at
			// the edges, as in "select 1 -- x" becoming "select 1 ".
			stringWithoutComments.removeWhitespaceAround();
			return stringWithoutComments;
		}

		/**
		 * Runs one independent scan per marker kind over the whole text, so markers inside another
		 * comment are collected too; match() later passes over them.
		 */
		private void tokenize()
		{
			Vector<CommentToken> unsortedTokens = new Vector<CommentToken>();

			SQLString.Position pos = stringToParse.begin();

			// find opening multiline comment
			while( !pos.isAtEnd() && stringToParse.find("/*", pos, StringSearchType.STRICT) )
			{
				CommentToken openingToken = new CommentToken();
				openingToken.tokenType    = CommentTokenType.OPENING_MULTILINE;
				// The stored index is the hit's start as read from pos after find; pos.next() then
				// moves one character on so the next search begins past this hit.
				openingToken.index        = pos.offset();
				unsortedTokens.add( openingToken );
				pos.next();
			}

			// find closing multiline comment
			pos = stringToParse.begin();
			while( !pos.isAtEnd() && stringToParse.find("*/", pos, StringSearchType.STRICT) )
			{
				CommentToken closingToken = new CommentToken();
				closingToken.tokenType    = CommentTokenType.CLOSING_MULTILINE;
				closingToken.index        = pos.offset();
				unsortedTokens.add( closingToken );
				pos.next();
			}

			// find opening singleline comment
			pos = stringToParse.begin();
			while( !pos.isAtEnd() && stringToParse.find("--", pos, StringSearchType.STRICT) )
			{
				CommentToken openingToken = new CommentToken();
				openingToken.tokenType    = CommentTokenType.OPENING_SINGLELINE;
				openingToken.index        = pos.offset();
				unsortedTokens.add( openingToken );
				pos.next();
			}

			// find closing singleline comment
			pos = stringToParse.begin();
			while( !pos.isAtEnd() && stringToParse.find('\n', pos, StringSearchType.STRICT) )
			{
				CommentToken closingToken = new CommentToken();
				closingToken.tokenType    = CommentTokenType.CLOSING_SINGLELINE;
				closingToken.index        = pos.offset();
				unsortedTokens.add( closingToken );
				pos.next();
			}

			pos = stringToParse.begin();
			// A carriage return also closes a single-line comment, so a \r\n ending yields two
			// closers; match() pairs the opener with the first, and the second is later dropped as
			// a stray closer.
			while( pos != stringToParse.end() && stringToParse.find('\r', pos, StringSearchType.STRICT) )
			{
				CommentToken closingToken = new CommentToken();
				closingToken.tokenType    = CommentTokenType.CLOSING_SINGLELINE;
				closingToken.index        = pos.offset();
				unsortedTokens.add( closingToken );
				pos.next();
			}

			// now we have to insert tokens in ascending order (insertion sort)
			for(int i = 0; i < unsortedTokens.size(); i++)
			{
				CommentToken unsortedToken = unsortedTokens.elementAt(i);

				// markers inside a quoted string literal are text, not comments
				if( isInsideLiteral( unsortedToken.index ) )
					continue;

				// Finds the first sorted token with a strictly larger offset and inserts before
				// it, so tokens end in ascending order and equal offsets keep their scan order.
				int j;
				for(j = 0; j < tokens.size(); j++)
				{
					CommentToken sortedToken = tokens.elementAt(j);

					if( sortedToken.index > unsortedToken.index )
						break;
				}

				tokens.insertElementAt(unsortedToken, j);
			}

			match();
		}

		private boolean isInsideLiteral(int index)
		{
			String text = stringToParse.toString();
			int limit = Math.min( index, text.length() );
			boolean inLiteral = false, inLine = false, inBlock = false;
			for(int k = 0; k < limit; k++)
			{
				char c = text.charAt(k);
				// Past the last character n is '\0', so a two-character check there never matches.
				char n = (k + 1 < text.length()) ? text.charAt(k + 1) : '\0';
				if( inLiteral )     { if( c == '\'' ) inLiteral = false; }
				else if( inLine )   { if( c == '\n' || c == '\r' ) inLine = false; }
				else if( inBlock )  { if( c == '*' && n == '/' ) { inBlock = false; k++; } }
				else if( c == '\'' ) inLiteral = true;
				else if( c == '-' && n == '-' ) { inLine = true; k++; }
				else if( c == '/' && n == '*' ) { inBlock = true; k++; }
			}
			return inLiteral;
		}

		private void match()
		{
			int alreadyMatchedUntil = 0;

			for(int i = 0; i < tokens.size(); i++)
			{
				// The i > 0 test lets token 0 through, since alreadyMatchedUntil starts at 0
				// before anything has been matched.
				if( i > 0 && i <= alreadyMatchedUntil )
					continue;

				CommentToken firstToken = tokens.elementAt( i );
				// Stays at UNKNOWN_TOKEN and -1 when no fitting closer exists, which
				// SQLComment.validate rejects.
				CommentToken nextToken  = new CommentToken();

				for(int j = 0; j < tokens.size(); j++)
				{
					if( tokens.elementAt(j).index <= firstToken.index || j <= alreadyMatchedUntil )
						continue;

					// right type matching
					if( firstToken.tokenType == CommentTokenType.OPENING_MULTILINE )
					{
						if( tokens.elementAt(j).tokenType != CommentTokenType.CLOSING_MULTILINE )
							continue;

						nextToken         = tokens.elementAt(j);
						alreadyMatchedUntil = j;
						break;
					}
					else if( firstToken.tokenType == CommentTokenType.OPENING_SINGLELINE )
					{
						if( tokens.elementAt(j).tokenType != CommentTokenType.CLOSING_SINGLELINE )
							continue;

						nextToken         = tokens.elementAt(j);
						alreadyMatchedUntil = j;
						break;
					}
				}

				if( firstToken.tokenType == CommentTokenType.CLOSING_SINGLELINE )
				{
					continue;
				}
				else if( firstToken.tokenType == CommentTokenType.OPENING_SINGLELINE && i == (tokens.size()-1) )
				{
					// the singleline comment is not closed
					nextToken.tokenType = CommentTokenType.CLOSING_SINGLELINE;
					// Only an unclosed -- that is the last token gets this end: for "select 1 --
					// x" (length 13, -- at 9) the end index is 12, and adding the closer size 1
					// reaches 13, the end of the text.
					nextToken.index = stringToParse.length()-1;
				}

				SQLComment comment = new SQLComment();
				comment.begin = firstToken;
				comment.end   = nextToken ;

				comments.add( comment );
			}
		}
	}

	private final class StatementValidator
	{
		/**
		 * Data-changing keywords; a match only counts when it stands as a separate word, as
		 * checked in validate.
		 */
		Vector<String> forbiddenKeywords;

		private StatementValidator()
		{
			forbiddenKeywords = new Vector<String>();

			forbiddenKeywords.add("create");
			forbiddenKeywords.add("alter");
			forbiddenKeywords.add("drop");
			forbiddenKeywords.add("truncate");
			forbiddenKeywords.add("delete");
			forbiddenKeywords.add("insert");
			forbiddenKeywords.add("update");
		}

		private void validate(SQLString toValidate)
		{
			String error = "";

			SQLString toValidateSQLString = new SQLString(toValidate.toString() );
			// The trimmed copy is searched, so reported offsets count from the first non-blank
			// character, while the error message quotes the statement as passed in.
			toValidateSQLString.removeWhitespaceAround();

			if (toValidateSQLString   == null || toValidateSQLString.length() == 0)
			{
				error = "Empty SQL statement";
				throw new IllegalStateException(error);
			}

			for(int i=0; i<forbiddenKeywords.size();i++)
			{
				SQLString.Position posBegin = toValidateSQLString.begin();
				SQLString.Position posEnd   = toValidateSQLString.begin();

				while (toValidateSQLString.find(forbiddenKeywords.get(i), posBegin, posEnd, StringSearchType.CASE_INSENSITIVE))
				{	//check that the keyword is preceded by nothing, whitespace or '('
					SQLString.Position posPrevious;
					if (posBegin.isAtBegin()) posPrevious = posBegin;
					else                      posPrevious = posBegin.offset(-1);

					// A keyword counts only when nothing, whitespace or '(' precedes it and
					// whitespace follows it at posEnd. "delete from t" throws, but "select deleted
					// from t" is passed over because 'd' follows, and a keyword at the very end of
					// the text is also passed over.
					if (posBegin.isAtBegin() || SQLString.isWhitespace(posPrevious.value()) ||
							posPrevious.value() == '(' )
					{
						if (posEnd.isAtEnd())
						{
							// Moving posBegin one step on makes the search resume just after this
							// hit's start.
							posBegin.next();
						}
						else if (!SQLString.isWhitespace(posEnd.value()))
						{
							posBegin.next();
						}
						else
						{
							error = "Found forbidden keyword '";

							error += forbiddenKeywords.get(i);
							error += "' at index ";
							error += Integer.toString(posBegin.offset());
							error += " in statement : ";
							error += toValidate;

							throw new IllegalStateException(error);
						}
					}
					else
						posBegin.next();
				}
			}

			SQLString selectKeyword = new SQLString("SELECT");
			// SELECT is searched case-insensitively anywhere in the text, with no word-boundary
			// check.
			if( !toValidateSQLString.find(selectKeyword, StringSearchType.CASE_INSENSITIVE) )
			{
				error = "SQL does not contain a SELECT statement : ";
				error += toValidate;

				throw new IllegalStateException(error);
			}

			return;
		}
	}

	@Override
	public void validate(SQLString sql) throws QTException
	{
		// The result of comment removal is what StatementValidator checks, so keywords that appear
		// only inside valid comments are ignored.
		SQLString toValidateSQLString = new SQLString(sql.toString() );
		toValidateSQLString.removeWhitespaceAround();

		try
		{
			CommentParser commentParser = new CommentParser();
			SQLString reducedSQL        = commentParser.validate( toValidateSQLString );

			StatementValidator validator = new StatementValidator();
			validator.validate( reducedSQL );
		}
		catch(IllegalStateException stateEx)
		{
			String errorMessage = stateEx.getMessage();
			// Every IllegalStateException from the helpers, including the empty-statement and
			// forbidden-keyword cases, is reported under the NoSelectStatement code with its
			// message kept.
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.NoSelectStatement, errorMessage);
		}

		return;
	}
}
