package app.metadata;

import com.facebook.appevents.m_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import dc.ByteSource;

import java.nio.ByteBuffer;
import java.util.Arrays;

import zc.ByteReader;

public final class EventMessageDecoder extends m_2 {
   @Override
   public Metadata b(ByteSource inputBuffer_, ByteBuffer buffer_) {
      byte[] data = buffer_.array();
      int limit = buffer_.limit();
      ByteReader reader = new ByteReader(data, limit);
      String schemeIdUri = reader.readString();
      // getClass() throws NullPointerException if the string read is null, which ends decoding.
      schemeIdUri.getClass();
      String value = reader.readString();
      value.getClass();
      long timescale = reader.readLong();
      long presentationTimeDelta = reader.readLong();
      // copyOfRange copies the rest of the data, so later reuse of the buffer cannot change this
      // event. It is empty when nothing remains.
      return new Metadata(new Metadata.Entry[]{new EventMessage(schemeIdUri, value, timescale, presentationTimeDelta, Arrays.copyOfRange(reader.data, reader.position, reader.limit))});
   }
}
