package security;

import androidx.annotation.NonNull;

import app.ui.CommandPacket;
import app.ui.DataType;
import app.ui.ShortValueHolder;
import app.ui.XorShiftRandom;

import java.io.UnsupportedEncodingException;

/**
 * A text value, sent as its UTF-8 bytes.
 */
public class StringValue extends CommandPacket {

    public final String value;

    public StringValue(@NonNull ShortValueHolder holder, @NonNull String value) {
        super(holder, DataType.STRING_TYPE);
        this.value = value;
    }

    @Override
    public Object dispatch(int id, Object... args) throws UnsupportedEncodingException {
        int key = id % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 2:
                return value.getBytes("UTF-8");
            default:
                return super.dispatch(key, args);
        }
    }
}
