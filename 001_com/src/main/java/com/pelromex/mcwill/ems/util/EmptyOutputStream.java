/*
 * An output stream whose write drops every byte, so all output is discarded.
 */
package com.pelromex.mcwill.ems.util;

import java.io.IOException;
import java.io.OutputStream;

public class EmptyOutputStream extends OutputStream
{
  public void write(int b)
    throws IOException
  {
  }
}
