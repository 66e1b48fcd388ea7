package com.torvevia.universe.migration.sql;

/**
 * Mutable SQL text. replace swaps in a new String, and Position objects always read the current
 * text.
 */
public class XISQLString
{
  /**
   * SQL expression
   */
  private String expression;

  /**
   * Constructor
   * @param sql String of SQL
   */
  public XISQLString(String sql)
  {
    expression = sql;
  }

  /**
   * getExpression
   * Get SQL statement
   * @return String of SQL
   */
  public String getExpression()
  {
    return expression;
  }

  /**
   * begin
   * Get the position at the first character of expression.
   * @return the begin position
   */
  public Position begin()
  {
    return (new Position(0));
  }
  /**
   * find
   * Find a character in expression.
   * @param charToWh Char to find
   * @param posStart On input, start position of search.  On output, position of first 
   *                 occurrence of charToWh, if found; end() position, if not found.
   * @param eType Search type
   * @return true if charToWh found; false if not.
   */
  public boolean find(char charToWh, Position posStart, StringSearchType eType)
  {
    return ( find(String.valueOf(charToWh), posStart, eType) );
  }

  /**
   * find
   * Find a <code>String</code> in expression.
   * @param sSubExpression String to find
   * @param posStart On input, start position of search.  On output, position of first 
   *                 occurrence of sSubExpression, if found; end() position, if not found.
   * @param eType Search type
   * @return true if sSubExpression found; false if not.
   */
  private boolean find(String sSubExpression, Position posStart, StringSearchType eType)
  {
  	Position posToWh2 = new Position(0);
  	return (find(sSubExpression, posStart, posToWh2, eType));
  }
  
  /**
   * find
   * Find a <code>String</code> in expression.
   * @param sSubExpression String to find
   * @param posStart On input, start position of search.  On output, position of first 
   *                 occurrence of sSubExpression, if found; end() position, if not found.
   * @param posEnd   On output, end position of the the sSubExpression occurrence found, if found.
   * @param eType Search type
   * @return true if sSubExpression found; false if not.
   */
  private boolean find(String sSubExpression, Position posStart, Position posEnd, StringSearchType eType)
  {
    XISQLString subString = new XISQLString(sSubExpression);
    return (find(subString, posStart, posEnd, eType));
  }
  
  /**
   * find
   * Find a <code>String</code> in expression.
   * @param subExpression String to find
   * @param posStart On input, start position of search.  On output, position of first 
   *                 occurrence of subExpression, if found; end() position, if not found.
   * @param posEnd   On output, end position of the the subExpression occurrence found, if found.
   * @param eType Search type
   * @return true if subExpression found; false if not.
   */
  private boolean find(XISQLString subExpression, Position posStart, Position posEnd, StringSearchType eType)
  {
    // An empty pattern never matches, and posStart is left where it was.
    if (subExpression.getExpression().length() == 0) {
      return false;
    }
    Position posExpression  = begin();
    Position posToWh         = begin();
    char beginToWh  = subExpression.getExpression().charAt(0);
    // Number of pattern characters that must match. In SkipSpaces mode, blanks in the pattern are
    // subtracted from it as they are skipped.
    int nSubExpressionLength        = subExpression.getExpression().length();
    int   nFound                   = 0;
    int   val0                     = 0;
    int   val1                     = 0;
      
    while (true)	{
        // Quoted constants are skipped in every mode except NoSkipConst and StrictNoConst, so
        // Strict still ignores text inside '...'.
        boolean isSkipConstantString = (eType != StringSearchType.NoSkipConst && eType != StringSearchType.StrictNoConst);
        // This jump always ignores letter case; the character loop below applies the strict
        // comparison.
        skipToCharacter(beginToWh, posStart, isSkipConstantString);
        if (posStart.isAtEnd()) {
          return false;
        }
        // posStart est un caractere non speciale
        // posStart.value() == beginToWh ( cad la premiere en commun entre sQuery et expressionToWh)
        posExpression    = subExpression.begin();
        posToWh.setIndex( posStart.getIndex());
        nFound=0;
        while (true){
          if (posExpression.isAtEnd())
            break;  
          if (posToWh.isAtEnd())
          break;
          
              
          if  (eType==StringSearchType.SkipSpaces)
          {
            // on doit sauter les potentiel espace ou autre
            while ( !posToWh.isAtEnd() && isBlankSeparator( posToWh.value()) )
            posToWh.next();
            while ( !posExpression.isAtEnd() && isBlankSeparator( posExpression.value()) ) {
              nSubExpressionLength--;
              posExpression.next();
            }
          }
          if ((posStart.isAtEnd() || posExpression.isAtEnd())) break;
          
          // The strict modes compare exactly; the others fold only ASCII A-Z to lower case.
          if (eType==StringSearchType.Strict || eType==StringSearchType.StrictNoConst){
          val0 = posToWh.value();
          val1 = posExpression.value();
      
          }
          else{
          val0 = (posToWh.value() >= 'A' && posToWh.value() <= 'Z' ? posToWh.value() + ('a' - 'A') : posToWh.value());
          val1 = (posExpression.value() >= 'A' && posExpression.value() <= 'Z' ? posExpression.value() + ('a' - 'A') : posExpression.value());
          }
          if ( val1 == val0)
          {
            nFound ++;   
            posExpression.next();
            posToWh.next();
            }
            else break;
      
    }
          // posEnd is exclusive: one past the last matched character.
          if (nFound == nSubExpressionLength){
          posEnd.setIndex(posToWh.getIndex());
            return true;
          }
          // on no pas trouver pas un car autre, on recommence
          posStart.next();
        }
    }
  /**
   * skipToCharacter
   * Advance the position to the next occurrence of a character, ignoring case.
   * @param charToWh character to look for
   * @param position position to advance
   * @param isSkipConstantString whether SQL constant strings are skipped
   */
  private void skipToCharacter(char charToWh, Position position, boolean isSkipConstantString)
  {
    int val0  = 0;
    int val1 = 0;
    if (charToWh >= 'A' && charToWh<= 'Z')
    val0 = (charToWh + ('a' - 'A'));
    else
    val0 = (charToWh);
      
    // Constants are skipped before each comparison, so a quote that opens a constant is never
    // reported as a match.
    while (!position.isAtEnd()) { 
      // quand skipStringCste, on skipe la chaine de caractere '...' ou '...''...'...
    if (isSkipConstantString) {
      skipConstantString(position);
      }
      
    if (position.isAtEnd()) break;
    
    if (position.value() == charToWh) break; // c'est le caractere cherche. OK
    
      val1 = position.value();
      if (val1 >= 'A' && val1 <= 'Z')
      val1 += ('a' - 'A');
        
    if (val0 == val1) break; // FOUND (par rapport minuscule/majuscule)
    
    // ce n'est ni le caractere cherche, ni sur la chaine de caractere
    // on recommence sur le caractere suivant
    position.next();
  }
  }

  /**
   * Skip a constant string.  Starting at the character at the position: if it is not a SQL 
   * constant string (i.e, not a "'" character), returns immediately.  Otherwise, the function 
   * advances past the closing ' of the constant string.
   */
  private void skipConstantString(Position position)
  {
    // '' inside a constant string is an escaped quote
    if (position.value() == '\'') {
      // Example: from the first quote of 'a''b'x the position ends on x. An unterminated constant
      // runs to end().
      position.next();

      while (!position.isAtEnd()) {
        if (position.value() == '\'') {
          position.next();
          if (position.isAtEnd() || position.value() != '\'')
            break;
        }
        position.next();
      }
    }
  }

  
  /**
   * Only space and tab count; newlines and other whitespace are compared as ordinary characters.
   */
  private boolean isBlankSeparator(final char val)
  {
      if (val==' ' || val=='\t')
      return(true);
      else
      return(false);
      
  }

  /**
   * replace
   * Replace a substring within the expression to an expression.
   * @param posBegin On input, begin position of substring to replace.  After call, begin 
   *                 position of the replacement.
   * @param posEnd   On input, end position of substring to replace.
   * @param sString  Substring to replace with.
   */
  public void replace(Position posBegin, Position posEnd, String sString) {
    // posEnd is exclusive. Example: on "abXc", begin 2, end 3 and "YY" give "abYYc". Other
    // positions are not shifted, and an end before the begin makes substring throw.
    int nChar = 0;
    int nBegin = 0;
 
    int nMemoIndex = posBegin.getIndex() - begin().getIndex();

    nChar = posBegin.getIndex() - begin().getIndex();
    String sLeft = expression.substring(nBegin, nChar);

    nBegin = posEnd.getIndex() - begin().getIndex();

    Position posEndString = end(); 
    nChar = posEndString.getIndex();
    String sRight = expression.substring(nBegin, nChar);

    expression = sLeft + sString + sRight;
    // begin() is always 0, so posBegin keeps its old index, which is now the start of the
    // replacement.
    posBegin.setIndex((begin().getIndex() + nMemoIndex));
  }
  
  public Position end()
  {
    return (new Position(expression.length()));
  }
  
  /**
   * Reads a run of decimal digits and leaves pos just after it; returns 0 when pos is not on a
   * digit.
   */
  public int getId(Position pos)
  {
  	int n = 0;
  	while (!pos.equals(end()) && ('0' <= pos.value() && pos.value() <= '9'))
  	{
  		n = n * 10 + (pos.value() - '0');
  		pos.next();
  	}
  	return n;
  }
  
  /**
   * Inner class: every position reads the enclosing object's current expression, so after replace
   * an index refers to the new text.
   */
  public class Position
  {
    private int index = -1;

    public Position(int index)
    {
      this.index = index;
    }

    public Position(Position pos)
    {
      index = pos.getIndex();
    }

    public String getExpression()
    {
      return expression;
    }

    public int getIndex()
    {
      return index;
    }

    @Override
    public String toString()
    {
      return String.valueOf(index) + ":" + (index >= 0 && index < expression.length() ? new Character(expression.charAt(index)) : "EOF");
    }

    /**
     * Is the position on the same expression and at the same index.
     * @param pos
     * @return true if the position is on the same expression and position.
     */
    public boolean equals(Position pos)
    {
        // This overloads rather than overrides Object.equals, so collections and Object-typed
        // calls still compare by identity. Expressions are compared by reference.
        return (pos.getIndex() == index && pos.getExpression() == expression);
    }

    /**
     * offset
     * Get a new position at offset position.
     * @param nOffset Number of characters to got to the right if positif(+) or to the 
     *                left if negative.
     */
    public Position offset(int nOffset)
    {
      // Not clamped: the result may be negative or past the end, where value() yields '\0'.
      return new Position(index + nOffset);
    }

    public void setIndex(int index)
    {
      this.index = index;
    }

    public void increment(int val)
    {
      index += val;
    }

    public void next()
    {
      if (index < expression.length())
        ++index;
    }

    public void prev()
    {
      if (index > 0)
        --index;
    }

    public char value()
    {
      // '\0' stands for out of range, so a NUL character in the text looks the same as the end.
      return (index < 0 || isAtEnd() ? '\0' : expression.charAt(index));
    }


    /**
     * valueAtOffset
     * 
     * @param nOffset offset of the position
     * @return the value at the offset position.
     */
    public char valueAtOffset(int nOffset)
    { 
      return ((index + nOffset) < 0 || (index + nOffset) >= expression.length()
              ? '\0'
              : expression.charAt(index + nOffset));
    }
    
    public boolean isAtEnd()
    {
      // True for any index at or beyond the length, including after increment or offset
      // overshoots.
      return index >= expression.length();
    }

    public boolean isAtBegin()
    {
      return index == 0;
    }

    public boolean isValueOneOf(char[] avalues)
    {
      char val = value();
      for (char c : avalues)
        if (val == c)
          return true;
      return false;
    }
  }
}
