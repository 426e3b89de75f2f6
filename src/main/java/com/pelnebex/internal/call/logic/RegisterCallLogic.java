/*
 * Declares an empty class with no fields, methods or state.
 */
package com.pelnebex.internal.call.logic;

public class RegisterCallLogic {
	
}
