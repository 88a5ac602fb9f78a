/*
 * Integer codes 0 to 7 for selector comparison operators; NUM_OF_OP is 8, one past the last code
 * and equal to their count.
 */
package com.melsaro.infra.infratools;

/**
 * SELECTOR_OP constants in Java
 */
public class SELECTOR_OP {

    public static final int OP_EQ = 0;
    public static final int OP_NE = 1;
    public static final int OP_LT = 2;
    public static final int OP_LE = 3;
    public static final int OP_GT = 4;
    public static final int OP_GE = 5;
    public static final int OP_STRING_WILDCARD = 6;
    public static final int OP_CUSTOM = 7;
    public static final int NUM_OF_OP = 8;
}
