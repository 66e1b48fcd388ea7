package com.torvevia.dsl.services.exceptions;

/**
 * Factory for creating DSL exceptions.
 *
 */
public class ExceptionFactory
{}
