/*
 * Maps value classes to string type ids for writing, and type ids back to JavaType objects for
 * reading. The static dispatcher's builder branch walks a collection of subtypes once, fills
 * either the class-name-to-id map or the id-to-type map (never both), and wraps them in a new
 * instance. Class-to-id lookups fill a locked cache on demand, while id-to-type lookups only read
 * the prebuilt map.
 */
package app.ui;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class ClassIdMap extends BaseHolder2 {
   public final ConfigRef<?> registry;
   /**
    * Keyed by Class.getName. The builder leaves it null unless it builds for serialization, and
    * the class-to-id branch locks on it, so that branch needs a non-null map.
    */
   public final HashMap<String, String> nameByClass;
   /**
    * Keyed by type id. The builder leaves it null unless it builds for deserialization.
    */
   public final HashMap<String, JavaType> classById;

   public ClassIdMap(ConfigRef<?> registry, JavaType baseType, HashMap<String, String> nameByClass, HashMap<String, JavaType> classById) {
      super(baseType, (Engine)registry.invoke(97915));
      this.registry = registry;
      this.nameByClass = nameByClass;
      this.classById = classById;
   }

   public static ClassIdMap create(ConfigRef<?> registry, JavaType baseType, Collection<TypeFactory> subtypes, boolean forSerialization, boolean forDeserialization) {
      return (ClassIdMap)dispatchStatic(69479, registry, baseType, subtypes, forSerialization, forDeserialization);
   }

   // The selector is reduced modulo a fixed key to pick the operation.
   private Object dispatchInternal(int selector, Object... args) {
      switch(selector % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 390:
         Object value = args[0];
         Class valueType = (Class)args[1];
         return this.describe(value);
      case 441:
         return TypeIdKind.NAME;
      case 1721:
         Class valueClass = args[0].getClass();
         String className = valueClass.getName();
         String typeId;
         // The lock makes the read, compute and store on a miss one step, so concurrent callers
         // for the same class compute and store its id at most once.
         synchronized(this.nameByClass) {
            typeId = (String)this.nameByClass.get(className);
            if(typeId == null) {
               // When the registry's boolean setting is on, the id comes from the introspected
               // class through the registry's name mapper. A null from the mapper falls through to
               // the simple class name.
               if(((Boolean)this.registry.invoke(18971)).booleanValue()) {
                  ClassDescriptor descriptor = (ClassDescriptor)this.registry.introspectClass(valueClass);
                  typeId = (String)((EnumNameMapper)this.registry.invoke(293703)).invoke(91623, (TypeKey)descriptor.invoke(56858));
               }

               if(typeId == null) {
                  typeId = ClassIdMap.simpleNameOf(valueClass);
               }

               // Whatever id was chosen, including the fallback, is cached, so later calls for the
               // same class skip introspection.
               this.nameByClass.put(className, typeId);
            }
         }

         return typeId;
      case 2515:
         String id = (String)args[0];
         // An id that no subtype registered yields null rather than an exception.
         return (JavaType)this.classById.get(id);
      case 2909:
         return "[" + this.getClass().getName() + "; id-to-type=" + this.classById + "]";
      default:
         return super.invoke(selector, args);
      }
   }

   public static Object dispatchStatic(int selector, Object... args) {
      switch(selector % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2:
         Class type = (Class)args[0];
         String name = type.getName();
         // 46 is the '.' character, so the package prefix is cut: java.util.HashMap gives HashMap,
         // a nested a.Outer$Inner gives Outer$Inner, and a class in the default package keeps its
         // whole name.
         int lastDot = name.lastIndexOf(46);
         if(lastDot < 0) {
            return name;
         }

         return name.substring(lastDot + 1);
      case 3:
         ConfigRef registry = (ConfigRef)args[0];
         JavaType baseType = (JavaType)args[1];
         Collection subtypes = (Collection)args[2];
         boolean forSerialization = ((Boolean)args[3]).booleanValue();
         boolean forDeserialization = ((Boolean)args[4]).booleanValue();
         // Exactly one of the two flags must be true. Both true or both false throws
         // IllegalArgumentException.
         if(forSerialization == forDeserialization) {
            throw new IllegalArgumentException();
         } else {
            HashMap nameByClass;
            if(forSerialization) {
               nameByClass = new HashMap();
            } else {
               nameByClass = null;
            }

            HashMap classById;
            if(forDeserialization) {
               classById = new HashMap();
            } else {
               classById = null;
            }

            if(subtypes != null) {
               Iterator iterator = subtypes.iterator();

               while(true) {
                  if(!iterator.hasNext()) {
                     break;
                  }

                  TypeFactory subtype = (TypeFactory)iterator.next();
                  Class subtypeClass = subtype.getType();
                  String subtypeId;
                  // Uses the id the subtype supplies when its boolean check passes, otherwise the
                  // simple class name.
                  if(((Boolean)subtype.invoke(265275)).booleanValue()) {
                     subtypeId = (String)subtype.invoke(214745);
                  } else {
                     subtypeId = ClassIdMap.simpleNameOf(subtypeClass);
                  }

                  if(forSerialization) {
                     nameByClass.put(subtypeClass.getName(), subtypeId);
                  }

                  if(forDeserialization) {
                     // On an id clash the more specific type wins. With Dog registered before
                     // Animal under one id, Animal is assignable from Dog, so Dog stays. With
                     // Animal first, Dog is not assignable from Animal, so Dog replaces it.
                     JavaType existing = (JavaType)classById.get(subtypeId);
                     if(existing != null) {
                        Class existingClass = existing.getRawClass();
                        if(subtypeClass.isAssignableFrom(existingClass)) {
                           continue;
                        }
                     }

                     JavaType resolved = registry.constructType(subtypeClass);
                     classById.put(subtypeId, resolved);
                  }
               }
            }

            ClassIdMap idMap = new ClassIdMap(registry, baseType, nameByClass, classById);
            return idMap;
         }
      default:
         return null;
      }
   }

   public static String simpleNameOf(Class<?> type) {
      return (String)dispatchStatic(233694, new Object[]{type});
   }

   @Override
   public String convertToString(Object value, Class<?> type) {
      return (String)this.dispatchInternal(151974, value, type);
   }

   @Override
   public TypeIdKind getProvider() {
      return (TypeIdKind)this.dispatchInternal(268871);
   }

   @Override
   public Object invoke(int selector, Object... args) {
      return this.dispatchInternal(selector, args);
   }

   @Override
   public String describe(Object value) {
      return (String)this.dispatchInternal(260677, value);
   }

   @Override
   public JavaType findType(String id) throws IllegalArgumentException {
      return (JavaType)this.dispatchInternal(56201, id);
   }

   @Override
   public String toString() {
      return (String)this.dispatchInternal(211337);
   }
}
