/*
 * Serializer that writes fields in protocol-buffer wire format onto MessageWriter objects and
 * manages the writer held in a Holder2. Each public override forwards a code and its arguments to
 * dispatchWire. The code's remainder modulo NumberUtils.dispatchKey() XOR a constant selects the
 * case, and unmatched keys fall through to Serializer.dispatch. Field writes build a tag from the
 * field number and a wire type and pass it, with the value, to the writer's dispatch. Any
 * Throwable, checked ones included, leaves through rethrow without being wrapped.
 */
package app.ui;

import java.io.IOException;

public final class WireWriter extends Serializer {
// Field tags are the field number shifted left by three with the wire type in the low bits.
private Object dispatchWire(int code, Object... args) { try { int caseKey = code % (NumberUtils.dispatchKey()^0xb0918c43); switch (caseKey) {
case 1: {
Object message = (Object) args[0];
 int fieldNumber = (Integer) args[1];
 long value = (Long) args[2];

      MessageWriter writer = (MessageWriter) message;
     // No wire type is ORed in, so the low bits are 0, the varint type. For example, field 5 gives
     // tag 40.
     writer.dispatch(176850, fieldNumber << 3, value);
     return null;
}
case 2: {
Object message = (Object) args[0];
 int fieldNumber = (Integer) args[1];
 ByteString bytes = (ByteString) args[2];

      MessageWriter writer = (MessageWriter) message;
     // Wire type 2 is length-delimited. For example, field 3 gives tag (3<<3)|2 = 26.
     writer.dispatch(186324, (fieldNumber << 3) | 2, bytes);
     return null;
}
case 3: {
Object message = (Object) args[0];
 int fieldNumber = (Integer) args[1];
 Object nested = (Object) args[2];

      MessageWriter writer = (MessageWriter) message;
     // Wire type 3 marks the start of a group. The nested value must be a MessageWriter, or the
     // cast throws ClassCastException.
     writer.dispatch(167376, (fieldNumber << 3) | 3, (MessageWriter) nested);
     return null;
}
case 4: {
Object message = (Object) args[0];
 CodedInput input = (CodedInput) args[1];

      MessageWriter writer = (MessageWriter) message;
     writer.readFrom(input);
     return null;
}
case 5: {
ProtoInput protoInput = (ProtoInput) args[0];

    // Always reports false without reading the input.
    return false;
}
case 7: {
Object message = (Object) args[0];

      MessageWriter writer = (MessageWriter) message;
     writer.dispatch(198959);
     // Returns the writer it was given, after dispatching on it.
     return writer ;
}
case 8: {
Object message = (Object) args[0];

      return (Integer) ((MessageWriter) message).dispatch(164222);
}
case 9: {
Object message = (Object) args[0];

      // The message must be a Holder2. Its current writer is returned unchanged.
      return ((Holder2) message).writer;
}
case 10: {
Object message = (Object) args[0];

      MessageWriter writer = ((Holder2) message).writer;
     // When the held writer is the very object that MessageWriter's static call returns, a writer
     // from a second static call is stored in the holder and returned instead.
     if (writer == (MessageWriter) MessageWriter.invokeStatic(161071)) {
         writer = (MessageWriter) MessageWriter.invokeStatic(37910);
        setHolderTarget(217924, message, writer);
      }
     return writer ;
}
case 11: {
Object message = (Object) args[0];

      return (Integer) ((MessageWriter) message).dispatch(69483);
}
case 12: {
Object message = (Object) args[0];
 int fieldNumber = (Integer) args[1];
 long value = (Long) args[2];

      MessageWriter writer = (MessageWriter) message;
     // Wire type 1 is fixed 64-bit. For example, field 2 gives tag 17.
     writer.dispatch(186324, (fieldNumber << 3) | 1, value);
     return null;
}
case 13: {
Object message = (Object) args[0];
 int fieldNumber = (Integer) args[1];
 int value = (Integer) args[2];

      MessageWriter writer = (MessageWriter) message;
     // Wire type 5 is fixed 32-bit. For example, field 1 gives tag 13.
     writer.dispatch(129480, (fieldNumber << 3) | 5, value);
     return null;
}
case 14: {
Object message = (Object) args[0];
 CodedInput input = (CodedInput) args[1];

      MessageWriter writer = (MessageWriter) message;
     writer.mergeFrom(input);
     return null;
}
case 15: {
Object message = (Object) args[0];
 Object writer = (Object) args[1];

      // Stores the given writer in the Holder2 through setHolderTarget, the same way as the next
      // case.
      setHolderTarget(217924, message, (MessageWriter) writer);
     return null;
}
case 16: {
Object message = (Object) args[0];
 Object writer = (Object) args[1];

      setHolderTarget(217924, message, (MessageWriter) writer);
     return null;
}
case 17: {
Object message = (Object) args[0];
 Object other = (Object) args[1];

       MessageWriter writer = (MessageWriter) message;
       MessageWriter otherWriter = (MessageWriter) other;
       // When other equals the object from the static call, writer is returned as is. Otherwise a
       // static call combines both writers, and its result is returned.
       if (!otherWriter.equals((MessageWriter) MessageWriter.invokeStatic(161071))) {
         writer = (MessageWriter) MessageWriter.invokeStatic(75803, writer, otherWriter);
       }
     return writer ;
}
case 18: {
Object message = (Object) args[0];

      MessageWriter writer = ((Holder2) message).writer;
     writer.dispatch(186327);
     return null;
}
case 19: {
      // Creates a writer through MessageWriter's static call without touching any message.
      return (MessageWriter) MessageWriter.invokeStatic(37910);
}
default: return super.dispatch(caseKey, args); } } catch (Throwable thrown) { throw rethrow(thrown); } }
/**
 * Static helper whose matching case makes args[1] the Holder2's writer. Other codes change nothing
 * and return null.
 */
public static Object setHolderTarget(int code, Object... args) {
switch (code % (NumberUtils.dispatchKey()^0xb0918c43)) {
case 22: { 

      Object message = (Object) args[0];
     MessageWriter writer = (MessageWriter) args[1];

      ((Holder2) message).writer = writer;
     return null;
}
default: return null; } }

@Override
public final void writeObject(Object message, int fieldNumber, Object value) {
dispatchWire(214747, message, fieldNumber, value);
 }

 @Override
public final void writeLong(Object message, int fieldNumber, long value) {
dispatchWire(290548, message, fieldNumber, value);
 }

 @Override
public final Object readObject(Object message) {
return dispatchWire(227383, message); }

@Override
  public final void mergeObject(Object message, Object other) {
dispatchWire(300025, message, other); }

@Override
  public Object dispatch(int code, Object... args) {
return dispatchWire(code, args); }

@Override
  public final Object newMessage(Object message) {
return dispatchWire(258966, message); }

@Override
  public final Object getUnknownFields(Object message) {
return dispatchWire(268439, message); }

@Override
  public final Object concatenate(Object message, Object otherWriter) {
return dispatchWire(255815, message, otherWriter); }

@Override
  public final Object newInstance() {
return dispatchWire(195815); }

@Override
  public final void writeLongField(Object message, int fieldNumber, long value) {
dispatchWire(176849, message, fieldNumber, value); }

@Override
  public final void writeBytes(Object message, int fieldNumber, ByteString value) {
dispatchWire(9476, message, fieldNumber, value); }

@Override
 public final void mergeFromInput(Object message, CodedInput bytes) throws IOException {
dispatchWire(202116, message, bytes); }

@Override
  public final void readFrom(Object message, CodedInput bytes) throws IOException {
dispatchWire(233706, message, bytes); }

@Override
  public final void copyValue(Object message, Object writer) {
dispatchWire(142126, message, writer); }

@Override
public final int getIntField(Object message) {
return (Integer) dispatchWire(290544, message); }

@Override
  public final void writeIntField(Object message, int fieldNumber, int value) {
dispatchWire(268443, message, fieldNumber, value); }

@Override
  public final int getTagSize(Object message) {
return (Integer) dispatchWire(236861, message); }

// Passes checked exceptions from the reader calls through without declaring them.
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original Throwable is thrown unchanged. The RuntimeException
    // return type only lets callers write throw rethrow(...).
    throw (T) thrown;
} }
