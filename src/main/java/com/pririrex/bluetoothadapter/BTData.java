/*
 * Mutable pair of a byte array and an int that holds either the number of valid bytes or a result
 * code.
 */
package com.pririrex.bluetoothadapter;

/**
 * object containing a byte[]
 */

public class BTData
{
	public byte data[];
	public int size;

	public void setBTDataBytes(byte[] test)
	{
		this.data = test;
	}
	
	public final byte[] getBTDataBytes()
	{
		return this.data;
	}

	public void setBTDataSize(int size)
	{
		this.size = size;
	}
	
	public final int getBTDataSize()
	{
		return this.size;
	}

}
