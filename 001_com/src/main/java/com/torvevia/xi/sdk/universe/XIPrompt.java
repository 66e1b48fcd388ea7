package com.torvevia.xi.sdk.universe;

/**
 * A representation of the model object '<em><b>XI Prompt</b></em>' of a legacy universe.
 */
public interface XIPrompt extends XIEntity {
}
