/*
 * Builds XMLA error exceptions whose message text is composed from an error code, a description
 * and a source, on top of the state the OlapException superclass constructor receives. The two
 * code-based constructors pass the raw parts up and then replace the message with the output of
 * the matching createMessage overload; the other constructors pass a message or a cause straight
 * through. A numeric code is rendered in decimal below 1000 and in upper-case hexadecimal from
 * 1000 up, while a string code is printed as given.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.util.StringHelper;

import java.util.Locale;

/*
 * <remarks>
 * The business logic exceptions specific to XMLA connection handling errors.
 * </remarks>
 */
public class XMLAException extends OlapException
{
    /**
     * Each part is optional: a zero code and a null or empty description or source add nothing, so
     * with all three missing the result is an empty string.
     */
    private static String createMessage( long errorCode, String description, String source )
    {
        StringBuilder errorMessage = new StringBuilder();
        if (errorCode != 0) 
        {
            // Codes under 1000, negatives included, print in decimal; from 1000 up they print as
            // hex, so 1234 becomes "ErrorCode: 0x4D2".
            if (errorCode < 1000) 
            {
                errorMessage.append("ErrorCode: ");
                errorMessage.append(errorCode);
                errorMessage.append("\n");
            } 
            else 
            {
                errorMessage.append("ErrorCode: 0x");
                errorMessage.append(Long.toHexString(errorCode).toUpperCase(Locale.ENGLISH));
                errorMessage.append("\n");
            }
        }

        if (description != null && description.length() != 0) 
        {
            errorMessage.append("Description: ");
            errorMessage.append(description);
            errorMessage.append("\n");
        }

        if (source != null && source.length() != 0) 
        {
            // The source line has no space after the colon and no trailing newline, since it is
            // always the last part.
            errorMessage.append("Source:");
            errorMessage.append(source);
        }
        
        return errorMessage.toString();
    }

    /**
     * Composes the error message from the errorCode, description and source
     *
     * @param errorCode Internal application error code
     * @param description Internal application error description
     * @param source Source of the exception
     * @return the composed message
     */
    private static String createMessage( String errorCode, String description, String source )
    {
        StringBuilder errorMessage = new StringBuilder();
        
        // A string code of "0" is skipped just like a numeric zero, so a caller that maps an
        // unparsable code to "0" gets no ErrorCode line at all.
        if ( !StringHelper.StringIsNullOrEmpty( errorCode ) && errorCode.compareTo( "0" ) != 0 ) 
        {
            errorMessage.append("ErrorCode: ");
            errorMessage.append( errorCode );
            errorMessage.append("\n");
        }

        if ( description != null && description.length() != 0 ) 
        {
            errorMessage.append("Description: ");
            errorMessage.append( description );
            errorMessage.append("\n");
        }

        if ( source != null && source.length() != 0 ) 
        {
            errorMessage.append("Source:");
            errorMessage.append( source );
        }
        
        return errorMessage.toString();
    }

    public XMLAException(long _errorCode, String _description, String _source) 
    {
        super(_errorCode, _description, _source);
        // The composed text replaces the message passed up through the superclass constructor; the
        // helper is static, so it can be called before the instance is fully set up.
        String message = createMessage( _errorCode, _description, _source);
        setMessage( message );
    }

    public XMLAException(String _errorCode, String _description, String _source) 
    {
        super( StringHelper.toLong(_errorCode), _description, _source );
        String message = createMessage( _errorCode, _description, _source);
        setMessage( message );
    }

    public XMLAException( String message)
	{
		super( message );
	}

	public XMLAException( Throwable cause )
	{
		super( cause );
	}

	public XMLAException( String message, Throwable cause )
	{
        super( message, cause );
	}
}
