/*
 * Handles clicks in a dialog's list. onItemClick boxes its four arguments into dispatch. The
 * handling case first copies the clicked row's checked state from the list view into the owner's
 * checkedItems array, but only when that array exists. It then reports the dialog, the position
 * and the same checked state to the owner's click listener.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public class ItemClickListener implements AdapterView.OnItemClickListener
    {
        public final ScrollDispatcher.RecycleListView    listView;

        public final ScrollDispatcher                    dialog;

        public final AdapterConfig               owner;

        public ItemClickListener ( final AdapterConfig owner, final ScrollDispatcher.RecycleListView listView, final ScrollDispatcher dialog )
            {
                this.owner      = owner;
                this.listView   = listView;
                this.dialog     = dialog;
            }

    public Object invoke(int m, Object... p) {
        return dispatch(m, p);
    }

            private Object dispatch(int opcode, Object... params) {
                Object result = null;
                switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                    case 2264:
                        final AdapterView       parent      =   ( AdapterView ) params[0];
                        final View              view        =   ( View ) params[1];
                        final int               position    =   ( Integer ) params[2];
                        ( ( Long ) params[3] ).longValue();
                        // When checkedItems is null only the listener is told; when it exists,
                        // position must be a valid index into it or the store throws.
                        if ( owner.checkedItems !=  null )
                            owner.checkedItems [ position ]  =   listView.isItemChecked ( position );
                        // The checked state is read again from the list view rather than from the
                        // array, so it is correct even when checkedItems is null.
                        owner.clickListener.onClick (dialog.dialog, position, listView.isItemChecked ( position ) );
                        break;
                }
                return result;
            }

        @Override
        public void onItemClick ( AdapterView<?> parent, View view, int position, long id )
            {
                dispatch(292800, parent, view, position, id);
            }

    }
