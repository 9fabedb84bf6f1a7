/*
 * Abstract source of five groups of items, each an Iterable of a different type, plus a dispatch
 * hook subclasses must supply.
 */
package app.ui;

public abstract class ItemSources {

	
	public abstract Iterable<AbstractTypeResolver> getFirstItems();

	public abstract Iterable<TypeResolver2> getFourthItems();

	public abstract Iterable<Dispatchable> getSecondItems();

	public abstract Iterable<ComponentInvoker> getThirdItems();

	public abstract Iterable<ResultSelector> getFifthItems();

	public abstract Object dispatch(int p1, Object... p2);

}
