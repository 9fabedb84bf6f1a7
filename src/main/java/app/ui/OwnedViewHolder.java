/*
 * Holds a view through the BaseDispatcher6 chain and keeps its ItemOwner, which this class's own
 * switch cases return.
 */
package app.ui;

import android.view.View;

public class OwnedViewHolder extends BaseDispatcher6 {

	
	public final ItemOwner holder;
	
	
	
	public OwnedViewHolder(ItemOwner owner, View view){
	    super(view);
	    this.holder = owner;
	}
	
	
	private Object resolveHolder(final int what, Object[] args){
	
		int choice = what % (0xb0918c43 ^ XorShiftRandom.nextInt());
		
		switch (choice) {
			
			case 1:
			{
				return (ItemOwner) holder;
			}
			
			
			case 2:
			{
				return (ItemOwner) invoke(6317);
			}
			
		}
		
		// Unmatched codes go to the superclass as the computed choice, not the raw what.
		return super.invoke(choice, args);
	
	}
	
	
	@Override
	public Object invoke(final int what, Object... args){
		return resolveHolder(what, args);
	}
	
}
