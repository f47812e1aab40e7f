/*
 * Builds one shared default Glide LoadPath with Object as every type and a single DecodePath that
 * has no decoders and a UnitTranscoder. Each instance also holds an ArrayMap cache and an
 * AtomicReference holder, both empty at construction.
 */
package app.converter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import androidx.collection.ArrayMap;

public final class ConverterRegistry {
   public static final LoadPath defaultRegistry;
   public final ArrayMap cache = new ArrayMap();
   public final AtomicReference holder = new AtomicReference();

   static {
      Class<Object> inputType = Object.class;
      Class<Object> conversionType = Object.class;
      Class<Object> outputType = Object.class;
      List<Class> emptyTypes = Collections.emptyList();
      UnitTranscoder noopConverter = new UnitTranscoder();
      // With an empty decoder list and a UnitTranscoder, which hands its resource back unchanged,
      // this path pairs no decoder with a pass-through transcode.
      DecodePath defaultBinding = new DecodePath(inputType, conversionType, outputType, emptyTypes, noopConverter, null);
      Class<Object> defaultDomainType = Object.class;
      Class<Object> defaultTypeParam = Object.class;
      Class<Object> defaultTypeParam2 = Object.class;
      List<DecodePath> bindingList = Collections.singletonList(defaultBinding);
      // Wraps the single path in a LoadPath whose three type arguments are all Object.
      defaultRegistry = new LoadPath(defaultDomainType, defaultTypeParam, defaultTypeParam2, bindingList, null);
   }
}
