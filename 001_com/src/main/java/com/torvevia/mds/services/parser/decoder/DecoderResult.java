/*
 * Pairs the decoded text with the ParserState that gathered errors during decoding. It is created
 * with empty text, and ExpressionDecoder.feedResult fills in the text through setDecodedExpression
 * once decoding succeeds.
 */
package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.services.parser.ParserState;

public class DecoderResult
{
   private String decodedExpression;
   private ParserState decoderState;

   public DecoderResult(String decodedExpression, ParserState decoderState)
   {
      this.decodedExpression = decodedExpression;
      this.decoderState = decoderState;
   }

   public String getDecodedExpression()
   {
      return decodedExpression;
   }

   public void setDecodedExpression(String decodedExpression)
   {
      this.decodedExpression = decodedExpression;
   }

   public ParserState getDecoderState()
   {
      return decoderState;
   }

   @Override
   public String toString() {
      // Shows the state's text, which carries any recorded errors, and falls back to Object's
      // default form when no state was given.
      if(decoderState == null)
         return super.toString();
      return decoderState.toString();
   }

}
