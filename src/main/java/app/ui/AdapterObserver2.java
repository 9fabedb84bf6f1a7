/*
 * Reacts to data-set changes and to position and offset updates by forwarding values to its
 * CounterHost owner through coded dispatch calls. dispatch, invoke and onChanged all funnel into
 * handle, which picks a branch from the remainder of the tag and always returns null. The only
 * state kept here is selectedPosition, which one branch writes and another reads to decide whether
 * the owner is updated.
 */
package app.ui;

import android.database.DataSetObserver;

public class AdapterObserver2 extends DataSetObserver
        implements Callback2, Observer {

    /**
     * Written by one handle branch and read by another, whose two owner calls run only while it is
     * 0.
     */
    public int selectedPosition;
    public final CounterHost owner;

    public AdapterObserver2(
            CounterHost owner) {

        this.owner = owner;
    }

    // Runs the operation selected by the given code.
    private Object handle(int tag, Object... args) {

        // The remainder keeps the sign of tag, so a negative tag matches no case and falls to the
        // default null.
        switch(tag % (0xb0918c43 ^ KeyProvider.nextInt()))
        {
        case 2:
            {
                owner.dispatch(
                    47384,
                    ((Integer) owner.counter.dispatch(
                         126334)).intValue(),

                    owner.counter.getBounds());

                // Clamps a negative owner offset to zero before passing it on: -3.5 becomes 0.0,
                // while 2.0 stays 2.0.
                float offset =
                    owner.offset >= .0f
                        ?
                            owner.offset

                        :
                            .0f;

                owner.dispatch(
                    243181,
                    ((Integer) owner.counter.dispatch(
                         63174)).intValue(),

                    offset,

                    true);
                break;
            }

        case 373:
            {
                final DataAdapter adapter = (DataAdapter)
                    args[0];

                final DataState oldBounds = (DataState)
                    args[1],
                    newBounds = (DataState)
                        args[2];

                owner.dispatch(
                    290549,
                    oldBounds,
                    newBounds);
                break;
            }

        case 378:
            {
                ((Integer) args[0]).intValue();

                // Makes the same pair of owner calls as the earlier branch, but skips them unless
                // selectedPosition is 0.
                if(this.selectedPosition == 0) {
                    owner.dispatch(
                        230548,
                        ((Integer) owner.counter.dispatch(
                             205284)).intValue(),

                        owner.counter.getBounds());

                    float offset =
                        owner.offset >= .0f
                            ?
                                owner.offset

                            :
                                .0f;

                    owner.dispatch(
                        22121,
                        ((Integer) owner.counter.dispatch(
                             211600)).intValue(),

                        offset,

                        true);
                }
                break;
            }

        case 472:
            this.selectedPosition = (Integer)
                args[0];
            break;

        case 1322:
            {
                int position = (Integer)
                    args[0];

                float positionOffset = (Float)
                    args[1];

                ((Integer) args[2]).intValue();

                // Rounds to the nearer position, and only values strictly above 0.5 move forward:
                // position 3 with offset 0.7 gives 4, and with offset 0.5 gives 3.
                int target = positionOffset > .5f
                    ? position + 1
                    : position;

                // Unlike the two clamped calls above, this one passes false as the last argument.
                owner.dispatch(
                    246339,
                    target,
                    positionOffset,
                    false);
                break;
            }

        default:
            return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int tag, Object... args) {
        return handle(tag, args);
    }

    @Override
    public Object invoke(int tag, Object... args) {
        return handle(tag, args);
    }

    @Override
    public void onChanged() {
        // Passes an empty argument array, so any branch this reaches that reads args would throw
        // ArrayIndexOutOfBoundsException.
        handle(296854);
    }
}
