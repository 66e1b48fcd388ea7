package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;

/**
 * Adds a prompt identifier, which defaults to the empty string, to the base prompt operand.
 */
public class UniversePromptOperandImpl extends 
    PromptOperandImpl 
    implements UniversePromptOperand {
  
  /** The prompt identifier */
  private String promptIdentifier = "";
  
  /**
   * Constructor for the UniversePromptOperand class
   * 
   * @param request - the request processor with which the operand will be 
   *        associated
   */
  
  public UniversePromptOperandImpl( final BOQueryImpl request) {
    super(request);
  }

  public UniversePromptOperandImpl( final UniversePromptOperandImpl uniPrmOp ) {
  	super( uniPrmOp );
  	// The base copy constructor copies the inherited state, and this call then copies the prompt
  	// identifier.
  	copy( uniPrmOp );
  }

  private OperandImpl copy( UniversePromptOperandImpl rhsUniPrmOp ) {
  	this.promptIdentifier = rhsUniPrmOp.promptIdentifier;
  	return( this );
  }

  public String getPromptIdentifier() {
  	return( this.promptIdentifier );
  }
  /**
   * Null is stored as given, so getPromptIdentifier may then return null instead of the empty
   * default.
   */
  public void setPromptIdentifier( String promptIdentifier ) {
  	this.promptIdentifier = promptIdentifier;
  }
  
}
