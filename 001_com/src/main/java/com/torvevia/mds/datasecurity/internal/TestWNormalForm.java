/*
 * Entry point whose main method runs nothing.
 */
package com.torvevia.mds.datasecurity.internal;

public class TestWNormalForm
{
  public static void main(String[] args)
  {
  }
}
