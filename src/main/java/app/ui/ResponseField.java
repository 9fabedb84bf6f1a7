/*
 * Describes one field of a parcelable response model: how its value is stored (typeIn and its
 * array flag), how it is exposed (typeOut and its array flag), its output name, its id in the
 * parcel, and optionally a nested model type and a converter. Static factories build the common
 * shapes with matching input and output codes, while forConverter takes both codes from the
 * converter itself. Instances cross a Parcel through writeToParcel and the annotated constructor,
 * which turn the converter into a CompoundRecord and back. A FieldMapDictionary must be attached
 * through setFieldMap before nested models are built or their mappings looked up. dispatchStatic
 * and dispatch route integer keys to these members.
 */
package app.ui;

import android.os.Parcel;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.ArrayList;
import java.util.Map;

/**
 * Field definition for SafeParcelResponse.
 */
@KeepForSdk
@ShowFirstParty
@SafeParcelable.Class(creator = "FieldCreator")
@VisibleForTesting
public class ResponseField<I, O> extends SafeParcelBase {

  /**
   * Creator that rebuilds instances read back from a Parcel.
   */
  public static final ResponseFieldCreator CREATOR = new ResponseFieldCreator();
  /**
   * Written as field 1; the code-side constructor always sets 1, while the parcel constructor
   * keeps whatever value was read.
   */
  @SafeParcelable.VersionField(id = 1, getter = "getVersionCode")
  public final int versionCode;

  // The type this field is held as
  @SafeParcelable.Field(id = 2, getter = "getTypeIn")
  public final int typeIn;

  // Needs to be true if the field is an array of inputTypes
  @SafeParcelable.Field(id = 3, getter = "isTypeInArray")
  public final boolean typeInArray;

  // The type this field is parsed into
  @SafeParcelable.Field(id = 4, getter = "getTypeOut")
  public final int typeOut;

  // Needs to be true if the field is outputted as an array of outputTypes
  @SafeParcelable.Field(id = 5, getter = "isTypeOutArray")
  public final boolean typeOutArray;

  /**
   * Name under which the field appears in the output model; written as field 6 and carried through
   * copy unchanged.
   */
  @SafeParcelable.Field(id = 6, getter = "getOutputFieldName")
  public final String outputFieldName;

  // Id of this field in the SafeParcel representation
  @SafeParcelable.Field(id = 7, getter = "getSafeParcelableFieldId")
  public final int safeParcelFieldId;

  // If the type of this field is a subobject, it is instantiated via reflection,
  // so it needs to be a public class with an empty default constructor.
  public final java.lang.Class<? extends Entity> concreteType;

  // Read in when the SafeParcel is created, so it can be reconstructed
  @SafeParcelable.Field(id = 8, getter = "getConcreteTypeName")
  public final String concreteTypeName;

  // If the input field needs to be translated before it can be put into an object
  @SafeParcelable.Field(
      getter = "getWrappedConverter",
      id = 9,
      type = "com.google.android.gms.common.server.converter.ConverterWrapper")
  public Converter<I, O> wrappedConverter;

  /**
   * Lookup of field mappings by concrete type name; it is not written to the parcel, so it is null
   * after parcelling or copy until setFieldMap (dispatch case 4) sets it.
   */
  public FieldMapDictionary fieldMap;

  /**
   * Used when reading a Parcel: the nested class itself cannot travel, so only its name arrives,
   * and the converter arrives wrapped in a CompoundRecord.
   */
  @SafeParcelable.Constructor
  public ResponseField(
      @SafeParcelable.Param(id = 1) int versionCode,
      @SafeParcelable.Param(id = 2) int typeIn,
      @SafeParcelable.Param(id = 3) boolean typeInArray,
      @SafeParcelable.Param(id = 4) int typeOut,
      @SafeParcelable.Param(id = 5) boolean typeOutArray,
      @SafeParcelable.Param(id = 6) String outputFieldName,
      @SafeParcelable.Param(id = 7) int safeParcelFieldId,
      @SafeParcelable.Param(id = 8) String concreteTypeName,
      @SafeParcelable.Param(id = 9) CompoundRecord wrappedConverter) {
    this.versionCode = versionCode;
    this.typeIn = typeIn;
    this.typeInArray = typeInArray;
    this.typeOut = typeOut;
    this.typeOutArray = typeOutArray;
    this.outputFieldName = outputFieldName;
    this.safeParcelFieldId = safeParcelFieldId;
    // Any non-null name, whatever class it names, yields ModelResponse as concreteType, so
    // createConcreteType later builds a generic ModelResponse from fieldMap instead of reflecting
    // on the named class.
    if (concreteTypeName == null) {
      this.concreteType = null;
      this.concreteTypeName = null;
    } else {
      this.concreteType = ModelResponse.class;
      this.concreteTypeName = concreteTypeName;
    }
    // A null record leaves no converter; otherwise unwrap yields the converter, cast without a
    // check to Converter<I, O>.
    if (wrappedConverter == null) {
      this.wrappedConverter = null;
    } else {
      this.wrappedConverter = (Converter<I, O>) wrappedConverter.unwrap();
    }
  }

  /**
   * Used from code: the version is fixed at 1 and the type name is derived from the class, so a
   * field built with a nested class keeps its name across a parcel round trip but comes back with
   * ModelResponse as its class.
   */
  public ResponseField(
      int typeIn,
      boolean typeInArray,
      int typeOut,
      boolean typeOutArray,
      String outputFieldName,
      int safeParcelFieldId,
      java.lang.Class<? extends Entity> concreteType,
      Converter<I, O> wrappedConverter) {
    this.versionCode = 1;
    this.typeIn = typeIn;
    this.typeInArray = typeInArray;
    this.typeOut = typeOut;
    this.typeOutArray = typeOutArray;
    this.outputFieldName = outputFieldName;
    this.safeParcelFieldId = safeParcelFieldId;
    this.concreteType = concreteType;
    if (concreteType == null) {
      this.concreteTypeName = null;
    } else {
      this.concreteTypeName = concreteType.getCanonicalName();
    }
    this.wrappedConverter = wrappedConverter;
  }

  /**
   * Both sides use code 11 with both array flags set, so a list of nested models is stored and
   * exposed as a list, with no converter.
   */
  @KeepForSdk
  public static <T extends Entity> ResponseField<ArrayList<T>, ArrayList<T>> forRepeatedModel(String outputFieldName, int safeParcelFieldId,
      java.lang.Class<T> concreteType) {
    return new ResponseField<ArrayList<T>, ArrayList<T>>(11, true, 11, true, outputFieldName,
        safeParcelFieldId, concreteType, null);
  }

  /**
   * Same code 11 as forRepeatedModel but with both array flags cleared, for a single nested model.
   */
  @KeepForSdk
  public static <T extends Entity> ResponseField<T, T> forModel(String outputFieldName, int safeParcelFieldId,
      java.lang.Class<T> concreteType) {
    return new ResponseField<T, T>(11, false, 11, false, outputFieldName, safeParcelFieldId,
        concreteType, null);
  }

  /**
   * Uses code 7, the same as forString, but with both array flags set, so a string list stays a
   * list.
   */
  @KeepForSdk
  public static ResponseField<ArrayList<String>, ArrayList<String>> forStringList(String outputFieldName,
      int safeParcelFieldId) {
    return new ResponseField<ArrayList<String>, ArrayList<String>>(7, true, 7, true, outputFieldName,
        safeParcelFieldId, null, null);
  }

  /**
   * Each of these simple factories gives matching input and output codes, clears both array flags
   * and sets no nested type or converter; forLong uses 2, forFloat 3, forInteger 0, forDouble 4,
   * forBoolean 6, forString 7 and forBytes 8.
   */
  @KeepForSdk
  public static ResponseField<Long, Long> forLong(String outputFieldName, int safeParcelFieldId) {
    return new ResponseField<Long, Long>(2, false, 2, false, outputFieldName, safeParcelFieldId, null, null);
  }

  @KeepForSdk
  public static ResponseField<Float, Float> forFloat(String outputFieldName, int safeParcelFieldId) {
    return new ResponseField<Float, Float>(3, false, 3, false, outputFieldName, safeParcelFieldId, null, null);
  }

  @VisibleForTesting
  @KeepForSdk
  public static ResponseField<Integer, Integer> forInteger(String outputFieldName,
      int safeParcelFieldId) {
    return new ResponseField<Integer, Integer>(0, false, 0, false, outputFieldName, safeParcelFieldId,
        null, null);
  }

  @KeepForSdk
  public static ResponseField<Double, Double> forDouble(String outputFieldName, int safeParcelFieldId) {
    return new ResponseField<Double, Double>(4, false, 4, false, outputFieldName, safeParcelFieldId,
        null, null);
  }

  @KeepForSdk
  public static ResponseField<Boolean, Boolean> forBoolean(String outputFieldName,
      int safeParcelFieldId) {
    return new ResponseField<Boolean, Boolean>(6, false, 6, false, outputFieldName, safeParcelFieldId,
        null, null);

  }

  @KeepForSdk
  public static ResponseField<String, String> forString(String outputFieldName, int safeParcelFieldId) {
    return new ResponseField<String, String>(7, false, 7, false, outputFieldName, safeParcelFieldId,
        null, null);
  }

  @VisibleForTesting
  @KeepForSdk
  public static ResponseField<byte[], byte[]> forBytes(String outputFieldName, int safeParcelFieldId) {
    return new ResponseField<byte[], byte[]>(8, false, 8, false, outputFieldName, safeParcelFieldId,
        null, null);
  }

  /**
   * The input and output codes come from two invoke calls on the converter, which must return
   * Integer or the cast throws; a null converter fails here. Output is never an array, and only
   * the input array flag is taken from the caller.
   */
  @KeepForSdk
  public static ResponseField forConverter(String outputFieldName, int safeParcelFieldId,
      Converter<?, ?> wrappedConverter, boolean typeInArray) {
    return new ResponseField(((Integer) wrappedConverter.invoke(136274)).intValue(), typeInArray,
        ((Integer) wrappedConverter.invoke(146598)).intValue(),
        false, outputFieldName, safeParcelFieldId, null, wrappedConverter);
  }

  // Routes numeric keys to the static members of this class.
  public static Object dispatchStatic(int key, Object... args) {
    Object result;
    // The key is reduced modulo the value of this expression; remainders 12 to 23 select a member,
    // and any other remainder returns null without calling anything.
    switch (key % (0xb0918c43 ^ DispatchSeed.value())) {
      case 12:
        result = forBytes((String) args[0], (Integer) args[1]);
        break;
      case 13:
        result = forBoolean((String) args[0], (Integer) args[1]);
        break;
      case 14:
        result = forModel((String) args[0], (Integer) args[1], (java.lang.Class) args[2]);
        break;
      case 15:
        result = forRepeatedModel((String) args[0], (Integer) args[1], (java.lang.Class) args[2]);
        break;
      case 16:
        result = forDouble((String) args[0], (Integer) args[1]);
        break;
      case 17:
        result = forFloat((String) args[0], (Integer) args[1]);
        break;
      case 18:
        result = forInteger((String) args[0], (Integer) args[1]);
        break;
      case 19:
        result = forLong((String) args[0], (Integer) args[1]);
        break;
      case 20:
        result = forString((String) args[0], (Integer) args[1]);
        break;
      case 21:
        result = forStringList((String) args[0], (Integer) args[1]);
        break;
      case 22:
        // Expects args as name, field id, converter, then input array flag, matching
        // forConverter's parameter order.
        result = forConverter((String) args[0], (Integer) args[1], (Converter) args[2],
            (Boolean) args[3]);
        break;
      case 23:
        // Reads the field of the given instance directly, so the caller gets the converter itself
        // rather than the CompoundRecord that getWrappedConverter builds.
        result = ((ResponseField) args[0]).wrappedConverter;
        break;
      default:
        return null;
    }
    return result;
  }

  /**
   * Supplies field 9 for writeToParcel and copy; with no converter it returns null, so field 9 is
   * written as null.
   */
  private CompoundRecord getWrappedConverter() {
    Converter<I, O> converter = wrappedConverter;
    if (converter == null) {
      return null;
    }
    return CompoundRecord.fromConverter(converter);
  }

  /**
   * When the class is ModelResponse, the object is built from fieldMap and the type name, so
   * setFieldMap must come first; otherwise newInstance needs a non-null class with an accessible
   * no-argument constructor.
   */
  public final Entity createConcreteType()
      throws InstantiationException, IllegalAccessException {
    if (this.concreteType == ModelResponse.class) {
      Preconditions2.checkNotNull(this.fieldMap,
          "The field mapping dictionary must be set if the concrete type is a SafeParcelResponse "
              + "object.");
      return new ModelResponse(this.fieldMap, concreteTypeName);
    }
    return this.concreteType.newInstance();
  }

  /**
   * Both the type name and fieldMap must be set; the result is the mapping of the nested type's
   * own fields.
   */
  public final Map<String, ResponseField<?, ?>> getFieldMappings() {
    Preconditions2.checkNotNull(this.concreteTypeName);
    Preconditions2.checkNotNull(this.fieldMap);
    return this.fieldMap.getFieldMapping(this.concreteTypeName);
  }

  private void setFieldMap(FieldMapDictionary fieldMap) {
    this.fieldMap = fieldMap;
  }

  /**
   * Needs a converter; with none set this call fails, so hasConverter should be checked first.
   */
  public final O convertInput(I result) {
    return wrappedConverter.convertForward(result);
  }

  public final I reverseConvert(O input) {
    return wrappedConverter.convertBackward(input);
  }

  /**
   * Goes through the parcel constructor, so the converter is wrapped and unwrapped, a non-null
   * name turns the class into ModelResponse, and fieldMap is not carried over.
   */
  public final ResponseField<I, O> copy() {
    return new ResponseField<I, O>(
        this.versionCode,
        this.typeIn,
        this.typeInArray,
        this.typeOut,
        this.typeOutArray,
        this.outputFieldName,
        this.safeParcelFieldId,
        this.concreteTypeName,
        getWrappedConverter());
  }

  @Override
  public String toString() {
    // Every field is listed, with the class and converter names added only when present.
    ToStringHelper helper = ObjectHelper.toStringHelper(this)
        .addField("versionCode", Integer.valueOf(versionCode))
        .addField("typeIn", Integer.valueOf(typeIn))
        .addField("typeInArray", Boolean.valueOf(typeInArray))
        .addField("typeOut", Integer.valueOf(typeOut))
        .addField("typeOutArray", Boolean.valueOf(typeOutArray))
        .addField("outputFieldName", outputFieldName)
        .addField("safeParcelFieldId", Integer.valueOf(safeParcelFieldId))
        .addField("concreteTypeName", getConcreteTypeName());
    if (concreteType != null) {
      helper.addField("concreteType.class", this.concreteType.getCanonicalName());
    }
    if (wrappedConverter != null) {
      helper.addField("converterName", wrappedConverter.getClass().getCanonicalName());
    }
    return helper.toString();
  }

  @KeepForSdk
  public int getSafeParcelableFieldId() {
    return safeParcelFieldId;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The value returned by the first call is passed to the last, so the writer can close the
    // object begun there; the fields in between are written with ids 1 to 9, the same ids the
    // parcel constructor reads.
    int headerStart = (Integer) ParcelWriter.dispatch(214746, out);
    ParcelWriter.dispatch(88457, out, 1, versionCode);
    ParcelWriter.dispatch(88457, out, 2, typeIn);
    ParcelWriter.dispatch(25272, out, 3, typeInArray);
    ParcelWriter.dispatch(88457, out, 4, typeOut);
    ParcelWriter.dispatch(25272, out, 5, typeOutArray);
    ParcelWriter.dispatch(116897, out, 6, outputFieldName, false);
    ParcelWriter.dispatch(88457, out, 7, getSafeParcelableFieldId());
    ParcelWriter.dispatch(116897, out, 8, getConcreteTypeName(), false);
    ParcelWriter.dispatch(281108, out, 9, getWrappedConverter(), flags, false);
    ParcelWriter.dispatch(3, out, headerStart);
  }

  /**
   * Returns the stored name unchanged, including null when there is no nested type.
   */
  private String getConcreteTypeName() {
    if (concreteTypeName == null) {
      return null;
    }
    return concreteTypeName;
  }

  /**
   * Tells whether convertInput and reverseConvert can be called.
   */
  private boolean hasConverter() {
    return wrappedConverter != null;
  }

  // Routes numeric keys to the members of this class; unknown keys go to the base class.
  @Override
  public Object dispatch(int key, Object... args) {
    try {
      Object result = null;
      // Uses the same modulus as dispatchStatic; unmatched remainders pass the reduced index, not
      // the raw key, to the base class.
      int index = key % (0xb0918c43 ^ DispatchSeed.value());
      switch (index) {
        case 1:
          result = convertInput((I) args[0]);
          break;
        case 2:
          result = reverseConvert((O) args[0]);
          break;
        case 3:
          result = safeParcelFieldId;
          break;
        case 4:
          setFieldMap((FieldMapDictionary) args[0]);
          break;
        case 5:
          result = copy();
          break;
        case 6:
          result = hasConverter();
          break;
        case 7:
          result = createConcreteType();
          break;
        case 8:
          result = getFieldMappings();
          break;
        case 24:
          result = getConcreteTypeName();
          break;
        case 25:
          result = getWrappedConverter();
          break;
        case 2909:
          result = toString();
          break;
        case 3080:
          writeToParcel((Parcel) args[0], (Integer) args[1]);
          break;
        default:
          return super.dispatch(index, args);
      }
      return result;
    } catch (Throwable thrown) {
      // Any throwable, including the checked exceptions from createConcreteType, is rethrown as it
      // is without wrapping.
      throw rethrow(thrown);
    }
  }

  /**
   * The unchecked cast to T is erased, so the original throwable leaves unchanged even when
   * checked; the RuntimeException return type only lets callers write throw rethrow(...), and the
   * method never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
