package com.torvevia.xi.sdk.universe;

/**
 * A representation of the model object '<em><b>XI Fragment</b></em>' of a legacy universe.
 */
public interface XIFragment extends XIEntity {
}
