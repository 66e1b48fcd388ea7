package com.torvevia.dsl.services.vts.impl;

/**
 * 
 * Internal Function for VtS
 * 
 */
public enum DPFunction
{
	Top,
	Bottom
}
