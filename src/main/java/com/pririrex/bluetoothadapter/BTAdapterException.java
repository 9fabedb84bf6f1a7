package com.pririrex.bluetoothadapter;

public class BTAdapterException extends Exception 
{
    public static final long serialVersionUID = 1L;
 
    //Constructor that accepts a message
    public BTAdapterException(String message) {
	super(message);
    }

}
