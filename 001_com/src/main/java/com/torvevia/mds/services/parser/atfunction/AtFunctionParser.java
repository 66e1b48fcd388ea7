package com.torvevia.mds.services.parser.atfunction;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Parser of the @functions (@Prompt, @Variable, @Select, @Where, @DerivedTable, @DPValue,
 * @AtFunc...) embedded in SQL or MDX text.
 *
 * <pre>
 * start          ::= ( text | atFunction )* &lt;EOF&gt;
 * text           ::= ( &lt;UNPARSED_TEXT&gt; | &lt;QUOTED_STRING_LITERAL&gt; | &lt;DELIMITED_IDENTIFIER&gt; )+
 * atFunction     ::= "@" functionName "(" [ argument ( "," argument )* ] ")"
 * functionName   ::= &lt;PROMPT&gt; | &lt;USER&gt; | &lt;VARIABLE&gt; | &lt;SELECT&gt; | &lt;WHERE&gt; | &lt;DERIVED_TABLE&gt;
 *                  | &lt;DPVALUE&gt; | &lt;ATFUNC&gt; | &lt;IDENTIFIER&gt;
 * argument       ::= staticLovBody | value [ ":" value ] | (empty)
 *                  (the lone name of @Prompt(name), a &lt;PARAM_NAME&gt;, is a StringConstant)
 * staticLov      ::= staticLovBody &lt;EOF&gt;
 * staticLovBody  ::= "{" [ value [ ":" value ] ( "," value [ ":" value ] )* ] "}"
 * value          ::= element ( "\" element )*
 * element        ::= &lt;STRING_LITERAL&gt; | &lt;INTEGER_LITERAL&gt; | atFunction | identifier ( "." identifier )*
 * identifier     ::= &lt;IDENTIFIER&gt; | &lt;DELIMITED_IDENTIFIER&gt; | &lt;STRING&gt; | functionName keyword
 * </pre>
 *
 * start returns the single @function when the text is made of one, else a ConstructList of
 * UnParsedText and AtFunction constructs whose toString gives back the text. @Prompt and
 * @Variable give PromptFunction and VariableFunction. A value of several elements is a HierValue,
 * a value with ":" a ValuePair, a dotted name a QualifiedIdentifier, a string or number a
 * StringConstant.
 */
public class AtFunctionParser implements AtFunctionParserConstants {

  /** Generated Token Manager. */
  public AtFunctionParserTokenManager token_source;
  /** Current token. */
  public Token token;
  /** Next token. */
  public Token jj_nt;
  private int functionDepth = 0;

  /** Constructor. */
  public AtFunctionParser(Reader stream) {
    token_source = new AtFunctionParserTokenManager(stream);
    token = new Token();
    token.next = null;
    functionDepth = 0;
  }

  /** Reinitialise. */
  public void ReInit(Reader stream) {
    token_source.ReInit(stream);
    token = new Token();
    token.next = null;
    functionDepth = 0;
  }

  /** Constructor with generated Token Manager. */
  public AtFunctionParser(AtFunctionParserTokenManager tm) {
    token_source = tm;
    token = new Token();
    token.next = null;
  }

  /**
   * Parses a whole text with its @functions.
   */
  final public Construct start() throws ParseException {
    List<Construct> constructs = new ArrayList<Construct>();
    StringBuilder text = null;
    while (true) {
      // Looks at the next token without consuming it.
      int kind = peek().kind;
      if (kind == EOF)
        break;
      if (kind == AT) {
        if (text != null) {
          constructs.add(new UnParsedText(text.toString()));
          text = null;
        }
        constructs.add(atFunction());
      } else if (kind == UNPARSED_TEXT || kind == QUOTED_STRING_LITERAL || kind == DELIMITED_IDENTIFIER) {
        if (text == null)
          text = new StringBuilder();
        text.append(getNextToken().image);
      } else {
        throw generateParseException(new int[] { UNPARSED_TEXT, AT });
      }
    }
    if (text != null)
      constructs.add(new UnParsedText(text.toString()));
    jj_consume_token(EOF);
    // A text made of one @function only gives that function. Plain text gives a ConstructList with
    // one UnParsedText, and empty input gives an empty ConstructList.
    if (constructs.size() == 1 && constructs.get(0) instanceof AtFunction)
      return constructs.get(0);
    ConstructList list = new ConstructList();
    list.addAll(constructs);
    return list;
  }

  /**
   * Parses a list of constant values: {'a', 'b':'key', 'c'\'d'}.
   */
  final public ConstructList staticLov() throws ParseException {
    // The input starts with "{" rather than "@", so the state is switched here. The depth is
    // raised so that a nested @function does not switch back to DEFAULT when it closes.
    token_source.SwitchTo(AT_FUNCTION);
    functionDepth++;
    ConstructList list = staticLovBody();
    functionDepth--;
    jj_consume_token(EOF);
    return list;
  }

  private ConstructList staticLovBody() throws ParseException {
    StaticLov list = new StaticLov();
    jj_consume_token(OPEN_BRAKET);
    // "{}" gives an empty list.
    if (peek().kind != CLOSE_BRAKET) {
      list.add(pairOrValue());
      while (peek().kind == COMMA) {
        jj_consume_token(COMMA);
        list.add(pairOrValue());
      }
    }
    jj_consume_token(CLOSE_BRAKET);
    return list;
  }

  /**
   * Parses one @function, the "@" included.
   */
  final public AtFunction atFunction() throws ParseException {
    jj_consume_token(AT);
    // Only the outermost "@" switches the state; a nested one is already read in AT_FUNCTION.
    if (functionDepth == 0)
      token_source.SwitchTo(AT_FUNCTION);
    functionDepth++;
    Token name = getNextToken();
    // The keyword kinds must stay contiguous from PROMPT to ATFUNC in the constants.
    if (!(name.kind >= PROMPT && name.kind <= ATFUNC) && name.kind != IDENTIFIER) {
      // A dummy token whose next is the bad name, so that the exception reports the name as the
      // token met.
      token = previous(name);
      throw generateParseException(new int[] { PROMPT, VARIABLE, IDENTIFIER });
    }
    AtFunction function;
    if (name.kind == PROMPT)
      function = new PromptFunction(name.image);
    else if (name.kind == VARIABLE)
      function = new VariableFunction(name.image);
    else
      function = new AtFunction(name.image);
    jj_consume_token(OPEN_PARENTHESES);
    if (peek().kind != CLOSE_PARENTHESES) {
      function.getArguments().add(argument());
      while (peek().kind == COMMA) {
        jj_consume_token(COMMA);
        function.getArguments().add(argument());
      }
    }
    // @Prompt(name) refers to a named parameter: the name is its question (<PARAM_NAME>)
    if (function instanceof PromptFunction && function.getArguments().size() == 1
        && function.getArguments().get(0) instanceof Identifier) {
      // The lone name becomes a StringConstant of the same image, so an Identifier never reaches
      // the caller here.
      function.getArguments().set(0, new StringConstant(function.getArguments().get(0).getTokenImage()));
    }
    // The closing parenthesis is consumed without looking further, so that the text after the
    // outermost function is cut in the DEFAULT state.
    jj_consume_token(CLOSE_PARENTHESES);
    // Must mirror the increment above, or the lexer stays in AT_FUNCTION after the function.
    functionDepth--;
    if (functionDepth == 0)
      token_source.SwitchTo(DEFAULT);
    return function;
  }

  private Construct argument() throws ParseException {
    int kind = peek().kind;
    // "@f(a,,b)" gives three arguments, the middle one empty text. "@f()" gives none, because of
    // the check in atFunction.
    if (kind == COMMA || kind == CLOSE_PARENTHESES)
      return new UnParsedText(""); // an argument left empty
    if (kind == OPEN_BRAKET)
      return staticLovBody();
    return pairOrValue();
  }

  private Construct pairOrValue() throws ParseException {
    // At most one ":" per pair; "a:b:c" fails at the second ":".
    Construct first = value();
    if (peek().kind == COLON) {
      jj_consume_token(COLON);
      Construct second = value();
      return new ValuePair(first, second);
    }
    return first;
  }

  private Construct value() throws ParseException {
    Construct first = element();
    // A single element is returned bare; only "a\b" gives a HierValue.
    if (peek().kind != BACK_SLASH)
      return first;
    HierValue hierValue = new HierValue();
    hierValue.add(first);
    while (peek().kind == BACK_SLASH) {
      jj_consume_token(BACK_SLASH);
      hierValue.add(element());
    }
    return hierValue;
  }

  private Construct element() throws ParseException {
    int kind = peek().kind;
    switch (kind) {
      case STRING_LITERAL:
      case INTEGER_LITERAL:
        return new StringConstant(getNextToken().image);
      case AT:
        return atFunction();
      default:
        break;
    }
    if (!isIdentifier(kind))
      throw generateParseException(new int[] { STRING_LITERAL, INTEGER_LITERAL, IDENTIFIER, AT, OPEN_BRAKET });
    Identifier first = new Identifier(getNextToken().image);
    if (peek().kind != DOT)
      return first;
    QualifiedIdentifier qualified = new QualifiedIdentifier();
    qualified.add(first);
    while (peek().kind == DOT) {
      jj_consume_token(DOT);
      // A dot must be followed by a name, so "a." fails.
      if (!isIdentifier(peek().kind))
        throw generateParseException(new int[] { IDENTIFIER });
      qualified.add(new Identifier(getNextToken().image));
    }
    return qualified;
  }

  private static boolean isIdentifier(int kind) {
    return kind == IDENTIFIER || kind == STRING || kind == DELIMITED_IDENTIFIER
        || kind == PARAM_NAME || (kind >= PROMPT && kind <= ATFUNC);
  }

  private Token previous(Token next) {
    Token t = new Token();
    t.next = next;
    return t;
  }

  private Token peek() {
    // One token of lookahead is cached in token.next until consumed.
    if (token.next == null)
      token.next = token_source.getNextToken();
    return token.next;
  }

  private Token jj_consume_token(int kind) throws ParseException {
    Token next = peek();
    if (next.kind == kind) {
      token = next;
      return token;
    }
    throw generateParseException(new int[] { kind });
  }

  /** Get the next Token. */
  final public Token getNextToken() {
    token = peek();
    jj_nt = token;
    return token;
  }

  /** Get the specific Token. */
  final public Token getToken(int index) {
    // getToken(0) is the current token; later ones are fetched and linked as needed.
    Token t = token;
    for (int i = 0; i < index; i++) {
      if (t.next == null)
        t.next = token_source.getNextToken();
      t = t.next;
    }
    return t;
  }

  private ParseException generateParseException(int[] expected) {
    // Makes sure token.next exists, because ParseException reads the token met from
    // currentToken.next.
    peek();
    int[][] sequences = new int[expected.length][];
    for (int i = 0; i < expected.length; i++)
      sequences[i] = new int[] { expected[i] };
    return new ParseException(token, sequences, tokenImage);
  }

}
