/*
 * Runnable that walks eight entries of an ArrayMap2. It starts from the entry returned by
 * ArrayMap2.firstEntry, then fetches the owner's next entry on each step. Each consecutive pair
 * goes to LinkedEntry2.dispatchNodeLink twice: once as (current, previous) and once as (previous,
 * current).
 */
package app.ui;

public class SequenceRunner implements Runnable
    {
        public final ArrayMap2             owner;

        public SequenceRunner ( final ArrayMap2 owner )
            {
                this.owner = owner;
            }

    public Object invoke(int m, Object... p) {
        return dispatch(m, p);
    }

        @Override
        public void run ( )
            {
                dispatch(163684);
            }

    private Object dispatch(int opcode, Object... params) {
        Object result = null;
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                LinkedEntry2 previous = (LinkedEntry2) ArrayMap2.firstEntry(41091, owner);

               // The count is fixed: nextEntry is called exactly eight times, however many entries
               // the owner holds.
               for ( int j = 0; j < 8; j++)
                    {
                        final LinkedEntry2 current = owner.nextEntry ( );

                       final LinkedEntry2 forwardLink = (LinkedEntry2) LinkedEntry2.dispatchNodeLink(164224, current, previous);
                        final LinkedEntry2 backwardLink = (LinkedEntry2) LinkedEntry2.dispatchNodeLink(217908, previous, current);
                   // Advancing previous pairs each new entry with the one fetched just before it;
                   // the first step pairs with the firstEntry result.
                   previous = current;
                    }
            break;
            }
        return result;
    }
    }
