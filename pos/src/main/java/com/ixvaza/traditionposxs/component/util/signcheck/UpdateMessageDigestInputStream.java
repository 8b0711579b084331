/*
 * Abstract stream that pushes its own bytes, as returned by the subclass's read(), into a
 * MessageDigest, either until end of stream or up to a byte count.
 */
package com.ixvaza.traditionposxs.component.util.signcheck;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

abstract class UpdateMessageDigestInputStream
        extends InputStream
{
  public void updateMessageDigest(MessageDigest digest)
          throws IOException
  {
    for (;;)
    {
      int value = read();
      if (value == -1) {
        break;
      }
      digest.update((byte)value);
    }
  }

  public void updateMessageDigest(MessageDigest digest, int length)
          throws IOException
  {
    // Ends early at end of stream, and a length of zero or less digests nothing.
    for (int i = 0; i < length; i++)
    {
      int value = read();
      if (value == -1) {
        break;
      }
      digest.update((byte)value);
    }
  }
}
