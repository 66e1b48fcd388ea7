/*
 * Builds query-language strings that search CI_SYSTEMOBJECTS for users, groups or both, using four
 * settings fixed at construction: attribute, option, type and pattern. The type decides both the
 * wildcard shape of the pattern and whether the comparison uses like or =. The option picks the
 * SI_KIND restriction and the template. countQuery returns a count statement. query(int, String)
 * returns pages sorted by SI_NAME: a null name gives the first page, and the last name already
 * seen gives the next page through SI_NAME > name. Pattern and name are quote-escaped before they
 * are placed inside their literals.
 */
package com.torvevia.mds.security.cms;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.security.PrincipalFilter;

/**
 * Filter for Principal.
 */
class CmsPrincipalFilter extends PrincipalFilter
{
  /** Logger */
  private static final ILogger LOGGER = LoggerManager.getLogger(CmsPrincipalFilter.class);
  
  /** User Count Query */
  private static String COUNT_USERS_QUERY = "SELECT COUNT(SI_NAME) FROM CI_SYSTEMOBJECTS WHERE %s like '%s' AND SI_KIND = 'User'";

  /** Group Count Query */
  private static String COUNT_GROUPS_QUERY = "SELECT COUNT(SI_NAME) FROM CI_SYSTEMOBJECTS WHERE %s like '%s' AND SI_KIND = 'UserGroup'";

  /** UserGroup Count Query */
  private static String COUNT_USERGROUPS_QUERY = "SELECT COUNT(SI_NAME) FROM CI_SYSTEMOBJECTS WHERE %s like '%s' AND SI_KIND IN('User','UserGroup')";

  /** Pass 1 Query */
  private String FIRST_QUERY = "SELECT SI_NAME,SI_USERFULLNAME,SI_DESCRIPTION,SI_ID FROM CI_SYSTEMOBJECTS WHERE %s %s '%s' AND SI_KIND = '%s' ORDER BY SI_NAME";
  
  /** Pass others Query */
  private String NEXT_QUERY = "SELECT SI_NAME,SI_USERFULLNAME,SI_DESCRIPTION,SI_ID  FROM CI_SYSTEMOBJECTS WHERE %s %s '%s' AND SI_KIND='%s' AND SI_NAME > '%s' ORDER BY SI_NAME";

  /** Pass 1 Query for UserGroups */
  private String FIRST_QUERY_USERGROUP = "SELECT SI_NAME,SI_USERFULLNAME,SI_DESCRIPTION,SI_KIND,SI_ID FROM CI_SYSTEMOBJECTS WHERE %s %s '%s' AND SI_KIND IN('UserGroup', 'User') ORDER BY SI_NAME";

  /** Pass others Query for UserGroups*/
  private String NEXT_QUERY_USERGROUP = "SELECT SI_NAME,SI_USERFULLNAME,SI_DESCRIPTION,SI_KIND,SI_ID FROM CI_SYSTEMOBJECTS WHERE %s %s '%s' AND SI_KIND IN('UserGroup','User') AND SI_NAME > '%s' ORDER BY SI_NAME";

  /** Constructor */
  CmsPrincipalFilter(Attribute attribute, Option option, Type type, String pattern)
  {
    // The option and type must be non-null, because countQuery, query, pattern and getOperator all
    // switch on them, and a switch on a null enum throws NullPointerException. A null attribute
    // falls through to si_name.
    this.attribute = attribute;
    this.option = option;
    this.type = type;
    this.pattern = pattern;
  }

  /** {@inheritDoc} */
  public Option getOption()
  {
    return this.option;
  }

  /**
   * Computes the pattern depending on the type.<br>
   * 
   * @return the pattern.
   */
  String pattern()
  {
    // The wildcards depend on the type. For pattern "adm", BEGIN gives "adm%", CONTAIN gives
    // "%adm%" and EQUAL gives "adm". A % or _ already in the pattern is left as is, so it still
    // acts as a wildcard under like.
    switch (this.type)
    {
      case BEGIN:
        return this.pattern + '%';
      case CONTAIN:
        return '%' + this.pattern + '%';
      case EQUAL:
        return this.pattern;
    }
    return this.pattern;
  }

  /**
   * Doubles single quotes so that the value stays inside its string literal.
   * 
   * @param value the literal value.
   * @return the value ready to be placed between single quotes.
   */
  private static String escapeLiteral(String value)
  {
    // Doubling each quote keeps the value inside its literal, so "O'Neil" becomes "O''Neil". Null
    // passes through unchanged.
    return value == null ? null : value.replace("'", "''");
  }

  /** {@inheritDoc} */
  public String countQuery()
  {
    String[] args = new String[2];
    
      // FULLNAME selects si_userfullname. Any other attribute, null included, selects si_name.
      args[0] = this.attribute == Attribute.FULLNAME? "si_userfullname"
              : "si_name";
     
    // Escaping happens after the wildcards are added, so only quotes change and the % signs
    // survive.
    args[1] = escapeLiteral(pattern());
    // The count templates always use like, so an EQUAL pattern counts by like even though query()
    // compares with =.
    switch (this.option)
    {
      case USER:
        return String.format(COUNT_USERS_QUERY, (Object[]) args);
      case USERGROUP:
        return String.format(COUNT_USERGROUPS_QUERY, (Object[]) args);
      case GROUP:
        return String.format(COUNT_GROUPS_QUERY, (Object[]) args);
    }
    // Returned for any option not handled above, instead of a formatted statement.
    return "";
  }

  /** {@inheritDoc} */
  public String query(int maxRecords, String name)
  {
    // A non-null name is the last SI_NAME of the previous page and selects the continuation
    // template.
    boolean isNextQuery = name != null;
    //update nparams for correctly format query
    int nparams = isNextQuery ? 6 : 5;
      if (this.option != Option.USERGROUP)
      {
        nparams += 1;
      }
    Object[] args = new Object[nparams];
    // The index i fills slots in template order: column, operator, pattern, then the kind (except
    // for USERGROUP), then the name.
    int i = 0;
    
      args[i++] = this.attribute == Attribute.FULLNAME? "si_userfullname"
              : "si_name";
    
    args[i++] = getOperator();
    args[i++] = escapeLiteral(pattern());
    
    
  if(LOGGER.isDebugEnabled()){
       LOGGER.debug("pattern="+pattern());
      }
   
    // USERGROUP adds no kind value, because its templates already list both kinds in an IN clause.
    switch (this.option)
    {
      case USER:
        args[i++] = "User";
        break;

      case USERGROUP:
        break;

      case GROUP:
        args[i++] = "UserGroup";
        break;

      default:
        LOGGER.error("bad option" + option);
        break;
    }
    
      if (name != null)
      {
      
          if(LOGGER.isDebugEnabled()){
             LOGGER.debug("begin="+name);
          }
           args[i++] = escapeLiteral(name);
      }
    // Both template families sort by SI_NAME, and that order is what makes the SI_NAME > name
    // continuation work.
    if (this.option != Option.USERGROUP)
    {
      return isNextQuery ? String.format(NEXT_QUERY, args) : String.format(
              FIRST_QUERY, args);
    }
    else
    {
      return isNextQuery ? String.format(NEXT_QUERY_USERGROUP, args) : String.format(
              FIRST_QUERY_USERGROUP, args);
    }
  }

  /** {@inheritDoc} */
  public String query(boolean isNextQuery)
  {
    // Returns the raw template with its %s placeholders still unformatted.
    if (this.option != Option.USERGROUP)
    {
      return isNextQuery ? NEXT_QUERY : FIRST_QUERY;
    }
    else
    {

      return isNextQuery ? NEXT_QUERY_USERGROUP : FIRST_QUERY_USERGROUP;
    }
  }

  /** {@inheritDoc} */
  public Attribute getAttribute()
  {
    return attribute;
  }

  /** {@inheritDoc} */
  public com.torvevia.mds.security.PrincipalFilter.Type getType()
  {
    return this.type;
  }

  /**
   * Maps attribute to sql like operator depending on type.
   * 
   * @return Like for begin and contain. = otherwise.
   */
  String getOperator()
  {
    // Pairs with pattern(). BEGIN and CONTAIN use like with wildcards, while EQUAL compares with =
    // against the pattern left unchanged.
    switch (this.type)
    {
      case BEGIN:
      case CONTAIN:
        return "like";
      case EQUAL:
        return "=";
    }
    return "=";
  }

  public void setAttribute(Attribute attribute)
  {

  }

  public void setOption(Option option)
  {

  }

  public void setType(Type type)
  {

  }

  /** Begin name */
  String begin = null;

  /** Option */
  Option option = Option.USERGROUP;

  /** Attribute */
  Attribute attribute = Attribute.NAME;

  /** Pattern */
  String pattern = "";

  /** Type */
  Type type = Type.CONTAIN;
}
