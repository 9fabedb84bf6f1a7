package app.ui;

public final class DispatchAdapter extends BaseProperty {
	
	private Object dispatchInstance(int code, Object... parms){
	  int reducedCode = code % (0xb0918c43^XorShiftRandom.nextInt());
	  switch (reducedCode) {
	  
	  case 5: 
		  
		  Object obj = (Object)parms[0];
		  int id = ((Integer)parms[1]).intValue();
		  CachedInteger value = (CachedInteger)CachedInteger.dispatchStatic(274764,id);
		  return null;
	  default:
		  // Passes the reduced code, not the original, to BaseProperty.
		  return super.dispatch(reducedCode, parms);
	  }
	  
	}


	public DispatchAdapter(Object object) {
		super(object);
		
	}

	@Override
	public void apply(Object value, Object obj) {
		dispatchInstance(50533, value, obj);
		
	}

	@Override
	public Object dispatch(int code, Object... parms) {
		return dispatchInstance(code, parms);
	}
	

}
