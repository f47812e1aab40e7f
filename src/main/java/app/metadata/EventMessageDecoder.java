/*
 * Parses an event message of two null-terminated strings followed by two longs, keeps the bytes
 * after them as the payload, and returns them as a single-entry Metadata.
 */
package app.metadata;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class EventMessageDecoder extends SimpleMetadataDecoder {
   @Override
   public Metadata decode(MetadataInputBuffer inputBuffer_, ByteBuffer buffer_) {
      byte[] data = buffer_.array();
      int limit = buffer_.limit();
      // Reading stops at the buffer's limit, not at the end of the backing array.
      ParsableByteArray reader = new ParsableByteArray(data, limit);
      String schemeIdUri = reader.readNullTerminatedString();
      // Throws a NullPointerException straight away if no string could be read.
      schemeIdUri.getClass();
      String value = reader.readNullTerminatedString();
      value.getClass();
      long timescale = reader.readLong();
      long presentationTimeDelta = reader.readLong();
      // The payload is copied from after the second long up to the limit, so it can be empty.
      return new Metadata(new Metadata.Entry[]{new EventMessage(schemeIdUri, value, timescale, presentationTimeDelta, Arrays.copyOfRange(reader.getData(), reader.getPosition(), reader.limit()))});
   }
}
