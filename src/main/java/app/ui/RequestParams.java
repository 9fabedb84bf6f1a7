/*
 * Mutable holder for a config item and four integer settings; the constructor takes them in the
 * order flags, kind, size, limit, which differs from the field order.
 */
package app.ui;

public class RequestParams {
	public int limit;
    public int flags;
    public int size;
    public int kind;
	public AnimatingItem config;

	public RequestParams(AnimatingItem config, int flags, int kind, int size, int limit) {
		this.config = config;
		this.flags = flags;
		this.kind = kind;
		this.size = size;
		this.limit = limit;
	}
}
