/*
 * Reads the whole input into a string, then parses it by recursive descent with a hand-written
 * lexer and one token of lookahead. start reads the optional native query list and the SELECT
 * statement. nativeQuery, parameter and name take tokens through peek, next and consume, which
 * call nextToken only once the buffered token is used. Because tokens are made lazily, the switch
 * to MAIN_SQL happens the moment the select keyword is lexed. The rest of the text, untouched,
 * then becomes one SQL token.
 */
package com.torvevia.semanticlayer.qt.parser.df;

import com.torvevia.semanticlayer.qt.sql.enums.internal.DFDataType;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Parser of the SQL of a multi-source universe: an optional WITH part declaring native queries,
 * followed by the SELECT statement run on them.
 *
 * <pre>
 * start        ::= [ "with" nativeQuery ( "," nativeQuery )* ] "select" &lt;SQL&gt; &lt;EOF&gt;
 * nativeQuery  ::= name "as" "native" "(" sourceId "," &lt;QUOTED_STRING_LITERAL&gt; "," column ( "," column )*
 *                  ( "," parameter )* ")"
 * column       ::= name &lt;IDENTIFIER&gt;
 * parameter    ::= ( &lt;QUOTED_STRING_LITERAL&gt; | &lt;INT_LITERAL&gt; ) &lt;IDENTIFIER&gt;
 * name         ::= &lt;IDENTIFIER&gt; | &lt;DELIMITED_IDENTIFIER&gt;
 * </pre>
 *
 * Keywords ignore case, blanks and "--" comments separate tokens. After "select" the lexer enters
 * the MAIN_SQL state, where the rest of the text is one SQL token.
 */
public class MiniDfSqlParser implements MiniDfSqlParserConstants
{
	/**
	 * consume looks these kinds up in tokenImage for its message, so each must be a valid index
	 * there.
	 */
	private static final int COMMA = 17;
	private static final int LPAREN = 18;
	private static final int RPAREN = 19;

	/** A token: its kind, its text as written and where it begins in the input. */
	private static final class Token
	{
		final int kind;
		final String image;
		/**
		 * Offset of the first character in input, used in messages and by start to slice the
		 * select keyword.
		 */
		final int begin;

		Token(int kind, String image, int begin)
		{
			this.kind = kind;
			this.image = image;
			this.begin = begin;
		}
	}

	private final String input;
	private int index = 0;
	private int lexicalState = DEFAULT;
	/**
	 * The buffered lookahead token, or null when the next one has not been lexed yet.
	 */
	private Token current = null;

	/**
	 * The reader is read to its end in 4096-character chunks and is not closed here. An
	 * IOException surfaces as IllegalStateException.
	 */
	public MiniDfSqlParser(Reader reader)
	{
		StringBuilder text = new StringBuilder();
		char[] buffer = new char[4096];
		try {
			int n;
			while ((n = reader.read(buffer)) > 0) {
				text.append(buffer, 0, n);
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		this.input = text.toString();
	}

	// ------------------------------------------------------------------------------------------
	// grammar
	// ------------------------------------------------------------------------------------------

	public Query start() throws ParseException
	{
		List<NativeQuery> nativeQueries = new ArrayList<NativeQuery>();
		// Empty input gives EOF here and then fails at consume(SELECT).
		if (peek().kind == WITH) {
			consume(WITH);
			nativeQueries.add(nativeQuery());
			while (peek().kind == COMMA) {
				consume(COMMA);
				nativeQueries.add(nativeQuery());
			}
		}
		Token select = consume(SELECT);
		Token sql = consume(SQL);
		consume(EOF);
		// The keyword as written plus the untouched rest. For example, WITH q AS NATIVE(...)
		// Select a FROM q gives Select a FROM q, with the space after the keyword kept.
		return new Query(input.substring(select.begin, select.begin + select.image.length()) + sql.image, nativeQueries);
	}

	private NativeQuery nativeQuery() throws ParseException
	{
		Token alias = name();
		consume(AS);
		consume(NATIVE);
		consume(LPAREN);
		String sourceId = nameValue(name());
		consume(COMMA);
		Token sql = consume(QUOTED_STRING_LITERAL);
		List<Column> columns = new ArrayList<Column>();
		List<Parameter> parameters = new ArrayList<Parameter>();
		while (peek().kind == COMMA) {
			consume(COMMA);
			int kind = peek().kind;
			// A name counts as a column only while no parameter has been read, so all columns come
			// first. In q AS NATIVE(src, 'SELECT 1', A INTEGER, 5 INTEGER), A is a column and 5 a
			// parameter.
			if ((kind == IDENTIFIER || kind == DELIMITED_IDENTIFIER) && parameters.isEmpty()) {
				Token columnName = name();
				// The type must be a bare identifier and is kept as written, case included.
				Token columnType = consume(IDENTIFIER);
				columns.add(new Column(nameValue(columnName), columnType.image));
			} else if (kind == QUOTED_STRING_LITERAL || kind == INT_LITERAL) {
				parameters.add(parameter());
			} else {
				throw unexpected(peek(), "a column or a parameter");
			}
		}
		consume(RPAREN);
		// Checked after the closing parenthesis, so a query listing only parameters fails here
		// with its alias in the message.
		if (columns.isEmpty()) {
			throw new ParseException("The native query " + alias.image + " declares no column");
		}
		NativeQuery nativeQuery = new NativeQuery(alias.image, sourceId, unquote(sql.image, '\''), columns);
		if (!parameters.isEmpty()) {
			nativeQuery.setParameterList(parameters);
		}
		return nativeQuery;
	}

	private Parameter parameter() throws ParseException
	{
		Token value = next();
		Token type = consume(IDENTIFIER);
		DFDataType dataType = DFDataType.UNKONWN;
		// With no break, the last candidate whose string form matches the type, ignoring case,
		// wins; no match leaves UNKONWN.
		for (DFDataType candidate : DFDataType.values()) {
			if (candidate.toString().equalsIgnoreCase(type.image)) {
				dataType = candidate;
			}
		}
		// a string value is kept as written; the other values are kept without their quotes
		String text = value.image;
		// For example, '2020' INTEGER gives 2020, while 'O''Neil' STRING keeps 'O''Neil' with its
		// quotes.
		if (dataType != DFDataType.STRING && value.kind == QUOTED_STRING_LITERAL) {
			text = unquote(text, '\'');
		}
		return new Parameter(text, dataType);
	}

	private Token name() throws ParseException
	{
		Token t = next();
		if (t.kind != IDENTIFIER && t.kind != DELIMITED_IDENTIFIER) {
			throw unexpected(t, "a name");
		}
		return t;
	}

	private static String nameValue(Token t)
	{
		return (t.kind == DELIMITED_IDENTIFIER) ? unquote(t.image, '"') : t.image;
	}

	/** Removes the enclosing quotes and undoubles the inner ones. */
	private static String unquote(String image, char quote)
	{
		String q = String.valueOf(quote);
		// Expects a quote at both ends, as quoted() guarantees: 'O''Neil' gives O'Neil and "A
		// ""B""" gives A "B".
		return image.substring(1, image.length() - 1).replace(q + q, q);
	}

	// ------------------------------------------------------------------------------------------
	// tokens
	// ------------------------------------------------------------------------------------------

	private Token peek() throws ParseException
	{
		if (current == null) {
			current = nextToken();
		}
		return current;
	}

	private Token next() throws ParseException
	{
		Token t = peek();
		current = null;
		return t;
	}

	private Token consume(int kind) throws ParseException
	{
		Token t = next();
		if (t.kind != kind) {
			throw unexpected(t, tokenImage[kind]);
		}
		return t;
	}

	private ParseException unexpected(Token t, String expected)
	{
		// EOF has no text, so its tokenImage entry names it instead of an empty quoted string.
		String found = (t.kind == EOF) ? tokenImage[EOF] : "\"" + t.image + "\"";
		return new ParseException("Encountered " + found + " at offset " + t.begin + ". Was expecting " + expected + ".");
	}

	private Token nextToken() throws ParseException
	{
		if (lexicalState == MAIN_SQL) {
			if (index >= input.length()) {
				// the SQL token was already given
				return new Token(EOF, "", index);
			}
			// The rest of the input, leading blanks and comments included, becomes the SQL token,
			// and only EOF follows it. A select with nothing after it yields EOF where SQL is
			// expected.
			Token sql = new Token(SQL, input.substring(index), index);
			index = input.length();
			return sql;
		}
		skipBlanksAndComments();
		int begin = index;
		if (index >= input.length()) {
			return new Token(EOF, "", begin);
		}
		char c = input.charAt(index);
		switch (c) {
		case ',':
			index++;
			return new Token(COMMA, ",", begin);
		case '(':
			index++;
			return new Token(LPAREN, "(", begin);
		case ')':
			index++;
			return new Token(RPAREN, ")", begin);
		case '\'':
			return new Token(QUOTED_STRING_LITERAL, quoted('\''), begin);
		case '"':
			return new Token(DELIMITED_IDENTIFIER, quoted('"'), begin);
		default:
			break;
		}
		// Only digits are taken: 12abc lexes as INT_LITERAL 12 followed by IDENTIFIER abc.
		if (Character.isDigit(c)) {
			while (index < input.length() && Character.isDigit(input.charAt(index))) {
				index++;
			}
			return new Token(INT_LITERAL, input.substring(begin, index), begin);
		}
		if (Character.isLetter(c) || c == '_') {
			while (index < input.length() && isIdentifierPart(input.charAt(index))) {
				index++;
			}
			// Keywords are matched on the whole word ignoring case, so Selected stays an
			// IDENTIFIER while SELECT turns on MAIN_SQL.
			String word = input.substring(begin, index);
			if (word.equalsIgnoreCase("select")) {
				lexicalState = MAIN_SQL;
				return new Token(SELECT, word, begin);
			}
			if (word.equalsIgnoreCase("as")) {
				return new Token(AS, word, begin);
			}
			if (word.equalsIgnoreCase("with")) {
				return new Token(WITH, word, begin);
			}
			if (word.equalsIgnoreCase("native")) {
				return new Token(NATIVE, word, begin);
			}
			return new Token(IDENTIFIER, word, begin);
		}
		throw new ParseException("Lexical error at offset " + begin + ": unexpected character '" + c + "'");
	}

	private static boolean isIdentifierPart(char c)
	{
		return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#';
	}

	private void skipBlanksAndComments()
	{
		while (index < input.length()) {
			char c = input.charAt(index);
			// Only space, tab, LF and CR count as blanks. Other characters, such as a form feed,
			// reach nextToken and raise a lexical error.
			if (c == ' ' || c == '\t' || c == '\n' || c == '\r') {
				index++;
			} else if (c == '-' && index + 1 < input.length() && input.charAt(index + 1) == '-') {
				// A -- comment runs up to the line break, which the next pass of the loop skips. A
				// lone - is left for nextToken, which rejects it.
				while (index < input.length() && input.charAt(index) != '\n' && input.charAt(index) != '\r') {
					index++;
				}
			} else {
				return;
			}
		}
	}

	/** Reads a quoted token from its opening quote; a doubled quote stands for one. */
	private String quoted(char quote) throws ParseException
	{
		int begin = index;
		index++;
		while (index < input.length()) {
			if (input.charAt(index) == quote) {
				// A doubled quote is taken as part of the text. The returned image keeps both
				// enclosing quotes and the doubled ones, for unquote to remove.
				if (index + 1 < input.length() && input.charAt(index + 1) == quote) {
					index += 2;
					continue;
				}
				index++;
				return input.substring(begin, index);
			}
			index++;
		}
		throw new ParseException("Lexical error: the quote opened at offset " + begin + " is not closed");
	}
}
