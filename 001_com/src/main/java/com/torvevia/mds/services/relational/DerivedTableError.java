package com.torvevia.mds.services.relational;

/**
 * Represent an error relative to a derived table sql.
 * <p>
 * In case of no error (errorType == {@link ErrorType#NoError}), parameter equals to null.
 */
public class DerivedTableError
{
   /**
    * Enumeration for the different type of errors.
    */
   public enum ErrorType
   {
      NoError,
      CrossReference,
      BadReference,
      TooManyNestedLevel
   }
   /**
    * Defaults to NoError with a null parameter until an error is recorded.
    */
   public ErrorType errorType;
   public String parameter;

   public DerivedTableError()
   {
      errorType = ErrorType.NoError;
      parameter = null;
   }
}
