/*
 * On API 23 and later, extends ApiTwentyView so that building print attributes also carries the
 * duplex mode. It starts with the inherited enabled flag off.
 */
package app.ui;

import android.content.Context;
import android.print.PrintAttributes;
import android.support.annotation.RequiresApi;

@RequiresApi(23)
public class DuplexPrintHelper extends ApiTwentyView {

    public DuplexPrintHelper(Context context) {
        super(context);

        enabled = false;
    }

    private Object dispatchPrint(int methodCode, Object... args) {
        int reducedCode = methodCode % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reducedCode) {
            case 1:
                PrintAttributes attributes = (PrintAttributes) args[0];
                // The base builder comes from the parent's invoke, called with the literal code 1
                // rather than a reduced code. Remainders not handled here are passed on already
                // reduced.
                PrintAttributes.Builder builder = (PrintAttributes.Builder) (super.invoke(1, attributes));
                // Copies the duplex mode onto the builder when one is set.
                if (attributes.getDuplexMode() != 0) {
                    builder.setDuplexMode(attributes.getDuplexMode());
                }

                return builder;
        }
        return super.invoke(reducedCode, args);
    }

    @Override
    public Object invoke(int methodCode, Object... args) {
        return dispatchPrint(methodCode, args);
    }
}
