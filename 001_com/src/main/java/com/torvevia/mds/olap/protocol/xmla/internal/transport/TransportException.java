/*
 * Carries an IOException from stream handling, such as a failed read while debug logging, as an
 * XMLAException subtype.
 */
package com.torvevia.mds.olap.protocol.xmla.internal.transport;

import com.torvevia.mds.olap.protocol.xmla.internal.XMLAException;

import java.io.IOException;

public class TransportException extends XMLAException
{
   private static final long serialVersionUID = -7154198481545953560L;

   public TransportException( IOException e )
   {
      super( e );
   }
}
