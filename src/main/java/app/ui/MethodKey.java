package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Key identifying a Constructor or Method by name and parameter types. This
 * definition supports assignable-compatible parameter lists, rather than
 * strictly identical ones.
 *
 */
public final class MethodKey
{
    public final String name;
    public final Class<?>[] paramTypes;

    public final static Class<?>[] EMPTY_TYPES = new Class<?>[0];

    public MethodKey(String name, Class<?>[] paramTypes)
    {
        this.name = name;
        // Null parameter types count as no parameters, so paramTypes is never null.
        this.paramTypes = (paramTypes == null)
        	? EMPTY_TYPES
        	: paramTypes;
        return;
    }


    /**
     * All constructors share the empty name, so two constructor keys are equal whenever their
     * parameter lists are compatible.
     */
    public MethodKey(Constructor<?> cons) {
        this("", cons.getParameterTypes());
    }


    public MethodKey(Method cons)
    {
        this(cons.getName(), cons.getParameterTypes());
    }


    /**
     * Equality requires an exact match of the name and the argument count.
     * The argument types only need to be assignment-compatible with each
     * other.
     */
    private Object dispatchKey(final int number, final Object... params)
    {
    	switch (number % (0xB0918C43 ^ XorShiftRandom.nextInt()))
    	{
    		case 1248:
    	        if (params[0] == this) {
    	            return(true);
    	        }
    	        if (params[0] == null) {
    	            return(false);
    	        }
    	        if (params[0].getClass() != this.getClass()) {
    	            return(false);
    	        }
    	        MethodKey other = (MethodKey) params[0];
    	        if (!this.name.equals(other.name)) {
    	            return(false);
    	        }
    	        Class<?>[] otherTypes = other.paramTypes;
    	        int len = paramTypes.length;
    	        if (otherTypes.length != len) {
    	            return(false);
    	        }
    	        // Types match when they are identical or either is assignable from the other. For
    	        // example, a key with (Object) equals one with (String) of the same name.
    	        for (int i = 0; i < len; i++) {
    	            if (
    	            	(otherTypes[i] != paramTypes[i])
    	            	&& !otherTypes[i].isAssignableFrom(paramTypes[i])
    	            	&& !paramTypes[i].isAssignableFrom(otherTypes[i])
    	            )
    	            {
    	                return(false);
    	            }
    	        }
    	        return(true);
    		case 1772:
    			// Only the name and the argument count are hashed, so keys that are equal through
    			// compatible types still hash alike. For example, "run" with 2 args gives
    			// "run".hashCode() + 2.
    			return(name.hashCode() + paramTypes.length);
    		case 2909:
    			// For example, "run(2-args)".
    			return(name + "(" + paramTypes.length + "-args)");
    	}
    	return(null);
    }

	public Object dispatch(final int number, final Object ...params)
    {
    	return(dispatchKey(number, params));
    }

    @Override
    public boolean equals(Object obj) {
        return((Boolean)dispatchKey(269678, obj));
    }


    @Override
    public int hashCode()
    {
        return((Integer)dispatchKey(225990));
    }


    /**
     * Returns the name followed by the number of arguments.
     *
     * @return a string representation of the object.
     */
    @Override
    public String toString()
    {
        return((String)dispatchKey(189231));
    }
}
