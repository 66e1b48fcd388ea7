/*
 * Interface for a named set of session parameters; each by-name accessor declares
 * SessionParameterMissingException, which is built from the requested name.
 */
package com.torvevia.dsl.framework.session;

import java.util.List;

public interface SessionParameters
{
   List<SessionParameter> getParameters();

   SessionParameter getParameterByName(String name) throws SessionException.SessionParameterMissingException;

   String getParameterValueByName(String name) throws SessionException.SessionParameterMissingException;

   void setParameterValueByName(String name,
                                String value) throws SessionException.SessionParameterMissingException;
}
