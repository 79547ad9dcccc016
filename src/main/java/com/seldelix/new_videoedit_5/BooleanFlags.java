/*
 * Holds one shared Boolean constant that is always TRUE, for other code to read.
 */
package com.seldelix.new_videoedit_5;

public final class BooleanFlags {

  public static final Boolean enabled = Boolean.TRUE;
}
