/*
 * Fixed holder tying a RemoteCallHandler owner to an index and an ApiCall adapter.
 */
package app.ui;

public final class Slot {
    public final RemoteCallHandler owner;
    public final int index;
    public final ApiCall<?> adapter;

    public Slot(RemoteCallHandler owner, int index, ApiCall<?> adapter) {
        this.owner = owner;
        this.index = index;
        this.adapter = adapter;
    }
}
