/*
 * Runnable whose handler has one working case: it chains four new sentinel nodes from the host
 * ItemList after the node that ItemList.dispatchStatic(287403, host) returns. Each new sentinel is
 * passed to ListNode.dispatchStatic together with the node before it, in both argument orders. Any
 * other reduced key does nothing, and every path returns null.
 */
package app.ui;

public class ComplexTransformTask implements Runnable {
    /**
     * Owner whose newSentinel supplies every node in the chain; it is fixed at construction.
     */
    public final ItemList host;

    public ComplexTransformTask(ItemList host) {
        this.host = host;
    }

    // Runs the member picked by the key (reduced by a runtime modulus).
    private Object handle(int code, Object... args) {
        // Only a key that reduces to 2626 does any work; every other key falls to the default and
        // returns null.
        switch (code % (0xb0918c43 ^ DispatchKey.seed())) {
            case 2626:
                {
                    // Each step calls code 277910 with (previous, sentinel) and code 277912 with
                    // (sentinel, previous). The first previous node comes from
                    // ItemList.dispatchStatic(287403, host), and the four sentinels then follow in
                    // creation order.
                    ListNode sentinel = this.host.newSentinel();
                    ListNode connect = (ListNode) ListNode.dispatchStatic(277910, (ListNode) ItemList.dispatchStatic(287403, this.host), sentinel);
                    ListNode connect2 = (ListNode) ListNode.dispatchStatic(277912, sentinel, (ListNode) ItemList.dispatchStatic(287403, this.host));
                    ListNode sentinel2 = this.host.newSentinel();
                    ListNode connect3 = (ListNode) ListNode.dispatchStatic(277910, sentinel, sentinel2);
                    ListNode connect4 = (ListNode) ListNode.dispatchStatic(277912, sentinel2, sentinel);
                    ListNode sentinel3 = this.host.newSentinel();
                    ListNode connect5 = (ListNode) ListNode.dispatchStatic(277910, sentinel2, sentinel3);
                    ListNode connect6 = (ListNode) ListNode.dispatchStatic(277912, sentinel3, sentinel2);
                    ListNode sentinel4 = this.host.newSentinel();
                    ListNode connect7 = (ListNode) ListNode.dispatchStatic(277910, sentinel3, sentinel4);
                    ListNode connect8 = (ListNode) ListNode.dispatchStatic(277912, sentinel4, sentinel3);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void run() {
        // run passes no arguments, so args is empty here; the 2626 case reads none of them.
        handle(274214);
    }
}
