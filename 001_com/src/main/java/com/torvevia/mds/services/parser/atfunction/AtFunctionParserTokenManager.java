package com.torvevia.mds.services.parser.atfunction;

import java.io.IOException;
import java.io.Reader;
import java.util.regex.Pattern;

/**
 * Token Manager of the @function parser.
 * <p>
 * In the DEFAULT state the text around the @functions is cut into &lt;UNPARSED_TEXT&gt;,
 * &lt;QUOTED_STRING_LITERAL&gt; ('...', quotes doubled inside) and &lt;DELIMITED_IDENTIFIER&gt;
 * ("...") tokens, so an "@" inside a literal or a delimited identifier starts no function. An
 * "@" followed by a name and "(" gives the "@" token and the AT_FUNCTION state, where blanks are
 * skipped and the arguments are cut into punctuation, &lt;STRING_LITERAL&gt;,
 * &lt;INTEGER_LITERAL&gt;, &lt;IDENTIFIER&gt; and &lt;STRING&gt; (any other run of characters, such
 * as a business object name with blanks). The name after "@" gives the keyword tokens PROMPT,
 * USER, VARIABLE, SELECT, WHERE, DERIVEDTABLE, DPVALUE and ATFUNC, in any case. The parser switches
 * back to DEFAULT after the closing parenthesis of the outermost function.
 */
public class AtFunctionParserTokenManager implements AtFunctionParserConstants
{
  /** Lexer state names. */
  public static final String[] lexStateNames = {
     "DEFAULT",
     "AT_FUNCTION",
     "PARAM_NAME_POSSIBLE",
  };

  /**
   * Characters that end a run inside a function. Blanks are not among them, so a run may be a name
   * with blanks.
   */
  private static final String DELIMITERS = "{}(),:.\\'\"@";

  private static final Pattern INTEGER_PATTERN = Pattern.compile("-?[0-9]+");

  private static final Pattern NAME_PATTERN = Pattern.compile("[A-Za-z_][A-Za-z_0-9#$]*");

  private String input;
  private int pos;
  private int line;
  private int column;
  int curLexState = DEFAULT;
  /**
   * Set right after an "@", so that only the name that follows can become a keyword token.
   */
  private boolean afterAt = false;

  /** Constructor. */
  public AtFunctionParserTokenManager(Reader stream)
  {
    ReInit(stream);
  }

  /** Reinitialise parser. */
  public void ReInit(Reader stream)
  {
    // The whole input is read into memory at once.
    this.input = readAll(stream);
    this.pos = 0;
    this.line = 1;
    this.column = 1;
    this.curLexState = DEFAULT;
    this.afterAt = false;
  }

  /** Reinitialise parser in the given lexical state. */
  public void ReInit(Reader stream, int lexState)
  {
    ReInit(stream);
    SwitchTo(lexState);
  }

  /** Switch to specified lex state. */
  public void SwitchTo(int lexState)
  {
    // Only the three states in lexStateNames exist.
    if (lexState >= 3 || lexState < 0)
      throw new IllegalArgumentException("Error: Ignoring invalid lexical state : " + lexState + ". State unchanged.");
    curLexState = lexState;
  }

  private static String readAll(Reader stream)
  {
    StringBuilder sb = new StringBuilder();
    char[] buffer = new char[4096];
    try
    {
      int n;
      while ((n = stream.read(buffer)) > 0)
        sb.append(buffer, 0, n);
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e);
    }
    return sb.toString();
  }

  /** Get the next Token. */
  public Token getNextToken()
  {
    // In DEFAULT, blanks belong to the unparsed text and are kept.
    if (curLexState != DEFAULT)
    {
      // blanks separate the tokens of a function and are skipped
      while (pos < input.length() && " \t\n\r".indexOf(input.charAt(pos)) >= 0)
        advance(1);
    }
    if (pos >= input.length())
      return make(EOF, 0);
    char c = input.charAt(pos);
    if (curLexState == DEFAULT)
    {
      if (c == '@' && startsFunction(pos))
      {
        afterAt = true;
        return make(AT, 1);
      }
      if (c == '\'')
        return make(QUOTED_STRING_LITERAL, quotedLength(pos, '\''));
      if (c == '"')
        return make(DELIMITED_IDENTIFIER, quotedLength(pos, '"'));
      int end = pos;
      while (end < input.length())
      {
        char d = input.charAt(end);
        // A text run stops before a quote or an "@" that starts a function, so these start tokens
        // of their own.
        if (d == '\'' || d == '"' || (d == '@' && startsFunction(end)))
          break;
        end++;
      }
      return make(UNPARSED_TEXT, end - pos);
    }
    // Any token resets the flag. For example, in "@Prompt(Prompt)" the argument Prompt is an
    // IDENTIFIER, not the keyword.
    boolean wasAfterAt = afterAt;
    afterAt = false;
    switch (c)
    {
      case '@': afterAt = true; return make(AT, 1);
      case '{': return make(OPEN_BRAKET, 1);
      case '}': return make(CLOSE_BRAKET, 1);
      case ',': return make(COMMA, 1);
      case ':': return make(COLON, 1);
      case '.': return make(DOT, 1);
      case '\\': return make(BACK_SLASH, 1);
      case '(': return make(OPEN_PARENTHESES, 1);
      case ')': return make(CLOSE_PARENTHESES, 1);
      case '\'': return make(STRING_LITERAL, quotedLength(pos, '\''));
      case '"': return make(DELIMITED_IDENTIFIER, quotedLength(pos, '"'));
      default:
        break;
    }
    int end = pos;
    while (end < input.length() && DELIMITERS.indexOf(input.charAt(end)) < 0)
      end++;
    // a run may hold inner blanks (a name such as "Customer Name") but not trailing ones
    while (end > pos && " \t\n\r".indexOf(input.charAt(end - 1)) >= 0)
      end--;
    String image = input.substring(pos, end);
    int kind;
    // Integers are tested first: "-12" is INTEGER_LITERAL, "12a" is STRING.
    if (INTEGER_PATTERN.matcher(image).matches())
      kind = INTEGER_LITERAL;
    else if (NAME_PATTERN.matcher(image).matches())
      kind = wasAfterAt ? keywordKind(image) : IDENTIFIER;
    else
      kind = STRING;
    return make(kind, end - pos);
  }

  private static int keywordKind(String name)
  {
    for (int kind = PROMPT; kind <= ATFUNC; kind++)
    {
      // Drops the first and last characters of the token image, its enclosing quotes.
      String keyword = tokenImage[kind].substring(1, tokenImage[kind].length() - 1);
      if (keyword.equalsIgnoreCase(name))
        return kind;
    }
    return IDENTIFIER;
  }

  /**
   * Tells whether the "@" at the given index starts a function: a name, then "(".
   */
  private boolean startsFunction(int at)
  {
    int i = at + 1;
    while (i < input.length() && Character.isWhitespace(input.charAt(i)))
      i++;
    int nameStart = i;
    while (i < input.length() && (Character.isLetterOrDigit(input.charAt(i)) || input.charAt(i) == '_'))
      i++;
    // A name must not start with a digit, so "@1(" is text.
    if (i == nameStart || Character.isDigit(input.charAt(nameStart)))
      return false;
    while (i < input.length() && Character.isWhitespace(input.charAt(i)))
      i++;
    return i < input.length() && input.charAt(i) == '(';
  }

  /**
   * Length of the quoted token starting at the given index; a doubled quote stands for one quote.
   * An unterminated literal runs to the end of the input.
   */
  private int quotedLength(int start, char quote)
  {
    int i = start + 1;
    while (i < input.length())
    {
      if (input.charAt(i) == quote)
      {
        // A doubled quote is skipped as one character. 'It''s' has length 7.
        if (i + 1 < input.length() && input.charAt(i + 1) == quote)
        {
          i += 2;
          continue;
        }
        return i + 1 - start;
      }
      i++;
    }
    // Without a closing quote the token takes the rest of the input.
    return input.length() - start;
  }

  private Token make(int kind, int length)
  {
    Token t = Token.newToken(kind, input.substring(pos, pos + length));
    t.beginLine = line;
    t.beginColumn = column;
    // Moves to the last character so the end position is inclusive. EOF has length 0 and leaves
    // the position unchanged.
    if (length > 0)
      advance(length - 1);
    t.endLine = line;
    t.endColumn = column;
    if (length > 0)
      advance(1);
    return t;
  }

  private void advance(int count)
  {
    for (int i = 0; i < count && pos < input.length(); i++)
    {
      // Only '\n' starts a new line, so "\r\n" counts once.
      if (input.charAt(pos) == '\n')
      {
        line++;
        column = 1;
      }
      else
      {
        column++;
      }
      pos++;
    }
  }
}
