/*
 * Keeps resource decoders in named groups, with an ordered list of group keys that sets lookup
 * priority. register files a decoder under a key, creating the group and adding the key at the end
 * if the key is new. The two lookups walk the keys in order and match entries by class
 * compatibility. reorderKeys changes which groups are searched first. Every method that touches
 * keys or entriesByKey is synchronized on the registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.ResourceDecoder;

public class ConverterRegistry {
   /**
    * Maps each key to its entries in registration order; within a group, decoders registered
    * earlier come first in the results.
    */
   public final Map<String, List<ConverterRegistry.Entry<?, ?>>> entriesByKey;
   /**
    * Iteration order here is the priority order; a key may appear in this list with no entry in
    * entriesByKey.
    */
   public final List<String> keys = new ArrayList<>();

   public ConverterRegistry() {
      this.entriesByKey = new HashMap<>();
   }

   // Puts the given keys first, in order, followed by any previously known keys not in the list.
   public synchronized void reorderKeys(List<String> order) {
      // This snapshot is needed because keys is cleared before the old keys are appended back.
      // Example: keys [a, b, c] with order [c, x] becomes [c, x, a, b].
      ArrayList previousKeys = new ArrayList(this.keys);
      this.keys.clear();
      Iterator iterator = order.iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         this.keys.add(key);
      }

      iterator = previousKeys.iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         // Old keys already named in order are skipped so they keep their new position instead of
         // appearing twice.
         if (!order.contains(key)) {
            this.keys.add(key);
         }
      }

   }

   /**
    * Collects the distinct resource classes any matching entry can produce, in key-priority order.
    * An entry (InputStream to Bitmap) matches a request of (FileInputStream, Object) and
    * contributes Bitmap.class.
    */
   public synchronized <T, R> List<Class<R>> getResourceClasses(Class<T> dataClass, Class<R> resourceClass) {
      ArrayList result = new ArrayList();
      Iterator keyIterator = this.keys.iterator();

      while(keyIterator.hasNext()) {
         String key = (String)keyIterator.next();
         // Keys added by reorderKeys may have no group, so a null list is skipped.
         List entries = (List)this.entriesByKey.get(key);
         if (entries != null) {
            Iterator entryIterator = entries.iterator();

            while(entryIterator.hasNext()) {
               ConverterRegistry.Entry entry = (ConverterRegistry.Entry)entryIterator.next();
               // contains keeps each resource class only once, even if several decoders produce
               // it.
               if (entry.handles(dataClass, resourceClass) && !result.contains(entry.resourceClass)) {
                  result.add(entry.resourceClass);
               }
            }
         }
      }

      return result;
   }

   /**
    * Unlike getResourceClasses, this does not remove duplicates: a decoder registered twice
    * appears twice, and callers receive decoders in priority order.
    */
   public synchronized <T, R> List<ResourceDecoder<T, R>> getDecoders(Class<T> dataClass, Class<R> resourceClass) {
      ArrayList result = new ArrayList();
      Iterator keyIterator = this.keys.iterator();

      while(keyIterator.hasNext()) {
         String key = (String)keyIterator.next();
         List entries = (List)this.entriesByKey.get(key);
         if (entries != null) {
            Iterator entryIterator = entries.iterator();

            while(entryIterator.hasNext()) {
               ConverterRegistry.Entry entry = (ConverterRegistry.Entry)entryIterator.next();
               if (entry.handles(dataClass, resourceClass)) {
                  // The cast is unchecked; it holds because handles has just confirmed the entry's
                  // classes fit the request.
                  result.add((ResourceDecoder<T, R>) entry.decoder);
               }
            }
         }
      }

      return result;
   }

   public synchronized <T, R> void register(String key, ResourceDecoder<T, R> decoder, Class<T> dataClass, Class<R> resourceClass) {
      this.getOrCreateEntries(key).add(new ConverterRegistry.Entry<>(dataClass, resourceClass, decoder));
   }

   /**
    * Creates the group on first use and appends its key at the lowest priority; if reorderKeys
    * listed the key earlier, that position is kept.
    */
   public final synchronized List<ConverterRegistry.Entry<?, ?>> getOrCreateEntries(String key) {
      if (!this.keys.contains(key)) {
         this.keys.add(key);
      }

      List entries = (List)this.entriesByKey.get(key);
      if (entries == null) {
         entries = new ArrayList();
         this.entriesByKey.put(key, entries);
      }

      return entries;
   }

   public static class Entry<T, R> {
      public final Class<T> dataClass;
      public final Class<R> resourceClass;
      public final ResourceDecoder<T, R> decoder;

      public Entry(Class<T> dataClass, Class<R> resourceClass, ResourceDecoder<T, R> decoder) {
         this.dataClass = dataClass;
         this.resourceClass = resourceClass;
         this.decoder = decoder;
      }

      /**
       * Matches when the requested data class is the same as or a subclass of the entry's data
       * class, and the entry's output class is the same as or a subclass of the requested resource
       * class.
       */
      public boolean handles(Class<?> dataClass, Class<?> resourceClass) {
         return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
      }
   }
}
