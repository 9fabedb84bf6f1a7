package app.ui;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Checks by reflection whether a {@link Method} is non-static and takes one or two parameters.
 */
@Deprecated
public class ReflectionMethodChecker implements ReflectHandler {

	@Override
	public Object invoke(int operation, Object... args) {
		return dispatch(operation, args);
	}

	public Object dispatch(int op, Object... args) {
		switch( op % (0xb0918c43 ^ DispatchKey.value()) ) {
			case 1999: {
				Method method = (Method) args[0];
				// Static methods are always rejected. Instance methods qualify only with exactly
				// one or two parameters.
				if( !Modifier.isStatic( method.getModifiers() ) )
				{
					switch( method.getParameterTypes().length )
					{
						case 1 :
							return true;
						case 2 :
							return true;
					}
				}

				return false;
			}
		}
		// Unmatched codes give null rather than false.
		return null;
	}
}
