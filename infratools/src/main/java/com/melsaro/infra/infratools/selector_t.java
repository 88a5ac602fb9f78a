/*
 * Tagged union over four selector forms: a basic condition, an in condition, and AND or OR lists
 * of nested selector_t, so selectors can form trees. The inherited selector index says which
 * branch is active, and fields holds each member in the slot of its index. Each setter calls
 * clear, stores the member and sets the index. createFieldElement supplies an empty member for a
 * branch index, and deepClone copies by encoding and decoding.
 */
package com.melsaro.infra.infratools;

import com.melsaro.infra.xdr_utils.XDRUnion;

public class selector_t extends XDRUnion {

    /**
     * Names are listed in the order of the *_selected indexes, 0 to 3.
     */
    private final static String[] fieldNames = new String[] {
        "basic_sel",    //0
        "in_sel",    //1
        "and_sel",    //2
        "or_sel",    //3
    };

    /**
     * Returns the array of fields names  that the union has (in appropriate order - order of the fields).
     * @return the array of fields names as String
     */
    public String[] getFieldNames() {
        return fieldNames;
    }
public final static int basic_sel_selected = 0;
public final static int in_sel_selected = 1;
public final static int and_sel_selected = 2;
public final static int or_sel_selected = 3;


    public selector_t() {
        // One slot per branch, indexed by the *_selected constants.
        fields = new com.melsaro.infra.xdr.XDRMarshaller[4];
    }

    public boolean is_basic_sel_set() {
        return selector == basic_sel_selected;
    }

    public basic_selector_t get_basic_sel() {
        return (basic_selector_t) fields[basic_sel_selected];
    }

    /**
     * Null input returns without change, keeping the current branch.
     */
    public selector_t set_basic_sel(basic_selector_t v) {
        if( v == null )
            return this;

        clear();
        fields[basic_sel_selected] = v;
        selector = basic_sel_selected;

        return this;
    }

    public boolean is_in_sel_set() {
        return selector == in_sel_selected;
    }

    public in_selector_t get_in_sel() {
        return (in_selector_t) fields[in_sel_selected];
    }

    public selector_t set_in_sel(in_selector_t v) {
        if( v == null )
            return this;

        clear();
        fields[in_sel_selected] = v;
        selector = in_sel_selected;

        return this;
    }

    public boolean is_and_sel_set() {
        return selector == and_sel_selected;
    }

    /**
     * and_sel and or_sel share the type selector_array_t, so only selector tells them apart; check
     * is_and_sel_set before reading.
     */
    public selector_array_t get_and_sel() {
        return (selector_array_t) fields[and_sel_selected];
    }

    public selector_t set_and_sel(selector_array_t v) {
        if( v == null )
            return this;

        clear();
        fields[and_sel_selected] = v;
        selector = and_sel_selected;

        return this;
    }

    public boolean is_or_sel_set() {
        return selector == or_sel_selected;
    }

    public selector_array_t get_or_sel() {
        return (selector_array_t) fields[or_sel_selected];
    }

    public selector_t set_or_sel(selector_array_t v) {
        if( v == null )
            return this;

        clear();
        fields[or_sel_selected] = v;
        selector = or_sel_selected;

        return this;
    }

    public selector_t deepClone() throws com.melsaro.infra.xdr.XDRException {
        return decode(encode());
    }

    public static selector_t decode(byte[] stream) throws com.melsaro.infra.xdr.XDRException {
        return (selector_t) XDRUnion.genericDecode(stream, new selector_t());
    }

    /**
     * Returns a fresh empty member for a branch index and null for any other index; the and and or
     * branches each get a new selector_array_t.
     */
    protected com.melsaro.infra.xdr.XDRMarshaller createFieldElement(int i) {
        switch(i) {
            case basic_sel_selected:
                return new basic_selector_t();
            case in_sel_selected:
                return new in_selector_t();
            case and_sel_selected:
                return new selector_array_t();
            case or_sel_selected:
                return new selector_array_t();
            default:
                return null;
        }
    }
}
