package app.ui;

import app.ui.proto.JavaType;

public final class SwitchMaps
{
  /**
   * Indexed by FieldType.ordinal() and sized from the enum at class load. It holds the case
   * numbers 1 to 18 in the order assigned below, and 0 for any constant not mapped.
   */
  public static final int[] $SwitchMap$app$ui$FieldType = new int[FieldType.values().length];
  /**
   * Indexed by JavaType.ordinal() and holds 1 to 9; it is allocated only after the FieldType table
   * is filled.
   */
  public static final int[] $SwitchMap$app$ui$JavaType;
  
  static
  {
    try
    {
      // The case numbers depend only on the order of assignment and not on the ordinals, so
      // reordering the enum moves the slots but keeps each constant's number.
      $SwitchMap$app$ui$FieldType[FieldType.DOUBLE.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$FieldType[FieldType.FLOAT.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$FieldType[FieldType.INT64.ordinal()] = 3;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$FieldType[FieldType.UINT64.ordinal()] = 4;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$FieldType[FieldType.INT32.ordinal()] = 5;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$FieldType[FieldType.FIXED64.ordinal()] = 6;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$FieldType[FieldType.FIXED32.ordinal()] = 7;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$FieldType[FieldType.BOOL.ordinal()] = 8;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$FieldType[FieldType.GROUP.ordinal()] = 9;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$FieldType[FieldType.MESSAGE.ordinal()] = 10;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$FieldType[FieldType.STRING.ordinal()] = 11;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$FieldType[FieldType.BYTES.ordinal()] = 12;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$FieldType[FieldType.UINT32.ordinal()] = 13;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$FieldType[FieldType.SFIXED32.ordinal()] = 14;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$FieldType[FieldType.SFIXED64.ordinal()] = 15;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$FieldType[FieldType.SINT32.ordinal()] = 16;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$FieldType[FieldType.SINT64.ordinal()] = 17;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$FieldType[FieldType.ENUM.ordinal()] = 18;
    }
    catch (NoSuchFieldError e) {}
    // JavaType here is app.ui.proto.JavaType from the single-type import, even though the field
    // name reads app.ui.
    $SwitchMap$app$ui$JavaType = new int[JavaType.values().length];
    try
    {
      $SwitchMap$app$ui$JavaType[JavaType.INT.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$JavaType[JavaType.LONG.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$JavaType[JavaType.FLOAT.ordinal()] = 3;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$JavaType[JavaType.DOUBLE.ordinal()] = 4;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$JavaType[JavaType.BOOLEAN.ordinal()] = 5;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$JavaType[JavaType.STRING.ordinal()] = 6;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$JavaType[JavaType.BYTE_STRING.ordinal()] = 7;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$JavaType[JavaType.ENUM.ordinal()] = 8;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$ui$JavaType[JavaType.MESSAGE.ordinal()] = 9;
    }
    catch (NoSuchFieldError e) {}
  }
}
