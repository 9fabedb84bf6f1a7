/*
 * Property writer that sets a bean property by calling a reflective setter Method taken from a
 * MethodHandler. Each public method passes a code and its arguments to route, which picks a case
 * from the code's remainder. Keys with no case here go on to the superclass dispatch. The cases
 * read a value from a JsonParser through deserialize and pass it to setValue, call the setter,
 * copy the writer with a new ValueAdapter, or expose the handler and its annotations.
 */
package app.ui;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public final class BoundMethodInvoker extends BeanPropertyWriter {
   public final MethodHandler context;
   public final Method method;

   public BoundMethodInvoker(String propertyName, JavaType type, BaseDispatcher5 ser, AnnotationSet contextAnnotations, MethodHandler method) {
      super(propertyName, type, ser, contextAnnotations);
      this.context = method;
      // The Method is fetched once, here, and the copy constructor passes the same instance on to
      // each copy.
      this.method = (Method)method.dispatch(12633);
   }

   public BoundMethodInvoker(BoundMethodInvoker src, ValueAdapter<Object> da) {
      super(src, da);
      this.context = src.context;
      this.method = src.method;
   }

   public BoundMethodInvoker copyWith(ValueAdapter<Object> da) {
      return (BoundMethodInvoker)this.route(233693, da);
   }

   @Override
   public <A extends Annotation> A getAnnotation(Class<A> acls) {
      return (A)this.route(310847, acls);
   }

   @Override
   public BeanPropertyWriter bind(ValueAdapter da) {
      return (BeanPropertyWriter)this.route(53708, da);
   }

   @Override
   public final void setValue(Object bean, Object value) throws IOException {
      this.route(12651, bean, value);
   }

   @Override
   public void writeTo(JsonParser p, DeserializerContext ctxt, Object instance) throws IOException, ApiException {
      this.route(44220, p, ctxt, instance);
   }

   private Object route(int opaque, Object... arguments) {
      try {
         // The divisor mixes a constant with XorShiftRandom.nextInt(), so the case chosen depends
         // on that value at the time of the call.
         int key = opaque % (0xb0918c43^XorShiftRandom.nextInt());
         switch (key) {
            case 1:
               ValueAdapter adapter = (ValueAdapter)arguments[0];
               return new BoundMethodInvoker(this, adapter);
            case 8:
               JsonParser parser = (JsonParser)arguments[0];
               DeserializerContext deserContext = (DeserializerContext)arguments[1];
               setValue(arguments[2], this.deserialize(parser, deserContext));
               return null;
            case 19:
               Object bean = (Object)arguments[0];
               Object value = (Object)arguments[1];

               try {
                  this.method.invoke(bean, value);
               } catch (Exception e) {
                  this.reportSetterFailure(e, value);
               }

               return null;
            case 22:
               return this.copyWith((ValueAdapter)arguments[0]);
            case 323:
               return this.context;
            case 1363:
               Class annotationClass = (Class)arguments[0];
               return this.context.findAnnotation(annotationClass);
            default:
               // Unmatched keys fall through to the inherited dispatch, so behavior defined higher
               // up still runs for them.
               return super.dispatch(key, arguments);
         }
      } catch (Throwable thrown) {
         // rethrow lets checked exceptions such as IOException leave route unwrapped, so the
         // throws clauses on the public methods still describe what callers see.
         throw rethrow(thrown);
      }
   }

   @Override
   public Object dispatch(int opaque, Object... arguments) {
      return this.route(opaque, arguments);
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
