package com.torvevia.mds.services.parser.atfunction;

/**
 * Describes the input token stream.
 */
public class Token {

  /**
   * An integer that describes the kind of this token. This numbering system is determined by
   * AtFunctionParserConstants.
   */
  public int kind;

  /** The line number of the first character of this Token. */
  public int beginLine;
  /** The column number of the first character of this Token. */
  public int beginColumn;
  /** The line number of the last character of this Token. */
  public int endLine;
  /** The column number of the last character of this Token. */
  public int endColumn;

  /**
   * The string image of the token.
   */
  public String image;

  /**
   * A reference to the next regular (non-special) token from the input stream, null when not
   * read yet.
   */
  public Token next;

  /**
   * Special tokens are not used by this grammar; always null.
   */
  public Token specialToken;

  /** No-argument constructor */
  public Token() {}

  /**
   * Constructs a new token for the specified Image.
   */
  public Token(int kind)
  {
     this(kind, null);
  }

  /**
   * Constructs a new token for the specified Image and Kind.
   */
  public Token(int kind, String image)
  {
     this.kind = kind;
     this.image = image;
  }

  /**
   * Returns the image.
   */
  public String toString()
  {
     // Tokens built with only a kind have a null image, so this returns null for them.
     return image;
  }

  /**
   * Returns a new Token object.
   */
  public static Token newToken(int ofKind, String image)
  {
     // Every kind gets the plain Token class; no subclass is chosen by kind.
     return new Token(ofKind, image);
  }

  /**
   * Shorthand for a token with no image, whose toString then returns null.
   */
  public static Token newToken(int ofKind)
  {
     return newToken(ofKind, null);
  }

}
