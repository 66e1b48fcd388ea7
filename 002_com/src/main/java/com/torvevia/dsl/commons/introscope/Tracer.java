/*
 * Tracer kinds that TraceMethod can select; BlamePointTracer is its default.
 */
package com.torvevia.dsl.commons.introscope;

/**
 * Tracer flag
 */
public enum Tracer 
{
    BlamePointTracer,
    BOE_FRONTEND_TRACER,
    BOE_BACKEND_TRACER;
}
