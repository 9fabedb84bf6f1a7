/*
 * Android Handler bound to a FragmentOwner; handleMessage forwards into a coded dispatch whose
 * branch routes by the message's what value. Message 1 triggers an owner action only while the
 * owner is active. Message 2 triggers another owner action and then queries its manager. Any other
 * message falls back to the default Handler handling.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class MessageHandler extends Handler {
    public final FragmentOwner owner;

    public MessageHandler(FragmentOwner owner) {
        this.owner = owner;
    }

    public Object dispatch(int plumbum4, Object... plumbum1) {
        switch ((plumbum4) % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2/* handleMessage */:
                Message msg = (Message) plumbum1[0];
                switch (msg.what) {
                    case 1:
                        // While the owner is inactive, message 1 is dropped with no other effect.
                        if (owner.active) {
                            owner.dispatch(262117, false);
                        }
                        break;
                    case 2:
                        owner.dispatch(15800);
                        ((Boolean) owner.manager.dispatch(41079)).booleanValue();
                        break;
                    default:
                        super.handleMessage(msg);
                }
                break;
        }
        return null;
    }

    @Override
    public void handleMessage(Message msg) {
        dispatch(97900, msg);
    }
}
