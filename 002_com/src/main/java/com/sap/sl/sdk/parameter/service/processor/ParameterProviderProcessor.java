package com.sap.sl.sdk.parameter.service.processor;

import com.torvevia.sdk.core.server.common.StateMode;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;

import java.util.List;

/**
 * Defines the behavior of a parameter provider processor.
 */
public interface ParameterProviderProcessor {
  /**
   * Gets the needed parameters of this parameter provider.
   *
   * @return The needed parameters.
   */
  List<Parameter> getNeededParameters();

  /**
   * Provides answers to the needed parameters.
   *
   * @param answers The answers.
   * @param stateMode The state mode.
   */
  void provideAnswers(final List<Answer> answers, final StateMode stateMode);

  /**
   * Stores answers to the needed parameters.
   *
   * @param answers The answers.
   */
  void storeAnswers(List<Answer> answers);
}
