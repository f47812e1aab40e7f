package app.converter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import d8.NoopConverter;

import t7.ConverterBinding;
import t7.ConverterRegistryBuilder;

import x.ConcurrentCache;

/**
 * Holds one shared default registry plus a cache and an atomic holder for each instance.
 */
public final class ConverterRegistry {
   public static final ConverterRegistryBuilder defaultRegistry;
   public final ConcurrentCache cache = new ConcurrentCache();
   public final AtomicReference holder = new AtomicReference();

   static {
      Class<Object> inputType = Object.class;
      Class<Object> conversionType = Object.class;
      Class<Object> outputType = Object.class;
      List<Class> emptyTypes = Collections.emptyList();
      NoopConverter noopConverter = new NoopConverter();
      // The only default binding uses Object for all three type slots, an empty type list and a
      // NoopConverter.
      ConverterBinding defaultBinding = new ConverterBinding(inputType, conversionType, outputType, emptyTypes, noopConverter, null);
      Class<Object> defaultDomainType = Object.class;
      Class<Object> defaultTypeParam = Object.class;
      Class<Object> defaultTypeParam2 = Object.class;
      // singletonList gives an immutable list holding exactly this one binding.
      List<ConverterBinding> bindingList = Collections.singletonList(defaultBinding);
      defaultRegistry = new ConverterRegistryBuilder(defaultDomainType, defaultTypeParam, defaultTypeParam2, bindingList, null);
   }
}
