/*
 * Connects a CardViewDelegate to a CardDrawable background through one opcode switch, covering
 * creation, radius, elevation, padding and color. Setup builds a CardDrawable from the context's
 * resources, applies the card's corner-overlap flag, gives the drawable to the card and then runs
 * a follow-up command. Later commands get a CardDrawable for the card through a nested call, then
 * change or read one property, and several then re-dispatch for the same card. One case puts a
 * RoundRectRenderer on CardDrawable as static state, and boundsOf exposes the helper's RectF.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class CardViewHelper implements CardCommandable {

    /**
     * boundsOf returns this same instance, so a change made by any holder is visible to all of
     * them.
     */
    public final RectF bounds = new RectF();

    private Object handleCardCommand(int opcode, Object... args) {
       // Opcodes are reduced modulo a value built from XorShiftRandom.seed() before matching. Each
       // nested handleCardCommand or dispatch call below comes back into this switch with its own
       // opcode.
       switch (opcode % (0xb0918c43 ^ XorShiftRandom.seed())) {
          case 3: {
             Context context = (Context) args[0];
             ColorStateList backgroundColor = (ColorStateList) args[1];
             float radius = ((Float) args[2]).floatValue();
             float elevation = ((Float) args[3]).floatValue();
             float maxElevation = ((Float) args[4]).floatValue();
             return new CardDrawable(context.getResources(),
                backgroundColor,
                radius,
                elevation,
                maxElevation);
          }
          case 4: {
             CardViewDelegate card = (CardViewDelegate) args[0];
             // Asks the card for its background through the card's own dispatch. A background that
             // is not a CardDrawable throws ClassCastException here.
             return (CardDrawable) (Drawable) card.dispatch(284507);
          }
          case 336: {
             CardViewDelegate card = (CardViewDelegate) args[0];
             float radius = ((Float) args[1]).floatValue();
             ((CardDrawable) handleCardCommand(167378, card)).dispatch(50539, radius);
             // Runs only after the drawable has taken the new radius, so this follow-up command
             // sees the updated value.
             dispatch(259923, card);
             return null;
          }
          case 445: {
             CardViewDelegate card = (CardViewDelegate) args[0];
             return (Float) ((CardDrawable) handleCardCommand(167378, card)).dispatch(110532);
          }
          case 1050: {
             CardViewDelegate card = (CardViewDelegate) args[0];
             float elevation = ((Float) args[1]).floatValue();
             ((CardDrawable) handleCardCommand(167378, card)).dispatch(290546, elevation);
             // Like the radius case, the follow-up runs after the drawable holds the new
             // elevation.
             dispatch(253607, card);
             return null;
          }
          case 498: {
             CardViewDelegate card = (CardViewDelegate) args[0];
             return (Float) ((CardDrawable) handleCardCommand(167378, card)).dispatch(101063);
          }
          case 512: {
             CardViewDelegate card = (CardViewDelegate) args[0];
             return (Float) ((CardDrawable) handleCardCommand(167378, card)).dispatch(91586);
          }
          case 583: {
             CardViewDelegate card = (CardViewDelegate) args[0];
             return (Float) ((CardDrawable) handleCardCommand(167378, card)).dispatch(15796);
          }
          case 607: {
             CardViewDelegate card = (CardViewDelegate) args[0];
             return (Float) ((CardDrawable) handleCardCommand(167378, card)).dispatch(126325);
          }
          case 656: {
             CardViewDelegate card = (CardViewDelegate) args[0];
             return null;
          }
          case 801: {
             CardViewDelegate card = (CardViewDelegate) args[0];
             ColorStateList backgroundColor = (ColorStateList) args[1];
             ((CardDrawable) handleCardCommand(167378, card)).
                dispatch(120013, backgroundColor);
             return null;
          }
          case 967: {
             CardViewDelegate card = (CardViewDelegate) args[0];
             // The drawable fills this Rect in the next call. Any side it leaves untouched stays
             // 0.
             Rect contentPadding = new Rect();
             ((CardDrawable) handleCardCommand(167378, card)).dispatch(97901, contentPadding);
             // Rounds up, so a fractional minimum is never cut short: 40.2 becomes 41, while
             // exactly 40.0 stays 40.
             int minWidth = (int) Math.ceil(((Float) dispatch(212169, card)).floatValue());
             int minHeight = (int) Math.ceil(((Float) dispatch(183771, card)).floatValue());
             // The minimum size goes to the card before the padding, as two separate card
             // commands.
             card.dispatch(268696, minWidth, minHeight);
             int left = contentPadding.left;
             int top = contentPadding.top;
             int right = contentPadding.right;
             int bottom = contentPadding.bottom;
             card.dispatch(90213, left, top, right, bottom);
             return null;
          }
          case 1796: {
             // Replaces a static renderer on CardDrawable. Every CardDrawable that reads it, not
             // only those made here, then uses a renderer built around this helper instance.
             CardDrawable.renderer = new RoundRectRenderer(this);
             return null;
          }
          case 1801: {
             CardViewDelegate card = (CardViewDelegate) args[0];
             return (ColorStateList) ((CardDrawable) handleCardCommand(167378, card)).
                dispatch(189481);
          }
          case 1926: {
             // Copies a boolean read from the card into its drawable, then runs a follow-up
             // command for the card after the change.
             CardViewDelegate card = (CardViewDelegate) args[0];
             ((CardDrawable) handleCardCommand(167378, card)).
                dispatch(195804, ((Boolean) card.dispatch(151359)).booleanValue());
             dispatch(310451, card);
             return null;
          }
          case 2125: {
             CardViewDelegate card = (CardViewDelegate) args[0];
             float maxElevation = ((Float) args[1]).floatValue();
             ((CardDrawable) handleCardCommand(167378, card)).dispatch(164228, maxElevation);
             return null;
          }
          case 2985: {
             CardViewDelegate card = (CardViewDelegate) args[0];
             Context context = (Context) args[1];
             ColorStateList conTxtBackground = (ColorStateList) args[2];
             float rad = ((Float) args[3]).floatValue();
             float el = ((Float) args[4]).floatValue();
             float maxEl = ((Float) args[5]).floatValue();
             // Builds the drawable by coming back into this switch with the five creation values,
             // in the order context, color, radius, elevation, max elevation.
             CardDrawable cardDrawable =
                (CardDrawable) handleCardCommand(230537,
                   context,
                   conTxtBackground,
                   rad,
                   el,
                   maxEl);
             // The corner-overlap flag comes from the card itself, not from args. It is applied
             // before the drawable is handed to the card.
             boolean preventCornerOverlap = ((Boolean) card.dispatch(12407)).booleanValue();
             cardDrawable.dispatch(110538, preventCornerOverlap);
             card.dispatch(145907, cardDrawable);
             // The follow-up command runs only after the card holds its new drawable.
             dispatch(73601, card);
             return null;
          }
       }
       return null;
    }

    /**
     * args[0] must be a CardViewHelper. Its bounds field is returned directly rather than copied,
     * and an unmatched opcode gives null.
     */
    public static Object boundsOf(int opcode, Object... args) {
       switch (opcode % (0xb0918c43 ^ XorShiftRandom.seed())) {
          case 2: {
             CardViewHelper cardViewHelper = (CardViewHelper) args[0];
             return cardViewHelper.bounds;
          }
       }
       return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleCardCommand(opcode, args);
    }
}
