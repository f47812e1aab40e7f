package app.network;

import com.bumptech.glide.load.model.ByteArrayLoader;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Converters selected by kind; kind 13 turns bytes into an InputStream (AdStorage's byte[] loader),
 * kind 24 ends a step of the Crashlytics background task chain, dropping its result.
 */
public final class MultiUseAdapter implements ByteArrayLoader.Converter, Continuation {
   public final Object owner;
   public final int kind;

   public MultiUseAdapter(Object owner, int kind) {
      this.owner = owner;
      this.kind = kind;
   }

   @Override
   public Object convert(byte[] model) {
      // The stream wraps the array without copying it, so the array must not change while the
      // stream is read.
      return new ByteArrayInputStream(model);
   }

   @Override
   public Class getDataClass() {
      return InputStream.class;
   }

   @Override
   public Object then(Task task) {
      // Gives null for every task, failed ones too, so the chain goes on without the step's
      // result.
      return null;
   }
}
