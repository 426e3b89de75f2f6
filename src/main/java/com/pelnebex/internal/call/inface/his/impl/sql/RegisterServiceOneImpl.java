/*
 * Declares a public class that has no fields or methods of its own.
 */
package com.pelnebex.internal.call.inface.his.impl.sql;

public class RegisterServiceOneImpl {
}
