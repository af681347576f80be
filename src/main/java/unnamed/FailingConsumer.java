/*
 * Singleton consumer whose accept never returns: a null value ends in NullPointerException, and
 * any other value in ClassCastException.
 */
package unnamed;

public final class FailingConsumer implements PairConsumer {
   public static final FailingConsumer INSTANCE = new FailingConsumer();

   static {
      PropertyMaps.freeze(PropertyMaps.entry(TagAnnotation.class, new TagAnnotationImpl(1)));
   }

   @Override
   public final void accept(Object value, Object target) {
      if(value == null) {
         // A target that is not a ConsumerContext fails this cast first.
         ConsumerContext context = (ConsumerContext)target;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
