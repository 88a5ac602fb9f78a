package com.melsaro.infra.xdr_utils;

import com.melsaro.infra.xdr.XDRMarshaller;
import com.melsaro.infra.xdr.XDRString;
import com.melsaro.infra.xdr.XDRint;
import java.util.Objects;

/**
 * A value that is an int or a string: a union with arm 0 an XDRint and arm 1 an XDRString.
 * Two Variants are equal when their values are.
 */
public class Variant extends XDRUnion {

    /**
     * Slots for arms 0 and 1. selector stays -1 until a constructor or decode picks an arm, so a
     * bare Variant cannot encode.
     */
    public Variant() {
        fields = new XDRMarshaller[2];
    }

    public Variant(int v) {
        this();
        fields[0] = new XDRint(v);
        selector = 0;
    }

    public Variant(String v) {
        this();
        fields[1] = new XDRString(v);
        selector = 1;
    }

    /**
     * Returns the value: an Integer, a String, or null while none is set.
     */
    public Object get() {
        switch (selector) {
            case 0:
                return ((XDRint)fields[0]).get();
            case 1:
                return ((XDRString)fields[1]).get();
            default:
                return null;
        }
    }

    protected XDRMarshaller createFieldElement(int i) {
        switch (i) {
            case 0:
                return new XDRint();
            case 1:
                return new XDRString();
            default:
                return null;
        }
    }

    public boolean equals(Object o) {
        // An Integer never equals a String, so Variant(30) and Variant("30") differ. Two unset
        // Variants are equal because both give null.
        return o instanceof Variant && Objects.equals(get(), ((Variant)o).get());
    }

    /**
     * Hashes the same value that equals compares, so equal Variants hash alike in maps and sets.
     */
    public int hashCode() {
        return Objects.hashCode(get());
    }
}
