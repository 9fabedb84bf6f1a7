/*
 * Enumerates the roles an argument can play, each bound to a short id that both getValue and
 * dispatch return, so a ShortValueHolder caller gets the id whatever dispatch code it passes. Ids
 * 100 to 126 follow declaration order, and RSSI stands apart at 6931.
 */
package com.pririrex.bluetoothadapter;

import app.ui.ShortValueHolder;

public enum ArgumentRoleType implements ShortValueHolder {

	ARG_ROLE_THREAD_ID				( 100 ),
	ARG_ROLE_NAME					( 101 ),
	ARG_ROLE_STACK_DEPTH			( 102 ),
	ARG_ROLE_SIZE					( 103 ),
	ARG_ROLE_IP_ADDRESS				( 104 ),
	ARG_ROLE_PORT					( 105 ),
	ARG_ROLE_VERSION				( 106 ),
	ARG_ROLE_PATH					( 107 ),
	ARG_ROLE_FILE_DESCRIPTOR		( 108 ),
	ARG_ROLE_FLAGS					( 109 ),
	ARG_ROLE_COMMAND				( 110 ),
	ARG_ROLE_MAC_ADDRESS			( 111 ),
	ARG_ROLE_ID						( 112 ),
	ARG_ROLE_FILENAME				( 113 ),
	ARG_ROLE_LINE					( 114 ),
	ARG_ROLE_DURATION_MILLISECONDS	( 115 ),
	ARG_ROLE_DURATION_SECONDS		( 116 ),
	ARG_ROLE_COUNT					( 117 ),
	ARG_ROLE_ERROR_CODE				( 118 ),
	ARG_ROLE_MESSAGE				( 119 ),
	ARG_ROLE_PERCENT				( 120 ),
	ARG_ROLE_FUNCTION_NAME			( 121 ),
	ARG_ROLE_RENAME_OUTPUT			( 122 ),
	ARG_ROLE_SIGNAL					( 123 ),
	ARG_ROLE_PROCESS_ID				( 124 ),
	ARG_ROLE_EXIT_CODE				( 125 ),
	ARG_ROLE_PERMISSION				( 126 ),
	ARG_ROLE_RSSI 					( 6931 );
	
	public final short mId;
	private ArgumentRoleType(int id)
	{
		// The int is narrowed to short; every id listed fits in the short range, so none changes
		// sign.
		mId = (short)id;
	}
	
	@Override
	public short getValue() {
		return mId;
	}

	/**
	 * The id is the only value the constant holds, so every code reads it.
	 */
	@Override
	public Object dispatch(int code, Object... args) {
		return getValue();
	}
}
